/*
 * Drives a two-page pager that walks a user through filling in a candidate's form step and then
 * updating the candidate's status, with a shared Apply/Cancel footer. newInstance packs the step
 * id and candidate into arguments, onCreate unpacks them, and init builds the pager adapter with
 * this fragment as every page callback before showing the loading indicator. Pages report back
 * through the callback methods: onInitDataSuccess stores the form data, prefetches lookup lists
 * and may demand digital consent, while page changes and data edits recheck whether Apply may be
 * enabled. Requests go through view-model LiveData, registering the observer first and then
 * showing loading, with endLoading and the result handling run only while the fragment is still
 * added. Document picking and place picking keep one pending result callback in a field that a
 * later response invokes.
 */
package ai.paradox.olivia.fragment.form.nextStep

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.CustomActivityResult
import ai.paradox.olivia.adapter.SendFormPagerAdapter
import ai.paradox.olivia.common.enums.SendFormPager
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentSendFormBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.form.nextStep.listener.SendFormCallBack
import ai.paradox.olivia.fragment.form.nextStep.listener.SendFormListener
import ai.paradox.olivia.fragment.form.nextStep.view.base.BaseUserFormView
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.candidatedetail.SendFormStatus
import ai.paradox.olivia.model.candidatedetail.StatusJourney
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.form.Address
import ai.paradox.olivia.model.form.base.BaseFormItemModel
import ai.paradox.olivia.model.formllx.InitCandidateExp
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.model.formllx.Task
import ai.paradox.olivia.model.interviewer.InterviewUser
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.JsonUtil.fromJson
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CandidateExperienceViewModel
import ai.paradox.olivia.viewmodel.InterviewViewModel
import ai.paradox.olivia.viewmodel.JoblocViewModel
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.gson.JsonObject
import org.apache.commons.lang.StringUtils
import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ext.android.viewModel
import java.util.HashMap
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Serves as the page callback, the user-form section listener and the dialog host for the
 * send-form pager.
 */
class SendFormFragment : BaseDialogBindingFragment<FragmentSendFormBinding>(), SendFormCallBack, BaseUserFormView.UserFormSectionListener {

    private val candidateExperienceViewModel: CandidateExperienceViewModel by viewModel()
    private val interviewViewModel: InterviewViewModel by viewModel()
    private val jobLocViewModel: JoblocViewModel by viewModel()
    private lateinit var sendFormPagerAdapter: SendFormPagerAdapter
    private var stepId: Long? = null
    private var candidateDetail: CandidateDetail? = null
    /**
     * Single pending result callback shared by document upload and place picking; a new request
     * overwrites it, and submitFile and the place result invoke whichever was stored last.
     */
    private var callBack: ((result: String?) -> Unit)? = null
    /**
     * Item id of the document being uploaded, read later by submitFile as job_app_item_id.
     */
    private var documentItemId: String? = null
    private var candidateExp: InitCandidateExp? = null
    private var sendFormListener : SendFormListener? = null
    private var allItems: List<Item> = emptyList()
    /**
     * Cached first page of lookup users for an empty query; null means the prefetch has not
     * returned yet.
     */
    private var originalUsers: List<Interviewer>? = null
    private var originalLocations: List<ListArea>? = null
    private var autocompleteFragment: AutocompleteSupportFragment? = null

    companion object {
        fun newInstance(stepId: Long?, candidateDetail: CandidateDetail?) : SendFormFragment {
            return SendFormFragment().apply {
                val bundle = Bundle().apply {
                    // The step id is stored only when non-null, so a null id leaves the key
                    // absent.
                    stepId?.let { putLong("step_id", it) }
                    putSerializable("candidate_detail", candidateDetail)
                }
                arguments = bundle
            }
        }
    }

    override fun getViewBinding(): FragmentSendFormBinding {
        return FragmentSendFormBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getLong returns 0 for a missing key, so a null step id from newInstance comes
            // back as 0L rather than null.
            stepId = it.getLong("step_id")
            // API 33 and later use the typed getSerializable; older versions cast with as?, which
            // yields null when the stored value is not a CandidateDetail.
            candidateDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("candidate_detail", CandidateDetail::class.java)
            }else {
                it.getSerializable("candidate_detail") as? CandidateDetail
            }
        }
    }

    override fun onStart() {
        // On tablets the dialog slides in from the right at 70% of the screen width and full
        // height, for example 700 px on a 1000 px screen.
        if (isTablet()) {
            ViewUtil.slideFromRightDialog(activity, this)
            dialog?.window?.setLayout((ViewUtil.getScreenWidth(activity) * 0.7).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        }
        Util.hideKeyboard(activity)
        super.onStart()
    }

    override fun onDestroy() {
        // Listeners are cleared so the hosting screen's callbacks are not held after destruction.
        sendFormListener = null
        callBack = null
        super.onDestroy()
    }

    override fun onclickListener() {
        binding?.layoutFormAction?.tvFooterCEMFilterCancel?.setOnClickListener(onCancelDialogListener)
        binding?.layoutFormAction?.tvFooterCEMFilterApply?.setOnClickListener(onApplyListener)
        binding?.rlFormAction?.setOnClickListener(onHideBottomSheetListener)
    }

    override fun init() {
        // A null step id is passed as an empty string.
        sendFormPagerAdapter = SendFormPagerAdapter(candidateDetail, stepId?.toString() ?: "", this, this, this@SendFormFragment)
        binding?.vpSendForm?.apply {
            adapter = sendFormPagerAdapter
            // Swiping is disabled, so pages change only through onStartMoveStatus and
            // onStartMoveUserForm.
            isUserInputEnabled = false
        }
        // The footer starts as Next/Cancel with Apply disabled until checkSubmit finds the form
        // valid.
        updateActionName(context.string(R.string.next), context.string(R.string.cancel))
        initGPAutocomplete()
        startLoading()
    }

    override fun onStartMoveStatus(smoothScroll: Boolean, reload: Boolean) {
        // The reload notice goes to the listener before the page switch.
        if (reload) sendFormListener?.onReload()
        // updateActionName disables Apply here; the status page must re-enable it through
        // canApply.
        updateActionName(context.string(R.string.save__confirm), context.string(R.string.back))
        binding?.vpSendForm?.setCurrentItem(SendFormPager.STATUS_UPDATE.index, smoothScroll)
    }

    override fun onStartMoveUserForm(smoothScroll: Boolean) {
        updateActionName(context.string(R.string.next), context.string(R.string.cancel))
        binding?.vpSendForm?.setCurrentItem(SendFormPager.USER_FORM.index, smoothScroll)
        // Needed after the switch because updateActionName just disabled Apply and checkSubmit
        // only acts on the user-form page.
        checkSubmit()
    }

    override fun onDismissDialog(reload: Boolean) {
        // On phones the fragment is closed with a back press; on tablets the dialog is dismissed.
        // When reload is true the listener is told after closing.
        if (!isTablet()) {
            mainActivity()?.onBackPressed()
        } else {
            FragmentUtil.dismiss(this)
        }
        if (reload) sendFormListener?.onReload()
    }

    override fun canApply(enable: Boolean) {
        ViewUtil.enDisable(binding?.layoutFormAction?.tvFooterCEMFilterApply, enable)
    }

    override fun onItemClick(item: Item, position: Int) { }

    override fun onInitDataSuccess(candidateExp: InitCandidateExp?, allItems: List<Item>) {
        this.candidateExp = candidateExp
        this.allItems = allItems
        // Lookup prefetch depends on allItems, so it must follow the assignment above.
        loadOriginalLookupData()
        checkSubmit()
        // Show consent dialog if digital consent is required
        // and the candidate has not already accepted it
        if (Util.isTrue(this.candidateExp?.candidateFormData?.requireDigitalConsent)
            && StringUtils.isEmpty(this.candidateExp?.candidateFormData?.dcAcceptedTime)) {
            showConsentDialog()
        }
    }

    override fun onStatusClickCallBack(
        statusJourney: StatusJourney,
        stage: CandidateJourneyStatus,
        sendFormStatus: SendFormStatus?,
        assessmentStatus: Int?
    ) {
        // The form is closed before the status choice is forwarded to the listener.
        onDismissDialog()
        sendFormListener?.onStatusClickCallBack(statusJourney, stage, sendFormStatus, assessmentStatus)
    }

    override fun checkSubmit() {
        // Ignored on the status page so it cannot override the enable state set through canApply.
        if (binding?.vpSendForm?.currentItem != SendFormPager.USER_FORM.index) return
        // Apply is only enabled when every visible response is valid and confirmed
        val totalResponses = candidateExp?.jobAppData?.tasks?.sumOf { sec ->
            if (sec.isViewHidden) 0 else sec.items?.sumOf { item ->
                if (item.isViewHidden) 0 else item.multiResponseList.count { it.isDataInvalid() || !it.isAnswerConfirmed() }
            } ?: 0
        } ?: 0
        // Apply is enabled only when no counts are found; for example, visible sections with 0 and
        // 1 bad responses give 1 and keep it disabled, while null task data counts as 0 and
        // enables it.
        ViewUtil.enDisable(binding?.layoutFormAction?.tvFooterCEMFilterApply, totalResponses == 0)
    }

    override fun startLoading() {
        mainActivity()?.showLoading()
    }

    override fun endLoading() {
        mainActivity()?.hideLoading()
    }

    override fun onUploadDocument(item: Item?, mineTypes: Array<String>, callBack: (result: String?) -> Unit) {
        // The callback and item id are stored for the upload result handled after the picker
        // returns.
        this.callBack = callBack
        documentItemId = item?.id?.toString() ?: ""
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            // filter to only show openable items
            addCategory(Intent.CATEGORY_OPENABLE)
            // The wildcard type lets the EXTRA_MIME_TYPES array narrow the picker to the allowed
            // types.
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, mineTypes)
        }
        mainActivity()?.activityLauncher()?.launch(intent, UploadDocumentResultListener(item, this))
    }

    override fun onCloseUploadDocument(item: Item?, callBack: (result: String?) -> Unit) {
        val params = hashMapOf<String, Any>().apply {
            this["candidate_id"] = candidateDetail?.id ?: ""
            this["job_app_id"] = candidateExp?.jobAppData?.id ?: ""
            this["job_app_item_id"] = item?.id?.toString() ?: ""
            // Removal sends item_index -1, and section and question indexes fall back to 1 when
            // the item is null.
            this["item_index"] = -1
            this["section_index"] = item?.sectionIndex ?: 1
            this["question_index"] = item?.questionIndex ?: 1
        }
        candidateExperienceViewModel.removeDocument(params)?.observe(this, { json: JsonObject ->
            if (isAdded) {
                endLoading()
                if (json.has("success") && json["success"].isTrue()) {
                    // The callback gets null only on a true success flag; a failure leaves the UI
                    // unchanged apart from hiding loading.
                    callBack.invoke(null)
                }
            }
        })
        startLoading()
    }

    override fun onShowDocumentWithURL(url: String) {
        ActivityUtil.callWebBrowser(context, url)
    }

    override fun onShowFillableForm(
        item: Item?,
        fileName: String?,
        callBack: (result: String?) -> Unit
    ) {
        // The server prefills the PDF first; the viewer opens only once its file URL arrives.
        prefillFillablePdf(item?.id) { urlPdf ->
            FillablePdfFragment.newInstance(
                url = urlPdf,
                jobAppId = candidateExp?.jobAppData?.id,
                jobAppItemId = item?.id,
                fileName = fileName,
                psMessage = item?.psMessage,
                nameFileShow = item?.fileInfo()?.fileNameShow()
            ).apply {
                // The listener carries this fragment and the caller's callback so a submitted PDF
                // can be reported back.
                setFormPdfListener(FormPdfSubmitListener(this@SendFormFragment, callBack))
            }.apply {
                // Phones slide the viewer up into the no-footer container; tablets show it as a
                // dialog.
                if (!this@SendFormFragment.isTablet()) {
                    FragmentUtil.callSlideUpFragmentByResId(this@SendFormFragment.context, this, R.id.containerNoFooter)
                } else {
                    this@SendFormFragment.activity?.supportFragmentManager?.let { show(it, "") }
                }
            }
        }
    }

    override fun onShowGooglePlaceAutoCompleteFragment(countryCode: String, callBack: (result: String?) -> Unit) {
        // Shares the pending callback field with document upload.
        this.callBack = callBack
        // Set up the intent for Google Places Autocomplete
        context?.also {
            // Full-screen autocomplete requests every place field, limited to addresses in the
            // given country.
            val intent = Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN,
                Place.Field.values().toList()
            ).setTypeFilter(TypeFilter.ADDRESS)
                .setCountry(countryCode)
                .build(it)

            mainActivity()?.activityLauncher()?.launch(result = intent, action = object : CustomActivityResult.OnActivityResult<ActivityResult> {
                override fun onActivityResult(result: ActivityResult) {
                    // The keyboard is hidden after a delay whether or not a place was chosen.
                    hideKeyboard()
                    if (result.resultCode == Activity.RESULT_OK) {
                        result.data?.also { data ->
                            val place = Autocomplete.getPlaceFromIntent(data)
                            val address = Address().apply {
                                fromGPLace(place)
                            }
                            // The place is converted to an Address and passed as JSON; a cancelled
                            // pick invokes nothing.
                            this@SendFormFragment.callBack?.invoke(JsonUtil.toJson(address))
                        }
                    }
                }
            })
        }

    }

    override fun doneIMEOption() {
        binding?.layoutFormAction?.tvFooterCEMFilterApply?.apply {
            // The keyboard Done action acts as an Apply tap, but only when Apply is enabled.
            if (isEnabled) {
                performClick()
            }
        }
    }

    override fun loadLookupUserData(query: String, page: Int, item: BaseFormItemModel?, update: (data: List<Interviewer>, selectedData: List<Interviewer>) -> Unit) {
        // Preselected answers come from the item's main answerText plus each extra response,
        // parsed as Interviewer JSON; unparsable entries are dropped.
        val defaultAnswers = ArrayList<Interviewer>().apply {
            item?.answerText.fromJson<Interviewer>()?.let { add(it) }
            addAll(item?.anotherResponses?.mapNotNull { item ->
                item.answerText.fromJson<Interviewer>()
            } ?: emptyList())
        }
        // A blank query on page 1 reuses the prefetched list, so a query of two spaces trims to
        // empty and skips the request; any other query or page goes to the network.
        if (query.trim().isEmpty() && page == 1 && originalUsers != null) {
            update.invoke(originalUsers.orEmpty(), defaultAnswers)
            return
        }
        getLookupUserData(query, page) {
            update.invoke(it.orEmpty(), defaultAnswers)
        }
    }

    override fun loadLookupLocationData(query: String, page: Int, item: BaseFormItemModel?, update: (data: List<ListArea>, selectedData: List<ListArea>) -> Unit) {
        // Same scheme as the user lookup, with answers parsed as ListArea.
        val defaultAnswers = ArrayList<ListArea>().apply {
            item?.answerText.fromJson<ListArea>()?.let { add(it) }
            addAll(item?.anotherResponses?.mapNotNull { item ->
                item.answerText.fromJson<ListArea>()
            } ?: emptyList())
        }
        // Uses cached locations only for a blank first-page query once the prefetch has returned.
        if (query.trim().isEmpty() && page == 1 && originalLocations != null) {
            update.invoke(originalLocations.orEmpty(), defaultAnswers)
            return
        }
        getLookupLocationData(query, page) {
            update.invoke(it.orEmpty(), defaultAnswers)
        }
    }

    override fun removeResponse(name: String?, callBack: () -> Unit) {
        // The confirm dialog bolds the response name in its message, uses a red confirm button and
        // cannot be cancelled, so the user must pick an action.
        ConfirmDialogNotSaveFragment.newInstance(
            context.string(R.string.remove_response),
            context.string(R.string.are_you_sure_you_want_to_remove_strongtitleresponsestrong).formatString(WordUtils.addStrongText(name)),
            context.string(R.string.cancel),
            context.string(R.string.remove_response),
            ConfirmDialogNotSaveFragment.ColorButton.RED.ordinal).apply {
            setTitleIconResource(R.drawable.ic_new_warning)
            isCancelable = false
            setConfirmCallBack(RemoveResponseCallback(callBack))
        }.showDialog(mainActivity())
    }

    override fun onTaskChanged(task: Task?) {
        // Edits are broadcast on the default EventBus before Apply is rechecked.
        task?.also { EventBus.getDefault().post(it) }
        checkSubmit()
    }


    override fun onDataChanged(section: Item?) {
        section?.also { EventBus.getDefault().post(it) }
        checkSubmit()
        // On tablets an edit also collapses the bottom sheet.
        if (isTablet()) hideBottomSheet()
    }

    /**
     * Load original Lookup data in INIT form and use later
     */
    private fun loadOriginalLookupData() {
        // Each prefetch runs only when at least one item uses that lookup type; until it returns,
        // the load methods fall back to network calls.
        val isHaveLookupUser = this.allItems.any { it.isLookupUser() }
        if (isHaveLookupUser) {
            getLookupUserData("", 1) {
                this@SendFormFragment.originalUsers = it
            }
        }
        val isHaveLookupLocation = this.allItems.any { it.isLookupLocation() }
        if (isHaveLookupLocation) {
            getLookupLocationData("", 1) {
                this@SendFormFragment.originalLocations = it
            }
        }
    }

    /**
     * Get Dynamic Lookup users data
     */
    private fun getLookupUserData(query: String, page: Int, callBack: ((data: List<Interviewer>) -> Unit)) {
        val params = hashMapOf<String, Any>().apply {
            this["query"] = query
            // Results come twenty per page for the given query.
            this["search_kind"] = 23
            this["page"] = page
            this["per_page"] = 20
        }
        interviewViewModel.getInterviewUser(params)?.observe(this, { json ->
            if (isAdded) {
                val data : InterviewUser? = json?.fromJson<InterviewUser>()
                // A missing search list is delivered as an empty list, and nothing is delivered
                // after the fragment is removed.
                callBack.invoke(data?.search ?: arrayListOf())
            }
        })
    }

    /**
     * Get Dynamic Lookup locations data
     */
    private fun getLookupLocationData(query: String, page: Int, callBack: ((data: List<ListArea>) -> Unit)) {
        // Location search sends flags 1 to request addresses and the location search mode, with
        // twenty results per page.
        val params = hashMapOf<String, Any?>().apply {
            this["keyword"] = query
            this["ignore_perm_check"] = 1
            this["should_get_location_address"] = 1
            this["our_location_api_search"] = 1
            this["page"] = page
            this["per_page"] = 20
        }
        jobLocViewModel.searchLocationByKeyword(params)?.observe(this, { json ->
            LookupLocationDataCallback(callBack).invoke(json)
        } )
    }

    fun hideKeyboard() {
        // Waits 500 ms on a timer thread, then hides the keyboard on the UI thread; if the
        // activity is gone by then, nothing happens.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    Util.hideKeyboard(activity)
                }
            }
        }, 500)
    }

    private fun updateActionName(text: String, cancelText: String) {
        binding?.layoutFormAction?.tvFooterCEMFilterApply?.apply {
            this.text = text
            // Every label change disables Apply, so callers must re-enable it afterwards.
            this.enable(false)
        }
        binding?.layoutFormAction?.tvFooterCEMFilterCancel?.text = cancelText
    }

    private fun hideBottomSheet() {
        ViewUtil.slideDown(this.activity, binding?.rlFormAction, binding?.containerFormAction)
    }

    /**
     * Adds the candidate, form, submitting user and pending document item id to the caller's
     * params; item_index is always 0 and is_document_upload is 1.
     */
    internal fun submitFile(params: HashMap<String, Any>, isFillablePdf: Boolean = false) {
        params["candidate_id"] = candidateDetail?.id ?: ""
        params["job_app_id"] = candidateExp?.jobAppData?.id ?: ""
        params["submitted_by"] = preferences()?.currentUser?.getCurrentUserView(preferences())?.userID ?: ""
        params["job_app_item_id"] = documentItemId ?: ""
        params["is_document_upload"] = 1
        params["is_fillable_pdf"] = isFillablePdf
        params["item_index"] = 0
        candidateExperienceViewModel.submitPdf(params)?.observe(this@SendFormFragment) { json ->
            if (isAdded) {
                endLoading()
                if (json.has("answer_text")) {
                    try {
                        // The answer_text string is parsed as JSON, given a uri property holding
                        // uploaded_url, and passed back serialized to the pending callback.
                        callBack?.invoke(JsonUtil.toJson(json["answer_text"].asString.fromJson<JsonObject>().apply {
                            val uploadedUrl = json["uploaded_url"].asString
                            this?.addProperty("uri", uploadedUrl)
                        }))
                    } catch (e: Exception) {
                        // Parse or missing-field errors are logged, and the pending callback is
                        // not invoked.
                        DebugLog.d("error", e.message ?: "")
                    }
                }
            }
        }
        startLoading()
    }

    private fun prefillFillablePdf(jobAppItemId: Long?, callBack: ((result: String) -> Unit)) {
        val params = hashMapOf<String, Any>().apply {
            this["candidate_id"] = candidateDetail?.id ?: ""
            this["job_app_id"] = candidateExp?.jobAppData?.id ?: ""
            this["job_app_item_id"] = jobAppItemId ?: ""
        }
        candidateExperienceViewModel.prefillFillablePdf(params)?.observe(this) {
            if (isAdded) {
                endLoading()
                // Hands over the file_url value as text, or an empty string when the response
                // lacks it.
                callBack.invoke(it["file_url"]?.toString() ?: "")
            }
        }
        startLoading()
    }

    fun showConsentDialog(isConsentCancel: Boolean = false) {
        // Show Consent dialog with acknowledgement required
        val dlgFragment : ConfirmDialogNotSaveFragment
        if (isConsentCancel) {
            dlgFragment = ConfirmDialogNotSaveFragment.newInstance(
                context.string(R.string.action_required),
                this.candidateExp?.candidateFormData?.dcDeclinedMessage
                    ?.replace("#form-name", this.candidateExp?.jobAppData?.name ?: "") ?: "",
                context.string(R.string.exit_form),
                context.string(R.string.review_consent)
            )
        } else {
            dlgFragment = ConfirmDialogNotSaveFragment.newInstance(
                this.candidateExp?.candidateFormData?.dcTitle ?: "",
                this.candidateExp?.candidateFormData?.dcContent ?: "",
                context.string(R.string.cancel),
                context.string(R.string.i_agree)
            )
        }
        dlgFragment.apply {
            // Both variants block dismissal, so the user must answer through the listener.
            isCancelable = false
            // The listener gets the variant flag, this fragment and the dialog, letting it submit
            // consent or reopen the dialog.
            setOnListenerActionDialog(ConsentDialogListener(isConsentCancel, this@SendFormFragment, this))
        }.also { dialog ->
            activity?.supportFragmentManager?.let { dialog.show(it, "") }
        }
    }

    /**
     * Submit Consent
     */
    fun submitDigitalConsent(onSuccess: () -> Unit) {
        val params = hashMapOf<String, Any>().apply {
            this["is_digital_consent"] = true
            this["submitted_by"] = preferences()?.currentUser?.getCurrentUserView(preferences())?.userID ?: ""
            this["candidate_id"] = candidateDetail?.id ?: ""
            this["job_app_id"] = candidateExp?.jobAppData?.id ?: ""
        }

        // onSuccess runs only when the response has a true success flag.
        candidateExperienceViewModel.submitDigitalConsent(params)?.observe(this) { json ->
            if (isAdded) {
                endLoading()
                if (json.has("success") && Util.isTrue(json["success"])) {
                    onSuccess.invoke()
                }
            }
        }
        startLoading()
    }

    /**
     * share listener
     */
    fun addListener(sendFormListener: SendFormListener){
        // Holds a single listener; a later call replaces the earlier one.
        this.sendFormListener = sendFormListener
    }

    private fun initGPAutocomplete() {
        // The cast yields null when the layout has no autocomplete fragment, and the field setup
        // is then skipped.
        autocompleteFragment = childFragmentManager.findFragmentById(R.id.autocomplete_fragment) as? AutocompleteSupportFragment
        autocompleteFragment?.setPlaceFields(Place.Field.values().asList())
    }

    private val onCancelDialogListener = View.OnClickListener {
        // Cancel closes the form on the user-form page and returns from the status page to the
        // user form; any other page does nothing.
        when (binding?.vpSendForm?.currentItem) {
            SendFormPager.USER_FORM.index -> {
                onDismissDialog()
            }
            SendFormPager.STATUS_UPDATE.index -> {
                onStartMoveUserForm()
            }
        }
    }

    private val onApplyListener = View.OnClickListener {
        // Apply broadcasts the current page index as text, for example "1" for page 1, or an empty
        // string without a binding, so subscribers act on that page.
        EventBus.getDefault().post(binding?.vpSendForm?.currentItem?.toString() ?: "")
    }

    private val onHideBottomSheetListener = View.OnClickListener {
        // Tapping the overlay collapses the bottom sheet.
        hideBottomSheet()
    }
}

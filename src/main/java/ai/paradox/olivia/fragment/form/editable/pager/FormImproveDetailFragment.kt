/*
 * Loads one form's detail for a candidate and shows its tasks in a list, then acts as the field
 * and task listener for the editable views in that list. `newInstance` packs the form, candidate
 * id and optional tab into arguments, which `onCreate` reads back. `init` builds the `TaskAdapter`
 * and requests the detail from the capture-form endpoint or the candidate endpoint, depending on
 * the tab. Forms with address fields first fetch countries to fill country items, and every
 * success path ends in `handleFormDetailSuccess`. User and location lookups share one pattern: the
 * saved answers become the selection, and the first page of an empty query is cached in
 * `originalUsers` or `originalLocations`.
 */
package ai.paradox.olivia.fragment.form.editable.pager

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.TaskAdapter
import ai.paradox.olivia.common.enums.HireTabEnum
import ai.paradox.olivia.common.extensions.JsonExtension
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentFormImproveDetailBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.form.editable.FormImproveFragment
import ai.paradox.olivia.fragment.form.editable.view.base.BaseEditableFormView
import ai.paradox.olivia.fragment.form.listener.SavedFormListener
import ai.paradox.olivia.model.captureform.HireCaptureFormDetail
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.form.Form
import ai.paradox.olivia.model.form.Item
import ai.paradox.olivia.model.form.base.BaseFormItemModel
import ai.paradox.olivia.model.interviewer.InterviewUser
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.jobloc.LocationSearchData
import ai.paradox.olivia.model.pay.FormPay
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CandidateViewModel
import ai.paradox.olivia.viewmodel.CompanyViewModel
import ai.paradox.olivia.viewmodel.EventManagementViewModel
import ai.paradox.olivia.viewmodel.InterviewViewModel
import ai.paradox.olivia.viewmodel.JoblocViewModel

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.google.gson.JsonElement

import org.apache.commons.lang.StringUtils
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Implements three listener interfaces so the adapter's field edits, lookups and task callbacks
 * all come back to this fragment, which forwards saves and sheet hiding to `savedFormListener`.
 */
class FormImproveDetailFragment : BaseBindingFragment<FragmentFormImproveDetailBinding>(),
    BaseEditableFormView.EditableFormFieldListener,
    FormImproveFragment.FormPageListener<Item>,
    TaskAdapter.TaskListener {

    /**
     * Koin resolves each view model lazily on first access.
     */
    private val interviewViewModel: InterviewViewModel by viewModel()
    private val jobLocViewModel: JoblocViewModel by viewModel()
    private val eventManagementViewModel: EventManagementViewModel by viewModel()
    private val candidateViewModel: CandidateViewModel by viewModel()
    private val companyViewModel: CompanyViewModel by viewModel()

    private var hireTabEnum: HireTabEnum? = null
    /**
     * Assigned only in `init`, so `editForm` or `updateData` arriving before `init` would throw
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var taskAdapter: TaskAdapter

    private var formPay: FormPay? = null
    private var candidateId: String? = null
    /**
     * First-page location results, written once while this is null and then served for
     * empty-query, page-1 lookups without a request.
     */
    private var originalLocations: List<ListArea>? = null
    /**
     * First-page user results, written while this is null or empty and then served for
     * empty-query, page-1 lookups.
     */
    private var originalUsers: List<Interviewer>? = null

    /**
     * When null, every save, hide-sheet and loading callback is silently skipped.
     */
    private var savedFormListener: SavedFormListener? = null

    /**
     * The first argument is whether the loaded form has disability identification; the second is
     * true only when a PDF download is requested. Capture forms always send `(false, null)`.
     */
    var disabilityFormCallBack: ((Boolean?, Boolean?) -> Unit)? = null

    companion object {
        /**
         * `hireTabEnum` is stored as its ordinal and only when non-null, so an absent key means no
         * tab.
         */
        fun newInstance(formPay: FormPay?, candidateId: String?, hireTabEnum: HireTabEnum? = null) = FormImproveDetailFragment().apply {
            arguments = bundleOf(
                "FORM_PAY" to formPay,
                "CANDIDATE_ID" to candidateId
            ).apply {
                hireTabEnum?.let { putInt("HIRE_TAB_ENUM_ORDINAL_ARGUMENT", it.ordinal) }
            }
        }
    }

    override fun getViewBinding() =
        FragmentFormImproveDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            if (bundle.containsKey("FORM_PAY")) {
                // From API 33 the typed `getSerializable` is used; older APIs cast with `as?`, so
                // a value of the wrong type becomes null instead of throwing.
                formPay = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("FORM_PAY", FormPay::class.java)
                } else {
                    bundle.getSerializable("FORM_PAY") as? FormPay
                }
            }

            if (bundle.containsKey("CANDIDATE_ID")) {
                candidateId = bundle.getString("CANDIDATE_ID")
            }

            if (bundle.containsKey("HIRE_TAB_ENUM_ORDINAL_ARGUMENT")) {
                // `getOrNull` turns an out-of-range ordinal, including the -1 default, into a null
                // tab, which routes loading to the candidate endpoint.
                hireTabEnum = HireTabEnum.entries.getOrNull(bundle.getInt("HIRE_TAB_ENUM_ORDINAL_ARGUMENT", -1))
            }
        }
    }

    override fun onStart() {
        // The keyboard is hidden before the base class's `onStart` runs.
        Util.hideKeyboard(activity)
        super.onStart()
    }

    /**
     * Forwards the changed section to be saved; on tablets the bottom sheet is also dismissed.
     */
    override fun onDataChanged(section: Item?) {
        savedFormListener?.onSave(section)
        if (isTablet()) {
            savedFormListener?.onHideBottomSheet()
        }
    }

    /**
     * The bottom sheet is hidden even for an empty value, but only a non-empty value reaches the
     * clipboard. The message is the name and the copied label padded with spaces.
     */
    override fun copy(name: String, string: String) {
        if (isTablet()) {
            savedFormListener?.onHideBottomSheet()
        }
        if (string.isNotEmpty()) {
            ViewUtil.copyToClipBoard(
                activity,
                this@FormImproveDetailFragment,
                string,
                "  $name ${context.string(R.string.copied)}   "
            )
        }
    }

    override fun editForm(item: Item?) {
        // A null item returns here, before any sheet hiding or saving.
        taskAdapter.updateItem(item ?: return)
        if (isTablet()) {
            savedFormListener?.onHideBottomSheet()
        }
        // The item is already non-null at this point, so only the editing flag decides whether the
        // listener saves it.
        if (item?.isEditing == true) {
            savedFormListener?.onSave(item)
        }
    }

    override fun onItemClick(item: Item, position: Int) {

    }

    override fun onclickListener() {

    }

    private fun getFormDetail() {
        // Both ids fall back to 0, and 0 means no request is made. For example, a candidate id of
        // "abc" fails `toLongOrNull`, becomes 0, and nothing loads.
        val formId = formPay?.id ?: 0L
        val candidateId = candidateId?.toLongOrNull() ?: 0L
        if (formId != 0L && candidateId != 0L) {
            // A missing current company is sent as an empty string rather than omitted.
            val jsObj = hashMapOf<String, Any>(
                "candidate_id" to candidateId,
                "company_id" to (preferences()?.currentCompany?.id ?: ""),
                "form_id" to (formPay?.id ?: ""),
            )
            (formPay?.jobApplicationId ?: 0L).takeIf { it != 0L }?.let {
                // `application_id` is added only when `jobApplicationId` is non-null and non-zero.
                jsObj["application_id"] = formPay?.jobApplicationId ?: ""
            }

            // `endLoading` runs as soon as the form arrives, even when the countries request is
            // still pending. In that case `handleFormDetailSuccess` is deferred to `getCountries`.
            val onFormDetailSuccess = Observer<Form> { response ->
                if (isAdded) {
                    if (response.hasAddressFieldType()) {
                        getCountries(response)
                    } else {
                        handleFormDetailSuccess(response)
                    }

                    savedFormListener?.endLoading()
                }
            }

            // The capture-form branch observes with the view's lifecycle owner, while the
            // candidate branch observes with the fragment itself.
            if (hireTabEnum == HireTabEnum.EVENT_CAPTURE_FORM) {
                eventManagementViewModel.getHireCaptureFormDetail(jsObj)?.observe(viewLifecycleOwner) {
                    // Loading ends before the result is checked, so a failed response also stops
                    // the loader.
                    savedFormListener?.endLoading()

                    // A null or unsuccessful response pops this fragment off the back stack.
                    if (it != null && it.isSuccessful) {
                        if (it.isSuccessful) {
                            // The body may be a `JsonElement`, a raw JSON `String`, or another
                            // object, which is reserialized with `JsonUtil` before parsing. A
                            // parse failure is logged and yields null, so nothing is shown but the
                            // screen stays open.
                            val result = (it.body() as Any?)?.let { item ->
                                try {
                                    when (item) {
                                        is JsonElement -> {
                                            Gson().fromJson(
                                                item,
                                                HireCaptureFormDetail::class.java
                                            )
                                        }

                                        is String -> {
                                            Gson().fromJson(
                                                item,
                                                HireCaptureFormDetail::class.java
                                            )
                                        }

                                        else -> {
                                            Gson().fromJson(
                                                JsonUtil.toJson(item),
                                                HireCaptureFormDetail::class.java
                                            )
                                        }
                                    }
                                } catch (e: Exception) {
                                    DebugLog.d("ERROR", e.message ?: "")
                                    null
                                }
                            }

                            result?.let { obj ->
                                initCaptureFormDetail(obj)
                            }
                        }
                    } else {
                        parentFragmentManager.popBackStack()
                    }
                }
            } else {
                // The observer is only attached when the view model returns non-null LiveData.
                candidateViewModel.getFormDetail(jsObj)?.observe(this, onFormDetailSuccess)
            }
        }
    }

    private fun initCaptureFormDetail(hireCaptureFormDetail: HireCaptureFormDetail) {
        // A null mapping skips `handleFormDetailSuccess`, leaving the list empty, but the callback
        // and the banner hiding below still run.
        hireCaptureFormDetail.data?.mapToForm()?.takeIf { it is Form }?.let { form ->
            handleFormDetailSuccess(form)
        }

        disabilityFormCallBack?.invoke(false, null)

        // Capture forms never show the consent-accepted banner.
        binding?.rlFormAccepted?.visibility = View.GONE
    }

    private fun handleFormDetailSuccess(response: Form) {
        // A null disability answer is reported as false.
        disabilityFormCallBack?.invoke(response.hasDisabilityIdentification() ?: false, null)
        savedFormListener?.getFormDetailSuccess(response)
        // The listener receives the form before the adapter is given its tasks.
        taskAdapter.updateData(response.tasks)

        if (hireTabEnum != HireTabEnum.EVENT_CAPTURE_FORM) {
            // The banner shows only when a consent accepted time is non-empty; capture forms skip
            // this whole block.
            binding?.rlFormAccepted?.visibility =
                if (StringUtils.isNotEmpty(response.digitalConsent?.dcAcceptedTime)) View.VISIBLE else View.GONE

            // Builds the banner text from candidate name, the localized accepted label and the
            // consent title, joined with single spaces.
            binding?.tvFormAccepted?.text = arrayOf(response.candidateName, context.string(R.string.accepted), response.digitalConsent?.dcTitle).joinToString(" ")

            binding?.tvFormAcceptedDate?.text = response.digitalConsent?.dcAcceptedTime
        }
    }

    private fun getCountries(form: Form) {
        // The countries request carries only the company id, with an empty string when there is no
        // current company.
        val jsObj = hashMapOf<String, Any>(
            "company_id" to (preferences()?.currentCompany?.id ?: "")
        )
        companyViewModel.getCountries(jsObj)?.observe(this@FormImproveDetailFragment) {
            if (isAdded) {
                form.tasks?.forEach { task ->
                    task.items?.forEach { item ->
                        if (item.isCountrySelected) {
                            item.body = it ?: arrayListOf<Any>()
                            it.firstOrNull { country ->
                                country.code != null && country.code.equals(item.answerText?.toString(), true)
                            }?.let { c ->
                                item.originCountryName = c.name
                                item.countryName = c.name
                            }
                        }
                    }
                }

                // Runs once after every task item has been visited, so the list renders with
                // country names already filled.
                handleFormDetailSuccess(form)
            }
        }
    }

    /**
     * Must be set before `init` triggers loading, or the load callbacks are dropped.
     */
    fun setSaveFormListener(saveFormListener: SavedFormListener?) {
        this.savedFormListener = saveFormListener
    }

    override fun init() {
        // The adapter is created and wired to both listeners before `getFormDetail`, so responses
        // always find it ready.
        taskAdapter = TaskAdapter()
        taskAdapter.setItemFormListener(this)
        taskAdapter.setTaskListener(this)

        binding?.rvFormDetailList?.adapter = taskAdapter

        getFormDetail()
    }

    override fun loadLookupUserData(
        query: String,
        page: Int,
        item: BaseFormItemModel?,
        update: (users: List<Interviewer>, selectedUsers: List<Interviewer>) -> Unit
    ) {
        // Builds the current selection from the item's own answer plus each entry in
        // `anotherResponses`. Each answer is parsed from a `JsonElement`, a `String` or another
        // object, and any that fail to parse are dropped.
        val selectedUsers = arrayListOf<Interviewer>()

        var data = item?.answerText?.let { element ->
            try {
                when (element) {
                    is JsonElement -> {
                        Gson().fromJson(element, Interviewer::class.java)
                    }

                    is String -> {
                        Gson().fromJson(element, Interviewer::class.java)
                    }

                    else -> {
                        Gson().fromJson(
                            JsonUtil.toJson(element),
                            Interviewer::class.java
                        )
                    }
                }
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
        }
        data?.let {
            selectedUsers.add(it)
        }

        // `mapNotNull` skips answers that are null or fail to parse. `data` is reassigned on each
        // pass only as a temporary.
        val anotherResponses = (item?.anotherResponses ?: emptyList()).mapNotNull {

            data = it.answerText?.let { item ->
                try {
                    when (item) {
                        is JsonElement -> {
                            Gson().fromJson(item, Interviewer::class.java)
                        }

                        is String -> {
                            Gson().fromJson(item, Interviewer::class.java)
                        }

                        else -> {
                            Gson().fromJson(
                                JsonUtil.toJson(item),
                                Interviewer::class.java
                            )
                        }
                    }
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                    null
                }
            }
            data
        }
        selectedUsers.addAll(anotherResponses)

        // Snapshot of the cached first page taken before this request
        val originalUsers = this.originalUsers
        // A query of only whitespace counts as empty. The cache is used only on page 1 and only if
        // it holds at least one user, so an empty cached list still triggers a request.
        if (query.trim().isEmpty() && page == 1 && !originalUsers.isNullOrEmpty()) {
            update(originalUsers.orEmpty(), selectedUsers)
        } else {
            // Each page requests 20 users.
            val jsObj = hashMapOf<String, Any>(
                "query" to query,
                "search_kind" to 23,
                "page" to page,
                "per_page" to 20
            )
            // Each call attaches a new observer to the returned LiveData, and `update` runs only
            // while the fragment is added.
            interviewViewModel.getInterviewUser(jsObj)?.observe(this) { response ->
                if (isAdded) {
                    val result = (response as Any?)?.let { item ->
                        try {
                            when (item) {
                                is JsonElement -> {
                                    Gson().fromJson(item, InterviewUser::class.java)
                                }

                                is String -> {
                                    Gson().fromJson(item, InterviewUser::class.java)
                                }

                                else -> {
                                    Gson().fromJson(
                                        JsonUtil.toJson(item),
                                        InterviewUser::class.java
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            DebugLog.d("ERROR", e.message ?: "")
                            null
                        }
                    }

                    // A null or unparsable response yields null users, which reach `update` as an
                    // empty list.
                    val users = result?.search
                    // Checks the snapshot taken at call time. Whichever response first finds no
                    // cache fills it, regardless of its query or page, and hides the loader.
                    if (originalUsers.isNullOrEmpty()) {
                        mainActivity()?.hideLoading()
                        this@FormImproveDetailFragment.originalUsers = users
                    }

                    update(users ?: arrayListOf(), selectedUsers)
                }
            }

            // The loader is shown only while no cache exists, after the observer is attached.
            if (originalUsers == null) {
                mainActivity()?.showLoading()
            }
        }
    }

    /**
     * Same flow as `loadLookupUserData`, but for locations: it parses saved answers into
     * `ListArea`, caches the first page, and searches by keyword.
     */
    override fun loadLookupLocationData(
        query: String,
        page: Int,
        item: BaseFormItemModel?,
        update: (locations: List<ListArea>, selectedLocations: List<ListArea>) -> Unit
    ) {
        val selectedLocations = arrayListOf<ListArea>()

        var data = item?.answerText?.let { element ->
            try {
                when (element) {
                    is JsonElement -> {
                        Gson().fromJson(element, ListArea::class.java)
                    }

                    is String -> {
                        Gson().fromJson(element, ListArea::class.java)
                    }

                    else -> {
                        Gson().fromJson(
                            JsonUtil.toJson(element),
                            ListArea::class.java
                        )
                    }
                }
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
        }

        data?.let {
            selectedLocations.add(it)
        }

        val anotherResponses = (item?.anotherResponses ?: emptyList()).mapNotNull {

            data = it.answerText?.let { item ->
                try {
                    when (item) {
                        is JsonElement -> {
                            Gson().fromJson(item, ListArea::class.java)
                        }

                        is String -> {
                            Gson().fromJson(item, ListArea::class.java)
                        }

                        else -> {
                            Gson().fromJson(
                                JsonUtil.toJson(item),
                                ListArea::class.java
                            )
                        }
                    }
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                    null
                }
            }
            data
        }
        selectedLocations.addAll(anotherResponses)

        // Snapshot of the cached first page taken before this request
        val originalLocations = this.originalLocations
        // Unlike the user lookup, any non-null cache is used, so an empty cached list is returned
        // without a new request.
        if (query.trim().isEmpty() && page == 1 && originalLocations != null) {
            update(originalLocations.orEmpty(), selectedLocations)
        } else {
            // Each page requests 20 locations, with the three flags set to 1.
            val jsObj = hashMapOf<String, Any?>(
                "keyword" to query,
                "ignore_perm_check" to 1,
                "should_get_location_address" to 1,
                "our_location_api_search" to 1,
                "page" to page,
                "per_page" to 20
            )
            jobLocViewModel.searchLocationByKeyword(jsObj)?.observe(this) { response ->
                if (isAdded) {
                    // A null response throws here because of `!!`.
                    JsonExtension.getJsonData<LocationSearchData>(response!!).also { obj ->
                        val locations = obj?.locations

                        obj?.locations?.forEach {
                            // Copies each location's `id` into `areaId`, so selected and listed
                            // locations carry the same area key.
                            it.areaId = it.id
                        }

                        // Only the response to a call that started with no cache stores its
                        // locations and hides the loader.
                        if (originalLocations == null) {
                            mainActivity()?.hideLoading()
                            this@FormImproveDetailFragment.originalLocations = locations
                        }

                        update(locations ?: arrayListOf(), selectedLocations)
                    }
                }
            }

            if (originalLocations == null) {
                mainActivity()?.showLoading()
            }
        }
    }

    /**
     * Requests the PDF download through the host callback, leaving its first argument null.
     */
    override fun downloadDisabilityIdentificationPdf() {
        disabilityFormCallBack?.invoke(null, true)
    }

    /**
     * Unlike `editForm`, this replaces the item in the adapter without saving it or hiding the
     * bottom sheet.
     */
    override fun updateData(data: Item) {
        taskAdapter.updateItem(data)
    }
}

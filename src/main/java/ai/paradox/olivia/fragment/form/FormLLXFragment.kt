/*
 * Shows a job application form as a scrolling list of items built from the server's task list,
 * lets the candidate fill it in and save it, and polls for I9 data. onCreate reads a FormPay from
 * the arguments. init either shows an expired or canceled error or loads the form through
 * getFormLLXDetail, whose observed result goes to updateFormLLXView; that method parses
 * InitCandidateExp, flattens the tasks with initData into `items`, and creates or refreshes the
 * adapter. Adapter callbacks write answers back into `items` and call autoSaveTask, which rebuilds
 * answersSubmit and passes it to submitTask. `items`, `tasks` and `answersSubmit` are shared
 * mutable state across these methods, and the static mPositionFirstError is written by
 * errorRequiredField and read by the banner and the Review check. I9 polling runs on two
 * main-looper Handlers; it starts after a save or after an I9 link is opened, and it stops when
 * the data arrives or the view is destroyed.
 */
package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.adapter.FormLLXAdapter
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentFormLlxBinding
import ai.paradox.olivia.fragment.base.BaseFullCenterDialogBindingFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.model.formllx.CandidateFormData
import ai.paradox.olivia.model.formllx.InitCandidateExp
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.model.formllx.JobJson
import ai.paradox.olivia.model.formllx.Task
import ai.paradox.olivia.model.pay.FormPay
import ai.paradox.olivia.stickyheader.StickyHeadersLinearLayoutManager
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.NumberUtil.convertLongSafe
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.Util.checkPositionInList
import ai.paradox.olivia.utils.Util.isConnected
import ai.paradox.olivia.utils.Util.isTrue
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CandidateExperienceViewModel
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AbsListView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.Calendar
import java.util.Date
import java.util.Timer
import kotlin.concurrent.schedule
import kotlin.math.roundToInt
import org.apache.commons.lang.StringUtils
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Dialog-based screen for one form. back() dismisses it on tablets and sends a back press to the
 * activity on phones.
 */
class FormLLXFragment : BaseFullCenterDialogBindingFragment<FragmentFormLlxBinding>() {

    // Properties
    private var formPay : FormPay?= null
    /**
     * Koin-injected view model; every server call here goes through it and is observed with this
     * fragment as the lifecycle owner.
     */
    private val candidateExperienceViewModel : CandidateExperienceViewModel by viewModel()
    /**
     * Host callback; told the result once a final application submit returns.
     */
    private var formLLXListener: FormLLXListener?= null
    /**
     * Created once by updateFormLLXView. Later loads only push a new list into it with
     * notifyDataChanged.
     */
    var formLLXAdapter : FormLLXAdapter?= null
    /**
     * True while the list is idle. The scroll listener clears it during touch scrolls and flings,
     * and setProgress returns early while it is false, so the progress bar does not move
     * mid-scroll.
     */
    private var isSetProgress = true
    /**
     * Flat list the adapter shows: task headers, their items, experience entries, consent
     * checkboxes and add-more rows. initData and the updateList callback replace it; most other
     * code changes its elements in place.
     */
    internal var items = listOf<Item>()
    /**
     * Form title shown in the header; also replaces "#form-name" in the declined-consent message.
     */
    private var formName : String = ""
    /**
     * Kept so toastRequiredField can read the first fully visible row.
     */
    private var linearLayoutManager: StickyHeadersLinearLayoutManager<FormLLXAdapter>?=null
    /**
     * Job application id from FormPay. While it is 0, the load, save and I9 calls all return
     * without a request.
     */
    private var applicationID : Long = 0
    /**
     * Last parsed form load; null if the JSON could not be parsed. Consent data and the job app id
     * are read from it.
     */
    private var initCandidateExp : InitCandidateExp ?= null
    /**
     * Server task list. After an update, a task is removed and reinserted at the same index so the
     * order stays fixed, then the list is handed to the adapter.
     */
    private var tasks : MutableList<Task> = mutableListOf()

    /**
     * Handler and runnable for I9 status polling; both are null whenever no status poll is
     * scheduled.
     */
    private var handlerStatus : Handler ?= null
    private var runnableAutoStatus: Runnable?=null

    /**
     * Handler and runnable for I9 link polling; both are null whenever no link poll is scheduled.
     */
    private var handlerLink : Handler ?= null
    private var runnableAutoLink: Runnable?=null

    // List answer Submit Task
    private var answersSubmit = listOf<JobJson>()

    /**
     * The ordinal of each constant is the Int code passed to autoSaveTask and submitTask, so
     * reordering the constants changes the codes. SUBMIT_TASK sends on_final_submit 0,
     * REVIEW_SUBMIT sends on_final_submit 1, and SUBMIT_APPLICATION goes through submitApplication
     * with is_submit 1.
     */
    @Suppress("SameParameterValue")
    enum class  SubmitType {
        SUBMIT_TASK,
        REVIEW_SUBMIT,
        SUBMIT_APPLICATION
    }

    /**
     * COMPLETE is the value markAsComplete writes when it is given no answer.
     */
    @Suppress("SameParameterValue")
    enum class DefaultAnswer(val value : String) {
        COMPLETE("complete"),
        INCOMPLETE("incomplete"),
        SKIPPED("skipped")
    }

    @Suppress("SameParameterValue")
    enum class ProviderStatus {
        INCOMPLETE
    }

    /**
     * The Int value is sent to the server as provider_type.
     */
    enum class ProviderType(val value : Int) {
        I9 (1),
        WOTC (2)

    }

    override fun getViewBinding(): FragmentFormLlxBinding =  FragmentFormLlxBinding.inflate(layoutInflater)

    /**
     * From API 33 the typed getSerializable is used; older versions use the untyped call with a
     * safe cast, so a value of the wrong type becomes null. Without a FormPay, applicationID stays
     * 0 and formName stays empty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            formPay = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                it.getSerializable(FORM_PAY, FormPay::class.java)
            } else {
                it.getSerializable(FORM_PAY) as? FormPay
            }
            applicationID = formPay?.jobApplicationId  ?:0
            formName = formPay?.name ?: ""
        }
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
    }

    /**
     * Both pollers are stopped here so their runnables stop posting once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopGetI9DataLink()
        
        stopGetI9DataStatus()
    }

    /**
     * Only acts when mainActivity() returns an activity; otherwise nothing is shown.
     */
    fun showLoading() {
        val mainActivity : MainActivity ?= mainActivity()
        mainActivity?.let { it.showLoading() }
    }

    fun hideLoading() {
        val mainActivity : MainActivity ?= mainActivity()
        mainActivity?.let { it.hideLoading() }
    }

    /**
     * An expired or canceled form gets only the error block with its status text. Any other form
     * gets the header, banner and error text set up and then loads its detail.
     */
    override fun init() {
        if (formPay?.isExpired == true || formPay?.isCanceled == true) {
            binding?.llFormError?.visible()
            binding?.tvFormStatus?.text = String.format("%s %s", context.string(R.string.form), formPay?.statusFormText(context))
        } else {
            Util.showToast(null, this, context.string(R.string.this_form_is_read_only), R.color.colorYellowBg, R.color.colorYellowText, 0, R.drawable.ic_warning)

            binding?.layoutFormLLXHeader?.viewLineActionBar?.visibility = View.GONE
            binding?.layoutFormLLXHeader?.tvActionBarTabHireTitle?.text = formName
            binding?.layoutFormLLXHeader?.tvActionBarAction?.visibility = View.GONE
            binding?.layoutFormLLXHeader?.imgActionBarClose?.setImageResource(R.drawable.remove)
            Util.setVectorForPreLollipopTextView(binding?.tvFormLLXBannerError, R.drawable.ic_arrow_up, context, AppParams.Direction.LEFT.ordinal, 20, true)
            WordUtils.setErrorTextView(context, binding?.tvFormLLXError, context.string(R.string.you_must_complete_all_required_items), R.drawable.ic_warning_red)
            getFormLLXDetail()
        }
    }

    override fun onclickListener() {
        binding?.tvFormLLXReview?.setOnClickListener(reviewClickListener)
        binding?.tvFormLLXBannerError?.setOnClickListener(bannerErrorClickListener)
        binding?.layoutFormLLXHeader?.imgActionBarClose?.setOnClickListener(closeClickListener)
    }

    /**
     * Hides the keyboard, then validates the whole form. Only when toastRequiredField finds no
     * error does it save with REVIEW_SUBMIT, which includes every item, and open the preview with
     * a copy of items.
     */
    private val reviewClickListener : View.OnClickListener = View.OnClickListener {

        // Check error, if no error --> save and show preview
        Util.hideKeyboard(activity)
        if (toastRequiredField()) {
            autoSaveTask(null, SubmitType.REVIEW_SUBMIT.ordinal, false)
            val fragment = FormLLXPreviewFragment.newInstance(ArrayList(items))
            fragment.setFormLLXPreviewListener(previewListener())
            // Phones slide the preview into containerNoFooter; tablets show it as a dialog.
            if (!isTablet()) FragmentUtil.callSlideUpFragmentByResId(context, fragment, R.id.containerNoFooter) else activity?.supportFragmentManager?.let { fragment.show(it, "") }
        }
    }

    /**
     * Hides the banner and scrolls to the first error found by the last validation. The Timer
     * fires on a background thread after 500 ms, so the scroll is posted back with runOnUiThread.
     */
    private val bannerErrorClickListener : View.OnClickListener = View.OnClickListener {
        binding?.tvFormLLXBannerError?.visibility = View.GONE
        Timer().schedule(500) {
            activity?.runOnUiThread { binding?.rCVFormLLX?.smoothScrollToPosition(mPositionFirstError) }
        }
    }

    private val closeClickListener : View.OnClickListener = View.OnClickListener {
        back()
    }

    // Each listener is the screen's own class for that dialog.
    private fun previewListener() = ReviewEditListener(this)

    /**
     * Each call builds a new listener bound to this fragment and to the given item and task.
     */
    private fun wotcListener(item: Item, task: Task?) = WotcListener(this, item, task)

    private fun symmetryListener() = SymmetryListener(this)

    /**
     * The consentRequired flag is passed on so the listener can tell which of the two consent
     * dialog variants it is handling.
     */
    private fun confirmDialogListener(consentRequired: Boolean, candidateFormData: CandidateFormData?) =
        ConfirmDialogListener(consentRequired, this, candidateFormData)

    companion object {
        internal val TAG = FormLLXFragment::class.java.simpleName
        private const val DEFAULT_XHR_FREQ: Long = 5000
        // Delay in milliseconds between I9 polls; both the link poller and the status poller use
        // it.
        private const val I9_STATUS_XHR_FREQ : Long = 2000
        private const val FORM_PAY = "FORM_PAY"
        // Static, so it is shared by every instance. It holds the list index of the first error
        // from the latest errorRequiredField run, and it keeps its old value when a run finds no
        // error.
        var mPositionFirstError = 0

        @Suppress("SameParameterValue")
        private fun setPositionFirstError (total : Int, pos : Int)  {
            if (total == 1) mPositionFirstError = pos
        }

        // Leaves arguments unset, so formPay stays null and getFormLLXDetail makes no request
        // because applicationID is 0.
        fun newInstance()  = FormLLXFragment()

        // The FormPay travels as a Serializable in the arguments and is read back in onCreate.
        fun newInstance(formPay: FormPay?) : FormLLXFragment {
            val formLLXFragment = FormLLXFragment()
            val args = Bundle().apply { putSerializable(FORM_PAY, formPay) }
            formLLXFragment.arguments = args
            return formLLXFragment
        }

        /**
         * Get Task From Item
         * @param item
         * @param tasks
         * @return task
         */
        fun getTaskFromItem(item: Item, tasks: List<Task>) : Task? {
            // Matches by taskType only and returns the first match, or null when no task has that
            // type.
            val filteredTasks =  tasks.filter { it.taskType == item.taskType }
            return if (filteredTasks.isNotEmpty()) filteredTasks[0] else null
        }

        /**
         * Count the required fields that have an error
         * @param items
         * @param item
         * @return error
         */
        fun errorRequiredField(context: Context?, items: List<Item>, item: Item?, tasks: List<Task>): Int {
            // With item null, every row is checked; otherwise only rows whose id equals item.id
            // are checked.
            var error = 0
            var isFirst = false
            // The two calendars live outside the loop, so a start date seen on one row is compared
            // with an end date on a later row. Each calendar is created once and then overwritten
            // for every later entry.
            var mStartCal : Calendar?= null
            var mEndCal : Calendar?= null
            items.forEachIndexed { index, formItem ->

                // Type retrieve data taxes
                if(item == null){
                    // For a whole-form check, every row that still shows the retrieve-tax prompt
                    // counts as an error, whether or not it is required.
                    if(formItem.isShowRetrieveFormTax){
                        error++
                        setPositionFirstError(error, index)
                    }
                }

                // Since && binds tighter than ||, a row is checked when it is a non-header,
                // required or experience, visible, non-add-more row, or when it is any checkbox;
                // in both cases it must also pass the item filter.
                if ((!isTrue(formItem.isHeader) && (isTrue(formItem.required) || formItem.isExperience()) && !formItem.isHide && formItem.typeSection() != AppParams.SectionForm.ADD_MORE.ordinal || formItem.isCheckBox) && (item == null || formItem.id == item.id)) {
                    // For an empty answer, documents and tax rows count only while
                    // viewedDocumentTime is empty. Empty TEXT, add-more and experience rows are
                    // not counted in this branch.
                    if (formItem.isEmptyAnswer()) {
                        if (formItem.isDocument() || formItem.isTax()) { // Check case URL of document is empty, viewd document time is empty
                            if (StringUtils.isEmpty(formItem.viewedDocumentTime)) {
                                error ++
                                setPositionFirstError(error, index)
                            }
                        }
                        else if (formItem.typeSection() != AppParams.SectionForm.TEXT.ordinal && formItem.typeSection() != AppParams.SectionForm.ADD_MORE.ordinal && !formItem.isExperience()) {
                            error++
                            setPositionFirstError(error, index)
                        }
                    }
                    else {
                        if (formItem.isDate()) {
                            // The answer is split on "-" and its first three parts are rejoined
                            // for parsing; for example, "2020-01-15" gives ["2020","01","15"].
                            val startEnd = formItem.answerText?.toString()?.split("-") ?: mutableListOf()
                            // An invalid date counts as an error unless it is the end date of a
                            // current job. For example, an invalid start date with isCurrentWork
                            // true is counted, while an invalid end date in the same case is not.
                            if (formItem.invalidDate()) {
                                if ((formItem.isCurrentWork && formItem.isStartDate()) || !formItem.isCurrentWork) {
                                    error++
                                    setPositionFirstError(error, index)
                                }
                            }
                            else if (formItem.isExperience()) {
                                if (formItem.isStartDate()) {
                                    val startDate = DateParser.convertStringToDateTabHire(startEnd[0] + "-" + startEnd[1] + "-" + startEnd[2])
                                    if (startDate != null) {
                                        if (mStartCal == null) {
                                            mStartCal = Calendar.getInstance()
                                        }
                                        mStartCal?.time = startDate
                                    }
                                }
                                else if (formItem.isEndDate() && !formItem.isCurrentWork) {
                                    // End dates are read only when the job is not current. The row
                                    // counts as an error when a start was seen but no end calendar
                                    // exists, or when compareTwoDate(end, start) is negative.
                                    val endDate =DateParser.convertStringToDateTabHire(startEnd[0] + "-" + startEnd[1] + "-" + startEnd[2])
                                    if (endDate != null) {
                                        if (mEndCal == null) {
                                            mEndCal = Calendar.getInstance()
                                        }
                                        mEndCal?.time = endDate
                                    }
                                    if ((mStartCal != null && mEndCal == null) || (mStartCal != null && mEndCal != null && DateParser.compareTwoDate(mEndCal, mStartCal) < 0)) {
                                        error++
                                        setPositionFirstError(error, index)
                                    }
                                }
                            }
                        }
                        else if (formItem.typeSection() == AppParams.SectionForm.FULL_NAME.ordinal){
                            // Counted when checkFullNameError returns any message.
                            if (StringUtils.isNotEmpty(formItem.checkFullNameError(context))) {
                                error ++
                                setPositionFirstError(error, index)
                            }
                        }
                        else if (((item != null && item.isI9()) || (item != null && item.isWOTC()))) {
                            // Reached only in a single-item check for an I9 or WOTC item. The row
                            // counts when its task is complete and also flagged with an error.
                            val task = getTaskFromItem(item, tasks)
                            isFirst = (task?.isComplete() == true && isTrue(task.error))
                            if (isFirst) {
                                error ++
                                setPositionFirstError(error, index)
                            }
                        }
                        else {
                            // All other answered rows count when validationField returns a
                            // non-empty message.
                            if (StringUtils.isNotEmpty(formItem.validationField(context))) {
                                error += 1
                                setPositionFirstError(error, index)
                            }
                        }
                    }
                }
            }
            return error
        }
    }

    /**
     *  API
     */

    internal fun getFormLLXDetail() {
        val params = HashMap<String, Any>()
        // Without a lead id or an application id, nothing is requested and no loading overlay is
        // shown.
        val candidateId: Long =  preferences()?.currentLeadID ?: 0L
        if (candidateId != 0L && applicationID != 0L) {

            params["candidate_id"] = candidateId
            params["form_id"] = applicationID
            params["form_token"] = ""
            // Staff users send 1 here; any other user sends 0.
            params["no_update_lead_status"] =  if (preferences()?.currentUser?.user?.isStaff(preferences()) == true) 1 else 0

            showLoading()
            // The result is dropped if the fragment is no longer added when it arrives.
            candidateExperienceViewModel.initCandidateExp(params)?.observe(this@FormLLXFragment, { data ->
                if (isAdded) {
                    updateFormLLXView(data)
                }
            })
        }
    }

    /**
     * Shows the time elapsed between the parsed date and now. If the date cannot be parsed, now is
     * used, so the label shows no time passed.
     */
    private fun updateLastSaved(updateAt: String?) {
        binding?.layoutFormLLXHeader?.tvActionBarLeadName?.visibility = View.VISIBLE
        binding?.layoutFormLLXHeader?.tvActionBarLeadName?.text = context.string(R.string.last_saved) + " " +
                WordUtils.showTimeLastSaved(context, DateParser.convertStringDateToDate(updateAt) ?: Date(), Date())
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateFormLLXView(json: JsonObject?) {
        DebugLog.d(TAG, json.toString())
        // A parse failure is logged and leaves initCandidateExp null. The code below then sees no
        // tasks and builds a list with no rows.
        initCandidateExp = json?.let {
            try {
                Gson().fromJson(it, InitCandidateExp::class.java)
            } catch (exception: Exception) {
                DebugLog.d("ERROR", exception.message ?: "")
                null
            }
        }

        // When digital consent is required and has no accepted time yet, the plain agree dialog is
        // shown first.
        if (isTrue(initCandidateExp?.candidateFormData?.requireDigitalConsent) && StringUtils.isEmpty(initCandidateExp?.candidateFormData?.dcAcceptedTime)) {
            showDialogConfirmLLX(candidateFormData = initCandidateExp?.candidateFormData, false)
        }

        updateLastSaved(initCandidateExp?.jobAppData?.updatedAt)
        // initData also assigns this.items, so the field and the local result hold the same list.
        tasks = initCandidateExp?.jobAppData?.tasks ?: mutableListOf()
        items = initData(tasks)

        // Set Adapter
        if (formLLXAdapter != null) {
            // Only the data is refreshed here; the listener, layout manager and scroll listener
            // are set up once, when the adapter is created.
            formLLXAdapter?.notifyDataChanged(items)
        } else if (context != null) {
            formLLXAdapter = FormLLXAdapter(context = context, items = items.toMutableList(), firstLoad = true, isPreview = false, tasks = tasks)
            formLLXAdapter?.setFormLLXListener(object : FormLLXAdapter.FormLLXListener {
                // Routes a tap on a row by kind. WOTC rows open the WOTC screen for the two
                // flagged task kinds. I9 rows either toggle a loading state or open the link and
                // start status polling. All other rows are marked as viewed and then open the URL
                // or the form screen.
                override fun viewDoc(position: Int, url: String, editPdf: Boolean, task: Task?) {
                    if (!checkPositionInList(position, items)) return
                    val item = items[position]
                    // For WOTC and I9 rows, a non-empty URL is opened in the browser before the
                    // branches below run.
                    if (StringUtils.isNotEmpty(url) && (item.isWOTC() || item.isI9())) {
                        ActivityUtil.callWebBrowser(context, url)
                    }

                    if (item.isWOTC()) {
                        if (isTrue(task?.isSynergiTask) || isTrue(task?.isAdpWotcTask)) {
                            val fragment = FormWOTCFragment.newInstance(task)
                            fragment.setFormWOTCListener(wotcListener(item, task))
                            if (!isTablet()) FragmentUtil.callSlideUpFragmentByResId(context, fragment, R.id.containerNoFooter) else activity?.supportFragmentManager?.let { fragment.show(it, fragment.tag ?: "") }
                        }
                    }
                    // I9
                    else if (item.isI9()) {
                        // A completed I9 task ignores further taps.
                        if (task?.isComplete() == true) return
                        val isEmptyLink = StringUtils.isEmpty(task?.assessmentLink?.toString())
                        if (isEmptyLink) {
                            // With no link yet, the tap only toggles the row's spinner. The link
                            // arrives through the poller started after a save, and isI9Loading
                            // also decides whether that save asks for a new I9 URL.
                            items[position].isI9Loading = !items[position].isI9Loading
                            formLLXAdapter?.notifyDataChanged(items)
                        }
                        else {
                            ActivityUtil.callWebBrowser(context, "${task?.assessmentLink ?: ""}")
                            // Review stays disabled until status polling reports an assessment
                            // status of 1.
                            ViewUtil.enDisable(binding?.tvFormLLXReview, false)
                            startGetI9Status(task, ProviderType.I9.value)
                        }
                    }
                    else {
                        if (!item.isTax()) {
                            // A document counts as viewed the first time it is opened. The save is
                            // requested after the local answer and view time are set.
                            if (StringUtils.isEmpty(item.viewedDocumentTime) || StringUtils.isEmpty(item.answerText.toString())) {
                                // The local answer and view time are set first, so the save that
                                // follows sends them.
                                items[position].answerText = "viewed"
                                items[position].viewedDocumentTime = DateParser.convertDateToStringYYYYMMddTHHmmssSSSZ(Date())
                                autoSaveTask(item, SubmitType.SUBMIT_TASK.ordinal, false)
                                formLLXAdapter?.notifyDataChanged(items)
                            }
                        }

                        if (StringUtils.isNotEmpty(url)) {
                            ActivityUtil.callWebBrowser(context, url)
                        } else {
                            // Finds the task that owns this item, by item id, so its id and
                            // personal info can be passed on.
                            val tasksFilter = tasks.filter { task -> task.items?.any { it.id == item.id } == true }
                            if(StringUtils.isEmpty(url)){
                                var questionSetID = ""
                                try {
                                    val jsonObject = JsonUtil.convertStringToJson(item.body)
                                    // The question set id is taken only when the body's form_id
                                    // equals the item name. It comes from the last form_answer
                                    // entry, or from initial_question_set_id when form_answer is
                                    // empty. A parse error leaves it empty.
                                    if (jsonObject?.has("form_id") == true && jsonObject.get("form_id").asString == item.name && jsonObject.has("form_answer")) {
                                        val jsonArray = jsonObject.get("form_answer").asJsonArray
                                        if ((jsonArray?.size() ?: 0) > 0) {
                                            // Get last answer
                                            val jsonAnswer = jsonArray?.get(jsonArray.size() - 1)?.asJsonObject
                                            questionSetID = if (jsonAnswer?.has("question_set_id") == true) jsonAnswer.get("question_set_id").asString else ""
                                        }
                                        else {
                                            questionSetID = if (jsonObject.has("initial_question_set_id")) jsonObject.get("initial_question_set_id").asString else ""
                                        }
                                    }
                                } catch (e: Exception) {
                                    DebugLog.d(TAG, e.message ?: "")
                                }

                                // Personal info comes from the owning task when it has any;
                                // otherwise the candidate's name is used.
                                val fragment = FormSymmetryFragment.Companion.newInstance(item.id, item.name ?: "",
                                        questionSetID, initCandidateExp?.jobAppData?.id, (tasksFilter.getOrNull(0)?.id ?: 0L),
                                        (if (StringUtils.isNotEmpty(tasksFilter.getOrNull(0)?.symmetryPersonalInfo?.toString())) "${tasksFilter[0].symmetryPersonalInfo}" else initCandidateExp?.candidateInfo?.name ?: ""), item.isShowRetrieveFormTax)
                                fragment.setFormSymmetryListener(symmetryListener())
                                if (!isTablet()) FragmentUtil.callSlideUpFragmentByResId(context, fragment, R.id.containerNoFooter) else activity?.supportFragmentManager?.let { fragment.show(it, fragment.tag ?: "") }
                            }
                        }
                    }
                }

                override fun setErrorValues(error: Boolean) {}

                // Copies the answer to the row with the same id. Every other payroll row is hidden
                // unless the new answer is null or "Direct Deposit"; choosing any other value
                // hides them.
                override fun updateFormView(item: Item) {
                    items.forEach {
                        if (!it.isHeader) {
                            if (it.id == item.id) it.answerText = item.answerText
                            else {
                                if (it.taskType == AppParams.TaskType.PAYROLL_INFORMATION.value) {
                                    it.isHide = item.answerText != null && item.answerText != "Direct Deposit"
                                }
                            }
                        }
                    }

                    formLLXAdapter?.notifyDataChanged(items)
                }

                // Stores the answer, then recomputes the progress bar; the list itself is not
                // redrawn.
                override fun updateProgress(position: Int, item: Item) {
                    items.forEach {
                        if (!it.isHeader && it.id == item.id) {
                            it.answerText = item.answerText
                        }
                    }

                    setProgress(items)
                }

                override fun refresh() {
                    formLLXAdapter?.notifyDataChanged(items)
                }

                // Auto saves pass true, so submitTask shows no loading overlay.
                override fun autoSave(item: Item) {
                    autoSaveTask(item, SubmitType.SUBMIT_TASK.ordinal, true)
                }

                // Replaces the list reference with the adapter's list, so later reads here see the
                // adapter's rows.
                override fun updateList(list: MutableList<Item>) {
                    items = list
                }
            })
            linearLayoutManager = StickyHeadersLinearLayoutManager(context)
            binding?.rCVFormLLX?.layoutManager = linearLayoutManager
            // Change and add animations are turned off, so the frequent notifyDataChanged calls
            // redraw rows without animating them.
            binding?.rCVFormLLX?.animation = null
            binding?.rCVFormLLX?.setHasFixedSize(true)
            (binding?.rCVFormLLX?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            (binding?.rCVFormLLX?.itemAnimator as? SimpleItemAnimator)?.addDuration = 0
            binding?.rCVFormLLX?.adapter = formLLXAdapter
            binding?.rCVFormLLX?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The AbsListView constants 0, 1 and 2 match the RecyclerView idle, dragging
                    // and settling states they are compared against.
                    when (newState) {
                        AbsListView.OnScrollListener.SCROLL_STATE_IDLE -> {
                            isSetProgress = true
                        }
                        AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL -> {
                            isSetProgress = false
                        }
                        AbsListView.OnScrollListener.SCROLL_STATE_FLING -> {
                            isSetProgress = false
                        }
                    }

                    // Any scroll hides the error banner.
                    if (!isSetProgress) binding?.tvFormLLXBannerError?.visibility = View.GONE
                }
            })
        }
    }

    internal fun submitWOTCData(item: Item?, task: Task?, answerText: JsonObject?) {
        // Sets the answer and, when the item has no id, borrows the id of the task's first item.
        // The answer is added unless an equal JobJson is already present.
        item ?: return
        item.answerText = answerText
        if (item.id == null && checkPositionInList(0, task?.items)) {
            item.id = task?.items?.get(0)?.id
        }
        val jobJson = JobJson().apply {
            jobAppItemId =  item.id?.toString() ?: ""
            this.answerText = answerText
        }
        if (!answersSubmit.contains(jobJson)) answersSubmit += jobJson
        // This calls submitTask directly, without the rebuild in autoSaveTask, so any entries from
        // earlier saves are sent along with this one.
        submitTask(item, SubmitType.SUBMIT_TASK.ordinal, false)
        // The WOTC answer text is also written into the task's second item, marking it done.
        markAsComplete(task = task, valueAnswer =  answerText?.toString())
        val position = tasks.indexOf(task)
        if (checkPositionInList(position, tasks)) tasks.removeAt(position)
        task?.let { tasks.add(position, it) }
        formLLXAdapter?.updateTasks(tasks)
    }

    internal fun getI9Data(task: Task?, providerType: Int, getStatus: Boolean) {
        // getStatus chooses the request: status is fetched while assessmentStatus is 0, and the
        // link while assessmentLink is empty. When the data is already there, the matching poller
        // is stopped instead.
        val isEmptyData = if (getStatus) task?.assessmentStatus == 0 else StringUtils.isEmpty(task?.assessmentLink?.toString())

        if (isEmptyData) {
            // When offline, a toast is shown and nothing is sent; the poller keeps posting, so
            // later runs retry.
            if (!isConnected(context)) {
                Util.showToast(null, this, context.string(R.string.you_dont_have_internet_connection), R.color.colorErrortext, R.color.colorWhite, 0, 0)
                return
            }

            val params = HashMap<String, Any>()
            val candidateId: Long = preferences()?.currentLeadID ?: 0L
            if (candidateId != 0L && applicationID != 0L) {
                params["candidate_id"] = candidateId
                params["form_token"] = ""
                if (getStatus) {
                    // Status requests also carry form_id; link requests do not.
                    params["get_status"] = 1
                    params["form_id"] = applicationID
                } else {
                    params["get_link"] = 1
                }

                params["provider_type"] = providerType
                params["job_app_item_id"] = ""


                candidateExperienceViewModel.getAssessmentData(params)?.observe(this@FormLLXFragment, { data ->
                    if (isAdded) {
                        if (task != null) {
                            try {
                                if (getStatus) {
                                    // A missing assessment_status reads as 0, and polling
                                    // continues. A status of 1 stops the poller, re-enables Review
                                    // and clears every I9 spinner.
                                    val assessmentStatus: Int = if (data.has("assessment_status")) data.get("assessment_status").asInt else 0
                                    task.assessmentStatus = assessmentStatus

                                    val position = tasks.indexOf(task)
                                    if (checkPositionInList(position, tasks)) tasks.removeAt(position)
                                    tasks.add(position, task)
                                    formLLXAdapter?.updateTasks(tasks)
                                    if (assessmentStatus == 1) {
                                        stopGetI9DataStatus()
                                        ViewUtil.enDisable(binding?.tvFormLLXReview, true)
                                        removeLoadingI9()
                                    }
                                } else {
                                    // A non-empty link stops the link poller and clears the
                                    // spinners; an empty one leaves polling running.
                                    val assessmentLink: String = if (data.has("assessment_link")) data.get("assessment_link").asString else ""
                                    task.assessmentLink = assessmentLink
                                    val position = tasks.indexOf(task)
                                    if (checkPositionInList(position, tasks)) {
                                        tasks.removeAt(position)
                                    }
                                    tasks.add(position, task)
                                    formLLXAdapter?.updateTasks(tasks)
                                    if (StringUtils.isNotEmpty(assessmentLink)) {
                                        stopGetI9DataLink()
                                        removeLoadingI9()
                                    }
                                }
                            } catch (e: Exception) {
                                DebugLog.d(TAG, e.message ?: "")
                            }
                        }
                    }
                })
            }

        } else if (getStatus) {
            stopGetI9DataStatus()
        } else {
            stopGetI9DataLink()
        }
    }

    private fun removeLoadingI9() {
        // Clears the flag on every row, not only I9 rows, then redraws.
        for (item in items) item.isI9Loading = false
        formLLXAdapter?.notifyDataChanged(items)
    }

    @Suppress("SameParameterValue")
    private fun markAsComplete(task: Task?, valueAnswer: String?): Task? {
        // Writes the answer, or "complete" when it is null, into the task's item at index 1. A
        // task with fewer than two items is left unchanged. The same task is returned.
        val valueChecked = valueAnswer ?: DefaultAnswer.COMPLETE.value
        if (checkPositionInList(1, task?.items)) {
            task?.items?.get(1)?.answerText = valueChecked
        }
        return task
    }

    /**
     * Groups experience rows by entry number, starting at 1. Only the row that would open a group
     * is filtered for TEXT, hidden and add-more; later rows join an existing group without that
     * filter. For example, [text row 1, q1 row 1, q2 row 1] gives {1: [q1, q2]}.
     */
    private fun convertHashMapHistoryAnswer(items: List<Item>): Map<Int, List<Item>> {
        val result = mutableMapOf<Int, MutableList<Item>>()
        for (item in items) {
            if (item.taskType == AppParams.TaskType.EXPERIENCE.value && item.numberHistory > 0) {
                if (result.containsKey(item.numberHistory)) {
                    result[item.numberHistory]?.add(item)
                } else {
                    val listItems = mutableListOf<Item>()
                    if (item.typeSection() != AppParams.SectionForm.TEXT.ordinal && !item.isHide && item.typeSection() != AppParams.SectionForm.ADD_MORE.ordinal) {
                        listItems.add(item)
                        result[item.numberHistory] = listItems
                    }
                }
            }
        }
        return result
    }

    internal fun autoSaveTask(item: Item?, typeSubmit: Int, isAutoSave: Boolean) {
        // Review and final submits include every non-experience row; other saves include only the
        // row whose id matches the item.
        var includeAddMore = false
        if (typeSubmit == SubmitType.SUBMIT_APPLICATION.ordinal || typeSubmit == SubmitType.REVIEW_SUBMIT.ordinal) {
            includeAddMore = true
        }

        var isExistSubmit = false
        // If answersSubmit already holds this item's id with an equal answer, the save is skipped
        // entirely.
        if (answersSubmit.isNotEmpty()) {
            isExistSubmit = answersSubmit.any { submit ->
                item != null && item.id == convertLongSafe(submit.jobAppItemId) && item.answerText?.equals(submit.answerText) == true
            }
        }

        if (!isExistSubmit) {
            // The list is rebuilt from scratch on each save that goes ahead.
            answersSubmit = listOf()
            var isError = false

            for (field in items) {
                if (field.taskType != AppParams.TaskType.EXPERIENCE.value && !isTrue(field.isHeader) && (includeAddMore || field.id == item?.id)) {
                    // Date type
                    if (field.typeSection() == AppParams.SectionForm.DATE.ordinal) {
                        // A three-part date with any part for which convertLongSafe gives 0 sets
                        // the error flag.
                        val value = field.answerText.toString().split("-")
                        if (value.size == 3) {
                            // A part of the date is missing
                            if (value.any { convertLongSafe(it) == 0L }) isError = true
                        }
                    }
                    val jobJson = JobJson()

                    // Only ids shorter than 17 characters are sent; longer ids are left out of the
                    // request.
                    if (StringUtils.isNotEmpty(field.id.toString()) && field.id.toString().length < 17) {
                        jobJson.jobAppItemId = field.id.toString()

                        // Once isError is set, it stays set for the rest of the loop, so no later
                        // row is added.
                        if (isTrue(field.required) && StringUtils.isEmpty(field.answerText.toString())) {
                            isError = true
                        }

                        // Full-name answers are sent as a JSON object; every other answer goes
                        // through clearAnswerDate.
                        jobJson.answerText = if (field.typeSection() == AppParams.SectionForm.FULL_NAME.ordinal) JsonUtil.convertStringToJson(field.answerText.toString()) else field.clearAnswerDate()

                        // Document rows also carry the view time, the consent accepted time and
                        // dcRequired true.
                        if (field.isDocument()) {
                            jobJson.viewedDocumentTime = field.viewedDocumentTime ?: ""
                            jobJson.dcAcceptedTime = initCandidateExp?.candidateFormData?.dcAcceptedTime ?: ""
                            jobJson.dcRequired = true
                        }

                        if (!answersSubmit.contains(jobJson) && !isError) {
                            answersSubmit += jobJson
                        }
                    }
                }
            }

            if (includeAddMore || (item?.taskType == AppParams.TaskType.EXPERIENCE.value)) {
                // Entry 1's rows define the positions. For each position, the answers of every
                // entry are collected into a JSON string array and sent under entry 1's row id.
                // For example, position 0 holding "Acme" in entry 1 and "Beta" in entry 2 becomes
                // ["Acme","Beta"].
                val history = convertHashMapHistoryAnswer(items)

                if (history.isNotEmpty()) {
                    val values = history[1]
                    values?.forEachIndexed { index, itemHistory ->
                        val answers = mutableListOf<String>()
                        val jobJsonHistory = JobJson().apply { jobAppItemId = itemHistory.id?.toString() ?: "" }

                        if (StringUtils.isNotEmpty(itemHistory.id?.toString() ?: "") && (itemHistory.id?.toString()?.length ?: 0) < 17) {
                            for (historyEntry in history) {
                                if (checkPositionInList(index, historyEntry.value)) {
                                    if (historyEntry.value[index].typeSection() == AppParams.SectionForm.DATE.ordinal && historyEntry.value[index].invalidDate()) {
                                        // Invalid dates block the send only on review or final
                                        // submit, or when the saved item is visible.
                                        if (includeAddMore || (item != null && !item.isHide)) isError = true
                                    }

                                    val answerText = historyEntry.value[index].clearAnswerDate()
                                    if (StringUtils.isNotEmpty(answerText)) {
                                        answers.add(answerText)
                                    }
                                    else answers.add("")
                                }
                            }
                            jobJsonHistory.answerText = JsonUtil.toJson(answers)
                            if (itemHistory.isDocument()) {
                                jobJsonHistory.viewedDocumentTime = itemHistory.viewedDocumentTime ?: ""
                                // The consent time for history documents is set to the current
                                // time, not read from the loaded form data.
                                jobJsonHistory.dcAcceptedTime = DateParser.convertDateToStringYYYYMMddTHHmmssSSSZ(Date())
                                jobJsonHistory.dcRequired = true
                            }
                            if (!answersSubmit.contains(jobJsonHistory) && (!isError || includeAddMore)) {
                                answersSubmit += jobJsonHistory
                            }
                        }
                    }
                }
            }

            // On review and final submits, errors do not stop the request.
            if (!isError || includeAddMore) {
                submitTask(item, typeSubmit, isAutoSave)
            }
        }
    }

    private fun submitTask(item: Item?, typeSubmit: Int, isAutoSave: Boolean) {
        // When offline, a toast is shown and nothing is sent.
        if(!Util.isConnected(context)){
            Util.showToast(null, this, context.string(R.string.you_dont_have_internet_connection), R.color.colorErrortext, R.color.colorWhite, 0, 0)
            return
        }
        val params = HashMap<String, Any>()
        val candidateId : Long = preferences()?.currentLeadID ?: 0L
        if (candidateId != 0L && applicationID != 0L) {
            if (!isAutoSave) showLoading()
            params["candidate_id"] = candidateId
            // Sends whatever autoSaveTask or submitWOTCData left in answersSubmit.
            params["answers"] = JsonUtil.toJson(answersSubmit)
            params["form_token"] = ""
            params["job_app_id"] = applicationID

            when (typeSubmit) {
                SubmitType.SUBMIT_APPLICATION.ordinal -> {
                    params["is_submit"] = 1
                }
                SubmitType.REVIEW_SUBMIT.ordinal -> {
                    params["on_final_submit"] = 1
                }
                else -> {
                    params["on_final_submit"] = 0
                }
            }

            // Finds the first I9 task. A new I9 URL is requested only when that task has no link
            // and its first row is not loading.
            val task: Task? = tasks.find { it.taskType != null && it.taskType == AppParams.TaskType.I9.value }
            val canCallR2 = task != null && task.items != null && task.items!!.isNotEmpty()

            if (canCallR2 && task != null) {
                if (!task.hasAssessmentLink() && !task.items!![0].isI9Loading) {
                    params["create_i9_url"] = 1
                }
            }

            // Both request kinds share this observer; typeSubmit decides the branch below.
            val observer = Observer<JsonObject> { json ->
                if (isAdded) {
                    try {
                        if (typeSubmit == SubmitType.SUBMIT_APPLICATION.ordinal) {
                            binding?.layoutFormLLXHeader?.viewLineActionBar?.visibility = View.VISIBLE
                            binding?.llFormLLXCongrat?.visibility = View.VISIBLE

                            // After a final submit, the congratulations view shows, and the screen
                            // closes after one second if it is still added. The host gets the
                            // "success" field, or false when that field is missing.
                            Timer().schedule(1000) {
                                activity?.runOnUiThread { if (isAdded) back() }
                            }
                            val success = if (json.has("success")) Util.isTrue(json.get("success").toString()) else false
                            formLLXListener?.onSubmitted(success)
                        } else {
                            // Other saves refresh the last-saved label.
                            if (json.has("updated_at")) updateLastSaved(json.get("updated_at").asString)

                            if (item?.isWOTC() == true) {
                                // For a WOTC item, the sent answer is copied into its task, and
                                // the task is reinserted at the same index before the redraw.
                                val taskItem = getTaskFromItem(item, tasks)
                                val answer: List<JobJson> = answersSubmit.filter { NumberUtil.convertLongSafe(it.jobAppItemId) == item.id }
                                if (answer.isNotEmpty()) {
                                    markAsComplete(valueAnswer = answer[0].answerText.toString(), task = taskItem)
                                    val position = tasks.indexOf(taskItem)
                                    if (checkPositionInList(position, tasks)) {
                                        tasks.removeAt(position)
                                    }
                                    if (taskItem != null) tasks.add(position, taskItem)
                                    formLLXAdapter?.updateTasks(tasks)
                                    formLLXAdapter?.notifyDataChanged(items)
                                }
                            }

                            // Each non-final save restarts link polling when an I9 task with rows
                            // exists; getI9Data stops it at once if a link is already present.
                            if (canCallR2) startGetI9Link(task, ProviderType.I9.value)
                        }
                    } catch (e: Exception) {
                        DebugLog.d(TAG, e.message ?: "")
                    }
                }
            }

            // Only SUBMIT_APPLICATION goes to submitApplication; both other codes go to
            // submitTask.
            if (typeSubmit == SubmitType.SUBMIT_APPLICATION.ordinal) {
                candidateExperienceViewModel.submitApplication(params)?.observe(this@FormLLXFragment, observer)
            }
            else {
                candidateExperienceViewModel.submitTask(params)?.observe(this@FormLLXFragment, observer)
            }
        }
    }

    /**
     *  init Data
     */

    private fun initData(tasks: List<Task>): List<Item> {
        // Counts tasks so each header gets its 1-based task number in count.
        var positionFirstEmpty = 0
        val items = mutableListOf<Item>()
        for (indices in tasks.indices) {
            val item = Item()
            positionFirstEmpty += 1
            item.count = positionFirstEmpty
            item.isHeader = !(tasks[indices].items == null || tasks[indices].items?.isEmpty() == true)
            item.name = tasks[indices].name
            val taskType = tasks[indices].taskType ?: 0
            val statusSymmetry = tasks[indices].symmetryStatus ?: 0
            val urlSymmetry: String =  "${tasks[indices].symmetryFlows ?: ""}"
            item.taskType = taskType
            val taskItems = tasks[indices].items
            val countAdd = tasks[indices].maxResponseAllow ?: 0
            // Tasks with no rows add nothing, not even a header.
            if ((taskItems?.size ?: 0) > 0) {
                items += item

                // Experience
                if (taskType == AppParams.TaskType.EXPERIENCE.value) {
                    // Experience answers are stored as a JSON array in the first row; count is how
                    // many entries are filled. countAdd entries are built, and entry i is hidden
                    // when i+1 exceeds count. With countAdd 3 and count 1, entry 1 shows and
                    // entries 2 and 3 are hidden.
                    val arrayAnswer = JsonUtil.convertStringToJsonArray(taskItems?.getOrNull(0)?.answerText?.toString())
                    val count = arrayAnswer?.size() ?: 0
                    for (i in 0 until countAdd) {
                        var hide = (i + 1) > count
                        // With a single allowed entry, it is hidden only when every task row is
                        // hidden.
                        if (taskItems?.isNotEmpty() == true && countAdd == 1) {
                            hide = taskItems?.any { !it.isHide } != true
                        }

                        val historyTitle = Item()
                        historyTitle.name = context.string(R.string.employment_history) + " " + (i + 1)
                        historyTitle.isHeader = false
                        historyTitle.isHide = hide
                        historyTitle.numberHistory = (i + 1)
                        historyTitle.itemType = AppParams.ItemType.TEXT.value
                        historyTitle.taskType = taskType
                        historyTitle.responseType = AppParams.ResponseType.SHORT.value
                        items += historyTitle

                        taskItems?.forEachIndexed { index, taskItem ->
                            if (!isTrue(taskItem.isHidden)) {
                                // Each "null" in the answer text becomes an empty JSON string, so
                                // ["Acme",null] parses as ["Acme",""].
                                val stringAnswerText = if (taskItem.answerText?.toString()?.contains("null") == true) taskItem.answerText?.toString()?.replace("null", "\"\"") else taskItem.answerText?.toString()
                                val arrayAnswerText = JsonUtil.convertStringToJsonArray(stringAnswerText)
                                // Round-tripping through JSON gives each entry its own Item, so
                                // answers and flags set per entry do not overwrite each other.
                                val historyItem = parseItem(taskItem.toJson()) ?: Item()
                                historyItem.isHeader = false
                                try {
                                    val size = arrayAnswerText?.size() ?: 0
                                    // Entries past the end of the stored answers get an empty
                                    // answer.
                                    if (i > size - 1) {
                                        historyItem.answerText = ""
                                    } else {
                                        historyItem.answerText = arrayAnswerText?.get(i)?.asString
                                    }

                                    historyItem.taskType = taskType
                                    historyItem.isHide = hide
                                    historyItem.numberHistory = (i + 1)
                                    historyItem.maxResponseAllow = countAdd

                                    items += historyItem

                                    // Digital consent
                                    if (isTrue(historyItem.dcRequired)) {
                                        val consentItem = Item()
                                        consentItem.isCheckBox = true
                                        consentItem.required = true
                                        consentItem.isAddMore = false
                                        consentItem.isHide = false
                                        consentItem.taskType = taskType
                                        items += consentItem
                                    }
                                }
                                catch (e: Exception) {
                                    DebugLog.d(TAG, e.message ?: "")
                                }
                            }
                        }
                    }

                    // Button Add More
                    if (count < countAdd && countAdd > 1) {
                        val itemAddMore = Item()
                        itemAddMore.isHeader = false
                        itemAddMore.isAddMore = true
                        itemAddMore.numberHistory = count
                        itemAddMore.taskType = taskType
                        itemAddMore.maxResponseAllow = countAdd
                        items += itemAddMore
                    }
                }
                else {
                    // Stays true for the following payroll items once "Direct Deposit" is chosen
                    var show = false
                    // `show` turns true at the first "Direct Deposit" answer and stays true. Every
                    // payroll row after index 0 is hidden and not required until then; the row at
                    // index 0 is never changed.
                    taskItems?.forEachIndexed { index, taskItem ->
                        taskItem.isHeader = false
                        taskItem.taskType = taskType
                        if (taskType == AppParams.TaskType.PAYROLL_INFORMATION.value) {
                            if (taskItem.answerText != null && taskItem.answerText == "Direct Deposit") show = true
                            if (index != 0) {
                                taskItem.isHidden = !show
                                taskItem.isHide = !show
                                taskItem.required = show
                            }

                            items += taskItem

                            // Digital consent
                            if (isTrue(taskItem.dcRequired)) {
                                val consentItem = Item()
                                consentItem.isCheckBox = true
                                consentItem.isHide = false
                                consentItem.required = true
                                consentItem.isAddMore = false
                                consentItem.taskType = taskType
                                consentItem.id = NumberUtil.convertLongSafe(ImageUtil.uniqueName())
                                items += consentItem
                            }
                        } else {
                            if (taskType == AppParams.TaskType.TAX_WITHHOLDING.value) {
                                // Tax rows with a body, and not of TEXT section, become one row
                                // per body entry. form_id entries take the form id as their name;
                                // symmetry_form_id entries get a built file body.
                                if (StringUtils.isNotEmpty(taskItem.body?.toString()) && (taskItem.typeSection() != AppParams.SectionForm.TEXT.ordinal)) {
                                    val arrayBody = JsonUtil.convertStringToJsonArray(taskItem.body)
                                    try {
                                        if (arrayBody != null) {
                                            for (e in arrayBody) {
                                                val json = e.asJsonObject
                                                if (json.has("form_id")) {
                                                    val formItem: Item? = parseItem(taskItem.toJson())
                                                    if (formItem != null) {
                                                        formItem.name = json.get("form_id").asString
                                                        formItem.required = true
                                                        formItem.body = json
                                                        if (!isTrue(formItem.isHidden)) {
                                                            items += formItem
                                                        }
                                                    }
                                                } else if (json.has("symmetry_form_id")) {
                                                    val formItem: Item? = parseItem(taskItem.toJson())
                                                    if (formItem != null) {
                                                        formItem.required = true
                                                        // The file URI comes from the entry itself or, when
                                                        // that is empty, from the answer entry with the same
                                                        // symmetry_form_id. Only entries with a file_uri key
                                                        // get the rebuilt body and a view time of now.
                                                        if (json.has("file_uri")) {
                                                            var fileURI: String = json.get("file_uri").asString
                                                            if (StringUtils.isNotEmpty(fileURI)) {
                                                                formItem.answerText = fileURI

                                                            }
                                                            else {
                                                                val arrayAnswerText = JsonUtil.convertStringToJsonArray(formItem.answerText)
                                                                if(arrayAnswerText != null){
                                                                    for (i in arrayAnswerText) {
                                                                        val jsonItem = i.asJsonObject
                                                                        if(jsonItem.has("symmetry_form_id")){
                                                                            val symmetryFormID = jsonItem.get("symmetry_form_id").asString
                                                                            if(symmetryFormID == json.get("symmetry_form_id").asString){
                                                                                if(jsonItem.has("uri")){
                                                                                    fileURI = jsonItem.get("uri").asString
                                                                                }
                                                                            }
                                                                        }

                                                                    }
                                                                }
                                                            }

                                                            formItem.body = "{\"file_name\": \"${json.get("symmetry_form_id").asString} Form\", \"file_uri\": \"${fileURI}\", \"symmetry_form_id\": \"${json.get("symmetry_form_id").asString}\"}"
                                                            formItem.viewedDocumentTime = DateParser.convertDateToStringYYYYMMddTHHmmssSSSZ(Date())
                                                        }
                                                        if (!isTrue(formItem.isHidden)) {
                                                            items += formItem
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            // A body that is not an array is read as a single
                                            // object, and its file_uri becomes the answer.
                                            val jsonBody = JsonUtil.convertStringToJson(taskItem.body)
                                            if (jsonBody != null) {
                                                val formItem: Item? = parseItem(taskItem.toJson())
                                                if (formItem != null) {
                                                    formItem.required = true
                                                    if (jsonBody.has("file_uri")) {
                                                        formItem.answerText = jsonBody.get("file_uri").asString
                                                        formItem.body = jsonBody
                                                    }
                                                    if (!isTrue(formItem.isHidden)) {
                                                        items += formItem
                                                    }
                                                }
                                            }
                                        }
                                    } catch (exception: Exception) {
                                        DebugLog.d(TAG, exception.message ?: "")
                                    }
                                }
                                else {
                                    if (StringUtils.isNotEmpty(taskItem.name)) {
                                        // The retrieve prompt is shown when symmetryStatus is not
                                        // 2 and the flow URL is non-empty; errorRequiredField
                                        // counts such rows in whole-form checks.
                                        taskItem.isShowRetrieveFormTax = (statusSymmetry != 2) && StringUtils.isNotEmpty(urlSymmetry)
                                        if (!isTrue(taskItem.isHidden)) {
                                            items += taskItem
                                            // Digital consent
                                            if (isTrue(taskItem.dcRequired)) {
                                                val consentItem = Item()
                                                consentItem.isCheckBox = true
                                                consentItem.isHide = false
                                                consentItem.required = true
                                                consentItem.isAddMore = false
                                                consentItem.taskType = taskType
                                                consentItem.id = NumberUtil.convertLongSafe(ImageUtil.uniqueName())
                                                items += consentItem
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Rows of any other task type: documents are forced to required,
                                // and hidden rows are still added when they are diversity
                                // questions.
                                if (taskItem.itemType == AppParams.ItemType.DOCUMENT.value) taskItem.required = true
                                if (!isTrue(taskItem.isHidden) || taskItem.isDiversityQuestion()) {
                                    items += taskItem
                                    // Digital consent
                                    if (isTrue(taskItem.dcRequired)) {
                                        val consentItem = Item()
                                        consentItem.isCheckBox = true
                                        consentItem.isHide = false
                                        consentItem.required = true
                                        consentItem.isAddMore = false
                                        consentItem.taskType = taskType
                                        consentItem.id = NumberUtil.convertLongSafe(ImageUtil.uniqueName())
                                        items += consentItem
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Progress is computed before the list is assigned; it is skipped while the list is
        // scrolling.
        setProgress(items)

        this.items = items
        return items
    }

    private fun parseItem(json: String?) : Item? {
        return try {
            // Bad JSON is logged and gives null; callers either skip the row or fall back to a new
            // Item.
            Gson().fromJson(json, Item::class.java)
        } catch (exception: Exception) {
            DebugLog.d("ERROR", exception.message ?: "")
            null
        }
    }

    private fun setProgress(items: List<Item>) {
        // Headers and TEXT rows are not counted. I9 rows count while uriI9 is empty; other rows
        // count when they have an answer or a view time, or when they are not required. For
        // example, 6 counted out of 8 usable rows gives 75.
        if (!isSetProgress) return

        val usableItems = items.filter { !isTrue(it.isHeader) && it.typeSection() != AppParams.SectionForm.TEXT.ordinal }
        val answers = usableItems.filter {
            if (it.isI9()) StringUtils.isEmpty(it.uriI9())
            else StringUtils.isNotEmpty(it.answerText?.toString()) || StringUtils.isNotEmpty(it.viewedDocumentTime) || !isTrue(it.required)
        }

        val skipItems = (answers.size).toFloat()
        if (usableItems.isNotEmpty()) {
            try {
                binding?.pBFormLLX?.progress = ((skipItems / usableItems.size.toFloat()) * 100f).roundToInt()
            } catch (exception: Exception) {
                DebugLog.d(TAG, exception.message ?: "")
            }
        }
    }

    /**
     *  Digital consent
     */

    @SuppressLint("UseCompatLoadingForDrawables")
    internal fun showDialogConfirmLLX(candidateFormData : CandidateFormData?, consentRequired: Boolean) {
        // The default dialog shows the consent title and content with cancel and agree buttons.
        // The required variant shows the declined message with the form name inserted and exit and
        // review buttons. Both variants cannot be cancelled, so a button must be chosen.
        var fragment = ConfirmDialogNotSaveFragment.newInstance(candidateFormData?.dcTitle ?: "", candidateFormData?.dcContent ?: "", context.string(R.string.cancel), context.string(R.string.i_agree))
        if (consentRequired) {
            fragment = ConfirmDialogNotSaveFragment.newInstance(context.string(R.string.action_required), candidateFormData?.dcDeclinedMessage?.replace("#form-name", formName, false) ?: "", context.string(R.string.exit_form), context.string(R.string.review_consent))
        }
        fragment.isCancelable = false
        fragment.setOnListenerActionDialog(confirmDialogListener(consentRequired, candidateFormData))
        activity?.supportFragmentManager?.let { fragment.show(it, "") }
    }

    /**
     *  Toast
     */

    @Suppress("SameParameterValue")
    private fun toastRequiredField(): Boolean {
        // Check table items empty
        val error = errorRequiredField(context, items, null, tasks)
        // The banner says "above" when the first fully visible row is past the first error and
        // "below" otherwise. For example, with row 10 visible and the error at 4 it says above.
        // With no fully visible row, the position is -1, which gives below.
        if (error > 0) {
            if ((linearLayoutManager?.findFirstCompletelyVisibleItemPosition()
                            ?: 0) > mPositionFirstError) {
                binding?.tvFormLLXBannerError?.text = context.string(if (error == 1) R.string.s_s_required_item_above else R.string.s_s_required_items_above).formatString("", error)
            } else {
                binding?.tvFormLLXBannerError?.text =  context.string(if (error == 1) R.string.s_s_required_item_bellow else R.string.s_s_required_items_bellow).formatString("", error)
            }
            binding?.tvFormLLXError?.visibility = View.VISIBLE
            formLLXAdapter?.notifyDataChanged(items)
            binding?.tvFormLLXBannerError?.visibility = View.VISIBLE
        } else {
            binding?.tvFormLLXBannerError?.visibility = View.GONE
            binding?.tvFormLLXError?.visibility = View.GONE
        }
        // True only when no required row has an error.
        return error <= 0
    }

    /**
     *  Handle back pressed
     */

    internal fun back() {
        if(isTablet()) FragmentUtil.dismiss(this) else activity?.backPressed()
    }

    private fun startGetI9Status(task: Task?, providerType: Int) {
        // Any running status poll is stopped first, so only one runs. The first run comes after
        // the poll interval, and each run reposts itself while the fragment is added; a run made
        // while it is not added ends the chain.
        stopGetI9DataStatus()
        handlerStatus = Handler(Looper.getMainLooper())
        runnableAutoStatus = Runnable {
            if (isAdded) {
                DebugLog.d(TAG, "Run GetI9Data")
                getI9Data(task, providerType, true)
                runnableAutoStatus?.let { handlerStatus?.postDelayed(it, I9_STATUS_XHR_FREQ) }
            }
        }
        runnableAutoStatus?.let { handlerStatus?.postDelayed(it, I9_STATUS_XHR_FREQ) }
    }

    private fun stopGetI9DataStatus(){
        // Removes the pending run and clears both fields, so calling it again does nothing.
        if (handlerStatus != null) {
            runnableAutoStatus?.let { handlerStatus?.removeCallbacks(it) }
            runnableAutoStatus = null
            handlerStatus = null
        }
    }

    private fun startGetI9Link(task: Task?, providerType: Int) {
        // Works like startGetI9Status but asks for the link, and it is started from submitTask.
        stopGetI9DataLink()
        handlerLink = Handler(Looper.getMainLooper())
        runnableAutoLink = Runnable {
            if (isAdded) {
                DebugLog.d(TAG, "Run GetI9Data")
                getI9Data(task, providerType, false)
                runnableAutoLink?.let { handlerLink?.postDelayed(it, I9_STATUS_XHR_FREQ) }
            }
        }
        runnableAutoLink?.let { handlerLink?.postDelayed(it, I9_STATUS_XHR_FREQ) }
    }

    private fun stopGetI9DataLink() {
        if (handlerLink != null) {
            runnableAutoLink?.let { handlerLink?.removeCallbacks(it) }
            runnableAutoLink = null
            handlerLink = null
        }
    }

    fun setFormLLXListener(formLLXListener: FormLLXListener?) {
        this.formLLXListener = formLLXListener
    }

    /**
     * onSubmitted receives the success flag from a final submit response.
     */
    interface FormLLXListener {
        fun onSubmitted(isSuccess: Boolean)
    }
}

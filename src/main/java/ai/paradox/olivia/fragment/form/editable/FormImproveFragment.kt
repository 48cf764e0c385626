/*
 * Shows one candidate form in a dialog fragment, either as an uploaded document or as an editable
 * form with a detail page and a history page on a ViewPager2. The detail page reports through the
 * SavedFormListener callbacks. getFormDetailSuccess normalizes the data and stores it in `form`,
 * then fetches history and passes it back to the pages through the FormPageListener references.
 * Edits are counted in onSave, listed in a confirm dialog and sent as a JSON answers array.
 * Downloads either fetch a file from the server for event-capture forms, or build HTML, cache it
 * in pdfHashMap and load it into an off-screen WebView whose page-finish handler runs the print
 * action.
 */
package ai.paradox.olivia.fragment.form.editable

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.base.ViewPagerAdapter
import ai.paradox.olivia.adapter.menu.MenuOptionAdapter
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.enums.AddressFormFieldType
import ai.paradox.olivia.common.enums.HireTabEnum
import ai.paradox.olivia.common.extensions.*
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.databinding.FragmentFormImproveBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.base.dropdown.DropdownCancelButtonFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.form.editable.pager.FormImproveDetailFragment
import ai.paradox.olivia.fragment.form.editable.pager.FormImproveHistoryFragment
import ai.paradox.olivia.fragment.form.listener.SavedFormListener
import ai.paradox.olivia.model.download.DownloadItem
import ai.paradox.olivia.model.form.DisabilityForm
import ai.paradox.olivia.model.form.Form
import ai.paradox.olivia.model.form.Item
import ai.paradox.olivia.model.form.history.FormHistory
import ai.paradox.olivia.model.menu.MenuOption
import ai.paradox.olivia.model.pay.FormPay
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppParams.DownloadType
import ai.paradox.olivia.utils.AppParams.HeaderResponse
import ai.paradox.olivia.utils.AppParams.TaskType
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.FormCreationUtils
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.GlideApp
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.PDFCreationUtils
import ai.paradox.olivia.utils.PDFDisabilityFormUtils
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.utils.WordUtils.FileExtension
import ai.paradox.olivia.viewmodel.CandidateViewModel
import ai.paradox.olivia.viewmodel.EventManagementViewModel

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.io.InputStream
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.launch

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Creation goes through newInstance arguments, read in onCreate. The Parcelable part carries only
 * formPay, form, candidateId and sumIndex, so hireTabEnum, the listeners, the pages and the PDF
 * cache are not restored from a parcel.
 */
class FormImproveFragment() : BaseDialogBindingFragment<FragmentFormImproveBinding>(), SavedFormListener,
    Parcelable {

    /**
     * Read from the FORM_PAY argument. Its id is the form_id of most requests, and uploadForm()
     * and userForm() choose the layout in init and the history matching in getFormHistory.
     */
    private var formPay: FormPay? = null
    /**
     * Empty when the argument is absent. deleteFormView converts it to a Long and skips the
     * request when the result is 0.
     */
    private var candidateId = ""
    private var formListener: FormListener? = null
    /**
     * Null until getFormDetailSuccess stores the normalized form. Until then onSave counts nothing
     * and the save dialog and update request find no items.
     */
    private var form: Form? = null
    /**
     * In the shown code this value is only written to and read from the parcel.
     */
    private var sumIndex = 0
    /**
     * Decoded from an ordinal in onCreate. EVENT_CAPTURE_FORM sends PDF and CSV downloads to the
     * server and leaves out the history page.
     */
    private var hireTabEnum: HireTabEnum? = null
    /**
     * Set by the detail page's disability callback. While false, listDownloadFormTypes drops its
     * last option.
     */
    private var hasDisabilityIdentification = false

    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayout: TabLayout
    private lateinit var formImprovePagerAdapter: ViewPagerAdapter

    /**
     * Both listeners point at the pager pages and are assigned in initTabViewAndViewPager. They
     * stay null for uploaded forms, so history updates are then dropped.
     */
    private var formDetailListener: FormPageListener<Item>? = null
    private var formHistoryListener: FormPageListener<ArrayList<FormHistory>>? = null

    /**
     * Reads values in the same order writeToParcel writes them: formPay, form, candidateId,
     * sumIndex. Because of the string template, a null string is read back as the text "null".
     */
    constructor(parcel: Parcel) : this() {
        formPay = parcel.readParcelable(FormPay::class.java.classLoader)
        form = parcel.readParcelable(Form::class.java.classLoader)
        candidateId = "${parcel.readString()}"
        sumIndex = parcel.readInt()
    }

    /**
     * Off-screen view built by initWebViewPdf. Its contentDescription carries the output file name
     * from loadDataWebView to the page-finish handler.
     */
    var webViewPdf: WebView? = null
    private val candidateViewModel: CandidateViewModel by viewModel()

    private val eventManagementViewModel: EventManagementViewModel by viewModel()

    /**
     * Keyed by NORMAL_PDF or DISABILITY_PDF. first is the file name and second is the HTML. A
     * filled entry lets a later download reload the HTML without a new request.
     */
    private val pdfHashMap = HashMap<String, Pair<String, String>>()

    override fun getViewBinding(): FragmentFormImproveBinding {
        return FragmentFormImproveBinding.inflate(layoutInflater)
    }

    /**
     * Each argument is read only when its key is present, so a missing key keeps the field's
     * default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.run {
            if (containsKey(FORM_PAY)) {
                // From API 33 the typed getSerializable overload is used. Older versions use the
                // deprecated call with a safe cast, which yields null for an object of another
                // type.
                formPay = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable(FORM_PAY, FormPay::class.java)
                } else {
                    @Suppress("DEPRECATION") getSerializable(FORM_PAY) as? FormPay
                }
            }
            if (containsKey(CANDIDATE_ID))
                candidateId = getString(CANDIDATE_ID) ?: ""
            if (containsKey(HIRE_TAB_ENUM_ORDINAL_ARGUMENT)) {
                // The -1 default and getOrNull map a missing or out-of-range ordinal to null
                // instead of throwing. For example, with three entries, 5 gives null.
                hireTabEnum =
                    HireTabEnum.entries.getOrNull(getInt(HIRE_TAB_ENUM_ORDINAL_ARGUMENT, -1))
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
    }

    override fun onStart() {
        super.onStart()
        // On tablets the dialog slides in from the right at 60% of the screen width and full
        // height. For example, a 1600 px wide screen gives 960 px.
        if (isTablet()) {
            ViewUtil.slideFromRightDialog(activity, this)
            dialog?.window?.setLayout(
                (ViewUtil.getScreenWidth(activity) * 0.6).toInt(),
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onDestroy() {
        // Replaces the error handler that init installs for uploaded forms, so activity errors no
        // longer call endLoading through this fragment.
        mainActivity()?.onError = {}
        super.onDestroy()
    }

    /**
     * Ignores the passed item and recounts changed and failing items over every task on each call.
     * With 2 changed and 0 errors, the footer reads 2 edited fields and Save is enabled. With 2
     * changed and 1 error, the whole action bar is hidden.
     */
    override fun onSave(item: Item?) {
        var isChange = 0
        var isError = 0
        val tasks = form?.tasks
        if (form != null && tasks != null) {
            tasks.forEach { task ->
                val items = task.items
                items?.forEach {
                    if (it.isChange) {
                        isChange++
                    }
                    if (it.isError) {
                        isError++
                    }
                }
            }
        }
        binding?.layoutFormAction?.tvFooterCEMFilterCandidates?.text =
            context.string(R.string._editedcount__edited_fields).formatString(isChange)

        binding?.layoutFormAction?.root?.setVisible(isError == 0)
        binding?.layoutFormAction?.tvFooterCEMFilterApply?.enable(isChange > 0 && isError == 0)

    }

    /**
     * Normalizes every item before storing the form. It fixes the answer formats, snapshots
     * originAnswer, marks current-employer items and pairs the date items of experience tasks. It
     * then shows the header actions, fills the banner and requests history, which needs `form` set
     * to match items.
     */
    override fun getFormDetailSuccess(form: Form) {
        val tasks = form.tasks
        if (tasks != null) {
            for (task in tasks) {
                val items = task.items
                var startDateItem: Item? = null
                var endDateItem: Item? = null

                if (items != null) {
                    for (item in items) {
                        when {
                            // Branches are tried in order. A zip field of an address is tested
                            // first, other non-checkbox items are left as they are, and only
                            // checkbox items reach the last branch.
                            item.isAddress && item.itemIndex == AddressFormFieldType.ZIP.value -> {
                                // Converts only when the answer is numeric, so a non-numeric zip
                                // keeps its original text.
                                if (NumberUtil.isRealNumber(item.answerText)) {
                                    item.answerText =
                                        NumberUtil.convertIntSafe(item.answerText?.toString())
                                }
                            }

                            !item.isCheckbox -> {}

                            else -> {
                                // Turns the stored list text into its elements and joins them with
                                // ", ". For example, elements A and B become "A, B", and a null
                                // answer is parsed from an empty string.
                                item.answerText = WordUtils.convertListStringToList(
                                    item.answerText?.toString() ?: ""
                                ).joinToString(", ")
                            }
                        }

                        // Taken after normalization. The save dialog shows originAnswer as the
                        // previous value, so both sides use the same format.
                        item.originAnswer = item.answerText

                        val isCurrentEmployer = task.isCurrentEmployer(item)
                        if (isCurrentEmployer) {
                            // A current-employer item is renamed and made optional, whatever its
                            // original name and required flag were.
                            item.name = "Current employer"
                            item.required = false
                        }

                        item.taskType = task.type
                        item.isCurrentEmployer = isCurrentEmployer

                        // Only experience tasks pair dates. The first date-selection item becomes
                        // the start, the second becomes the end, and any further ones are left
                        // unmarked.
                        if (task.type == TaskType.EXPERIENCE.value && item.isDateSelection()) {
                            if (startDateItem == null) {
                                item.isStartDate = true
                                startDateItem = item
                            } else if (endDateItem == null) {
                                item.isEndDate = true
                                endDateItem = item
                            }
                        }
                    }
                }

                // Linked after the loop so each side points at the other. With a single date item
                // its listener becomes null.
                startDateItem?.dateRangeListener = endDateItem
                endDateItem?.dateRangeListener = startDateItem
            }
        }
        this@FormImproveFragment.form = form
        binding?.rlEmployeeBanner?.imgActionBarClose?.visible()
        // The download menu needs full access to the hire-detail view permission and is hidden
        // while offline mode has started.
        binding?.rlEmployeeBanner?.llDownloadAction?.setVisible(
            preferences()?.companySuper?.aclPermissionInfo?.hasFullAccess(AclPermission.ViewSet.CANDIDATE_HIRE_DETAIL_VIEW.tag) == true && !EnvironmentUtil.isOfflineModeStarted
        )
        // addFormView reads the name fields from the form just stored. getFormHistory then matches
        // history entries against its items.
        addFormView()
        getFormHistory()
    }

    /**
     * On a tablet with the action panel closed, the panel is cleared, slid up and given the sheet
     * fragment, and the method returns. On phones, or when the panel is already open, the activity
     * shows the sheet instead.
     */
    override fun onShowBottomSheet(bottomSheetFragment: BottomSheetFragment) {
        bottomSheetFragment?.let {
            if (isTablet()) {
                if (binding?.rlFormAction?.visibility != View.VISIBLE) {
                    binding?.containerFormAction?.removeAllViews()
                    ViewUtil.slideUp(
                        activity,
                        binding?.rlFormAction,
                        binding?.containerFormAction
                    )
                    FragmentUtil.callSlideUpFragmentInsideDialog(
                        this,
                        it,
                        R.id.containerFormAction
                    )
                    return
                }
            }
            mainActivity()?.showBottomSheet(it)
        }
    }

    /**
     * Slides the action panel down. Tapping the panel backdrop calls this too, through
     * onHideBottomSheetListener.
     */
    override fun onHideBottomSheet() {
        ViewUtil.slideDown(activity, binding?.rlFormAction, binding?.containerFormAction)
    }

    override fun startLoading() {
        mainActivity()?.showLoading()
    }

    override fun endLoading() {
        mainActivity()?.hideLoading()
    }

    /**
     * Event-capture forms get a server-generated file. All other forms get locally built HTML that
     * the web view prints.
     */
    internal fun downloadPDF() {
        when (hireTabEnum) {
            HireTabEnum.EVENT_CAPTURE_FORM -> downloadFileFormServer(FileExtension.PDF)
            else -> downloadFileByCreate()
        }
    }

    /**
     * Returns silently when formPay has no id. The observer uses the view lifecycle and ignores
     * results that arrive after the fragment is detached.
     */
    private fun downloadFileFormServer(fileExtension: FileExtension) {
        val formId = formPay?.id ?: return
        val candidateId = candidateId
        val params = hashMapOf<String, Any>("form_id" to formId, "candidate_id" to candidateId)

        eventManagementViewModel.downloadHireEventFormFilePDF(params, fileExtension)
            ?.observe(viewLifecycleOwner) { response ->
                if (!isAdded) return@observe
                if (response.isSuccessful) {
                    val inputStream: InputStream? = response.body()?.byteStream()
                    val headers = response.headers()

                    // Nothing is saved and no message is shown when the body or the headers are
                    // missing from a successful response.
                    if (inputStream != null && headers != null) {
                        // Group 1 takes the Content-Disposition file name with any quotes removed.
                        // For example, filename="form.pdf" gives form.pdf, and a missing header
                        // falls back to detail plus the extension's type.
                        val matchResult = FILE_NAME_REGEX.find(
                            headers[HeaderResponse.HTTP_HEADER_CONTENT_DISPOSITION.value]
                                .orEmpty()
                        )
                        val fileName =
                            matchResult?.groupValues?.getOrNull(1) ?: "detail${fileExtension.toType()}"
                        // The save runs in a coroutine tied to the fragment's lifecycle.
                        lifecycleScope.launch {
                            saveFormFile(
                                inputStream,
                                fileName,
                                fileExtension
                            )
                        }
                    }
                } else {
                    mainActivity()?.onFailMessageError(
                        response.errorBody()?.string().orEmpty()
                    )
                }
            }
    }


    private fun downloadFileByCreate() {
        // A cached HTML pair is reloaded directly. Otherwise the printable detail is fetched,
        // turned into HTML, cached under NORMAL_PDF and loaded with the file name getFileName()
        // plus .pdf.
        pdfHashMap[NORMAL_PDF]?.let {
            loadDataWebView(it.second, it.first)
        } ?: let {
            getPrintFormDetail { form ->
                val html = PDFCreationUtils.getHtmlText(form, activity)
                val fileDate = Pair(getFileName() + ".pdf", html.orEmpty())
                pdfHashMap[NORMAL_PDF] = fileDate
                loadDataWebView(fileDate.second, fileDate.first)
            }
        }
    }

    /**
     * Non-event forms are always fetched again for CSV. A form with null tasks produces a CSV from
     * an empty list, and the result is not cached.
     */
    internal fun downloadCSV() {
        if (hireTabEnum == HireTabEnum.EVENT_CAPTURE_FORM){
            downloadFileFormServer(FileExtension.CSV)
        } else {
            val successFunc: ((form: Form?) -> Unit) = { getForm ->
                FormCreationUtils.createCSV(getForm?.tasks ?: listOf(), getFileName(), this)
            }
            getPrintFormDetail(successFunc)
        }
    }

    internal fun downloadDisabilityIdentificationPdf() {
        // A missing entry or an entry with empty HTML both trigger a new request.
        if (pdfHashMap[DISABILITY_PDF]?.second.isNullOrEmpty()) {
            getDisabilityForm()
        } else {
            loadDataWebView(pdfHashMap[DISABILITY_PDF]?.second, pdfHashMap[DISABILITY_PDF]?.first.orEmpty())
        }
    }

    /**
     * Requests the printable disability form in the user's language. Its answer is parsed, the
     * first disability-identification task is found, and its items are rendered to HTML and cached
     * under DISABILITY_PDF.
     */
    private fun getDisabilityForm() {
        val params = HashMap<String, Any>()
        params["form_id"] = form?.id ?: ""
        params["is_printing"] = 1
        params["candidate_id"] = candidateId
        params["language_code"] = LanguageUtil.getLanguage(preferences())
        // The result arrives as a JsonElement, a String or another object. Each kind is parsed
        // with Gson, the last one after conversion to JSON text.
        candidateViewModel.downloadDisabilityForm(params)?.observe(this) { disabilityForm ->
            if (isAdded) {
                endLoading()
                val form = try {
                    when (val data: Any = disabilityForm) {
                        is JsonElement -> Gson().fromJson(data, DisabilityForm::class.java)
                        is String -> Gson().fromJson(data, DisabilityForm::class.java)
                        else -> Gson().fromJson(
                            JsonUtil.toJson(data),
                            DisabilityForm::class.java
                        )
                    }
                } catch (ex: Exception) {
                    // A parse failure is logged and treated like a form without the disability
                    // task, so nothing is loaded.
                    DebugLog.d("ERROR", ex.message.orEmpty())
                    null
                }

                val disabilityIdentificationTask =
                    form?.tasks?.firstOrNull { it.type == TaskType.DISABILITY_IDENTIFICATION.value }

                val disabilityFormItem = disabilityIdentificationTask?.items

                // The file name is computed from an empty list when there are no items, but it is
                // only used after the null check below.
                val fileName = PDFDisabilityFormUtils.getFileName(disabilityFormItem ?: emptyList())

                context?.let { context ->
                    if (disabilityFormItem == null)
                        return@let

                    // first: file name, second: html content
                    val pdf = fileName to (PDFDisabilityFormUtils.getHtmlText(
                        context = context,
                        disabilityFormItem
                    ) ?: "")
                    // Stored before loading so a later download reuses this pair, as long as the
                    // HTML is not empty.
                    pdfHashMap[DISABILITY_PDF] = pdf
                    loadDataWebView(
                        pdfHashMap[DISABILITY_PDF]?.second,
                        pdfHashMap[DISABILITY_PDF]?.first.orEmpty()
                    )
                }
            }
        }
        // Called after subscribing. The observer's endLoading closes this spinner.
        startLoading()
    }

    /**
     * The name travels in contentDescription because the page-finish handler only gets the view
     * and URL. A null HTML loads an empty page.
     */
    private fun loadDataWebView(html: String?, pdfName: String) {
        webViewPdf?.contentDescription = pdfName
        webViewPdf?.loadDataWithBaseURL(null, html ?: "", "text/html", "utf-8", null)
    }


    /**
     * Sets the banner for a filled form: the form name as the title, and a multi-line lead line
     * below it.
     */
    private fun addFormView() {
        val layoutParams = binding?.rlEmployeeBanner?.rlAppBarHire?.layoutParams
        layoutParams?.height = NumberUtil.dp(context, 65f)
        if (layoutParams != null) {
            binding?.rlEmployeeBanner?.rlAppBarHire?.layoutParams = layoutParams
        }
        binding?.rlEmployeeBanner?.tvActionBarTabHireTitle?.text = form?.name.orEmpty()
        binding?.rlEmployeeBanner?.tvActionBarLeadName?.apply {
            isSingleLine = false
            maxLines = Integer.MAX_VALUE
            // User forms show only the candidate name. Other forms combine the candidate name and
            // the job location through the value_break_value format.
            text = if (formPay?.userForm() == true) {
                form?.candidateName
            } else context.string(R.string.value_break_value)
                .formatString(form?.candidateName, form?.jobLocName)
        }
        binding?.rlEmployeeBanner?.rlAppBarHire?.layoutParams?.height = NumberUtil.dp(context, 70f)
    }

    /**
     * The delete request itself runs through DeleteConfirmListener, which gets both the dialog and
     * this fragment.
     */
    private fun showDialogConfirmDelete() {
        val dialog = ConfirmDialogNotSaveFragment.newInstance(
            context.string(R.string.delete_this_form),
            context.string(R.string.are_you_sure_you_want_to_delete_this_form_this_cant_be_undone),
            context.string(R.string.do_nothing), context.string(R.string.delete)
        )
        dialog.setOnListenerActionDialog(DeleteConfirmListener(dialog, this))
        // The dialog is shown only when the fragment is attached to an activity.
        activity?.supportFragmentManager?.let {
            dialog.show(it, "")
        }
    }

    /**
     * Builds one HTML list entry per changed item, in the form "name from previous to current".
     * The first matching branch chooses how both values are displayed. Answers that are not
     * strings start as null because of the safe cast.
     */
    private fun showDialogConfirmSave() {
        val stringBuilder = StringBuilder()
        form?.tasks?.forEach { task ->
            task.items?.forEach {
                if (it.isChange) {
                    var previous = it.originAnswer as? String
                    var current = it.answerText as? String
                    when {
                        it.isDate -> {
                            previous =
                                DateParser.convertDateStringToDateStringWithOtherPattern("$previous")
                            current =
                                DateParser.convertDateStringToDateStringWithOtherPattern("$current")
                        }

                        it.isCountrySelected -> {
                            previous = it.originCountryName
                            current = it.countryName
                        }

                        // Date-text answers are stored as yyyy-MM-dd and shown in the item's own
                        // dateFormat.
                        it.isDateText() -> {
                            previous =
                                DateParser.convertDateStringToDateStringWithOtherPattern(
                                    "$previous",
                                    "yyyy-MM-dd",
                                    it.dateFormat
                                )
                            current =
                                DateParser.convertDateStringToDateStringWithOtherPattern(
                                    "$current",
                                    "yyyy-MM-dd",
                                    it.dateFormat
                                )
                        }

                        // Lookup answers show their display labels instead of the stored values.
                        it.isDynamicLookup() -> {
                            current = it.getDisplayAnswer(it.answerText)
                            previous = it.getDisplayAnswer(it.originAnswer)
                        }
                    }
                    stringBuilder.append(
                        "<li>&nbsp;&nbsp;${WordUtils.addStrongText(it.name)} ${context.string(R.string.from).lowercase(Locale.ROOT)} ${
                            WordUtils.addStrongText(previous)
                        } ${context.string(R.string.to).lowercase(Locale.ROOT)} ${WordUtils.addStrongText(current)}</li>"
                    )
                }
            }
        }
        // The localized question names the form, and the item entries are wrapped in an HTML list.
        val message = StringBuilder()
            .append(context.string(R.string.are_you_sure_you_want_to_edit_the_following_fields_for_the_name)
                .formatString(form?.name))
            .append(" <ul>")
            .append(stringBuilder)
            .append("</ul>")
            .toString()

        val dialog = ConfirmDialogNotSaveFragment.newInstance(
            formPay?.getConfirmEditTitle(context).orEmpty(),
            message,
            context.string(R.string.cancel),
            context.string(R.string.confirm)
        )
        // Only a confirmation sends the update. Cancel leaves the edits in place.
        dialog.setConfirmCallBack { confirm ->
            if (confirm) {
                updateFormInfo()
            }
        }
        dialog.showDialog(mainActivity())
    }

    /**
     * Uses the current lead ID from preferences, not the candidateId field. When that ID is 0 or
     * missing it returns without starting the spinner, so successFunc never runs.
     */
    private fun getPrintFormDetail(successFunc: (form: Form) -> Unit) {
        val id = preferences()?.currentLeadID ?: 0L
        if (id == 0L) return

        val params = HashMap<String, Any>()
        params["candidate_id"] = id
        params["form_id"] = formPay?.id ?: ""
        params["is_printing"] = 1
        // The language code falls back to "en" when the company has none.
        params["language_code"] = preferences()?.companySuper?.languageCode ?: "en"
        // successFunc runs only while the fragment is added, and after the spinner has ended.
        candidateViewModel.getFormDetail(params)?.observe(this) {
            if (isAdded) {
                endLoading()
                successFunc(it)
            }
        }
        startLoading()
    }

    /**
     * Sends only items whose isChange is set. Each answer carries its item id, answer and the
     * item, question and section indexes, and the array is posted as one JSON string.
     */
    private fun updateFormInfo() {
        val arrayAnswers = JsonArray()
        form?.tasks?.forEach {
            it.items?.forEach { item ->
                if (item.isChange) {
                    val answer = JsonObject()
                    // A positive numeric id is sent as a number. Any other id, such as a
                    // non-numeric one, is sent as its string.
                    val jobAppItemId = NumberUtil.convertIntSafe(item.id?.toString())
                    if (jobAppItemId > 0) {
                        answer.addProperty("job_app_item_id", jobAppItemId)
                    } else {
                        answer.addProperty("job_app_item_id", item.id?.toString())
                    }
                    item.answerText.also {
                        // JSON answers are embedded as they are. Anything else is sent as its
                        // string, and a null answer is sent as JSON null.
                        when (it) {
                            is JsonElement -> answer.add("answer_text", it)
                            else -> answer.addProperty(
                                "answer_text",
                                it?.toString()
                            )
                        }
                    }
                    answer.addProperty("item_index", item.itemIndex)
                    answer.addProperty("question_index", item.questionIndex)
                    answer.addProperty("section_index", item.sectionIndex)
                    arrayAnswers.add(answer)
                }
            }
        }
        val params = HashMap<String, Any>()
        params["form_id"] = formPay?.id ?: ""
        params["candidate_id"] = candidateId
        params["answers"] = JsonUtil.convertJsonArrayToString(arrayAnswers)

        candidateViewModel.updateFormInfo(params)?.observe(this) {
            // The spinner is ended before the attachment check, so it stops even if the fragment
            // is gone.
            endLoading()
            if (!isAdded) return@observe
            try {
                // Leaves the screen only when the response has a true success flag. A missing or
                // non-boolean flag that throws is logged.
                if (it.has("success") && it.get("success").asBoolean) {
                    back()
                }
            } catch (ex: Exception) {
                DebugLog.d(TAG, ex.message.orEmpty())
            }
        }
        startLoading()
    }

    /**
     * Runs only when both the form id and the numeric candidate id are non-zero. Otherwise nothing
     * happens and no spinner starts.
     */
    internal fun deleteFormView() {
        val formId = formPay?.id ?: 0L
        val candidateId = NumberUtil.convertLongSafe(candidateId)

        if (formId != 0L && candidateId != 0L) {
            startLoading()
            val params = HashMap<String, Any>().apply {
                this["company_id"] = preferences()?.currentCompany?.id ?: ""
                this["form_id"] = formPay?.id ?: ""
            }
            candidateViewModel.deleteFormUpload(candidateId, params)?.observe(this) {
                if (!isAdded) return@observe
                endLoading()
                try {
                    if (it.has("success") && it.get("success").asBoolean) {
                        // The screen is closed first, and then the owner is told the form was
                        // deleted.
                        back()
                        formListener?.deleteForm()
                    }
                } catch (ex: Exception) {
                    DebugLog.d(TAG, ex.message.orEmpty())
                }
            }
        }
    }

    /**
     * Phones go back through the activity. Tablets dismiss this dialog.
     */
    private fun back() {
        if (!isTablet()) {
            activity?.backPressed()
        } else {
            FragmentUtil.dismiss(this)
        }
    }

    /**
     * A missing form gives empty strings for both the form name and the candidate name.
     */
    private fun getFileName(): String {
        return FormCreationUtils.getFileName(form?.name.orEmpty(), form?.candidateName.orEmpty())
    }

    fun setFormListener(formListener: FormListener?) {
        this.formListener = formListener
    }

    /**
     * Implemented by the owner and called only after a successful delete.
     */
    interface FormListener {
        fun deleteForm()
    }

    /**
     * Builds the detail page, and the history page unless this is an event-capture form, then
     * binds them to the pager and tabs. With one page the tab strip is hidden.
     */
    private fun initTabViewAndViewPager(view: View) {
        val formDetailFragment =
            FormImproveDetailFragment.newInstance(formPay, candidateId, hireTabEnum).apply {
                setSaveFormListener(this@FormImproveFragment)
                // A non-null Boolean records whether disability identification exists. A null
                // value asks for the disability PDF download.
                disabilityFormCallBack = { downloadDisabilityIdentificationBtn, _ ->
                    if (downloadDisabilityIdentificationBtn != null)
                        hasDisabilityIdentification = downloadDisabilityIdentificationBtn
                    else
                        downloadDisabilityIdentificationPdf()
                }
            }
        val formHistoryFragment = FormImproveHistoryFragment.newInstance(formPay)

        formDetailListener = formDetailFragment
        formHistoryListener = formHistoryFragment

        val fragments = listOfNotNull(
            formDetailFragment,
            formHistoryFragment.takeIf { hireTabEnum != HireTabEnum.EVENT_CAPTURE_FORM }
        )

        formImprovePagerAdapter = ViewPagerAdapter(fragments, this)

        viewPager = view.findViewById(R.id.vpFormImprovePager)
        tabLayout = view.findViewById(R.id.tlFormImproveTab)

        viewPager.adapter = formImprovePagerAdapter
        // Keeps one neighbouring page alive, so with two pages both stay created and can receive
        // updates.
        viewPager.offscreenPageLimit = 1

        val tabLayoutMediator = TabLayoutMediator(
            tabLayout, viewPager
        ) { tab, position ->
            MyApplication.applyLanguage(activity, preferences())
            // Titles are chosen by FormImproveType index. Any other position gets an empty title.
            tab.text = when (position) {
                AppParams.FormImproveType.DETAILS.index -> context.string(R.string.details)
                AppParams.FormImproveType.HISTORY.index -> context.string(R.string.history)
                else -> ""
            }
        }
        tabLayoutMediator.attach()

        // Checked right after attach, when the mediator has already created one tab per page.
        tabLayout.visibility = if (tabLayout.tabCount <= 1) View.GONE else View.VISIBLE
    }

    /**
     * Wires the footer, banner and backdrop views to the lambda properties declared below.
     */
    override fun onclickListener() {
        binding?.layoutFormAction?.tvFooterCEMFilterCancel?.onClick {
            cancelSaveListener()
        }
        binding?.layoutFormAction?.tvFooterCEMFilterApply?.setOnClickListener {
            saveFormListener()
        }
        binding?.rlEmployeeBanner?.imgActionBarDownload?.setOnClickListener {
            downloadFormListener()
        }
        binding?.rlEmployeeBanner?.imgActionBarDelete?.setOnClickListener {
            deleteFormListener()
        }
        binding?.rlEmployeeBanner?.imgActionBarClose?.setOnClickListener {
            closeFormListener()
        }
        binding?.rlFormAction?.setOnClickListener {
            onHideBottomSheetListener()
        }
        binding?.rlEmployeeBanner?.llDownloadAction?.setOnClickListener {
            onDownloadActionListener()
        }
    }

    private val cancelSaveListener: () -> Unit = {
        back()
    }

    private val saveFormListener: () -> Unit = {
        showDialogConfirmSave()
    }

    /**
     * Opens the uploaded document's URL in a browser, or an empty string when there is none.
     */
    private val downloadFormListener: () -> Unit = {
        ActivityUtil.callWebBrowser(context, formPay?.documentUrl ?: "")
    }

    private val deleteFormListener: () -> Unit = {
        showDialogConfirmDelete()
    }

    private val closeFormListener: () -> Unit = {
        back()
    }

    private val onHideBottomSheetListener: () -> Unit = {
        onHideBottomSheet()
    }

    /**
     * Turns the shared footer into the edit bar: a Save button and the edited-count text, with the
     * filter controls hidden.
     */
    private fun setUpdateAction() {
        binding?.layoutFormAction?.tvFooterCEMFilterApply?.text = context.string(R.string.save)

        ViewUtil.setMargins(
            binding?.layoutFormAction?.tvFooterCEMFilterCandidates,
            0,
            NumberUtil.dp(context, 6f), 0, 0
        )

        binding?.layoutFormAction?.llFooterCEMFilterInfo?.visible()
        binding?.layoutFormAction?.flCemFilter?.gone()
        binding?.layoutFormAction?.tvFooterCEMFilterSaveSegment?.gone()
        binding?.layoutFormAction?.tvFooterCEMFilterClear?.gone()
    }

    /**
     * Shows the download options in a 280 dp dropdown anchored to the download action. The choice
     * is handled by DownloadOptionListener.
     */
    private val onDownloadActionListener: () -> Unit = {
        val optionListener = DownloadOptionListener(this)
        DropdownCancelButtonFragment<MenuOption>().apply {
            setAdapter(MenuOptionAdapter().apply {
                updateData(listDownloadFormTypes().toMutableList())
                setItemListener(optionListener)
            })
            setDropdownIcon(this@FormImproveFragment.binding?.rlEmployeeBanner?.imgDropDown)
        }.showPopupByDevice(
            activity, binding?.rlEmployeeBanner?.llDownloadAction, 280.dp
        )
    }

    /**
     * Each call creates a new view and replaces the previous one, and JavaScript is enabled. After
     * a page finishes, it waits one second and then runs PdfDownloadAction with the file name
     * taken from contentDescription.
     */
    private fun initWebViewPdf() {
        context?.let {
            webViewPdf = WebView(it).apply {
                settings.javaScriptEnabled = true
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                        val fileName = "${this@FormImproveFragment.webViewPdf?.contentDescription}"
                        // give the page time to render before printing it
                        ActivityUtil.delayRunOnUIThread(activity, 1000L) {
                            PdfDownloadAction(
                                this@FormImproveFragment,
                                fileName,
                                this@apply,
                                it
                            ).invoke()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs init again only while the view exists, which also rebuilds the pager and the print web
     * view.
     */
    fun reloadData() {
        if (view != null) {
            init()
        }
    }

    /**
     * Resets the banner, then chooses between uploaded-document mode and the tabbed form.
     */
    override fun init() {
        setUpdateAction()
        initWebViewPdf()
        binding?.rlEmployeeBanner?.tvActionBarLeadName?.visible()
        binding?.rlEmployeeBanner?.tvActionBarAction?.gone()
        binding?.rlEmployeeBanner?.imgActionBarClose?.gone()
        binding?.rlEmployeeBanner?.imgActionBarClose?.setImageResource(R.drawable.remove)

        // Uploaded forms hide the tabs and show the document itself. startLoading before the image
        // request is balanced by endLoading in the image callbacks, the web view's page finish, or
        // the error handler.
        if (formPay?.uploadForm() == true) {
            binding?.llFormTab?.gone()
            // Without a context, the header setup below is skipped along with the image request.
            val context = context ?: return
            startLoading()
            GlideApp
                .with(context)
                .asBitmap()
                .load(formPay?.documentUrl)
                .into(object : CustomTarget<Bitmap>() {
                    // The image loaded, so it is shown in place of the web view.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        endLoading()
                        binding?.imgFormViewImage?.visible()
                        binding?.wvFormViewDoc?.gone()
                        binding?.imgFormViewImage?.setImageBitmap(resource)
                    }

                    // When the URL cannot be decoded as an image, the document is shown in the web
                    // view. The user agent is set to the language code, and the spinner is ended
                    // again when the page finishes.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        endLoading()
                        binding?.imgFormViewImage?.gone()
                        binding?.wvFormViewDoc?.visible()
                        try {
                            binding?.wvFormViewDoc?.clearCache(true)
                            binding?.wvFormViewDoc?.clearHistory()
                        } catch (ex: java.lang.Exception) {
                            DebugLog.d(TAG, ex.message.orEmpty())
                        }
                        binding?.wvFormViewDoc?.settings?.javaScriptEnabled = true
                        binding?.wvFormViewDoc?.settings?.setUserAgentString(
                            LanguageUtil.getLanguage(preferences())
                        )
                        binding?.wvFormViewDoc?.webViewClient = object : WebViewClient() {
                            override fun onPageFinished(view: WebView?, url: String?) {
                                super.onPageFinished(view, url)
                                endLoading()
                            }
                        }
                        binding?.wvFormViewDoc?.loadUrl(
                            WordUtils.linkGenerator(formPay?.documentUrl)
                        )
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })

            binding?.rlEmployeeBanner?.imgActionBarClose?.visible()
            ActivityUtil.fillColorImageView(
                context, binding?.rlEmployeeBanner?.imgActionBarDownload, R.color.colorText
            )
            ActivityUtil.fillColorImageView(
                context, binding?.rlEmployeeBanner?.imgActionBarDelete, R.color.colorText
            )

            binding?.rlEmployeeBanner?.llActionBarActionHire?.visible()
            binding?.rlEmployeeBanner?.tvActionBarTabHireTitle?.text = formPay?.name.orEmpty()
            binding?.rlEmployeeBanner?.tvActionBarLeadName?.gone()
            // Any activity-level error ends the spinner started above; onDestroy replaces this
            // handler.
            mainActivity()?.onError = {
                endLoading()
            }
        } else {
            // The tabbed form starts its spinner here. The pages are created in
            // initTabViewAndViewPager.
            binding?.llFormTab?.visible()
            binding?.root?.let { view ->
                initTabViewAndViewPager(
                    view = view
                )
            }
            startLoading()
        }
    }

    /**
     * Requests the change history for the current lead and this form. A response without
     * histories, or one that arrives while detached, changes nothing.
     */
    private fun getFormHistory() {
        val params = HashMap<String, Any>()
        params["candidate_id"] = preferences()?.currentLeadID ?: ""
        params["form_id"] = formPay?.id ?: ""
        candidateViewModel.formHistory(params)?.observe(this) {
            it.formHistories?.let { histories ->
                if (!isAdded) return@observe
                if (formPay?.userForm() == true) {
                    // Sorting ascending by creation time before associateBy keeps the last, newest
                    // entry per itemId. For example, entries for item 7 at times 1 and 2 keep the
                    // one at time 2.
                    histories.sortedBy { it.createdAt }
                        .associateBy { it.itemId }
                        .run {
                            form?.tasks?.forEach { task ->
                                task.items?.forEach { item ->
                                    this[item.id.toLongSafe()]?.let { getItem ->
                                        item.history = getItem
                                        formDetailListener?.updateData(item)
                                    }
                                }
                            }
                        }
                }
                // The history page always gets the full list, including for forms that are not
                // user forms.
                formHistoryListener?.updateData(histories)
            }
        }
    }

    /**
     * Lists "full form" first, then one option for each DownloadType constant in order. Without
     * disability identification the final option, the one after the last constant, is removed, so
     * the list has N+1 or N options.
     */
    private fun listDownloadFormTypes(): List<DownloadItem> {
        return mutableListOf(DownloadItem().apply { nameResId = R.string.full_form }).apply {
            addAll(DownloadType.entries.map { it.menuOption })
            if (!hasDisabilityIdentification) {
                removeLastOrNull()
            }
        }
    }

    /**
     * Implemented by the pager pages so this fragment can push an item or a history list into
     * them.
     */
    interface FormPageListener<T> {
        fun updateData(data: T)
    }

    /**
     * The write order must match the parcel constructor's read order, or the fields would be read
     * into the wrong places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(formPay, flags)
        parcel.writeParcelable(form, flags)
        parcel.writeString(candidateId)
        parcel.writeInt(sumIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object doubles as the Parcelable CREATOR and holds the argument keys.
     */
    companion object CREATOR : Parcelable.Creator<FormImproveFragment> {
        const val CANDIDATE_ID = "CANDIDATE_ID"
        const val FORM_PAY = "FORM_PAY"
        const val HIRE_TAB_ENUM_ORDINAL_ARGUMENT = "HIRE_TAB_ENUM_ORDINAL_ARGUMENT"

        private const val NORMAL_PDF = "NORMAL_PDF"
        private const val DISABILITY_PDF = "DISABILITY_PDF"

        private val TAG = FormImproveFragment::class.java.simpleName
        /**
         * Captures the text after filename=, with surrounding quotes removed, up to the end of the
         * header.
         */
        private val FILE_NAME_REGEX = Regex("filename=\"?(.*?)\"?$")

        override fun createFromParcel(parcel: Parcel): FormImproveFragment {
            return FormImproveFragment(parcel)
        }

        override fun newArray(size: Int): Array<FormImproveFragment?> {
            return arrayOfNulls(size)
        }

        /**
         * The form is stored as Serializable, matching the getSerializable read in onCreate. The
         * tab enum is stored by ordinal and only when given.
         */
        fun newInstance(
            formPay: FormPay,
            candidateId: String,
            hireTabEnum: HireTabEnum? = null,
        ) = FormImproveFragment().also {
            val bundle = Bundle()
            bundle.putSerializable(FORM_PAY, formPay)
            bundle.putString(CANDIDATE_ID, candidateId)
            if (hireTabEnum != null) bundle.putInt(HIRE_TAB_ENUM_ORDINAL_ARGUMENT, hireTabEnum.ordinal)

            it.arguments = bundle
        }
    }
}

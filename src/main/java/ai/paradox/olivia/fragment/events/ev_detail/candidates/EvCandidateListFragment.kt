/*
 * Shows an event's candidate list with search, filters, paging, pull-to-refresh, adding
 * candidates, and export to PDF, CSV or XLSX. init prepares an off-screen WebView, sets up the add
 * button, titles and empty state, then calls loadCandidates. loadCandidates builds a request from
 * the current filterData, search text, sort order and page, and pushes the result into the
 * adapter, the count label and the enabled state of the controls. exportCandidates fetches export
 * data and hands it to one writer chosen by type. The CSV and XLSX writers share getTableColumns
 * and exportRow, while PDF renders HTML in the WebView and prints it when loading finishes.
 * filterData is shared state: the filter screen's callbacks set it, and the list request, the
 * export request and the badge count all read it.
 */
package ai.paradox.olivia.fragment.events.ev_detail.candidates

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseScrollAdapter
import ai.paradox.olivia.adapter.event.EvCandidateAdapter
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.enums.Candidate
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.enums.PatternDateTime
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.enums.Table
import ai.paradox.olivia.common.extensions.JsonExtension.getInt
import ai.paradox.olivia.common.extensions.JsonExtension.getJsonArray
import ai.paradox.olivia.common.extensions.JsonExtension.getJsonObject
import ai.paradox.olivia.common.extensions.JsonExtension.getString
import ai.paradox.olivia.common.extensions.clear
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.downloadToPdf
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.getCandidateCountNumberText
import ai.paradox.olivia.common.extensions.getDimenRes
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.navigationFragment
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.onRefresh
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.setImageResourceSafe
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.showSnackBar
import ai.paradox.olivia.common.extensions.startPageLoad
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.custom.main.PhoneHeaderChildView
import ai.paradox.olivia.databinding.FragmentEvDetailCandidateBinding
import ai.paradox.olivia.fragment.cemfilter.CEMFilterFragment
import ai.paradox.olivia.fragment.events.ev_detail.BaseEvDetailItemFragment
import ai.paradox.olivia.fragment.events.ev_detail.candidates.filter.EvFilterFragment
import ai.paradox.olivia.fragment.lead.candidateupdate.AddNewCandidateFragment
import ai.paradox.olivia.fragment.main.listener.OnWifiReconnectedListener
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppUtils
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FileExporter
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NotificationUtils
import ai.paradox.olivia.utils.PDFCreationUtils
import ai.paradox.olivia.utils.ToastUtils
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.graphics.Typeface
import android.print.PrintAttributes
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import java.io.File

import jxl.Workbook
import jxl.WorkbookSettings
import jxl.write.Label

/**
 * Implements OnWifiReconnectedListener so the list is refetched from page 1 when connectivity
 * returns.
 */
class EvCandidateListFragment : BaseEvDetailItemFragment<FragmentEvDetailCandidateBinding>(), OnWifiReconnectedListener {
    //region parameters
    private val tableType = Table.TableViewType.EVENT_GENERAL_REGISTERED_CANDIDATE.index
    /**
     * Read from the arguments in onCreate and null when absent. It decides the my-candidates flag,
     * the virtual-event request fields, the title and the empty-state text.
     */
    private var candidateType: EventsEnum.EventDetailNavigation? = null
    /**
     * Replaced by the filter screen's callbacks. Sent as filter_data in both the list and export
     * requests, as an empty JsonObject when null.
     */
    internal var filterData: FilterData? = null
    private var candidateAdapter: EvCandidateAdapter? = null
    /**
     * Recomputed after every page response and checked in onLoadMore, so no further page is
     * requested once a response reports fewer than LIMIT entries.
     */
    private var canLoadMore = false
    /**
     * Stays null when no context was available in initWebViewPdf, and then a PDF export does
     * nothing.
     */
    private var webViewPdf: WebView? = null
    /**
     * Invoked only after a brand-new candidate is added, so the owner can refresh its own counts.
     */
    var updateCountDataCallback: (() -> Unit)? = null
    /**
     * Sent as order_type, falling back to 0 when null.
     */
    private var orderType: Candidate.SortTypes? = Candidate.SortTypes.MOST_RECENT_ACTIVITY_FIRST
    //endregion

    private val isMyCandidateList: Boolean
        get() = candidateType == EventsEnum.EventDetailNavigation.MY_CANDIDATE

    override fun getPhoneHeader(): PhoneHeaderChildView? = binding?.itemPhoneHeader

    override fun getViewBinding(): FragmentEvDetailCandidateBinding = FragmentEvDetailCandidateBinding.inflate(layoutInflater)

    /**
     * On Tiramisu and later the typed getSerializable is used; older versions cast, which yields
     * null if the stored value has another type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        candidateType = arguments?.run {
            if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializable(CANDIDATE_TYPE, EventsEnum.EventDetailNavigation::class.java)
            else getSerializable(CANDIDATE_TYPE) as? EventsEnum.EventDetailNavigation
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.fabAddCandidate?.startPageLoad(activity)
    }

    /**
     * Reloads from page 1 and discards paging progress.
     */
    override fun onWifiReconnected() {
        loadCandidates()
    }

    /**
     * Pages are 1-based and offset is (page - 1) * LIMIT, so page 3 requests offset 60 with limit
     * 30. The keyword is whatever the search field holds at call time.
     */
    private fun loadCandidates(page: Int = 1) {
        val params = hashMapOf<String, Any>(
                "filter_data" to (filterData ?: JsonObject()),
                "keyword" to (binding?.edtSearch?.editText?.text?.toString() ?: ""),
                "limit" to LIMIT,
                "offset" to (page - 1) * LIMIT,
                "order_type" to (orderType?.value ?: 0),
                "table_type" to tableType,
                "tz_zone" to (event?.tzStr ?: ""),
                "with_table_setting" to true,
        )
        // Only added for the my-candidates list; other lists send no is_my_candidate key at all.
        if (isMyCandidateList) params["is_my_candidate"] = 1
        // For virtual events the navigation's virtual table type overrides the default table_type,
        // and user_assignment is added. Each is applied only when non-null.
        if (event?.isVirtual.isTrue()) {
            candidateType?.userAssignment?.let { params["user_assignment"] = it.value }
            candidateType?.virtualTableType?.let { params["table_type"] = it.index }
        }

        startLoading()
        // A missing event id is sent as 0. Each call observes the LiveData returned for that
        // request.
        evManagementViewModel?.getCandidates(event?.id ?: 0L, params)?.observe(this) {
            // A response can arrive after the fragment is detached, so UI work is skipped then.
            if (isAdded) {
                endLoading()
                val totalCandidate = it?.allCandidateCount ?: 0
                // The count text chooses singular or plural from the total, so 1 gives "candidate"
                // and 0 or 2 give "candidates".
                binding?.tvCandidateCount?.text = formatString("%s %s", getCandidateCountNumberText(totalCandidate, context),
                        string(context, WordUtils.nGetTextId(R.string.candidate, R.string.candidates, totalCandidate)))
                val listCandidates = it?.leads?.toMutableList() ?: mutableListOf()
                // For example, totalWithMultiApp 30 keeps paging enabled, while 29 stops it.
                canLoadMore = (it?.totalWithMultiApp ?: 0) >= LIMIT
                candidateAdapter?.updateDataList(listCandidates, page)
                // Emptiness is taken from the adapter after the update rather than from this
                // response's list.
                val isEmptyData = candidateAdapter?.isEmptyData() == true
                binding?.itemEmptyData?.root?.setVisible(isEmptyData)
                // Filter and search stay enabled on an empty result while a filter is active or a
                // keyword is typed, so the user can still change or clear them.
                binding?.llFilter?.root?.enable(!isEmptyData || dateFilterNumber != 0)
                binding?.edtSearch?.setSearchable(!isEmptyData || params["keyword"].toString().isNotEmpty())
                binding?.imgExport?.enable(!isEmptyData)
            }
        }
    }

    /**
     * Builds an export request like the list request but without paging, with is_export set and
     * the event's name and dates added. It returns early when there is no event.
     */
    internal fun exportCandidates(exportType: String) {
        val event = event ?: return
        // The start and end timestamps are parsed with the YYYYMMddTHHmmssZ pattern and
        // reformatted as MM_dd_yyyy in the event's timezone. These strings are also used in the
        // file name.
        val eventStartTime = DateParser.convertPatternToFormatString(event.startDt ?: "", PatternDateTime.Format.MM_dd_yyyy.value, event.tzStr ?: "", PatternDateTime.Pattern.YYYYMMddTHHmmssZ.value)
        val eventEndTime = DateParser.convertPatternToFormatString(event.endDt ?: "", PatternDateTime.Format.MM_dd_yyyy.value, event.tzStr ?: "", PatternDateTime.Pattern.YYYYMMddTHHmmssZ.value)
        val params = hashMapOf<String, Any>(
                "filter_data" to (filterData ?: JsonObject()),
                "keyword" to (binding?.edtSearch?.editText?.text?.toString() ?: ""),
                "user_assignment" to (candidateType?.userAssignment?.value ?: 0),
                "event_name" to (event.name ?: ""),
                "event_start_date" to eventStartTime,
                "event_end_date" to eventEndTime,
                "table_type" to tableType,
                "is_export" to true,
        )
        val eventId = event.id ?: 0L
        startLoading()

        evManagementViewModel?.let { viewModel ->
            (if (isOrientation()) viewModel.getCandidateRoster(eventId, params) else viewModel.getExportCandidates(eventId, params))?.observe(this) {
                if (isAdded) {
                    endLoading()
                    val exportFileName = getExportFileName(eventStartTime, eventEndTime, exportType)
                    // An exportType matching none of the three ids produces no file.
                    when (exportType) {
                        EventsEnum.ExportTypes.PDF.id -> exportPdf(it, exportFileName)
                        EventsEnum.ExportTypes.CSV.id -> exportCsv(it, exportFileName)
                        EventsEnum.ExportTypes.XLSX.id -> exportXlsx(it, exportFileName)
                    }
                }
            }
        }
    }

    /**
     * The HTML built from the response is loaded into the off-screen WebView, with the file name
     * stored in contentDescription so that onPageFinished can read it later. A null HTML result
     * loads an empty page.
     */
    private fun exportPdf(jsonObject: JsonObject?, fileName: String) {
        val dataExport = PDFCreationUtils.getEvCandidatePdf(context, jsonObject)
        webViewPdf?.let {
            it.contentDescription = fileName
            it.loadDataWithBaseURL(null, dataExport ?: "", "text/html", "utf-8", null)
        }
    }

    /**
     * Rows are written in the order getTableColumns produces them, header first.
     */
    private fun exportCsv(jsonObject: JsonObject?, fileName: String) {
        val exportContents = getTableColumns(jsonObject)
        FileExporter.CSV.export(this, fileName) { csvWriter ->
            exportContents.forEach { row -> csvWriter.writeNext(row.toTypedArray()) }
        }
    }

    /**
     * Writes a jxl workbook with one Label per cell at (column, row), so the header sits in row 0.
     * The body runs inside Util.logSuppressedError.
     */
    private fun exportXlsx(it: JsonObject?, exportFileName: String) {
        Util.logSuppressedError {
            val extension = WordUtils.FileExtension.XLSX
            val filePath = AppUtils.createFilePath(context, exportFileName, extension)
            val exportContents = getTableColumns(it)
            val settings = WorkbookSettings()
            val workbook = Workbook.createWorkbook(File(filePath), settings)
            val sheet = workbook.createSheet("Sheet1", 0)
            exportContents.forEachIndexed { rowIndex, row ->
                row.forEachIndexed { colIndex, cell ->
                    sheet.addCell(Label(colIndex, rowIndex, cell))
                }
            }
            // The workbook must be written before it is closed, or the file has no content.
            workbook.write()
            workbook.close()

            // On Android Q and later the created file is additionally copied to external storage.
            if (SDK_INT >= Build.VERSION_CODES.Q) AppUtils.copyFileToExternalStorage(context, filePath, exportFileName, extension)

            context?.run {
                val fullFileName = AppUtils.getFullFileName(exportFileName, extension)
                NotificationUtils(this).showDownloadFileSuccessMessage(fullFileName)
                ToastUtils.showDownloadSuccessMessage(this, this@EvCandidateListFragment)
            }
        }
    }

    /**
     * Returns the header row of column_name values, then one row per candidate, each followed by
     * one row per entry of its multi_apps. For example, two candidates where the first has two
     * multi_apps give 1 + 1 + 2 + 1 = 5 rows. Entries that are not JSON objects are skipped.
     */
    private fun getTableColumns(jsonObject: JsonObject?): MutableList<List<String>> {
        val exportContents = mutableListOf<List<String>>()
        // The timezone comes from the response's own event object, not from the fragment's event,
        // and is empty when missing.
        val timezone = jsonObject?.getJsonObject("event")?.getString("tz_str") ?: ""
        val fields = jsonObject?.getJsonArray("fields")
        val header = fields?.map { it?.getJsonObject()?.getString("column_name") ?: "" } ?: emptyList()
        exportContents.add(header)

        //rows
        jsonObject?.getJsonArray("candidates")?.forEach { candidate ->
            if (candidate is JsonObject) {
                exportContents.add(exportRow(candidate, fields, timezone)) //row

                candidate.getJsonArray("multi_apps")?.forEach { multiApp ->
                    exportContents.add(exportRow(multiApp?.getJsonObject(), fields, timezone, true))
                }
            }
        }
        return exportContents
    }

    /**
     * Produces one cell per field that has a column_key, in field order. isMultiApp selects which
     * set of date keys and source patterns applies.
     */
    private fun exportRow(data: JsonObject?, fields: JsonArray?, tzStr: String, isMultiApp: Boolean = false): List<String> {
        val row = mutableListOf<String>()
        val keysWithPattern = DefaultList.getExportCandidateDateFieldPattens(isMultiApp)
        fields?.forEach { fieldObject ->
            val columnKey = fieldObject?.getJsonObject()?.getString("column_key") ?: return@forEach
            // Each check-in becomes Yes or No depending on whether checked_in equals 1, and the
            // results are joined with ", ". For example, two check-ins with values 1 and 0 give
            // "Yes, No", and a missing array gives an empty cell.
            if (columnKey == "event_candidate_checkins") row.add(data?.getJsonArray(columnKey)?.map { string(context, if (it?.getJsonObject()?.getInt("checked_in") == 1) R.string.yes else R.string.no) }?.joinToString(", ") ?: "")
            else if (columnKey in keysWithPattern.keys) row.add(
                    DateParser.convertPatternToFormatString(data?.getString(columnKey) ?: "", "MMM d, yyyy", tzStr, keysWithPattern[columnKey] ?: ""))
            else row.add(data?.getString(columnKey) ?: "")
        }
        return row
    }

    /**
     * When start and end match, ignoring case, the name is event_start.ext; otherwise it is
     * event_start-end.ext. For example, event "Fair" with dates A and B gives "Fair_A-B.pdf", and
     * with A and A gives "Fair_A.pdf".
     */
    private fun getExportFileName(eventStartTime: String, eventEndTime: String, fileType: String): String = if (eventStartTime.equals(eventEndTime, true)) {
        (event?.name ?: "") + "_" + eventStartTime + "." + fileType
    } else {
        (event?.name ?: "") + "_" + eventStartTime + "-" + eventEndTime + "." + fileType
    }

    fun reload() {
        loadCandidates()
    }

    override fun onclickListener() {
        super.onclickListener()
        // Search input triggers a reload from page 1.
        binding?.edtSearch?.autoCallActionIfTagNull { loadCandidates() }

        binding?.fabAddCandidate?.onClick {
            val addEventCandidateFragment = AddEventCandidateFragment.newInstance(event?.id)
            addEventCandidateFragment.setOnClickAddCandidate(object : AddNewCandidateFragment.OnClickAddCandidate {
                override fun successAdd(action: Int, lead: CandidateDetail?, isRemove: Boolean) {
                    // The action is compared with the enum ordinals, so this code depends on the
                    // order of the EventCandidateAction entries.
                    if (action == EventsEnum.EventCandidateAction.ADD_NEW_CANDIDATE.ordinal) {
                        // The search text is cleared first so the reload shows the newly added
                        // candidate rather than a filtered list.
                        binding?.edtSearch?.editText?.clear()
                        loadCandidates()
                        updateCountDataCallback?.invoke()
                    } else if (action == EventsEnum.EventCandidateAction.VIEW_EXISTING_CANDIDATE.ordinal) {
                        // An existing candidate opens its detail screen, and the list reloads when
                        // that screen is dismissed.
                        val fragmentDetail = EvDetailCandidateFragment.newInstance(lead?.id.toLongSafe())
                        fragmentDetail.detailCandidateListener = object : EvDetailCandidateFragment.DetailCandidateListener {
                            override fun onDismiss() = loadCandidates()
                        }
                        fragmentDetail.navigationFragment(mainActivity())
                    }
                }
            })
            addEventCandidateFragment.navigationFragment(mainActivity())
        }

        binding?.llFilter?.root?.onClick {
            // Passes both the current filter object and its JSON form to the filter screen.
            val filterFragment = EvFilterFragment.newInstance(event?.id, filterData, JsonUtil.toJson(filterData))
            filterFragment.cemFilterListener = object : CEMFilterFragment.CEMFilterListener {
                override fun applyFilter(filterData: FilterData?, nameSegment: String?, countFilter: Int, segmentDetail: SegmentDetail?, resetClearFilter: Boolean, reloadSegments: Boolean) {
                    if (segmentDetail?.isNewSegment.isTrue()) activity?.showSnackBar(string(filterFragment.context, R.string.your_segment_was_saved), prefixIconResId = R.drawable.ic_check_black_24dp)

                    // An empty jobs list is stored as null; a non-empty one is kept. The badge is
                    // then refreshed and the list reloaded with the new filter.
                    this@EvCandidateListFragment.filterData = filterData?.apply { jobs?.let { jobs = if (it.isEmpty()) null else it } }
                    updateCountFilter()
                    loadCandidates()
                }

                // Restores the filter without reloading or updating the badge.
                override fun resetOriginFilter(filterData: FilterData?) {
                    this@EvCandidateListFragment.filterData = filterData
                }
            }
            filterFragment.navigationFragment(mainActivity(), effect = EffectFragment.DOWN_UP)
        }

        binding?.imgExport?.onClickReturnView { view ->
            val exportFileTypes = EventsEnum.ExportTypes.entries.map {
                CommonObject().apply {
                    name = string(context, it.nameResId)
                    des = it.id
                }
            }
            val fragmentSelectPopup = SelectPopupFragment.newInstance(ArrayList(exportFileTypes), SelectType.DROP_DOWN, false)
            fragmentSelectPopup.setCustomItemClick(true)
            fragmentSelectPopup.customSelectListener = object : SelectPopupFragment.CustomSelectListener {
                override fun itemSelect(answer: CommonObject) {
                    exportCandidates(answer?.des ?: "")
                }
            }
            fragmentSelectPopup.showPopupByDevice(activity, view, 250.dp)
        }

        // Pull-to-refresh reloads from page 1.
        binding?.srCandidates?.onRefresh {
            loadCandidates()
        }

    }

    /**
     * JavaScript is enabled for the generated HTML. Without a context no WebView is created.
     */
    private fun initWebViewPdf() {
        val context = context ?: return
        webViewPdf = WebView(context).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                // Once the generated HTML has rendered, print it to a PDF file
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    val name = this@apply.contentDescription.toString()
                    // Printing starts 1000 ms after the page finishes loading, as landscape ISO
                    // A3. The success toast and notification are shown in the completion callback.
                    ActivityUtil.delayRunOnUIThread(activity, 1000L) {
                        this@apply.downloadToPdf(name, true, { printAttr ->
                            printAttr.setMediaSize(PrintAttributes.MediaSize.ISO_A3.asLandscape())
                        }, {
                            ToastUtils.showDownloadSuccessMessage(context, this@EvCandidateListFragment)
                            NotificationUtils(context).showDownloadFileSuccessMessage(name)
                        })
                    }
                }
            }
        }
    }

    /**
     * Tapping a row opens that candidate's detail and reloads on dismiss. Scrolling to the end
     * requests the next page only while canLoadMore is true.
     */
    override fun initRecyclerViewData() {
        candidateAdapter = EvCandidateAdapter().apply {
            itemListener = object : BaseScrollAdapter.ScrollEventListener<CandidateDetail> {
                override fun onItemClick(item: CandidateDetail, position: Int) {
                    val fragmentDetail = EvDetailCandidateFragment.newInstance(item.leadID)
                    fragmentDetail.detailCandidateListener = object : EvDetailCandidateFragment.DetailCandidateListener {
                        override fun onDismiss() = loadCandidates()
                    }
                    fragmentDetail.navigationFragment(mainActivity())
                }

                override fun onLoadMore(nextPage: Int) {
                    if (canLoadMore) loadCandidates(nextPage)
                }
            }
        }
        binding?.rvCandidates?.adapter = candidateAdapter
    }

    /**
     * Sets up the PDF WebView, the add button, titles and empty state, then loads page 1 and the
     * filter badge, and finally hides online-only controls in offline mode.
     */
    override fun init() {
        super.init()
        initWebViewPdf()
        binding?.fabAddCandidate?.run {
            // The add button shows only when the event is not past, not an orientation and not
            // canceled, this is not the my-candidates list, and the user has full candidate-add
            // access.
            setVisible(!event?.isPast.isTrue() && !event?.isOrientation.isTrue() && !isMyCandidateList && !event?.canceledAt.isTrue() && preferences()?.companySuper?.aclPermissionInfo?.hasFullAccess(AclPermission.ViewSet.CANDIDATE_ADD_VIEW.tag).isTrue())
            shrink()
        }

        val callUI = when {
            isMyCandidateList -> R.string.my_candidates
            else -> R.string.all_candidates
        }

        if (isTablet) {
            binding?.tvTitle?.text = string(context, callUI)
            // On tablets with the assist view visible, the button's right margin grows by fab_size
            // plus 16dp.
            if (mainActivity()?.isAssistVisible() == true) binding?.fabAddCandidate?.postLayoutParams { params: ViewGroup.MarginLayoutParams ->
                params.rightMargin += context.getDimenRes(R.dimen.fab_size).toInt() + 16.dp //fabSize + 16dp
            }
        } else {
            binding?.itemPhoneHeader?.primaryTitleTextView?.text = string(context, callUI)
        }

        // A null candidate type falls into the else branch, which chooses between the orientation
        // text and the registered-candidates text.
        val emptyDataText = when (candidateType) {
            EventsEnum.EventDetailNavigation.MY_CANDIDATE -> R.string.no_assigned_candidates
            EventsEnum.EventDetailNavigation.UNASSIGNED_CANDIDATE -> R.string.no_unassigned_candidates
            else -> if (isOrientation()) R.string.zero_candidates_are_scheduled_for_this_event else R.string.no_registered_candidates
        }

        binding?.itemEmptyData?.apply {
            tvNoData.text = string(context, emptyDataText)
            // The typeface is loaded from the app's assets inside Util.logSuppressedError.
            tvNoData.typeface = Util.logSuppressedError { Typeface.createFromAsset(context?.assets, "fonts/OpenSans-Semibold.ttf") }
            imgNoData.setImageResourceSafe(R.drawable.ic_users_round)
        }

        binding?.srCandidates?.setColorSchemeColors(color(context, R.color.colorMenuInbox))
        loadCandidates()
        updateCountFilter()
        // Tablets hide the filter and search individually, while phones hide the whole toolbar
        // row. Export is hidden in offline mode on both.
        if (isTablet) {
            binding?.llFilter?.root?.setVisible(!isInOfflineMode())
            binding?.edtSearch?.setVisible(!isInOfflineMode())
        } else {
            binding?.rvCandidateToolBar?.setVisible(!isInOfflineMode())
        }
        binding?.imgExport?.setVisible(!isInOfflineMode())
    }

    /**
     * The number of active filters from getTotalFilter(false), or 0 when no filter is set.
     */
    private val dateFilterNumber: Int
        get() = filterData?.getTotalFilter(false) ?: 0

    internal fun updateCountFilter() {
        val hasFilterNumber = dateFilterNumber

        binding?.llFilter?.tvCountFilter?.run {
            // The badge is hidden at 0 and shows the count from 1 upward.
            setVisible(hasFilterNumber >= 1)
            text = "$hasFilterNumber"
        }
    }

    companion object {
        private const val CANDIDATE_TYPE = "CANDIDATE_TYPE"
        /**
         * The page size, used for limit, offset and the canLoadMore threshold.
         */
        private const val LIMIT = 30

        @JvmStatic
        fun newInstance(candidateType: EventsEnum.EventDetailNavigation?): EvCandidateListFragment = EvCandidateListFragment().apply {
            arguments = Bundle().apply {
                putSerializable(CANDIDATE_TYPE, candidateType)
            }
        }
    }
}

/*
 * Runs a candidate filter editor, as an 80%-of-screen dialog on tablets or a panel on phones, that
 * edits one FilterData and hands it back through CEMFilterListener. onCreate reads the starting
 * filter and segment from the arguments and saves the filter as JSON in filterDataOrigin; isChange
 * and isShowSaveSegment compare the live filter against that snapshot. Tapping a category row
 * opens a detail fragment in containerCEMFilter, and each detail reports edits through a callback
 * that replaces filterData and calls reloadFilterView, which rebuilds the rows, the footer count
 * and the button states. Apply passes filterData to the listener; close, cancel, back and an
 * outside tap ask it to restore the snapshot.
 */
package ai.paradox.olivia.fragment.cemfilter

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.cemFilter.CEMFilterAdapter
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.enums.CEMFilter
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.closeDialog
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.databinding.FragmentCemFilterBinding
import ai.paradox.olivia.databinding.ItemCemFilterNeedIdeaBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.segementimprove.SegmentSettingFragment
import ai.paradox.olivia.fragment.segment.SegmentEditFragment
import ai.paradox.olivia.fragment.view.MonthViewFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.cemfilter.ContactDate
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.cemfilter.FilterResponse
import ai.paradox.olivia.model.cemfilter.Locations
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.location.ListAreaInfo
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.provider.ExecuteRequest
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.CandidateUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.JsonObject

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Open class: getNewFilterData, employeeType, countParamSpecial, getCount, updateUICount, isChange
 * and the reset hooks are open, so a subclass can change the empty filter, the counting request
 * and the change test without touching the flow.
 */
open class CEMFilterFragment : BaseDialogBindingFragment<FragmentCemFilterBinding>(),
    LocationFilterFragment.LocationFilterListener,
    CEMFilterAdapter.CEMFilterListener {

    /**
     * Callback into the host screen, which receives either the edited filter or the parsed
     * original filter to restore.
     */
    interface CEMFilterListener {
        /**
         * countFilter is the last count received from the server, or 0 if none has come back yet.
         */
        fun applyFilter(
            filterData: FilterData?,
            nameSegment: String?,
            countFilter: Int,
            segmentDetail: SegmentDetail?,
            resetClearFilter: Boolean = false,
            reloadSegments: Boolean
        )

        /**
         * Receives parseFilterDataOrigin(), which is null when the snapshot cannot be parsed.
         */
        fun resetOriginFilter(filterData: FilterData?)
    }

    companion object {
        const val FILTER_DATA = "FILTER_DATA"
        const val FILTER_DATA_ORIGIN = "FILTER_DATA_ORIGIN"
        private const val SEGMENT_DETAIL = "SEGMENT_DETAIL"

        /**
         * With no arguments, onCreate skips its reads, so filterData keeps the value from
         * getNewFilterData and segmentDetail stays null.
         */
        fun newInstance(): CEMFilterFragment {
            return CEMFilterFragment()
        }

        /**
         * FilterData and SegmentDetail travel as Serializable and are read back in onCreate under
         * the same keys.
         */
        fun newInstance(
            filterData: FilterData?,
            filterDataOrigin: String?,
            segmentDetail: SegmentDetail?
        ): CEMFilterFragment {
            val fragment = CEMFilterFragment()
            val args = Bundle()
            args.putSerializable(FILTER_DATA, filterData)
            args.putString(FILTER_DATA_ORIGIN, filterDataOrigin)
            args.putSerializable(SEGMENT_DETAIL, segmentDetail)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created on the first addCEMFilterView call and reused afterwards, so later reloads only push
     * new data into it.
     */
    private var adapter: CEMFilterAdapter? = null
    /**
     * Set through setCEMFilterListener; every notification is skipped while it is null.
     */
    internal var cemFilterListener: CEMFilterListener? = null
    /**
     * Holds the count shown in the footer so apply can forward it without a new request.
     */
    private var countFilter = 0
    /**
     * Adapter position of the previously selected row: addCEMFilterView refreshes this row before
     * updateUISelectFilter stores the new position, so the old highlight is redrawn.
     */
    private var currentPosition = 0
    protected var segmentDetail: SegmentDetail? = null
    private var totalFilter = 0
    /**
     * Type of the open category, with -1 meaning the plain category list with no detail open.
     */
    protected var currentFilter = -1
    /**
     * Category rows from DefaultList.listCEMFilters, rebuilt on every reloadFilterView.
     */
    protected var cemFilters: List<CommonObject> = ArrayList()
    /**
     * Used both for the location list request and for the candidate count request.
     */
    private val candidateViewModel: CandidateViewModel by viewModel()

    /**
     * Initialised by calling the open getNewFilterData during base-class construction, before any
     * subclass property is set, so an override must not read subclass state.
     */
    protected var filterData: FilterData = getNewFilterData()

    protected open fun getNewFilterData(): FilterData {
        return FilterData()
    }

    /**
     * JSON snapshot of the filter at open, used as the baseline for change detection and for
     * restoring on cancel.
     */
    protected var filterDataOrigin = ""
    private var locations: ArrayList<ListArea> = ArrayList()
    /**
     * Quick-pick suggestions; they are loaded only on tablets (in init and on clear), so they stay
     * empty on phones.
     */
    private var cemFilterNeedIdeas: List<CommonObject> = ArrayList()
    /**
     * True while the phone layout shows the category list; onItemClick clears it when a detail
     * opens, and the back handlers use it to decide whether to pop that detail first.
     */
    protected var isMainCem = true

    /**
     * An existing segment (id neither null nor 0) opens SegmentEditFragment with the current
     * filter. Otherwise the filter is written as JSON into a SegmentDetail, created if needed, and
     * SegmentSettingFragment opens. On tablets this dialog is dismissed first.
     */
    open val saveSegmentClickListener: () -> Unit = fun() {
        if (isTablet()) {
            dismissSafe()
        }
        if ((segmentDetail?.id ?: 0L) != 0L) {
            val segmentEditFragment =
                SegmentEditFragment.newInstance(filterData, segmentDetail)
            segmentEditFragment.setSegmentEditListener(SegmentEditSaveListener(this))
            activity?.supportFragmentManager?.let {
                segmentEditFragment.show(
                    it,
                    segmentEditFragment.tag.orEmpty()
                )
            }
        } else {
            // Ensures the settings screen always gets a segment object to carry filterData.
            if (segmentDetail == null) segmentDetail = SegmentDetail()
            segmentDetail?.filterData = JsonUtil.toJson(filterData)
            val segmentSettingFragment = SegmentSettingFragment.newInstance(segmentDetail, true)
            segmentSettingFragment.setSegmentEditListener(SegmentSettingSaveListener(this))
            showFragment(segmentSettingFragment)
        }
    }

    /**
     * Applies with no segment name or detail, so the listener only receives the filter and count.
     */
    private val applyFilterClickListener = fun() {
        apply(null, null)
    }

    /**
     * Replaces the filter with an empty one but leaves filterDataOrigin unchanged, so isChange
     * turns true if the original had values. Tablets reload the suggestions, which clears their
     * selection, and keep the open category. Phones return to the list (-1).
     */
    private val clearFilterClickListener = fun() {
        filterData = getNewFilterData()
        if (isTablet()) {
            cemFilterNeedIdeas = DefaultList.listCEMFilterNeedIdea(context)
            reloadFilterView(currentFilter)
        } else {
            reloadFilterView(-1)
        }

        // RESET ALL VIEW
        when (val fragment =
            if (isTablet()) childFragmentManager.findFragmentById(R.id.containerCEMFilter) else activity?.supportFragmentManager?.findFragmentById(
                R.id.containerCEMFilter
            )) {
            is ApiFilterFragment -> {
                fragment.reset()
            }
            is LocalFilterFragment -> {
                // Goes through the open hook so a subclass can reset the local list its own way.
                resetLocalFilter(fragment)
            }
            is LastContactedFilterFragment -> {
                fragment.reset()
            }
            is LocationFilterFragment -> {
                fragment.reset()
            }
        }
    }

    /**
     * Header icon: on a phone detail view it returns to the category list (see backOnKey).
     */
    private val backDetailClickListener = fun() {
        backOnKey()
    }

    /**
     * Close and cancel: restore the original filter via the listener. On a phone detail view,
     * remove any MonthViewFragment and pop the detail off the back stack, then close the dialog.
     */
    private val backClickListener = fun() {
        resetToOriginFilter()
        if (!isTablet()) {
            if (!isMainCem) {
                activity?.supportFragmentManager?.fragments?.forEach { item ->
                    if (item is MonthViewFragment) {
                        FragmentUtil.removeFragment(mainActivity(), item)
                    }
                }
                FragmentUtil.popBackStack(activity?.supportFragmentManager)
            }
        }
        isMainCem = false
        back()
    }

    /**
     * Toggles the suggestions panel with an animation, choosing from its current visibility; the
     * arrow icon is swapped to match.
     */
    private val needIdeaClickListener = fun() {
        if (binding?.llCEMFilterNeedIdeaDetail?.visibility == View.VISIBLE) {
            binding?.imgCEMFilterNeedIdeaExpand?.setImageResource(R.drawable.ic_menu_more_up)
            EffectUtil.collapse(binding?.llCEMFilterNeedIdeaDetail)
        } else {
            binding?.imgCEMFilterNeedIdeaExpand?.setImageResource(R.drawable.ic_menu_more_down)
            EffectUtil.expand(binding?.llCEMFilterNeedIdeaDetail)
        }
    }

    /**
     * Mutates the current filter and returns that same instance, so the caller's reassignment
     * keeps the same object.
     */
    open fun setFilterLoc(locations: Locations?): FilterData {
        filterData.locations = locations
        return filterData
    }

    open fun resetLocalFilter(localFragment: LocalFilterFragment?) {
        localFragment?.reset()
    }

    /**
     * Sends the parsed snapshot so the host can undo any live edits made while the filter was
     * open.
     */
    open fun resetToOriginFilter() {
        cemFilterListener?.resetOriginFilter(parseFilterDataOrigin())
    }

    /**
     * Parsed again on each call, so each caller gets a fresh object. On a parse error it logs and
     * returns null, which callers pass straight to isEqual or the listener.
     */
    private fun parseFilterDataOrigin(): FilterData? {
        return try {
            Gson().fromJson<FilterData>(filterDataOrigin, FilterData::class.java)
        } catch (ex: Exception) {
            DebugLog.d("ERROR", ex.message.orEmpty())
            null
        }
    }

    /**
     * Phones slide the fragment up into containerNoFooter; tablets show it as its own dialog on
     * the activity's fragment manager.
     */
    protected fun showFragment(dialogFragment: DialogFragment) {
        if (!isTablet()) {
            FragmentUtil.callSlideUpFragmentByResId(
                context,
                dialogFragment,
                R.id.containerNoFooter
            )
        } else {
            activity?.supportFragmentManager?.let {
                dialogFragment.show(
                    it,
                    dialogFragment.tag.orEmpty()
                )
            }
        }
    }

    /**
     * The result is true when the filter has at least one value and differs from the snapshot, or
     * else when the default menu item is not the segments page. The button itself shows only if
     * that result and isChanged are both true and the user has full access to
     * CANDIDATE_SEGMENT_VIEW. Example: 2 values, differing, isChanged false gives true, but the
     * button stays gone.
     */
    open fun isShowSaveSegment(isChanged: Boolean = false): Boolean {
        var isVisibleSegment =
            (filterData.getTotalFilter(elType = employeeType()) > 0) && !filterData.isEqual(
                parseFilterDataOrigin()
            )

        if (!isVisibleSegment) {
            isVisibleSegment =
                preferences()?.defaultMenuItem?.position != AppParams.MenuItem.MENU_SEGMENTS.value
        }

        if (segmentDetail != null && segmentDetail?.isTalentSegment() != true && !isVisibleSegment) {
            isVisibleSegment =
                preferences()?.defaultMenuItem?.position != AppParams.MenuItem.MENU_SEGMENTS.value
        }

        binding?.layoutCEMFilterFooter?.tvFooterCEMFilterSaveSegment?.setVisibility(
            if (isVisibleSegment && isChanged) {
                if (preferences()?.companySuper?.aclPermissionInfo?.hasFullAccess(
                        AclPermission.ViewSet.CANDIDATE_SEGMENT_VIEW.tag
                    ) == true
                ) View.VISIBLE else View.GONE
            } else View.GONE
        )

        return isVisibleSegment
    }

    /**
     * Null by default; passed to getTotalFilter so a subclass can count only the values for one
     * employee type.
     */
    open fun employeeType(): String? {
        return null
    }

    /**
     * On a phone detail view the detail is popped first; the dialog is closed before the listener
     * is notified, so the host receives the filter after close is requested.
     */
    fun apply(
        nameSegment: String?,
        segmentDetail: SegmentDetail?,
        resetFilterButton: Boolean = false,
        reloadSegments: Boolean = false
    ) {
        if (!isTablet()) {
            if (!isMainCem) {
                FragmentUtil.popBackStack(activity?.supportFragmentManager)
            }
        }
        back()
        cemFilterListener?.applyFilter(
            filterData,
            nameSegment,
            countFilter,
            segmentDetail,
            resetFilterButton,
            reloadSegments
        )
    }

    /**
     * Rebuilds the rows for the given open category and refreshes the footer. hasGetCountFilter
     * false skips the server count, which updateUICount uses to avoid a loop. On tablets a
     * suggestion is marked selected when the row of the same type has a des that parses to more
     * than 0, e.g. des "2" selects it and "0" clears it.
     */
    open fun reloadFilterView(type: Int, hasGetCountFilter: Boolean = true) {
        this.currentFilter = type
        cemFilters = DefaultList.listCEMFilters(
            context,
            preferences(),
            filterData,
            type,
            segmentDetail?.menuPage ?: 0
        )
        addCEMFilterView(hasGetCountFilter)
        if (isTablet()) {
            val listDone =
                cemFilters.filter { it.des.toIntSafe() > 0 }.map { it.type }
            cemFilterNeedIdeas.forEach {
                it.selected = listDone.contains(it.type)
            }
            addNeedIdeaView()
        }
    }

    /**
     * Phones only: the header becomes "<filter by> <category name>" joined with a space, and the
     * icon becomes a back arrow.
     */
    protected fun setDetailHeader(commonObject: CommonObject) {
        if (!isTablet()) {
            binding?.layoutCEMFilterHeader?.tvHeaderCEMFilterTitle?.text =
                formatString(
                    "%s %s",
                    context.string(R.string.filter_by),
                    commonObject.name
                )
            binding?.layoutCEMFilterHeader?.imgHeaderCEMFilter?.setImageResource(R.drawable.ic_back)
        }
    }

    /**
     * Hardware back and the header icon: always restores the snapshot and hides the keyboard. Only
     * on a phone detail view does it also reset the header to the main title and filter icon, set
     * isMainCem and call back().
     */
    private fun backOnKey() {
        resetToOriginFilter()
        Util.hideKeyboard(activity)
        if (!isMainCem) {
            if (!isTablet()) {
                binding?.layoutCEMFilterHeader?.tvHeaderCEMFilterTitle?.text = titleMainFilter()
                binding?.layoutCEMFilterHeader?.imgHeaderCEMFilter?.setImageResource(R.drawable.ic_filter)
                isMainCem = true
                back()
            }
        }
    }

    /**
     * Default title comes from the segment; null when segmentDetail is null.
     */
    open fun titleMainFilter(): String? {
        return segmentDetail?.titleFilter(context, isTablet())
    }

    /**
     * Redraws every suggestion from cemFilterNeedIdeas. Tapping one flips its selection and writes
     * into filterData; deselecting clears the whole list or date for that category, not just the
     * suggested value. Then reloadFilterView re-derives all selections from the category counts.
     */
    private fun addNeedIdeaView() {
        binding?.llCEMFilterNeedIdeaDetail?.removeAllViews()
        cemFilterNeedIdeas.forEachIndexed { index, item ->
            val viewFilter = ItemCemFilterNeedIdeaBinding.inflate(layoutInflater, null, false)
            viewFilter.imgCEMFilterNeedIdeaIcon.setImageResource(item.icon)
            ActivityUtil.fillColorImageView(
                context,
                viewFilter.imgCEMFilterNeedIdeaIcon,
                R.color.colorNoChat
            )
            viewFilter.imgCEMFilterNeedIdeaSelected.setVisibility(if (item.selected) View.VISIBLE else View.GONE)
            viewFilter.tvCEMFilterNeedIdeaDes.text = item.name
            when (item.selected) {
                true -> {
                    viewFilter.imgCEMFilterNeedIdeaSelected.visible()
                    viewFilter.root.setBackgroundResource(R.drawable.bg_border_white_radius_8_blue)
                }
                false -> {
                    viewFilter.imgCEMFilterNeedIdeaSelected.gone()
                    viewFilter.root.setBackgroundResource(R.drawable.bg_border_white_radius_8_normal)
                }
            }

            // 10dp converted to pixels for the current density.
            val padding = NumberUtil.dp(context, 10f)
            viewFilter.root.setPadding(padding, padding, padding, padding)
            viewFilter.root.onClick {
                // Reads through the list by index so the flip applies to the stored item that
                // reloads will inspect.
                val selected = !(cemFilterNeedIdeas[index].selected)
                cemFilterNeedIdeas[index].selected = selected
                when (item.type) {
                    CEMFilter.FilterType.CONTACTED_BY.ordinal -> {
                        // A null list is replaced with a new one and written back below, so the
                        // add is not lost.
                        val contactByIDs = filterData.contactBy ?: mutableListOf()
                        if (selected) {
                            contactByIDs.add(
                                preferences()?.currentUser?.getCurrentUserView(preferences())?.userID ?: 0L
                            )
                        } else {
                            contactByIDs.clear()
                        }
                        filterData.contactBy = contactByIDs
                    }
                    CEMFilter.FilterType.SCHEDULING_STATUS.ordinal -> {
                        val schedulingStatus =
                            filterData.schedulingStatus ?: mutableListOf()
                        if (selected) {
                            // The suggestion's des is used as the scheduling status value, or an
                            // empty string if it is null.
                            schedulingStatus.add(item.des.orEmpty())
                        } else {
                            schedulingStatus.clear()
                        }
                        filterData.schedulingStatus = schedulingStatus
                    }
                    CEMFilter.FilterType.LAST_CONTACTED_DATE.ordinal -> {
                        // Last contacted date uses a fixed 7-day value
                        val contactDate = filterData.contactDate ?: ContactDate()
                        if (selected) {
                            // des supplies the comparison operator and compareDate is the fixed
                            // "7" noted above; deselecting blanks both rather than removing
                            // contactDate.
                            contactDate.operatorValue = item.des
                            contactDate.compareDate = "7"
                        } else {
                            contactDate.operatorValue = ""
                            contactDate.compareDate = ""
                        }

                        filterData.contactDate = contactDate
                    }
                }
                // Reloads with the tapped type as the open category, which also recounts
                // candidates.
                reloadFilterView(item.type)
            }
            // The first suggestion gets weight 0 and the rest get 10.
            ViewUtil.setWeightForView(viewFilter.root, if (index != 0) 10 else 0)
            ViewUtil.addView(binding?.llCEMFilterNeedIdeaDetail, viewFilter.root)
        }
    }

    /**
     * Fetches the area list, then opens LocationFilterFragment with it and the current location
     * selection. If the response is null or fails to parse, nothing opens.
     */
    protected fun callLocationFragment() {
        ExecuteRequest.getLocationFilter(
            this,
            candidateViewModel,
            preferences()
        ) {
            val listAreaInfo =
                it?.let { jsonObject ->
                    try {
                        Gson().fromJson<ListAreaInfo>(
                            jsonObject,
                            ListAreaInfo::class.java
                        )
                    } catch (ex: Exception) {
                        DebugLog.d("ERROR", ex.message.orEmpty())
                        null
                    }
                }

            listAreaInfo?.let { info ->
                val listArea = (info.areas as? ArrayList<ListArea>) ?: arrayListOf()
                val isPartialLoad = info.isPartialLoad.isTrue()
                // With a partial load, areas are marked unfetched so the location screen knows to
                // load their children later; with a full load all are marked fetched.
                listArea.forEach { area ->
                    area.isFetched = !isPartialLoad
                }
                locations = listArea
                (LocationFilterFragment.newInstance(
                    listArea, filterData.locations, isPartialLoad
                ).apply {
                    // This fragment receives area changes through onAreaCheckedChanged.
                    setLocationFilterListener(this@CEMFilterFragment)
                }).also { fragment ->
                    if (!isTablet()) {
                        FragmentUtil.callFragmentByResId(
                            context,
                            fragment,
                            R.id.containerCEMFilter
                        )
                    } else {
                        FragmentUtil.callFragmentInsideDialogNoBackReplace(
                            this@CEMFilterFragment,
                            fragment,
                            R.id.containerCEMFilter
                        )
                    }
                }
            }
        }
    }

    /**
     * Called when the area selection changes: the locations are stored, the partial-load count is
     * dropped when no ids remain, and the LOCATION category is redrawn and recounted.
     */
    override fun onAreaCheckedChanged(locations: Locations?, isPartialLoad: Boolean) {
        // Update list filter
        filterData = setFilterLoc(locations)
        // Refresh ui location
        if (locations?.ids.isNullOrEmpty()) {
            filterData.filteredLocationCount = null
        }
        reloadFilterView(CEMFilter.FilterType.LOCATION.ordinal)
    }

    /**
     * Arguments are read only here. API 33+ uses the typed getSerializable; older levels use a
     * cast, and a missing or wrong type falls back to defaults.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            filterData =
                (if (Build.VERSION.SDK_INT >= 33) it.getSerializable(
                    FILTER_DATA,
                    FilterData::class.java
                ) else it.getSerializable(FILTER_DATA) as? FilterData) ?: getNewFilterData()
            // Snapshot is taken from the resolved filter, so a missing argument gives a snapshot
            // of the empty filter.
            filterDataOrigin = JsonUtil.toJson(filterData)
            // With arguments present, segmentDetail is never null afterwards.
            segmentDetail =
                (if (Build.VERSION.SDK_INT >= 33) it.getSerializable(
                    SEGMENT_DETAIL,
                    SegmentDetail::class.java
                ) else it.getSerializable(SEGMENT_DETAIL) as? SegmentDetail)
                    ?: SegmentDetail()
        }
    }

    /**
     * Re-applied on every resume. Tablets get a non-cancelable dialog at 80% of each screen side
     * (1080 px wide becomes 864), and an outside tap restores the snapshot and closes. Phones
     * route the back key to backOnKey.
     */
    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, this::class.java.simpleName)
        if (isTablet()) {
            isCancelable = false
            val width = (ViewUtil.getScreenWidth(activity) * 0.8).toInt()
            val height = (ViewUtil.getScreenHeight(activity) * 0.8).toInt()
            dialog?.window?.setLayout(width, height)
            eventOutSide {
                resetToOriginFilter()
                back()
            }
        } else {
            eventBackPressKey(view) {
                backOnKey()
            }
        }
    }

    override fun getViewBinding(): FragmentCemFilterBinding = FragmentCemFilterBinding.inflate(layoutInflater)

    /**
     * Close and cancel share one handler, so both restore the original filter.
     */
    override fun onclickListener() {
        binding?.layoutCEMFilterFooter?.tvFooterCEMFilterSaveSegment?.onClick(saveSegmentClickListener)
        binding?.layoutCEMFilterFooter?.tvFooterCEMFilterApply?.onClick(applyFilterClickListener)
        binding?.layoutCEMFilterFooter?.tvFooterCEMFilterClear?.onClick(clearFilterClickListener)
        binding?.layoutCEMFilterHeader?.imgHeaderCEMFilter?.onClick(backDetailClickListener)
        binding?.layoutCEMFilterHeader?.imgHeaderCEMFilterClose?.onClick(backClickListener)
        binding?.layoutCEMFilterFooter?.tvFooterCEMFilterCancel?.onClick(backClickListener)
        binding?.rlCEMFilterNeedIdea?.onClick(needIdeaClickListener)
    }

    /**
     * Tablets: first load shows the empty placeholder, the clear button reads "clear all filters",
     * the suggestions load and the title is left-aligned. Phones: the clear button reads "clear".
     * Both then draw the category list with nothing open.
     */
    override fun init() {
        if (isTablet()) {
            if (isFirstLoad) {
                binding?.rlCEMFilterNoFilter?.visible()
                binding?.imgCEMFilterNoFilter?.fillColor(context, R.color.colorMenuInbox)
            }

            binding?.layoutCEMFilterFooter?.tvFooterCEMFilterClear?.text =
                context.string(R.string.clear_all_filters)
            cemFilterNeedIdeas = DefaultList.listCEMFilterNeedIdea(context)
            binding?.layoutCEMFilterHeader?.apply {
                with(tvHeaderCEMFilterTitle) {
                    text = segmentDetail?.titleFilter(context, isTablet())
                    gravity = android.view.Gravity.START
                    setMarginLayouts(15f, 0f, 0f, 0f)
                }
            }
        } else {
            binding?.layoutCEMFilterFooter?.tvFooterCEMFilterClear?.text =
                context.string(R.string.clear)
        }
        Util.setVectorForPreLollipopTextView(
            binding?.layoutCEMFilterFooter?.tvFooterCEMFilterSaveSegment,
            R.drawable.ic_add_blue_small,
            context,
            AppParams.Direction.LEFT.ordinal,
            5,
            true
        )
        Util.setVectorForPreLollipopTextView(
            binding?.layoutCEMFilterFooter?.tvFooterCEMFilterClear,
            R.drawable.ic_spam,
            context,
            AppParams.Direction.LEFT.ordinal,
            5,
            true
        )
        reloadFilterView(-1)
    }

    /**
     * The row's filter type decides which detail opens: localList false opens ApiFilterFragment,
     * true opens LocalFilterFragment, and null opens the location or last-contacted screen. A
     * tablet re-tap of the open category is ignored by updateUISelectFilter.
     */
    override fun onItemClick(item: CommonObject, position: Int) {
        if (!updateUISelectFilter(item = item, position = position)) {
            return
        }
        isMainCem = false
        when (val type = CEMFilter.FilterType.filterType(item.type)) {
            else -> {
                if (type?.localList == false) {
                    val fragment = ApiFilterFragment.newInstance(
                        item.icon,
                        item.type,
                        "",
                        filterData,
                        segmentDetail?.leadType() ?: ""
                    ).apply {
                        setCEMFilterDetailListener(object : ApiFilterFragment.CEMFilterDetailListener {
                            override fun onItemFilterSelect(filterData: FilterData?, type: Int) {
                                // A null filter from the detail is replaced with a new empty one
                                // so filterData never becomes null.
                                this@CEMFilterFragment.filterData =
                                    filterData ?: this@CEMFilterFragment.getNewFilterData()
                                this@CEMFilterFragment.reloadFilterView(type)
                            }
                        })
                    }
                    callFilterFragment(fragment)
                } else {
                    if (type?.localList == true) {
                        val fragment = LocalFilterFragment.newInstance(filterData, item.type).apply {
                            setCEMFilterSchedulingListener(object : LocalFilterFragment.CEMFilterSchedulingListener {
                                override fun onCEMFilterSchedulingClick(
                                    filterData: FilterData,
                                    type: Int
                                ) {
                                    this@CEMFilterFragment.filterData = filterData
                                    this@CEMFilterFragment.reloadFilterView(type)
                                }
                            })
                        }
                        callFilterFragment(fragment)
                    } else {
                        // Location opens asynchronously, after the area request returns.
                        if (CEMFilter.FilterType.isShowLocation(item.type)) {
                            callLocationFragment()
                        } else {
                            if (CEMFilter.FilterType.isLastContactedDate(item.type)) {
                                val fragment = LastContactedFilterFragment.newInstance(
                                    filterData, item.type
                                ).apply {
                                    setCEMFilterLastContactedListener(object : LastContactedFilterFragment.CEMFilterLastContactedListener {
                                        override fun onItemFilterSelect(filterData: FilterData, type: Int) {
                                            this@CEMFilterFragment.filterData = filterData
                                            this@CEMFilterFragment.reloadFilterView(type)
                                        }

                                        // Lets the date screen disable Apply while its input is
                                        // incomplete.
                                        override fun enableApply(isEnable: Boolean) {
                                            ViewUtil.enDisable(
                                                this@CEMFilterFragment.binding?.layoutCEMFilterFooter?.tvFooterCEMFilterApply,
                                                isEnable
                                            )
                                        }

                                        // Only hides the count on error; a later count result
                                        // makes it visible again.
                                        override fun errorOutsideTimeFrame(isError: Boolean) {
                                            if (isError) {
                                                this@CEMFilterFragment.binding?.layoutCEMFilterFooter?.llFooterCEMFilterInfo?.gone()
                                            }
                                        }
                                    })
                                }
                                callFilterFragment(fragment)
                            }
                        }
                    }
                }
            }
        }
        // Runs for every accepted tap, even when no detail matched the type.
        setDetailHeader(commonObject = item)
    }

    /**
     * Returns false, and changes nothing, when a tablet re-taps the open category after the first
     * load. Otherwise it marks only the tapped row selected, redraws (refreshing the old row at
     * currentPosition) and then stores the new position.
     */
    protected fun updateUISelectFilter(item: CommonObject, position: Int): Boolean {
        if (isTablet() && currentFilter == item.type && !isFirstLoad) {
            return false
        }
        isFirstLoad = false
        currentFilter = item.type
        cemFilters.forEach {
            it.selected = (currentFilter == it.type)
        }
        addCEMFilterView(position = position)
        currentPosition = position
        return true
    }

    /**
     * Adapter callback to drop one category's values. The first when branch matching the type
     * wins; the value lookups return the type itself or null, and a null becomes -1, which matches
     * no type. Only the child fragment manager is searched for an open detail to reset.
     */
    override fun removeFilter(type: Int) {
        val fragment =
            childFragmentManager.findFragmentById(R.id.containerCEMFilter)
        // Unticks any suggestion of this type first, so the redraw below reflects the removal.
        resetNeedFilter(type)
        when (type) {
            (CEMFilter.FilterType.valueObjectList(type, true) ?: -1) -> {
                filterData.clearApiFilter(type)
                (fragment as? ApiFilterFragment)?.reset()
            }
            (CEMFilter.FilterType.valueLocal(type) ?: -1) -> {
                filterData.clearLocalValuesFilter(type)
                (fragment as? LocalFilterFragment)?.reset()
            }
            CEMFilter.FilterType.LAST_CONTACTED_DATE.ordinal -> {
                filterData.contactDate = null
                (fragment as? LastContactedFilterFragment)?.reset()
                cemFilterNeedIdeas.firstOrNull { it.type == type }?.selected = false
            }
            CEMFilter.FilterType.LOCATION.ordinal -> {
                // Update list filter
                filterData.locations = null
                // Dropped together with the locations so no partial-load count is left from the
                // old selection.
                filterData.filteredLocationCount = null
                (fragment as? LocationFilterFragment)?.reset()
            }
        }
        // Keeps the same category open while the list and count refresh.
        reloadFilterView(currentFilter)
    }

    private fun resetNeedFilter(type: Int) {
        cemFilterNeedIdeas.firstOrNull { it.type == type }?.selected = false
        addNeedIdeaView()
    }

    /**
     * Pushes filterData, the rows and the selection into the adapter, then refreshes the footer.
     * With no filter values the count is hidden and no request is sent. The Save Segment check
     * gets isChanged true for a new segment (id 0 or null) even if nothing changed. Apply is
     * enabled only when the filter differs from the snapshot.
     */
    protected fun addCEMFilterView(
        hasGetCountFilter: Boolean = true,
        position: Int? = null
    ) {
        totalFilter = 0
        if (adapter != null) {
            adapter?.updateDataFilter(filterData, currentFilter, isFirstLoad)
            if (position == null) {
                adapter?.updateData(cemFilters)
            } else {
                // With a position, the adapter gets a copy of the rows and the previously selected
                // row is redrawn.
                adapter?.updateData(cemFilters.toMutableList(), position)
                adapter?.notifyItemChanged(currentPosition)
            }
        } else {
            adapter = CEMFilterAdapter(filterData, currentFilter, isFirstLoad)
            adapter?.setCEMListener(this)
            adapter?.setItemListener(this)
            adapter?.updateData(cemFilters)
            binding?.rcvFilter?.adapter = adapter
        }
        if (!isFirstLoad) {
            binding?.rlCEMFilterNoFilter?.gone()
        }

        if (filterData.getTotalFilter(
                elType = employeeType()
            ) <= 0
        ) {
            binding?.layoutCEMFilterFooter?.llFooterCEMFilterInfo?.gone()
        } else {
            if (hasGetCountFilter) {
                countCandidateWithFilter()
            }
        }
        val isChangeFilter = isChange()
        isShowSaveSegment(isChangeFilter || (segmentDetail?.id ?: 0L) == 0L)
        binding?.layoutCEMFilterFooter?.tvFooterCEMFilterApply?.enable(isChangeFilter)
    }

    /**
     * Compares against a freshly parsed snapshot; a failed parse passes null to isEqual.
     */
    open fun isChange() = !filterData.isEqual(parseFilterDataOrigin())

    /**
     * Phones load the detail into the activity's containerCEMFilter; tablets replace it inside
     * this dialog.
     */
    protected fun callFilterFragment(fragment: Fragment) {
        if (!isTablet()) {
            FragmentUtil.callFragmentByResId(
                context,
                fragment,
                R.id.containerCEMFilter
            )
        } else {
            FragmentUtil.callFragmentInsideDialogNoBackReplace(
                this,
                fragment,
                R.id.containerCEMFilter
            )
        }
    }

    /**
     * True only while the location category is the open one.
     */
    private fun hasLocationFilter(): Boolean {
        return currentFilter == CEMFilter.FilterType.LOCATION.ordinal
    }

    /**
     * Extra count parameters: lead type and group-by ("" when there is no segment), time_filter
     * only when the company enables the candidate visibility timeframe, and the current user id
     * ("" when absent).
     */
    open fun countParamSpecial(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["lead_type"] = segmentDetail?.folderType.orEmpty()
        if (preferences()?.companySuper?.companySettings?.isCandidateVisibilityTimeframe() == true) {
            val timeFrame = CandidateUtil.getCurrentTimeFrame(preferences())
            map["time_filter"] = timeFrame.timeFilter
        }
        map["group_by"] = segmentDetail?.groupByValue ?: ""
        map["user_id"] = preferences()?.currentUser?.getCurrentUserView(
            preferences()
        )?.userID ?: ""
        return map
    }

    /**
     * Requests a candidate count for the current filter. resetEmptyValue and resetResume change
     * the live filterData before it is sent, so those normalisations stay after the call.
     * filter_type is "location" only while that category is open. The same time zone string goes
     * in tz_zone and tz_str, then the special parameters are merged, overwriting any duplicate
     * keys.
     */
    open fun countCandidateWithFilter() {
        val param = HashMap<String, Any>()
        param["with_candidate_total"] = 1
        //Has location filter
        if (hasLocationFilter()) {
            param["filter_type"] = "location"
        }
        filterData.resetEmptyValue()
        filterData.resetResume()
        param["filter_data"] = filterData
        param["include_ui_filter"] = 1
        val timeZone = preferences()?.currentUser?.user?.getTimeZoneCompanyDefault(
            preferences()?.companySuper?.companySettings?.tzStr
        ).orEmpty()
        param["tz_zone"] = timeZone
        param["tz_str"] = timeZone
        param.putAll(countParamSpecial())
        // Shows the spinner and hides the count until the result arrives.
        controlLoading()
        candidateViewModel.countCandidateWithFilter(param)
            ?.observe(this) { jsonObject ->
                if (isAdded) {
                    controlLoading(false)
                    jsonObject?.let {
                        updateUICount(getCount(jsonObject))
                    }
                }
            }
    }

    /**
     * Gives (allCandidateCount or 0, parsed response); a null or unparsable response gives (0,
     * null).
     */
    open fun getCount(json: JsonObject?): Pair<Int, FilterResponse?> {
        val filterResponse =
            json?.let {
                try {
                    Gson().fromJson<FilterResponse>(json, FilterResponse::class.java)
                } catch (ex: Exception) {
                    DebugLog.d("ERROR", ex.message.orEmpty())
                    null
                }
            }

        return if (filterResponse != null) {
            Pair(
                filterResponse.allCandidateCount ?: 0,
                filterResponse
            )
        } else Pair(0, null)
    }

    /**
     * For a partially loaded location selection with the location category open, the server's
     * filtered location count is stored and the list redrawn with hasGetCountFilter false, which
     * stops a new count request and the loop it would start. The count and its text are then saved
     * and shown only when the filter has values.
     */
    open fun updateUICount(countPair: Pair<Int, FilterResponse?>) {
        if (filterData.locations?.isPartialLoad.isTrue() && hasLocationFilter()) {
            filterData.filteredLocationCount =
                countPair.second?.filteredLocationCount ?: 0
            reloadFilterView(CEMFilter.FilterType.LOCATION.ordinal, false)
        }
        this.countFilter = countPair.first
        binding?.layoutCEMFilterFooter?.tvFooterCEMFilterCandidates?.text =
            getTextNoData(countFilter)
        binding?.layoutCEMFilterFooter?.llFooterCEMFilterInfo?.setVisible(
            filterData.getTotalFilter(
                elType = employeeType()
            ) > 0
        )
    }

    /**
     * 1 uses the singular string, 5 uses the plural with the number, and 0 or less shows the
     * no-match text.
     */
    open fun getTextNoData(count: Int): String {
        return if (count > 0) formatString(
            context.string(
                if (count == 1) R.string._candidate_match
                else R.string._candidates_match
            ), count
        ) else context.string(R.string.no_candidates_match)
    }

    /**
     * Hides the keyboard before closing so it does not stay open over the next screen.
     */
    private fun back() {
        Util.hideKeyboard(activity)
        closeDialog(mainActivity())
    }

    /**
     * Loading hides the count and shows the spinner. Finishing shows the count again only when the
     * filter has values.
     */
    protected fun controlLoading(isShow: Boolean = true) {
        binding?.layoutCEMFilterFooter?.apply {
            if (isShow) {
                llFooterCEMFilterInfo.gone()
                pBCEMFilter.visible()
            } else {
                llFooterCEMFilterInfo.setVisible(
                    filterData.getTotalFilter(
                        elType = employeeType()
                    ) > 0
                )
                pBCEMFilter.gone()
            }
        }
    }

    fun setCEMFilterListener(cemFilterListener: CEMFilterListener) {
        this.cemFilterListener = cemFilterListener
    }
}

/*
 * Shows the talent community menu as a flat list built from a server response that groups entries
 * under label rows, and opens the chosen entry in a TalentFragment. On phones the menu fills the
 * screen with its own header, and a tap opens the detail in a full-screen container. On tablets
 * the menu sits beside a detail pane, keeps the chosen row highlighted, shows a filter-count badge
 * and opens a row by itself after loading. Each segment row sends its own count request; the
 * answers are tallied in a shared counter, and the adapter is refreshed once per round. The filter
 * dialog and TalentFragment call back in here to swap the current entry, reload the menu or reload
 * the detail list in place.
 */
package ai.paradox.olivia.fragment.talentcommunity

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.MenuViewAdapter
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.FragmentMenuTalentBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.cemfilter.CEMFilterFragment
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.companysuper.UserHomePage
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TimeZoneUtils
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CandidateViewModel
import ai.paradox.olivia.viewmodel.SegmentViewModel
import ai.paradox.olivia.viewmodel.TalentCommunityViewModel
import ai.paradox.olivia.viewmodel.UserHomePageViewModel

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.gson.Gson
import com.google.gson.JsonElement

import org.koin.android.viewmodel.ext.android.viewModel

class MenuTalentFragment : BaseDialogBindingFragment<FragmentMenuTalentBinding>() {
    /**
     * Built on the first updateMenuView call only, so the click listener, layout manager and
     * padding are set up once. Later loads only push new data into the same adapter.
     */
    private var menuViewAdapter: MenuViewAdapter? = null

    private val userHomePageViewModel by viewModel<UserHomePageViewModel>()
    private val segmentViewModel by viewModel<SegmentViewModel>()
    private val talentCommunityViewModel by viewModel<TalentCommunityViewModel>()
    private val candidateViewModel by viewModel<CandidateViewModel>()

    /**
     * Counts the answers received in the current round of segment count requests. It goes back to
     * zero once it equals the number of segment rows.
     */
    private var countCallSegmentCount = 0
    private var userHomePage: UserHomePage? = null
    /**
     * Stays 0 when the fragment is built without arguments. performClickMenu searches for the home
     * page row only while it is 0.
     */
    private var candidateID: Long = 0
    private var actionType = 0
    /**
     * The entry most recently opened. Tablet reloads re-highlight rows by its name and re-open it
     * by its id.
     */
    private var currentMenu: SegmentDetail? = null
    /**
     * Backs the adapter. For each group with children it holds a LABEL row followed by the
     * children, and it holds one LINE row, placed after the first group only.
     */
    private var menuTalents: MutableList<SegmentDetail> = mutableListOf()

    override fun getViewBinding(): FragmentMenuTalentBinding {
        return FragmentMenuTalentBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both keys are optional. The no-argument newInstance leaves candidateID and actionType at
        // 0.
        arguments?.let { bundle ->
            if (bundle.containsKey(CANDIDATE_ID)) candidateID = bundle.getLong(CANDIDATE_ID)
            if (bundle.containsKey(ACTION_TYPE)) actionType = bundle.getInt(ACTION_TYPE)
        }
    }

    override fun init() {
        // Phones show the action bar header with a back icon in place of the banner. Tablets show
        // the menu icon and the filter-count layout instead.
        if (!isTablet()) {
            binding?.llMenuHeader?.tvActionBarTitle?.text = context.string(
                R.string.talent_community
            )

            binding?.rlMenuBanner?.gone()
            binding?.llMenuHeader?.root?.visible()
            binding?.llMenuHeader?.imgActionBarClose?.setImageResource(R.drawable.ic_eft_black)
        } else {
            binding?.imgMenuIcon?.visible()
            binding?.layoutMenuFilterCount?.root?.visible()
            binding?.tvMenuTitle?.text = context.string(
                R.string.talent_community
            )
        }

        // Passing false means no entry is re-opened after the load. On tablets, creating the
        // adapter for the first time still clicks a default row.
        getTalentCommunityMenu(false)
    }

    override fun onclickListener() {
        binding?.layoutMenuFilterCount?.root?.setOnClickListener {
            callFilter()
        }

        binding?.llMenuHeader?.imgActionBarClose?.setOnClickListener {
            back()
        }
    }

    private fun back() {
        // On tablets the close button does nothing, because the menu stays on screen beside the
        // detail pane.
        if (!isTablet()) activity?.backPressed()
    }

    private fun callFilter() {
        // Marks the entry as belonging to the talent community page before the dialog receives it.
        currentMenu?.menuPage = AppParams.MenuPage.TALENT_COMMUNITY.ordinal
        // filterData may be held as a JsonElement, a JSON string or another object, and each form
        // is turned into a FilterData. A parse failure gives null, so the dialog still opens, just
        // without parsed data.
        val data = currentMenu?.filterData?.let {
            try {
                when (val value: Any = it) {
                    is JsonElement -> {
                        Gson().fromJson(value, FilterData::class.java)
                    }
                    is String -> {
                        Gson().fromJson(value, FilterData::class.java)
                    }
                    else -> {
                        Gson().fromJson(JsonUtil.toJson(value), FilterData::class.java)
                    }
                }
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
        }
        // The dialog receives both the parsed FilterData and the raw filterData it came from.
        val cemFilterFragment = CEMFilterFragment.newInstance(data, currentMenu?.filterData, currentMenu)
        cemFilterFragment.setCEMFilterListener(object : CEMFilterFragment.CEMFilterListener {
            override fun applyFilter(
                filterData: FilterData?,
                nameSegment: String?,
                countFilter: Int,
                segmentDetail: SegmentDetail?,
                resetClearFilter: Boolean,
                reloadSegments: Boolean
            ) {
                // When the dialog returns a segment, that segment becomes the current entry and
                // the menu reloads with a click, so a tablet re-opens it by id. Otherwise only the
                // filter changed: it is stored back as JSON, the badge is updated and the
                // TalentFragment already in the detail pane reloads in place.
                if (segmentDetail != null) {
                    currentMenu = segmentDetail
                    getTalentCommunityMenu(true)
                } else {
                    currentMenu?.filterData = JsonUtil.toJson(filterData)
                    showCountFilter(currentMenu?.countFilter ?: 0, true)
                    val fragment =
                        FragmentUtil.getFragmentFromResID(mainActivity(), R.id.containerDetail)
                    if (fragment is TalentFragment) fragment.reloadTalents(currentMenu, true)
                }
            }

            override fun resetOriginFilter(filterData: FilterData?) {
                // Saves the filter without reloading anything.
                currentMenu?.filterData = JsonUtil.toJson(filterData)
            }
        })

        // The dialog is shown only on tablets, using the activity's fragment manager.
        if (isTablet()) activity?.supportFragmentManager?.let { fragmentManager ->
            cemFilterFragment.show(fragmentManager, cemFilterFragment.tag ?: "")
        }
    }

    /**
     * Passing true makes a tablet re-open currentMenu once the list has been rebuilt.
     */
    fun getTalentCommunityMenu(isPerformClick: Boolean) {
        val params = HashMap<String, Any>()

        params["is_mobile"] = 1
        // The isAdded check skips responses that arrive after the fragment has been detached.
        talentCommunityViewModel.getTalentCommunityMenu(params)?.observe(this, {
            if (isAdded) {
                // Emptied on each response, so reloads replace the rows instead of adding to them.
                // For groups A with 2 children and B with 3, the list becomes label A, a1, a2,
                // LINE, label B, b1, b2, b3, which is 8 rows.
                menuTalents.clear()
                it?.forEachIndexed { index, item ->
                    item.children?.let { children ->
                        if (children.isNotEmpty()) {
                            val segmentDetail = SegmentDetail()
                            segmentDetail.name = item.name
                            segmentDetail.type = SegmentDetail.MenuType.LABEL.value
                            menuTalents.add(segmentDetail)
                            menuTalents.addAll(children)

                            // Separator line only after the first group
                            if (index == 0) {
                                val separator = SegmentDetail()
                                separator.type = SegmentDetail.MenuType.LINE.value
                                menuTalents.add(separator)
                            }
                        }
                    }


                    // The last item that carries a userHomePage wins. Items with no children are
                    // still read here.
                    item.userHomePage?.let { homePage ->
                        userHomePage = homePage
                    }
                }

                if (isTablet()) {
                    // Rows are matched by name, ignoring case, so every row with that name is
                    // highlighted.
                    currentMenu?.let { current ->
                        menuTalents.forEach { member ->
                            member.isSelected = member.name.equals(current.name, true)
                        }
                    }
                }

                // The list is refreshed before the click below, so the row being clicked is
                // already bound.
                updateMenuView()

                if (isPerformClick && isTablet()) performClickMenu(currentMenu)
            }
        })
        // The loading indicator starts right after the request is sent, not in the callback.
        mainActivity()?.startLoading()
    }

    private fun updateMenuView() {
        // Each call starts a new round of count requests. Count answers refresh the adapter
        // directly rather than calling this method, so they never start another round.
        setCountSegment()
        if (menuViewAdapter != null) menuViewAdapter?.setDataChange(menuTalents, userHomePage)
        else {
            menuViewAdapter = MenuViewAdapter(context, menuTalents, userHomePage, object : MenuViewAdapter.MenuListener {
                override fun onItemClick(menuObject: SegmentDetail, action: Boolean) {
                    // Only clicks with action false open an entry; this listener does nothing when
                    // action is true.
                    if (!action) {
                        currentMenu = menuObject
                        if (isTablet()) {
                            // Moves the highlight to the tapped row and refreshes the list
                            // straight away.
                            menuTalents.forEach { member ->
                                member.isSelected =
                                    member.name.equals(menuObject.name ?: "", true)
                            }
                            menuViewAdapter?.setDataChange(menuTalents, userHomePage)
                        }

                        // A new TalentFragment is made on every tap. Its reloadMenu callback
                        // rebuilds this menu without a click.
                        val fragment = TalentFragment.newInstance(
                            menuObject,
                            candidateID,
                            actionType
                        )

                        fragment.setTalentListener(object : TalentFragment.TalentListener {
                            override fun reloadMenu() {
                                getTalentCommunityMenu(false)
                            }
                        })

                        // Phones open the detail in the full-screen container, while tablets
                        // replace the detail pane and update the badge from the tapped entry.
                        if (!isTablet()) {
                            FragmentUtil.callFragmentByResId(
                                context,
                                fragment,
                                R.id.containerNoFooter
                            )
                        } else {
                            mainActivity()?.replaceFragment(R.id.containerDetail, fragment, false)

                            showCountFilter(menuObject.countFilter, menuObject.isSegmentTrue)
                        }
                    }
                }
            })
            menuViewAdapter?.setHasStableIds(true)
            val layoutManager = WrapContentLinearLayoutManager(
                    context, RecyclerView.VERTICAL, false
            )
            binding?.rCVMenuList?.apply {
                this.layoutManager = layoutManager
                (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                (itemAnimator as? SimpleItemAnimator)?.addDuration = 0
                adapter = menuViewAdapter
                // Only phones get 10dp of padding on the left and right.
                if (!isTablet()) setPadding(NumberUtil.dp(context, 10f), 0, NumberUtil.dp(context, 10f), 0)
            }

            // On the first load currentMenu is null, so performClickMenu picks a default row.
            if (isTablet()) {
                performClickMenu(currentMenu)
            }
        }
    }

    private fun performClickMenu(child: SegmentDetail?) {
        // The default of 1 is the row just after the first label. With a given child, the position
        // comes from its id and is -1 when no row has that id.
        var posDef = 1
        if (child != null) posDef = getPositionById(child)
        else if (candidateID == 0L) {
            // The loop never breaks, so the last row that matches wins. On each row, an
            // action-needed home page is checked before a segment home page.
            menuTalents.forEachIndexed { index, item ->
                if (userHomePage?.isActionNeed() == true && item.isActionNeeded()) posDef = index
                else if (userHomePage?.isSegment() == true && item.isSegmentTrue && item.id == userHomePage?.homePageId) posDef = index
            }
        }

        if (Util.checkPositionInList(posDef, menuTalents)) {
            binding?.rCVMenuList?.apply {
                // post waits until after layout. If that row has no view holder yet, for example
                // because it is off-screen, the call returns null and nothing is clicked.
                post {
                    try {
                        findViewHolderForAdapterPosition(posDef)?.itemView?.performClick()
                    } catch (e: Exception) {
                        DebugLog.d(TAG, e.message ?: "")
                    }
                }
            }
        }
    }

    private fun showCountFilter(count: Int, isSegment: Boolean) {
        // The badge shows only for a segment with at least 1 filter. A count of 0, or a row that
        // is not a segment, hides it.
        if (count >= 1 && isSegment) {
            binding?.layoutMenuFilterCount?.tvAppBarBadgeTablet?.visible()
            binding?.layoutMenuFilterCount?.tvAppBarBadgeTablet?.text = count.toString()
        } else binding?.layoutMenuFilterCount?.tvAppBarBadgeTablet?.gone()
    }

    private fun setCountSegment() {
        // sizeList is the number of segment rows. With 3 segments, 3 requests go out and the list
        // refreshes on the third answer.
        val children = menuTalents.filter {
            it.isSegmentTrue
        }

        menuTalents.forEachIndexed { index, segmentDetail ->
            if (segmentDetail.isSegmentTrue) countCandidateWithFilter(index, segmentDetail, children.size)
        }
    }

    private fun countCandidateWithFilter(index: Int, child: SegmentDetail, sizeList: Int) {
        val userID = preferences()?.currentUser?.getCurrentUserView(preferences())?.userID ?: ""
        val companyId = preferences()?.currentCompany?.id ?: ""
        val params = HashMap<String, Any>()
        params["company_id"] = companyId
        params["user_id"] = userID
        params["group_by"] = 40
        params["with_candidate_total"] = 1
        // An entry with no filter sends an empty filter_data.
        params["filter_data"] = child.filterData ?: ""
        params["include_ui_filter"] = 1
        params["tz_zone"] = TimeZoneUtils.defaultTimezone
        params["time_filter"] = preferences()?.timeFilter ?: ""

        candidateViewModel.countCandidateWithFilter(params)?.observe(this, {

            if (isAdded) {
                // Every answer counts toward the round, including ones without a count or ones
                // whose parsing throws, so a bad answer does not hold back the refresh.
                countCallSegmentCount++
                try {
                    // The index is the row's position when the request was sent, and the bounds
                    // check covers a list that has shrunk since then. The groupBy stored is the
                    // same value sent as group_by.
                    if (it.has("count") && Util.checkPositionInList(index, menuTalents)) {
                        menuTalents[index].count = it["count"].asInt
                        menuTalents[index].groupBy = 40
                    }
                } catch (e: Exception) {
                    DebugLog.d(TAG, e.message ?: "")
                }

                // Refresh the list once every segment count has answered
                if (countCallSegmentCount == sizeList) {
                    menuViewAdapter?.setDataChange(menuTalents, userHomePage)
                    // Resetting here lets the next updateMenuView start a fresh round.
                    countCallSegmentCount = 0
                }
            }
        })
    }

    private fun deleteSegment(child: SegmentDetail?, forAll: Boolean) {
        if ((child?.id ?: 0L) == 0L) return
        val companyId = preferences()?.currentCompany?.id ?: ""
        val params = HashMap<String, Any>()
        params["company_id"] = companyId
        params["for_all"] = forAll

        segmentViewModel.deleteSegment(child?.id ?: 0L, params)?.observe(this, {
            if (isAdded) {
                val positionById = getPositionById(child)

                if (Util.checkPositionInList(positionById, menuTalents)) {
                    menuTalents.removeAt(positionById)
                    updateMenuView()

                    if (isTablet() && positionById == menuTalents.size) performClickMenu(null)
                }
            }
        })
    }

    private fun setAtHome(child: SegmentDetail?) {
        if (child == null || child.id == 0L) return

        val companyId = preferences()?.currentCompany?.id ?: ""
        val params = HashMap<String, Any>()
        params["company_id"] = companyId
        params["action"] = "set_as_home"

        var homePageType = AppParams.UserHomePageType.DEFAULT.ordinal
        if (child.isSegmentTrue) {
            homePageType = AppParams.UserHomePageType.SEGMENT.ordinal
            params["home_page_id"] = child.id ?: ""
            params["segment_id"] = child.id ?: ""
            params["segment_type"] = child.type ?: ""
        } else if (child.isActionNeeded()) homePageType = AppParams.UserHomePageType.ACTION_NEEDED.ordinal

        params["home_page_type"] = homePageType
        params["home_page_group"] = userHomePage?.homePageGroup ?: ""

        userHomePageViewModel.setUserHomePage(params)?.observe(this, { data ->
            if (isAdded) {
                userHomePage = try {
                    if (data is JsonElement) Gson().fromJson(data, UserHomePage::class.java) else Gson().fromJson(
                        JsonUtil.toJson(data),
                        UserHomePage::class.java
                    )
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                    null
                }

                updateMenuView()
            }
        })
    }

    /**
     * Returns the first row whose id matches. A null child, or no match, gives -1.
     */
    private fun getPositionById(child: SegmentDetail?): Int {
        child?.let { segmentDetail ->
            menuTalents.forEachIndexed { index, item ->
                if (item.id == segmentDetail.id) return index
            }
        }
        return -1
    }

    companion object {
        private val TAG: String = "MenuTalentFragment"

        private const val CANDIDATE_ID = "CANDIDATE_ID"
        private const val ACTION_TYPE = "ACTION_TYPE"

        /**
         * The id is stored as CANDIDATE_ID, so a non-zero value stops performClickMenu from
         * picking the home page row on a tablet.
         */
        fun newInstance(idLead: Long, actionType: Int): MenuTalentFragment {
            val fragment = MenuTalentFragment()
            val bundle = Bundle()
            bundle.putLong(CANDIDATE_ID, idLead)
            bundle.putInt(ACTION_TYPE, actionType)

            fragment.arguments = bundle
            return fragment
        }

        /**
         * With no arguments, candidateID stays 0, so a tablet opens the row that matches the
         * user's home page.
         */
        fun newInstance(): MenuTalentFragment {
            return MenuTalentFragment()
        }
    }
}

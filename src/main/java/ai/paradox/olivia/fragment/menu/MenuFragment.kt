/*
 * Shows the side menu as a dialog, builds a flat list of menu entries from a server-sent section
 * tree, and sends each tap to the matching screen. On resume, getCandidateInbox loads the inbox
 * tree and then the stats. handleMenuSection flattens the tree into menuSections, handleStatsData
 * writes counts into those entries, and updateMenuData pushes the list to MenuAdapter. Each
 * entry's options dropdown leads to set-as-home, layout, segment-setting or delete flows, and each
 * of these reloads or dismisses the menu when it finishes. The companion object keeps the last
 * tree and a first-update flag in static fields, so every instance shares them until resetMenuData
 * runs at logout.
 */
package ai.paradox.olivia.fragment.menu

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.adapter.menu.MenuAdapter
import ai.paradox.olivia.adapter.menu.MenuOptionAdapter
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.HorizontalGravity
import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.showSnackBar
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.JsonExtension.toJson
import ai.paradox.olivia.databinding.FragmentMenuBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.base.dropdown.DropdownActionFragment
import ai.paradox.olivia.fragment.calendar.CalendarFragment
import ai.paradox.olivia.fragment.campaign.CampaignsFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.filter.FilterFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.main.listener.OnWifiReconnectedListener
import ai.paradox.olivia.fragment.myjob.MyJobFragment
import ai.paradox.olivia.fragment.segementimprove.SegmentSettingFragment
import ai.paradox.olivia.fragment.talentcommunity.MenuTalentFragment
import ai.paradox.olivia.helper.ObserverHelper
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.companysuper.UserHomePage
import ai.paradox.olivia.model.menu.MenuItem
import ai.paradox.olivia.model.menu.MenuOption
import ai.paradox.olivia.model.menu.MenuSection
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.CandidateUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.LoadingAction
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.MenuViewModel
import ai.paradox.olivia.viewmodel.SegmentViewModel
import ai.paradox.olivia.viewmodel.UserHomePageViewModel

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager.LayoutParams

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.JsonObject

import org.koin.android.viewmodel.ext.android.viewModel

class MenuFragment: BaseDialogBindingFragment<FragmentMenuBinding>(), MenuAdapter.MenuItemEventListener, MenuLayoutSettingFragment.MenuLayoutSettingListener, LoadingAction, OnWifiReconnectedListener {
    /**
     * Index in the flattened menuSections of the entry matching the saved default menu. It is set
     * while flattening and used to scroll the list on the first tablet load.
     */
    private var currentMenuPosition: Int = 0
    private var menuAdapter: MenuAdapter? = null
    /**
     * Flattened menu list. Each "More" section is followed by its own children, so adapter
     * positions match this list.
     */
    private var menuSections: List<MenuSection>? = null
    private val menuViewModel: MenuViewModel by viewModel()
    private val userHomePageViewModel: UserHomePageViewModel by viewModel()
    private val segmentViewModel: SegmentViewModel by viewModel()
    /**
     * Item types that get an options button. setMenuItemState checks each entry's type against
     * this list.
     */
    private val menuOptionItems = Menu.MenuItemType.setAsHomeTypes + Menu.MenuItemType.layoutSettingTypes

    override fun getViewBinding(): FragmentMenuBinding {
        return FragmentMenuBinding.inflate(layoutInflater)
    }

    override fun onStart() {
        super.onStart()

        // On tablets the dialog becomes a left-anchored panel 30% of the screen wide, so a 1200px
        // screen gives a 360px panel. Phones keep the default window.
        if (isTablet()) {
            // Create and set the dimensions of the fragment
            val width = (ViewUtil.getScreenWidth(activity) * 0.3).toInt()
            val window = dialog?.window
            window?.setLayout(width, LayoutParams.MATCH_PARENT)
            window?.setWindowAnimations(R.style.AppThemeDialog_SlideFromLeft)
            window?.setGravity(Gravity.START or Gravity.BOTTOM)
            window?.setBackgroundDrawableResource(R.color.colorTransparentPercent75)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the inbox tree and stats on every resume, so counts and settings changed
        // elsewhere show up when the menu returns.
        getCandidateInbox()
    }

    override fun startLoading() {
        ViewUtil.showLoading(mainActivity(), binding?.layoutLoading)
    }

    override fun endLoading() {
        ViewUtil.hideLoading(mainActivity(), binding?.layoutLoading)
    }

    /**
     * Opens a 200dp dropdown anchored at the end of the tapped options button. Null options are
     * dropped before they reach the adapter. Each choice is routed by its option type, and unknown
     * types do nothing.
     */
    override fun onOptionsClicked(menuSection: MenuSection, sourceView: View): View {
        val itemListener = object : DropdownActionFragment.ItemSelectedListener<MenuOption> {
            override fun onItemClick(item: MenuOption, position: Int) {
                when (item.type) {
                    Menu.MenuOptionType.SET_AS_HOME -> setAsHome(menuSection)
                    Menu.MenuOptionType.LAYOUT_SETTING -> showLayoutSettingDialog(menuSection)
                    Menu.MenuOptionType.SEGMENT_SETTING -> showSegmentSettingDialog(menuSection)
                    Menu.MenuOptionType.DELETE -> showConfirmDeleteSegmentDialog(menuSection)
                    else -> {}
                }
            }
        }

        val dropdownActionFragment = DropdownActionFragment<MenuOption>()
        dropdownActionFragment.adapter = MenuOptionAdapter().apply {
            updateData(menuSection.getMenuOptions(preferences()).filterNotNull().toMutableList())
        }

        dropdownActionFragment.itemSelectedListener = itemListener
        dropdownActionFragment.showPopupByDevice(activity, sourceView, 200.dp, HorizontalGravity.END)

        // Returns the dialog root when the binding exists, otherwise the anchor view that was
        // passed in.
        return binding?.root ?: sourceView
    }

    override fun onItemClick(item: MenuSection, position: Int) {
        // Entries without an inbox type value ignore taps.
        item.typeInboxValue?.let { typeInbox ->
            val menuObject = item.toMenuObject(context)

            // Tablets dismiss the menu panel, while phones switch the footer to the candidates tab
            // before the target screen opens.
            if(isTablet()) {
                FragmentUtil.dismiss(this)
            } else {
                mainActivity()?.tabSelect(R.id.tvFooterCandidates)
            }

            // Help and logout are actions rather than destinations, so they never replace the
            // saved default menu item or position.
            val excludeMenuIds = listOf(AppParams.MenuItem.MENU_HELP.value, AppParams.MenuItem.MENU_LOGOUT.value)
            if (!excludeMenuIds.contains(typeInbox)) {
                preferences()?.apply {
                    defaultMenuItem = menuObject
                    inboxType = menuObject.position
                    countMenu = menuObject.count
                    curentMenuPosition = position
                }
            }

            // Status and CEM types are groups of ids, checked by membership. Every other
            // destination is matched by a single id, and unmatched types do nothing.
            val statusTypeValues = AppParams.MenuItem.statusTypes.map { it.value }
            val CEMTypeValues = AppParams.MenuItem.CEMTypes.map { it.value }

            when {
                typeInbox in statusTypeValues -> goToStatus(menuObject, typeInbox)
                typeInbox in CEMTypeValues -> goToCEM(menuObject, typeInbox)
                typeInbox == AppParams.MenuItem.MENU_CAMPAIGNS.value -> goToCampaigns(menuObject, typeInbox)
                typeInbox == AppParams.MenuItem.MENU_MC_JOBS.value -> goToMyJob()
                typeInbox == AppParams.MenuItem.MENU_MY_CALENDAR.value -> goToMyCalendar()
                typeInbox == AppParams.MenuItem.MENU_TALENT_COMMUNITY.value -> goToMenuTalentCommunity(
                    menuObject,
                    typeInbox
                )
                typeInbox == AppParams.MenuItem.MENU_HELP.value -> goToHelp()
                typeInbox == AppParams.MenuItem.MENU_LOGOUT.value -> logout()
                else -> {}
            }
        }
    }

    /**
     * Only segment and action-needed entries change the home page type. Any other entry sends
     * DEFAULT. Segments also send their id as home_page_id, or an empty string when the id is
     * null.
     */
    override fun setAsHome(menuSection: MenuSection, fragment: Fragment?, success: (() -> Unit)?) {
        val params = HashMap<String, Any>()
        params["action"] = "set_as_home"
        var homePageType = AppParams.UserHomePageType.DEFAULT.ordinal
        val typeInbox = menuSection.typeInboxValue
        when (typeInbox) {
            AppParams.MenuItem.MENU_SEGMENTS.value -> {
                homePageType = AppParams.UserHomePageType.SEGMENT.ordinal
                params["home_page_id"] = menuSection.id ?: ""
            }
            AppParams.MenuItem.MENU_ACTION_NEEDED.value -> {
                homePageType = AppParams.UserHomePageType.ACTION_NEEDED.ordinal
            }
        }
        params["home_page_type"] = homePageType
        // A caller may pass its own fragment, which then owns the observer and the loading
        // indicator. In that case the snackbar is skipped, because it is only shown when this menu
        // started the request.
        val ownerFragment = fragment ?: this
        val setUserHomePageController = userHomePageViewModel?.setUserHomePage(params)
        val activity = ownerFragment.activity as? MainActivity

        activity?.showLoading()
        setUserHomePageController?.observe(ownerFragment) { response ->
            activity?.hideLoading()
            // The loading indicator is hidden first, so it goes away even if the owner has been
            // detached. The rest runs only while the owner is still added.
            if(ownerFragment.isAdded) {
                response?.let {
                    // A response that fails to parse is logged and treated as no home page.
                    // Preferences and the adapter are then left unchanged, but success still runs.
                    val userHomePage = try {
                        Gson().fromJson(it, UserHomePage::class.java)
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                        null
                    }

                    userHomePage?.let { homepage ->
                        preferences()?.companySuper.also { companySuper ->
                            companySuper?.userHomePage = homepage
                            preferences()?.companySuper = companySuper
                        }

                        // The new home page gets the saved default menu attached before the
                        // adapter redraws, so the adapter can mark both the home entry and the
                        // current entry.
                        homepage.currentMenuObject = preferences()?.defaultMenuItem
                        menuAdapter?.apply {
                            this.userHomePage = homepage
                            notifyDataSetChanged()
                        }

                        if (fragment == null) {
                            view?.let {
                                it.showSnackBar(
                                    context.string(R.string.s_set_as_home).formatString(menuSection.name)
                                )
                            }
                        }
                    }
                }

                success?.invoke()
            }
        }
    }

    override fun onReorderedSuccess() {
        handleSettingSuccess()
    }

    /**
     * On a tablet with isDismiss set, the menu is popped from the parent's back stack. In every
     * other case the menu data is reloaded in place.
     */
    internal fun handleSettingSuccess(isDismiss: Boolean = false) {
        if (isTablet() && isDismiss) {
            popBackStack()
        } else {
            getCandidateInbox()
        }
    }

    private fun showLayoutSettingDialog(menuSection: MenuSection) {
        // A null visibleCreatorOnly counts as true, just like an explicit true value.
        val isVisibleCreatorOnly = menuSection.visibleCreatorOnly == null
            || Util.isTrue(menuSection.visibleCreatorOnly)

        val fragment = MenuLayoutSettingFragment.newInstance(isVisibleCreatorOnly).apply {
            setMenuLayoutSettingListener(this@MenuFragment)
            isCancelable = false
        }

        // Tablets show the setting as a dialog on the activity's fragment manager. Phones slide it
        // up into containerNoFooter. The segment setting dialog below uses the same split.
        if (isTablet()) {
            activity?.supportFragmentManager?.let { fragmentManager ->
                fragment.show(fragmentManager, null)
            }
        } else {
            FragmentUtil.callSlideUpFragmentByResId(context, fragment, R.id.containerNoFooter)
        }
    }

    private fun showSegmentSettingDialog(menuSection: MenuSection) {
        val fragment = SegmentSettingFragment.newInstance(menuSection.toSegmentDetail(), false).apply {
            setSegmentEditListener(object : SegmentSettingFragment.SegmentEditListener {
                override fun save(segment: SegmentDetail?) {
                    this@MenuFragment.activity?.let {
                        it.showSnackBar(
                            this@MenuFragment.context.string(R.string.your_segment_was_saved),
                            prefixIconResId = R.drawable.ic_check_black_24dp
                        )
                    }
                    // After a save, the menu reloads without dismissing, because
                    // handleSettingSuccess defaults isDismiss to false.
                    this@MenuFragment.handleSettingSuccess()
                }

                override fun delete(segment: SegmentDetail?, isAll: Boolean) {
                    // Deleting from the segment setting screen passes forAll as true. Deleting
                    // from the confirm dialog passes false.
                    this@MenuFragment.deleteSegment(menuSection, true)
                }
            })
        }

        if (isTablet()) {
            activity?.supportFragmentManager?.let { fragmentManager ->
                fragment.show(fragmentManager, null)
            }
        } else {
            FragmentUtil.callSlideUpFragmentByResId(context, fragment, R.id.containerNoFooter)
        }
    }

    /**
     * Nothing is shown if the fragment has no activity. Either button dismisses the confirm
     * dialog, and only "yes" goes on to delete.
     */
    private fun showConfirmDeleteSegmentDialog(menuSection: MenuSection) {
        activity?.supportFragmentManager?.let { fragmentManager ->
            val confirmFragment = ConfirmDialogNotSaveFragment.newInstance(
                title = context.string(R.string.delete_segment),
                message = context.string(R.string.are_you_sure_you_want_to_delete_this_segment),
                cancelString = context.string(R.string.cancel),
                okString = context.string(R.string.delete))

            confirmFragment.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
                override fun actionYes() {
                    confirmFragment.dismiss()
                    deleteSegment(menuSection, false)
                }

                override fun actionNo() {
                    confirmFragment.dismiss()
                }
            })

            confirmFragment.show(fragmentManager, null)
        }
    }

    /**
     * A null or zero segment id skips the request, so no loading indicator and no reload happen.
     */
    internal fun deleteSegment(menuSection: MenuSection, forAll: Boolean) {
        menuSection.id?.takeIf { it != 0L }?.let { segmentId ->
            val params = HashMap<String, Any>()
            params["for_all"] = forAll
            // Delete services
            val deleteSegmentController = segmentViewModel?.deleteSegment(segmentId, params)
            val activity = activity as? MainActivity

            activity?.showLoading()
            deleteSegmentController?.observe(this) {
                activity?.hideLoading()
                if(isAdded) {
                    val companySuper = preferences()?.companySuper
                    // If the deleted segment was the home page, the stored home page falls back to
                    // DEFAULT with no id, so no home page points at the removed segment.
                    if (menuSection.isAsHome(companySuper?.userHomePage)) {
                        companySuper?.userHomePage?.apply {
                            this.homePageId = null
                            this.homePageType = UserHomePage.HomePageType.DEFAULT.ordinal
                        }
                        preferences()?.companySuper = companySuper
                    }

                    if (isTablet()) {
                        // On tablets, deleting the segment that is currently open moves to the
                        // first entry whose type is a default menu type. If there is no such
                        // entry, indexOfFirst gives -1 and getOrNull(-1) gives null, so nothing is
                        // opened.
                        if (menuSection.isCurrentMenu(preferences()?.defaultMenuItem, context)) {
                            menuSections?.indexOfFirst { Menu.MenuItemType.defaultMenuItems.contains(it.menuItemType) }?.let { defaultMenuIndex ->
                                menuSections?.getOrNull(defaultMenuIndex)?.let { defaultMenu ->
                                    onItemClick(defaultMenu, defaultMenuIndex)
                                }
                            }
                        }
                    }

                    // Tablets pop the menu after the delete, and phones reload it.
                    handleSettingSuccess(true)
                }
            }
        }
    }

    private fun goToStatus(menuObject: MenuObject, typeInbox: Int) {
        // Refreshes the main activity's menu data without reloading the inbox before opening the
        // status filter screen. Campaigns does the same.
        mainActivity()?.getDataMenu(isFirstLoad = false, loadInbox = false, clearListener = true)

        if (!isTablet()) {
            FragmentUtil.callFragmentByResId(context, FilterFragment.newInstance(menuObject, typeInbox), R.id.containerNoHeader)
        } else {
            // On tablets the campaigns panel is hidden before FilterFragment replaces the main
            // container, and the filter bar is shown after.
            mainActivity()?.showCampaigns(false)
            ActivityUtil.callFragmentOnActivityByResId(activity, FilterFragment.newInstance(menuObject, typeInbox), R.id.container, false, EffectFragment.NO_EFFECT)
            mainActivity()?.showFilter(true)
        }
    }

    private fun goToCEM(menuObject: MenuObject, typeInbox: Int) {
        // The menu's filter data is serialised to JSON before it is handed to LeadFragment on
        // phones, or to replaceViewInbox on tablets.
        val filterData = JsonUtil.toJson(menuObject.filterData)

        if(!isTablet()) { // mobile
            FragmentUtil.callFragmentByResId(context, LeadFragment.newInstance(menuObject, typeInbox, filterData), R.id.containerNoHeader)
        } else mainActivity()?.apply { // tablet
            showCampaigns(false)

            if (activity != null) {
                replaceViewInbox(menuObject, typeInbox, "", filterData)
            }
        }
    }

    private fun goToCampaigns(menuObject: MenuObject, typeInbox: Int) {
        mainActivity()?.getDataMenu(isFirstLoad = false, loadInbox = false, clearListener = true)

        if (!isTablet()) {
            FragmentUtil.callFragmentByResId(context, CampaignsFragment.newInstance(menuObject, typeInbox), R.id.containerNoHeader)
        } else {
            mainActivity()?.showCampaigns(true)
            mainActivity()?.showFilter(true)
            ActivityUtil.callFragmentOnActivityByResId(activity, CampaignsFragment.newInstance(menuObject, typeInbox), R.id.container, false, EffectFragment.NO_EFFECT)
        }
    }

    private fun goToMyJob() {
        if (!isTablet()) {
            FragmentUtil.callFragmentByResId(context, MyJobFragment.newInstance(), R.id.containerNoHeader)
        } else {
            mainActivity()?.showCampaigns(false)
            ActivityUtil.callFragmentOnActivityByResId(activity, MyJobFragment.newInstance(), R.id.container, false, EffectFragment.NO_EFFECT)
            mainActivity()?.showFilter(true)
        }
    }

    /**
     * The calendar opens the same way on phones and tablets. The my-calendar flag is set in
     * preferences before the fragment is added.
     */
    private fun goToMyCalendar() {
        mainActivity()?.showCampaigns(false)
        preferences()?.setIsMyCalendar(true)
        ActivityUtil.callFragmentOnActivityByResId(activity, CalendarFragment.newInstance(), R.id.container, false, EffectFragment.NO_EFFECT)
        mainActivity()?.showFilter(true)
    }

    private fun goToMenuTalentCommunity(menuObject: MenuObject, typeInbox: Int) {
        if (!isTablet()) {
            // Phones add the talent community screen to containerNoFooter. Tablets set the toolbar
            // for this menu object, hide the filter bar, and swap the fragment into
            // containerInbox.
            FragmentUtil.callFragmentByResId(context, MenuTalentFragment.newInstance(), R.id.containerNoFooter)
        } else {
            mainActivity()?.showCampaigns(false)
            mainActivity()?.setToolBarShow(menuObject, typeInbox)
            mainActivity()?.showFilter(false)
            mainActivity()?.replaceFragment(R.id.containerInbox, MenuTalentFragment.newInstance(), false)
        }
    }

    private fun goToHelp() {
        // A user with no help URL gets an empty string passed to the browser call.
        val helpUrl = preferences()?.currentUser?.helpUrl ?: ""
        ActivityUtil.callWebBrowser(activity, helpUrl)
    }

    private fun logout() {
        // Clears the shared static menu state first, so the next login starts from an empty tree
        // and shows loading again.
        resetMenuData()
        mainActivity()?.logout()
    }

    /**
     * Pops from the parent fragment's child manager, which is where the tablet menu sits on the
     * back stack.
     */
    fun popBackStack() {
        parentFragment?.childFragmentManager?.popBackStack()
    }

    fun getCandidateInbox() {
        // Create query parameters
        val queryParams = HashMap<String, Any?>()

        // Add the time filter if the company setting enables candidate visibility timeframe
        val isTimeFilter = preferences()?.companySuper?.companySettings?.isCandidateVisibilityTimeframe() ?: false
        if (isTimeFilter) {
            // The time filter is only sent when the company setting enables the candidate
            // visibility timeframe. Otherwise the stats request has no time_filter.
            queryParams["time_filter"] = CandidateUtil.getCurrentTimeFrame(preferences()).timeFilter
        }

        // Add user time zone
        queryParams["tz_str"] = preferences()?.currentUser?.user?.getTimeZoneCompanyDefault(preferences()?.companySuper?.companySettings?.tzStr) ?: ""

        // Create observable objects for APIs
        val getInboxController = menuViewModel?.getCandidateInbox()
        // Two requests are built: the inbox tree and the stats. handleStatsData looks entries up
        // in menuSections, so counts only land once callBack1 has stored the tree.
        val getStatsController = menuViewModel?.getStats(queryParams)

        ObserverHelper.observeSequentialLiveData(
            this, getInboxController, getStatsController,

            showLoading = if (isFirstUpdated) this::startLoading else null,
            hideLoading = if (isFirstUpdated) this::endLoading else null,
            callBack1 = { response ->
                if(isAdded) {
                    // The raw tree is cached in the static originMenuSection, so a later init can
                    // rebuild the list before any network reply arrives.
                    originMenuSection = response
                    handleMenuSection(response)
                }
            },
            callBack2 = { response ->
                if(isAdded) {
                    handleStatsData(response)
                }
            },
            success = {
                if(isAdded) {
                    // Scrolling to the current entry happens only on the first load on a tablet.
                    // isFirstLoad is cleared after that check, so later reloads keep the scroll
                    // position.
                    updateMenuData(isFirstLoad && isTablet())
                    isFirstLoad = false
                }
            }
        )
    }

    private fun handleMenuSection(menuSection: MenuSection?) {
        // Adjust menu design
        val currentMenuObject = preferences()?.defaultMenuItem
        // Keeps the "More" section's expanded state from the previous list. If there was no list
        // yet, it starts collapsed.
        var isMoreExpanded = menuSections?.find { it.isSectionMore }?.isExpand ?: false
        val menus = mutableListOf<MenuSection>()

        menuSection?.children?.forEach { item ->
            // For tablet, if any item under More group is current menu, expand resulting menu item list
            if (isFirstLoad && isTablet()) {
                // On the first tablet load, "More" is forced open when any of its children is the
                // saved current menu, so the selected entry is visible.
                if (item.children?.any { it.isCurrentMenu(currentMenuObject, context) } == true) {
                    isMoreExpanded = true
                }
            }

            setMenuItemState(item, menus, currentMenuObject, isMoreExpanded)
        }

        menuSections = menus
    }


    /**
     * Depth-first flattening: each entry is added, then a "More" section's children follow it. For
     * example, children A, More(B, C) and D become A, More, B, C, D. If C is current,
     * currentMenuPosition becomes 3.
     */
    private fun setMenuItemState(menuItem: MenuSection, menuList: MutableList<MenuSection>, currentMenuObject: MenuObject?, isExpand: Boolean) {
        menuList.add(menuItem)
        if (menuItem.isCurrentMenu(currentMenuObject, context)) {
            currentMenuPosition = menuList.lastIndex
        }

        menuItem.hasMenuOptions = menuOptionItems.contains(menuItem.menuItemType)

        if (menuItem.isSectionMore) {
            menuItem.isExpand = isExpand
            menuItem.children?.forEach { subItem ->
                subItem.isItemMore = true
                // Children of "More" stay in the list when it is collapsed and are only flagged
                // hidden, so expanding needs no rebuild.
                subItem.isItemMoreHidden = !isExpand

                setMenuItemState(subItem, menuList, currentMenuObject, isExpand)
            }
        } else {
            // Hide menu items not defined in the app
            if (!Menu.MenuItemType.menuItemMap.containsKey(menuItem.key)) {
                // Only entries outside "More" are checked against the app's item map. "More"
                // sections themselves are never hidden here.
                menuItem.isHidden = true
            }
        }
    }

    private fun handleStatsData(responseData: JsonObject?) {
        // The stats object is read as a map. A value that parses as a map is treated as nested,
        // and its keys are joined to the parent key with a dot.
        val data = responseData?.toJson<Map<String, Any>>()

        data?.let {
            val keyItemsMap = menuSections?.associateBy { it.key }
            for ((k, v) in data) {
                val subData = v.toString().toJson<Map<String, Any>>()
                // A value that does not parse as a map is used as the count for its own key. For
                // example, {"a": 3, "b": {"c": 5}} sets key "a" to 3 and key "b.c" to 5.
                if (subData == null) {
                    keyItemsMap?.let { map ->
                        setStatsCount(map, k, v)
                    }
                } else {
                    for ((subKey, subValue) in subData) {
                        keyItemsMap?.let { map ->
                            val key = "$k.$subKey"
                            setStatsCount(map, key, subValue)
                        }
                    }
                }
            }
        }
    }

    /**
     * Every item type whose statsKey equals the given key writes the parsed integer into the entry
     * for that type's key. Entries missing from the map are skipped.
     */
    private fun setStatsCount(map: Map<Int?, MenuItem>, statsKey: String, value: Any) {
        Menu.MenuItemType.values().filter { it.statsKey.equals(statsKey) }.forEach {
            map[it.key]?.count = NumberUtil.convertIntSafe(value.toString())
        }
    }

    private fun updateMenuData(scrollToCurrentMenu: Boolean) {
        // After the first update, later stats reloads no longer show the loading overlay, because
        // getCandidateInbox only wires loading while isFirstUpdated is true.
        isFirstUpdated = false

        // If it is not the first load, refresh the current menu of userHomePage
        if (!isFirstLoad) {
            // On reloads the adapter gets the stored home page again, with the current default
            // menu attached, so home and current marks follow changes made since the last load.
            menuAdapter?.apply {
                val homePage = preferences()?.companySuper?.userHomePage
                homePage?.currentMenuObject = preferences()?.defaultMenuItem
                userHomePage = homePage
            }
        }

        menuAdapter?.updateData(menuSections?.toMutableList())

        if (scrollToCurrentMenu) {
            binding?.rvMenuList?.smoothScrollToPosition(currentMenuPosition)
        }
    }

    override fun init() {
        val companySuper = preferences()?.companySuper
        val userHomePage = companySuper?.userHomePage
        userHomePage?.currentMenuObject = preferences()?.defaultMenuItem

        // The adapter is rebuilt from the stored home page, with the saved default menu attached
        // and the company's visibility-timeframe flag passed in.
        menuAdapter = MenuAdapter(userHomePage, companySuper?.companySettings?.candidateVisibilityTimeframe.isTrue()).apply {
            setItemListener(this@MenuFragment)
        }

        binding?.rvMenuList?.adapter = menuAdapter

        // When an earlier load has already filled the static tree, the list is drawn from that
        // cache right away, without scrolling, while onResume fetches fresh data.
        if (!isFirstUpdated) {
            handleMenuSection(originMenuSection)
            updateMenuData(false)
        }
    }

    override fun onclickListener() {

    }
    override fun onWifiReconnected() {
        // A reconnect rebuilds the adapter and redraws from the cached tree. It does not start a
        // new request.
        init()
    }

    companion object {
        const val TAG = "MENU_FRAGMENT"
        private const val CANDIDATE_ID_TOKEN = "CANDIDATE_ID_TOKEN"
        /**
         * Static fields are shared by every MenuFragment and outlive any single instance. Only
         * setMenuSection, getCandidateInbox and resetMenuData change them.
         */
        private var originMenuSection: MenuSection? = null
        /**
         * Stays true until updateMenuData first runs. While it is true, loading is shown and init
         * skips drawing from the cache.
         */
        private var isFirstUpdated = true

        fun setMenuSection(menuSection: MenuSection?) {
            originMenuSection = menuSection
        }

        fun getMenuItems(): List<MenuSection>? {
            return DefaultList.getMenuItems(originMenuSection)
        }

        fun getInboxMenu(context: Context?): MenuObject? {
            // Returns the first entry whose inbox type is the inbox menu, as a MenuObject. It
            // returns null when there is no cached tree or no such entry.
            return getMenuItems()?.find { it.typeInboxValue == AppParams.MenuItem.MENU_INBOX.value }?.toMenuObject(context)
        }

        fun getHomeMenu(context: Context?, userHomePage: UserHomePage?): MenuObject? {
            // Returns the first entry that isAsHome reports as the given home page, or null when
            // there is none.
            return getMenuItems()?.find { it.isAsHome(userHomePage) }?.toMenuObject(context)
        }

        fun resetMenuData() {
            isFirstUpdated = true
            originMenuSection = null
        }

        @JvmStatic
        fun newInstance(): MenuFragment {
            return MenuFragment()
        }

        /**
         * Stores the candidate id token in the fragment arguments under CANDIDATE_ID_TOKEN.
         */
        fun newInstance(candidateIDToken: Long): MenuFragment {
            val fragment = MenuFragment()
            val args = Bundle()
            args.putLong(CANDIDATE_ID_TOKEN, candidateIDToken)
            fragment.arguments = args
            return fragment
        }
    }
}

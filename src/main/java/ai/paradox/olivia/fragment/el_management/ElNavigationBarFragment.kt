/*
 * Shows the employee navigation bar: built-in employee views and the user's custom segments, each
 * of which opens an ElContentFragment. Table settings, built-in entries and custom segments load
 * through separate asynchronous ElManagementViewModel calls. mainSegments and customSegments stay
 * null until their own response arrives, and getListNavigation renders only once both are set. On
 * tablets the two list fetches start after table settings arrive. On phones they start in init
 * alongside the settings fetch, so an auto-open request waits in pendingAutoOpenNavigation. Row
 * menus edit, rename, delete or set a segment as home, and each ends by reloading the custom
 * segments.
 */
package ai.paradox.olivia.fragment.el_management

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.employee_management.NavigationBarAdapter
import ai.paradox.olivia.adapter.menu.MenuOptionAdapter
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.enums.Employee
import ai.paradox.olivia.common.enums.HorizontalGravity
import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.common.enums.Menu.EmployeeSegmentActionType
import ai.paradox.olivia.common.enums.Menu.NavigationBarType
import ai.paradox.olivia.common.enums.Table.TableViewType
import ai.paradox.olivia.common.extensions.JsonExtension.success
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.showSnackBar
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.common.extensions.toStringSafe
import ai.paradox.olivia.databinding.FragmentNavigationBarBinding
import ai.paradox.olivia.fragment.base.dropdown.DropdownCancelButtonFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.el_management.segment.ElSegmentSettingFragment
import ai.paradox.olivia.fragment.employeeprofile.view.HeaderApp
import ai.paradox.olivia.fragment.main.base.MainNavigationBarFragment
import ai.paradox.olivia.fragment.segementimprove.SegmentSettingFragment
import ai.paradox.olivia.model.base.BaseNavigation
import ai.paradox.olivia.model.el_management.ElColumn
import ai.paradox.olivia.model.el_management.ElNavigation
import ai.paradox.olivia.model.el_management.ElTableSettings
import ai.paradox.olivia.model.menu.MenuOption
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.ElManagementViewModel
import ai.paradox.olivia.viewmodel.SegmentViewModel

import android.os.Bundle
import android.view.View

import com.google.gson.Gson

import kotlin.math.max

import org.koin.android.viewmodel.ext.android.viewModel

class ElNavigationBarFragment : MainNavigationBarFragment<FragmentNavigationBarBinding>(),
    NavigationBarAdapter.NavigationBarListener, ElContentFragment.ElContentListener,
    HeaderApp.HeaderAppListener {

    private val elManagementViewModel: ElManagementViewModel by viewModel()
    private val segmentViewModel: SegmentViewModel by viewModel()
    /**
     * Stays null until the first initRecyclerview. While it is null, initRecyclerview also marks
     * the selected entry as home and may build the first content; resetData nulls it so this
     * happens again.
     */
    private var segmentAdapter: NavigationBarAdapter? = null
    /**
     * Merged list that the adapter shows: built-in entries first, then custom segments. It is
     * cleared and refilled in getListNavigation and passed to the adapter through updateData.
     */
    private var segments = mutableListOf<BaseNavigation>()
    /**
     * Set once initial content has been built or deferred, so getNavigation, getSegmentNavigation
     * and initRecyclerview don't build it a second time.
     */
    private var hasContentAtFirst = false
    /**
     * Id, compared as a string, of the entry whose content is open. Built-in entries use their key
     * as bId, so this holds a key for them and a segment id for custom segments.
     */
    private var currentSelectId: String? = null
    /**
     * Null until getTableSettings returns; while it is null, buildContent builds nothing.
     */
    private var tableSettings: ElTableSettings? = null

    /**
     * Null means the built-in or custom list has not loaded yet. An empty customSegments means it
     * loaded with no segments, which still lets getListNavigation render.
     */
    private var mainSegments: List<BaseNavigation>? = null
    private var customSegments: List<BaseNavigation>? = null

    /**
     * Filter field keys from initFilter. Each response appends to the list, and every
     * ElContentFragment receives this list.
     */
    private val initListFilter = arrayListOf<String>()
    /**
     * Bundle.getLong returns 0 for a missing key and newInstance defaults to -1, so only a
     * positive value counts as an employee to open. initRecyclerview nulls it after the first
     * render.
     */
    private var employeeId: Long? = null
    /**
     * ALL_EMPLOYEES entry whose build is deferred because table settings were not loaded yet;
     * getTableSettings builds it and then clears the field.
     */
    private var pendingAutoOpenNavigation: ElNavigation? = null
    override fun getViewBinding(): FragmentNavigationBarBinding {
        return FragmentNavigationBarBinding.inflate(layoutInflater)
    }

    override fun onclickListener() {
        binding?.layoutToolbar?.setHeaderAppListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        employeeId = arguments?.getLong(EMPLOYEE_ID)
    }

    /**
     * On phones the navigation and segment fetches start here, in parallel with getTableSettings.
     * On tablets getTableSettings starts them after settings arrive, so tablet content always has
     * settings available.
     */
    override fun init() {
        binding?.tvScreenName?.apply {
            val employeeTerm = preferences()?.companySuper?.companySettings?.employeeTerm
            text = WordUtils.getEmployeeTerm(this@ElNavigationBarFragment.context, employeeTerm, 0) ?: ""
        }
        initFilter()
        getTableSettings()
        if (!isTablet()) {
            getNavigation()
            getSegmentNavigation()
            binding?.layoutToolbar?.apply {
                activity?.let { initHeader(it, R.drawable.ic_back) }
                setTitle(
                    Menu.AllAppType.getText(
                        context,
                        Menu.AllAppType.EMPLOYEES.value
                    )
                )
            }
        }
    }


    /**
     * Custom segments get every option DefaultList returns, using setAsHome. Built-in entries keep
     * only SET_AS_HOME, using isHomePage. Non-ElNavigation rows open no menu.
     */
    override fun onOptionClick(data: BaseNavigation, sourceView: View, navPosition: Int) {
        val navigation = (data as? ElNavigation) ?: return
        val type = navigation.bType
        val options: List<MenuOption> =
            if (type == NavigationBarType.CUSTOM_SEGMENT.ordinal) {
                DefaultList.getListOptionEmployeeSegment(navigation.setAsHome.isTrue())
            } else {
                DefaultList.getListOptionEmployeeSegment(navigation.isHomePage.isTrue()).filter { it.action == EmployeeSegmentActionType.SET_AS_HOME.ordinal }
                        .toMutableList()
            }
        val fragment = DropdownCancelButtonFragment<MenuOption>()
        val adapter = MenuOptionAdapter()
        adapter.updateData(options)
        adapter.setItemListener(object : BaseAdapter.ItemEventListener<MenuOption> {
            override fun onItemClick(item: MenuOption, position: Int) {
                val action = item.action
                // Actions are matched by enum ordinal; any other action does nothing.
                when {
                    action == Menu.EmployeeSegmentActionType.EDIT_SEGMENT.ordinal -> {
                        editSegment(navigation, navPosition)
                    }

                    action == Menu.EmployeeSegmentActionType.RENAME_SEGMENT.ordinal -> {
                        renameSegment(navigation)
                    }

                    action == Menu.EmployeeSegmentActionType.DELETE_SEGMENT.ordinal -> {
                        showConfirmDelete(navigation)
                    }

                    action == Menu.EmployeeSegmentActionType.SET_AS_HOME.ordinal -> {
                        setAsHome(navigation, navPosition)
                    }
                }
            }
        })
        fragment.setAdapter(adapter)


        // The popup is 250 dp wide and anchored to the row's option view with END gravity.
        fragment.showPopupByDevice(
            mainActivity(), sourceView, 250.getDp(), HorizontalGravity.END
        )
    }


    override fun backButtonClick() {
        mainActivity()?.backPressed()
    }

    /**
     * The server identifies a built-in entry by "type" set to its key and a custom segment by
     * "id". A null bType counts as built-in. Once the observer fires, every row whose isHome() is
     * true loses all three home flags before the chosen row is marked.
     */
    private fun setAsHome(nav: ElNavigation, position: Int) {
        val map = hashMapOf<String, Any>()
        val type = nav.bType
        if (type == null || type != NavigationBarType.CUSTOM_SEGMENT.ordinal) {
            map["type"] = nav.key ?: ""
        } else {
            map["id"] = nav.bId ?: ""
        }
        elManagementViewModel.setAsHome(map)?.observe(this) {
            if (!isAdded) return@observe
            segments.forEachIndexed { index, navigation ->
                if ((navigation as? ElNavigation)?.isHome() == true) {
                    navigation.setAsHome = false
                    navigation.isHomePage = false
                    navigation.isHomeDefault = false
                    segmentAdapter?.notifyItemChanged(index)
                }
            }
            nav.setAsHome = true
            // Built-in entries record home in isHomeDefault and custom segments in isHomePage;
            // setAsHome is set on both.
            if (nav.bType != NavigationBarType.CUSTOM_SEGMENT.ordinal) {
                nav.isHomeDefault = true
            } else {
                nav.isHomePage = true
            }

            segmentAdapter?.notifyItemChanged(position)
        }
    }

    override fun onItemClick(item: BaseNavigation, position: Int) {
        if (item !is ElNavigation) return
        openContent(item)
    }

    /**
     * Records the selection before building, so later refreshes (saveTableSetting,
     * initRecyclerview) can find the same entry by currentSelectId.
     */
    private fun openContent(item: ElNavigation, isOpenFilter: Boolean = false) {
        currentSelectId = item.bId?.toStringSafe()
        buildContent(item, isOpenFilter)
    }


    private fun editSegment(navigation: ElNavigation, position: Int) {
        // On a tablet, if the segment is already open, the existing content fragment just opens
        // its filter instead of being rebuilt.
        if (isTablet() && navigation.bIsSelected) {
            (mainActionListener?.contentFragment as? ElContentFragment)?.openFilter()
            return
        }
        openContent(navigation, true)
        // Moves the tablet highlight: the return@run stops after the first selected row is
        // cleared, and then the edited row is selected.
        if (isTablet()) {
            // Only the first selected item is cleared.
            segmentAdapter?.list?.run {
                forEachIndexed { index, elNavigation ->
                    if (elNavigation.bIsSelected) {
                        elNavigation.bIsSelected = false
                        segmentAdapter?.notifyItemChanged(index)
                        return@run
                    }
                }
            }
            navigation.bIsSelected = true
            segmentAdapter?.notifyItemChanged(position)
        }
    }

    /**
     * Saves the column layout for table type EMPLOYEE_TABLE_VIEW. user_id falls back to 0 when
     * there is no current user. Loading is hidden before the result is checked. On success the
     * settings are fetched again, and then the entry matching currentSelectId is rebuilt so the
     * open view shows the new columns.
     */
    override fun saveTableSetting(isForAll: Boolean, tableSettings: List<ElColumn>) {
        val map = hashMapOf<String, Any>()
        map["is_for_all"] = isForAll
        map["table_settings"] = tableSettings
        map["table_type"] = TableViewType.EMPLOYEE_TABLE_VIEW.index
        map["user_id"] = preferences()?.currentUser?.getCurrentUserView(preferences())?.userID ?: 0L
        mainActivity()?.showLoading()
        elManagementViewModel.saveTableSetting(map)?.observe(this) {
            if (!isAdded) return@observe
            mainActivity()?.hideLoading()
            if (it.success()) {
                segmentAdapter?.list?.firstOrNull {
                    it.bId?.toStringSafe() == currentSelectId?.toStringSafe()
                }?.let { navigation ->
                    if (navigation is ElNavigation) {
                        getTableSettings {
                            buildContent(navigation)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only top-level rows are searched. The UNREAD_ACTIVITY count drops by one with a floor of 0
     * (1 becomes 0, 0 stays 0). The return leaves the method after the first match.
     */
    override fun updateMarkAsRead() {
        segmentAdapter?.list?.forEachIndexed { index, elNavigation ->
            val navigation = elNavigation as? ElNavigation ?: return@forEachIndexed
            if (Employee.EmployeeType.UNREAD_ACTIVITY.key == navigation.key) {
                navigation.count = max(0, navigation.count - 1)
                segmentAdapter?.notifyItemChanged(index)
                return
            }
        }
    }

    /**
     * Passes the segment's name, id and filterData (serialized to JSON) to the segment settings
     * screen. Opened from here, only save is handled.
     */
    private fun renameSegment(navigation: ElNavigation) {
        val item = SegmentDetail()
        item.name = navigation.bName
        item.id = navigation.bId.toLongSafe()
        item.filterData = JsonUtil.toJson(navigation.filterData)
        val fragment = ElSegmentSettingFragment.newInstance(item, false, false, true)
        fragment.setSegmentEditListener(object : SegmentSettingFragment.SegmentEditListener {
            override fun save(segment: SegmentDetail?) {
                if (isTablet()) {
                    // The open content is renamed only on a tablet, and only when the renamed
                    // segment is the one currently shown.
                    if (this@ElNavigationBarFragment.currentSelectId?.toStringSafe() == navigation.bId?.toStringSafe()) {
                        (mainActionListener?.contentFragment as? ElContentFragment)?.reNameSegment(
                            segment?.name ?: ""
                        )
                    }
                }
                (this@ElNavigationBarFragment.activity)?.showSnackBar(string(context, R.string.your_segment_was_saved), prefixIconResId = R.drawable.ic_check_black_24dp)
                // With isNew false the reload doesn't rebuild the home-default segment as initial
                // content.
                getSegmentNavigation(false)
            }

            override fun delete(segment: SegmentDetail?, isAll: Boolean) {
                // not implement.
            }
        })
        // Tablets show the editor as a dialog; phones slide it up into containerNoFooter.
        if (isTablet()) {
            activity?.supportFragmentManager?.let { fragment.show(it, null) }
        } else {
            FragmentUtil.callSlideUpFragmentByResId(context, fragment, R.id.containerNoFooter)
        }
    }

    /**
     * Only the confirm action deletes, and both actions dismiss the dialog. Nothing is shown when
     * the fragment has no activity.
     */
    private fun showConfirmDelete(navigation: ElNavigation) {
        activity?.supportFragmentManager?.let {
            val fragment = ConfirmDialogNotSaveFragment.newInstance(
                string(context, R.string.delete_segment),
                string(context, R.string.are_you_sure_you_want_to_delete_this_segment),
                string(context, R.string.cancel), string(context, R.string.delete)
            )
            fragment.setOnListenerActionDialog(object :
                ConfirmDialogNotSaveFragment.OnListenerActionDialog {
                override fun actionNo() {
                    fragment.dismiss()
                }

                override fun actionYes() {
                    deleteSegment(navigation)
                    fragment.dismiss()
                }
            })
            fragment.show(it, null)
        }
    }

    /**
     * Deletes by segment id with an empty body. Loading is hidden before the isAdded check so the
     * spinner is cleared even if the fragment has been removed.
     */
    private fun deleteSegment(navigation: ElNavigation) {
        val map = hashMapOf<String, Any>()
        val data = segmentViewModel.deleteSegment(navigation.bId.toLongSafe(), map)
        val loadingActivity = activity as? MainActivity
        loadingActivity?.showLoading()
        data?.observe(this) {
            loadingActivity?.hideLoading()
            if (!isAdded) return@observe
            // If the deleted segment was open, selection moves to the first built-in entry, and
            // its content is rebuilt only on a tablet.
            if (this@ElNavigationBarFragment.currentSelectId?.toStringSafe() == navigation.bId?.toStringSafe()) {
                (this@ElNavigationBarFragment.mainSegments?.firstOrNull() as? ElNavigation)?.let { firstNavigation ->
                    this@ElNavigationBarFragment.currentSelectId =
                            firstNavigation.bId?.toStringSafe()
                    if (isTablet())
                        buildContent(firstNavigation)
                }
            }
            // A deleted home segment passes the home flags locally to the first built-in entry
            // before the list reloads.
            if (navigation.setAsHome) {
                (this@ElNavigationBarFragment.mainSegments?.firstOrNull() as? ElNavigation)?.let { firstNavigation ->
                    firstNavigation.setAsHome = true
                    firstNavigation.isHomePage = true
                }
            }
            getSegmentNavigation(false)
        }
    }

    /**
     * Table settings and the navigation are both copied through a JSON round trip. The content
     * fragment gets its own objects, and resetResume runs on the navigation copy, not on the row
     * item. If tableSettings is null or parsing fails, nothing is built.
     */
    private fun buildContent(navigation: ElNavigation, openFilter: Boolean = false) {
        val settings = tableSettings?.toJson()?.let { json ->
            try {
                Gson().fromJson(json, ElTableSettings::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
        }
        settings?.let {
            mainActivity()?.setupNavigationTitle(
                navigation.bName, binding?.tvScreenName?.text?.toString() ?: ""
            ) {
                // Tapping the navigation title clicks the row at adapter position 0.
                binding?.rcvSegment?.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
            }
            mainActionListener?.buildContent(
                ElContentFragment.newInstance(
                    JsonUtil.toJson(navigation)?.let { json ->
                        try {
                            Gson().fromJson(json, ElNavigation::class.java)
                        } catch (e: Exception) {
                            DebugLog.d("ERROR", e.message ?: "")
                            null
                        }
                    }?.apply { filterData?.resetResume() }, settings, initListFilter, openFilter
                ).apply {
                    // The content fragment can switch the selection: it clears the first selected
                    // row, stores the id it passes and reloads the segments so initRecyclerview
                    // reselects by that id.
                    resetNavigationCallback = {
                        this@ElNavigationBarFragment.segments.firstOrNull { it.bIsSelected }?.bIsSelected = false
                        this@ElNavigationBarFragment.currentSelectId = it
                        getSegmentNavigation(false)
                    }
                    elContentListener = this@ElNavigationBarFragment
                })
        }
        // employee id is one time.
        navigation.idEmployeeAutoOpenProfile = 0
    }

    /**
     * Sets mainSegments from the built-in entries, then calls getListNavigation, which renders
     * only if customSegments has also arrived.
     */
    private fun getNavigation() {
        val map = hashMapOf<String, Any>()
        elManagementViewModel.getNavigation(map)?.observe(this) {
            if (!isAdded) return@observe
            mainSegments = null
            val listNavigation = mutableListOf<BaseNavigation>()
            // With an employee to open, ALL_EMPLOYEES receives the id and becomes the current,
            // initial entry, highlighted only on a tablet.
            if ((employeeId ?: 0L) > 0) {
                it.firstOrNull { it.key == Employee.EmployeeType.ALL_EMPLOYEES.key }?.also {
                    it.idEmployeeAutoOpenProfile = employeeId
                    // On phones the settings fetch may still be running, so the build is deferred
                    // to getTableSettings.
                    if (tableSettings == null) pendingAutoOpenNavigation = it else buildContent(it)
                    hasContentAtFirst = true
                    currentSelectId = it.key?.toStringSafe()
                    it.bIsSelected = isTablet()
                }
            }

            // The first home entry becomes the initial content when nothing has been built yet; it
            // is built here only on a tablet. This check runs before the permission filter below.
            it.forEach {
                if (EnvironmentUtil.isMcHire() && it.key == Employee.EmployeeType.MY_EMPLOYEES.key) {
                    return@forEach
                }
                // build first default screen.
                if (it.isHome() == true && !hasContentAtFirst) {
                    if (isTablet()) buildContent(it)
                    hasContentAtFirst = true
                    currentSelectId = it.key?.toStringSafe()
                }
                if (it.key == Employee.EmployeeType.INACTIVE_EMPLOYEES.key &&
                    preferences()?.companySuper?.aclPermissionInfo
                        ?.hasNoAccess(AclPermission.ViewSet.DEACTIVATED_EMPLOYEES_VIEW.tag).isTrue()
                ) {
                    return@forEach
                }
                // A LINE divider row is inserted before the inactive-employees entry.
                if (it.key == Employee.EmployeeType.INACTIVE_EMPLOYEES.key) {
                    listNavigation.add(
                        ElNavigation().apply {
                            bType = NavigationBarType.LINE.ordinal
                        }
                    )
                }
                // The row type follows the children: none means NORMAL_SEGMENT, any means
                // PARENT_SEGMENT. The key also becomes bId so selection can match on bId.
                it.bType = if (it.bChildren.isNullOrEmpty()) {
                    NavigationBarType.NORMAL_SEGMENT.ordinal
                } else {
                    NavigationBarType.PARENT_SEGMENT.ordinal
                }
                it.bId = it.key
                listNavigation.add(it)
            }
            mainSegments = listNavigation
            getListNavigation()
        }
    }

    /**
     * The loading shown here is hidden in getListNavigation once both lists exist. isNew is true
     * only for the initial load; later reloads pass false.
     */
    private fun getSegmentNavigation(isNew: Boolean = true) {
        mainActivity()?.showLoading()

        val map = hashMapOf<String, Any>()
        map["with_count"] = true
        elManagementViewModel.getSegmentNavigation(map)?.observe(this) {
            if (!isAdded) return@observe

            // A non-empty response gets a LINE divider and a "custom segments" TITLE row before
            // the segments. Each segment is typed CUSTOM_SEGMENT with the segment icon.
            if (it.size > 0) {
                customSegments = null
                val listCustomSegments = mutableListOf<BaseNavigation>()
                listCustomSegments.add(ElNavigation().apply {
                    bType = NavigationBarType.LINE.ordinal
                })
                listCustomSegments.add(ElNavigation().apply {
                    bType = NavigationBarType.TITLE.ordinal
                    bName = string(context, R.string.custom_segments)
                })

                it.forEach { segment ->
                    if (isNew && segment.isHomeDefault.isTrue() && !hasContentAtFirst) {
                        if (isTablet())
                            buildContent(segment)
                        currentSelectId = segment.bId?.toStringSafe()
                    }
                    segment.bType = NavigationBarType.CUSTOM_SEGMENT.ordinal
                    segment.bIcon = R.drawable.ic_segment_organize
                    listCustomSegments.add(segment)
                }
                customSegments = listCustomSegments
            } else {
                // An empty list, not null, so the merge still runs with no custom section.
                customSegments = mutableListOf()
            }
            getListNavigation()
        }
    }

    /**
     * Both list callbacks call this method, and whichever response arrives second does the
     * rendering. On later segment reloads mainSegments is already set, so rendering happens right
     * away.
     */
    private fun getListNavigation() {
        val dataSegments = this.mainSegments
        val customSegments = this.customSegments

        if (dataSegments == null || customSegments == null) return
        mainActivity()?.hideLoading()
        segments.clear()
        segments.addAll(dataSegments)
        segments.addAll(customSegments)
        initRecyclerview()
    }

    /**
     * With a callback (after saving columns), it only stores the settings, hides loading and runs
     * the callback. Without one (initial load), a tablet starts the list fetches here, and a phone
     * builds any deferred auto-open entry.
     */
    private fun getTableSettings(buildContentCallback: (() -> Unit)? = null) {
        mainActivity()?.showLoading()
        val map = hashMapOf<String, Any>()
        map["table_type"] = TableViewType.EMPLOYEE_TABLE_VIEW.index
        elManagementViewModel.getTableSettings(map)?.observe(this) {
            if (!isAdded) return@observe
            tableSettings = it
            if (buildContentCallback != null) {
                mainActivity()?.hideLoading()
                buildContentCallback.invoke()
            } else {
                if (isTablet()) {
                    getNavigation()
                    getSegmentNavigation()
                } else {
                    pendingAutoOpenNavigation?.let { navigation ->
                        pendingAutoOpenNavigation = null
                        buildContent(navigation)
                    }
                }
            }
        }
    }

    /**
     * Collects the "key" string of each object in the response's "fields" array.
     */
    private fun initFilter() {
        elManagementViewModel.initFilter(hashMapOf<String, Any>())?.observe(this) {
            if (!isAdded) return@observe
            it.get("fields").asJsonArray?.forEach {
                initListFilter.add(it.asJsonObject.get("key").asString)
            }
        }
    }

    /**
     * Applies selection to the merged list and then creates the adapter or updates it with that
     * list.
     */
    private fun initRecyclerview() {
        // With no current selection, the first row's id is used; on a tablet this can be the first
        // built-in entry.
        if (currentSelectId == null) {
            currentSelectId = segments.firstOrNull()?.bId?.toStringSafe()
        }
        // The employee auto-open path runs on the first render only, because employeeId is nulled
        // here. It marks the home entry as setAsHome and skips the normal selection below.
        if ((employeeId ?: 0L) > 0) {
            employeeId = null
            segments.firstOrNull { (it as? ElNavigation)?.isHome() == true }?.let { navigation ->
                (navigation as? ElNavigation)?.setAsHome = true
            }
        } else {
            currentSelectId?.let { selectedId ->
                segments.firstOrNull { it.bId?.toStringSafe() == selectedId }?.let {
                    // On the first render the selected entry is marked home, and it is built on a
                    // tablet unless initial content already exists.
                    if (segmentAdapter == null) {
                        (it as? ElNavigation)?.let { navigation ->
                            navigation.setAsHome = true
                            // already call build content in func getNavigation()
                            if (!hasContentAtFirst) {
                                if (isTablet()) buildContent(navigation)
                                hasContentAtFirst = true
                            }
                        }
                    }
                    it.bIsSelected = isTablet()
                    // A selected parent row is expanded and its first child is selected too.
                    if (it.bType == NavigationBarType.PARENT_SEGMENT.ordinal) {
                        it.bIsExpand = true
                        it.bChildren?.firstOrNull()?.bIsSelected = true
                    }
                    (mainActionListener?.contentFragment as? ElContentFragment)?.updateNav(it as? ElNavigation)
                }
            }
        }
        // The adapter and its access flag are created once; afterwards the same list is pushed
        // through updateData.
        if (segmentAdapter == null) {
            segmentAdapter = NavigationBarAdapter().apply {
                val hasFullAccess = preferences()?.companySuper?.aclPermissionInfo
                    ?.hasFullAccess(AclPermission.ViewSet.EMPLOYEE_SEGMENTS.tag) == true
                this.hasFullAccess = hasFullAccess
                setNavigationBarListener(this@ElNavigationBarFragment)
                setItemListener(this@ElNavigationBarFragment)
                updateData(segments)
            }
            binding?.rcvSegment?.adapter = segmentAdapter
        } else {
            segmentAdapter?.updateData(segments)
        }
    }

    /**
     * Clears the cached lists, the selection and the initial-content flag so the next load
     * recreates the adapter and picks the initial content again. tableSettings, employeeId and
     * segments are left as they are.
     */
    fun resetData() {
        segmentAdapter = null
        mainSegments = null
        customSegments = null
        currentSelectId = null
        hasContentAtFirst = false
    }

    companion object {
        private const val EMPLOYEE_ID = "EMPLOYEE_ID"
        /**
         * Callers pass a positive employee id to have it attached to the All Employees entry; the
         * default -1 opens nothing.
         */
        fun newInstance(employeeId: Long = -1) = ElNavigationBarFragment().apply {
            this.arguments = Bundle().apply {
                putLong(EMPLOYEE_ID, employeeId)
            }
        }
    }
}

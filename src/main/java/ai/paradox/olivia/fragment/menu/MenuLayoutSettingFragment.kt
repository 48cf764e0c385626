/*
 * Shows a dialog where the user reorders, hides and picks a home item among menu sections, either
 * for themselves or, when allowed, for everyone. init creates the adapter, loads the section tree
 * through updateReorderMenuData and prefetches a user segment count. Each loaded tree is flattened
 * into originCandidateMenuItems, and the adapter gets JSON copies, so edits can be compared
 * against that baseline. A tab switch goes ahead only when nothing changed; otherwise a confirm
 * dialog offers to save first. Saving posts the home page choice first, then the menu layout, then
 * updates preferences and either shows a snackbar or closes.
 */
package ai.paradox.olivia.fragment.menu

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.menu.MenuReorderAdapter
import ai.paradox.olivia.common.enums.Account
import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.common.extensions.BooleanExtension.toInt
import ai.paradox.olivia.common.extensions.JsonExtension.success
import ai.paradox.olivia.common.extensions.JsonExtension.toJsonString
import ai.paradox.olivia.common.extensions.ListExtension.equalsWith
import ai.paradox.olivia.common.extensions.closeDialog
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setPaddingOnly
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.common.extensions.showSnackBar
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentMenuLayoutSettingBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.companysuper.UserHomePage
import ai.paradox.olivia.model.menu.MenuSection
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CompanyViewModel
import ai.paradox.olivia.viewmodel.MenuViewModel
import ai.paradox.olivia.viewmodel.UserHomePageViewModel

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.view.Gravity
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import org.koin.android.viewmodel.ext.android.viewModel

class MenuLayoutSettingFragment : BaseDialogBindingFragment<FragmentMenuLayoutSettingBinding>() {

    companion object {
        /**
         * Bundle key under which newInstance stores the flag that onCreate reads back into
         * visibleCreatorOnly.
         */
        private const val VISIBLE_CREATOR_ONLY = "VISIBLE_CREATOR_ONLY"

        @JvmStatic
        fun newInstance(
            visibleCreatorOnly: Boolean
        ): MenuLayoutSettingFragment {
            val fragment = MenuLayoutSettingFragment()
            val argument = Bundle()
            argument.putBoolean(VISIBLE_CREATOR_ONLY, visibleCreatorOnly)
            fragment.arguments = argument
            return fragment
        }
    }

    /**
     * User count from getCountUser, shown in the for-all confirm message; 0 when the response
     * can't be read as an int.
     */
    private var countUserSegment = 0
    /**
     * Set when any count response arrives, so applyLayoutSetting fetches the count only if the
     * prefetch in init has not answered yet.
     */
    private var isLoadUserCountSuccess = false
    /**
     * Home page as last loaded or saved, compared with the adapter's copy to detect an unsaved
     * home change; null skips that comparison.
     */
    private var originUserHomePage: UserHomePage? = null
    /**
     * Main-looper handler used only to delay the confirm dialog's action by 300 ms.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Active tab, sent as for_all in every request; updateReorderMenuData changes it only when
     * there are no unsaved edits.
     */
    private var forAll = false
    private val menuViewModel by viewModel<MenuViewModel>()
    private val userHomePageViewModel by viewModel<UserHomePageViewModel>()
    private val companyViewModel by viewModel<CompanyViewModel>()
    private var visibleCreatorOnly: Boolean = true
    /**
     * Flat baseline of the last loaded or saved list; the adapter receives copies made by
     * deepCopyAll, so drag and edit changes in the adapter leave this list untouched.
     */
    private var originCandidateMenuItems = mutableListOf<MenuSection>()
    private var menuReorderAdapter: MenuReorderAdapter? = null
    private var menuLayoutSettingListener: MenuLayoutSettingListener? = null

    /**
     * Host callbacks; onReorderedSuccess runs after a save that does not replace the inbox, and on
     * every close.
     */
    interface MenuLayoutSettingListener {
        fun onReorderedSuccess()
        fun setAsHome(
            menuSection: MenuSection,
            fragment: Fragment? = null,
            success: (() -> Unit)? = null
        )
    }

    override fun getViewBinding(): FragmentMenuLayoutSettingBinding {
        return FragmentMenuLayoutSettingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to true when the fragment was created without arguments.
        visibleCreatorOnly = arguments?.getBoolean(VISIBLE_CREATOR_ONLY) ?: true
        isLoadUserCountSuccess = false
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(
            activity,
            this.javaClass.simpleName
        )

        // On tablets the dialog is sized to half the screen width and 80% of its height, e.g. 1600
        // x 2560 px gives 800 x 2048.
        if (isTablet()) {
            dialog?.window?.let { window ->
                val width = (ViewUtil.getScreenWidth(activity) * 0.5).toInt()
                val height = (ViewUtil.getScreenHeight(activity) * 0.80).toInt()
                window.setLayout(
                    /* width */
                    width,
                    /* height */
                    height
                )
                window.setBackgroundDrawableResource(R.drawable.bg_transparent75_10)
            }
        }
    }

    /**
     * The lambda doubles as a flag: when non-null, a loading indicator is shown and the lambda
     * runs after the count is stored; init calls this with none as a silent prefetch.
     */
    private fun getCountUserSegment(isShowLoading: (() -> Unit)? = null) {
        val isTrue = isShowLoading != null
        if (isTrue) mainActivity()?.showLoading()
        // company_id falls back to an empty string when there is no current company.
        val params = hashMapOf<String, Any>("company_id" to (preferences()?.currentCompany?.id ?: ""),
                "is_mobile" to 1,
                "user_segment_count" to 1)
        companyViewModel.getCountUser(params)?.observe(this, {
            if (isAdded) {
                if (isTrue) mainActivity()?.hideLoading()
                // Marked loaded before parsing, so a malformed response still counts as loaded,
                // with a count of 0.
                isLoadUserCountSuccess = true
                countUserSegment = try {
                    it.asInt
                } catch (e: Exception) {
                    DebugLog.d("error", e.message ?: "")
                    0
                }
                isShowLoading?.invoke()
            }
        })
    }

    /**
     * When the for-all setting is available, the first string is formatted with the lowercase
     * for-all or for-you text wrapped by addStrongText; otherwise a plain two-part description is
     * used.
     */
    private fun getTextTitle(forAll: Boolean): Spanned {
        return WordUtils.fromHtml(
            if (hasForAllSetting())
                ("${string(context, R.string.manage_segments_strong_action_strong)}." +
                        " ${
                            string(
                                context,
                                R.string.set_as_home_rename_delete_and_drag_and_drop_to_reorder
                            )
                        }")
                    .formatString(
                        WordUtils.addStrongText(
                            string(
                                context,
                                if (forAll) R.string.for_all else R.string.for_you
                            ).lowercase()
                        )
                    )
            else
                "${string(context, R.string.manage_your_segments)} ${
                    string(
                        context,
                        R.string.set_as_home_rename_delete_and_drag_and_drop_to_reorder
                    )
                }"
        )
    }

    /**
     * Ignored while loading. The tab changes only when the adapter list matches the baseline and
     * the home page is unchanged. Otherwise a confirm dialog saves with saveOnly = true, which
     * keeps the current tab, so the user must tap the other tab again after saving.
     */
    private fun updateReorderMenuData(forAll: Boolean = this.forAll) {
        if (mainActivity()?.isLoading() == true) return
        if ((originCandidateMenuItems.equalsWith(menuReorderAdapter?.list))
            && (originUserHomePage == null || (originUserHomePage?.equalsHomeValue(menuReorderAdapter?.userHomePage) == true))
        ) {
            this@MenuLayoutSettingFragment.forAll = forAll
            binding?.apply {
                tvDescription.text = getTextTitle(forAll)
                tvForYouTab.updateTabView(!forAll)
                tvForAllTab.updateTabView(forAll)
            }
            getCandidateInbox()
            return
        }
        showConfirmSaveReorderedDialog(
            string(context, R.string.please_save_settings_before_the_change_to_another_tab),
            action = { saveReorderedMenuList(saveOnly = true) })
    }

    /**
     * Cancel only dismisses; Confirm dismisses and then runs the action 300 ms later on the main
     * looper.
     */
    private fun showConfirmSaveReorderedDialog(message: String, action: () -> Unit) {
        activity?.supportFragmentManager?.let { fragmentManager ->
            val confirmDialog = ConfirmDialogNotSaveFragment.newInstance(
                string(context, R.string.confirm_changes),
                message,
                string(context, R.string.cancel),
                string(context, R.string.confirm)
            )
            confirmDialog.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
                override fun actionNo() {
                    confirmDialog.dismissSafe()
                }

                override fun actionYes() {
                    confirmDialog.dismissSafe()
                    handler.postDelayed({
                        action()
                    }, 300)
                }
            })
            confirmDialog.show(fragmentManager, null)
        }
    }

    /**
     * The selected tab is also disabled, so tapping the current tab does not reload it.
     */
    private fun TextView.updateTabView(isSelected: Boolean) {
        if (isSelected) {
            setTextColor(color(context, R.color.colorWhite))
            backgroundTintList = ColorStateList.valueOf(color(context, R.color.colorPrimary))
        } else {
            setTextColor(color(context, R.color.colorText))
            backgroundTintList = ColorStateList.valueOf(color(context, R.color.colorWhite))
        }
        isEnabled = !isSelected
    }

    /**
     * Clears the adapter and requests the section tree for the current tab while a loading
     * indicator shows.
     */
    private fun getCandidateInbox() {
        mainActivity()?.showLoading()
        menuReorderAdapter?.clear()
        menuViewModel.getCandidateInbox(
            hashMapOf("for_all" to forAll)
        )?.observe(this, {
            if (isAdded) {
                mainActivity()?.hideLoading()
                originCandidateMenuItems.clear()
                it.apply {
                    // Flattens two levels: the root and every child that has children are marked
                    // MENU_SECTION and followed by their children, while leaf children are added
                    // as they are. E.g. root R with children A (leaf) and B (b1, b2) gives [R, A,
                    // B, b1, b2]; children of b1 are not added.
                    reorderViewType = Menu.MenuReorderType.MENU_SECTION
                    originCandidateMenuItems.add(this)
                    children.orEmpty().forEach { menuSection ->
                        if (menuSection.children == null) originCandidateMenuItems.add(menuSection)
                        else {
                            menuSection.reorderViewType = Menu.MenuReorderType.MENU_SECTION
                            originCandidateMenuItems.add(menuSection)
                            originCandidateMenuItems.addAll(menuSection.children.orEmpty())
                        }
                    }
                }
                // The for-all tab takes its home page from the response; the personal tab takes it
                // from the stored company settings.
                originUserHomePage = (if (forAll) it.homePageForAll else preferences()?.companySuper?.userHomePage)
                menuReorderAdapter?.let { adapter ->
                    adapter.userHomePage = originUserHomePage?.deepCopy<UserHomePage>()
                    adapter.updateData(originCandidateMenuItems.deepCopyAll()?.toMutableList())
                }
            }
        })
    }

    // Copies a model through a JSON round trip; null when it can't be read back
    private inline fun <reified T> BaseModel.deepCopy(): T? {
        val json = toJson() ?: return null
        return try {
            Gson().fromJson(json, T::class.java)
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
            null
        }
    }

    // Copies every item; null when any item can't be copied
    private inline fun <reified T : BaseModel> List<T>.deepCopyAll(): List<T>? {
        val copiedItems = mapNotNull { item -> item.deepCopy<T>() }
        // E.g. 5 items with one failed copy give 4 copies, so the result is null instead of a
        // shorter list.
        return if (copiedItems.size == size) copiedItems else null
    }

    /**
     * The personal tab saves straight away. The for-all tab first needs the user count, fetched
     * with a loading indicator if the prefetch has not succeeded yet.
     */
    private fun applyLayoutSetting() {
        if (forAll.not()) {
            saveReorderedMenuList()
            return
        }
        if (isLoadUserCountSuccess) showConfirmSaveForAllReorderedDialog()
        else getCountUserSegment { showConfirmSaveForAllReorderedDialog() }
    }

    private fun showConfirmSaveForAllReorderedDialog() {
        // Sends the current layout with should_check_segment_invalid set. A missing or empty
        // invalid_item_list leads to the save confirmation; anything else opens the error dialog.
        getCustomizeMenuLiveData(true)?.observe(this, { response ->
            if (isAdded) {
                if (((response?.get("invalid_item_list") as? JsonArray)?.size() ?: 0) == 0) {
                    // E.g. with countUserSegment 12, the bold part is all_employeeterm_count
                    // formatted with the company's employee term in lower case for 12 and the
                    // number 12.
                    showConfirmSaveReorderedDialog(
                        action = { saveReorderedMenuList() },
                        message = "${string(context, R.string.please_confirm_that_you_want_to_save_all_the_changes_made)}<br/><br/>" +
                                "${string(context, R.string.this_will_override_segment_settings)} " +
                                "${
                                    WordUtils.addStrongText(
                                        string(context, R.string.all_employeeterm_count)
                                            .formatString(
                                                WordUtils.getEmployeeTerm(context, preferences()?.companySuper?.companySettings?.employeeTerm, countUserSegment, Account.CaseTransform.LOWER),
                                                countUserSegment
                                            )
                                    )
                                }"
                    )
                } else {
                    showReorderErrorDialog(response)
                }
            }
        })
    }

    /**
     * The layout request is made only inside the home page response observer, so the home page is
     * always posted first and the layout second.
     */
    private fun saveReorderedMenuList(saveOnly: Boolean = false) {
        mainActivity()?.showLoading()
        getSetAsHomeLiveData()?.observe(this) { json ->
            if (isAdded.not()) return@observe
            val response = json!!
            (try {
                // If the home response can't be parsed, the stored home page and the baseline keep
                // their old values, but the layout is still saved.
                Gson().fromJson(response, UserHomePage::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }).let {
                if (it != null) {
                    val companySuper = preferences()?.companySuper
                    companySuper?.userHomePage = it
                    preferences()?.companySuper = companySuper
                    originUserHomePage = it
                }
            }
            getCustomizeMenuLiveData()?.observe(this) {
                if (isAdded.not()) return@observe
                mainActivity()?.hideLoading()
                // When success() is false, only the loading indicator is hidden and the dialog
                // stays open.
                if (it!!.success()) {
                    val successText = string(context, R.string.your_layout_settings_were_changed)
                    val homeData = menuReorderAdapter?.list.orEmpty()
                    val defaultDashboardHomeData = menuReorderAdapter?.userHomePage
                    val defaultHome = preferences()?.defaultMenuItem
                    // Save-only comes from the tab-switch prompt: the dialog stays open and the
                    // baseline is reset to the adapter's list, so the next tab tap passes the
                    // change check; if any copy fails the baseline becomes empty.
                    if (saveOnly) {
                        view?.showSnackBar(successText)
                        originCandidateMenuItems = homeData.deepCopyAll()?.toMutableList() ?: ArrayList()
                    } else {
                        // On tablets, if the stored default menu item is now hidden, the item
                        // marked as home becomes the new default and the inbox is replaced with
                        // it; otherwise the listener is told to refresh.
                        if (isTablet()
                            && (homeData.find { menuSection ->
                                menuSection.toMenuObject(context) == defaultHome && menuSection.isHidden.isTrue()
                            }) != null
                        ) {
                            val newDefault =
                                homeData.find { it.isAsHome(defaultDashboardHomeData) }
                                    ?.toMenuObject(context)
                            preferences()?.defaultMenuItem = newDefault
                            mainActivity()?.replaceViewInbox(
                                newDefault,
                                newDefault?.position ?: 0,
                                "",
                                JsonUtil.toJson(newDefault?.filterData)
                            )
                        } else {
                            menuLayoutSettingListener?.onReorderedSuccess()
                        }
                        activity?.showSnackBar(successText)
                        closeDialog(mainActivity())
                    }
                }
            }
        }
    }

    // Show error dialog if reorder menu item fail
    private fun showReorderErrorDialog(response: JsonObject?) {
        // Kept in a local so the confirmed callback uses the activity fetched here, not a lookup
        // through this fragment after the dismissSafe below.
        val activity = mainActivity()
        MenuLayoutSettingErrorDialogFragment
            .newInstance(response?.get("invalid_item_list")?.toJsonString())
            .apply {
                setErrorListener(object : MenuLayoutSettingErrorDialogFragment.ErrorListener {
                    override fun confirmed() {
                        activity?.showSnackBar(string(this@MenuLayoutSettingFragment.context, R.string.your_layout_settings_changes_were_not_saved_due_to_the_error),
                                0,
                                0,
                                0,
                                R.drawable.ic_warning)
                    }
                })
            }
            .showDialog(activity)
        // This dialog closes as soon as the error dialog shows, so the unsaved edits are dropped.
        dismissSafe()
    }

    /**
     * Each MENU_SECTION row starts a new array keyed by the section key, and the rows after it are
     * appended there. E.g. [S1, a(key 3), s(id 7, segment), S2, b] gives S1 holding items 3 and
     * segment_7, and S2 holding b. Rows before the first section would go to an array never added,
     * but getCandidateInbox always puts a section first.
     */
    private fun getCustomizeMenuLiveData(shouldCheckSegmentInvalid: Boolean = false): MutableLiveData<JsonObject>? {
        val customizeData = JsonObject()
        var menuItem = JsonArray()
        menuReorderAdapter?.list.orEmpty().forEach {
            if (it.reorderViewType == Menu.MenuReorderType.MENU_SECTION) {
                menuItem = JsonArray()
                customizeData.add(it.key?.toString().orEmpty(), menuItem)
            } else {
                if (Util.isTrue(it.isSegment)) {
                    val json = JsonObject()
                    // Segments are identified by id with a segment_ prefix; other items use their
                    // key as a number.
                    json.addProperty("item", "segment_${it.id}")
                    json.addProperty("is_hidden", it.isHidden.isTrue())
                    menuItem.add(json)
                } else {
                    val json = JsonObject()
                    json.addProperty("item", it.key as? Number)
                    json.addProperty("is_hidden", it.isHidden.isTrue())
                    menuItem.add(json)
                }
            }
        }
        return menuViewModel.customizeMenu(
            hashMapOf(
                "customize_data" to JsonUtil.toJson(customizeData),
                "for_all" to forAll,
                "menu_page" to Menu.MenuPage.CEM.key,
                "should_check_segment_invalid" to shouldCheckSegmentInvalid
            )
        )
    }

    /**
     * Sends the adapter's current home choice, with empty strings when it has none, and forAll
     * converted by toInt.
     */
    private fun getSetAsHomeLiveData(): MutableLiveData<JsonObject?>? {
        val homePage = menuReorderAdapter?.userHomePage
        return userHomePageViewModel.setUserHomePage(
            hashMapOf(
                "action" to "set_as_home",
                "home_page_type" to (homePage?.homePageType ?: ""),
                "home_page_id" to (homePage?.homePageId ?: ""),
                "set_home_for_all" to forAll.toInt()
            )
        )
    }

    /**
     * Closing without saving still calls onReorderedSuccess, so the host refreshes either way.
     */
    private fun closeLayoutSetting() {
        closeDialog(mainActivity())
        menuLayoutSettingListener?.onReorderedSuccess()
    }

    fun setMenuLayoutSettingListener(listener: MenuLayoutSettingListener?) {
        menuLayoutSettingListener = listener
    }

    private fun hasForAllSetting(): Boolean {
        // True only when isVisibleCreatorOnly returns false; a missing preference or permission
        // object gives false and hides the tabs.
        return preferences()?.companySuper?.aclPermissionInfo?.isVisibleCreatorOnly(visibleCreatorOnly) == false
    }

    /**
     * The close icon and Cancel both close without saving; the tabs go through the unsaved-change
     * check in updateReorderMenuData.
     */
    override fun onclickListener() {
        binding?.layoutSettingHeader?.imgHeaderCEMFilterClose?.onClick {
            closeLayoutSetting()
        }
        binding?.layoutSettingFooter?.tvFooterCEMFilterApply?.onClick {
            applyLayoutSetting()
        }
        binding?.layoutSettingFooter?.tvFooterCEMFilterCancel?.onClick {
            closeLayoutSetting()
        }
        binding?.tvForYouTab?.onClick {
            updateReorderMenuData(forAll = false)
        }
        binding?.tvForAllTab?.onClick {
            updateReorderMenuData(forAll = true)
        }
    }

    override fun init() {
        binding?.layoutSettingFooter?.tvFooterCEMFilterApply?.text =
            string(context, R.string.save)
        binding?.layoutSettingHeader?.apply {
            imgHeaderCEMFilter.setImageResource(R.drawable.ic_layout_settting)
            tvHeaderCEMFilterTitle.apply {
                gravity = Gravity.LEFT
                setPaddingOnly(10.0f)
                text = string(context, R.string.layout_setting)
            }
        }

        // With the tabs hidden, forAll stays false and only the personal layout can be edited.
        binding?.llTabView?.setVisible(hasForAllSetting())

        // The adapter must exist before updateReorderMenuData, because the change check and
        // getCandidateInbox read and fill it.
        menuReorderAdapter = MenuReorderAdapter()
        binding?.rvMenuList?.adapter = menuReorderAdapter
        updateReorderMenuData()
        // Silent prefetch of the user count, with no callback and no loading indicator.
        getCountUserSegment()
    }
}

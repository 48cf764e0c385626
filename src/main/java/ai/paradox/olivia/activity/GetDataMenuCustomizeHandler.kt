/*
 * Handles company data together with a customized menu. It stores the menu sections, then runs
 * menu initialization with CompanySuperMenuHandler to choose the default item.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.model.companysuper.InitCompany
import ai.paradox.olivia.model.menu.CustomizeMenu
import ai.paradox.olivia.model.menu.MenuSection

class GetDataMenuCustomizeHandler(
    private val clearListener: Boolean,
    private val activity: MainActivity,
    private val loadInbox: Boolean,
    private val isShowLoading: Boolean,
    private val permissionCallBack: (() -> Unit)?,
    private val token: String,
    private val deviceID: String?,
    private val isFirstLoad: Boolean
) : (InitCompany, CustomizeMenu) -> Unit {

    override operator fun invoke(initCompany: InitCompany, menuSection: CustomizeMenu) {
        // The cast throws ClassCastException unless the object is a MenuSection, and it runs
        // before initialization so the sections are set first.
        MenuFragment.setMenuSection(menuSection as MenuSection)
        getDataMenuInitCompany(
            activity,
            loadInbox,
            clearListener,
            isShowLoading,
            permissionCallBack,
            token,
            deviceID,
            isFirstLoad,initCompany,
            CompanySuperMenuHandler(activity)
        )
        // Same rule as the company-only handler: loading is hidden only when clearListener is
        // false.
        if (!clearListener) activity.hideLoading()
    }
}

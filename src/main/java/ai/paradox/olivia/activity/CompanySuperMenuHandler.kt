/*
 * Chooses the default menu item after company data arrives. An inbox default stays as it is, and
 * an app-type inbox value sets the redirect-to-home flag. A pending candidate status maps to its
 * menu object. Otherwise a saved default that is no longer in the menu is replaced by the home or
 * inbox item.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.companysuper.InitCompany
import ai.paradox.olivia.utils.AppParams

class CompanySuperMenuHandler(private val activity: MainActivity) : (InitCompany) -> Unit {

    override operator fun invoke(companySuper: InitCompany) {
        val menuItems = MenuFragment.getMenuItems()
        val menuItemPosition = activity.preferences()?.defaultMenuItem?.position
        when {
            // Inbox is already the default menu item, nothing to change
            menuItemPosition == AppParams.MenuItem.MENU_INBOX.value -> Unit
            Menu.AllAppType.containsInboxValue(menuItemPosition) -> {
                activity.isRedirectToHome = true
            }
            // A nonzero mStatus picks the default through a CandidateDetail built only to carry
            // that status.
            activity.mStatus != 0 -> {
                activity.preferences()?.defaultMenuItem = CandidateDetail().apply { status = activity.mStatus }
                    .getMenuObject(menuItems, activity)
            }
            else -> {
                val currentMenu = menuItems?.map { it.toMenuObject(activity) }
                    ?.firstOrNull { it == activity.preferences()?.defaultMenuItem }
                // Saved default item no longer exists in the menu: fall back to home or inbox
                if (currentMenu == null) {
                    val inboxMenu = menuItems?.firstOrNull {
                        // With isRedirectToHome set, the user's home page item is sought instead
                        // of the inbox; if nothing matches, the default is set to null.
                        if (activity.isRedirectToHome) it.isAsHome(companySuper.userHomePage)
                        else it.typeInboxValue == AppParams.MenuItem.MENU_INBOX.value
                    }
                    activity.preferences()?.defaultMenuItem = inboxMenu?.toMenuObject(activity)
                }
            }
        }
        // Cleared after every branch so the status is applied once.
        activity.mStatus = 0
    }
}

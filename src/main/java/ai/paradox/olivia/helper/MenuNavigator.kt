/*
 * Routes a chosen menu section to its screen in the main activity, with separate paths for phones
 * and tablets. navigationApp maps the section key either to the inbox path (goToCEM) or to a
 * fragment screen (goToScreen). It then stores the resulting MenuObject as the default menu item
 * and, on tablets, sets the toolbar title. Each activity action goes through a safe cast to
 * MainActivity, so those calls are skipped when the activity is null or is some other
 * BaseActivity. goToScreen still passes the uncast activity to ActivityUtil.
 */
package ai.paradox.olivia.helper

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.BaseActivity
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.fragment.calendar.CalendarFragment
import ai.paradox.olivia.fragment.campaign.CampaignsFragment
import ai.paradox.olivia.fragment.el_management.ElManagementFragment
import ai.paradox.olivia.fragment.events.EvManagementFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.fragment.myjob.MyJobFragment
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.menu.MenuSection
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.JsonUtil

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

class MenuNavigator(private val activity: BaseActivity<*>?) {
    /**
     * A null activity is treated as a phone.
     */
    private val isTablet: Boolean
        get() = activity?.isTablet ?: false

    private fun mainActivity(): MainActivity? = activity as? MainActivity

    private fun preferences() = mainActivity()?.preferences()

    fun navigationApp(item: MenuSection) {
        // Only the inbox branch replaces this value, and whichever value results is saved as the
        // default menu item below.
        var menuObject = item.toMenuObject(activity, false)
        // A key that matches none of these types opens no screen, but it still updates the default
        // menu item and the tablet title.
        when (item.key) {
            Menu.AllAppType.CANDIDATE_INBOX.value -> {
                // Takes the first non-null of these: the company's configured home-page menu, then
                // the inbox menu, then the section's own MenuObject.
                menuObject = MenuFragment.getHomeMenu(
                    activity, preferences()?.companySuper?.userHomePage
                ) ?: MenuFragment.getInboxMenu(activity) ?: menuObject
                goToCEM(menuObject, menuObject.position)
            }
            Menu.AllAppType.MY_JOBS.value -> goToScreen(MyJobFragment.newInstance(), nameResId = Menu.AllAppType.MY_JOBS.nameResId, isTabView = true)
            Menu.AllAppType.MY_CALENDAR.value -> goToScreen(CalendarFragment.newInstance(), nameResId = Menu.AllAppType.MY_CALENDAR.nameResId, isTabView = true)
            // Campaigns is the only screen that refreshes menu data first and shows the campaigns
            // panel on tablets. Its fragment receives the MenuObject and its position.
            Menu.AllAppType.CAMPAIGN.value -> goToScreen(CampaignsFragment.newInstance(menuObject, menuObject.position), nameResId = Menu.AllAppType.CAMPAIGN.nameResId, isShowCampaigns = true, getDataMenu = true)

            Menu.AllAppType.EVENT.value -> goToScreen(EvManagementFragment.newInstance(), nameResId = Menu.AllAppType.EVENT.nameResId, isTabView = true)
            // Employees is not a tab view, so on phones it opens in the footer-less container.
            Menu.AllAppType.EMPLOYEES.value -> goToScreen(ElManagementFragment.newInstance(), nameResId = Menu.AllAppType.EMPLOYEES.nameResId)
        }
        preferences()?.defaultMenuItem = menuObject
        if (isTablet) {
            // For the calendar, the title is the plural calendars string when the company shows
            // all calendars. Otherwise the title is looked up from the key.
            mainActivity()?.setToolBarShowTablet(
                if (Menu.AllAppType.getItem(item.key) == Menu.AllAppType.MY_CALENDAR &&
                    preferences()?.companySuper?.showAllCalendar() == true
                )
                    activity.string(R.string.calendars)
                else Menu.AllAppType.getText(activity, item.key)
            )
        }
    }

    /**
     * On phones this only switches to the menu tab and ignores both arguments. On tablets it hides
     * campaigns and replaces the inbox view with the menu object, passing its filter data
     * serialized to JSON.
     */
    private fun goToCEM(menuObject: MenuObject?, typeInbox: Int) {
        if (!isTablet) {
            mainActivity()?.menuTab()
        } else {
            val filterMenu = JsonUtil.toJson(menuObject?.filterData)
            mainActivity()?.let {
                it.showCampaigns(false)
                it.replaceViewInbox(menuObject, typeInbox, key = "", filterData = filterMenu)
            }
        }
    }

    private fun goToScreen(
        fragment: Fragment,
        @StringRes nameResId: Int,
        isShowCampaigns: Boolean = false,
        getDataMenu: Boolean = false,
        isTabView: Boolean = false
    ) {
        // Menu data is requested before any screen switch.
        if (getDataMenu) {
            mainActivity()?.getDataMenu(false, false, true)
        }
        if (!isTablet) {
            if (isTabView) {
                // Tab screens are matched by name resource id. Jobs and calendar switch tabs
                // without using the fragment, the event screen receives it, and any other id does
                // nothing.
                when (nameResId) {
                    Menu.AllAppType.EVENT.nameResId -> mainActivity()?.gotoEvent(fragment, nameResId.toString())
                    Menu.AllAppType.MY_JOBS.nameResId -> mainActivity()?.jobsTab()
                    Menu.AllAppType.MY_CALENDAR.nameResId -> mainActivity()?.myCalendarTab()
                }
            } else {
                // Phone screens that are not tabs open in containerNoFooter, with the name
                // resource id passed as a string.
                ActivityUtil.callFragmentOnActivityByResId(activity, fragment, R.id.containerNoFooter, true, EffectFragment.NO_EFFECT, nameResId.toString())
            }
        } else {
            // Tablets show the filter for every screen, and show the campaigns panel only when
            // isShowCampaigns is set.
            mainActivity()?.let {
                it.showCampaigns(isShowCampaigns)
                it.showFilter(true)
            }
            ActivityUtil.callFragmentOnActivityByResId(activity, fragment, R.id.container, false, EffectFragment.NO_EFFECT, nameResId.toString())
        }
    }
}

package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.isVisible
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.custom.main.NavigationAppBar
import ai.paradox.olivia.databinding.ActivityMainBinding
import ai.paradox.olivia.fragment.calendar.AllCalendarFragment
import ai.paradox.olivia.fragment.calendar.CalendarFragment
import ai.paradox.olivia.fragment.campaign.CampaignsFragment
import ai.paradox.olivia.fragment.dialog.ConfirmErrorFragment
import ai.paradox.olivia.fragment.el_management.ElManagementFragment
import ai.paradox.olivia.fragment.el_management.my_profile.ElMyProfileFragment
import ai.paradox.olivia.fragment.employeeprofile.view.HeaderApp
import ai.paradox.olivia.fragment.events.EvManagementFragment
import ai.paradox.olivia.fragment.events.ev_detail.EvDetailManagementFragment
import ai.paradox.olivia.fragment.filter.FilterFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.fragment.myjob.MyJobFragment
import ai.paradox.olivia.helper.MenuNavigator
import ai.paradox.olivia.interfaces.SearchListener
import ai.paradox.olivia.model.CampaignTypeObject
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.campaigndetail.CampaignDetail
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.menu.MenuSection
import ai.paradox.olivia.repository.RepositoryInterface
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import android.view.View
import androidx.fragment.app.Fragment
import java.util.Timer
import java.util.TimerTask

class MainActivity : BaseActivity<ActivityMainBinding>(), ConfirmErrorFragment.ConfirmActionListener, SearchListener,
        RepositoryInterface, HeaderApp.HeaderAppListener, NavigationAppBar.NavigationAppBarListener {
    private companion object {
        val TAG: String = MainActivity::class.java.simpleName
    }

    private var mTempForActionEditAddCandidate: Int = 0
    private var mCampaignDetail: CampaignDetail? = null
    private var mCampaignObject: List<CampaignTypeObject>? = null
    private var mCampaign: Campaign? = null
    private var menuNavigator: MenuNavigator? = null
    var isRedirectToHome = false
    private var mIsSearchFirst = false
    private fun fragmentToRootNoStack(fragmentTo: Fragment, isEffect: Boolean) {
        // The back stack is cleared first so the replaced fragment becomes the root and back does
        // not return to earlier screens.
        removeAllFragmentOnBackStack()
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        if (isEffect) {
            ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
        }
        ft.replace(R.id.container, fragmentTo)
        try {
            ft.commit()
        } catch (e: IllegalStateException) {
            // commit throws IllegalStateException once the activity state is saved. The fallback
            // builds a new transaction and commits it allowing state loss, and a second failure is
            // only logged.
            try {
                val fragmentManager = supportFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                if (isEffect) {
                    fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                }
                fragmentTransaction.replace(R.id.container, fragmentTo)
                fragmentTransaction.commitAllowingStateLoss()
            } catch (e1: IllegalStateException) {
                DebugLog.e(TAG, e1.message ?: "")
            }

        }

    }

    fun initCampaign(type: Int, campaignDetail: CampaignDetail?, campaignObject: List<CampaignTypeObject>, campaign: Campaign?) {
        mCampaign = campaign
        // The binding views may be null, so FragmentUtil receives nullable tablet views. The
        // campaign is stored before the call, and the detail and type list are stored after it.
        FragmentUtil.initCampaign(applicationContext, isTablet(), binding?.cVCampaignBannerTablet,
                type, campaignDetail, campaignObject, campaign, binding?.tvCampaignDetailResponseTablet,
                binding?.tvCampaignDetailPendingTablet, binding?.tvCampaignDetailDeclinedTablet, binding?.tvCampaignDetailEngagedTablet, binding?.tvCampaignDetailAllTablet)
        mCampaignDetail = campaignDetail
        mCampaignObject = campaignObject
    }

    private fun bringToFrontContainer() {
        // This only clears the views inside containerNoHeader. No fragment transaction is
        // involved.
        binding?.containerNoHeader?.removeAllViews()
    }

    fun setTempActionEditCandidate(action: Int) {
        mTempForActionEditAddCandidate = action
    }

    fun getTempActionEditCandidate(): Int {
        return mTempForActionEditAddCandidate
    }

    /**
     * Shows or hides the header on the UI thread after a short delay.
     */
    fun showHeader(isShow: Boolean) {
        // TimerTask runs on the timer's own thread, so the view is changed through runOnUiThread.
        // The 5 ms delay only defers the change past the current call.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    binding?.layoutToolbar?.setVisible(isShow)
                }
            }
        }, 5L)
    }


    fun replaceMenu(currentFragment: Fragment? = null) {
        // A null setting anywhere along this chain counts as campaigns being off.
        val isCampaignOn = Util.isTrue(preferences()?.companySuper?.companySettings?.campaignOn)
        val isCalendarEnabled = binding?.navAppBar?.isCalendarsVisible ?: false
        val defaultMenuItem: MenuObject? = preferences()?.defaultMenuItem
        when {
            (currentFragment is EvManagementFragment || currentFragment is EvDetailManagementFragment) && showHideEvent() -> {
                // The default menu item is saved as Events before navigating, so later reads of
                // the default item point at the events screen.
                preferences?.run {
                    this.defaultMenuItem = MenuObject().apply {
                        name = string(R.string.events)
                        keyString = "Events"
                    }
                }

                menuNavigator?.apply {
                    navigationApp(MenuSection().apply {
                        key = Menu.AllAppType.EVENT.value
                    })
                }
            }
            currentFragment is ElManagementFragment && showHideEmployee() -> {
                // function Reload Employee Fragment
                currentFragment.reload()
            }
            currentFragment is ElMyProfileFragment && ViewUtil.isShowMyProfile(preferences) -> {
                // function Refresh Data EL My Profile
                currentFragment.refreshData()
            }
            else -> {
                // A missing default item gives position 0, which reaches the inbox branch unless 0
                // is one of the listed positions.
                val position = preferences()?.defaultMenuItem?.position ?: 0
                when {
                    // For status-type positions the filter screen is reopened only while the
                    // container is showing. Otherwise the default item is reset to the inbox menu
                    // before showing the inbox.
                    position in AppParams.MenuItem.statusTypes.map { it.value } -> {// Go to Filter
                        if (binding?.container?.isVisible() == true) {
                            showFilter(true)
                            ActivityUtil.callFragmentOnActivityByResId(this,
                                    FilterFragment.newInstance(defaultMenuItem, defaultMenuItem?.position
                                            ?: 1), R.id.container, false, EffectFragment.NO_EFFECT)
                        } else {// Go to Inbox
                            preferences()?.defaultMenuItem = MenuFragment.getInboxMenu(this)
                            replaceViewInbox()
                        }
                    }
                    position == AppParams.MenuItem.MENU_MC_JOBS.value -> {
                        val isMyJobsEnabled = binding?.navAppBar?.isMyJobsVisible == true
                        // My Jobs is refreshed in place only when it is enabled and already the
                        // current fragment. Any other case falls back to the inbox.
                        if (isMyJobsEnabled && currentFragment is MyJobFragment) {// Go to MyJob Fragment
                            showFilter(true)
                            currentFragment.refreshData()
                        } else {// Go to Inbox
                            replaceViewInbox()
                        }
                    }
                    position == AppParams.MenuItem.MENU_CAMPAIGNS.value -> {
                        if (isCampaignOn) {// Go to Campaign Fragment
                            showCampaigns(true)
                            showFilter(true)
                            ActivityUtil.callFragmentOnActivityByResId(this,
                                    CampaignsFragment.newInstance(defaultMenuItem, defaultMenuItem?.position
                                            ?: 1), R.id.container, false, EffectFragment.NO_EFFECT)
                        } else {// Go to Inbox
                            replaceViewInbox()
                        }
                    }
                    position == AppParams.MenuItem.MENU_MY_CALENDAR.value -> {
                        if (isCalendarEnabled) {
                            // The calendar is refreshed only when a calendar fragment is already
                            // shown. isMyCalendar is set so that an AllCalendarFragment is also
                            // replaced by the user's own calendar.
                            when (getCurrentFragment(R.id.container)) {
                                is CalendarFragment, is AllCalendarFragment -> {// Refresh Calendar
                                    preferences()?.isMyCalendar = true
                                    replaceFragmentFromLeft(R.id.container, CalendarFragment.newInstance(), false)
                                }
                                else -> replaceViewInbox()
                            }
                        } else {// Go to Inbox
                            replaceViewInbox()
                        }
                    }
                    else -> // Go to Inbox
                        replaceViewInbox()
                }
            }
        }
    }

    fun reloadLead() {
        val candidateFragment = supportFragmentManager
                .findFragmentById(R.id.containerInbox)
        // This does nothing when the inbox container holds no LeadFragment.
        if (candidateFragment is LeadFragment) {
            candidateFragment.loadData(0)
        }
    }

    fun replaceViewInbox(menuObject: MenuObject?, inboxType: Int, key: String?, filterData: String?) {
        // This marks the next search as the first one and hides the filter before the lead list is
        // replaced.
        mIsSearchFirst = true
        showFilter(false)
        replaceFragment(R.id.containerInbox, LeadFragment.newInstance(menuObject, inboxType, key, filterData), false)
    }

    fun replaceViewInbox() {
        mIsSearchFirst = true
        showFilter(false)
        setToolBarShowTablet(string(R.string.candidate_inbox))
        val defaultMenuItem = preferences()?.defaultMenuItem
        val filters: FilterData? = defaultMenuItem?.filterData
        var inbox = defaultMenuItem?.position ?: -1
        // When the stored position is not one of the CEM types, the saved default item is reset to
        // the home menu (if isRedirectToHome is set) or to the inbox menu. The fragment below
        // still gets the item and position read before this reset, so inbox stays -1 when no
        // default item was stored.
        if (inbox !in AppParams.MenuItem.CEMTypes.map { it.value }) {
            if (isRedirectToHome) {
                preferences()?.defaultMenuItem = MenuFragment.getHomeMenu(applicationContext, preferences()
                        ?.companySuper?.userHomePage)
            } else {
                preferences()?.defaultMenuItem = MenuFragment.getInboxMenu(applicationContext)
            }
        }
        // The candidate id from the shared media data wins over the stored current lead id, and 0
        // is passed when neither exists.
        var leadId: Long = shareViewModel?.mediaData?.candidateId ?: preferences?.currentLeadID
        ?: 0L
        replaceFragment(R.id.containerInbox, LeadFragment.newInstance(defaultMenuItem, inbox, "", filters?.toJson(), leadId), false)
    }

    fun getCurrentFragment(resID: Int): Fragment? {
        return supportFragmentManager.findFragmentById(resID)
    }

    /**
     * Shows the filter container and hides the content, or the reverse.
     * @param isShow, @type  boolean
     */
    fun showFilter(isShow: Boolean) {
        // The detail fragment is always removed first, whichever way the filter is toggled.
        FragmentUtil.removeFragment(this, supportFragmentManager.findFragmentById(R.id.containerDetail))
        if (isShow) {
            binding?.container?.visibility = View.VISIBLE
            binding?.llContent?.visibility = View.GONE
        } else {
            // Hiding the filter also removes whatever fragment sits in the container. A failed
            // commit is logged and the visibility swap still happens.
            val fragmentRemove = supportFragmentManager
                    .findFragmentById(R.id.container)
            if (fragmentRemove != null) {
                try {
                    supportFragmentManager
                            .beginTransaction()
                            .remove(fragmentRemove)
                            .commit()
                } catch (e: Exception) {
                    DebugLog.e(TAG, e.message ?: "")
                }
            }
            binding?.container?.visibility = View.GONE
            binding?.llContent?.visibility = View.VISIBLE
        }
    }

    fun hiddenFilterTitle() {
        binding?.layoutToolbar?.binding?.llShowFilter?.visibility = View.GONE
    }

    /**
     * Set visibility for footer view
     * @param isShow : boolean.
     */
    fun showLayoutFooter(isShow: Boolean) {
        // The shadow follows the app bar so it never shows without the bar.
        binding?.navAppBar?.setVisible(isShow)
        binding?.viewShadowBottom?.setVisible(isShow)
    }

    /**
     * Set the incoming fragment preparation to display
     */
    fun replaceFragment(idRes: Int, fragment: Fragment, isEffect: Boolean) {
        // Only IllegalStateException is caught here. It is logged and not rethrown, so callers get
        // no signal that the fragment was not shown.
        try {
            val ft = supportFragmentManager.beginTransaction()
            val oldFragment = FragmentUtil.getFragmentFromResID(this@MainActivity, idRes)
            if (null != oldFragment) {
                ft.remove(oldFragment).commit()
            }
            if (isEffect)
                ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left).replace(idRes, fragment).commit()
            else ft.replace(idRes, fragment).commit()
        } catch (e: IllegalStateException) {
            DebugLog.e(TAG, e.message ?: "")
        }
    }
}

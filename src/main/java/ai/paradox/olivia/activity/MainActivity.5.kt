package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.main.NavigationAppBar
import ai.paradox.olivia.databinding.ActivityMainBinding
import ai.paradox.olivia.fragment.assist.AssistFragment
import ai.paradox.olivia.fragment.calendar.AllCalendarFragment
import ai.paradox.olivia.fragment.calendar.CalendarFragment
import ai.paradox.olivia.fragment.dialog.ConfirmErrorFragment
import ai.paradox.olivia.fragment.employeeprofile.AllAppFragment
import ai.paradox.olivia.fragment.employeeprofile.view.HeaderApp
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.candidateupdate.AddNewCandidateFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.fragment.myjob.MyJobFragment
import ai.paradox.olivia.interfaces.SearchListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.companysuper.Company
import ai.paradox.olivia.repository.RepositoryInterface
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.TimeZoneUtils
import ai.paradox.olivia.utils.Util
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import me.leolin.shortcutbadger.ShortcutBadger
import org.apache.commons.lang.StringUtils

// This excerpt is one part of the MainActivity class. It covers loading the contact
// detail, switching the company's registration, and the tab and fragment navigation helpers.
// Members used here that are declared in other parts:
//   private fun getCompanyViewModel(): CompanyViewModel?
//   private fun getAuthViewModel(): AuthViewModel?
//   private fun replaceFragmentFromRight(idRes: Int, fragment1: Fragment, isEffect: Boolean)
//   private fun fragmentToRootNoStack(fragmentTo: Fragment, isEffect: Boolean)
//   private fun bringToFrontContainer()
//   fun replaceViewInbox(menuObject: MenuObject?, inboxType: Int, key: String, filterData: String)
//   fun replaceFragment(idRes: Int, fragment1: Fragment, isEffect: Boolean)
//   fun reloadInbox(candidateDetail: CandidateDetail?)
//   fun showActionInterview(lead: CandidateDetail)
//   fun showOutBound(lead: CandidateDetail)
//   private fun showHideAssist(isShow: Boolean)
//   fun tabSelect(tabInt: Int)
//   fun showNotification(isRead: Boolean)
//   fun bringToFrontNoFooter()
//   fun removeAllFragmentOnBackStack()
//   private fun controlNavigation(resID: Int, fragment1: Fragment, isEffect: Boolean)
class MainActivity : BaseActivity<ActivityMainBinding>(),
    ConfirmErrorFragment.ConfirmActionListener, SearchListener,
    RepositoryInterface, HeaderApp.HeaderAppListener,
    NavigationAppBar.NavigationAppBarListener {

    companion object {

        internal val TAG = MainActivity::class.java.simpleName
    }

    private var mCandidateID: Long = 0
    private var mCandidateIDToken: Long = 0
    private var mIsLoading: Boolean = false
    private var mCurrentNavigation = 0
    private var mDirectionNavigation = 0

    private fun getContactDetail() {
        val params = HashMap<String, Any>()
        params["get_by_user_id"] = 1
        val userID = preferences()?.currentUser?.getCurrentUserView(preferences())?.userID
            ?: return
        val companyID = preferences()?.currentCompany?.id ?: return
        val getContactDetail = getAuthViewModel()?.getContactDetail(params, userID) ?: return
        getContactDetail.observe(
            this@MainActivity,
            Observer { response: JsonObject? ->
                if (response == null)
                    return@Observer
                try {
                    val prefs = preferences()
                    val userView = prefs?.currentUser
                    val userDetail = userView?.user
                    // The timezone lookup uses tz_str when the response carries it, and otherwise
                    // uses US/Arizona. tzStr is set to the device default only when the "data" key
                    // is absent. In that case tzStr and timezone can come from different zones.
                    var timeZone: String? = "US/Arizona"
                    if (response.has("data")) {
                        val contactObject = response.get("data").asJsonObject
                        if (contactObject.has("tz_str")) {
                            userDetail?.tzStr = contactObject.get("tz_str").asString
                            timeZone = userDetail?.tzStr
                        }

                    } else {
                        userDetail?.tzStr = TimeZoneUtils.getDefaultTimezone()
                    }
                    userDetail?.timezone = TimeZoneUtils.findTimeZoneFromAsset(timeZone)
                    userView?.user = userDetail
                    // The edited user view is assigned back through preferences, so the setter
                    // receives the new tzStr and timezone.
                    preferences()?.currentUser = userView
                } catch (exception: Exception) {
                    DebugLog.d("error", exception.message ?: "")
                }

            }
        )
    }

    private fun setTextComponent() {
        // The "all apps" label appears only on tablets. Phones get an empty string.
        binding?.layoutToolbar?.setAllAppText(if (isTablet()) string(R.string.all_apps) else "")
    }

    private fun switchCurrentCompany(company: Company?) {
        val prefs = this@MainActivity
            .getSharedPreferences("ah_firebase_ai.paradox.regis", Context.MODE_PRIVATE)
        val regId = prefs?.getString("regId", "")
        // Without a stored registration id, this fetches the FCM token, stores it if non-empty and
        // then calls itself again, so the retry can take the branch below. A failed token task
        // stops here and the company is never switched.
        if (StringUtils.isEmpty(regId)) {
            DebugLog.d(TAG, "regId Manual: $regId")
            FirebaseMessaging.getInstance().token
                    .addOnCompleteListener { task: Task<String> ->
                        if (!task.isSuccessful) {
                            return@addOnCompleteListener
                        }
                        val token = task.result?.toString() ?: ""
                        if (StringUtils.isNotEmpty(token)) {
                            storeRegIdInPref(task.result?.toString() ?: "")
                        }
                        switchCurrentCompany(company)
                    }
        } else {
            // A null company is only rejected once a registration id exists, so the token fetch
            // above still runs for a null company.
            company ?: return
            val regId1 = prefs?.getString("regId", "")
            DebugLog.d(TAG, "regId Exist")
            val params = java.util.HashMap<String, Any>()
            val companyID = company.id ?: 0L
            val userID = preferences()?.currentUser?.getCurrentUserView(preferences())?.userID
                    ?: 0L
            // The request is sent only when the registration id is non-empty and both ids are
            // non-zero. Missing ids default to 0L, so they skip the call instead of sending zeros.
            if (StringUtils.isNotEmpty(regId1) && companyID != 0L && userID != 0L) {
                params["company_id"] = companyID
                params["user_id"] = userID
                params["registration_id"] = regId1!!
                params["mobile_type"] = 0
                params["is_fcm_token"] = 1

                val loginToken = preferences()?.loginToken ?: ""
                val deviceID = Util.deviceID(applicationContext)
                val header = LanguageUtil.setHeader(
                    this@MainActivity,
                    loginToken, deviceID, preferences(), isTablet()
                )
                val switchCurrentCompany = getCompanyViewModel()?.switchCurrentCompany(header, params)
                // The result of the switch is observed, but nothing is done with it.
                switchCurrentCompany?.observe(this, Observer { })
            }
        }
    }

    private fun storeRegIdInPref(token: String?) {
        val pref = getSharedPreferences("ah_firebase_ai.paradox.regis", Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putString("regId", token)
        editor.apply()
    }

    internal fun showOliviaAssist(isShowAssit: Any) {
        if (!Util.isTrue(isShowAssit.toString())) {
            tabSelect(R.id.tvFooterCandidates)
            // A non-zero mCandidateID takes precedence. Otherwise the menu opens with
            // mCandidateIDToken.
            if (mCandidateID != 0L)
                fragmentToRootNoStack(MenuFragment.newInstance(mCandidateID), false)
            else
                fragmentToRootNoStack(MenuFragment.newInstance(mCandidateIDToken), false)
        } else {
            // The assist tab needs stored headers. Without them the call leaves the current tab
            // and fragment unchanged.
            if (preferences()?.headers == null) {
                return
            }
            tabSelect(R.id.tvFooterAssist)
            fragmentToRootNoStack(AssistFragment.newInstance(), false)
        }
    }

    fun showMenuAppBar(isShow: Boolean) {
        binding?.flMenuBar?.setVisible(isShow)
    }

    fun showAddCandidate(candidateDetail: CandidateDetail?) {
        bringToFrontNoFooter()
        val fragment = AddNewCandidateFragment.newInstance()
        fragment.setOnClickAddCandidate(object : AddNewCandidateFragment.OnClickAddCandidate {
            override fun successAdd(action: Int, leadDetail: CandidateDetail, isReload: Boolean) {
                val menuHolderItem = preferences()?.defaultMenuItem
                val menuPosition = menuHolderItem?.position ?: AppParams.MenuItem.MENU_INBOX.value
                val filterData = JsonUtil.toJson(menuHolderItem?.filterData)
                // The default menu is always restored before the action runs. Its position falls
                // back to the inbox when no default item is stored.
                replaceViewInbox(menuHolderItem, menuPosition, "", filterData)
                when (action) {
                    0 -> {
                        // The inbox reloads with the detail passed to showAddCandidate, not with
                        // the newly added lead. Action 1 does nothing beyond the menu switch
                        // above.
                        reloadInbox(candidateDetail)
                    }
                    1 -> {
                    }
                    2 -> {
                        showActionInterview(leadDetail)
                    }
                    else -> showOutBound(leadDetail)
                }
            }
        })
        fragment.show(supportFragmentManager, "")
    }

    private fun removeFragment(manager: FragmentManager) {
        removeFragmentByTag(manager, AppParams.FragmentTagName.TAG_FRAGMENT_HOLDER.value)
        removeFragmentByTag(manager, AppParams.FragmentTagName.TAG_FRAGMENT_CAMPAIGN_TYPE.value)
        removeFragmentByTag(manager, AppParams.FragmentTagName.TAG_FRAGMENT_GLIDE.value)
        removeFragmentByTag(manager, AppParams.FragmentTagName.TAG_FRAGMENT_GLIDE_TAG.value)
        // This runs after the tagged fragments are removed, and pops the back stack to the
        // campaign-type entry.
        FragmentUtil.popBackStack(supportFragmentManager, AppParams.FragmentTagName.TAG_FRAGMENT_CAMPAIGN_TYPE.value,
                null)
    }

    private fun removeFragmentByTag(manager: FragmentManager, tag: String) {
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            try {
                // State loss is allowed so the removal can still commit after the activity state
                // is saved. An IllegalStateException is logged and ignored.
                manager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            } catch (e: IllegalStateException) {
                DebugLog.d(TAG, e.message ?: "")
            }

        }
    }

    fun jobsTab(isEffect: Boolean = true) {
        // With isEffect true, a tap on the tab already shown, or a tap while loading, does
        // nothing. isEffect false skips this guard and always replaces the fragment.
        if (isEffect && (mCurrentNavigation == AppParams.TabNavigation.MY_JOB.ordinal || mIsLoading)) {
            return
        }
        tabSelect(R.id.tvFooterMyJob)
        val fragment = MyJobFragment.newInstance()
        controlNavigation(R.id.container, fragment, isEffect)
    }

    fun allAppTab(isEffect: Boolean = true) {
        if (isEffect && (mCurrentNavigation == AppParams.TabNavigation.ALL_APP.ordinal || mIsLoading)) {
            return
        }
        val currentNavigation = mCurrentNavigation
        mCurrentNavigation = AppParams.TabNavigation.ALL_APP.ordinal
        // set navigation state
        mDirectionNavigation = (if (currentNavigation < mCurrentNavigation) AppParams.Direction.RIGHT
                else AppParams.Direction.LEFT).ordinal
        val fragment = AllAppFragment.newInstance()
        controlNavigation(R.id.containerNoHeader, fragment, isEffect)
    }

    fun myCalendarTab(isEffect: Boolean = true) {
        if (isEffect && (mCurrentNavigation == AppParams.TabNavigation.MY_CALENDAR.ordinal || mIsLoading)) {
            return
        }
        tabSelect(R.id.tvFooterMyCalendar)
        if (!isTablet()) {
            val companySuper = getPreferences()?.companySuper
            // On phones, the all-calendar view is used only when a company is stored and it allows
            // it. Tablets always get AllCalendarFragment.
            val condition = companySuper != null && companySuper.showAllCalendar()
            if (!condition) {
                controlNavigation(R.id.container, CalendarFragment.newInstance(), isEffect)
            } else {
                controlNavigation(R.id.container, AllCalendarFragment.newInstance(), isEffect)
            }
        } else {
            controlNavigation(R.id.container, AllCalendarFragment.newInstance(), isEffect)
        }
        bringToFrontContainer()
    }

    fun gotoEvent(fragment: Fragment, tag: Any) {
        FragmentUtil.removeAllFragment(this)
        replaceFragmentFromRight(R.id.containerNoHeader, fragment, true)
        binding?.navAppBar?.updateNavAppBar(null)
        // -1 matches no tab ordinal, so the next tab call passes the "already on this tab" guard
        // and rebuilds the tab.
        mCurrentNavigation = -1
    }

    internal fun showPush(candidateID: Long) {
        showNotification(false)
        if (!isTablet()) {
            val fragment = supportFragmentManager.findFragmentById(R.id.containerNoFooter)
            // Only on phones, and only when the push is for the lead already open, is that lead
            // refreshed and the badge cleared.
            if (fragment is LeadDetailFragment) {
                if (candidateID == preferences()?.currentLeadID) {
                    ShortcutBadger.applyCount(applicationContext, 0)
                    fragment
                            .refreshData(candidateID)
                }
            }
        }
    }

    fun menuTab(isEffect: Boolean = true) {
        if (isEffect && (mCurrentNavigation == AppParams.TabNavigation.CANDIDATE.ordinal || mIsLoading)) {
            return
        }
        bringToFrontContainer()
        tabSelect(R.id.tvFooterCandidates)
        controlNavigation(R.id.container, MenuFragment.newInstance(), isEffect)
    }

    private fun initBottomBar() {
        val candidateID = preferences()?.candidateIDPush
        // A null value from missing preferences is not equal to 0L, so in that case the badge is
        // left as it is.
        if (candidateID == 0L) {
            ShortcutBadger.applyCount(applicationContext, 0)
        }
        showNotification(false)
        // A missing setting becomes "", which is not true, so the assist entry is hidden unless
        // the company turns it on.
        val activateOliviaAssist = preferences()?.companySuper?.companySettings?.oliviaAssistOn ?: ""
        if (!Util.isTrue(activateOliviaAssist.toString())) {
            showHideAssist(false)
        }
    }

    private fun callFragmentOnActivityFromLeft(fragmentTo: Fragment) {
        // The current fragment is read before the back stack is cleared.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        removeAllFragmentOnBackStack()
        when (currentFragment) {
            is MenuFragment -> replaceFragment(R.id.container, fragmentTo, false)
            else -> replaceFragment(R.id.container, fragmentTo, false)
        }
    }
}

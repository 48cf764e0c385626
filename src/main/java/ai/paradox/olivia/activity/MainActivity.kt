/*
 * Hosts the main screen and drives startup: initView clears old fragments, reads and drops the
 * launch extras, and wires the push receiver, biometric prompt and tablet menu bar. If a ping
 * succeeds, it calls getDataMenu, whose handlers apply the company init data through updateUI and
 * redirectToScreen. Navigation swaps fragments among several containers (container,
 * containerInbox, containerNoHeader, containerNoFooter, containerDetail), with mCurrentNavigation
 * naming the current tab and mDirectionNavigation choosing the slide animation. The mIsLoading
 * flag is set by showLoading and phoneLoading and cleared by hideLoading, and each tab method
 * refuses to navigate while it is set. As the repository listener, it turns server failures into a
 * return to LoginActivity, a toast or a confirm dialog, and connection errors into offline or
 * no-connection screens.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.common.constants.NumberConstants
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.HorizontalGravity
import ai.paradox.olivia.common.extensions.addFragment
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.livedata.SingleLiveEvent
import ai.paradox.olivia.custom.main.NavigationAppBar
import ai.paradox.olivia.databinding.ActivityMainBinding
import ai.paradox.olivia.fragment.dialog.AgreementModalFragment
import ai.paradox.olivia.fragment.dialog.ConfirmErrorFragment
import ai.paradox.olivia.fragment.employeeprofile.EmployeeProfileFragment
import ai.paradox.olivia.fragment.employeeprofile.view.HeaderApp
import ai.paradox.olivia.fragment.main.MenuAppBarFragment
import ai.paradox.olivia.fragment.notify.NewNotifyFragment
import ai.paradox.olivia.fragment.offline_mode.SettingWifiFragment
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.helper.MenuNavigator
import ai.paradox.olivia.interfaces.SearchListener
import ai.paradox.olivia.model.CampaignTypeObject
import ai.paradox.olivia.model.campaigndetail.CampaignDetail
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.repository.RepositoryImplement
import ai.paradox.olivia.repository.RepositoryInterface
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.IPUtils
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.AuthViewModel
import ai.paradox.olivia.viewmodel.CompanyViewModel
import ai.paradox.olivia.viewmodel.MenuViewModel
import ai.paradox.olivia.viewmodel.StatementViewModel
import ai.paradox.olivia.R
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import com.google.firebase.analytics.FirebaseAnalytics
import me.leolin.shortcutbadger.ShortcutBadger
import org.koin.android.viewmodel.ext.android.viewModel
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import ai.paradox.olivia.common.enums.NavigationEnum
import ai.paradox.olivia.common.extensions.executeAsyncTask
import ai.paradox.olivia.common.extensions.getConnectManager
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.registerNetworkAvailable
import ai.paradox.olivia.custom.bottomsheet.BottomSheetLayout
import ai.paradox.olivia.fragment.assist.AssistFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.interfaces.BottomLayoutScrollListener
import ai.paradox.olivia.model.menu.MenuSection
import android.net.NetworkCapabilities
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.fragment.base.BaseDialogBackupFragment
import ai.paradox.olivia.fragment.main.base.FullScreenModeFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.fragment.offline_mode.JoinSessionByCodeFragment
import ai.paradox.olivia.fragment.offline_mode.OfflineModeLoginFragment
import ai.paradox.olivia.fragment.view.CheckConnectionFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import android.content.res.Configuration
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.JsonObject
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.fragment.campaign.CampaignsDetailFragment
import ai.paradox.olivia.interfaces.OnBackFragmentListener
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.utils.TrackingUtil
import android.content.IntentFilter
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.fragment.calendar.AllCalendarFragment
import ai.paradox.olivia.fragment.calendar.CalendarFragment
import ai.paradox.olivia.fragment.employeeprofile.AllAppFragment
import ai.paradox.olivia.fragment.lead.candidateupdate.AddNewCandidateFragment
import ai.paradox.olivia.fragment.myjob.MyJobFragment
import ai.paradox.olivia.model.companysuper.Company
import ai.paradox.olivia.utils.TimeZoneUtils
import androidx.fragment.app.FragmentManager
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import org.apache.commons.lang.StringUtils
import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.common.extensions.isVisible
import ai.paradox.olivia.fragment.campaign.CampaignsFragment
import ai.paradox.olivia.fragment.el_management.ElManagementFragment
import ai.paradox.olivia.fragment.el_management.my_profile.ElMyProfileFragment
import ai.paradox.olivia.fragment.events.EvManagementFragment
import ai.paradox.olivia.fragment.events.ev_detail.EvDetailManagementFragment
import ai.paradox.olivia.fragment.filter.FilterFragment
import ai.paradox.olivia.model.cemfilter.FilterData
import java.util.Timer
import java.util.TimerTask
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.helper.ObserverHelper
import ai.paradox.olivia.model.aclpermissions.AclPermissionInfo
import ai.paradox.olivia.model.companysuper.InitCompany
import ai.paradox.olivia.provider.ExecuteRequest
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.common.enums.ActionProfileOption
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.lead.OutBoundFragment
import ai.paradox.olivia.utils.ActionLeadListener
import androidx.activity.result.ActivityResult
import ai.paradox.olivia.common.extensions.limitLength
import ai.paradox.olivia.common.extensions.loadFromUrl
import ai.paradox.olivia.fragment.view.SearchFragment
import ai.paradox.olivia.model.notify.Meta
import ai.paradox.olivia.utils.AppParams.Direction
import ai.paradox.olivia.utils.AppParams.TabNavigation
import com.google.gson.internal.LinkedTreeMap
import ai.paradox.olivia.fragment.base.BaseConfirmDialogFragment
import ai.paradox.olivia.fragment.offline_mode.ExitOfflineModeFragment
import ai.paradox.olivia.model.DataDialog
import ai.paradox.olivia.provider.HostConnection
import androidx.annotation.IdRes
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.plus
import android.widget.FrameLayout

/**
 * Main activity: its fields, view-model access, listeners and the view setup,
 * which starts the startup flow.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(),
    ConfirmErrorFragment.ConfirmActionListener,
    SearchListener, RepositoryInterface, HeaderApp.HeaderAppListener,
    NavigationAppBar.NavigationAppBarListener {

    /**
     * TAG doubles as the log tag and as the screen name passed to TrackingUtil.setCurrentScreen in
     * onResume.
     */
    companion object {
        const val TAG: String = "MainActivity"
    }

    /**
     * Assigned in initView only after the offline-mode early return has been passed, so it stays
     * unassigned on that path; showFinger reads it inside a try block that logs any exception.
     */
    lateinit var mPromptInfo: BiometricPrompt.PromptInfo

    /**
     * Built in initView with a single-thread executor, so FingerprintAuthCallback runs off the
     * main thread; countDownLockFinger therefore wraps its UI work in runOnUiThread.
     */
    lateinit var mBiometricPrompt: BiometricPrompt

    /**
     * Created in initView after the offline-mode check; while it is null, onMenuClick,
     * navigateToScreen and replaceMenu skip navigation through their safe calls.
     */
    private var menuNavigator: MenuNavigator? = null

    /**
     * Candidate ID from CANDIDATE_ID_EXTRA. A value of 0 means none, and showOliviaAssist then
     * falls back to mCandidateIDToken.
     */
    private var mCandidateID: Long = 0L

    var mCandidateIDPush: Long = 0L

    /**
     * Ordinal of the current AppParams.TabNavigation entry, or -1 when no tab is current, both at
     * start and after gotoEvent. Because -1 is below every ordinal, the first tab chosen always
     * gets Direction.RIGHT in tabSelect and allAppTab.
     */
    private var mCurrentNavigation: Int = -1

    /**
     * Kept while the agreement dialog is up. showAgreementModal first looks the dialog up by the
     * "AgreementDialog" tag, so a dialog the fragment manager restored is reused rather than shown
     * twice.
     */
    private var agreement: AgreementModalFragment? = null

    /**
     * Created only on tablets in initView, so on phones every call made through it is skipped.
     */
    private var menuAppBarFragment: MenuAppBarFragment? = null

    internal var mStatus: Int = 0

    /**
     * Candidate ID from CANDIDATE_ID_TOKEN_EXTRA. It is used only where mCandidateID is 0: for the
     * stored push ID and in showOliviaAssist.
     */
    private var mCandidateIDToken: Long = 0L

    /**
     * The one ConfirmErrorFragment that showConfirmDialog allows at a time. It returns to null
     * when that same dialog instance is destroyed.
     */
    private var dialog: ConfirmErrorFragment? = null

    /**
     * Ordinal of AppParams.Direction. controlNavigation uses RIGHT for the right-to-left slide,
     * and any other value for the left-to-right slide.
     */
    private var mDirectionNavigation: Int = AppParams.Direction.RIGHT.ordinal

    /**
     * When false, showFinger never starts the biometric prompt, even if the profile enables
     * fingerprint.
     */
    private var mIsShowFinger: Boolean = true

    /**
     * Action code that other screens store and read back through setTempActionEditCandidate and
     * getTempActionEditCandidate; -1 until one is set.
     */
    private var mTempForActionEditAddCandidate: Int = -1

    /**
     * Lockout countdown. countDownLockFinger starts a new one only while this is null, and the
     * timer's own onFinish resets it, so at most one countdown runs at a time.
     */
    internal var timer: CountDownTimer? = null

    /**
     * Together with mCampaignDetail and mCampaign, this holds the last data given to initCampaign,
     * so the tablet banner tab handlers can redraw the banner for another type without refetching.
     */
    private var mCampaignObject: MutableList<CampaignTypeObject>? = null

    /**
     * True while a load is in progress. jobsTab, allAppTab, myCalendarTab, menuTab and
     * menuTabFromLeft return early while it is set, so taps on tabs are dropped during loading.
     */
    private var mIsLoading = false

    private var isFirstSearch: Boolean = true

    private var mIsSearchFirst = true

    /**
     * True until redirectToScreen first runs. Until then, replaceViewInbox falls back to the
     * home-page menu instead of the inbox menu.
     */
    var isRedirectToHome = true

    private var mCampaignDetail: CampaignDetail? = null

    private var mCampaign: Campaign? = null

    // viewModel
    private val companyViewModel: CompanyViewModel by viewModel()

    /**
     * Koin resolves each view model lazily on first access; this one serves getDetailUser and
     * getContactDetail.
     */
    private val authViewModel: AuthViewModel by viewModel()

    private val statementViewModel: StatementViewModel by viewModel()

    private val menuViewModel by viewModel<MenuViewModel>()

    /**
     * Fired when the host can't be reached. It is observed in initListener to open the
     * exit-offline screen, and each event reaches the observer once.
     */
    val connectHostFailed = SingleLiveEvent<Unit>()

    /**
     * Created in initView and registered in onResume for two local broadcast actions, then
     * unregistered in onPause. It stays null when initView returns early in offline mode, so both
     * steps are skipped.
     */
    private var mRegistrationBroadcastReceiver: BroadcastReceiver? = null

    /**
     * The lockout dialog. It is created at most once per lockout and dismissed and nulled in the
     * countdown's onFinish.
     */
    var alertDialog: AlertDialog? = null

    /**
     * Holds whichever no-connection or offline-login fragment is on screen. While it is non-null,
     * the no-connection page is not added again; its reload callback sets this back to null.
     */
    var checkConnectionFragment: Fragment? = null

    /**
     * Callers may replace this no-op hook. onFailCode and onFailMessageError invoke it first,
     * while onFailCodeJson does not.
     */
    internal var onError: () -> Unit = {}

    /**
     * Clearing the stored push candidate ID makes showNotification draw the inactive icon on its
     * next run unless unread alerts remain. Tablets show the dialog; phones raise
     * containerNoFooter and place the fragment there.
     */
    val showNotifyListener: () -> Unit = {
        preferences()?.setCandidateIDPush(0L)
        val dialogFragment = NewNotifyFragment.newInstance(InternalStorage.getCandidateDetail(this))
        if (isTablet()) {
            dialogFragment.show(supportFragmentManager, "")
        } else {
            bringToFrontNoFooter()
            ActivityUtil.callFragmentOnActivityByResId(this, dialogFragment, R.id.containerNoFooter)
        }
    }

    /**
     * Opens the profile as a popup 320 dp wide, anchored at the start of the toolbar's
     * view-as-user area, with callbacks for back navigation and for the view being destroyed.
     */
    val employeeProfileListener: () -> Unit = {
        val myProfileDialog = EmployeeProfileFragment()
        myProfileDialog.setEmployeeProfileListener(EmployeeProfileBackListener(this))
        myProfileDialog.setDestroyViewCallBack(ToggleToolbarBackground(myProfileDialog, this))
        myProfileDialog.showPopupByDevice(
            activity = this,
            sourceView = binding?.layoutToolbar?.llMenuViewAsUser,
            width = 320.getDp(),
            horizontalGravity = HorizontalGravity.START
        )
    }

    /**
     * When true, the next onBackPressed skips the top fragment's own back handling. It is reset to
     * false on every back press that passes the consumption check.
     */
    var forceBackPress: Boolean = false

    var enablePortraitView: Boolean = true

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Startup order matters: fragments are cleared first, the extras are read before they are
     * dropped, and the biometric prompt is built before the ping, so onResume's fingerprint check
     * finds it set once the ping stage is reached.
     */
    override fun initView() {
        // The block runs on the main thread until the ping, which runs off it; return@launch
        // only leaves the block.
        lifecycleScope.launch {
            // Remove Internal password
            LanguageUtil.removeInternalPass(preferences())
            // Removes every fragment left from an earlier instance, so the screens below start
            // from empty containers.
            FragmentUtil.removeAllFragment(this@MainActivity)
            // With an offline session already running, only the Wi-Fi settings screen is shown.
            // Everything after this point (navigator, push receiver, biometric prompt, menu load)
            // is skipped.
            if (EnvironmentUtil.isOfflineModeStarted()) {
                binding?.layoutLoadingMain?.root?.gone()
                supportFragmentManager.addFragment(R.id.containerNoFooter, SettingWifiFragment.newInstance(), null, EffectFragment.RIGHT_LEFT, false)
                return@launch
            }

            menuNavigator = MenuNavigator(this@MainActivity)
            binding?.bottomSheetMain?.bringToFront()

            isFirstSearch = true
            ButterKnife.bind(this@MainActivity)

            // Read the launch extras, then drop them from the intent
            mCandidateID = this@MainActivity.intent?.getLongExtra("CANDIDATE_ID_EXTRA", 0L) ?: 0L
            mStatus = this@MainActivity.intent?.getIntExtra("STATUS_EXTRA", 0) ?: 0
            mCandidateIDToken = this@MainActivity.intent?.getLongExtra("CANDIDATE_ID_TOKEN_EXTRA", 0L) ?: 0L
            // When the extra is missing, the default true allows the prompt; only a null intent
            // gives false.
            mIsShowFinger = this@MainActivity.intent?.getBooleanExtra("IS_SHOW_FINGER_EXTRA", true) ?: false

            // Once removed, the extras are not seen again by later reads of this same intent
            // object.
            this@MainActivity.intent?.removeExtra("CANDIDATE_ID_EXTRA")
            this@MainActivity.intent?.removeExtra("STATUS_EXTRA")
            this@MainActivity.intent?.removeExtra("CANDIDATE_ID_TOKEN_EXTRA")
            this@MainActivity.intent?.removeExtra("IS_SHOW_FINGER_EXTRA")

            // The launch candidate ID (else the one a sign-in hands on) becomes the stored push ID,
            // 0 when absent; showNotifyListener sets it back to 0.
            preferences()?.setCandidateIDPush(if (mCandidateID != 0L) mCandidateID else mCandidateIDToken)
            // Only created here; onResume registers it and onPause unregisters it.
            mRegistrationBroadcastReceiver = PushBroadcastReceiver(this@MainActivity)
            
            binding?.layoutToolbar?.initHeader(this@MainActivity)

            binding?.layoutToolbar?.setHeaderAppListener(this@MainActivity)

            // Uses the cached company logo, so the avatar appears before getDataMenu returns fresh
            // data.
            updateOliviaAssistAvatar()

            // Clears the stored default menu item, so replaceViewInbox and redirectToScreen start
            // from no selection until the menu data sets one.
            preferences()?.setDefaultMenuItem(null)
            // Hands this activity to RepositoryImplement as its response listener, which is what
            // gives the onFail*, onConnectError and loading overrides below their calls.
            RepositoryImplement.setResponseListener(this@MainActivity)
            //BIOMETRIC AUTHENTICATION
            val executor: Executor = Executors.newSingleThreadExecutor()

            mBiometricPrompt = BiometricPrompt(this@MainActivity, executor, FingerprintAuthCallback(this@MainActivity))

            mPromptInfo = biometricPromptInfo()

            // Resets the launcher badge to 0 at every start.
            ShortcutBadger.applyCount(this@MainActivity.applicationContext, 0)

            // Only tablets have the side menu bar, placed in flMenuBar; the id falls back to 0
            // when the binding is missing.
            if (isTablet()) {
                val menuappbar = MenuAppBarFragment.newInstance()
                menuappbar.setNavAppBarListener(this@MainActivity)
                replaceFragment(binding?.flMenuBar?.id ?: 0, menuappbar, false)
                this@MainActivity.menuAppBarFragment = menuappbar
            }
            binding?.layoutToolbar?.checkOfflineMode()
            // Waits up to 2000 ms. When no answer comes, the offline login or the no-connection
            // page is shown and the menu is never loaded.
            val isOnline: Boolean = IPUtils.pingGoogle(2000L)

            if (!isOnline) {
                showLoginOfflineMode()
                return@launch
            }

            // Tablets go full screen and load the inbox with the menu (loadInbox true); phones set
            // up the bottom bar first and load without the inbox.
            if (isTablet()) {
                ViewUtil.setFullScreen(this@MainActivity, null, true)
                getDataMenu(true , true, false)
            } else {
                initBottomBar()
                getDataMenu(true, false, false)
            }
        }
    }

    override fun initListener() {
        // Collecting the network flow keeps the availability registration alive for the activity's
        // lifecycle. Values are ignored, repeats are dropped, and errors are swallowed by the
        // empty catch.
        lifecycleScope.launch {
            baseContext?.let { context ->
                context.getConnectManager()?.registerNetworkAvailable(
                    listOf(
                        NetworkCapabilities.TRANSPORT_WIFI,
                        NetworkCapabilities.TRANSPORT_ETHERNET,
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    )
                )?.run {
                    this.distinctUntilChanged()
                        .catch { }
                        .collect { }
                }
            }
        }
        // A host-ping failure during an offline session ends in the exit-offline screen.
        connectHostFailed.observe(this) {
            showExitOfflineScreen()
        }
        // The offline login fragment reports its outcome under this key. Only result 2 is handled
        // here, by showing the tablet menu bar's floating view again; every other value is
        // ignored.
        supportFragmentManager.setFragmentResultListener(
            "OFFLINE_MODE_LOGIN_FRAGMENT",
            this
        ) { requestKey: String, result ->
            when (requestKey) {
                "OFFLINE_MODE_LOGIN_FRAGMENT" -> {
                    when (result.getInt("OFFLINE_MODE_LOGIN_FRAGMENT")) {
                        2 -> {
                            menuAppBarFragment?.setVisibleFloatingView(true)
                            lifecycleScope.executeAsyncTask(
                                {},
                                {},
                                {}
                            )
                        }
                    }
                }
            }
        }
        // avoidDoubleClicks drops rapid repeat taps before the inbox's filter is cleared.
        binding?.tvFilterClear?.onClick {
            if (ViewUtil.avoidDoubleClicks()) {
                (supportFragmentManager.findFragmentById(R.id.containerInbox) as? LeadFragment)?.clearFilter()
            }
        }
        binding?.rlCampaignBannerTablet?.onClick {
            binding?.rlCampaignBannerTablet?.visibility = View.GONE
        }
        // The five tablet campaign tabs differ only in CampaignTypeView. Each redraws the banner
        // from the stored campaign data (an empty list if none is stored) and then reloads the
        // inbox's campaigns for that type from page 0.
        binding?.tvCampaignDetailEngagedTablet?.onClick {
            initCampaign(
                AppParams.CampaignTypeView.ENGAGED.ordinal,
                mCampaignDetail, mCampaignObject ?: mutableListOf(), mCampaign
            )
            getDetailCampaigns(AppParams.CampaignTypeView.ENGAGED.ordinal)
        }
        binding?.tvCampaignDetailResponseTablet?.onClick {
            initCampaign(
                AppParams.CampaignTypeView.RESPONSE.ordinal,
                mCampaignDetail, mCampaignObject ?: mutableListOf(), mCampaign
            )
            getDetailCampaigns(AppParams.CampaignTypeView.RESPONSE.ordinal)
        }
        binding?.tvCampaignDetailPendingTablet?.onClick {
            initCampaign(
                AppParams.CampaignTypeView.PENDING.ordinal,
                mCampaignDetail, mCampaignObject ?: mutableListOf(), mCampaign
            )
            getDetailCampaigns(AppParams.CampaignTypeView.PENDING.ordinal)
        }
        binding?.tvCampaignDetailDeclinedTablet?.onClick {
            initCampaign(
                AppParams.CampaignTypeView.DECLINED.ordinal,
                mCampaignDetail, mCampaignObject ?: mutableListOf(), mCampaign
            )
            getDetailCampaigns(AppParams.CampaignTypeView.DECLINED.ordinal)
        }
        binding?.tvCampaignDetailAllTablet?.onClick {
            initCampaign(
                AppParams.CampaignTypeView.ALL.ordinal,
                mCampaignDetail, mCampaignObject ?: mutableListOf(), mCampaign
            )
            getDetailCampaigns(AppParams.CampaignTypeView.ALL.ordinal)
        }

        binding?.layoutToolbar?.binding?.imgAppBarTitleNotification?.onClick(showNotifyListener)

        (binding?.bottomSheetMain as? BottomSheetLayout)?.run {
            bottomLayoutScrollListener = object : BottomLayoutScrollListener {
                override fun onScroll(value: Float) {
                    if (value > 0) {
                        ActivityUtil.setAppStatusColorAlpha(this@MainActivity, value)
                    } else {
                        ActivityUtil.setAppStatusColor(this@MainActivity, R.color.colorWhite, false)
                    }
                }

                override fun onDismiss() {}
            }
        }
        binding?.layoutToolbar?.llMenuViewAsUser?.onClick {
            employeeProfileListener.invoke()
        }
        // The nav bar reports taps back through onAllAppTabClick, onAssistClick and onMenuClick.
        binding?.navAppBar?.setNavigationAppBarListener(this)
    }

    override fun onAllAppTabClick() {
        allAppTab()
    }

    /**
     * On phones, a LeadDetailFragment in containerNoFooter stops fetching new messages before
     * Assist slides up over it; tablets show Assist as a dialog instead.
     */
    override fun onAssistClick() {
        if (isTablet()) {
            val dialogFragment = AssistFragment.newInstance()
            dialogFragment.show(supportFragmentManager, AssistFragment.TAG)
        } else {
            (supportFragmentManager.findFragmentById(R.id.containerNoFooter) as? LeadDetailFragment)?.stopGetNewMessage()
            ActivityUtil.callFragmentOnActivityByResId(
                this,
                AssistFragment.newInstance(),
                R.id.containerNoFooter,
                true,
                EffectFragment.DOWN_UP
            )
        }
    }

    /**
     * A null section means the plain inbox.
     */
    override fun onMenuClick(menuSection: MenuSection?) {
        if (menuSection != null) {
            menuNavigator?.navigationApp(menuSection)
        } else {
            replaceViewInbox()
        }
    }

    /**
     * Finds the app-bar type whose all-app type value equals the section key. Tablets always
     * update the nav bar, even with null; phones update it only when a type matched. For example,
     * a section key with no matching AppBarType leaves a phone's nav bar unchanged.
     */
    fun navigateToScreen(menuSection: MenuSection) {
        menuNavigator?.navigationApp(menuSection)
        val navBarType =
            NavigationEnum.AppBarType.entries.find { it.getAllAppType()?.value == menuSection.key }
        if (isTablet() || navBarType != null) {
            binding?.navAppBar?.apply {
                updateNavAppBar(navBarType)
            }
        }
    }

    /**
     * Expired-token and authentication codes restart LoginActivity. Any other code shows a retry
     * dialog when the last added fragment is MenuFragment; otherwise, on phones that fragment is
     * removed, and a generic error toast follows. An empty fragment list gives null, which takes
     * the toast path.
     */
    override fun onFailCode(codeError: Int) {
        onError.invoke()
        hideLoading()
        try {
            when (codeError) {
                AppParams.ServerErrorCode.ERROR_CODE_EXPIRE_TOKEN.value,
                AppParams.ServerErrorCode.ERROR_CODE_AUTHEN.value -> {
                    ActivityUtil.callActivity(this, LoginActivity::class.java, true)
                }
                else -> {
                    val fragment: Fragment? =
                        supportFragmentManager.fragments.takeIf { it.size > 0 }?.last()
                    if (fragment is MenuFragment) {
                        showConfirmDialog(getString(R.string.an_error_has_occurred_please_try_again_later))
                    } else {
                        if (!isTablet()) {
                            FragmentUtil.removeFragment(this, fragment)
                        }
                        Util.showToast(
                            this,
                            null,
                            getString(R.string.an_error_has_occurred_please_try_again_later),
                            R.color.colorErrortext,
                            R.color.colorffffff,
                            0,
                            0
                        )
                    }
                }
            }
        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
        }
        setDisableViewForLoading(false)
    }

    /**
     * An offline session that loses its connection goes to the exit screen; otherwise the offline
     * login or no-connection page is offered.
     */
    override fun onConnectError() {
        endLoading()
        if (EnvironmentUtil.isOfflineModeStarted()) {

            showExitOfflineScreen()
        } else {
            showLoginOfflineMode()
        }
    }

    /**
     * Collects every errors[].message, each with a leading space. For example,
     * {"errors":[{"message":"A"},{"message":"B"}]} gives " A B", while a blank result or
     * unparsable text falls back to the generic error string. When the top fragment is a
     * BaseDialogBackupFragment, the toast is attached to it rather than to the activity.
     */
    override fun onFailMessageError(messageError: String?) {
        onError.invoke()
        hideLoading()
        try {
            val currentFragment = FragmentUtil.getLastedFragment(this)

            if (currentFragment is MenuFragment) {

                showConfirmDialog(getString(R.string.an_error_has_occurred_please_try_again_later))

            } else {
                var errorMessage = ""
                JsonUtil.convertStringToJson(messageError)?.let { json ->
                    if (json.has("errors")) {
                        val errorArray = json.get("errors").asJsonArray
                        if (errorArray.size() > 0) {
                            for (errorItem in errorArray) {
                                val errorObject = errorItem.asJsonObject
                                if (errorObject.has("message")) {
                                    errorMessage += " ${errorObject.get("message").asString}"
                                }
                            }
                        }
                    }
                }
                val isBaseDialog = ((currentFragment is BaseDialogBackupFragment))

                errorMessage = if (errorMessage.isBlank()) {
                    getString(R.string.an_error_has_occurred_please_try_again_later)
                } else errorMessage

                Util.showToast(
                    if (isBaseDialog) null else this,
                    if (isBaseDialog) currentFragment else null,
                    errorMessage,
                    R.color.colorErrortext, R.color.colorffffff,
                    0, 0
                )
            }
            DebugLog.d(TAG, messageError ?: "")
        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
        }
        setDisableViewForLoading(false)
    }

    /**
     * Unlike onFailMessageError, each message overwrites the previous one, so
     * {"errors":[{"message":"A"},{"message":"B"}]} shows only "B". A read or parse failure keeps
     * the generic text. This handler does not invoke onError.
     */
    override fun onFailCodeJson(response: Response<JsonObject>) {
        hideLoading()
        try {
            when (response.code()) {
                AppParams.ServerErrorCode.ERROR_CODE_EXPIRE_TOKEN.value,
                AppParams.ServerErrorCode.ERROR_CODE_AUTHEN.value -> {
                    ActivityUtil.callActivity(this, LoginActivity::class.java, true)
                }
                else -> {
                    var toastMessage =
                        ActivityUtil.getString(this, R.string.an_error_has_occurred_please_try_again_later)
                    try {
                        val jsonRes = response.errorBody()?.string().run { this ?: "" }
                        val jObjError = JSONObject(jsonRes)
                        if (jObjError.has("errors")) {
                            val jsonArray = jObjError.getJSONArray("errors")
                            for (i in 0 until jsonArray.length()) {
                                val jsonError = jsonArray.getJSONObject(i)
                                if (jsonError.has("message")) {
                                    toastMessage = jsonError.getString("message")
                                }
                            }
                        }
                        DebugLog.d(TAG, jsonRes)
                    } catch (e: IOException) {
                        DebugLog.d(TAG, e.message ?: "")
                    } catch (e: JSONException) {
                        DebugLog.d(TAG, e.message ?: "")
                    }
                    val currentFragment = FragmentUtil.getLastedFragment(this)
                    val isBaseDialog = ((currentFragment is BaseDialogBackupFragment))

                    Util.showToast(
                        if (isBaseDialog) null else this,
                        if (isBaseDialog) currentFragment else null, toastMessage, R.color.colorErrortext,
                        R.color.colorffffff, 0, R.drawable.ic_warning
                    )
                }
            }
        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
        }
        setDisableViewForLoading(false)
    }

    /**
     * Called from onResume when there is no connection; it only clears the loading state.
     */
    override fun checkConnection() {
        hideLoading()
    }

    /**
     * One environment goes straight to the no-connection page; the other offers the offline login
     * unless an offline screen is already showing or a session has started.
     */
    internal fun showLoginOfflineMode() {
        if (!EnvironmentUtil.isParadox()) {
            showPageNoInternetMcHire()
        } else {
            // Paradox offers the offline mode login instead of the no-connection page
            val currentFragment =
                supportFragmentManager.findFragmentById(R.id.containerNoFooter)
            if (checkConnectionFragment?.isVisible == true ||
                currentFragment is SettingWifiFragment ||
                currentFragment is JoinSessionByCodeFragment ||
                currentFragment is OfflineModeLoginFragment || EnvironmentUtil.isOfflineModeStarted()
            ) {
                //No need to put the fragment
            } else {
                // Show the offline mode login screen
                val loginFragment = OfflineModeLoginFragment.newInstance(true)
                // Assigned before it is added, so a later call sees it through isVisible and does
                // not stack a second copy.
                checkConnectionFragment = loginFragment
                if (loginFragment != null) {
                    // Both device types wrap the login in a FullScreenModeFragment tagged with the
                    // login class name and slide it in; phones first remove the views in
                    // containerNoHeader.
                    if (!isTablet()) {
                        bringToFrontContainer()
                        val fragmentManager = supportFragmentManager

                        val noToolbar = FullScreenModeFragment.newInstance()
                        noToolbar.setStartDestination(loginFragment)
                        fragmentManager.addFragment(
                            R.id.containerNoFooter,
                            noToolbar,
                            loginFragment.javaClass.canonicalName,
                            effect = EffectFragment.RIGHT_LEFT
                        )
                    } else {
                        val fragmentManager = supportFragmentManager

                        val noToolbar = FullScreenModeFragment.newInstance()
                        noToolbar.setStartDestination(loginFragment)
                        fragmentManager.addFragment(
                            R.id.containerNoFooter,
                            noToolbar,
                            loginFragment.javaClass.canonicalName,
                            effect = EffectFragment.RIGHT_LEFT
                        )
                    }
                }

                setDisableViewForLoading(false)
            }
        }
    }

    override fun startLoading() {
        showLoading()
    }

    override fun endLoading() {
        hideLoading()
    }

    /**
     * Any authorisation error sends the user to LoginActivity.
     */
    override fun authorError() {
        ActivityUtil.callActivity(this, LoginActivity::class.java, true)
    }

    /**
     * The menu item that matches the lead becomes the stored default, and its position picks the
     * inbox tab, falling back to MENU_INBOX. Referred candidates on tablets open the inbox
     * filtered by the employee-referral source, which is also stored as the filter key; every
     * other lead opens a LeadFragment focused on its candidate ID.
     */
    internal fun redirectToCEM(lead: CandidateDetail, activity: MainActivity, listMenuItems: List<MenuSection>) {
            val candidateId = NumberUtil.convertLongSafe(lead.id)

            val menuItem = lead.getMenuObject(listMenuItems, activity)
            val tabSelected =
                if (menuItem != null) menuItem.position else AppParams.MenuItem.MENU_INBOX.value

            //Set default menu
            activity.preferences()?.setDefaultMenuItem(menuItem)
            activity.setToolBarShowTablet(activity.string(R.string.candidate_inbox))

            // Reset the nav menu to the candidates tab
            activity.binding?.navAppBar?.updateNavAppBar(NavigationEnum.AppBarType.CANDIDATES)
            // Referred candidates open the inbox filtered by employee referral
            if (lead.isReferredBy() && activity.isTablet()) {
                val sourceType = CommonObject.SourceType.EMPLOYEE_REFERRAL.value.toString()
                activity.preferences()?.setKeyFilter(sourceType)

                activity.replaceViewInbox(menuItem, tabSelected, sourceType, null)
            } else {
                activity.showFilter(false)
                activity.replaceFragment(
                    R.id.containerInbox, LeadFragment.newInstance(
                        menuItem, tabSelected,
                        true, candidateId, false
                    ), false
                )
            }

        }

    /**
     * Uses the cached menu items when present; otherwise it fetches the candidate inbox first and
     * then redirects.
     */
    override fun onItemSearchTabletClick(lead: CandidateDetail) {
        val listMenuItems: List<MenuSection>? = MenuFragment.getMenuItems()
        if (listMenuItems != null) {
            redirectToCEM(lead, this, listMenuItems)
        } else {
            getCandidateInbox(RedirectToCemAction(lead, this))
        }
    }

    /**
     * At most one copy is shown, since a non-null field returns at once. Its reload clears the
     * field, shows the floating view again and retries through ReconnectWifiAction. Phones show it
     * full screen in containerNoFooter; tablets show it only if it is a DialogFragment.
     */
    private fun showPageNoInternetMcHire() {
        if (checkConnectionFragment != null) return
        checkConnectionFragment = CheckConnectionFragment.newInstance().apply {
            setConnectionListener(object : CheckConnectionFragment.ConnectionListener {
                override fun reload() {
                    this@MainActivity.checkConnectionFragment = null
                    this@MainActivity.menuAppBarFragment?.setVisibleFloatingView(true)
                    ReconnectWifiAction(this@MainActivity).invoke(Unit)
                }

            })
        }
        if (!isTablet()) {
            bringToFrontNoFooter()
            ActivityUtil.callFragmentOnActivityByResId(
                this,
                checkConnectionFragment,
                R.id.containerNoFooter,
                true,
                EffectFragment.NO_EFFECT,
                "CheckConnectionFragment"
            )
        } else {
            (checkConnectionFragment as? DialogFragment)?.show(
                supportFragmentManager,
                "CheckConnectionFragment"
            )
        }
    }

    private fun getCandidateInbox(callBack: (List<MenuSection>) -> Unit) {
        startLoading()
        // The observer stays registered for this activity's lifecycle, so each new emission calls
        // the callback again. If menuViewModel returns null, neither the callback nor
        // endLoading runs.
        menuViewModel?.getCandidateInbox()?.observe(this, Observer { candidateInboxMenu ->
            endLoading()
            val listMenuItems =
                DefaultList.getMenuItems(candidateInboxMenu)
            // Null menu data becomes an empty list before the callback.
            callBack(listMenuItems.orEmpty())
        })
    }

    /**
     * Refreshes the offline-mode state of the header (on tablets only), the toolbar and the tablet
     * menu bar.
     */
    fun checkOffline() {
        initHeader()

        binding?.layoutToolbar?.checkOfflineMode()

        menuAppBarFragment?.checkOfflineMode()

    }

    /**
     * Called by the confirm-error dialog: isLogout logs out; otherwise tablets rebuild the current
     * menu screen and phones reload the menu data.
     */
    override fun retry(isLogout: Boolean) {
        if (isLogout) {
            logout()
        } else if (isTablet()) {
            replaceMenu()
        } else {
            getDataMenu(true, false, false)
        }
    }

    /**
     * The override keeps only its own uiMode and takes every other field from the base resources.
     * Night mode can therefore be forced while locale and font scale still follow the base
     * configuration.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        overrideConfiguration?.let {
            val uiMode = it.uiMode
            it.setTo(baseContext.resources.configuration)
            it.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * Mirrors onResume: the push receiver and, on tablets, the keyboard layout listener are
     * removed here.
     */
    override fun onPause() {
        mRegistrationBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
        if (isTablet()) {
            AndroidBug5497Workaround(this).removeListener()
        }
        super.onPause()
    }

    /**
     * Handle back pressed, override default to check fragment in view
     */
    override fun onBackPressed() {
        // In the local environment, back does nothing at all.
        if (preferences?.environmentObject?.isLocal() == true) {
            return
        }

        val fragView: Fragment? = FragmentUtil.getFragmentFromResID(this, R.id.containerNoFooter)

        // The top fragment in containerNoFooter may consume back by returning true, unless
        // forceBackPress is set.
        if (fragView is OnBackFragmentListener) {
            if (!forceBackPress && fragView.onBackPressed(null)) {
                return
            }
        }

        forceBackPress = false

        val activity = this
        Util.hideKeyboard(activity)

        val fragment = supportFragmentManager.findFragmentById(R.id.containerNoFooter)

        // Leaving any screen by back clears the stored push token candidate ID.
        preferences()?.setCandidateIDPushToken(0L)
        var tab: MenuObject? = null

        supportFragmentManager.apply {
            removeFragment(this)
            val count = backStackEntryCount
            // With an empty back stack, the activity finishes unless the containerNoFooter
            // fragment was a lead list or lead detail; those are handled in the when-block below.
            if (count == 0) {
                if (fragment is LeadFragment || fragment is LeadDetailFragment) {
                    // do nothing
                } else {
                    finish()
                }
            } else {
                removeFragment(this)
                val fmList = fragments
                if (fmList.size > 0) {
                    val lastFrag = fmList.lastOrNull()
                    if (lastFrag is CampaignsDetailFragment) {
                        bringToFrontNoFooter()
                    }
                    // With one entry left and a lead detail on top, the tvFooterMyCalendar tab is
                    // selected, the menu count is taken from the stored default item (0 when
                    // missing), and an inbox LeadFragment replaces container. The return skips the
                    // when-block.
                    if (count == 1 && lastFrag is LeadDetailFragment) {
                        tabSelect(R.id.tvFooterMyCalendar)
                        tab = preferences()?.defaultMenuItem
                        preferences()?.countMenu = tab?.count ?: 0
                        val frag = LeadFragment.newInstance(tab, AppParams.MenuItem.MENU_INBOX.value, true)
                        ActivityUtil.callFragmentOnActivityByResId(activity, frag, R.id.container, true, EffectFragment.RIGHT_LEFT)
                        return
                    }
                    // A lead list that comes back into view reloads with the stored candidate, and
                    // the last fragment then gets onResume called directly.
                    if (lastFrag is LeadFragment) {
                        val candidate = InternalStorage.getCandidateDetail(applicationContext)
                        lastFrag.reload(candidate, false, false, false)
                    }
                    lastFrag?.onResume()
                } else {
                    finish()
                }
            }
        }

        when {
            fragment is LeadFragment && supportFragmentManager.backStackEntryCount == 0 -> {
                menuTabFromLeft()
            }
            fragment is LeadDetailFragment && supportFragmentManager.backStackEntryCount == 0 -> {
                inboxTabPerformClick()
            }
            else -> try {
                this.backPressed()
            } catch (ex: Exception) {
                DebugLog.d(TAG, ex.message ?: "")
            }
        }
    }

    /**
     * Every resume refetches the user detail, which can start the fingerprint prompt, then
     * re-registers the push receiver for both actions and hides loading if offline.
     */
    override fun onResume() {
        super.onResume()
        getUserDetail()
        mRegistrationBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(this).registerReceiver(it, IntentFilter("registrationComplete_ai.paradox.regis"))
            LocalBroadcastManager.getInstance(this).registerReceiver(it, IntentFilter("pushNotification_ai.paradox.regis"))
        }
        val activity = this
        TrackingUtil.setCurrentScreen(activity, TAG)
        if (isTablet()) {
            AndroidBug5497Workaround(activity).addListener()
        }
        if (!Util.isConnected(this)) {
            checkConnection()
        }
    }

    /**
     * Clearing MenuFragment's shared menu data makes the next getDataMenu see no menu items and
     * load the inbox together with the init data.
     */
    override fun onDestroy() {
        MenuFragment.resetMenuData()
        super.onDestroy()
    }

    /**
     * Yes removes the dialog, clears the field and sends the acknowledgement; No has no effect
     * here, so the dialog stays.
     */
    private fun showAgreementModal() {
        agreement = supportFragmentManager.findFragmentByTag("AgreementDialog") as? AgreementModalFragment
        if (agreement == null) {
            agreement = AgreementModalFragment.newInstance()
            agreement?.setOnListenerActionDialog(object : AgreementModalFragment.OnListenerActionDialog {
                override fun actionYes() {
                    FragmentUtil.removeFragment(this@MainActivity, agreement)
                    agreement = null
                    agreeAcknowledgement()
                }

                override fun actionNo() {

                }

            })
            agreement?.show(supportFragmentManager, "AgreementDialog")
        }
    }

    /**
     * Sends the statement's company ID, or an empty string when none is stored, and hides loading
     * when any response arrives.
     */
    private fun agreeAcknowledgement() {
        showLoading()
        val companyId: Any = preferences?.companySuper?.companySettings?.mobileAppStatement?.companyId ?: ""
        val map: HashMap<String, Any> = HashMap()
        map["company_id"] = companyId
        statementViewModel?.agreeAcknowledgement(map)?.observe(this) {
            hideLoading()
        }
    }

    /**
     * Safe to call from the biometric executor thread because everything runs in runOnUiThread.
     * The first text reads 30 seconds; each tick rewrites it with whole seconds left, so 29500 ms
     * shows 29.
     */
    internal fun countDownLockFinger(time: Long, isError: Boolean) {
        runOnUiThread {
            if (alertDialog == null) {
                alertDialog = AlertDialog.Builder(this, R.style.MyAlertDialogStyle).create()
                alertDialog?.setCancelable(false)
                alertDialog?.setTitle("")
                alertDialog?.setMessage(string(R.string.you_have_exceeded_the_maximum_login_attempts_allowed_try_again_in_s_seconds).formatString("30"))
                try {
                    alertDialog?.show()
                } catch (ex: Exception) {
                    DebugLog.d(TAG, ex.message ?: "")
                }
            }
            if (timer == null) {
                timer = object : CountDownTimer(time, 1000) {

                    override fun onTick(l: Long) {
                        val buf = StringBuilder()
                        buf.append(l / 1000)
                        alertDialog?.setMessage(string(R.string.you_have_exceeded_the_maximum_login_attempts_allowed_try_again_in_s_seconds).formatString(buf.toString()))
                    }

                    // After the countdown, isError picks "Error" plus the invalid-fingerprint
                    // text, or "Oops!" plus the locked-account text. The dialog is added with
                    // commitAllowingStateLoss so it can appear after state is saved, and its retry
                    // always logs out.
                    override fun onFinish() {
                        this.cancel()
                        timer = null
                        try {
                            val errorFinger = isError
                            val txtMessage = if (errorFinger) string(R.string.fingerprint_is_invalid) else string(R.string.access_to_your_account_is_locked_now)
                            val title = if (errorFinger) "Error" else "Oops!"
                            alertDialog?.dismiss()
                            alertDialog = null

                            val dialog = ConfirmErrorFragment.newInstance("$title $txtMessage")
                            val transaction = supportFragmentManager.beginTransaction()
                            transaction.add(dialog, ConfirmErrorFragment::class.java.simpleName).commitAllowingStateLoss()

                            dialog.setConfirmAction(object: ConfirmErrorFragment.ConfirmActionListener {
                                override fun retry(isLogout: Boolean) {
                                    logout()
                                }
                            })
                        } catch (ex: Exception) {
                            DebugLog.d(TAG, ex.message ?: "")
                        }
                    }
                }
                timer?.start()
            }

        }
    }

    /**
     * The negative button is labelled with the logout string; taps on it reach
     * FingerprintAuthCallback.
     */
    private fun biometricPromptInfo(): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.confirm_fingerprint_to_continue))
                .setNegativeButtonText(getString(R.string.logout))
                .build()
    }

    /**
     * Slides in from the right. An IllegalStateException, as when committing after state is saved,
     * is logged and the transaction is dropped; replaceFragmentFromLeft below does the same with
     * the reverse animations.
     */
    private fun replaceFragmentFromRight(idRes: Int, fragmentFrom: Fragment, isHasEffect: Boolean) {
        try{
            if (isHasEffect)
                supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left).replace(idRes, fragmentFrom).commit()
            else supportFragmentManager.beginTransaction().replace(idRes, fragmentFrom).commit()
        } catch(e: IllegalStateException) {
            DebugLog.e(TAG, e.message ?: "")
        }
    }

    private fun replaceFragmentFromLeft(idRes: Int, fragmentFrom: Fragment, isHasEffect: Boolean) {
        try {
            if (isHasEffect)
                supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right).replace(idRes, fragmentFrom).commit()
            else supportFragmentManager.beginTransaction().replace(idRes, fragmentFrom).commit()
        } catch(e: IllegalStateException) {
            DebugLog.e(TAG, e.message ?: "")
        }
    }

    /**
     * Sets the campaign type on the inbox and restarts its campaign list at page 0; nothing
     * happens when containerInbox holds no LeadFragment.
     */
    private fun getDetailCampaigns(priority: Int) {
        val lead: LeadFragment? = supportFragmentManager.findFragmentById(R.id.containerInbox) as? LeadFragment
        lead?.apply {
            setCurrentTypeCampaign(priority)
            getCampaigns(page = 0)
        }
    }

    /**
     * Fetch the user detail and ask for the fingerprint when the profile enables it
     */
    private fun getUserDetail() {
        preferences()?.apply {
            val userID = this.currentUser?.getCurrentUserView(this@MainActivity.preferences())?.userID
            // Without a user ID, or, on the next line, without a current company, nothing is
            // fetched and no prompt can appear.
            if (userID == null) return
            val companyID = preferences()?.currentCompany?.id ?: return
            val params = hashMapOf<String, Any>()
            authViewModel?.getDetailUser(params, userID)?.observe(this@MainActivity, androidx.lifecycle.Observer {
                showFinger(it!!)
            })
        }
    }

    private fun showFinger(jsonObject: JsonObject) {
        try {
            if (jsonObject.has("profile")) {
                val profile = jsonObject["profile"]?.asJsonObject
                if (profile != null) {
                    if (profile.has("finger_recognize_on")) {
                        // The prompt runs only when the profile flag is true, the launch asks for
                        // it (a fresh sign-in does not) and both prompt and info are already set. A missing or non-string field throws, and that is
                        // caught and logged below.
                        val canTouchID = Util.isTrue(profile.get("finger_recognize_on").asString)
                        if (canTouchID && mIsShowFinger) {
                            mPromptInfo?.apply {
                                // call finger print
                                mBiometricPrompt?.authenticate(this)
                            }

                        }
                    }
                }
            }
        } catch (ex: Exception) {
            DebugLog.d(TAG, ex.message ?: "")
        }
    }

    /**
     * Fetches contact detail by user ID and stores the user's time zone. The zone name starts as
     * "US/Arizona": with data that has tz_str, that value is stored and used; with data lacking
     * it, "US/Arizona" is used; with no data, tzStr takes the device default but the lookup still
     * uses "US/Arizona". The updated user is written back to preferences.
     */
    private fun getContactDetail() {
        val params = HashMap<String, Any>()
        params["get_by_user_id"] = 1
        val userID = preferences()?.currentUser?.getCurrentUserView(preferences())?.userID
            ?: return
        val companyID = preferences()?.currentCompany?.id ?: return
        val getContactDetail = authViewModel?.getContactDetail(params, userID) ?: return
        getContactDetail.observe(
            this@MainActivity,
            Observer { response: JsonObject? ->
                if (response == null)
                    return@Observer
                try {
                    val prefs = preferences()
                    val userView = prefs?.currentUser
                    val userDetail = userView?.user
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
                    preferences()?.currentUser = userView
                } catch (exception: Exception) {
                    DebugLog.d("error", exception.message ?: "")
                }

            }
        )
    }

    /**
     * Tablets label the all-apps entry; phones get an empty label.
     */
    private fun setTextComponent() {
        binding?.layoutToolbar?.setAllAppText(if (isTablet()) string(R.string.all_apps) else "")
    }

    /**
     * Registers this device's messaging token for the company. When no token is stored, it asks
     * FirebaseMessaging for one, stores it if non-empty and calls itself again. With a token, it
     * posts company_id, user_id, registration_id, mobile_type 0 and is_fcm_token 1, but only when
     * the token is non-empty and both IDs are non-zero. The empty observer only keeps the request
     * active.
     */
    private fun switchCurrentCompany(company: Company?) {
        val prefs = this@MainActivity
            .getSharedPreferences("ah_firebase_ai.paradox.regis", Context.MODE_PRIVATE)
        val regId = prefs?.getString("regId", "")
        if (StringUtils.isEmpty(regId)) {
            DebugLog.d(TAG, "regId Manual: $regId")
            FirebaseMessaging.getInstance().token
                    .addOnCompleteListener { task: Task<String> ->
                        if (!task.isSuccessful) {
                            return@addOnCompleteListener
                        }
                        val token = task.result ?: ""
                        if (StringUtils.isNotEmpty(token)) {
                            storeRegIdInPref(task.result ?: "")
                        }
                        switchCurrentCompany(company)
                    }
        } else {
            company ?: return
            val regId1 = prefs?.getString("regId", "")
            DebugLog.d(TAG, "regId Exist")
            val params = java.util.HashMap<String, Any>()
            val companyID = company.id ?: 0L
            val userID = preferences()?.currentUser?.getCurrentUserView(preferences())?.userID
                    ?: 0L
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
                val switchCurrentCompany = companyViewModel?.switchCurrentCompany(header, params)
                switchCurrentCompany?.observe(this, Observer { })
            }
        }
    }

    /**
     * Same preferences file and regId key that switchCurrentCompany reads; apply writes
     * asynchronously.
     */
    private fun storeRegIdInPref(token: String?) {
        val pref = getSharedPreferences("ah_firebase_ai.paradox.regis", Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putString("regId", token)
        editor.apply()
    }

    /**
     * When the assist flag is not true, the candidates tab opens MenuFragment for the launch
     * candidate or, if that is 0, the token candidate. When the flag is true, the assist tab opens
     * only once request headers have been stored.
     */
    internal fun showOliviaAssist(isShowAssit: Any) {
        if (!Util.isTrue(isShowAssit.toString())) {
            tabSelect(R.id.tvFooterCandidates)
            if (mCandidateID != 0L)
                fragmentToRootNoStack(MenuFragment.newInstance(mCandidateID), false)
            else
                fragmentToRootNoStack(MenuFragment.newInstance(mCandidateIDToken), false)
        } else {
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

    /**
     * After a candidate is saved, the inbox is rebuilt from the stored default menu item and its
     * filter. Action 0 reloads the inbox with the candidate passed in here, 1 does nothing more, 2
     * opens interview scheduling, and any other action opens outbound for the saved lead.
     */
    fun showAddCandidate(candidateDetail: CandidateDetail?) {
        bringToFrontNoFooter()
        val fragment = AddNewCandidateFragment.newInstance()
        fragment.setOnClickAddCandidate(object : AddNewCandidateFragment.OnClickAddCandidate {
            override fun successAdd(action: Int, leadDetail: CandidateDetail?, isReload: Boolean) {
                val menuHolderItem = preferences()?.defaultMenuItem
                val menuPosition = menuHolderItem?.position ?: AppParams.MenuItem.MENU_INBOX.value
                val filterData = JsonUtil.toJson(menuHolderItem?.filterData)
                replaceViewInbox(menuHolderItem, menuPosition, "", filterData)
                when (action) {
                    0 -> {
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

    /**
     * Removes four tagged helper fragments, then pops the back stack to the campaign-type entry.
     */
    private fun removeFragment(manager: FragmentManager) {
        removeFragmentByTag(manager, AppParams.FragmentTagName.TAG_FRAGMENT_HOLDER.value)
        removeFragmentByTag(manager, AppParams.FragmentTagName.TAG_FRAGMENT_CAMPAIGN_TYPE.value)
        removeFragmentByTag(manager, AppParams.FragmentTagName.TAG_FRAGMENT_GLIDE.value)
        removeFragmentByTag(manager, AppParams.FragmentTagName.TAG_FRAGMENT_GLIDE_TAG.value)
        FragmentUtil.popBackStack(supportFragmentManager, AppParams.FragmentTagName.TAG_FRAGMENT_CAMPAIGN_TYPE.value,
                null)
    }

    private fun removeFragmentByTag(manager: FragmentManager, tag: String) {
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            try {
                // commitAllowingStateLoss lets the removal go through after state has been saved.
                manager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            } catch (e: IllegalStateException) {
                DebugLog.d(TAG, e.message ?: "")
            }

        }
    }

    /**
     * isEffect false forces navigation past the already-current and loading checks.
     */
    fun jobsTab(isEffect: Boolean = true) {
        if (isEffect && (mCurrentNavigation == AppParams.TabNavigation.MY_JOB.ordinal || mIsLoading)) {
            return
        }
        tabSelect(R.id.tvFooterMyJob)
        val fragment = MyJobFragment.newInstance()
        controlNavigation(R.id.container, fragment, isEffect)
    }

    /**
     * Unlike the other tabs, this sets mCurrentNavigation and the direction itself instead of
     * calling tabSelect. Coming from -1 (no tab), the direction is always RIGHT. AllAppFragment
     * goes into containerNoHeader.
     */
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
        // Phones show CalendarFragment unless the company enables all calendars; tablets always
        // show AllCalendarFragment. The views in containerNoHeader are removed afterwards.
        if (!isTablet()) {
            val companySuper = preferences()?.companySuper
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

    /**
     * Clears all fragments, slides the given fragment into containerNoHeader and clears the nav
     * bar selection. Resetting to -1 means no tab counts as current, so any tab can be opened
     * next.
     */
    fun gotoEvent(fragment: Fragment, tag: Any) {
        FragmentUtil.removeAllFragment(this)
        replaceFragmentFromRight(R.id.containerNoHeader, fragment, true)
        binding?.navAppBar?.updateNavAppBar(null)
        mCurrentNavigation = -1
    }

    /**
     * Only on phones, and only when the open lead detail shows the pushed candidate, is the badge
     * cleared and that detail refreshed.
     */
    internal fun showPush(candidateID: Long) {
        showNotification(false)
        if (!isTablet()) {
            val fragment = supportFragmentManager.findFragmentById(R.id.containerNoFooter)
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

    /**
     * The badge is cleared only when no push candidate is pending; the assist tab is hidden unless
     * the company setting is true.
     */
    private fun initBottomBar() {
        val candidateID = preferences()?.candidateIDPush
        if (candidateID == 0L) {
            ShortcutBadger.applyCount(applicationContext, 0)
        }
        showNotification(false)
        val activateOliviaAssist = preferences()?.companySuper?.companySettings?.oliviaAssistOn ?: ""
        if (!Util.isTrue(activateOliviaAssist.toString())) {
            showHideAssist(false)
        }
    }

    /**
     * Clears the back stack, then replaces container without animation.
     */
    private fun callFragmentOnActivityFromLeft(fragmentTo: Fragment) {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        removeAllFragmentOnBackStack()
        when (currentFragment) {
            is MenuFragment -> replaceFragment(R.id.container, fragmentTo, false)
            else -> replaceFragment(R.id.container, fragmentTo, false)
        }
    }

    /**
     * Clears the back stack and makes the fragment the only one in container. The four animations
     * also cover popping. If the commit throws IllegalStateException, the same replace is retried
     * with commitAllowingStateLoss.
     */
    private fun fragmentToRootNoStack(fragmentTo: Fragment, isEffect: Boolean) {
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

    /**
     * Stores the data it draws, which the tablet banner tab handlers in initListener reuse.
     */
    fun initCampaign(type: Int, campaignDetail: CampaignDetail?, campaignObject: MutableList<CampaignTypeObject>, campaign: Campaign?) {
        mCampaign = campaign
        FragmentUtil.initCampaign(applicationContext, isTablet(), binding?.cVCampaignBannerTablet,
                type, campaignDetail, campaignObject, campaign, binding?.tvCampaignDetailResponseTablet,
                binding?.tvCampaignDetailPendingTablet, binding?.tvCampaignDetailDeclinedTablet, binding?.tvCampaignDetailEngagedTablet, binding?.tvCampaignDetailAllTablet)
        mCampaignDetail = campaignDetail
        mCampaignObject = campaignObject
    }

    /**
     * Removes every child view of containerNoHeader.
     */
    private fun bringToFrontContainer() {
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
        Timer().schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    binding?.layoutToolbar?.setVisible(isShow)
                }
            }
        }, 5L)
    }


    /**
     * Event, employee and my-profile screens refresh in place when their menus exist. Otherwise
     * the stored default item's position (0 when missing) decides: status types show the filter,
     * my-jobs refreshes MyJobFragment, campaigns reopen the list when campaigns are on, and the
     * calendar refreshes. Every other case opens the inbox.
     */
    fun replaceMenu(currentFragment: Fragment? = null) {
        val isCampaignOn = Util.isTrue(preferences()?.companySuper?.companySettings?.campaignOn)
        val isCalendarEnabled = binding?.navAppBar?.isCalendarsVisible() ?: false
        val defaultMenuItem: MenuObject? = preferences()?.defaultMenuItem
        when {
            (currentFragment is EvManagementFragment || currentFragment is EvDetailManagementFragment) && showHideEvent() -> {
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
                val position = preferences()?.defaultMenuItem?.position ?: 0
                when {
                    // Status-type positions open FilterFragment when container is visible;
                    // otherwise the inbox menu becomes the default and the inbox opens.
                    position in AppParams.MenuItem.statusTypes.map { it.value } -> {// Go to Filter
                        if (binding?.container?.isVisible == true) {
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
                        val isMyJobsEnabled = binding?.navAppBar?.isMyJobsVisible() == true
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
                            // Only a calendar already in container is refreshed, and always as
                            // CalendarFragment with isMyCalendar set, even when
                            // AllCalendarFragment was showing.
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

    /**
     * Reloads the inbox list from page 0.
     */
    fun reloadLead() {
        val candidateFragment = supportFragmentManager
                .findFragmentById(R.id.containerInbox)
        if (candidateFragment is LeadFragment) {
            candidateFragment.loadData(0)
        }
    }

    /**
     * Opens the inbox with an explicit menu item, inbox type, key and filter, skipping the
     * default-item lookup of the overload below.
     */
    fun replaceViewInbox(menuObject: MenuObject?, inboxType: Int, key: String?, filterData: String?) {
        mIsSearchFirst = true
        showFilter(false)
        replaceFragment(R.id.containerInbox, LeadFragment.newInstance(menuObject, inboxType, key, filterData), false)
    }

    /**
     * Opens the inbox from the stored default item, with position -1 when none is stored. A
     * position outside CEMTypes replaces the stored item with the home menu before the first
     * redirect, and with the inbox menu after it, but the LeadFragment still receives the item and
     * position read beforehand. The lead ID comes from the shared media data, then the current
     * lead, else 0.
     */
    fun replaceViewInbox() {
        mIsSearchFirst = true
        showFilter(false)
        setToolBarShowTablet(string(R.string.candidate_inbox))
        val defaultMenuItem = preferences()?.defaultMenuItem
        val filters: FilterData? = defaultMenuItem?.filterData
        var inbox = defaultMenuItem?.position ?: -1
        if (inbox !in AppParams.MenuItem.CEMTypes.map { it.value }) {
            if (isRedirectToHome) {
                preferences()?.defaultMenuItem = MenuFragment.getHomeMenu(applicationContext, preferences()
                        ?.companySuper?.userHomePage)
            } else {
                preferences()?.defaultMenuItem = MenuFragment.getInboxMenu(applicationContext)
            }
        }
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
        // The detail fragment is removed whichever way the filter is toggled.
        FragmentUtil.removeFragment(this, supportFragmentManager.findFragmentById(R.id.containerDetail))
        if (isShow) {
            binding?.container?.visibility = View.VISIBLE
            binding?.llContent?.visibility = View.GONE
        } else {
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
        binding?.navAppBar?.setVisible(isShow)
        binding?.viewShadowBottom?.setVisible(isShow)
    }

    /**
     * Set the incoming fragment preparation to display
     */
    fun replaceFragment(idRes: Int, fragment: Fragment, isEffect: Boolean) {
        try {
            val ft = supportFragmentManager.beginTransaction()
            val oldFragment = FragmentUtil.getFragmentFromResID(this@MainActivity, idRes)
            if (null != oldFragment) {
                ft.remove(oldFragment)
            }
            if (isEffect)
                ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left).replace(idRes, fragment).commit()
            else ft.replace(idRes, fragment).commit()
        } catch (e: IllegalStateException) {
            DebugLog.e(TAG, e.message ?: "")
        }
    }

    /**
     * Tagged variant; it does not remove the old fragment explicitly.
     */
    fun replaceFragment(idRes: Int, fragment: Fragment, isEffect: Boolean, tag: String) {
        try {
            if (isEffect) {
                supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.enter_from_right,
                        R.anim.exit_to_left).replace(idRes, fragment, tag).commit()
            } else {
                supportFragmentManager.beginTransaction().replace(idRes, fragment, tag).commit()
            }
        } catch (e: IllegalStateException) {
            DebugLog.e(TAG, e.message ?: "")
        }
    }

    /**
     * Shows at most one dialog at a time. The lifecycle observer clears the field when that same
     * instance is destroyed, so a later error can show a new one.
     */
    private fun showConfirmDialog(strError: String) {
        if (dialog == null) {
            dialog = ConfirmErrorFragment.newInstance(strError)
            val shownDialog = dialog
            // Add listener to handle Confirm action in Dialog
            dialog?.setConfirmAction(this)
            dialog?.show(supportFragmentManager, "")
            shownDialog?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && dialog === shownDialog) {
                    dialog = null
                }
            })
        }
    }

    /**
     * Refreshes the detail for the stored current lead ID, or 0 when none is stored.
     */
    fun reloadDetail(isShowLoading: Boolean = true) {
        val fragment = supportFragmentManager.findFragmentById(R.id.containerDetail)
        if (fragment is LeadDetailFragment) {
            fragment.refreshData(preferences?.currentLeadID ?: 0L, isShowLoading)
        }
    }

    fun showBottomSheet(fragment: BottomSheetFragment?, resID: Int) {
        fragment?.show(supportFragmentManager, resID)
    }

    /**
     * The saved-changes toast appears even when containerDetail holds no lead detail.
     */
    fun reloadJob(jobID: String) {
        when (val fragment = supportFragmentManager.findFragmentById(R.id.containerDetail)) {
            is LeadDetailFragment -> {
                fragment.reloadJob(jobID)
            }
        }
        Util.showToast(this, null, getString(R.string.your_changes_have_been_saved), R.color.colorYellowBg,
                R.color.colorYellowText, AppParams.Direction.TOP.ordinal, 0)
    }

    fun reloadInbox(candidateDetail: CandidateDetail?) {
        when (val fragment = supportFragmentManager.findFragmentById(R.id.containerInbox)) {
            is LeadFragment -> {
                fragment.reloadInbox(candidateDetail)
            }
        }
    }

    /**
     * Rebuilds and saves the request headers, then asks for init data with alerts, settings,
     * companies and home page. With no cached menu items and a company ID that converts to
     * non-zero, the inbox menu is fetched alongside and both results go to one handler; otherwise
     * only init data is observed. Contact detail is fetched every time.
     */
    fun getDataMenu(isFirstLoad: Boolean, loadInbox: Boolean, clearListener: Boolean, isShowLoading: Boolean = true,
                    permissionCallBack: (() -> Unit)? = null) {
        if (loadInbox) {
            setDisableViewForLoading(true)
        }

        val loginToken = preferences()?.loginToken ?: ""
        val currentCompanyID = preferences()?.currentCompany?.id?.toString() ?: ""
        val deviceID = Util.deviceID(applicationContext)
        preferences()?.removeHeader()
        if (!clearListener && isShowLoading) {
            phoneLoading()
        }
        val headers = LanguageUtil.setHeader(this, loginToken, deviceID, preferences(), isTablet())
        preferences()?.saveHeaders(headers)
        val params = hashMapOf<String, Any>()
        params["count_alert"] = 1
        params["get_settings"] = 1
        params["get_companies"] = 1
        params["count_company"] = 1
        params["company_id"] = currentCompanyID
        params["is_mobile"] = 1
        params["order_folder"] = WordUtils.getSortFolder(applicationContext, preferences())
        params["get_user_home_page"] = 1
        params["new_ui"] = 1

        if (MenuFragment.getMenuItems() == null && NumberUtil.convertLongSafe(currentCompanyID) != 0L) {
            ObserverHelper.observeMultipleLiveData(this, companyViewModel?.getInitData(params),
                    menuViewModel?.getCandidateInbox(), callBack = GetDataMenuCustomizeHandler(clearListener, this,
                    loadInbox, isShowLoading, permissionCallBack, loginToken, deviceID, isFirstLoad))
        } else {
            // Reload data all tabs
            companyViewModel?.getInitData(params)?.observe(this, GetDataMenuCompanyHandler(clearListener, this,
                    loadInbox, isShowLoading, permissionCallBack, loginToken, deviceID, isFirstLoad))
        }
        getContactDetail()
    }

    fun updateUI(companySuper: InitCompany, loadInbox: Boolean, clearListener: Boolean, redirectToScreen: (() -> Unit)? = null) {
        DebugLog.d(TAG, "Load company init")

        // Change text in menu and tabs if Language is changed
        val cacheLocale = preferences?.companySuper?.languageCode ?: ""
        // On phones, a language code that differs from the cached one stores the new data, resets
        // the menu and reloads everything, skipping the rest.
        if (!isTablet() && cacheLocale.isNotEmpty() && !(companySuper.languageCode ?: "").equals(cacheLocale, ignoreCase = true)) {
            preferences()?.companySuper = companySuper
            MenuFragment.resetMenuData()
            getDataMenu(isFirstLoad = false, loadInbox = true, clearListener = false)
            return
        }

        // Init new data to clear data in App
        val cachedCompanySuper = preferences()?.companySuper
        // The fresh init data carries over the cached menu data and ACL permission info (empty
        // when none is cached), since the init response is not relied on for them.
        companySuper.menuData = cachedCompanySuper?.menuData
        val aclPermissionInfo = cachedCompanySuper?.aclPermissionInfo ?: AclPermissionInfo()
        companySuper.aclPermissionInfo = aclPermissionInfo
        preferences()?.companySuper = companySuper
        preferences()?.currentUser?.user?.updateAvatarRole(preferences(), companySuper)

        // Init languages
        LanguageUtil.setLanguage(this, preferences())
        if (!isTablet()) {
            // Change text in tabs
            AppParams.TabNavigation.entries.forEach { tab ->
                if (tab == AppParams.TabNavigation.MY_CALENDAR) {
                    val isShowCalendars = preferences?.companySuper?.showAllCalendar() == true
                    tab.resName = when (isShowCalendars) {
                        true -> R.string.calendars
                        false -> R.string.my_calendar
                    }
                }
            }
            binding?.layoutToolbar?.setTitle(string(getCurrentTab()?.resName))
        } else {
            binding?.layoutToolbar?.setAllAppText(string(R.string.all_apps))
        }

        if (loadInbox) {
            val fragment = if (isTablet()) {
                supportFragmentManager.findFragmentById(R.id.containerInbox) as? LeadFragment
            } else {
                supportFragmentManager.findFragmentById(R.id.containerNoHeader) as? LeadFragment
            }
            fragment?.setTextSort()
        }
        setTextComponent()

        // Update the greetings message on Assist screen
        if (!isTablet()) {
            (supportFragmentManager.findFragmentById(R.id.container) as? AssistFragment)?.apply {
                clearGreeting()
                getInitAssist()
            }
        }
        // clearListener only refreshes the tablet header and avatar, skipping company selection
        // and the redirect; phones otherwise check the app version.
        if (clearListener) {
            reloadCompanyData()
            return
        } else if (!isTablet()) {
            getVersionApp()
        }

        // Show Switch Company
        val companyList = companySuper.companies?.companies ?: mutableListOf()
        // A user with no companies is sent back to LoginActivity.
        if (companyList.isEmpty()) {
            hideLoading()
            ActivityUtil.callActivity(this, LoginActivity::class.java, true)
            return
        }
        preferences()?.menuData = companySuper.menuData
        // Admin viewers see every company, while others see only permitted ones; a default company
        // is picked only from the permitted list.
        val showedList = companyList.filter { company ->
            (preferences()?.viewAdmin == 1) || Util.isTrue(company.hasPermission?.toString())
        }.toMutableList()
        val companies = showedList.filter { company ->
            Util.isTrue(company.hasPermission?.toString())
        }

        if (preferences()?.currentCompany != null) {
            val tempCompany = preferences()?.currentCompany
            var isExisted = true
            showedList.forEach { company ->
                if (company.logoUri.equals(tempCompany?.logoUri, ignoreCase = true) &&
                        company.name.equals(tempCompany?.name, ignoreCase = true) && company.id == tempCompany?.id) {
                    isExisted = false
                }
            }
            // isExisted stays true when no shown company matches the current one by logo, name and
            // ID; the first permitted company then becomes current.
            if (isExisted) {
                if (companies.isNotEmpty()) {
                    preferences()?.currentCompany = companies[0]
                }
            }
        } else {
            if (companies.isNotEmpty()) {
                preferences()?.currentCompany = companies[0]
            }
            // Tablets with no prior current company reload the menu with the newly chosen company
            // and stop here.
            if (isTablet()) {
                getDataMenu(isFirstLoad = false, loadInbox = true, clearListener = false)
                return
            }
        }

        if (preferences()?.currentCompany == null) {
            return
        }
        // From here on a current company exists: the messaging token is registered, the screen
        // redirect runs, and the header, assist and notification icon are refreshed.
        switchCurrentCompany(preferences()?.currentCompany)
        val isAssistEnabled = companySuper.companySettings?.oliviaAssistOn ?: ""

        redirectToScreen?.invoke()
        setHeader()
        if (Util.isTrue(isAssistEnabled.toString())) {
            showHideAssist(true)
        } else {
            showHideAssist(false)
        }

        // Show Notification Message if it has
        showNotification(false)
    }

    /**
     * The empty-state panel shows with the given text and an optional clear-filter action; hiding
     * it leaves viewNoData as it is.
     */
    fun noDataLead(isError: Boolean, text: String, isShowClear: Boolean = true) {
        if (isError) {
            binding?.viewNoData?.visible()
            binding?.imgLeadNoData?.setImageResource(R.mipmap.no_data)
            binding?.tvEmptyString?.setText(text)
            binding?.llEmptyList?.visible()
            binding?.llNoData?.visible()
            showFilterClear(isShowClear)
        } else {
            binding?.llEmptyList?.gone()
            binding?.llNoData?.gone()
        }
    }

    fun showFilterClear(isShow: Boolean) {
        binding?.tvFilterClear?.setVisible(isShow)
    }

    fun activityLauncher(): CustomActivityResult<Intent, ActivityResult> = activityLauncher

    fun isLoading() = mIsLoading

    fun showActionInterview(lead: CandidateDetail?) {
        ExecuteRequest.getInitScheduling(this, lead, isTablet())
    }

    /**
     * A null lead opens nothing. An edit-info success shows the generic saved message; other
     * actions show the text the fragment passes back.
     */
    fun showOutBound(lead: CandidateDetail?) {
        lead?.let { itLead ->
            val fragment = OutBoundFragment.newInstance(itLead, ActionProfileOption.ACTION_SCREEN.ordinal, true)
            fragment.setListenerOutBound(object : ActionLeadListener {
                override fun onSuccess(isReset: Boolean, action: Int, valueChange: String) {
                    if (action == ActionProfileOption.ACTION_EDIT_INFO.ordinal) {
                        Util.showToast(this@MainActivity, null, getString(R.string.your_changes_have_been_saved), R.color.colorYellowBg, R.color.colorYellowText, AppParams.Direction.TOP.ordinal, 0)
                    } else {
                        Util.showToast(this@MainActivity, null, valueChange, R.color.colorYellowBg, R.color.colorYellowText, AppParams.Direction.TOP.ordinal, 0)
                    }
                }

                override fun onFail() {
                    hideLoading()
                }

            })
            fragment.show(supportFragmentManager, "")
        }
    }

    /**
     * On a phone's first load, the candidates tab opens and the user detail is fetched only the
     * first time; later loads refresh an open all-apps screen. Tablets set the toolbar title from
     * my-profile or the default menu's name, with a blank name becoming the inbox title, and
     * rebuild the menu screen when loadInbox is set.
     */
    internal fun redirectToScreen(isFirstLoad: Boolean, loadInbox: Boolean, companySuper: InitCompany?) {
        updateOliviaAssistAvatar()
        val currentFragment = FragmentUtil.getCurrentFragment(this)

        if (!isTablet()) {
            if (isFirstLoad) {
                menuTab()
                if (firstTime) {
                    getUserDetail()
                }
                firstTime = false
            } else if (currentFragment is AllAppFragment) {
                currentFragment.reload()
            }
        } else {
            val toolbarTitle: String? = if (currentFragment is ElMyProfileFragment) {
                string(R.string.my_profile)
            } else {
                val menuItem = AllAppFragment.hasNewValueCurrentMenu(applicationContext, preferences?.defaultMenuItem?.position)
                menuItem?.name?.let { if (it.isBlank()) string(R.string.candidate_inbox) else it }
            }
            setToolBarShowTablet(toolbarTitle)

            binding?.layoutToolbar?.setTitleToolbarName(preferences)
            if (loadInbox)
                replaceMenu(currentFragment)
        }
        isRedirectToHome = false

        // In one environment, the agreement modal appears when the company's app statement says to
        // show it.
        if (EnvironmentUtil.isMcHire()) {
            val mobileAppStatement = companySuper?.companySettings?.mobileAppStatement
            val isShowModal = companySuper != null &&
                    mobileAppStatement != null &&
                    mobileAppStatement.isShowModal
            if (isShowModal) {
                showAgreementModal()
            }
        }
    }

    fun setToolBarShow(menuObject: MenuObject?, inboxType: Int) {
        var txt: TextViewSemiBoldCustomView? = null
        binding?.layoutToolbar?.binding?.llRightBar?.visibility = View.VISIBLE
        if (menuObject != null) {
            // Filter-style inbox types with sub-filters show "name - " and the sub-filters joined
            // by " - ", so "Location" with [A, B] reads "Location - " and "A - B". Other inbox
            // types clear the item's sub-filters and show only the menu name.
            if (listOf(
                    AppParams.MenuItem.MENU_LOCATION.value,
                    AppParams.MenuItem.MENU_GROUP.value,
                    AppParams.MenuItem.MENU_START_KEY.value,
                    AppParams.MenuItem.MENU_SOURCE.value,
                    AppParams.MenuItem.MENU_REFERREDBY.value,
                    AppParams.MenuItem.MENU_VIEW_BY_JOB.value,
                    AppParams.MenuItem.MENU_STAGE.value,
                    AppParams.MenuItem.MENU_CAMPAIGNS.value
                ).contains(inboxType)) {
                binding?.layoutToolbar?.binding?.tvShowNameMenu?.visibility = View.GONE
                binding?.layoutToolbar?.binding?.llShowFilter?.visibility = View.VISIBLE
                binding?.layoutToolbar?.binding?.tvShowNameMenuFilter?.visibility = View.VISIBLE
                binding?.layoutToolbar?.binding?.tvShowNameMenuFilterSub?.visibility = View.VISIBLE
                if (menuObject.subFilterMenu.isNotEmpty()) {
                    binding?.layoutToolbar?.binding?.tvShowNameMenuFilter?.text = "${menuObject.name} - "
                    txt = binding?.layoutToolbar?.binding?.tvShowNameMenuFilterSub
                    txt?.text = WordUtils.join(menuObject.subFilterMenu, " - ")
                } else {
                    binding?.layoutToolbar?.binding?.llShowFilter?.visibility = View.GONE
                    binding?.layoutToolbar?.binding?.tvShowNameMenuFilter?.visibility = View.GONE
                    binding?.layoutToolbar?.binding?.tvShowNameMenuFilterSub?.visibility = View.GONE
                    txt = binding?.layoutToolbar?.binding?.tvShowNameMenu
                    txt?.visibility = View.VISIBLE
                }
            } else {
                menuObject.subFilterMenu.clear()
                binding?.layoutToolbar?.binding?.llShowFilter?.visibility = View.GONE
                binding?.layoutToolbar?.binding?.tvShowNameMenuFilter?.visibility = View.GONE
                binding?.layoutToolbar?.binding?.tvShowNameMenuFilterSub?.visibility = View.GONE
                txt = binding?.layoutToolbar?.binding?.tvShowNameMenu
                txt?.visibility = View.VISIBLE
            }
            setTextComponent()
        } else {
            txt = binding?.layoutToolbar?.binding?.tvShowNameMenu
            txt?.visibility = View.VISIBLE
        }
    }

    fun inboxTabPerformClick() {
        // Pop once per entry present now; popping is asynchronous, so the count is read only once
        repeat(supportFragmentManager.backStackEntryCount) {
            FragmentUtil.popBackStack(supportFragmentManager, null, null)
        }
        // Then selects the candidates tab, stores the inbox menu as default and slides a fresh
        // inbox into containerNoHeader from the left.
        tabSelect(R.id.tvFooterCandidates)
        val menuFragment = MenuFragment.getInboxMenu(applicationContext)
        preferences()?.setDefaultMenuItem(menuFragment)
        replaceFragmentFromLeft(
            R.id.containerNoHeader,
            LeadFragment.newInstance(menuFragment, AppParams.MenuItem.MENU_INBOX.value, true),
            true
        )
    }

    /**
     * A notification tap reopens jobs even when jobs is the current tab, but never while loading.
     */
    fun jobsTab(id: String, jobID: String, isNotifyClick: Boolean = false, meta: Meta? = null) {
        if ((mCurrentNavigation !=  TabNavigation.MY_JOB.ordinal || isNotifyClick) && !mIsLoading) {
            tabSelect(R.id.tvFooterMyJob)
            replaceFragment(R.id.container, MyJobFragment.newInstance(id, jobID, meta), true)
        }
    }

    fun menuTabFromLeft() {
        if(!mIsLoading) {
            callFragmentOnActivityFromLeft(MenuFragment.newInstance())
        }
    }

    /**
     * Uses the current company's AI logo, then the company settings' logo, else an empty URI.
     */
    private fun updateOliviaAssistAvatar() {
        val oliviaLogoUri = preferences()?.currentCompany?.aiLogoUri ?: preferences()?.companySuper?.companySettings?.aiLogoUri ?: ""
        if (isTablet()) {
            menuAppBarFragment?.imgAssist?.loadFromUrl(oliviaLogoUri)
        } else {
            binding?.navAppBar?.setAssistImg(oliviaLogoUri)
        }
    }

    fun hiddenPushBadge() {
        ShortcutBadger.applyCount(applicationContext, 0)
        showNotification(false)
    }

   /**
    * Tablets also keep the assist button hidden during an offline session.
    */
   private fun showHideAssist(isShow: Boolean) {
        if (isTablet()) {
            menuAppBarFragment?.imgAssist?.setVisible(isShow && !EnvironmentUtil.isOfflineModeStarted())
        } else {
            binding?.navAppBar?.setAssistTabVisible(isShow)
        }
    }

    fun isAssistVisible(): Boolean {
        if (isTablet()) {
            return menuAppBarFragment?.imgAssist?.isVisible ?: false
        } else {
            return binding?.navAppBar?.isAssistTabVisible() ?: false
        }
    }

    private fun showHideEmployee(): Boolean {
        return AllAppFragment.hasEmployeeMenu()
    }

    private fun showHideEvent(): Boolean {
        return AllAppFragment.hasEventMenu()
    }

    /**
     * An ID that maps to no tab keeps the current tab, and because previous then equals current
     * the direction becomes LEFT. The call also refreshes assist visibility, makes
     * containerNoHeader non-clickable, and updates the title and nav bar for the resulting tab.
     */
    fun tabSelect(tabInt: Int) {
        var mPreviousNavigation  = mCurrentNavigation
        when (tabInt) {
            R.id.tvFooterAssist -> { mCurrentNavigation = TabNavigation.ASSIST.ordinal }
            R.id.tvFooterCandidates -> { mCurrentNavigation = TabNavigation.CANDIDATE.ordinal }
            R.id.tvFooterMyCalendar -> { mCurrentNavigation = TabNavigation.MY_CALENDAR.ordinal }
            R.id.tvFooterMyJob -> { mCurrentNavigation = TabNavigation.MY_JOB.ordinal }
        }
        mDirectionNavigation = (if (mPreviousNavigation < mCurrentNavigation) Direction.RIGHT else Direction.LEFT).ordinal
        showHideAssist(preferences()?.companySuper?.companySettings?.oliviaAssistOn.isTrue())
        setFrameNoHeaderClickAble(false)

        binding?.layoutToolbar?.setTitle(string(getCurrentTab()?.getResName()))

        // Update Navigation App Bar
        var tabNavigation: TabNavigation? = null
        TabNavigation.values().forEach {
           if (it.ordinal == mCurrentNavigation) {
                tabNavigation = it
           }
        }
        binding?.navAppBar?.updateNavAppBar(tabNavigation?.getTabNavigationType())
    }

    /**
     * Returns null while mCurrentNavigation is -1.
     */
    private fun getCurrentTab(): TabNavigation?  {
        TabNavigation.values().forEach {
            if (it.ordinal == mCurrentNavigation) {
                return it
            }
        }
        return null
    }

    fun setHeader() {
        binding?.layoutToolbar?.llMenuViewAsUser?.initInfo(preferences())
    }

    fun showSearchMenu() {
        val fragment = SearchFragment.Companion.newInstance(preferences()?.getDefaultMenuItem())
        // The search listener is set on the companion, shared by all SearchFragment instances.
        SearchFragment.Companion.setSearchListener(this)

        if (!isTablet()) {
            bringToFrontNoFooter()
            ActivityUtil.callFragmentOnActivityByResId(this, fragment,
                    R.id.containerNoFooter)
        } else {
            fragment.show(supportFragmentManager, fragment.tag)
        }
    }

    /**
     * Reads the unread count from any countAlert key containing "unread", ignoring case, with the
     * last match winning; for example {"total_unread": "3"} gives 3. The icon is hidden over a
     * campaigns list in containerNoHeader or during an offline session. Unread alerts or a pending
     * push draw the active icon unless isRead.
     */
    fun showNotification(isRead: Boolean) {
        var unRead = 0
        val map = preferences()?.companySuper?.countAlert
        if (map is LinkedTreeMap<*, *>) {
            map.forEach {
                val keyMap = it.key?.toString() ?: ""
                if (keyMap.contains("unread", true)) {
                    val value = it.value?.toString()
                    unRead = NumberUtil.convertIntSafe(value)
                }
            }
        }

        val notificationIcon = binding?.layoutToolbar?.binding?.imgAppBarTitleNotification

        val currentFragment = supportFragmentManager.findFragmentById(R.id.containerNoHeader)

        notificationIcon?.visibility = if (currentFragment is CampaignsFragment || EnvironmentUtil.isOfflineModeStarted()) View.GONE else View.VISIBLE

        if (unRead != 0 || preferences()?.candidateIDPush != 0L) {
            if (!isRead) {
                binding?.layoutToolbar?.binding?.imgAppBarTitleNotification?.setImageResource(
                    R.drawable.ic_notify_active)
            } else {
                binding?.layoutToolbar?.binding?.imgAppBarTitleNotification?.setImageResource(
                    R.drawable.ic_notifications)
            }
        } else {
            binding?.layoutToolbar?.binding?.imgAppBarTitleNotification?.setImageResource(
                R.drawable.ic_notifications)
        }
    }

    fun setToolBarShowTablet(name: String?) {
        binding?.layoutToolbar?.binding?.llRightBar?.visible()
        binding?.layoutToolbar?.binding?.tvShowNameMenu?.visibility = View.VISIBLE
        // Names longer than 40 characters are shortened by limitLength.
        binding?.layoutToolbar?.binding?.tvShowNameMenu?.text = name?.limitLength(40)
    }

    fun setupNavigationTitle(
            textSub: String? = null,
            title: String? = null,
            callBack: (() -> Unit)? = null
    ) {
        WordUtils.setupNavigationTitle(
            binding?.layoutToolbar?.binding?.tvShowNameMenu, textSub, title, callBack
        )
    }

    /**
     * Parsed as (tablet and ableHandleLoading) or forceShow, so forceShow also routes phones
     * through handleLoading.
     */
    fun showLoading(forceShow: Boolean = false) {
        if (isTablet() && ableHandleLoading() || forceShow) {
            handleLoading(true) {
                phoneLoading()
            }
        } else {
            phoneLoading()
        }

        mIsLoading = true
        setDisableViewWhenLoading(true)
    }

    /**
     * Clears the flag at once and runs the callback before input is re-enabled after its delay.
     */
    fun hideLoading(callBack: (() -> Unit)? = null) {
        handleLoading(false)
        phoneHiding()
        mIsLoading = false
        callBack?.invoke()
        setDisableViewWhenLoading(false)
    }

    /**
     * The overlay is shown at once but raised to the front only after 100 ms.
     */
    fun phoneLoading(bringToFront: Boolean = true) {
        mIsLoading = true
        if (bringToFront) {
            ActivityUtil.delayRunOnUIThread(this, 100L) {
                binding?.layoutLoadingMain?.root?.bringToFront()
            }
        }
        binding?.layoutLoadingMain?.root?.visible()
        Util.showLoading(binding?.layoutLoadingMain?.llLoadingView, binding?.layoutLoadingMain?.loadingView)
        setDisableViewWhenLoading(true)
    }

    /**
     * The overlay hides at once; the flag is cleared and input re-enabled after 1000 ms.
     */
    fun phoneHiding() {
        ActivityUtil.delayRunOnUIThread(this, 1_000) {
            mIsLoading = false
            setDisableViewWhenLoading(false)
        }
        binding?.layoutLoadingMain?.root?.gone()
        Util.hideLoading(binding?.layoutLoadingMain?.llLoadingView, binding?.layoutLoadingMain?.loadingView)
    }

    /**
     * Disabling is immediate; re-enabling waits NumberConstants.DISABLE_VIEW_DELAY.
     */
    fun setDisableViewWhenLoading(disable: Boolean) {
        if (disable) {
            setDisableViewForLoading(true)
        } else {
            ActivityUtil.delayRunOnUIThread(this, NumberConstants.DISABLE_VIEW_DELAY) { setDisableViewForLoading(false) }
        }
    }

    fun setLoading() {
        mIsLoading = true
    }

    /**
     * Clears the flag only after 500 ms.
     */
    fun removeSetLoading() {
        ActivityUtil.delayRunOnUIThread(this, 500) {
            mIsLoading = false
        }
    }

    fun replace() {
        replaceFragment(R.id.container, MenuFragment.newInstance(), false)
    }


    fun bringToFrontNoFooter() {
        binding?.containerNoFooter?.bringToFront()
    }

    /**
     * Empties the back stack, then slides in from the side that mDirectionNavigation names.
     */
    private fun controlNavigation(@IdRes idRes: Int, fragment: Fragment, isEffect: Boolean) {
        removeAllFragmentOnBackStack()
        if (mDirectionNavigation == AppParams.Direction.RIGHT.ordinal) {
            replaceFragmentFromRight(idRes, fragment, isEffect)
        } else {
            replaceFragmentFromLeft(idRes, fragment, isEffect)
        }
    }

    /**
     * Phones only: for each fragment, pops as many times as the stack count shows, then removes
     * that fragment. Tablets keep everything.
     */
    fun removeAllFragmentOnBackStack() {
        if (!isTablet()) {
            supportFragmentManager.fragments.forEach { fragment ->
                try {
                    for (i in 0 until supportFragmentManager.backStackEntryCount) {
                        FragmentUtil.popBackStack(supportFragmentManager, null, null)
                    }

                    supportFragmentManager.beginTransaction().remove(fragment).commit()
                } catch (e: IllegalStateException) {
                    DebugLog.e(TAG, e.message.orEmpty())
                }
            }
        }
    }

    /**
     * Removes every fragment whose exact class is not in listExclude; a subclass of an excluded
     * class is still removed. The filter is repeated once per fragment present at the start.
     */
    fun removeAllBackStack(listExclude: List<Class<*>>) {
        supportFragmentManager.fragments.forEach { _ ->
            try {
                // Remove every fragment whose class is not in the exclude list
                val fragmentRemove = supportFragmentManager.fragments
                    .filter { f -> listExclude.none { it == f.javaClass } }
                fragmentRemove.forEach { fragment ->
                    FragmentUtil.removeFragment(this@MainActivity, fragment)
                }
            } catch (e: IllegalStateException) {
                DebugLog.e(TAG, e.message.orEmpty())
            }
        }
    }

    private fun exitOfflineMode() {
        //Hiển thị fragment hỏi muốn thoát không
        val dataDialog = DataDialog().apply {
            this.title = "${string(R.string.exit_offline_session)}?"
            this.noText = string(R.string.cancel)
            this.yesText = string(R.string.exit_offline_session)
            this.content = string(R.string.are_you_sure_you_want_to_exit_this_offline_session)
            this.yesBgColorResId = R.color.colorMenuInbox
        }
        val fragment = BaseConfirmDialogFragment.newInstance(dataDialog)

        // Confirming clears event candidates, turns off both offline flags and then calls logout,
        // which reaches LoginActivity only if offline mode no longer reads as started.
        fragment.setOnConfirmListener(object : BaseConfirmDialogFragment.OnConfirmListener {
            override fun onConfirm(dialog: BaseConfirmDialogFragment) {
                fragment.dialog?.dismiss()
                preferences?.removeAllEventCandidates()
                binding?.let { binding ->
                    EnvironmentUtil.setOfflineMode(binding, false)
                }
                EnvironmentUtil.setOffline(false)
                logout()
            }

            override fun onCancel() {
                fragment.dialog?.dismiss()
            }
        })

        fragment.show(supportFragmentManager, fragment.tag)
    }

    /**
     * During an offline session, logout first asks for confirmation; otherwise event candidates
     * are cleared and LoginActivity replaces this screen.
     */
    fun logout() {
        if (EnvironmentUtil.isOfflineModeStarted()) {
            exitOfflineMode()
        } else {
            preferences?.removeAllEventCandidates()
            ActivityUtil.callActivity(this@MainActivity, LoginActivity::class.java, true)
        }
    }

    override fun backButtonClick() {
    }

    fun hideAddCampaign() {
    }

    override fun onSuccess() {

    }

    /**
     * Tablets only: refresh the header and the assist avatar.
     */
    private fun reloadCompanyData() {
        if (isTablet()) {
            initHeader()
            updateOliviaAssistAvatar()
        }
    }

    private fun initHeader() {
        if (isTablet()) {
            setHeader()
            binding?.layoutToolbar?.setTitleToolbarName(preferences)
        }
    }

    fun visibleCampaignType(isForceHide: Boolean) {
    }

    fun showCampaigns(isShow: Boolean) {
    }

    /**
     * A clickable container consumes touches, so views beneath it get none; tabSelect makes
     * containerNoHeader non-clickable.
     */
    fun setFrameClickAble(isSet: Boolean) {
        binding?.containerNoFooter?.isClickable = isSet
    }

    fun setFrameNoHeaderClickAble(isSet: Boolean) {
        binding?.containerNoHeader?.isClickable = isSet
    }

    fun containerNoFooter(): FrameLayout? {
        return binding?.containerNoFooter
    }

    //region AllApp
    internal fun getAllApp(callBack: (() -> Unit)? = null) {
        // This activity is passed as the second argument only while the all-apps sections have not
        // been loaded. The result is always stored (empty when missing or unparsable), and the
        // candidates section's children fill the nav bar.
        ExecuteRequest.getAllApp(this@MainActivity, if (AllAppFragment.menuSections == null) this@MainActivity else null) { result ->
            // Parse every element; the list is dropped if any element fails to parse
            val menuSections: List<MenuSection>? = result?.let { array ->
                try {
                    array.mapNotNull { element ->
                        try {
                            Gson().fromJson(element, MenuSection::class.java)
                        } catch (e: Exception) {
                            DebugLog.d("ERROR", e.message.orEmpty())
                            null
                        }
                    }.takeIf { it.size == array.size() }
                } catch (e: Exception) {
                    DebugLog.d("error", e.message.toString())
                    null
                }
            }
            val sections = menuSections?.toMutableList() ?: mutableListOf()
            AllAppFragment.menuSections = sections
            binding?.navAppBar?.updateAppBarMenu(sections.find { it.key == Menu.AllAppSection.CANDIDATES.value }?.children ?: listOf(),
                preferences?.getDefaultMenuItem())
            callBack?.invoke()
        }
    }

    fun setNavItemPhone() {
        // Loads all apps only when the phone nav bar has no items yet.
        if (binding?.navAppBar?.isEmpty() == true) {
            getAllApp()
        }
    }

    //endregion

    //region Hartbeat
    fun runPingHost() {
        (lifecycleScope + CoroutineExceptionHandler { _, throwable ->
            DebugLog.e(TAG, throwable.message.orEmpty())
        }).launch {
            // The loop runs until lifecycleScope is cancelled or a ping can't reach the host (which
            // signals connectHostFailed). An exception ends it and is only logged by the handler.
            // Each call to runPingHost starts a separate loop.
            while (isActive) {
                // pingHost gets a 4500 ms timeout, and the loop waits 5000 ms after each call.
                HostConnection.pingHost(HostConnection.HOST_URL, 4500, PingHostObserverAction(this@MainActivity, this))
                delay(5000)
            }
        }
    }

    //endregion

    //region OfflineMode
    fun showExitOfflineScreen(
        title: String = string(R.string.offline_session_completed),
        message: String? = string(R.string.the_host_has_ended_the_offline_session_redirecting_you_to_the_dashboard)
    ) {
        // Defaults to the session-completed title and the host-ended message.
        getSupportFragmentManager().addFragment(
            R.id.containerNoFooter,
            ExitOfflineModeFragment.newInstance(title, message)
        )
    }

    //endregion
}

/**
 * Applies getDataMenu's company init data: callback settles the default menu item, updateUI stores
 * the session, then the headers are rebuilt, all apps are loaded and the screen is shown
 * (InitHeadersAndLoadApps).
 */
internal fun getDataMenuInitCompany(activity: MainActivity, loadInbox: Boolean, clearListener: Boolean, isShowLoading: Boolean,
        permissionCallBack: (() -> Unit)?, token: String, deviceID: String?, isFirstLoad: Boolean, company: InitCompany?,
        callback: ((InitCompany) -> Unit)? = null) { with(activity) {
    // A null company does nothing.
    if (company != null) {
        callback?.invoke(company)
        // The lambda runs only if updateUI reaches its redirect step; it hides loading, starts
        // background notification handling on first load, then rebuilds headers and loads apps.
        updateUI(company, loadInbox, clearListener) {
            hideLoading()
            if (loadInbox) {
                setDisableViewForLoading(false)
            }
            if (isFirstLoad) {
                Util.callNotificationBackground(activity)
            }
            InitHeadersAndLoadApps(activity, token, deviceID, isFirstLoad, loadInbox, company)()
        }
        TrackingUtil.trackingWithPendo(applicationContext, preferences())
        // Only check permissions when Roles & Permissions is on for this tenant and the user is not staff
        if (company.companySettings?.usersRolesAndPermissionsOn.isTrue()) {
            // A missing user makes isStaff return null, and null == false is false, so no
            // permissions are fetched for that case.
            val isNotStaff = preferences()?.currentUser?.user?.isStaff(preferences()) == false
            if (isNotStaff) {
                if (isShowLoading) {
                    showLoading()
                }
                ExecuteRequest.getAclPermissions(activity, preferences()?.currentCompany?.id) { info ->
                    // stores the fetched permissions on companySuper
                    AclPermissionCallback(activity, null)(info)
                    hideLoading {
                        permissionCallBack?.invoke()
                    }
                }
                // Returning here keeps the permission reset below from overwriting the fetched
                // info.
                return
            }
        }
        // Tenants without roles and permissions, and staff users, get empty permission info and
        // the callback runs at once.
        preferences()?.companySuper?.updateAclPermissionInfo(preferences(), AclPermissionInfo())
        permissionCallBack?.invoke()
    }
}}

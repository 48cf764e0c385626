package ai.paradox.olivia.activity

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
import kotlinx.coroutines.runBlocking
import me.leolin.shortcutbadger.ShortcutBadger
import org.koin.android.viewmodel.ext.android.viewModel
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Main activity: its fields, view-model access, listeners and the view setup,
 * which starts the startup flow.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(),
    ConfirmErrorFragment.ConfirmActionListener,
    SearchListener, RepositoryInterface, HeaderApp.HeaderAppListener,
    NavigationAppBar.NavigationAppBarListener {

    companion object {
        const val TAG: String = "MainActivity"
    }

    lateinit var mPromptInfo: BiometricPrompt.PromptInfo
    lateinit var mBiometricPrompt: BiometricPrompt
    private var menuNavigator: MenuNavigator? = null
    private var mCandidateID: Long = 0L
    var mCandidateIDPush: Long = 0L
    private var mCurrentNavigation: Int = -1
    private var agreement: AgreementModalFragment? = null
    private var menuAppBarFragment: MenuAppBarFragment? = null
    private var mStatus: Int = 0
    private var mCandidateIDToken: Long = 0L
    private var dialog: ConfirmErrorFragment? = null
    private var mDirectionNavigation: Int = AppParams.Direction.RIGHT.ordinal
    private var mIsShowFinger: Boolean = true
    private var mTempForActionEditAddCandidate: Int = -1
    private var timer: CountDownTimer? = null
    private var mCampaignObject: MutableList<CampaignTypeObject>? = null
    private var mIsLoading = false
    private var isFirstSearch: Boolean = true
    private var mIsSearchFirst = true
    var isRedirectToHome = true

    private var mCampaignDetail: CampaignDetail? = null
    private var mCampaign: Campaign? = null

    // viewModel
    private val companyViewModel: CompanyViewModel by viewModel()
    private val authViewModel: AuthViewModel by viewModel()
    private val statementViewModel: StatementViewModel by viewModel()
    private val menuViewModel by viewModel<MenuViewModel>()
    val connectHostFailed = SingleLiveEvent<Unit>()
    private var mRegistrationBroadcastReceiver: BroadcastReceiver? = null

    var alertDialog: AlertDialog? = null
    var checkConnectionFragment: Fragment? = null
    internal var onError: () -> Unit = {}
    /**
     * The stored push ID is cleared before the notification screen opens. Tablets show it as a
     * dialog; phones put it in containerNoFooter, which is brought to the front first.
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
    val employeeProfileListener: () -> Unit = {
        val myProfileDialog: BasePopupFragment<*> = EmployeeProfileFragment()
        (myProfileDialog as EmployeeProfileFragment).setEmployeeProfileListener(object : EmployeeProfileFragment.EmployeeProfileListener {
            override fun onChangeLanguageListener() {
                eventAnalytic(MainActivity::javaClass.name, FirebaseAnalytics.Event.SELECT_CONTENT,  0)
                showLoadingView()
                AppPreferences.clearAllPasswordCache()
                LanguageUtil.changeLanguageApp(this@MainActivity, preferences()!!.getKeyLanguage())
                // Logout waits until the profile popup's view is destroyed, so the popup closes
                // before the session ends.
                myProfileDialog.setDestroyViewCallBack {
                    logout()
                }
            }

            override fun onChangeDepartmentListener() {

            }

        })
        
        myProfileDialog.setDestroyViewCallBack() {

        }
        myProfileDialog.showPopupByDevice(
            activity = this,
            anchor = binding?.layoutToolbar?.llMenuViewAsUser,
            width = 320.getDp(),
            horizontalGravity = HorizontalGravity.START
        )
    }
    var forceBackPress: Boolean = false
    var enablePortraitView: Boolean = true

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // runBlocking holds the calling thread until this whole block ends; return@runBlocking
        // only leaves the block.
        runBlocking {
            // Remove Internal password
            LanguageUtil.removeInternalPass(preferences())
            // Old fragments are cleared first so a repeated initView does not stack screens.
            FragmentUtil.removeAllFragment(this@MainActivity)
            // In offline mode only the Wi-Fi settings screen is added and the rest is skipped:
            // menuNavigator stays null and mBiometricPrompt and mPromptInfo stay unset, so reading
            // those lateinit fields throws.
            if (EnvironmentUtil.isOfflineModeStarted()) {
                binding?.layoutLoadingMain?.root?.gone()
                supportFragmentManager.addFragment(R.id.containerNoFooter, SettingWifiFragment.newInstance(), null, EffectFragment.RIGHT_LEFT, false)
                return@runBlocking
            }

            menuNavigator = MenuNavigator(this@MainActivity)
            // The bottom sheet is raised before the toolbar and menu views are set up.
            binding?.bottomSheetMain?.bringToFront()

            isFirstSearch = true
            ButterKnife.bind(this@MainActivity)

            // Read the launch extras, then drop them from the intent
            mCandidateID = this@MainActivity.intent?.getLongExtra("CANDIDATE_ID_EXTRA", 0L) ?: 0L
            mStatus = this@MainActivity.intent?.getIntExtra("STATUS_EXTRA", 0) ?: 0
            mCandidateIDToken = this@MainActivity.intent?.getLongExtra("CANDIDATE_ID_TOKEN_EXTRA", 0L) ?: 0L
            // With no intent the flag is false, but an intent without the extra gives true.
            mIsShowFinger = this@MainActivity.intent?.getBooleanExtra("IS_SHOW_FINGER_EXTRA", true) ?: false

            // Extras are removed once read, so a later initView on the same intent reads the
            // defaults (0, 0, 0, true).
            this@MainActivity.intent?.removeExtra("CANDIDATE_ID_EXTRA")
            this@MainActivity.intent?.removeExtra("STATUS_EXTRA")
            this@MainActivity.intent?.removeExtra("CANDIDATE_ID_TOKEN_EXTRA")
            this@MainActivity.intent?.removeExtra("IS_SHOW_FINGER_EXTRA")

            // The launch candidate ID becomes the stored push ID, 0 when absent;
            // showNotifyListener sets it back to 0.
            preferences()?.setCandidateIDPush(mCandidateID)
            mRegistrationBroadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                }
            }
            
            binding?.layoutToolbar?.initHeader(this@MainActivity)

            binding?.layoutToolbar?.setHeaderAppListener(this@MainActivity)

            updateOliviaAssistAvatar()

            preferences()?.setDefaultMenuItem(null)
            // Repository responses are routed to this activity's RepositoryInterface callbacks.
            RepositoryImplement.setResponseListener(this@MainActivity)
            //BIOMETRIC AUTHENTICATION
            val executor: Executor = Executors.newSingleThreadExecutor()

            mBiometricPrompt = BiometricPrompt(this@MainActivity, executor, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                }
            })

            mPromptInfo = biometricPromptInfo()

            // The launcher badge count is reset to 0 each time the view is set up.
            ShortcutBadger.applyCount(this@MainActivity.applicationContext, 0)

            // The menu bar fragment exists only on tablets; on phones menuAppBarFragment stays
            // null and initBottomBar runs instead.
            if (isTablet()) {
                val menuappbar = MenuAppBarFragment.newInstance()
                menuappbar.setNavAppBarListener(this@MainActivity)
                // With no binding the container id falls back to 0.
                replaceFragment(binding?.flMenuBar?.id ?: 0, menuappbar, false)
                this@MainActivity.menuAppBarFragment = menuappbar
            }
            binding?.layoutToolbar?.checkOfflineMode()
            val isOnline: Boolean = IPUtils.pingGoogle(2000L)

            // When offline, the tablet menu bar is already attached but the menu data is never
            // loaded.
            if (!isOnline) {
                showLoginOfflineMode()
                return@runBlocking
            }

            if (isTablet()) {
                ViewUtil.setFullScreen(this@MainActivity, null, true)
                getDataMenu(true , true, false)
            } else {
                initBottomBar()
                getDataMenu(true, false, false)
            }
        }
    }

}

/*
 * Resets the session on entry and sends the user to the right login screen. initView clears the
 * stored company, the offline flag, the view-as user and cookies, and logs out any saved login
 * token. It then reads the candidate id and fingerprint flag from the intent and calls
 * gotoLoginFragment. For the Paradox environment, a connectivity check then either swaps in the
 * offline login fragment or routes through gotoLoginFragment again. mCandidateID and mIsShowFinger
 * are read each time a LoginFragment is built, so changing them changes what later login screens
 * receive.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.popAllBackStack
import ai.paradox.olivia.common.extensions.replaceFragment
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.fragment.login.LoginFragment
import ai.paradox.olivia.fragment.offline_mode.OfflineModeLoginFragment
import ai.paradox.olivia.fragment.view.EnvironmentFragment
import ai.paradox.olivia.interfaces.BottomLayoutScrollListener
import ai.paradox.olivia.databinding.ActivityLoginBinding
import ai.paradox.olivia.model.EnvironmentObject
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.IPUtils
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.AuthViewModel
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.lang.StringUtils
import org.koin.android.viewmodel.ext.android.viewModel

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * Injected through Koin; in this class it is only used to send the logout request in initView.
     */
    private val authViewModel: AuthViewModel by viewModel()

    private var mRegistrationBroadcastReceiver: BroadcastReceiver? = null
    private var mStartMillis: Long = 0

    /**
     * Passed into LoginFragment.newInstance; set to false after the first routing in initView and
     * on every resume, so only the first login screen built from the intent can see true.
     */
    private var mIsShowFinger = false
    /**
     * Candidate id taken from the launching intent, 0 when the extra is absent.
     */
    private var mCandidateID = 0
    private var mCount = 0

    override fun initView() {
        preferences?.setCurrentCompany(null)
        EnvironmentUtil.setOfflineModeStarted(false)

        val token = preferences()?.deviceID ?: ""
        val loginToken = preferences()?.loginToken ?: ""

        // Runs only when a login token is stored. The logout result is ignored, and the token is
        // removed straight away instead of after the call answers.
        if (StringUtils.isNotEmpty(loginToken)) {
            val mapHeader = LanguageUtil.setHeader(
                this, loginToken, token, preferences(), isTablet()
            )
            val mapBody = HashMap<String, Any>()

            authViewModel.logout(mapHeader, mapBody)?.observe(this) { }
            preferences()?.removeToken()
        }

        // Runs before the isMcHire and isParadox checks below, which read the environment it sets.
        EnvironmentUtil.initEnvironment(preferences())
        if (EnvironmentUtil.isMcHire()) {
            binding?.layoutToolbar?.imgLogo?.setImageResource(R.drawable.ic_mchire_logo)
        }

        // The toolbar divider is shown for every environment except McHire.
        showHideLine(!EnvironmentUtil.isMcHire())

        Util.cleanVideoCacheDir(applicationContext)

        mRegistrationBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
            }
        }

        val intent = getIntent()
        mCandidateID = intent?.getIntExtra("CANDIDATE_ID_EXTRA", 0) ?: 0
        mIsShowFinger = intent?.getBooleanExtra("IS_SHOW_FINGER_EXTRA", false) ?: false
        // Both extras are removed from the intent once read, so later reads of this intent no
        // longer find them.
        intent?.removeExtra("IS_SHOW_FINGER_EXTRA")
        intent?.removeExtra("isOffline")
        // McHire always uses the default environment, replacing any stored environment object.
        if (EnvironmentUtil.isMcHire()) {
            preferences()?.setEnvironmentObject(EnvironmentUtil.defaultEnvironment())
        }
        Util.clearCookies(applicationContext)

        preferences()?.setViewAsUser(null)

        // This first routing is the only one that can pass a true fingerprint flag, because the
        // flag is cleared on the next line.
        gotoLoginFragment()
        mIsShowFinger = false
        // Paradox only: the connectivity check may replace the screen chosen above with the
        // offline login.
        if (EnvironmentUtil.isParadox()) {
            lifecycleScope.launch {
                pingGoogle()
            }
        }
    }

    // Checks connectivity and switches to the offline login when unreachable
    suspend fun pingGoogle() {
        // Shows the loading overlay; checkInternetConnection hides it again once the ping result
        // is handled on the main thread.
        handleLoading()
        val result = IPUtils.pingGoogle()
        withContext(Dispatchers.Main) {
            checkInternetConnection(result)
        }
    }

    override fun getViewBinding(): ActivityLoginBinding = ActivityLoginBinding.inflate(layoutInflater)

    override fun initListener() {
        // Tints the status bar while the bottom sheet scrolls: any positive value sets an alpha
        // from that value, and zero or a negative value restores the white colour.
        binding?.bottomSheetMain?.setBottomLayoutScrollListener(object :
            BottomLayoutScrollListener {
            override fun onScroll(value: Float) {
                if (value > 0) {
                    ActivityUtil.setAppStatusColorAlpha(this@LoginActivity, value)
                } else
                    ActivityUtil.setAppStatusColor(
                        this@LoginActivity,
                        R.color.colorWhite,
                        false
                    )
            }

            override fun onDismiss() {

            }
        })

        binding?.layoutToolbar?.rlLoginBanner?.setOnClickListener {
        }

        if (EnvironmentUtil.isParadox()) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                }
            }
        }
    }

    /**
     * Keeps only uiMode from the override and takes every other field from the base context's
     * configuration. For example, a night-mode uiMode survives while locale and font scale come
     * from the base resources.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            val uiMode = overrideConfiguration.uiMode
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * Pairs with the registration in onResume; unregistering one receiver removes both of its
     * filters at once.
     */
    override fun onPause() {
        super.onPause()
        mRegistrationBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every resume, so login screens created after returning to this activity never
        // get the fingerprint flag.
        mIsShowFinger = false
        mRegistrationBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(
                    it,

                    IntentFilter("registrationComplete_ai.paradox.regis")
                )
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(
                    it,

                    IntentFilter("pushNotification_ai.paradox.regis")
                )

        }
        TrackingUtil.setCurrentScreen(this, TAG)
    }

    /**
     * With an empty back stack the activity finishes. Otherwise the fragment at index count-1 of
     * the fragments list is resumed by hand before popping. For example, with two back-stack
     * entries fragments[1].onResume() runs. backPressed is called in both cases.
     */
    override fun onBackPressed() {
        Util.hideKeyboard(this)
        val position = supportFragmentManager.backStackEntryCount
        if (position == 0) {
            finish()
        } else if (Util.checkPositionInList(position - 1, supportFragmentManager.fragments)) {
            supportFragmentManager.fragments[position - 1].onResume()
        }
        backPressed()
    }

    val activity: LoginActivity
        get() = this

    companion object {
        internal val TAG = LoginActivity::class.java.simpleName
    }

    /**
     * Clears the super company and the token and reapplies the language first. McHire always gets
     * the in-app LoginFragment with no back-stack entry; other environments route by the stored
     * login type, which defaults to 0.
     */
    internal fun gotoLoginFragment() {
        preferences()?.setCompanySuper(null)
        preferences()?.removeToken()
        LanguageUtil.setLanguage(this, preferences())
        if (EnvironmentUtil.isMcHire()) {
            supportFragmentManager.replaceFragment(
                containerId = R.id.container,
                fragment = LoginFragment.newInstance(mCandidateID, mIsShowFinger),
                isBackStackAdded = false
            )
        } else {
            gotoLoginFragmentType(preferences()?.loginType ?: 0)
        }
    }

    /**
     * Called after the ping: no connectivity leads to the offline login, and any reachable result
     * re-runs the normal routing.
     */
    internal fun checkInternetConnection(isInternetAvailable: Boolean) {
        handleLoading(false)
        if (!isInternetAvailable) {
            goToOfflineModeLogin()
        } else {
            gotoLoginFragment()
        }
    }

    /**
     * If a LoginFragment is already the last fragment, it only shows that fragment's keyboard, and
     * the login type is not saved. Otherwise the type is saved first. The API ordinal shows
     * LoginFragment, and any other value clears cookies and opens OAuth2Activity.
     */
    internal fun gotoLoginFragmentType(typeLogin: Int) {
        val fragment = supportFragmentManager.fragments.lastOrNull()
        if (fragment !is LoginFragment) {
            preferences()?.setLoginType(typeLogin)
            if (typeLogin == AppParams.LoginType.API.ordinal) {
                supportFragmentManager.replaceFragment(
                    containerId = R.id.container,
                    fragment = LoginFragment.newInstance(mCandidateID, mIsShowFinger),
                    isBackStackAdded = false
                )
            } else {
                Util.clearCookies(this)
                ActivityUtil.callActivity(this, OAuth2Activity::class.java, false)
            }
        } else {
            fragment.showKeyboardAtFirst()
        }
    }

    /**
     * Checks the container's current fragment, so repeated offline results don't stack copies. The
     * back stack is popped so that back cannot return to online screens.
     */
    private fun goToOfflineModeLogin() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        if (fragment !is OfflineModeLoginFragment) {
            binding?.layoutToolbar?.viewLine?.gone()
            supportFragmentManager.popAllBackStack()

            supportFragmentManager.replaceFragment(
                containerId = R.id.container,
                fragment = OfflineModeLoginFragment.newInstance(),
                isBackStackAdded = false
            )
        }
    }

    /**
     * Shows the environment picker as a dialog that cannot be dismissed by the user. After a pick,
     * only non-McHire environments are re-routed by login type.
     */
    private fun showEnvironmentSelect() {
        val environmentFragment = EnvironmentFragment.newInstance()
        environmentFragment.setEnvironmentListener(object :
            EnvironmentFragment.EnvironmentListener {
            override fun onEnvironmentClick(environmentObject: EnvironmentObject?) {
                if (!EnvironmentUtil.isMcHire()) {
                    gotoLoginFragmentType(preferences()?.loginType ?: 0)
                }
            }
        })
        environmentFragment.isCancelable = false
        environmentFragment.show(supportFragmentManager, "dialog")
    }

    /**
     * Adds the fragment on top of the container with a back-stack entry. The animations are set
     * for enter, exit, pop-enter and pop-exit in that order.
     */
    private fun callFragmentOnActivity(fragmentTo: Fragment, isEffect: Boolean = true) {
        var transaction = supportFragmentManager.beginTransaction()
        if (isEffect) {
            transaction.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
        }
        transaction.add(R.id.container, fragmentTo)
        transaction.addToBackStack(null)
        // If the commit throws IllegalStateException, a fresh transaction is built with the same
        // fragment and committed allowing state loss. A second failure is only logged.
        try {
            transaction.commit()
        } catch (e: IllegalStateException) {
            try {
                transaction = supportFragmentManager.beginTransaction()
                if (isEffect) {
                    transaction.setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left,
                        R.anim.enter_from_left,
                        R.anim.exit_to_right
                    )
                }
                transaction.add(R.id.container, fragmentTo)
                transaction.addToBackStack(null)
                transaction.commitAllowingStateLoss()
            } catch (ee: IllegalStateException) {
                DebugLog.logErrorMsg(ee.message ?: "")
            }

        }

    }

    fun showHideLine(isShow: Boolean) {
        binding?.layoutToolbar?.viewLine?.setVisible(isShow)
    }

    /**
     * Replaces the container's content with no back-stack entry; only enter and exit animations
     * are set when isEffect is true. IllegalStateException is logged instead of thrown.
     */
    fun replaceFragment(idRes: Int, fragment: Fragment, isEffect: Boolean) {
        try {
            if (isEffect)
                supportFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left
                ).replace(idRes, fragment).commit()
            else
                supportFragmentManager.beginTransaction().replace(idRes, fragment).commit()
        } catch (e: IllegalStateException) {
            DebugLog.e(TAG, e.message ?: "")
        }
    }

    /**
     * Shows the loading overlay by default; pass false to hide it.
     */
    fun handleLoading(isShow: Boolean = true) {
        if (isShow) Util.showLoading(
            binding?.layoutLoading?.llLoadingView, binding?.layoutLoading?.loadingView
        )
        else Util.hideLoading(
            binding?.layoutLoading?.llLoadingView, binding?.layoutLoading?.loadingView
        )
    }
}

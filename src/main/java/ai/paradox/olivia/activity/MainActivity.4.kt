package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.main.NavigationAppBar
import ai.paradox.olivia.databinding.ActivityMainBinding
import ai.paradox.olivia.fragment.campaign.CampaignsDetailFragment
import ai.paradox.olivia.fragment.dialog.AgreementModalFragment
import ai.paradox.olivia.fragment.dialog.ConfirmErrorFragment
import ai.paradox.olivia.fragment.employeeprofile.view.HeaderApp
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.interfaces.OnBackFragmentListener
import ai.paradox.olivia.interfaces.SearchListener
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.repository.RepositoryInterface
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.os.CountDownTimer
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.JsonObject

class MainActivity : BaseActivity<ActivityMainBinding>(), ConfirmErrorFragment.ConfirmActionListener, SearchListener, RepositoryInterface, HeaderApp.HeaderAppListener, NavigationAppBar.NavigationAppBarListener {

    companion object {
        val TAG = MainActivity::class.java.simpleName
    }

    private var mRegistrationBroadcastReceiver: BroadcastReceiver? = null
    private var dialog: ConfirmErrorFragment? = null
    private var agreement: AgreementModalFragment? = null
    private var forceBackPress: Boolean = false
    var alertDialog: AlertDialog? = null
    var timer: CountDownTimer? = null

    var mBiometricPrompt: BiometricPrompt? = null
    var mPromptInfo: BiometricPrompt.PromptInfo? = null

    /**
     * Handle back pressed, override default to check fragment in view
     */
    override fun onBackPressed() {
        // Back is ignored completely while the local environment is active. No fragment handling,
        // no popping and no finishing happen.
        if (preferences?.environmentObject?.isLocal == true) {
            return
        }

        val fragView: Fragment? = FragmentUtil.getFragmentFromResID(this, R.id.containerNoFooter)

        if (fragView is OnBackFragmentListener) {
            // forceBackPress skips the fragment's own back handling for one press. It is cleared
            // right below, so the next press goes to the fragment again.
            if (!forceBackPress && fragView.onBackPressed()) {
                return
            }
        }

        forceBackPress = false

        val activity = this
        Util.hideKeyboard(activity)

        // This is captured before anything is removed, so the checks after the removal step refer
        // to the screen being left.
        val fragment = supportFragmentManager.findFragmentById(R.id.containerNoFooter)

        // The pending push candidate id is reset on every back press that gets past the fragment
        // check.
        preferences()?.apply {
            candidateIDPushToken = 0L
        }
        var tab: MenuObject? = null

        supportFragmentManager.apply {
            removeFragment(this)
            val count = backStackEntryCount
            // When nothing is left on the back stack, the lead list and lead detail screens keep
            // the activity open. Any other screen closes it.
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
                    // When one entry remains and the top is a lead detail, the inbox list is
                    // rebuilt in R.id.container from the default menu item. The early return skips
                    // the tab and backPressed handling below.
                    if (count == 1 && lastFrag is LeadDetailFragment) {
                        tabSelect(R.id.tvFooterMyCalendar)
                        tab = preferences()?.defaultMenuItem
                        preferences()?.countMenu = tab?.count ?: 0
                        val frag = LeadFragment.newInstance(tab, AppParams.MenuItem.MENU_INBOX.value, true)
                        ActivityUtil.callFragmentOnActivityByResId(activity, frag, R.id.container, true, EffectFragment.RIGHT_LEFT)
                        return
                    }
                    if (lastFrag is LeadFragment) {
                        val candidate = InternalStorage.getCandidateDetail(applicationContext)
                        lastFrag.reload(candidate, false, false, false)
                    }
                    // onResume is called by hand so the fragment that is now on top refreshes
                    // after the pop.
                    lastFrag?.onResume()
                } else {
                    finish()
                }
            }
        }

        when {
            // backStackEntryCount is read again here, after the removals, not the count taken
            // above.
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

    override fun onDestroy() {
        MenuFragment.resetMenuData()
        super.onDestroy()
    }

    private fun showAgreementModal() {
        // The dialog is looked up by tag first, so one restored after recreation is not shown a
        // second time. A new one is created only when none exists.
        agreement = supportFragmentManager.findFragmentByTag("AgreementDialog") as? AgreementModalFragment
        if (agreement == null) {
            agreement = AgreementModalFragment.newInstance()
            agreement?.setOnListenerActionDialog(object : AgreementModalFragment.OnListenerActionDialog {
                override fun actionYes() {
                    // The reference is cleared so a later call can show the dialog again. actionNo
                    // does nothing, so the dialog stays open.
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

    private fun agreeAcknowledgement() {
        showLoading()
        val companyId: Any = preferences?.companySuper?.companySettings?.mobileAppStatement?.companyId ?: ""
        val map: HashMap<String, Any> = HashMap()
        map["company_id"] = companyId
        getStatementViewModel()?.agreeAcknowledgement(map)?.observe(this) {
            hideLoading()
        }
    }

    /**
     * This runs on the UI thread, so it can be called from any thread. Dialog and timer are built
     * only while null, so repeated calls during a countdown neither stack dialogs nor restart the
     * count.
     */
    internal fun countDownLockFinger(time: Long, isError: Boolean) {
        runOnUiThread {
            if (alertDialog == null) {
                alertDialog = AlertDialog.Builder(this, R.style.MyAlertDialogStyle).create()
                alertDialog?.setCancelable(false)
                alertDialog?.setTitle("")
                // The first text always says 30 whatever time is passed. The first onTick replaces
                // it with the real value.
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
                        // Integer division truncates, so 29500 ms left shows as 29.
                        buf.append(l / 1000)
                        alertDialog?.setMessage(string(R.string.you_have_exceeded_the_maximum_login_attempts_allowed_try_again_in_s_seconds).formatString(buf.toString()))
                    }

                    override fun onFinish() {
                        this.cancel()
                        // Clearing the timer lets the next lockout start a new countdown.
                        timer = null
                        try {
                            val errorFinger = isError
                            val txtMessage = if (errorFinger) string(R.string.fingerprint_is_invalid) else string(R.string.access_to_your_account_is_locked_now)
                            val title = if (errorFinger) "Error" else "Oops!"
                            alertDialog?.dismiss()
                            alertDialog = null

                            val dialog = ConfirmErrorFragment.newInstance(null, title, txtMessage, -1)
                            val transaction = supportFragmentManager.beginTransaction()
                            // commitAllowingStateLoss lets the dialog be added even after state
                            // was saved, at the risk of losing it on restore.
                            transaction.add(dialog, ConfirmErrorFragment::class.java.simpleName).commitAllowingStateLoss()

                            // The listener is attached on the same main-thread pass as the commit,
                            // before the scheduled transaction runs.
                            dialog.setConfirmActionListener(object: ConfirmErrorFragment.ConfirmActionListener {
                                override fun onRightAction(fragment: DialogFragment?, isRetry: Boolean) {
                                    backToLoginScreen()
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
     * The negative button is labelled as logout.
     */
    private fun biometricPromptInfo(): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.confirm_fingerprint_to_continue))
                .setNegativeButtonText(getString(R.string.logout))
                .build()
    }

    private fun replaceFragmentFromRight(idRes: Int, fragmentFrom: Fragment, isHasEffect: Boolean) {
        try{
            // commit throws IllegalStateException after state is saved. It is caught and logged,
            // so the replace is dropped instead of crashing.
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

    private fun getDetailCampaigns(priority: Int) {
        // This acts only when containerInbox holds a LeadFragment, and the campaigns reload from
        // page 0.
        val lead: LeadFragment? = supportFragmentManager.findFragmentById(R.id.containerInbox) as? LeadFragment
        lead?.apply {
            currentTypeCampaign = priority
            getCampaigns(page = 0)
        }
    }

    /**
     * Fetch the user detail and ask for the fingerprint when the profile enables it
     */
    private fun getUserDetail() {
        preferences()?.apply {
            val userID = this.currentUser?.getCurrentUserView(this@MainActivity.preferences())?.userID
            // No request is made when there is no user id or no current company.
            if (userID == null) return
            val companyID = preferences()?.currentCompany?.id ?: return
            val params = hashMapOf<String, Any>()
            val userId = userID.toLong()
            getAuthViewModel()?.getDetailUser(params, userId)?.observe(this@MainActivity, androidx.lifecycle.Observer {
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
                        // The prompt runs only when the profile flag is true and both prompt and
                        // info are already set. A missing or non-string field throws, and that is
                        // caught and logged below.
                        val canTouchID = Util.isTrue(profile.get("finger_recognize_on").asString)
                        if (canTouchID) {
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

}

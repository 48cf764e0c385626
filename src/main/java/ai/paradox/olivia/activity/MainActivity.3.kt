package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.NavigationEnum
import ai.paradox.olivia.common.extensions.addFragment
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.main.NavigationAppBar
import ai.paradox.olivia.databinding.ActivityMainBinding
import ai.paradox.olivia.fragment.base.BaseDialogBackupFragment
import ai.paradox.olivia.fragment.dialog.ConfirmErrorFragment
import ai.paradox.olivia.fragment.employeeprofile.view.HeaderApp
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.main.MenuAppBarFragment
import ai.paradox.olivia.fragment.main.base.FullScreenModeFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.fragment.offline_mode.JoinSessionByCodeFragment
import ai.paradox.olivia.fragment.offline_mode.OfflineModeLoginFragment
import ai.paradox.olivia.fragment.offline_mode.SettingWifiFragment
import ai.paradox.olivia.fragment.view.CheckConnectionFragment
import ai.paradox.olivia.interfaces.SearchListener
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.menu.MenuSection
import ai.paradox.olivia.repository.RepositoryInterface
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util

import android.content.BroadcastReceiver
import android.content.res.Configuration
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.JsonObject

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Response

import java.io.IOException

class MainActivity : BaseActivity<ActivityMainBinding>(),
    ConfirmErrorFragment.ConfirmActionListener,
    SearchListener,
    RepositoryInterface,
    NavigationAppBar.NavigationAppBarListener,
    HeaderApp.HeaderAppListener {
    /**
     * Must be assigned before any failure callback runs, because onFailCode and onFailMessageError
     * invoke it outside their try blocks and an unassigned lateinit throws.
     */
    private lateinit var onError: () -> Unit

    private var checkConnectionFragment: Fragment? = null

    private var mRegistrationBroadcastReceiver: BroadcastReceiver? = null

    companion object {
        private val TAG = MainActivity::class.java.name
    }

    private var menuAppBarFragment: MenuAppBarFragment? = null

    override fun onFailCode(codeError: Int) {
        onError.invoke()
        hideLoading()
        // Any exception here is only logged, so the views below are always re-enabled.
        try {
            when (codeError) {
                // An expired token or an authentication error sends the user back to LoginActivity
                // instead of showing an error.
                AppParams.ServerErrorCode.ERROR_CODE_EXPIRE_TOKEN.value,
                AppParams.ServerErrorCode.ERROR_CODE_AUTHEN.value -> {
                    ActivityUtil.callActivity(this, LoginActivity::class.java, true)
                }
                else -> {
                    // Null when no fragment is attached; otherwise the most recently added one.
                    val fragment: Fragment? =
                        supportFragmentManager.fragments.takeIf { it.size > 0 }?.last()
                    if (fragment is MenuFragment) {
                        showConfirmDialog(getString(R.string.an_error_has_occurred_please_try_again_later))
                    } else {
                        // On phones the failed screen is removed, while on tablets it stays and
                        // only the toast is shown.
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

    override fun onConnectError() {
        endLoading()
        // Once offline mode has started, a lost connection leads to the exit-offline screen
        // instead of offering the offline login again.
        if (EnvironmentUtil.isOfflineModeStarted()) {

            showExitOfflineScreen()
        } else {
            showLoginOfflineMode()
        }
    }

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
                                    // Messages are joined, each with a leading space: errors "A"
                                    // and "B" give " A B". With no messages the string stays blank
                                    // and the default text is used.
                                    errorMessage += " ${errorObject.get("message").asString}"
                                }
                            }
                        }
                    }
                }
                // Over a BaseDialogBackupFragment the toast is attached to that dialog rather than
                // the activity, so it shows above the dialog.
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
                        // A null error body becomes "", which makes JSONObject throw
                        // JSONException; the catch below then leaves the default message in place.
                        val jsonRes = response.errorBody()?.string().run { this ?: "" }
                        val jObjError = JSONObject(jsonRes)
                        if (jObjError.has("errors")) {
                            val jsonArray = jObjError.getJSONArray("errors")
                            // Each message overwrites the last, so only the final one is shown:
                            // errors [{"message":"A"},{"message":"B"}] shows "B".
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

    override fun checkConnection() {
        hideLoading()
    }

    private fun showLoginOfflineMode() {
        if (!EnvironmentUtil.isParadox()) {
            showPageNoInternetMcHire()
        } else {
            // Paradox offers the offline mode login instead of the no-connection page
            val currentFragment =
                supportFragmentManager.findFragmentById(R.id.containerNoFooter)
            // Skips adding a second screen when a connection screen is visible, one of the offline
            // screens is on top, or offline mode is already running.
            if (checkConnectionFragment?.isVisible == true ||
                currentFragment is SettingWifiFragment ||
                currentFragment is JoinSessionByCodeFragment ||
                currentFragment is OfflineModeLoginFragment || EnvironmentUtil.isOfflineModeStarted()
            ) {
                //No need to put the fragment
            } else {
                // Show the offline mode login screen
                val loginFragment = OfflineModeLoginFragment.newInstance(true)
                // The login fragment is kept in the same field as the no-internet page, so later
                // connection errors see it through the visibility check above.
                checkConnectionFragment = loginFragment
                if (loginFragment != null) {
                    // Both branches add the same full-screen wrapper; only phones first bring the
                    // container to the front.
                    if (!isTablet()) {
                        bringToFrontContainer()
                        val fragmentManager = supportFragmentManager

                        val noToolbar = FullScreenModeFragment.newInstance()
                        noToolbar.setStartDestination(loginFragment)
                        fragmentManager.addFragment(
                            R.id.containerNoFooter,
                            noToolbar,
                            loginFragment.javaClass.canonicalName,
                            withAnim = true
                        )
                    } else {
                        val fragmentManager = supportFragmentManager

                        val noToolbar = FullScreenModeFragment.newInstance()
                        noToolbar.setStartDestination(loginFragment)
                        fragmentManager.addFragment(
                            R.id.containerNoFooter,
                            noToolbar,
                            loginFragment.javaClass.canonicalName,
                            withAnim = true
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

    override fun authorError() {
        ActivityUtil.callActivity(this, LoginActivity::class.java, true)
    }

    override fun onItemSearchTabletClick(lead: CandidateDetail) {
        fun redirectToCEM(lead: CandidateDetail, activity: MainActivity, listMenuItems: List<MenuSection>) {
            val candidateId = NumberUtil.convertLongSafe(lead.id)

            val menuItem = lead.getMenuObject(listMenuItems, activity)
            // Falls back to the inbox tab when the lead matches no menu item.
            val tabSelected =
                if (menuItem != null) menuItem.position else AppParams.MenuItem.MENU_INBOX.value

            //Set default menu
            activity.preferences()?.setDefaultMenuItem(menuItem)
            activity.setToolBarShowTablet(activity.string(R.string.candidate_inbox))

            // Reset the nav menu to the candidates tab
            activity.binding?.navAppBar?.updateNavAppBar(NavigationEnum.AppBarType.CANDIDATES)
            // Referred candidates open the inbox filtered by employee referral
            if (lead.isReferredBy && activity.isTablet()) {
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

        // Menu items are taken from MenuFragment when already loaded; otherwise they are fetched
        // first and the redirect runs in the callback.
        val listMenuItems: List<MenuSection>? = MenuFragment.getMenuItems()
        if (listMenuItems != null) {
            redirectToCEM(lead, this, listMenuItems)
        } else {
            getCandidateInbox { resultMenuItems ->
                redirectToCEM(lead, this, resultMenuItems)
            }
        }
    }

    private fun showPageNoInternetMcHire() {
        // Only one no-internet page exists at a time. reload() clears the field so the next
        // connection error can show it again.
        if (checkConnectionFragment != null) return
        checkConnectionFragment = CheckConnectionFragment.newInstance().apply {
            setConnectionListener(object : CheckConnectionFragment.ConnectionListener {
                override fun reload() {
                    this@MainActivity.checkConnectionFragment = null
                    this@MainActivity.menuAppBarFragment?.setVisibleFloatingView(true)
                    ActivityUtil.reloadFragmentReconnectionWifi(
                        this@MainActivity.isTablet(), this@MainActivity.preferences(), this@MainActivity
                    ) { idRes, fragment ->
                        this@MainActivity.replaceFragment(idRes, fragment, false)
                    }
                }

            })
        }
        // Phones place the page in a container; tablets show it as a dialog. If the instance is
        // not a DialogFragment, nothing is shown on tablets even though the field is set.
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
        // the callback again. If getMenuViewModel() returns null, neither the callback nor
        // endLoading runs.
        getMenuViewModel()?.getCandidateInbox()?.observe(this, Observer { candidateInboxMenu ->
            endLoading()
            val listMenuItems =
                DefaultList.getMenuItems(candidateInboxMenu)
            callBack(listMenuItems)
        })
    }

    fun checkOffline() {
        initHeader()

        binding?.layoutToolbar?.checkOfflineMode()

        menuAppBarFragment?.checkOfflineMode()

    }

    /**
     * With isLogout the user is logged out. Otherwise tablets rebuild the menu and phones reload
     * the menu data.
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
     * Rebuilds the override from the base configuration and keeps only the requested uiMode, so
     * the override changes nothing but that mode.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        overrideConfiguration?.let {
            val uiMode = it.uiMode
            it.setTo(baseContext.resources.configuration)
            it.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onPause() {
        // Unregistered on every pause, so whatever registers it must do so again on resume.
        mRegistrationBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
        if (isTablet()) {
            // The layout listener is removed on tablets only.
            AndroidBug5497Workaround(this).removeListener()
        }
        super.onPause()
    }
}

package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.common.extensions.addFragment
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.main.NavigationAppBar
import ai.paradox.olivia.databinding.ActivityMainBinding
import ai.paradox.olivia.fragment.base.BaseConfirmDialogFragment
import ai.paradox.olivia.fragment.dialog.ConfirmErrorFragment
import ai.paradox.olivia.fragment.employeeprofile.AllAppFragment
import ai.paradox.olivia.fragment.employeeprofile.view.HeaderApp
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.fragment.offline_mode.ExitOfflineModeFragment
import ai.paradox.olivia.interfaces.SearchListener
import ai.paradox.olivia.model.DataDialog
import ai.paradox.olivia.model.menu.MenuSection
import ai.paradox.olivia.provider.ExecuteRequest
import ai.paradox.olivia.provider.HostConnection
import ai.paradox.olivia.repository.RepositoryInterface
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.Util
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import android.widget.FrameLayout

class MainActivity : BaseActivity<ActivityMainBinding>(), ConfirmErrorFragment.ConfirmActionListener, SearchListener,
    RepositoryInterface, HeaderApp.HeaderAppListener, NavigationAppBar.NavigationAppBarListener {

    companion object {
        val TAG = MainActivity::class.java.simpleName
    }

    private var mIsLoading = false

    fun phoneHiding() {
        // The loading view hides at once, but mIsLoading clears after 1000 ms. Views are
        // re-enabled 500 ms after that, about 1500 ms in total.
        ActivityUtil.delayRunOnUIThread(this, 1_000) {
            mIsLoading = false
            setDisableViewWhenLoading(false)
        }
        binding?.layoutLoadingMain?.root?.gone()
        Util.hideLoading(binding?.layoutLoadingMain?.llLoadingView, binding?.layoutLoadingMain?.loadingView)
    }

    /**
     * Disabling is immediate; enabling waits 500 ms.
     */
    fun setDisableViewWhenLoading(disable: Boolean) {
        if (disable) {
            setDisableViewForLoading(true)
        } else {
            ActivityUtil.delayRunOnUIThread(this, 500) { setDisableViewForLoading(false) }
        }
    }

    fun setLoading() {
        mIsLoading = true
    }

    fun removeSetLoading() {
        // mIsLoading stays true for 500 ms after this call.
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

    private var mDirectionNavigation = AppParams.Direction.RIGHT.ordinal

    private fun controlNavigation(@IdRes idRes: Int, fragment: Fragment, isEffect: Boolean) {
        // The back stack is cleared before every replace, so the new fragment starts a fresh
        // stack.
        removeAllFragmentOnBackStack()
        // Only RIGHT slides in from the right; any other value slides from the left.
        if (mDirectionNavigation == AppParams.Direction.RIGHT.ordinal) {
            replaceFragmentFromRight(idRes, fragment, isEffect)
        } else {
            replaceFragmentFromLeft(idRes, fragment, isEffect)
        }
    }

    fun removeAllFragmentOnBackStack() {
        // On tablets nothing is popped or removed.
        if (!isTablet()) {
            supportFragmentManager.fragments.forEach { fragment ->
                try {
                    for (i in 0 until supportFragmentManager.backStackEntryCount) {
                        FragmentUtil.popBackStack(supportFragmentManager, null, null)
                    }

                    // An IllegalStateException skips that fragment; the others are still
                    // processed.
                    supportFragmentManager.beginTransaction().remove(fragment).commit()
                } catch (e: IllegalStateException) {
                    DebugLog.e(TAG, e.message.orEmpty())
                }
            }
        }
    }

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

        fragment.setOnConfirmListener(object : BaseConfirmDialogFragment.OnConfirmListener {
            override fun onYesClick() {
                fragment.dialog?.dismiss()
                preferences?.removeAllEventCandidates()
                binding?.let { binding ->
                    EnvironmentUtil.setOfflineMode(binding, false)
                }
                EnvironmentUtil.setOffline(false)
                // logout() checks isOfflineModeStarted again. If offline mode still reported as
                // started here, the exit dialog would open again instead of the login screen.
                logout()
            }

            override fun onNoClick() {
                fragment.dialog?.dismiss()
            }
        })

        fragment.show(supportFragmentManager, fragment.tag)
    }

    /**
     * In offline mode this only asks for confirmation. Candidates are cleared and login is reached
     * only after the user taps yes.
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
    private fun getAllApp(callBack: (() -> Unit)? = null) {
        // This activity is passed as the second argument only while AllAppFragment.menuSections is
        // still null. Any finished request stores at least an empty list, so later calls pass
        // null.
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
            // A failed or partial parse becomes an empty list rather than null. For example, if 1
            // of 5 elements fails, 4 != 5 drops the list and an empty one is stored.
            val sections = menuSections?.toMutableList() ?: mutableListOf()
            AllAppFragment.menuSections = sections
            // The app bar shows only the children of the CANDIDATES section, or nothing if that
            // section is absent.
            binding?.navAppBar?.updateAppBarMenu(sections.find { it.key == Menu.AllAppSection.CANDIDATES.value }?.children ?: listOf(),
                preferences?.getDefaultMenuItem())
            callBack?.invoke()
        }
    }

    fun setNavItemPhone() {
        // All-app data is fetched only when the nav bar has no items.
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
            // The loop runs until lifecycleScope is cancelled. An exception ends it and is only
            // logged by the handler. Each call to runPingHost starts a separate loop.
            while (isActive) {
                HostConnection.pingHost(HostConnection.HOST_URL, 4500) { }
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
        // The screen is added on top of containerNoFooter, and the current fragments stay.
        getSupportFragmentManager().addFragment(
            R.id.containerNoFooter,
            ExitOfflineModeFragment.newInstance(title, message)
        )
    }
    //endregion
}

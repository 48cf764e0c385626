package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.isVisible
import ai.paradox.olivia.common.extensions.limitLength
import ai.paradox.olivia.common.extensions.loadFromUrl
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.main.NavigationAppBar
import ai.paradox.olivia.databinding.ActivityMainBinding
import ai.paradox.olivia.fragment.campaign.CampaignsFragment
import ai.paradox.olivia.fragment.dialog.ConfirmErrorFragment
import ai.paradox.olivia.fragment.employeeprofile.AllAppFragment
import ai.paradox.olivia.fragment.employeeprofile.view.HeaderApp
import ai.paradox.olivia.fragment.main.MenuAppBarFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.fragment.myjob.MyJobFragment
import ai.paradox.olivia.fragment.view.SearchFragment
import ai.paradox.olivia.interfaces.SearchListener
import ai.paradox.olivia.model.notify.Meta
import ai.paradox.olivia.repository.RepositoryInterface
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams.Direction
import ai.paradox.olivia.utils.AppParams.TabNavigation
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.view.View
import com.google.gson.internal.LinkedTreeMap
import me.leolin.shortcutbadger.ShortcutBadger

class MainActivity : BaseActivity<ActivityMainBinding>(), ConfirmErrorFragment.ConfirmActionListener, SearchListener, RepositoryInterface, HeaderApp.HeaderAppListener, NavigationAppBar.NavigationAppBarListener {

    private var mIsLoading: Boolean = false
    private var menuAppBarFragment: MenuAppBarFragment? = null
    private var mCurrentNavigation: Int = -1
    private var mDirectionNavigation: Int = -1

    fun jobsTab(id: String, jobID: String, isNotifyClick: Boolean, meta: Meta?) {
        // Skipped while loading. Reselecting My Job does nothing unless a notification click asks
        // for it, which reloads the fragment with its ids and meta.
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

    private fun updateOliviaAssistAvatar() {
        // Falls back to the company super settings logo, then to an empty string.
        val oliviaLogoUri = preferences()?.currentCompany?.aiLogoUri ?: preferences()?.companySuper?.companySettings?.aiLogoUri ?: ""
        if (isTablet()) {
            menuAppBarFragment?.getImgAssist()?.loadFromUrl(oliviaLogoUri)
        } else {
            binding?.navAppBar?.setAssistImg(oliviaLogoUri)
        }
    }

    fun hiddenPushBadge() {
        // Clears the launcher badge, then redraws the bell in its read state.
        ShortcutBadger.applyCount(applicationContext, 0)
        showNotification(false)
    }

   private fun showHideAssist(isShow: Boolean) {
        if (isTablet()) {
            // Only the tablet avatar also hides in offline mode; the phone tab follows isShow
            // alone.
            menuAppBarFragment?.getImgAssist()?.setVisible(isShow && !EnvironmentUtil.isOfflineModeStarted())
        } else {
            binding?.navAppBar?.setAssistTabVisible(isShow)
        }
    }

    fun isAssistVisible(): Boolean {
        if (isTablet()) {
            return menuAppBarFragment?.getImgAssist()?.isVisible()?: false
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

    fun tabSelect(tabInt: Int) {
        var mPreviousNavigation  = mCurrentNavigation
        when (tabInt) {
            R.id.tvFooterAssist -> { mCurrentNavigation = TabNavigation.ASSIST.ordinal }
            R.id.tvFooterCandidates -> { mCurrentNavigation = TabNavigation.CANDIDATE.ordinal }
            R.id.tvFooterMyCalendar -> { mCurrentNavigation = TabNavigation.MY_CALENDAR.ordinal }
            R.id.tvFooterMyJob -> { mCurrentNavigation = TabNavigation.MY_JOB.ordinal }
        }
        // -1 means no tab yet, so the first selection always counts as RIGHT. Reselecting the same
        // tab, or an id not in the when, leaves the index unchanged and gives LEFT.
        mDirectionNavigation = (if (mPreviousNavigation < mCurrentNavigation) Direction.RIGHT else Direction.LEFT).ordinal
        showHideAssist(preferences()?.companySuper?.companySettings?.oliviaAssistOn.isTrue())
        setFrameNoHeaderClickAble(false)

        // getCurrentTab() is null until a known tab has been selected.
        binding?.layoutToolbar?.setTitle(string(getCurrentTab()?.getResName()))

        // Update Navigation App Bar
        var tabNavigation: TabNavigation? = null
        // Maps the stored ordinal back to its enum; stays null at -1, and updateNavAppBar then
        // receives null.
        TabNavigation.values().forEach {
           if (it.ordinal == mCurrentNavigation) {
                tabNavigation = it
           }
        }
        binding?.navAppBar?.updateNavAppBar(tabNavigation?.getTabNavigationType())
    }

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
        // The listener is set on the companion, so it holds this activity beyond the fragment
        // instance.
        SearchFragment.Companion.setSearchListener(this)

        // Phones stack the search in containerNoFooter; tablets show it as a dialog.
        if (!isTablet()) {
            bringToFrontNoFooter()
            ActivityUtil.callFragmentOnActivityByResId(this, fragment,
                    R.id.containerNoFooter)
        } else {
            fragment.show(supportFragmentManager, fragment.tag)
        }
    }

    fun showNotification(isRead: Boolean) {
        var unRead = 0
        val map = preferences()?.companySuper?.countAlert
        if (map is LinkedTreeMap<*, *>) {
            map.forEach {
                val keyMap = (it as? Map.Entry<*, *>)?.key?.toString() ?: ""
                // Keys match "unread" in any case. If several keys match, the last one seen wins;
                // the values are not summed.
                if (keyMap.contains("unread", true)) {
                    val value = (it as? Map.Entry<*, *>)?.value?.toString()
                    unRead = NumberUtil.convertIntSafe(value)
                }
            }
        }

        val notificationIcon = binding?.layoutToolbar?.binding?.imgAppBarTitleNotification

        val currentFragment = supportFragmentManager.findFragmentById(R.id.containerNoHeader)

        // The bell is hidden while CampaignsFragment fills containerNoHeader or offline mode has
        // started.
        notificationIcon?.visibility = if (currentFragment is CampaignsFragment || EnvironmentUtil.isOfflineModeStarted()) View.GONE else View.VISIBLE

        // When preferences() is null, null != 0L holds, so the active icon can show with no unread
        // count.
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

    fun showLoading(forceShow: Boolean = false) {
        // Reads as (isTablet() && ableHandleLoading()) || forceShow; forceShow takes the
        // handleLoading path on phones too.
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

    fun hideLoading(callBack: (() -> Unit)? = null) {
        handleLoading(false)
        phoneHiding()
        mIsLoading = false
        // The callback runs after mIsLoading is cleared but before views are re-enabled.
        callBack?.invoke()
        setDisableViewWhenLoading(false)
    }

    fun phoneLoading(bringToFront: Boolean = true) {
        mIsLoading = true
        if (bringToFront) {
            // The overlay is shown and animated at once, but only raised above sibling views 100
            // ms later.
            ActivityUtil.delayRunOnUIThread(this, 100L) {
                binding?.layoutLoadingMain?.root?.bringToFront()
            }
        }
        binding?.layoutLoadingMain?.root?.visible()
        Util.showLoading(binding?.layoutLoadingMain?.llLoadingView, binding?.layoutLoadingMain?.loadingView)
        setDisableViewWhenLoading(true)
    }

}

package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.NavigationEnum
import ai.paradox.olivia.common.extensions.executeAsyncTask
import ai.paradox.olivia.common.extensions.getConnectManager
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.registerNetworkAvailable
import ai.paradox.olivia.common.livedata.SingleLiveEvent
import ai.paradox.olivia.custom.bottomsheet.BottomSheetLayout
import ai.paradox.olivia.custom.main.NavigationAppBar
import ai.paradox.olivia.databinding.ActivityMainBinding
import ai.paradox.olivia.fragment.assist.AssistFragment
import ai.paradox.olivia.fragment.dialog.ConfirmErrorFragment
import ai.paradox.olivia.fragment.employeeprofile.view.HeaderApp
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.main.MenuAppBarFragment
import ai.paradox.olivia.helper.MenuNavigator
import ai.paradox.olivia.interfaces.BottomLayoutScrollListener
import ai.paradox.olivia.interfaces.SearchListener
import ai.paradox.olivia.model.CampaignTypeObject
import ai.paradox.olivia.model.campaigndetail.CampaignDetail
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.menu.MenuSection
import ai.paradox.olivia.repository.RepositoryInterface
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.ViewUtil
import android.net.NetworkCapabilities
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class MainActivity : BaseActivity<ActivityMainBinding>(),
    ConfirmErrorFragment.ConfirmActionListener, SearchListener, RepositoryInterface,
    HeaderApp.HeaderAppListener, NavigationAppBar.NavigationAppBarListener {

    private var mCampaignDetail: CampaignDetail? = null
    private var mCampaignObject: List<CampaignTypeObject>? = null
    private var menuAppBarFragment: MenuAppBarFragment? = null
    private var menuNavigator: MenuNavigator? = null
    private var mCampaign: Campaign? = null
    val connectHostFailed = SingleLiveEvent<Unit>()
    /**
     * Must be assigned before initListener runs, because the notification icon's click handler
     * reads it there.
     */
    private lateinit var showNotifyListener: () -> Unit

    override fun initListener() {
        lifecycleScope.launch {
            // baseContext is null before the activity is attached. In that case no network
            // registration happens.
            baseContext?.let { context ->
                context.getConnectManager()?.registerNetworkAvailable(
                    listOf(
                        NetworkCapabilities.TRANSPORT_WIFI,
                        NetworkCapabilities.TRANSPORT_ETHERNET,
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    )
                )?.run {
                    // catch ends the flow quietly on an upstream error instead of failing the
                    // coroutine. lifecycleScope cancels the collection when the activity is
                    // destroyed.
                    this.distinctUntilChanged()
                        .catch { }
                        .collect { }
                }
            }
        }
        // LiveData delivers only while this activity is started and drops the observer on destroy.
        connectHostFailed.observe(this) {
            showExitOfflineScreen()
        }
        // Bound to this activity's lifecycle, so results are delivered only while it is at least
        // STARTED.
        supportFragmentManager.setFragmentResultListener(
            "OFFLINE_MODE_LOGIN_FRAGMENT",
            this
        ) { requestKey: String, result ->
            when (requestKey) {
                "OFFLINE_MODE_LOGIN_FRAGMENT" -> {
                    // Bundle.getInt returns 0 when the key is absent, so a result without this key
                    // takes no branch. Only the value 2 acts.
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
        binding?.tvFilterClear?.onClick {
            if (ViewUtil.avoidDoubleClicks()) {
                (supportFragmentManager.findFragmentById(R.id.containerInbox) as? LeadFragment)?.clearFilter()
            }
        }
        binding?.rlCampaignBannerTablet?.onClick {
            binding?.rlCampaignBannerTablet?.visibility = View.GONE
        }
        binding?.tvCampaignDetailEngagedTablet?.onClick {
            // The ordinal is passed as an int, so reordering CampaignTypeView entries changes
            // which view each button requests. A null campaign list is passed as an empty list.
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

        // The function value is read once here, so assigning showNotifyListener later does not
        // change this click handler. If it is still unassigned when initListener runs, this line
        // throws UninitializedPropertyAccessException.
        binding?.layoutToolbar?.binding?.imgAppBarTitleNotification?.onClick(showNotifyListener)

        (binding?.bottomSheetMain as? BottomSheetLayout)?.run {
            bottomLayoutScrollListener = object : BottomLayoutScrollListener {
                override fun onScroll(value: Float) {
                    // A positive value sets the status bar colour's alpha to it. Zero or a
                    // negative value restores colorWhite.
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
        binding?.navAppBar?.navigationAppBarListener = this
    }

    override fun onAllAppTabClick() {
        allAppTab()
    }

    override fun onAssistClick() {
        // Tablets show Assist as a dialog. Phones replace the no-footer container with it.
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

    override fun onMenuClick(menuSection: MenuSection?) {
        if (menuSection != null) {
            menuNavigator?.navigationApp(menuSection)
        } else {
            // A null section falls back to the inbox view.
            replaceViewInbox()
        }
    }

    fun navigateToScreen(menuSection: MenuSection) {
        menuNavigator?.navigationApp(menuSection)
        val navBarType =
            NavigationEnum.AppBarType.entries.find { it.allAppType?.value == menuSection.key }
        // On tablets updateNavAppBar is called even when navBarType is null. On phones it is
        // called only when an AppBarType matches.
        if (isTablet() || navBarType != null) {
            binding?.navAppBar?.apply {
                updateNavAppBar(navBarType)
            }
        }
    }

}

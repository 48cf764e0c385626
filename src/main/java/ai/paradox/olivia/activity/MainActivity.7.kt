package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.custom.main.NavigationAppBar
import ai.paradox.olivia.databinding.ActivityMainBinding
import ai.paradox.olivia.fragment.assist.AssistFragment
import ai.paradox.olivia.fragment.dialog.ConfirmErrorFragment
import ai.paradox.olivia.fragment.employeeprofile.view.HeaderApp
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.helper.ObserverHelper
import ai.paradox.olivia.interfaces.SearchListener
import ai.paradox.olivia.model.aclpermissions.AclPermissionInfo
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.companysuper.InitCompany
import ai.paradox.olivia.provider.ExecuteRequest
import ai.paradox.olivia.repository.RepositoryInterface
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import androidx.fragment.app.Fragment

class MainActivity : BaseActivity<ActivityMainBinding>()
        , ConfirmErrorFragment.ConfirmActionListener, SearchListener
        , RepositoryInterface, HeaderApp.HeaderAppListener
        , NavigationAppBar.NavigationAppBarListener {

    private var dialog: ConfirmErrorFragment? = null

    companion object {
        val TAG: String = MainActivity::class.java.simpleName
    }

    // A commit that throws IllegalStateException is logged and the transaction is dropped.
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

    // Only one error dialog is shown at a time. Later calls are ignored while dialog is non-null.
    private fun showConfirmDialog(strError: String) {
        if (dialog == null) {
            dialog = ConfirmErrorFragment.newInstance(strError)
            // Add listener to handle Confirm action in Dialog
            dialog?.setConfirmAction(this)
            dialog?.show(supportFragmentManager, "")
        }
    }

    fun reloadDetail(isShowLoading: Boolean = true) {
        val fragment = supportFragmentManager.findFragmentById(R.id.containerDetail)
        if (fragment is LeadDetailFragment) {
            // 0L is sent when preferences is null.
            fragment.refreshData(preferences?.currentLeadID ?: 0L, isShowLoading)
        }
    }

    fun showBottomSheet(fragment: BottomSheetFragment?, resID: Int) {
        fragment?.show(supportFragmentManager, resID)
    }

    fun reloadJob(jobID: String) {
        when (val fragment = supportFragmentManager.findFragmentById(R.id.containerDetail)) {
            is LeadDetailFragment -> {
                fragment.reloadJob(jobID)
            }
        }
        // The toast shows even when the detail pane holds no LeadDetailFragment.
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

    fun getDataMenu(isFirstLoad: Boolean, loadInbox: Boolean, clearListener: Boolean, isShowLoading: Boolean = true,
                    permissionCallBack: (() -> Unit)? = null) {
        if (loadInbox) {
            // Views stay disabled until updateUI's callback re-enables them.
            setDisableViewForLoading(true)
        }

        val loginToken = preferences()?.loginToken ?: ""
        val currentCompanyID = preferences()?.currentCompany?.id?.toString() ?: ""
        val deviceID = Util.deviceID(applicationContext)
        // The old header is removed before the new one is built and saved below.
        preferences()?.removeHeader()
        // clearListener reloads never show the phone loading view.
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

        fun initCompany(company: InitCompany?, callback: ((InitCompany) -> Unit)? = null) {
            // A null company does nothing, so permissionCallBack is not invoked.
            if (company != null) {
                callback?.invoke(company)
                // The callback hides loading and re-enables views only when updateUI reaches its
                // end. Every early return in updateUI skips it.
                updateUI(company, loadInbox, clearListener) {
                    hideLoading()
                    if (loadInbox) {
                        setDisableViewForLoading(false)
                    }
                    if (isFirstLoad) {
                        Util.callNotificationBackground(this@MainActivity)
                    }
                }
                TrackingUtil.trackingWithPendo(applicationContext, preferences())
                // Only check permissions when Roles & Permissions is on for this tenant and the user is not staff
                if (company.companySettings?.usersRolesAndPermissionsOn.isTrue()) {
                    val isNotStaff = preferences()?.currentUser?.user?.isStaff(preferences()) == false
                    if (isNotStaff) {
                        if (isShowLoading) {
                            showLoading()
                        }
                        ExecuteRequest.getAclPermissions(this@MainActivity, preferences()?.currentCompany?.id) {
                            hideLoading {
                                permissionCallBack?.invoke()
                            }
                        }
                        // Returning here skips the ACL reset below. permissionCallBack runs only
                        // after the permission request finishes and loading is hidden.
                        return
                    }
                }
                // Without the permission request, ACL info is reset to an empty AclPermissionInfo
                // before permissionCallBack runs.
                preferences()?.companySuper?.updateAclPermissionInfo(preferences(), AclPermissionInfo())
                permissionCallBack?.invoke()
            }
        }

        // With no menu items yet and a non-zero company ID, this waits for both init data and the
        // candidate inbox. Otherwise only init data is requested.
        if (MenuFragment.menuItems == null && NumberUtil.convertLongSafe(currentCompanyID) != 0L) {
            ObserverHelper.observeMultipleLiveData(this, getCompanyViewModel()?.getInitData(params),
                    getMenuViewModel()?.getCandidateInbox()) { initData, _ ->
                initCompany(initData as? InitCompany)
            }
        } else {
            // Reload data all tabs
            getCompanyViewModel()?.getInitData(params)?.observe(this) {
                initCompany(it)
            }
        }
        getContactDetail()
    }

    fun updateUI(companySuper: InitCompany, loadInbox: Boolean, clearListener: Boolean, redirectToScreen: (() -> Unit)? = null) {
        DebugLog.d(TAG, "Load company init")

        // Change text in menu and tabs if Language is changed
        val cacheLocale = preferences?.companySuper?.languageCode ?: ""
        // On a phone whose cached language differs (ignoring case) from the new one, this saves
        // the new data, resets the menu and reloads everything. An empty cached code skips this
        // step. The reload then sees matching codes, so it does not repeat.
        if (!isTablet() && cacheLocale.isNotEmpty() && !(companySuper.languageCode ?: "").equals(cacheLocale, ignoreCase = true)) {
            preferences()?.companySuper = companySuper
            MenuFragment.resetMenuData()
            getDataMenu(isFirstLoad = false, loadInbox = true, clearListener = false)
            return
        }

        // Init new data to clear data in App
        val cachedCompanySuper = preferences()?.companySuper
        // Carry the cached menu data and ACL info onto the new object, so overwriting companySuper
        // below keeps them.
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
                    // The MY_CALENDAR tab reads "Calendars" when all calendars are shown,
                    // otherwise "My calendar".
                    val isShowCalendars = preferences?.companySuper?.showAllCalendar() == true
                    tab.resName = when (isShowCalendars) {
                        true -> R.string.calendars
                        false -> R.string.my_calendar
                    }
                }
            }
            // The title is set after tab names change, so it picks up the new language.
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
        // clearListener stops here after reloading company data. Company switching, the header,
        // the redirect callback and notifications are skipped.
        if (clearListener) {
            reloadCompanyData()
            return
        } else if (!isTablet()) {
            getVersionApp()
        }

        // Show Switch Company
        val companyList = companySuper.companies?.companies ?: mutableListOf()
        // No companies means no usable session, so the user is sent to LoginActivity.
        if (companyList.isEmpty()) {
            hideLoading()
            ActivityUtil.callActivity(this, LoginActivity::class.java, true)
            return
        }
        preferences()?.menuData = companySuper.menuData
        // Admin view (viewAdmin == 1) shows every company. The fallback list below always holds
        // only permitted ones.
        val showedList = companyList.filter { company ->
            (preferences()?.viewAdmin == 1) || Util.isTrue(company.hasPermission?.toString())
        }.toMutableList()
        val companies = showedList.filter { company ->
            Util.isTrue(company.hasPermission?.toString())
        }

        if (preferences()?.currentCompany != null) {
            val tempCompany = preferences()?.currentCompany
            // This stays true when no shown company matches the current one on logo, name and id.
            // The first permitted company then replaces it.
            var isExisted = true
            showedList.forEach { company ->
                if (company.logoUri.equals(tempCompany?.logoUri, ignoreCase = true) &&
                        company.name.equals(tempCompany?.name, ignoreCase = true) && company.id == tempCompany?.id) {
                    isExisted = false
                }
            }
            if (isExisted) {
                if (companies.isNotEmpty()) {
                    preferences()?.currentCompany = companies[0]
                }
            }
        } else {
            if (companies.isNotEmpty()) {
                preferences()?.currentCompany = companies[0]
            }
            // On a tablet with no company saved before, this reloads menu data, now sending the
            // company picked above.
            if (isTablet()) {
                getDataMenu(isFirstLoad = false, loadInbox = true, clearListener = false)
                return
            }
        }

        // Without a current company there is nothing to switch to or show.
        if (preferences()?.currentCompany == null) {
            return
        }
        switchCurrentCompany(preferences()?.currentCompany)
        val isAssistEnabled = companySuper.companySettings?.oliviaAssistOn ?: ""

        // The redirect runs only after the current company is switched.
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
}

package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.ActionProfileOption
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.main.NavigationAppBar
import ai.paradox.olivia.databinding.ActivityMainBinding
import ai.paradox.olivia.fragment.dialog.ConfirmErrorFragment
import ai.paradox.olivia.fragment.el_management.my_profile.ElMyProfileFragment
import ai.paradox.olivia.fragment.employeeprofile.AllAppFragment
import ai.paradox.olivia.fragment.employeeprofile.view.HeaderApp
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.lead.OutBoundFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.interfaces.SearchListener
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.companysuper.InitCompany
import ai.paradox.olivia.provider.ExecuteRequest
import ai.paradox.olivia.repository.RepositoryInterface
import ai.paradox.olivia.utils.ActionLeadListener
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult

class MainActivity : BaseActivity<ActivityMainBinding>(), ConfirmErrorFragment.ConfirmActionListener,
    SearchListener, RepositoryInterface, HeaderApp.HeaderAppListener, NavigationAppBar.NavigationAppBarListener {

    private var mIsLoading = false
    /**
     * With isError, shows the empty state with the given text, and the clear control per
     * isShowClear (default true). Otherwise only the empty list and no-data layouts are hidden.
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

    fun showOutBound(lead: CandidateDetail?) {
        lead?.let { itLead ->
            val fragment = OutBoundFragment.newInstance(itLead, ActionProfileOption.ACTION_SCREEN.ordinal, true)
            fragment.setListenerOutBound(object : ActionLeadListener {
                // An info edit shows a fixed saved message. Any other action uses valueChange as
                // the toast text.
                override fun onSuccess(isReset: Boolean, action: Int, valueChange: String) {
                    if (action == ActionProfileOption.ACTION_EDIT_INFO.ordinal) {
                        Util.showToast(this@MainActivity, null, getString(R.string.your_changes_have_been_saved), R.color.colorYellowBg, R.color.colorYellowText, AppParams.Direction.TOP.ordinal, 0)
                    } else {
                        Util.showToast(this@MainActivity, null, valueChange, R.color.colorYellowBg, R.color.colorYellowText, AppParams.Direction.TOP.ordinal, 0)
                    }
                }

                // Failure only hides the loader; no message is shown.
                override fun onFail() {
                    hideLoading()
                }

            })
            fragment.show(supportFragmentManager, "")
        }
    }

    internal fun redirectToScreen(isFirstLoad: Boolean, loadInbox: Boolean, companySuper: InitCompany?) {
        updateOliviaAssistAvatar()
        // Read before any navigation here, so reload, title choice and replaceMenu all act on the
        // fragment shown on entry.
        val currentFragment = FragmentUtil.getCurrentFragment(this)

        if (!isTablet()) {
            if (isFirstLoad) {
                menuTab()
                if (firstTime) {
                    getUserDetail()
                }
                // Cleared on every phone first load, so getUserDetail runs at most once while
                // firstTime starts true.
                firstTime = false
            } else if (currentFragment is AllAppFragment) {
                (currentFragment as AllAppFragment).reload()
            }
        } else {
            val toolbarTitle: String? = if (currentFragment is ElMyProfileFragment) {
                string(R.string.my_profile)
            } else {
                val menuItem = AllAppFragment.hasNewValueCurrentMenu(applicationContext, preferences?.defaultMenuItem?.position)
                // A blank menu name falls back to the candidate inbox label. A null item or null
                // name leaves the title null.
                menuItem?.name?.let { if (it.isBlank()) string(R.string.candidate_inbox) else it }
            }
            setToolBarShowTablet(toolbarTitle)

            binding?.layoutToolbar?.setTitleToolbarName(preferences)
            // With loadInbox false only the toolbar is refreshed; the current fragment stays.
            if (loadInbox)
                replaceMenu(currentFragment)
        }
        // Reset after every redirect, on both phone and tablet paths.
        isRedirectToHome = false

        if (EnvironmentUtil.isMcHire()) {
            val mobileAppStatement = companySuper?.companySettings?.mobileAppStatement
            // The agreement modal needs a company, a mobileAppStatement and isShowModal all
            // present. A null company skips it.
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
        // The right bar is made visible on every path, including a null menuObject.
        binding?.layoutToolbar?.binding?.llRightBar?.visibility = View.VISIBLE
        if (menuObject != null) {
            // Filter-style inboxes show the name with " - " appended, then the sub filters. For
            // example, a name of "Location" becomes "Location - ". With no sub filters they fall
            // back to the plain name view.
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
                // Clears the caller's own list, so any other holder of this MenuObject also loses
                // its sub filters once a non-filter inbox is shown.
                menuObject.subFilterMenu.clear()
                binding?.layoutToolbar?.binding?.llShowFilter?.visibility = View.GONE
                binding?.layoutToolbar?.binding?.tvShowNameMenuFilter?.visibility = View.GONE
                binding?.layoutToolbar?.binding?.tvShowNameMenuFilterSub?.visibility = View.GONE
                txt = binding?.layoutToolbar?.binding?.tvShowNameMenu
                txt?.visibility = View.VISIBLE
            }
            // Runs only when a menuObject is given; the null branch just shows the plain name
            // view.
            setTextComponent()
        } else {
            txt = binding?.layoutToolbar?.binding?.tvShowNameMenu
            txt?.visibility = View.VISIBLE
        }
    }

    internal var isRedirectToHome = false

    fun inboxTabPerformClick() {
        // Pop once per entry present now; popping is asynchronous, so the count is read only once
        repeat(supportFragmentManager.backStackEntryCount) {
            FragmentUtil.popBackStack(supportFragmentManager, null, null)
        }
        tabSelect(R.id.tvFooterCandidates)
        val menuFragment = MenuFragment.getInboxMenu(applicationContext)
        // Stores the inbox as the default menu item before the lead fragment is created from it.
        preferences()?.setDefaultMenuItem(menuFragment)
        replaceFragmentFromLeft(
            R.id.containerNoHeader,
            LeadFragment.newInstance(menuFragment, AppParams.MenuItem.MENU_INBOX.value, true),
            true
        )
    }

    companion object
}

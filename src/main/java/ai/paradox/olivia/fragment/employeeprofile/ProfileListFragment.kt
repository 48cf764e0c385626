/*
 * Fills the profile menu list from DefaultList.employeeProfileList and turns each item click into
 * a navigation request on navigationListener. Items either open a sub-screen inside the host
 * dialog through callDetail, open a full screen in the activity and close the popup, or trigger
 * logout or help. The fragment also implements EmployeeProfileListener, which lets the ViewAsUser
 * and Company sub-screens send their events back through the same navigationListener.
 * setNavigationListener must be called before the user clicks; until then every request is skipped
 * by the safe calls.
 */
package ai.paradox.olivia.fragment.employeeprofile

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.employee.EmployeeProfileAdapter
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentProfileListBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.el_management.my_profile.ElMyProfileFragment
import ai.paradox.olivia.fragment.settings.SettingsFragment
import ai.paradox.olivia.fragment.view.CompanyFragment
import ai.paradox.olivia.fragment.view.ViewAsUserFragment
import ai.paradox.olivia.interfaces.EmployeeProfileListener
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.companysuper.Company
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.LoadingAction
import ai.paradox.olivia.utils.Util
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

class ProfileListFragment : BaseBindingFragment<FragmentProfileListBinding>(),
    EmployeeProfileListener {
    /**
     * Set by the hosting dialog; every use is null-safe.
     */
    private var navigationListener: NavigationListener? = null
    override fun getViewBinding(): FragmentProfileListBinding {
        return FragmentProfileListBinding.inflate(layoutInflater)
    }

    override fun onclickListener() {
    }

    /**
     * A chosen company closes the whole popup using close()'s default isReloadData = true, so the
     * host's listener gets back(true).
     */
    override fun itemClick(company: Company?) {
        navigationListener?.close()
    }

    override fun back() {
        navigationListener?.back()
    }

    override fun startLoading() {
        navigationListener?.startLoading()
    }

    override fun endLoading() {
        navigationListener?.endLoading()
    }

    override fun init() {
        binding?.rCVProfile?.apply {
            layoutManager = LinearLayoutManager(this.context)
            val mAdapter = EmployeeProfileAdapter(context, preferences())
            // The menu entries are built once, here in init, from the current preferences.
            mAdapter.updateData(DefaultList.employeeProfileList(context, preferences()).toMutableList(), false)
            mAdapter.setItemListener(object : BaseAdapter.ItemEventListener<CommonObject> {
                override fun onItemClick(item: CommonObject, position: Int) {
                    // Disabled items do nothing at all, not even callDetail.
                    if(!item.isAbleClick) return
                    var fragment : Fragment ?= null
                    // item.type holds an Int that is matched against enum ordinals, so reordering
                    // EmployeeProfileType changes which branch each item takes.
                    when (item.type) {
                        CommonObject.EmployeeProfileType.VIEW_AS_USER.ordinal -> {
                            // In offline mode this item does nothing.
                            if(EnvironmentUtil.isOfflineModeStarted) return
                             fragment = ViewAsUserFragment.newInstance().apply {
                                // Back from the sub-screen goes to the host, which slides this
                                // list in again.
                                this.setOnBackPressedCallback {
                                    navigationListener?.back()
                                }
                                this.setOnClickItemViewAs(this@ProfileListFragment)
                            }

                        }
                        CommonObject.EmployeeProfileType.CHANGE_COMPANY.ordinal -> {
                            fragment = CompanyFragment.newInstance().apply {
                                this.setOnBackPressedCallback {
                                    navigationListener?.back()
                                }
                                this.setCompanyListener(this@ProfileListFragment)
                            }
                        }
                        // My Profile opens in the activity (R.id.container on tablets,
                        // R.id.containerNoFooter on phones) rather than inside the dialog.
                        CommonObject.EmployeeProfileType.MY_PROFILE.ordinal -> {
                            val myProfileFragment = ElMyProfileFragment.newInstance()
                            if(isTablet()) {
                                mainActivity()?.run {
                                    this.showFilter(true)
                                    this.setToolBarShowTablet(context.string(R.string.my_profile))

                                }
                                ActivityUtil.callFragmentOnActivityByResId(
                                    activity,
                                    myProfileFragment, R.id.container, false, EffectFragment.NO_EFFECT
                                )
                            }else{
                                FragmentUtil.callFragmentByResId(context, myProfileFragment, R.id.containerNoFooter)
                            }
                            // back() first puts the list back into the dialog, then close(false)
                            // dismisses it without asking for a reload.
                            navigationListener?.let {
                                it.back()
                                it.close(false)
                            }
                            // Returning here skips the callDetail call below.
                            return
                        }
                        CommonObject.EmployeeProfileType.SETTINGS.ordinal -> {
                             val settingsFragment =  SettingsFragment.newInstance()
                            if(isTablet()) {
                                mainActivity()?.run {
                                    this.showCampaigns(false)
                                    this.showFilter(true)
                                    this.setToolBarShowTablet(context.string(R.string.settings))

                                }
                                ActivityUtil.callFragmentOnActivityByResId(
                                    activity,
                                    settingsFragment, R.id.container, false, EffectFragment.NO_EFFECT
                                )
                            }else{
                                FragmentUtil.callFragmentByResId(context, settingsFragment, R.id.containerNoFooter)
                            }
                            // Unlike My Profile, Settings only closes the popup and does not call
                            // back() first.
                            navigationListener?.let {
                                it.close(false)
                            }
                            return
                        }
                        CommonObject.EmployeeProfileType.LOGOUT.ordinal -> {
                            // The popup is dismissed first, then the activity performs logout;
                            // control then reaches callDetail(null), which the host ignores.
                            navigationListener?.logout()
                            mainActivity()?.logout()
                        }
                        CommonObject.EmployeeProfileType.HELP.ordinal -> {
                            // Without a current user or help URL, the fallback value is still
                            // handed to the browser call.
                            val url = preferences()?.getCurrentUser()?.helpUrl ?: ""
                            ActivityUtil.callWebBrowser(activity, url)
                        }
                    }
                    // Reached by View As User and Change Company with a fragment, and by Logout,
                    // Help and unmatched types with null.
                    navigationListener?.callDetail(fragment)
                }
            })
            adapter = mAdapter
        }

        // Fills the version label below the list.
        binding?.tvVersion?.text = Util.getVersionName(context, preferences())
    }

    fun setNavigationListener(navigationListener: NavigationListener?) {
        this.navigationListener = navigationListener
    }

    /**
     * LoadingAction supplies startLoading and endLoading, which the overrides above forward to
     * here.
     */
    interface NavigationListener : LoadingAction {
        fun callDetail(fragment : Fragment ?= null)
        fun back()
        /**
         * The default of true means close() with no argument asks the host to reload.
         */
        fun close(isReloadData: Boolean = true)
        fun logout()
    }

    companion object {
        fun newInstance(): ProfileListFragment {
            return ProfileListFragment()
        }
    }
}

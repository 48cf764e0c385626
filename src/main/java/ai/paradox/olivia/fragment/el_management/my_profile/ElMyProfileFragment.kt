/*
 * Shows the user's own profile inside a right-side dialog by fetching contact details and placing
 * a candidate-profile view in the flElProfile container. init sets up a toolbar on phones or
 * header texts on tablets, then getData starts a fetch with the settings button disabled until the
 * response arrives. The fetched ContactDetail is cached in originContactDetail and handed to the
 * settings screen, which is ElMyProfileSettingFragment or MyProfileFragment depending on the
 * company's employeeOn setting. Callbacks from that screen either reload menu data and rebuild the
 * header after a language change, or merge saved edits into the cache and the embedded profile
 * view.
 */
package ai.paradox.olivia.fragment.el_management.my_profile

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.navigationFragment
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentElMyProfileBinding
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.fragment.employeeprofile.view.HeaderApp
import ai.paradox.olivia.fragment.main.listener.OnWifiReconnectedListener
import ai.paradox.olivia.fragment.myprofile.MyProfileFragment
import ai.paradox.olivia.model.myprofile.ContactDetail
import ai.paradox.olivia.provider.ExecuteRequest
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil.toModel

class ElMyProfileFragment :
        BaseRightDialogBindingFragment<FragmentElMyProfileBinding>(),
        OnWifiReconnectedListener {


    /**
     * Last fetched contact details; null until a response carries data, and tvSetting taps check
     * it to decide whether a new fetch is needed before opening settings.
     */
    private var originContactDetail: ContactDetail? = null

    companion object {
        fun newInstance() = ElMyProfileFragment()
    }

    override fun getViewBinding(): FragmentElMyProfileBinding? = FragmentElMyProfileBinding.inflate(layoutInflater)

    override fun init() {
        // Phones get the HeaderApp toolbar with a back button that goes through the activity's
        // back handling; tablets only set the settings and title texts.
        if(!isTablet()){
            getBinding()?.apply {
                activity?.let { layoutToolbar?.initHeader(it,R.drawable.ic_eft_black) }
                layoutToolbar?.setHeaderAppListener(object:HeaderApp.HeaderAppListener{
                    override fun backButtonClick() {
                        activity?.backPressed()
                    }

                })
                layoutToolbar?.let { it.setTitle(it.context.string(R.string.my_profile)) }
            }
        }else{
            getBinding()?.apply {
                tvSetting?.text = context.string(R.string.settings)
                tvHeaderTitle?.text = context.string(R.string.my_profile)
            }
        }
        getData()
    }

    private fun getData(){
        val isEmployeeOn = preferences()?.companySuper?.companySettings?.employeeOn.isTrue()
        // Disabled so settings cannot be opened while the fetch is in flight; the response handler
        // enables it again.
        getBinding()?.tvSetting?.enable(false)
        // Passing false makes the response embed the candidate profile instead of opening
        // settings.
        getContactDetail(false)
    }

    /**
     * isSettingClick decides what the response does: true opens the settings screen, false
     * replaces flElProfile with a new ElCandidateProfileFragment whose callback fetches again with
     * true.
     */
    internal fun getContactDetail(isSettingClick:Boolean){
        mainActivity()?.showLoading()
        ExecuteRequest.getContactDetail(this,preferences()){ data ->
            if(isAdded){
                getBinding()?.tvSetting?.enable(true)
                // A null payload leaves the cache null, so the next settings tap fetches again.
                originContactDetail = data?.toModel<ContactDetail>()
                if(isSettingClick){
                    openProfileDetail()
                }else{
                    FragmentUtil.callFragmentInsideDialogNoBackReplace(this,ElCandidateProfileFragment.newInstance(originContactDetail?.toModel<ContactDetail>()).apply {
                        myProfileListener = (object:MyProfileFragment.MyProfileListener{
                            override fun openMyProfileCallback() {
                                getContactDetail(true)
                            }

                        })
                    },R.id.flElProfile)
                }
                // Loading is hidden only after the settings screen or the embedded view has been
                // set up.
                mainActivity()?.hideLoading()
            }
        }
    }

    override fun onclickListener() {
        getBinding()?.apply {
            tvSetting?.onClick {
                // Uses the cache when present; otherwise it fetches first and opens settings once
                // the data arrives.
                if(originContactDetail != null) {
                    openProfileDetail()
                }else{
                    getContactDetail(true)
                }
            }
        }
    }

    private fun openProfileDetail(){
        val isEmployeeOn = preferences()?.companySuper?.companySettings?.employeeOn.isTrue()
        // When employeeOn is true, ElMyProfileSettingFragment is used, otherwise
        // MyProfileFragment; either one gets the cached details and a ProfileListener, then enters
        // with the down-up effect.
        if(isEmployeeOn){
            ElMyProfileSettingFragment.newInstance(originContactDetail?.toModel<ContactDetail>()).apply {
                myProfileListener = ProfileListener()
            }
        }else{
            MyProfileFragment.newInstance(originContactDetail?.toModel<ContactDetail>()).apply {
                myProfileListener = ProfileListener()
            }
        }.navigationFragment(mainActivity(), effect = EffectFragment.DOWN_UP)
    }

    private inner class ProfileListener : MyProfileFragment.MyProfileListener {
        override fun changeLanguageCallback() {
            refreshData(true)
        }

        /**
         * Copies the saved fields into the cached object in place, which is skipped when nothing
         * is cached, then pushes the cache to the embedded candidate view if flElProfile currently
         * holds one.
         */
        override fun saveDataCallback(contactDetail: ContactDetail?) {
            originContactDetail?.also {
                it.setDataWithoutInfo(contactDetail)
            }
            (FragmentUtil.getFragmentInsideDialogFromResID(this@ElMyProfileFragment,R.id.flElProfile) as? ElCandidateProfileFragment)?.updateData(originContactDetail)
        }

    }

    /**
     * Reloads menu data through the main activity with the view disabled. After a language change,
     * init runs again so the toolbar and header texts pick up the new language; otherwise only the
     * contact fetch is repeated.
     */
    fun refreshData(isChangeLanguage:Boolean =false){
        mainActivity()?.showLoading()
        mainActivity()?.setDisableViewWhenLoading(true)
        mainActivity()?.getDataMenu(false, false, true, false, permissionCallBack = {
            if(isAdded) {
                mainActivity()?.hideLoading()
                mainActivity()?.setDisableViewWhenLoading(false)
                if(isChangeLanguage) {
                    mainActivity()?.setToolBarShowTablet(context.string(R.string.my_profile))
                    init()
                }else{
                    getData()
                }
            }
        })
    }

    override fun onWifiReconnected() {
        // Once Wi-Fi is back, the contact data is fetched again unless the fragment is detached.
        if(!isAdded) return
        getData()
    }
}

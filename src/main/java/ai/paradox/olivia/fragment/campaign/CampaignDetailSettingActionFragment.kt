/*
 * Bottom sheet offering actions on one campaign: add audience, duplicate, and close. The campaign
 * arrives in the arguments bundle built by newInstance and is unpacked in onCreate. Its id drives
 * both actions, which skip navigation when the id is missing or zero. Duplicating checks
 * connectivity and shows the main activity's loading indicator. It then sends the company and
 * campaign ids through a CampaignViewModel created on first use. If the response holds
 * new_campaign_id, it opens the campaign editor for the copy, in the main container on tablets or
 * the no-footer container on phones. ButterKnife attaches the click handlers in init, once the
 * view exists.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentCampaignDetailSettingActionBinding
import ai.paradox.olivia.fragment.base.BaseBottomSheetBindingFragment
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CampaignViewModel

import android.os.Build
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.JsonObject

class CampaignDetailSettingActionFragment : BaseBottomSheetBindingFragment<FragmentCampaignDetailSettingActionBinding>() {


    private var mCampaign: Campaign? = null

    /**
     * Created on the first duplicate request, scoped to this fragment, and reused for any later
     * request.
     */
    private var campaignViewModel: CampaignViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey(CAMPAIGN)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    mCampaign = bundle.getSerializable(CAMPAIGN, Campaign::class.java)
                }
                else {
                    mCampaign = bundle.getSerializable(CAMPAIGN) as? Campaign
                }

            }

        }
    }

    override fun getViewBinding(): FragmentCampaignDetailSettingActionBinding {
        return FragmentCampaignDetailSettingActionBinding.inflate(layoutInflater)
    }

    override fun init() {


        view?.let { ButterKnife.bind(this, it) }
    }

    @Optional
    @OnClick(R.id.imgCampainSettingAction)
    fun closeBottomSheet() {
        // The close tap dismisses the sheet only on tablets; on other devices this handler does
        // nothing.
        if (isTablet()) {
            dismiss()
        }
    }

    @Optional
    @OnClick(R.id.txtAddAudience)
    fun addAudienceClick() {

        dismiss()
        // A null campaign or null id becomes 0, which skips all navigation below.
        val id: Long = mCampaign?.id ?: 0

        if (id != 0L) {
            if (isTablet()) {
                mainActivity()?.showCampaigns(false)
                // The flags passed here are false, true, false, while after duplication they are
                // false, false, true.
                ActivityUtil.callFragmentOnActivityByResId(activity, CampaignNewFragment.newInstance(id, false, true, false), R.id.container, false, EffectFragment.NO_EFFECT)
                mainActivity()?.showFilter(true)

            }
            else {

                FragmentUtil.callFragmentByResId(context, CampaignNewFragment.newInstance(id, false, true, false), R.id.containerNoFooter)
            }
        }

    }

    @Optional
    @OnClick(R.id.duplicateCampaignClick)
    fun duplicateCampaignClick() {

        duplicateCampaign()
    }

    private fun duplicateCampaign() {
        var jsonObject: JsonObject

        // With no connection, only a toast is shown and the method returns before the loading
        // indicator appears.
        Util.hideKeyboard(activity)
        if (!Util.isConnected(context)) {
            Util.showToast(activity, null, context.string(R.string.you_dont_have_internet_connection), R.color.colorErrortext, R.color.colorWhite, 0, 0)
            return
        }

        // The indicator is hidden either inside the observer or in the else branch when the
        // campaign id is 0.
        mainActivity()?.showLoading()

        // A missing company falls back to 0, which is still sent as company_id.
        val companyId: Long = preferences()?.currentCompany?.id ?: 0

        val id: Long = mCampaign?.id ?: 0

        if (id != 0L) {

            val params = HashMap<String, Any>()

            params["company_id"] = companyId
            // is_mobile is sent as the string "1", while is_drip is sent as the integer 0.
            params["is_mobile"] = "1"
            params["campaign_id"] = id
            params["is_drip"] = 0

            val headers = preferences()?.headers


            if (campaignViewModel == null) {
                campaignViewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)
            }

            // The isAdded check means a response that arrives after the fragment is detached
            // causes no dismiss, loading change or navigation.
            val observer: Observer<JsonObject> = Observer {

                if (isAdded) {

                    dismiss()

                    mainActivity()?.hideLoading()

                    // Any exception while reading the response, for example new_campaign_id not
                    // convertible to a long, is logged and swallowed after the sheet is dismissed
                    // and loading is hidden.
                    try {

                        jsonObject = it

                        if (jsonObject.has("new_campaign_id")) {

                            // This runs whenever the key exists, even if the id then turns out to
                            // be 0.
                            mainActivity()?.bringToFrontNoFooter()

                            var newCampain: Long = jsonObject["new_campaign_id"].asLong

                            if (newCampain != 0L) {

                                if (isTablet()) {
                                    mainActivity()?.showCampaigns(false)
                                    ActivityUtil.callFragmentOnActivityByResId(activity, CampaignNewFragment.newInstance(newCampain, false, false, true), R.id.container, false, EffectFragment.NO_EFFECT)
                                    mainActivity()?.showFilter(true)

                                }
                                else {

                                    FragmentUtil.callFragmentByResId(context, CampaignNewFragment.newInstance(newCampain, false, false, true), R.id.containerNoFooter)
                                }
                            }
                        }
                    }
                    catch (e: Exception) {
                        DebugLog.d(TAG, e.message ?: "")
                    }
                }
            }

            if (headers != null) {

                // The request is sent only when headers exist. observeForever binds the observer
                // to no lifecycle, so it stays registered after the sheet is gone, and the isAdded
                // check above guards its work.
                campaignViewModel!!.duplicateCampaign(headers, params).observeForever(observer)
            }
        }
        else {
            mainActivity()?.hideLoading()
        }
    }

    companion object {

        private val TAG = CampaignDetailSettingActionFragment::class.java.simpleName

        private const val CAMPAIGN = "CAMPAIGN"

        /**
         * @param campaign    campaign.
         * @return A new instance of fragment CampaignDetailSettingActionFragment.
         */
        fun newInstance(campaign: Campaign?): CampaignDetailSettingActionFragment {

            val fragment = CampaignDetailSettingActionFragment()
            val args = Bundle()
            // campaign may be null. In that case addAudienceClick only dismisses, and
            // duplicateCampaign only shows and then hides the loading indicator.
            args.putSerializable(CAMPAIGN, campaign)

            fragment.arguments = args
            return fragment
        }
    }

    override fun onclickListener() {
    }

}

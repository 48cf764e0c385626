/*
 * Bottom sheet that carries a campaign and a lead ID and, when its inbox action is tapped, closes
 * itself and opens the lead screen for that pair. newInstance packs both values into the arguments
 * bundle, onCreate unpacks them into fields, and the click handlers read those fields. On tablets
 * the lead screen replaces the inbox container, while on phones it is opened in the no-footer
 * container. ButterKnife binding in init connects the two optional click handlers to their views.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.databinding.FragmentCampaignDetailActionBinding
import ai.paradox.olivia.fragment.base.BaseBottomSheetBindingFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.FragmentUtil

import android.os.Build
import android.os.Bundle
import android.view.View

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

class CampaignDetailActionFragment : BaseBottomSheetBindingFragment<FragmentCampaignDetailActionBinding>() {


    private var mCampaign: Campaign? = null
    /**
     * Zero means no lead was supplied, in which case viewInInbox only dismisses the sheet.
     */
    private var mLeadID: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey(CAMPAIGN)) {
                // API 33 and above use the typed getSerializable; older releases use the untyped
                // call with a safe cast, so a non-Campaign value leaves mCampaign null instead of
                // throwing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    mCampaign = bundle.getSerializable(CAMPAIGN, Campaign::class.java)
                }
                else {
                    mCampaign = bundle.getSerializable(CAMPAIGN) as? Campaign
                }
            }

            if (bundle.containsKey(CANDIDATE_ID)) {
                mLeadID =  bundle.getLong(CANDIDATE_ID)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ActivityUtil.fillColorImageView(context, binding?.imgCampaignDetailAction, R.color.colorNoChat)
    }

    override fun getViewBinding(): FragmentCampaignDetailActionBinding {
        return FragmentCampaignDetailActionBinding.inflate(layoutInflater)
    }

    override fun init() {

        ActivityUtil.fillColorImageView(context, binding?.imgCampaignDetailAction, R.color.colorNoChat)

        // Binding here lets the @OnClick methods below receive taps; if view is still null, no
        // handler is attached.
        view?.let { ButterKnife.bind(this, it) }
    }

    @Optional
    @OnClick(R.id.imgCampaignDetailAction)
    fun closeBottomSheet() {
        dismiss()
    }

    @Optional
    @OnClick(R.id.txtViewInInbox)
    fun viewInInbox() {

        // The sheet closes before the lead ID check, so it closes even when no navigation follows.
        dismiss()

        if (mLeadID != 0L) {


            if (isTablet()) {
                mainActivity()?.hideAddCampaign()
                mainActivity()?.showFilter(false)
                mainActivity()?.replaceFragment(R.id.containerInbox, LeadFragment.newInstance(mCampaign, mLeadID), false)

            }

            else {
                // On phones, navigation happens only when both preferences and its defaultMenuItem
                // are non-null; the item's value itself is not used.
                preferences()?.defaultMenuItem?.let {
                    FragmentUtil.callFragmentByResId(context, LeadFragment.newInstance(mCampaign, mLeadID), R.id.containerNoFooter)
                }

            }
        }

    }

    companion object {

        private val TAG = CampaignDetailActionFragment::class.java.simpleName

        private const val CAMPAIGN = "CAMPAIGN"
        private const val CANDIDATE_ID = "CANDIDATE_ID"

        /**
         * @param campaign    campaign.
         * @return A new instance of fragment CampaignDetailActionFragment.
         */
        fun newInstance(campaign: Campaign?, leadID: Long): CampaignDetailActionFragment {

            val fragment = CampaignDetailActionFragment()
            val args = Bundle()
            // campaign may be null, and onCreate then leaves mCampaign null.
            args.putSerializable(CAMPAIGN, campaign)
            args.putLong(CANDIDATE_ID, leadID)

            fragment.arguments = args
            return fragment
        }
    }

    override fun onclickListener() {

    }

}

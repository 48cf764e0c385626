/*
 * A bottom sheet that offers rename or edit, reschedule and delete actions for one campaign, and
 * shows who sent, scheduled or created it and when. newInstance packs the campaign and a segment
 * ordinal into the arguments, onCreate reads them back into fields, and init wires the clicks,
 * sets the icons and picks which actions are visible for that segment. Each click handler
 * dismisses the sheet and then reports an action code through the listener, opens the campaign
 * editor, or shows a confirmation dialog first. The listener must be set through
 * setNotifyActionListener before a click, or the null-checked calls drop rename and delete
 * results.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentCampaignActionBinding
import ai.paradox.olivia.fragment.base.BaseBottomSheetBindingFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.os.Build
import android.os.Bundle
import android.view.View

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import org.apache.commons.lang.StringUtils

class CampaignActionFragment : BaseBottomSheetBindingFragment<FragmentCampaignActionBinding>() {

    /**
     * Stays null when the argument is missing or does not deserialize to a Campaign.
     */
    private var mCampaign: Campaign? = null
    private var mCampaignActionListener: CampaignActionListener? = null
    /**
     * Compared with DefaultList.CampaignTypeSegment ordinals; stays 0 when the argument is absent.
     */
    private var mCampaignType = 0

    /**
     * The action argument is one of the RENAME, DELETE or EDIT codes below.
     */
    interface CampaignActionListener {
        fun actionClick(action: Int, campaign: Campaign?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            if (it.containsKey(CAMPAIGN)) {
                // The typed getSerializable overload needs API 33; older versions fall back to an
                // untyped read, where as? turns a wrong type into null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    mCampaign = it.getSerializable(CAMPAIGN, Campaign::class.java)
                else
                    mCampaign = it.getSerializable(CAMPAIGN) as? Campaign
            }

            if (it.containsKey(CAMPAIGN_TYPE)) {
                mCampaignType = it.getInt(CAMPAIGN_TYPE)
            }
        }
    }

    companion object {
        private const val CAMPAIGN = "CAMPAIGN"
        private const val CAMPAIGN_TYPE = "CAMPAIGN_TYPE"
        /**
         * Action codes sent to CampaignActionListener.actionClick.
         */
        const val RENAME = 0
        const val DELETE = 1
        const val EDIT = 2

        /**
         * A null campaign is still stored under its key, so onCreate finds the key and reads back
         * null.
         */
        fun newInstance(campaign: Campaign?, campaignType: Int): CampaignActionFragment {
            val instance = CampaignActionFragment()

            val params = Bundle()
            params.putSerializable(CAMPAIGN, campaign)
            params.putInt(CAMPAIGN_TYPE, campaignType)
            instance.arguments = params

            return instance
        }
    }

    override fun getViewBinding(): FragmentCampaignActionBinding {
        return FragmentCampaignActionBinding.inflate(layoutInflater)
    }

    override fun init() {
        // The @OnClick handlers below are only wired if the view exists when init runs.
        view?.let {
            ButterKnife.bind(this, it)
        }
        Util.setVectorForPreLollipopTextView(
            binding?.tvCampaignActionRename,
            R.drawable.ic_edit_campaign,
            context,
            AppParams.Direction.LEFT.ordinal,
            30,
            true
        )
        Util.setVectorForPreLollipopTextView(
            binding?.tvCampaignActionDelete,
            R.drawable.ic_delete,
            context,
            AppParams.Direction.LEFT.ordinal,
            20,
            true
        )
        Util.setVectorForPreLollipopTextView(
            binding?.tvCampaignActionReschedule,
            R.drawable.interview_ic_neutral_small,
            context,
            AppParams.Direction.LEFT.ordinal,
            20,
            true
        )

        // DRAFT shows rename and delete, SCHEDULED shows reschedule and delete, and any other
        // segment shows rename only.
        if (mCampaignType == DefaultList.CampaignTypeSegment.DRAFT.ordinal) {
            binding?.tvCampaignActionRename?.visibility = View.VISIBLE
            binding?.tvCampaignActionReschedule?.visibility = View.GONE
            binding?.tvCampaignActionDelete?.visibility = View.VISIBLE
        } else if (mCampaignType == DefaultList.CampaignTypeSegment.SCHEDULED.ordinal) {
            binding?.tvCampaignActionRename?.visibility = View.GONE
            binding?.tvCampaignActionReschedule?.visibility = View.VISIBLE
            binding?.tvCampaignActionDelete?.visibility = View.VISIBLE

            binding?.tvCampaignActionReschedule?.text = string(context, R.string.reschedule)

            val sched = mCampaign?.scheduledAt
            //check date timezone
            val tzStr: String = mCampaign?.tzStr?: ""
            // Delete and reschedule stay enabled when the scheduled time passes the same timezone
            // check that showDialogWithin15Mins uses, or when there is no scheduled time at all.
            val confis = DateParser.validDateCampaignTimeZone(
                context,
                sched,
                tzStr,
                false
            ) || StringUtils.isEmpty(sched)
            ViewUtil.enDisable(binding?.tvCampaignActionDelete, confis)
            ViewUtil.enDisable(binding?.tvCampaignActionReschedule, confis)
        } else {
            binding?.tvCampaignActionRename?.visibility = View.VISIBLE
            binding?.tvCampaignActionReschedule?.visibility = View.GONE
            binding?.tvCampaignActionDelete?.visibility = View.GONE
        }

        // Applied after the segment rules, so a drip campaign can keep at most the delete action.
        if (mCampaign?.isDrip() == true) {
            binding?.tvCampaignActionRename?.visibility = View.GONE
            binding?.tvCampaignActionReschedule?.visibility = View.GONE
        }

        // A null updatedAt becomes an empty string before it reaches the date formatters.
        val lastUpdate = mCampaign?.updatedAt ?: ""
        val lastUpdateStr =
            DateParser.convertDateToStringNotify(context, lastUpdate)
        // This value is used only for the ACTIVE line; the SCHEDULED and DRAFT lines use the
        // creation date.
        val lastUpdateDateTi =
            DateParser.convertDateToStringCampaignMMMdyyyyTimeZone(context, lastUpdate, mCampaign?.tzStr ?: "")

        val createDate = mCampaign?.createdAt ?: ""
        val createDateStr =
            DateParser.convertDateToStringCampaignMMMdyyyyTimeZone(context, createDate, mCampaign?.tzStr ?: "")
        binding?.tvCampaignActionLastUpdate?.text =
            (string(context, R.string.last_updated) + "  " + lastUpdateStr)

        // Other segments leave the sent-by text as the layout defines it.
        if (mCampaignType == DefaultList.CampaignTypeSegment.ACTIVE.ordinal) {
            binding?.tvCampaignActionSentBy?.text =
                formatString(string(context, R.string.sent_by_owner_names_on_ages),
                    mCampaign?.ownerName, lastUpdateDateTi)
        } else if (mCampaignType == DefaultList.CampaignTypeSegment.SCHEDULED.ordinal) {
            binding?.tvCampaignActionSentBy?.text =
                formatString(string(context, R.string.scheduled_by_owner_names_on_ages),
                    mCampaign?.ownerName, createDateStr)
        } else if (mCampaignType == DefaultList.CampaignTypeSegment.DRAFT.ordinal) {
            binding?.tvCampaignActionSentBy?.text =
                formatString(string(context, R.string.created_by_owner_names_on_ages),
                    mCampaign?.ownerName, createDateStr)
        }
    }

    @OnClick(R.id.tvCampaignActionReschedule)
    @Optional
    fun rescheduleCampaign() {
        // The empty check comes first, so a campaign without a scheduled time never shows the
        // warning; otherwise a failed check shows the warning and nothing opens.
        if (StringUtils.isEmpty(mCampaign?.scheduledAt) || showDialogWithin15Mins()) {
            dismiss()
            val campaignId = mCampaign?.id ?: 0L
            // An id of 0, including a null campaign, counts as missing: the sheet is already
            // dismissed, but no editor opens.
            if (campaignId != 0L) {
                // Tablets hide the campaigns panel and load the editor into the activity's main
                // container; phones bring the no-footer container to the front and load the editor
                // there.
                if (isTablet()) {
                    mainActivity()?.showCampaigns(false)
                    ActivityUtil.callFragmentOnActivityByResId(activity,
                        CampaignNewFragment.newInstance(campaignId, false),
                        R.id.container, false, EffectFragment.NO_EFFECT)
                    mainActivity()?.showFilter(true)
                } else {
                    mainActivity()?.bringToFrontNoFooter()
                    FragmentUtil.callFragmentByResId(context,
                        CampaignNewFragment.newInstance(campaignId, false), R.id.containerNoFooter)
                }
            }
        }
    }

    @OnClick(R.id.tvCampaignActionClose)
    @Optional
    fun closeSlideBanner() {
        // On phones this click does nothing.
        if (isTablet()) {
            dismiss()
        }
    }

    @OnClick(R.id.tvCampaignActionDelete)
    @Optional
    fun deleteCampaign() {
        // The confirmation dialog is shown through the activity's fragment manager, so it can
        // appear after this sheet is dismissed.
        dismiss()
        showConfirmDelete()
    }

    @OnClick(R.id.tvCampaignActionRename)
    @Optional
    fun renameCampaign() {
        dismiss()
        // The same button sends EDIT for drafts and RENAME for every other segment.
        mCampaignActionListener?.actionClick(
          if (mCampaignType == DefaultList.CampaignTypeSegment.DRAFT.ordinal) EDIT
          else RENAME, mCampaign)
    }

    private fun showConfirmDelete() {
        val dialogConfirm =
            ConfirmDialogNotSaveFragment.newInstance(
                string(context, R.string.delete_campaign),
                string(context,
                    R.string.are_you_sure_you_want_to_delete_the_scheduled_campaign_all_content_will_be_deleted_for_this_campaign),
                string(context, R.string.cancel),
                string(context, R.string.delete)
            )
        dialogConfirm.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
                override fun actionNo() {
                    // Cancel triggers a back press on the activity instead of only closing the
                    // dialog.
                    activity?.backPressed()
                }
                override fun actionYes() {
                    // DELETE is reported only after the user confirms.
                    mCampaignActionListener?.actionClick(DELETE, mCampaign)
                }
            }
        )
        activity?.supportFragmentManager?.let {
            dialogConfirm.show(it, "")
        }
    }

    /**
     * Returns the timezone check result and shows a warning only when the check fails. The dialog
     * has an empty negative label and an OK button, and both buttons just dismiss it.
     */
    private fun showDialogWithin15Mins(): Boolean {
        val validInside =
            DateParser.validDateCampaignTimeZone(
                context,
                mCampaign?.scheduledAt,
                mCampaign?.tzStr ?: "",
                false
            )
        if (!validInside) {
            val dialogConfirm =
                ConfirmDialogNotSaveFragment.newInstance(
                    string(context, R.string.warning),
                    string(context,
                        R.string.campaign_is_within_15_minutes_of_scheduled_time_and_cannot_be_modified
                    ),
                    "",
                    string(context, R.string.ok)
                )
            dialogConfirm.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
                    override fun actionNo() {
                        dialogConfirm.dismiss()
                    }
                    override fun actionYes() {
                        dialogConfirm.dismiss()
                    }
                }
            )
            activity?.supportFragmentManager?.let {
                dialogConfirm.show(it, "")
            }
        }
        return validInside
    }

    /**
     * Needed before any rename, edit or delete can reach the caller.
     */
    fun setNotifyActionListener(campaignActionListener: CampaignActionListener) {
        this.mCampaignActionListener = campaignActionListener
    }

    /**
     * Clicks are handled by the ButterKnife handlers above, so this override does nothing.
     */
    override fun onclickListener() {}
}

/*
 * Shows an event candidate's details by adapting the lead detail screen. On tablets it is a dialog
 * sized to 0.7 with a bordered background, and loading indicators go through the main activity.
 * Edits open EditEventCandidateFragment, whose success reloads the data by lead id. Offline mode
 * hides conversation views, disables the status control, chooses resume or about as the default
 * tab, and skips the journey permission fetch and the message/phone view. The dismiss listener is
 * notified from onDestroy.
 */
package ai.paradox.olivia.fragment.events.ev_detail.candidates

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.navigationFragment
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.setWidth
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.candidateupdate.AddNewCandidateFragment
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.FragmentUtil

import android.os.Bundle

open class EvDetailCandidateFragment : LeadDetailFragment() {

    /**
     * Notified from onDestroy; it can be set directly or through setDetailCandidateListener.
     */
    var detailCandidateListener: DetailCandidateListener? = null

    companion object {
        fun newInstance(candidateId: Long): EvDetailCandidateFragment {
            return EvDetailCandidateFragment().also {
                // The candidate id is the only argument stored.
                it.arguments = Bundle().also { b ->
                    b.putLong("CANDIDATE_OBJECT_EXTRA", candidateId)
                }
            }
        }
    }

    interface DetailCandidateListener {
        fun onDismiss()
    }

    override fun onStart() {
        super.onStart()
        if (isTablet) {
            setWidth(0.7)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so it fires whenever the fragment is destroyed, not only
        // when the user closes it.
        detailCandidateListener?.onDismiss()
    }

    /**
     * Always uses the portrait layout, whatever the device.
     */
    override fun usePortraitView(): Boolean {
        return true
    }

    /**
     * Does nothing when mainActivity() returns null.
     */
    override fun showLoading() {
        mainActivity()?.showLoading()
    }

    override fun hideLoading() {
        mainActivity()?.hideLoading()
    }

    override fun editCandidateInfo(candidateDetail: CandidateDetail?) {
        EditEventCandidateFragment.newInstance(candidateDetail).apply {
            setOnClickAddCandidate(object : AddNewCandidateFragment.OnClickAddCandidate {
                override fun successAdd(action: Int, lead: CandidateDetail?, isRemove: Boolean) {
                    // Only reloads by lead id; action and isRemove are ignored, and a null lead
                    // passes a null id.
                    refreshData(lead?.leadID)
                }
            })
            // The qualified this is needed because inside apply a plain this is the edit fragment.
            navigationFragment(this@EvDetailCandidateFragment.mainActivity())
        }
    }

    override fun showHireTab(): Boolean {
        // && binds tighter than ||, so this reads (parent allows and online) or forms submission
        // present; offline with a non-null eventFormsSubmission still shows the tab.
        return super.showHireTab() && !EnvironmentUtil.isOfflineModeStarted || pay?.eventFormsSubmission != null
    }

    /**
     * Renamed for the JVM because the var property already generates a setter with this name and
     * signature.
     */
    @JvmName("setDetailCandidateListenerOf")
    fun setDetailCandidateListener(detailCandidateListener: DetailCandidateListener?) {
        this.detailCandidateListener = detailCandidateListener
    }

    override fun init() {
        super.init()
        if (isTablet) {
            binding?.rlDetail?.background = drawable(context, R.drawable.bg_border_white_offer)
        }
        // Offline mode: hide conversation views and disable status changes
        if (EnvironmentUtil.isOfflineModeStarted) {
            binding?.rlConversationHeaderPortrait?.gone()
            binding?.rlDetailConversation?.gone()
            binding?.llDetail?.visible()
            binding?.imgConversationHistoryPortrait?.gone()
            binding?.viewLineTab?.gone()
            binding?.viewLineDetail?.gone()
            // Offline, the current status cannot be tapped or changed.
            binding?.rlTop?.getRlCurrentStatus()?.enable(false)

            // The option icon shows only when getDataMenuAction returns a non-empty result; null
            // or empty hides it.
            candidateDetail?.also { candidate ->
                binding?.rlTop?.getImgOption()?.setVisible(
                    FragmentUtil.getDataMenuAction(
                        activity,
                        preferences()?.isAdmin() == true,
                        candidate,
                        preferences(),
                        null
                    )?.isEmpty() == false
                )
            }
        }
    }

    override fun setDefaultTab() {
        if (EnvironmentUtil.isOfflineModeStarted) {
            mTabSelected = (
                if (preferences()?.companySuper?.aclPermissionInfo?.hasNoAccess(AclPermission.ViewSet.CANDIDATE_SUMMARY_INFO_VIEW.tag) != false) {
                    TabObject(
                        R.drawable.ic_resume,
                        string(context, R.string.resume),
                        typeTab = AppParams.TypeTab.RESUME.ordinal,
                        isSelected = true
                    )
                } else {
                    TabObject(
                        R.drawable.tab_menu,
                        string(context, R.string.about),
                        typeTab = AppParams.TypeTab.ABOUT.ordinal,
                        isSelected = true
                    )
                }
            )
        } else {
            super.setDefaultTab()
        }
    }

    override fun getUserJourneyPermission(idLead: Long, onlyGetPer: Boolean, callBack: (() -> Unit)?) {
        // Offline, the callback runs at once without fetching permissions.
        if (!EnvironmentUtil.isOfflineModeStarted) {
            super.getUserJourneyPermission(idLead, onlyGetPer, callBack)
        } else callBack?.invoke()
    }

    /**
     * Offline, the message and phone view is left unset.
     */
    override fun setSendMessageChatPhoneView() {
        if (!EnvironmentUtil.isOfflineModeStarted) {
            super.setSendMessageChatPhoneView()
        }
    }

    /**
     * Back closes the whole dialog instead of the parent's back handling.
     */
    override fun backLeadDetail() {
        dismissSafe()
    }
}

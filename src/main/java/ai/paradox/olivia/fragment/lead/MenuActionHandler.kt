/*
 * Dispatches a profile-menu action, given as an ActionProfileOption ordinal, to
 * LeadDetailFragment. Screen-opening actions pick a dialog or activity-level view on tablet and a
 * fragment in containerNoFooter on phone. Status changes go through updateLead with an
 * ActionStatus value and the option ordinal, and call and email do nothing for admins. An ordinal
 * that matches no branch is ignored, and a null candidateDetail makes some branches do nothing.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.ActionProfileOption
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.interfaces.MenuActionListener
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil

class MenuActionHandler(private val candidateDetail: CandidateDetail?, private val leadDetailFragment: LeadDetailFragment, private val isAdmin: Boolean) : MenuActionListener {
        /**
         * Each branch compares against an enum ordinal, so the Int must come from the same
         * ActionProfileOption ordering.
         */
        override fun onItemClick(action: Int) {
            if (action == ActionProfileOption.ACTION_WATCHER_ON.ordinal) {
                val watchFragment = WatchFragment.newInstance(candidateDetail)
                // Placement is left to callFragmentByDevice, unlike the later branches, which test
                // isTablet here.
                FragmentUtil.callFragmentByDevice(leadDetailFragment.context, leadDetailFragment.mainActivity(), watchFragment, R.id.containerNoFooter)
            } else if (action == ActionProfileOption.ACTION_ATTRIBUTE.ordinal) {
                val attributesFragment = AttributesFragment.newInstance(candidateDetail)
                if (!leadDetailFragment.isTablet()) {
                    FragmentUtil.callFragmentByResId(leadDetailFragment.context, attributesFragment, R.id.containerNoFooter)
                } else {
                    // On tablet the attributes screen is a dialog; with no attached activity it is
                    // not shown.
                    leadDetailFragment.activity?.supportFragmentManager?.let { attributesFragment.show(it, attributesFragment.tag) }
                }
            } else if (action == ActionProfileOption.ACTION_CALL.ordinal) {
                if (!isAdmin) {
                    // The call is recorded before the dialer opens; the number is reduced to
                    // digits, so "(555) 010-2000" becomes "tel:5550102000", and a null number
                    // gives "tel:".
                    leadDetailFragment.actionView(AppParams.ActionStatus.ACTION_CALL.value, ActionProfileOption.ACTION_CALL.ordinal)
                    ActivityUtil.callPhone(leadDetailFragment.activity, "tel:" + NumberUtil.getOnlyDigits(candidateDetail?.formattedNumber ?: ""))
                }
            } else if (action == ActionProfileOption.ACTION_EMAIL.ordinal) {
                if (!isAdmin) {
                    // Reverse of calling: the mail app opens first, then actionView records it; a
                    // null email is passed as an empty string.
                    ActivityUtil.sendMail(leadDetailFragment.activity, candidateDetail?.email ?: "")
                    leadDetailFragment.actionView(AppParams.ActionStatus.ACTION_EMAIL.value, ActionProfileOption.ACTION_EMAIL.ordinal)
                }
            } else if (action == ActionProfileOption.ACTION_EDIT_INFO.ordinal) {
                leadDetailFragment.editCandidateInfo(candidateDetail)
            } else if (action == ActionProfileOption.ACTION_LOOKUP.ordinal) {
                if (!leadDetailFragment.isTablet()) {
                    candidateDetail?.let { candidate ->
                        FragmentUtil.callSlideUpFragmentByResId(leadDetailFragment.context, LookupFragment.newInstance(candidate), R.id.containerNoFooter)
                    }
                } else {
                    candidateDetail?.let {
                        // The inline let means this return leaves onItemClick, so without a
                        // fragment manager the dialog is skipped.
                        LookupFragment.newInstance(it).show(leadDetailFragment.activity?.supportFragmentManager ?: return, "")
                    }
                }
            } else if (action == ActionProfileOption.ACTION_INTERVIEW.ordinal || action == ActionProfileOption.ACTION_RESEND.ordinal) {
                // Interview and resend both lead to reschedule.
                leadDetailFragment.reschedule(candidateDetail)
            } else if (action == ActionProfileOption.ACTION_UNSUBSCRIBE.ordinal) {
                leadDetailFragment.updateLead(AppParams.ActionStatus.ACTION_UNSUBSCRIBED.value, ActionProfileOption.ACTION_UNSUBSCRIBE.ordinal)
            } else if (action == ActionProfileOption.ACTION_RESUBSCRIBE.ordinal) {
                leadDetailFragment.updateLead(AppParams.ActionStatus.ACTION_RESUBSCRIBED.value, ActionProfileOption.ACTION_RESUBSCRIBE.ordinal)
            } else if (action == ActionProfileOption.ACTION_LIKE.ordinal || action == ActionProfileOption.ACTION_UNLIKE.ordinal) {
                // Like and unlike send the same status and the LIKE ordinal; archive and unarchive
                // below likewise share one pair.
                leadDetailFragment.updateLead(AppParams.ActionStatus.ACTION_STATUS_LIKE.value, ActionProfileOption.ACTION_LIKE.ordinal)
            } else if (action == ActionProfileOption.ACTION_ARCHIVE.ordinal || action == ActionProfileOption.ACTION_UNARCHIVE.ordinal) {
                leadDetailFragment.updateLead(AppParams.ActionStatus.ACTION_STATUS_ARCHIVE.value, ActionProfileOption.ACTION_ARCHIVE.ordinal)
            } else if (action == ActionProfileOption.ACTION_SPAM.ordinal) {
                leadDetailFragment.updateLead(AppParams.ActionStatus.ACTION_STATUS_SPAM.value, ActionProfileOption.ACTION_SPAM.ordinal)
            } else if (action == ActionProfileOption.ACTION_UNSPAM.ordinal) {
                // Spam and unspam share the status value and differ only in the option ordinal.
                leadDetailFragment.updateLead(AppParams.ActionStatus.ACTION_STATUS_SPAM.value, ActionProfileOption.ACTION_UNSPAM.ordinal)
            } else if (action == ActionProfileOption.ACTION_MARK_UNREAD.ordinal) {
                leadDetailFragment.updateLead(AppParams.ActionStatus.ACTION_STATUS_UNREAD.value, ActionProfileOption.ACTION_MARK_UNREAD.ordinal)
            } else if (action == ActionProfileOption.ACTION_SCREEN.ordinal) {
                if (leadDetailFragment.isTablet()) {
                    // On tablet the activity receives candidateDetail even when null; on phone a
                    // null candidate skips the screen.
                    leadDetailFragment.mainActivity()?.showOutBound(candidateDetail)
                } else {
                    candidateDetail?.let {
                        FragmentUtil.callSlideUpFragmentByResId(leadDetailFragment.context, OutBoundFragment.newInstance(it, ActionProfileOption.ACTION_SCREEN.ordinal, false), R.id.containerNoFooter)
                    }
                }
            } else if (action == ActionProfileOption.ACTION_VIEW_DOC.ordinal) {
                // mTabSelected is set to conversation history first, then that tab is rendered and
                // scrolled to its attachments.
                leadDetailFragment.mTabSelected = TabObject(R.drawable.ic_history, leadDetailFragment.context.string(R.string.conversation_includes_history), AppParams.TypeTab.CONVERSATION_HISTORY.ordinal, true)
                leadDetailFragment.tabConversationHistorySelected()
                leadDetailFragment.scrollToAttachment()
            } else if (action == ActionProfileOption.ACTION_SHARE.ordinal) {
                if (leadDetailFragment.isTablet()) {
                    val shareFragment = ShareFragment.newInstance(candidateDetail).apply {
                        // Tablet and phone attach separate listener classes; both re-run
                        // tabNoteSelected only when the NOTE tab is open.
                        this.shareListener = TabletShareNoteListener(leadDetailFragment)
                    }
                    shareFragment.showDialog(leadDetailFragment.mainActivity())
                } else {
                    candidateDetail?.let { it ->
                        val shareFragment = ShareFragment.newInstance(it).apply {
                            this.shareListener = PhoneShareNoteListener(leadDetailFragment)
                        }
                        FragmentUtil.callFragmentByResId(leadDetailFragment.context, shareFragment, R.id.containerNoFooter)
                    }
                }
            } else if (action == ActionProfileOption.ACTION_MOVE_TO_JOB.ordinal) {
                // Moving to another job is left entirely to the fragment.
                leadDetailFragment.openCandidateMobility()
            }
        }
    }

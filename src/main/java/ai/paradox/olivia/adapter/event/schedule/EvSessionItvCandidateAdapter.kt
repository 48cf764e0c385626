/*
 * Renders a session's list of Lead items as list rows, choosing between an open-slot row and a
 * candidate row from each lead's open value. Both view holders take the session, event and access
 * flags from the adapter, not from the item. They forward taps to the optional listener together
 * with the row's layout position. Candidate rows show check-in controls and a join button that
 * opens the meeting URL either directly or after a password confirmation dialog. They also show a
 * banner whose content depends on whether the meeting banner or the phone banner applies.
 */
package ai.paradox.olivia.adapter.event.schedule

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.event.schedule.EvSessionItvAdapter.ItvType
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.removeHtmlTags
import ai.paradox.olivia.common.extensions.checkBlankSetText
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.setMargins
import ai.paradox.olivia.common.extensions.setImageResourceSafe
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.databinding.ItemEvItvCandidateBinding
import ai.paradox.olivia.databinding.ItemEvItvOpenBinding
import ai.paradox.olivia.fragment.base.BaseConfirmDialogFragment
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.model.DataDialog
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.model.event.schedule.Lead
import ai.paradox.olivia.model.user.Avatar
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.Util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * A null event counts as not cancelled. isFullAccess gates the check-in controls, and isStaff and
 * virtualTechnology feed the banner checks. A null session makes the row, more-option and join
 * taps do nothing useful.
 */
class EvSessionItvCandidateAdapter(
    private val event: Event? = null,
    private val virtualTechnology: Int,
    val session: ScheduleSession?,
    private val isStaff: Boolean,
    private val isFullAccess: Boolean,
    val sessionItvCandidateListener: SessionItvCandidateListener? = null
) : BaseAdapter<Lead>() {

    /**
     * onCheckinCandidate receives checkedIn = 1 from the check-in button of a row not yet checked
     * in. It receives the default 0 from the checked-in label.
     */
    interface SessionItvCandidateListener {
        fun onDetailCandidate(lead: Lead, data: ScheduleSession, pos: Int)
        fun onCheckinCandidate(lead: Lead, pos: Int, checkedIn: Int = 0)
        fun moreOption(view: View?, data: ScheduleSession, pos: Int)
    }

    /**
     * A missing position or a null open counts as 0 and gives the ITV type. For example, open = 2
     * gives OPEN and open = 0 gives ITV.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            (dataList.getOrNull(position)?.open ?: 0) > 0 -> ItvType.OPEN.ordinal
            else -> ItvType.ITV.ordinal
        }
    }

    /**
     * Any viewType other than the OPEN ordinal, including ITV, produces a candidate holder. Views
     * are inflated with attachToParent false because the list attaches them itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == ItvType.OPEN.ordinal) {
            val bindingOpenItv = ItemEvItvOpenBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            OpenItvViewHolder(bindingOpenItv)
        } else {
            val bindingItv = ItemEvItvCandidateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CandidateViewHolder(bindingItv)
        }
    }

    inner class OpenItvViewHolder(private val binding: ItemEvItvOpenBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(data: Lead) = binding.run {
            // With no session this defaults to false, so the more icon stays visible, but its
            // click then returns early.
            val disableMoreOpt = session?.disableActionInterviewer(event = event) ?: false
            tvTitle.text = session?.openTimeText(itemContext)
            imgMore.run {
                setVisible(!disableMoreOpt)
                onClickReturnView {
                    // moreOption needs a non-null ScheduleSession, so the tap is ignored without
                    // one.
                    session ?: return@onClickReturnView
                    sessionItvCandidateListener?.moreOption(
                        it,
                        session,
                        layoutPosition
                    )
                }
            }
            rlOpenInterviewTime.run {
                // When isTablet is true the row uses the bordered background; otherwise it uses
                // the borderless rounded one.
                background = itemContext.let {
                    when {
                        isTablet -> it.drawable(R.drawable.bg_border_dadce0_8)
                        else -> it.drawable(R.drawable.bg_no_border_f8f8f8_radius_8)
                    }
                }
                setMargins(13f, 0f, 13f, 0f)
            }
        }
    }

    inner class CandidateViewHolder(private val binding: ItemEvItvCandidateBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(data: Lead) = binding.run {
            // The HTML-stripped name is used for the title and avatar, while the banner texts
            // below use the raw leadName.
            val candidateName = data.leadName.removeHtmlTags()
            val checkedIn = data.checkedIn.isTrue()
            tvName.text = candidateName
            ivAvatar.setView(Avatar(candidateName, null, null, R.drawable.bg_circle))
            tvJobGroup.checkBlankSetText(data.leadJobGroup)
            // The detail callback fires only when both the listener and the session are present.
            rlRoot.onClick {
                val processCandidate = sessionItvCandidateListener ?: return@onClick
                val processSession = session ?: return@onClick
                processCandidate.onDetailCandidate(data, processSession, layoutPosition)
            }
            // Actions are enabled only with full access and when the event is absent or not
            // cancelled. For example, a cancelled event disables check-in even with full access.
            val availableAction =
                (this@EvSessionItvCandidateAdapter.event == null || !this@EvSessionItvCandidateAdapter.event.isCancelled()) &&
                        this@EvSessionItvCandidateAdapter.isFullAccess
            // check-in button or checked-in label
            if (checkedIn) {
                tvCheckin.gone()
                // The checked-in label stays tappable when enabled and reports checkedIn as the
                // default 0.
                tvCheckinView.run {
                    visible()
                    enable(availableAction)
                    onClick {
                        sessionItvCandidateListener?.onCheckinCandidate(data, layoutPosition)
                    }
                }
            } else {
                tvCheckin.run {
                    visible()
                    enable(availableAction)
                    onClick {
                        sessionItvCandidateListener?.onCheckinCandidate(
                            data,
                            layoutPosition,
                            1
                        )
                    }
                }
                tvCheckinView.gone()
            }

            // The banner is reset to visible on every bind because holders are reused, and the
            // final else branch may hide it again.
            rlMeetingBanner.visible()

            // A null or blank password opens the meeting URL at once. Otherwise the password is
            // formatted into the dialog text and the URL opens only after confirmation.
            flJoin.onClick {
                val password = session?.meetingPassword
                val meetingUrl = session?.meetingUrl
                if (password.isNullOrBlank()) {
                    ActivityUtil.callWebBrowser(itemContext, meetingUrl)
                    return@onClick
                }
                val dialog = DataDialog().apply {
                    title = itemContext.string(R.string.join_the_virtual_interview)
                    noText = itemContext.string(R.string.cancel)
                    yesText = itemContext.string(R.string.join)
                    content =
                        itemContext.string(R.string.this_is_a_password_protected_interview_prior_to_joining_the_interview_please_be_sure_to_copy_the_password_below_as_you_will_be_promoted_for_it_when_joiningbrpassword_strongpasswordstrong)
                            .formatString(password)
                    yesBgColorResId = R.color.colorMenuInbox
                }
                val dialogConfirmFragment = BaseConfirmDialogFragment.newInstance(dialog)
                dialogConfirmFragment.setOnConfirmListener(object :
                    BaseConfirmDialogFragment.OnConfirmListener {
                    override fun onConfirm(dialogFragment: BaseConfirmDialogFragment) {
                        ActivityUtil.callWebBrowser(itemContext, meetingUrl)
                        // The dialog is closed only after the browser launch has been requested.
                        dialogConfirmFragment.dismissSafe()
                    }

                })

                // The context is cast with as?, so a context that is not a MainActivity is passed
                // as null.
                FragmentUtil.showFragmentDialog(
                    itemContext as? MainActivity,
                    dialogConfirmFragment
                )
            }

            // A missing timezone is passed as an empty string and a null session type as -1. The
            // == true check also makes session non-null inside this branch.
            if (session?.isShowMeetingBanner(
                    isStaff,
                    event?.tzStr.orEmpty(),
                    session.type ?: -1,
                    virtualTechnology
                ) == true
            ) {
                val meetingNumUserConnected = session.meetingNumUserConnected ?: 0
                val candidateConnected = session.meetingLeadConnected.isTrue()
                // The icon appears only when at least one user and the lead are both connected.
                // For example, 2 users with the lead connected gives meetingIconCls(2, true),
                // while 0 users hides the icon.
                if ((session.meetingNumUserConnected ?: 0) > 0 && session.meetingLeadConnected.isTrue()) {
                    imgIconMeeting.run {
                        setImageResourceSafe(
                            session.meetingIconCls(
                                session.meetingNumUserConnected ?: 0,
                                candidateConnected
                            )
                        )
                        visible()
                    }
                } else {
                    imgIconMeeting.gone()
                }

                // banner1 reflects the lead's connection and banner2 the user's connection, and
                // both drive the waiting text.
                val banner1 = session.meetingLeadConnected.isTrue()
                val banner2 = session.meetingUserConnected.isTrue()
                Util.checkNullSetText(
                    tvWaitingText,
                    session.waitingText(
                        itemContext,
                        banner1,
                        banner2,
                        data.leadName.orEmpty()
                    )
                )
                // The connected-user count, defaulting to 0, is passed in both the second and the
                // last argument.
                Util.checkNullSetText(
                    tvMeetingText,
                    session.meetingText(
                        itemContext,
                        meetingNumUserConnected,
                        data.leadName.orEmpty(),
                        session.meetingNumUserConnected ?: 0
                    )
                )
            } else {
                // The phone banner replaces the meeting text and the join button with a label
                // followed by the lead's phone number, or an empty string if it is missing.
                if (session?.isShowPhoneBanner(isStaff, event?.tzStr.orEmpty(), data) == true) {
                    tvWaitingText.text = "${itemContext.string(R.string.join_the_interview)} ${
                        data.leadPhoneNumber.orEmpty()
                    }"
                    tvMeetingText.gone()
                    flJoin.gone()
                } else {
                    // When neither banner applies, the whole banner area is hidden.
                    rlMeetingBanner.gone()
                }
            }
        }
    }
}

/*
 * Shows a banner with a candidate's interview, event or invitation state, built from a
 * CandidateDetail, and passes the banner's taps to a ScheduleBannerListener. The init block wires
 * the click handlers once. Those handlers read the candidateDetail and scheduleBannerListener
 * fields only when tapped, so initData and setInterviewSelectListener must run before taps have
 * any effect. initData first resets the views to a default state. A first when then chooses the
 * icon, the text and whether the parent container is shown, and later checks in a fixed order
 * override that choice: ACL access, pending invite texts, live meetings, viewAdmin and offline
 * mode.
 */
package ai.paradox.olivia.fragment.lead.view

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.enums.Candidate
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.isVisible
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.LinearLayoutCustom
import ai.paradox.olivia.databinding.LayoutScheduleBinding
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import org.apache.commons.lang.StringUtils

/**
 * The binding is nullable here, so every block goes through binding?.apply and does nothing when
 * it is null.
 */
class ScheduleBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : LinearLayoutCustom<LayoutScheduleBinding>(context, attrs) {

    /**
     * Null when the context is not a MainActivity; it is only used as the target of the delayed
     * text update in initData.
     */
    private var activity: MainActivity? = null
    /**
     * Set by initData; the click handlers read it at tap time, so taps before initData pass null
     * to the listener.
     */
    private var candidateDetail: CandidateDetail? = null
    private var preferences: AppPreferences? = null
    private var scheduleBannerListener: ScheduleBannerListener? = null

    /**
     * Shared by the edit icon and the edit text. It only asks the listener for the action view
     * when the action row is visible and the user is not connected to the scheduling meeting.
     */
    private val actionViewListener: () -> Unit = {
        binding?.apply {
            if (llScheduleAction.isVisible && !candidateDetail?.schedulingMeetingDetail?.isUserConnected.isTrue()) {
                scheduleBannerListener?.showActionView()
            }
        }
    }

    init {
        activity = context as? MainActivity
        binding?.apply {
            // Passes the candidate that the latest initData call stored, which may be null.
            tvInboxDetailReschedule.onClick {
                scheduleBannerListener?.rescheduleInterview(candidateDetail)
            }
            // Calls gone() on the parent container first, then reports the pending
            // cancel-interview action value to the listener.
            tvInboxDetailCancelInterview.onClick {
                (binding?.root?.parent as? View)?.gone()
                scheduleBannerListener?.cancelAction(AppParams.ActionStatus.ACTION_CANCEL_INTERVIEW_PENDING.value)
            }
            // These two bindings are nullable, which in view binding means the views exist only in
            // some layout configurations, so every use is a safe call.
            imgInterviewEdit?.onClick {
                actionViewListener.invoke()
            }
            tvInterviewEdit?.onClick {
                actionViewListener.invoke()
            }
            tvScheduleActionJoin.onClick {
                // Join only acts while the action row is visible.
                llScheduleAction.isVisible.takeIf { it }?.let {
                    // Video meeting link first, then the scheduling meeting, then the interview's meeting link
                    var urlMeeting = ""
                    // The first true branch sets the URL, so a video meeting in progress beats a
                    // scheduling meeting, which beats an interview meeting URL. When no branch
                    // matches, the empty string is passed on.
                    when {
                        Util.isTrue(candidateDetail?.videoMeetingDetail?.meetingInProgress?.toString()) -> {
                            candidateDetail?.videoMeetingDetail?.organizerUrl?.let { urlMeeting = it }
                        }
                        Util.isTrue(candidateDetail?.schedulingMeetingDetail?.meetingInProgress?.toString()) -> {
                            candidateDetail?.schedulingMeetingDetail?.organizerUrl?.let { urlMeeting = it }
                        }
                        StringUtils.isNotEmpty(candidateDetail?.itvDetails?.meetingInfo?.meetingUrl) -> {
                            candidateDetail?.itvDetails?.meetingInfo?.meetingUrl?.let { urlMeeting = it }
                        }
                    }

                    ActivityUtil.callWebBrowser(context, urlMeeting)
                }
            }
        }
    }

    /**
     * Gives callers the action row; returns null when the binding is null.
     */
    fun getLlScheduleAction() = binding?.llScheduleAction

    /**
     * Inflates the layout attached to this view itself.
     */
    override fun getViewBinding() = LayoutScheduleBinding.inflate(LayoutInflater.from(context), this, true)

    fun initData(candidateDetail: CandidateDetail?, appPreferences: AppPreferences?) {
        this.preferences = appPreferences
        this.candidateDetail = candidateDetail
        // Missing statuses default to -1, so the later comparisons with 2 or 3 fail for them.
        val scheduledAt = candidateDetail?.scheduledAt ?: ""
        val isWaitSchedule = candidateDetail?.waitSchedule
        val isCancelledRecruiter = candidateDetail?.cancelledByRecruiter
        val pendingInviteDisplayStatus = candidateDetail?.pendingInviteType ?: -1
        val pendingInterviewStatus = candidateDetail?.pendingInterviewStatus ?: -1
        val pendingInviteDisplay = candidateDetail?.pendingInviteDisplay ?: ""
        val optInPendingInviteDisplay = candidateDetail?.optInPendingInviteDisplay ?: ""
        val pendingItvInvitationDisplay = candidateDetail?.pendingItvInvitationDisplay ?: ""
        val isRecordingInProgress = Util.isTrue(candidateDetail?.recordedItvInProgress?.toString())
        val isMeetingInProgress = Util.isTrue(candidateDetail?.videoMeetingDetail?.meetingInProgress?.toString())
        // Also true when interview meetingInfo exists with no meeting in progress, which matches
        // the join URL fallback above.
        val isActionMeetingSchedulingView =
            Util.isTrue(candidateDetail?.schedulingMeetingDetail?.meetingInProgress?.toString()) || candidateDetail?.itvDetails?.meetingInfo != null
        val isNoAvailability = Util.isTrue(candidateDetail?.isNoAvailability)
        val hasEvent = candidateDetail?.event != null
        val meetingDisplayText = candidateDetail?.videoMeetingDetail?.displayText ?: ""
        binding?.apply {
            // The parent of the binding root is the action container that the branches below show
            // or hide as a whole.
            val rlActionView = root.parent as? View
            // The steps up to the first when reset every view to a default state, because the same
            // view can be bound again to another candidate. Each branch then changes only what
            // differs.
            imgInboxDetailInterviewIcon.fillColor(context, R.color.colorffffff)
            rlActionView?.gone()
            imgInterviewEdit?.fillColor(context,R.color.colorffffff)
            tvInboxDetailCancelInterview.text = context.getText(R.string.cancel_request)
            tvInboxDetailCancelInterview.visible()
            tvInboxDetailDateTime.visible()
            tvScheduleActionJoin.gone()
            imgInterviewEdit?.visible()
            tvInterviewEdit?.visible()
            llScheduleAction.visible()
            llScheduleActionWaiting.gone()
            // Only the first true branch runs, so the order sets the priority: cancelled
            // scheduling stage, scheduledAt, pending hiring event, event registration, wait
            // schedule, pending invitation text, recording, and otherwise the container is gone.
            when {
                DefaultList.getSchedulingStages().contains(candidateDetail?.candidateJourneyStatus?.stageType) && Candidate.SchedulingStageStatus.isInterviewCanceledComplete(candidateDetail?.candidateJourneyStatus?.statusType
                    ?: 0) -> {
                    rlActionView?.gone()
                }
                StringUtils.isNotEmpty(scheduledAt.toString()) -> {
                    rlActionView?.visible()
                    // For multi-day sequential interviews the count decides the state. With 1 of 3
                    // sub-interviews the banner shows "request sent" with the pending icon; with 3
                    // of 3 it shows "3 " plus the scheduled text with the sequential icon.
                    if (candidateDetail?.itvSequentInMultipleDays.isTrue()) {
                        val isProcessing = candidateDetail != null && (candidateDetail.totalSubItvs ?: 0) < (candidateDetail.itvDetails?.totalSubItvs ?: 0)
                        if (isProcessing) {
                            tvInboxDetailDateTime.text = context.string(R.string.interview_request_sent)
                            imgInboxDetailInterviewIcon.setImageResource(R.drawable.interview_ic_pending)
                        } else {
                            tvInboxDetailDateTime.text = "${candidateDetail?.totalSubItvs} ${context.string(R.string.interview_scheduled)}"
                            imgInboxDetailInterviewIcon.setImageResource(R.drawable.ic_sequential_type)
                        }
                    } else {
                        tvInboxDetailDateTime.text = DateParser.reformatDateTimeInterview(context, preferences, candidateDetail?.itvDetails).orEmpty()
                        imgInboxDetailInterviewIcon.setImageResource(ActivityUtil.resIdInterview(context, candidateDetail?.itvDetails?.scheduledAtDay?.toString() ?: ""))
                        // Even with a formatted date, the container is gone when the recruiter
                        // cancelled, or when pendingInterviewStatus is 2 and there is no event.
                        if (Util.isTrue(isCancelledRecruiter) || (pendingInterviewStatus == 2 && !hasEvent)) {
                            rlActionView?.gone()
                        }
                    }
                }
                candidateDetail?.isHiringEventPending.isTrue() -> {
                    imgInboxDetailInterviewIcon.setImageResource(R.drawable.ic_event)
                    tvInboxDetailDateTime.text = context.string(R.string.pending_hiring_event_invitation)
                    rlActionView?.visible()
                }
                Util.isTrue(candidateDetail?.hasEventRegistration) -> {
                    imgInboxDetailInterviewIcon.setImageResource(R.drawable.interview_ic_pending)
                    tvInboxDetailDateTime.text = context.string(R.string.event_registration_sent)
                    rlActionView?.visible()
                }
                // Status 3 leaves the container gone. A video meeting in progress shows its text
                // and removes the action row; otherwise the banner shows the request-sent state.
                Util.isTrue(isWaitSchedule) -> {
                    when {
                        pendingInterviewStatus == 3 -> rlActionView?.gone()
                        isMeetingInProgress -> {
                            imgInboxDetailInterviewIcon.setImageResource(R.drawable.ic_video_meeting)
                            tvInboxDetailDateTime.text = meetingDisplayText
                            rlActionView?.visible()
                            llScheduleAction.gone()
                        }
                        else -> {
                            llScheduleAction.visible()
                            llScheduleActionWaiting.gone()
                            rlActionView?.visible()
                            tvInboxDetailDateTime.text = context.string(R.string.interview_request_sent)
                            imgInboxDetailInterviewIcon.setImageResource(R.drawable.interview_ic_pending)
                        }
                    }
                }
                pendingItvInvitationDisplay.isNotEmpty() -> {
                    imgInboxDetailInterviewIcon.setImageResource(R.drawable.ic_calendar_snooze_delay)
                    tvInboxDetailDateTime.text = pendingItvInvitationDisplay
                    rlActionView?.visible()
                }
                isRecordingInProgress -> {
                    imgInboxDetailInterviewIcon.setImageResource(R.drawable.interview_ic_pending)
                    tvInboxDetailDateTime.text = context.string(R.string.inprogress_recorded_interview)
                    rlActionView?.visible()
                }
                else -> {
                    rlActionView?.gone()
                }
            }
            // Runs after the when, so a company without full candidate-view access gets gone() on
            // the container whatever branch ran.
            if (preferences?.companySuper?.aclPermissionInfo?.notFullAccess(AclPermission.ViewSet.CANDIDATE_VIEW.tag) == true) {
                rlActionView?.gone()
            }
            // A pending invite text overrides the date text, with pendingInviteDisplay preferred
            // over the opt-in text. The icon becomes upcoming when the invite type is 2 or there
            // is no availability, and the cancel control is gone. This only calls visible() on
            // root, so the container keeps the visibility set above.
            if (!StringUtils.isEmpty(pendingInviteDisplay) || !StringUtils.isEmpty(optInPendingInviteDisplay)) {
                llScheduleAction.visible()
                llScheduleActionWaiting.gone()
                root.visible()
                val display = if (StringUtils.isEmpty(pendingInviteDisplay)) optInPendingInviteDisplay else pendingInviteDisplay
                tvInboxDetailDateTime.text = display
                imgInboxDetailInterviewIcon.setImageResource(R.drawable.interview_ic_pending)
                if (pendingInviteDisplayStatus == 2 || isNoAvailability) {
                    imgInboxDetailInterviewIcon.setImageResource(R.drawable.ic_upcoming)
                }
                tvInboxDetailCancelInterview.gone()
            }
            val storedCandidateDetail = InternalStorage.getCandidateDetail(context)
            val isInterviewCanceledRequestByCandidate = storedCandidateDetail?.pendingInterviewStatus == 2
            // A second pass that can override the first. A video meeting in progress wins, and its
            // join control is shown only when viewAdmin is 0.
            when {
                isMeetingInProgress -> {
                    imgInboxDetailInterviewIcon.setImageResource(R.drawable.ic_video_meeting)
                    tvInboxDetailDateTime.text = meetingDisplayText
                    root.visible()
                    llScheduleAction.visible()
                    tvScheduleActionJoin.setVisible(preferences?.viewAdmin == 0)
                }
                // For a connected user the virtual icon is set and the edit controls are gone.
                // Join is always made visible in this branch.
                isActionMeetingSchedulingView -> {
                    val isMeetingUser = candidateDetail?.schedulingMeetingDetail?.isUserConnected.isTrue()
                    if (isMeetingUser) {
                        imgInboxDetailInterviewIcon.setImageResource(R.drawable.ic_virtual)
                        // The display text is set 1000 ms later on the UI thread through activity.
                        // The lambda reads the parameter candidateDetail, not the field.
                        ActivityUtil.delayRunOnUIThread(activity, 1000) {
                            tvInboxDetailDateTime.text = candidateDetail?.schedulingMeetingDetail?.displayText ?: ""
                        }
                        imgInterviewEdit?.gone()
                        tvInterviewEdit?.gone()
                    } else {
                        imgInterviewEdit?.visible()
                        tvInterviewEdit?.visible()
                    }
                    tvScheduleActionJoin.visible()
                    imgInboxDetailInterviewIcon.fillColor(context, R.color.colorffffff)
                }
                else -> {
                    imgInboxDetailInterviewIcon.fillColor(context, R.color.colorffffff)
                }
            }
            // Join and edit never show together: whenever join ended up visible, both edit
            // controls are gone.
            if (tvScheduleActionJoin.isVisible) {
                imgInterviewEdit?.gone()
                tvInterviewEdit?.gone()
            }
            // Checked last so that viewAdmin 1 removes both action rows whatever the branches
            // above set.
            if (preferences?.viewAdmin == 1) {
                llScheduleAction.gone()
                llScheduleActionWaiting.gone()
            }
        }
        // Outside the binding block; offline mode removes llAction after all other visibility
        // decisions.
        if (EnvironmentUtil.isOfflineModeStarted()) {
            binding?.llAction?.gone()
        }
    }

    /**
     * Replaces any earlier listener; passing null makes every tap call nothing.
     */
    fun setInterviewSelectListener(scheduleBannerListener: ScheduleBannerListener?) {
        this.scheduleBannerListener = scheduleBannerListener
    }

    /**
     * Callbacks for the host: reschedule gets the stored candidate, cancelAction gets an action
     * status value, and showActionView has no argument.
     */
    interface ScheduleBannerListener {
        fun rescheduleInterview(candidateDetail: CandidateDetail?)
        fun cancelAction(action: String)
        fun showActionView()
    }
}

/*
 * Shows a candidate's About tab. onCreate reads a serialized CandidateDetail and an int from the
 * arguments. init then sets which sections are visible based on permissions, offline mode and
 * whether the candidate is unknown. It fills one RecyclerView with profile-field lines followed by
 * summary sections, and builds the interview card row by row. addInterviewDetail stores the
 * meeting URL in a field, and the Join click handler reads that field later.
 */
package ai.paradox.olivia.fragment.lead.tabs

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.LineTextAdapter
import ai.paradox.olivia.adapter.about.CandidateSummarySectionAdapter
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.LineTextView
import ai.paradox.olivia.databinding.FragmentLeadAboutBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.CandidateSummarySection
import ai.paradox.olivia.model.interviewnew.InterviewDetail
import ai.paradox.olivia.provider.ExecuteRequest
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.graphics.Color
import android.os.Build
import android.os.Bundle

import androidx.recyclerview.widget.ConcatAdapter

import org.apache.commons.lang.StringUtils

/**
 * Needs arguments built by newInstance, because without them candidateDetail stays null and the
 * detail block is hidden.
 */
class AboutFragment : BaseBindingFragment<FragmentLeadAboutBinding>() {
    /**
     * Stays null when the argument is missing, holds null, or is not a CandidateDetail.
     */
    private var candidateDetail: CandidateDetail? = null
    private var callFrom = 0

    // interview
    private var urlJoinMeeting = ""
    /**
     * Set from originItvType in addInterviewDetail, falling back to -1 when that is null.
     */
    private var interviewType = -1
    private var aboutListener: AboutListener? = null

    /**
     * Each read of this getter inflates a new layout instance.
     */
    override val viewBinding: FragmentLeadAboutBinding
        get() = FragmentLeadAboutBinding.inflate(
            layoutInflater
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(CANDIDATE_DETAIL)) {
                // The typed getSerializable overload only exists from API 33. Older devices use
                // the untyped call, where as? turns a wrong type into null instead of throwing.
                candidateDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(CANDIDATE_DETAIL, CandidateDetail::class.java)
                } else {
                    it.getSerializable(CANDIDATE_DETAIL) as? CandidateDetail
                }
            }
            // Without the key, callFrom keeps its default of 0.
            if (it.containsKey(CALL_FROM)) {
                callFrom = it.getInt(CALL_FROM)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Guards against running when the fragment is no longer attached to its activity.
        if (isAdded) {
            // Pairs with the removal in onDestroyView, so the note view never keeps a listener
            // past its view's life.
            binding?.layoutAboutQuickNote?.addOnGlobalLayoutListener()
            TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
        }
    }

    override fun onDestroyView() {
        binding?.layoutAboutQuickNote?.removeOnGlobalLayoutListener()
        super.onDestroyView()
    }

    override fun init() {
        // In offline mode the note view is taken out of the container, so later visibility calls
        // on it have no effect on screen.
        if (EnvironmentUtil.isOfflineModeStarted()) {
            binding?.layoutAboutQuickNote?.let { binding?.rlAboutContainer?.removeView(it) }
        }

        binding?.layoutAboutQuickNote?.setVisible(preferences()?.companySuper?.aclPermissionInfo?.hasFullAccess(
                    AclPermission.ViewSet.CANDIDATE_NOTE_VIEW.tag
                ) == true)

        binding?.llAboutDetail?.setVisible(candidateDetail != null)
        // The update/reschedule action is shown only to non-admins and only outside offline mode.
        binding?.tvAboutInterviewUpdate?.setVisible(!preferences()?.isAdmin.isTrue && !EnvironmentUtil.isOfflineModeStarted()
        )

        // An unknown candidate gets only the placeholder block; details, interview and notes are
        // all hidden.
        if (candidateDetail?.isUnknownCandidate() == true) {
            binding?.llAboutUnknownCandidate?.visible()
            binding?.llAboutDetail?.gone()
            binding?.rlAboutInterview?.gone()
            binding?.layoutAboutQuickNote?.gone()
        } else {
            binding?.llAboutUnknownCandidate?.gone()
            binding?.layoutAboutQuickNote?.visible()
            binding?.llAboutDetail?.visible()

            // Runs before the adapters are built; a null interview leaves the interview card's
            // visibility untouched.
            addInterviewDetail(candidateDetail?.itvDetails)
            // Profile lines come first, then sections. listOfNotNull drops the section adapter
            // when the candidate has no section list.
            binding?.rclCandidateSummary?.adapter = ConcatAdapter(
                listOfNotNull(getCandidateSummaryInfoAdapter(), getCandidateSummarySectionAdapter())
            )
            // Configured before its final visibility is decided below.
            binding?.layoutAboutQuickNote?.setComponent(
                parentFragment as? LeadDetailFragment, preferences(), mainActivity(), candidateDetail, true, true
            )
            // Visible only when all three hold: company note instructions are off, the candidate's
            // company has notes on, and the user has full CANDIDATE_NOTE_VIEW access. For example,
            // note instructions on means hidden regardless of the other two.
            binding?.layoutAboutQuickNote?.setVisible(
                !Util.isTrue(preferences()?.companySuper?.companySettings?.notesInstructionOn)
                        && Util.isTrue(candidateDetail?.company?.notesOn) && (preferences()?.companySuper?.aclPermissionInfo?.hasFullAccess(
                    AclPermission.ViewSet.CANDIDATE_NOTE_VIEW.tag
                ) == true)
            )
        }

        // assessment card
        candidateDetail?.traitifyAssessmentResult?.let {
            // The pill is shown only when an assessment result exists; otherwise it keeps its
            // layout default.
            binding?.layoutAssessmentPill?.cvAssessmentPill?.visible()
            binding?.layoutAssessmentPill?.tvAssessmentPill?.run {
                text = it.assessmentPillText
                try {
                    // Color.parseColor throws on unknown or malformed strings. The catch keeps the
                    // pill text and leaves the background unchanged.
                    setBackgroundColor(Color.parseColor(it.resultColor))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns null when the candidate has no section list. Otherwise it keeps only sections
     * reporting data. For example, [A with data, SCREENING_QUESTIONS with data, B empty] gives [A,
     * SCREENING_QUESTIONS] online and [SCREENING_QUESTIONS] offline.
     */
    private fun getCandidateSummarySectionAdapter(): CandidateSummarySectionAdapter? {
        candidateDetail?.candidateSummarySections?.let {
            val listItemCandidateSummarySection =
                it.filter { section -> section.hasData(candidateDetail) }
                    .toMutableList()

            if (EnvironmentUtil.isOfflineModeStarted()) {
                listItemCandidateSummarySection.removeAll { it.sectionType != CandidateSummarySection.CandidateSummarySections.SCREENING_QUESTIONS.value }
            }

            return CandidateSummarySectionAdapter(candidateDetail).apply {
                updateData(listItemCandidateSummarySection)
            }
        } ?: return null
    }

    /**
     * Never returns null; with no profile fields it yields an adapter over an empty list.
     */
    private fun getCandidateSummaryInfoAdapter(): LineTextAdapter {
        val profiles = arrayListOf<CommonObject>()
        // Labels are compared with localized strings, so a field is hidden only when its label
        // equals the text in the current locale.
        val hiddenProfileFields = listOf(context.string(R.string.communication_preference), context.string(R.string.shift_preference))
        candidateDetail?.profileCardFields?.let { fields ->
            fields.forEach { field ->
                val isHidden = hiddenProfileFields.any { it == field.label }
                if (!isHidden) {
                    profiles.add(CommonObject().apply {
                        icon = field.getIconByType(true)
                        // The displayed text is a string resource looked up by the field's value
                        // used as a key.
                        name = WordUtils.getStringResourceByNameKey(context, field.value)
                    })
                }
            }
        }
        return LineTextAdapter().apply {
            updateData(profiles)
        }
    }

    override fun onclickListener() {
        // Passes the candidateDetail held at click time, not a copy taken at setup.
        binding?.tvAboutInterviewUpdate?.onClick {
            reschedule(candidateDetail)
        }
        binding?.tvAboutInterviewJoin?.onClick {
            // Uses the URL stored by addInterviewDetail; it is empty when there was no interview
            // or meeting info.
            ActivityUtil.callWebBrowser(context, urlJoinMeeting)
        }
    }

    private fun addInterviewDetail(interviewDetail: InterviewDetail?) {
        if (interviewDetail != null) {
            // An empty string when meeting info is absent, matching the hidden Join button below.
            urlJoinMeeting = interviewDetail.meetingInfo?.meetingUrl ?: ""
            binding?.tvAboutInterviewJoin?.setVisible(interviewDetail.meetingInfo != null)
            // A phone icon for phone interviews, a video icon otherwise, placed on the left side.
            Util.setVectorForPreLollipopTextView(
                binding?.tvAboutInterviewJoin, if (interviewDetail.isPhoneInterview()) R.drawable.ic_phone_type
                else R.drawable.ic_video_action, context, AppParams.Direction.LEFT.ordinal, 10, isTablet, R.color.colorMenuInbox
            )


            interviewType = interviewDetail.originItvType ?: -1
            // The card is shown if the interview is scheduled, has a type name, or has an event;
            // otherwise it is hidden.
            if (Util.isTrue(interviewDetail.isScheduled) || StringUtils.isNotEmpty(
                    interviewDetail.itvTypeName
                )
                || interviewDetail.eventItv != null
            ) {
                binding?.rlAboutInterview?.visible()
                binding?.tvAboutInterviewName?.text = interviewDetail.nameInterview(context)

                // The icon is chosen from the scheduled day, passed as text or empty when absent.
                binding?.imgAboutInterviewIcon?.setImageResource(
                    ActivityUtil.resIdInterview(
                        context, interviewDetail.scheduledAtDay?.toString() ?: ""
                    )
                )

                val lnDeadline = LineTextView(requireContext()).apply {
                    setComponentValue(
                        R.drawable.ic_access_time, DateParser.reformatDateTimeInterview(
                            context, preferences(), interviewDetail
                        ) ?: "", null
                    )
                    setComponentValue(
                        R.drawable.ic_access_time, interviewDetail.formatedScheduledAt ?: "", null
                    )
                }
                // Inserted at index 0, so the time row sits above any rows already in the layout.
                binding?.llAboutInterviewInfo?.addView(lnDeadline, 0)

                // Event interviews show location and event name; all others show meeting, phone or
                // location, room and attendees.
                if (interviewDetail.eventItv != null) {
                    val lnLocation = LineTextView(requireContext()).apply {
                        setComponentValue(R.drawable.ic_location, interviewDetail.eventItv?.location, null)
                    }

                    val lnEvent = LineTextView(requireContext()).apply {
                        setComponentValue(R.drawable.ic_event, interviewDetail.eventItv?.eventName, null)
                    }
                    binding?.llAboutInterviewInfo?.addView(lnLocation)
                    binding?.llAboutInterviewInfo?.addView(lnEvent)

                } else {
                    val lnJoinMeeting = LineTextView(requireContext()).apply {
                        setComponentValue(
                            R.drawable.ic_video_action, "", interviewDetail.meetingInfo
                        )
                    }

                    val lnPhone = LineTextView(requireContext()).apply {
                        setComponentValue(
                            R.drawable.ic_phone_type, interviewDetail.formatedPhoneNumber, null
                        )
                    }
                    val lnLocation = LineTextView(requireContext()).apply {
                        setComponentValue(R.drawable.ic_location, interviewDetail.locName, null)
                    }
                    val lnRoom = LineTextView(requireContext()).apply {
                        setComponentValue(R.drawable.ic_loc_room, interviewDetail.roomName, null)
                    }

                    val lnAttendees = LineTextView(requireContext()).apply {
                        setComponentValue(R.drawable.ic_person_multi, interviewDetail.attendeesName, null)
                    }

                    binding?.llAboutInterviewInfo?.addView(lnJoinMeeting)
                    // Phone interviews show the phone number in place of the location row.
                    if (interviewDetail.isPhoneInterview()) {
                        binding?.llAboutInterviewInfo?.addView(lnPhone)
                    } else {
                        binding?.llAboutInterviewInfo?.addView(lnLocation)
                    }
                    binding?.llAboutInterviewInfo?.addView(lnRoom)
                    binding?.llAboutInterviewInfo?.addView(lnAttendees)
                }

                // Tints the interview icon white after its image resource is set.
                ActivityUtil.fillColorImageView(
                    context, binding?.imgAboutInterviewIcon, R.color.colorffffff
                )

            } else binding?.rlAboutInterview?.gone()
        }
    }

    /**
     * Delegates scheduling to ExecuteRequest with the host activity and the tablet flag.
     */
    private fun reschedule(candidateDetail: CandidateDetail?) {
        ExecuteRequest.getInitScheduling(mainActivity(), candidateDetail, isTablet)
    }

    /**
     * Stores the listener on the fragment; passing null clears it.
     */
    fun settAboutListener(aboutListener: AboutListener?) {
        this.aboutListener = aboutListener
    }

    interface AboutListener {
        fun addNote(note: String)
    }

    companion object {
        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"
        private const val CALL_FROM = "CALL_FROM"

        /**
         * candidateDetail may be null. It is still put under its key, so onCreate finds the key
         * and reads null.
         */
        fun newInstance(
            candidateDetail: CandidateDetail?, callFrom: Int,
        ): AboutFragment {
            val fragment = AboutFragment()
            val args = Bundle()
            args.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            args.putInt(CALL_FROM, callFrom)
            fragment.arguments = args
            return fragment
        }
    }
}

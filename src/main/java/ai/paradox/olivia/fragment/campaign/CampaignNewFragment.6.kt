package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentCampaignNewBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.ToAudience
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.SpinnerListener
import android.view.View

/**
 * Validates the campaign form one step at a time and marks each invalid field with a red title, a
 * visible error label and, for spinners, an error background.
 */
class CampaignNewFragment : BaseBindingFragment<FragmentCampaignNewBinding>(), SpinnerListener {

    /**
     * Holds the values being validated; the checks read its ids, type and interview params.
     */
    var mCampaign: Campaign = Campaign()

    /**
     * Must be non-empty for the audience step to pass while the audience filter is shown.
     */
    var mAudiences: MutableList<ToAudience> = mutableListOf()

    /**
     * While true, the compose step skips its field checks.
     */
    private var mIsAddAudience = false

    /**
     * Only the selected flag of each entry is read when validating.
     */
    private var mChanelTypes = mutableListOf<CommonObject>()

    /**
     * Validate campaign
     */
    private fun validateCampaign(currentStatus: Int, typeSpinner: Int? = null): Boolean {
        // validate name
        if (currentStatus == DefaultList.StatusType.TITLE_AUDIENCE.ordinal) {
            // The rule for a valid name lives in Campaign.validationName.
            if (!mCampaign.validationName()) {
                binding?.tvCampaignNewTitleError?.visibility = View.VISIBLE
            } else binding?.tvCampaignNewTitleError?.visibility = View.GONE

            // check audience is input
            if (binding?.layoutAudienceFilter?.visibility == View.VISIBLE) {
                // Any non-empty list satisfies the audience requirement; the entries themselves
                // are not checked.
                if (mAudiences.size > 0) {
                    binding?.tvCampaignNewAudienceTitle?.setTextColor(
                        ImageUtil.getColor(
                            context,
                            R.color.colorText
                        )
                    )
                    binding?.tvCampaignNewAudienceError?.visibility = View.GONE
                } else {
                    binding?.tvCampaignNewAudienceTitle?.setTextColor(
                        ImageUtil.getColor(
                            context,
                            R.color.colora94442
                        )
                    )
                    binding?.tvCampaignNewAudienceError?.visibility = View.VISIBLE
                    // This label is still made visible, so it counts as an error in the combined
                    // result.
                    binding?.tvCampaignNewAudienceError?.text = ""
                }
            } else {
                // With the audience filter hidden, the audience requirement always fails on this
                // step, whatever mAudiences holds.
                binding?.tvCampaignNewAudienceTitle?.setTextColor(
                    ImageUtil.getColor(
                        context,
                        R.color.colora94442
                    )
                )
                binding?.tvCampaignNewAudienceError?.visibility = View.VISIBLE
                binding?.tvCampaignNewAudienceError?.text =
                    context.string(R.string.this_field_is_required)
                ImageUtil.setDrawable(
                    context,
                    R.drawable.bg_spinner_error,
                    binding?.spinnerCampaignNewAudience
                )
            }
        }
        // step 2 validate compose
        else if (currentStatus == DefaultList.StatusType.COMPOSE.ordinal && !mIsAddAudience) {
            // channel
            if (!mChanelTypes.any { it.selected }) {
                binding?.tvCampaignNewSelectChanel?.setTextColor(
                    ImageUtil.getColor(
                        context,
                        R.color.colora94442
                    )
                )
                binding?.tvCampaignNewChanelError?.visibility = View.VISIBLE
            } else {
                binding?.tvCampaignNewSelectChanel?.setTextColor(
                    ImageUtil.getColor(
                        context,
                        R.color.colorText
                    )
                )
                binding?.tvCampaignNewChanelError?.visibility = View.GONE
            }

            // campaign type; a missing value is not flagged while its own spinner is being selected
            binding?.tvCampaignNewTypeError?.visibility = View.GONE
            if (mCampaign.campaignType == AppParams.CampaignType.CONVERSATION.value) {
                // A null or non-positive conversation id counts as unset. It is not flagged when
                // the call comes from the conversation spinner itself, so the error does not flash
                // while the user is still choosing.
                if ((mCampaign.conversationId ?: 0) <= 0 &&
                    typeSpinner != AppParams.SpinnerType.SPINNER_CONVERSATION.ordinal
                ) {
                    binding?.tvCampaignNewCampaignType?.setTextColor(
                        ImageUtil.getColor(
                            context,
                            R.color.colora94442
                        )
                    )
                    binding?.tvCampaignNewConversationError?.visibility = View.VISIBLE
                    ImageUtil.setDrawable(
                        context,
                        R.drawable.bg_spinner_error,
                        binding?.spinnerCampaignNewConversation
                    )
                } else {
                    binding?.tvCampaignNewCampaignType?.setTextColor(
                        ImageUtil.getColor(
                            context,
                            R.color.colorText
                        )
                    )
                    binding?.tvCampaignNewConversationError?.visibility = View.GONE
                    ImageUtil.setDrawable(
                        context,
                        R.drawable.bg_spinner,
                        binding?.spinnerCampaignNewConversation
                    )
                }
            } else if (mCampaign.campaignType == AppParams.CampaignType.RATING.value) {
                if ((mCampaign.ratingId ?: 0) <= 0 &&
                    typeSpinner != AppParams.SpinnerType.SPINNER_RATING.ordinal
                ) {
                    binding?.tvCampaignNewCampaignType?.setTextColor(
                        ImageUtil.getColor(
                            context,
                            R.color.colora94442
                        )
                    )
                    // Rating errors reuse the conversation error label and the conversation
                    // spinner's background, so both types share one visual slot.
                    binding?.tvCampaignNewConversationError?.visibility = View.VISIBLE
                    ImageUtil.setDrawable(
                        context,
                        R.drawable.bg_spinner_error,
                        binding?.spinnerCampaignNewConversation
                    )
                } else {
                    binding?.tvCampaignNewCampaignType?.setTextColor(
                        ImageUtil.getColor(
                            context,
                            R.color.colorText
                        )
                    )
                    binding?.tvCampaignNewConversationError?.visibility = View.GONE
                    ImageUtil.setDrawable(
                        context,
                        R.drawable.bg_spinner,
                        binding?.spinnerCampaignNewConversation
                    )
                }
            } else if (mCampaign.campaignType == AppParams.CampaignType.MESSAGE.value) {
                binding?.tvCampaignNewCampaignType?.setTextColor(
                    ImageUtil.getColor(
                        context,
                        R.color.colorText
                    )
                )
                binding?.tvCampaignNewConversationError?.visibility = View.GONE
                ImageUtil.setDrawable(
                    context,
                    R.drawable.bg_spinner,
                    binding?.spinnerCampaignNewConversation
                )
            } else if (mCampaign.campaignType == 0) {
                binding?.tvCampaignNewCampaignType?.setTextColor(
                    ImageUtil.getColor(
                        context,
                        R.color.colora94442
                    )
                )
                binding?.tvCampaignNewTypeError?.visibility = View.VISIBLE
            }

            // check event collaborate
            if (binding?.cBCampaignNewEvent?.isChecked == true) {
                // The event id is required only while the event checkbox is ticked. If it is
                // unticked, the event label keeps whatever state it had.
                if ((mCampaign.eventId ?: 0L) <= 0L) {
                    binding?.tvCampaignNewEventTitle?.setTextColor(
                        ImageUtil.getColor(
                            context,
                            R.color.colora94442
                        )
                    )
                    binding?.tvCampaignNewEventError?.visibility = View.VISIBLE
                    ImageUtil.setDrawable(
                        context,
                        R.drawable.bg_spinner_error,
                        binding?.spinnerCampaignNewEvent
                    )
                } else {
                    binding?.tvCampaignNewEventTitle?.setTextColor(
                        ImageUtil.getColor(
                            context,
                            R.color.colorText
                        )
                    )
                    binding?.tvCampaignNewEventError?.visibility = View.GONE
                    ImageUtil.setDrawable(
                        context,
                        R.drawable.bg_spinner,
                        binding?.spinnerCampaignNewEvent
                    )
                }
            }
            // check interview params
            if (binding?.llCampaignNewInterview?.visibility == View.VISIBLE) {
                // validate interview type
                if ((mCampaign.interviewParams?.interviewType ?: 0) <= 0 &&
                    typeSpinner != AppParams.SpinnerType.SPINNER_INTERVIEW_TYPE.ordinal
                ) {
                    binding?.tvCampaignNewInterviewTypeTitle?.setTextColor(
                        ImageUtil.getColor(
                            context,
                            R.color.colora94442
                        )
                    )
                    binding?.tvCampaignNewInterviewTypeError?.visibility = View.VISIBLE
                    ImageUtil.setDrawable(
                        context,
                        R.drawable.bg_spinner_error,
                        binding?.spinnerCampaignNewInterviewType
                    )
                } else {
                    binding?.tvCampaignNewInterviewTypeTitle?.setTextColor(
                        ImageUtil.getColor(
                            context,
                            R.color.colorText
                        )
                    )
                    binding?.tvCampaignNewInterviewTypeError?.visibility = View.GONE
                    ImageUtil.setDrawable(
                        context,
                        R.drawable.bg_spinner,
                        binding?.spinnerCampaignNewInterviewType
                    )
                }

                // validate attandee
                if ((mCampaign.interviewParams?.attendingIds?.size ?: 0) <= 0 &&
                    typeSpinner != AppParams.SpinnerType.SPINNER_ATTENDEES.ordinal
                ) {
                    binding?.tvCampaignNewAttendeesTitle?.setTextColor(
                        ImageUtil.getColor(
                            context,
                            R.color.colora94442
                        )
                    )
                    binding?.tvCampaignNewAttendeesError?.visibility = View.VISIBLE
                    ImageUtil.setDrawable(
                        context,
                        R.drawable.bg_spinner_error,
                        binding?.spinnerCampaignNewAttendee
                    )
                } else {
                    binding?.tvCampaignNewAttendeesTitle?.setTextColor(
                        ImageUtil.getColor(
                            context,
                            R.color.colorText
                        )
                    )
                    binding?.tvCampaignNewAttendeesError?.visibility = View.GONE
                    ImageUtil.setDrawable(
                        context,
                        R.drawable.bg_spinner,
                        binding?.spinnerCampaignNewAttendee
                    )
                }

                // validate duration
                if ((mCampaign.interviewParams?.interviewDuration ?: 0L) <= 0L &&
                    typeSpinner != AppParams.SpinnerType.SPINNER_INTERVIEW_HOURS.ordinal &&
                    typeSpinner != AppParams.SpinnerType.SPINNER_MINUTES.ordinal
                ) {
                    binding?.tvCampaignNewAttendeesDurationTitle?.setTextColor(
                        ImageUtil.getColor(
                            context,
                            R.color.colora94442
                        )
                    )
                    binding?.tvCampaignNewDurationError?.visibility = View.VISIBLE
                    // Both duration spinners get the error background, because the fault cannot be
                    // pinned to one of them.
                    ImageUtil.setDrawable(
                        context,
                        R.drawable.bg_spinner_error,
                        binding?.spinnerCampaignNewHour
                    )
                    ImageUtil.setDrawable(
                        context,
                        R.drawable.bg_spinner_error,
                        binding?.spinnerCampaignNewMinute
                    )
                } else {
                    binding?.tvCampaignNewAttendeesDurationTitle?.setTextColor(
                        ImageUtil.getColor(
                            context,
                            R.color.colorText
                        )
                    )
                    binding?.tvCampaignNewDurationError?.visibility = View.GONE
                    ImageUtil.setDrawable(
                        context,
                        R.drawable.bg_spinner,
                        binding?.spinnerCampaignNewHour
                    )
                    ImageUtil.setDrawable(
                        context,
                        R.drawable.bg_spinner,
                        binding?.spinnerCampaignNewMinute
                    )
                }
            }
            // The intro view is validated only on a full check (no spinner given), not when a
            // spinner's own selection triggers validation. Its failure returns false at once,
            // before the labels are combined.
            if (typeSpinner == null) {
                // A missing intro view counts as valid.
                if (!(getCampaignIntroView()?.validateIntro() ?: true)) {
                    return false
                }
            }
        }

        // The result comes from which error labels are VISIBLE, not from the checks run in this
        // call. A label shown by an earlier call and not reset here (for example the title error
        // while on the compose step) still makes this return false.
        return binding?.tvCampaignNewTitleError?.visibility != View.VISIBLE &&
            binding?.tvCampaignNewAudienceError?.visibility != View.VISIBLE &&
            binding?.tvCampaignNewChanelError?.visibility != View.VISIBLE &&
            binding?.tvCampaignNewConversationError?.visibility != View.VISIBLE &&
            binding?.tvCampaignNewEventError?.visibility != View.VISIBLE &&
            binding?.tvCampaignNewInterviewTypeError?.visibility != View.VISIBLE &&
            binding?.tvCampaignNewAttendeesError?.visibility != View.VISIBLE &&
            binding?.tvCampaignNewDurationError?.visibility != View.VISIBLE &&
            binding?.tvCampaignNewTypeError?.visibility != View.VISIBLE
    }
}

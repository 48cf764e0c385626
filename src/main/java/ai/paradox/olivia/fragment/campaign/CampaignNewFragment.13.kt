package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentCampaignNewBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.Init
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import android.os.Bundle
import android.view.View

class CampaignNewFragment : BaseBindingFragment<FragmentCampaignNewBinding>(), SpinnerListener {

    private var mInitCampaign: Init? = null

    private var mCampaign: Campaign = Campaign()

    private fun setDataForSpinnerCampaignType() {
        val audienceType = mCampaign.filter?.audienceType ?: 0
        val data = DefaultList.listCampaignType(context, audienceType, preferences())
        var selected = Util.indexByKeyHashMap(mCampaign.campaignType?.toString() ?: "", data)
        // If the campaign type is not in the list, the conversation spinner is hidden and the
        // intro text is cleared.
        if (selected < 0) {
            binding?.spinnerCampaignNewConversation?.visibility = View.GONE
            getCampaignIntroView()?.setIntroText("")
        } else {
            binding?.spinnerCampaignNewConversation?.visibility = View.VISIBLE
        }
        // The index above was taken before this prompt entry was added. A new "0" key goes at the
        // end, so the positions already counted stay the same. If "0" is already a key, only its
        // label is replaced.
        data["0"] = string(context, R.string.select_campaign_type)
        Util.setDataFoSpinner(
            context,
            binding?.spinnerCampaignNewType,
            data,
            selected,
            AppParams.SpinnerType.SPINNER_TYPE_CAMPAIGN.ordinal,
            this,
            true
        )
    }

    private fun setDataForSpinnerConversation() {
        binding?.llCampaignNewInterview?.visibility = View.GONE
        val data: LinkedHashMap<String, String> = linkedMapOf()
        var selected = -1
        val conversationID = mCampaign.conversationId ?: 0
        var conversationName = ""
        mInitCampaign?.conversations?.let {
            if (it.isNotEmpty()) {
                for (conversation in it) {
                    val id = conversation.id ?: 0
                    val name = conversation.label ?: ""
                    // A conversation with a null id gets key "0". Its label is later overwritten
                    // by the prompt text.
                    data[id.toString()] = name
                    if (conversationID == id) {
                        conversationName = name
                    }
                }
            }
        }
        // A conversationId of 0 means no conversation is chosen. Otherwise its languages are
        // loaded and the selection is looked up by id.
        if (conversationID != 0) {
            selected = Util.indexByKeyHashMap(conversationID.toString(), data)
            getConversationLanguages(conversationID, conversationName, true)
        } else {
            binding?.rlCampaignNewLanguage?.visibility = View.GONE
        }
        data["0"] = string(context, R.string.select_a_conversation)
        Util.setDataFoSpinner(
            context,
            binding?.spinnerCampaignNewConversation,
            data,
            selected,
            AppParams.SpinnerType.SPINNER_CONVERSATION.ordinal,
            this,
            true
        )
    }

    // Ratings share the conversation spinner; only ratings of the campaign's audience type are listed
    private fun setDataForSpinnerRating() {
        binding?.llCampaignNewInterview?.visibility = View.GONE
        val selectMssg = string(context, R.string.select_a_rating)

        val data: LinkedHashMap<String, String> = linkedMapOf()
        mInitCampaign?.ratings?.let {
            if (it.isNotEmpty()) {
                for (rating in it) {
                    // A rating with no audience counts as 0. A campaign without a filter compares
                    // against -1, so no rating matches and only the prompt is listed.
                    if ((rating.audience ?: 0) == (mCampaign.filter?.audienceType ?: -1)) {
                        val id = rating.id ?: 0
                        val name = rating.name ?: ""
                        data[id.toString()] = name
                    }
                }
            }
        }
        var selected = -1
        val ratingID = mCampaign.ratingId ?: 0
        if (ratingID != 0) {
            selected = Util.indexByKeyHashMap(ratingID.toString(), data)
        }
        data["0"] = selectMssg
        Util.setDataFoSpinner(
            context,
            binding?.spinnerCampaignNewConversation,
            data,
            selected,
            AppParams.SpinnerType.SPINNER_RATING.ordinal,
            this,
            true
        )
    }

    private fun setDataForSpinnerInterview() {
        val data: LinkedHashMap<String, String> = linkedMapOf()
        mInitCampaign?.interviewTypes?.let {
            if (it.isNotEmpty())
                data.putAll(it)
        }
        val interviewType = mCampaign.interviewParams?.interviewType ?: 0
        var selected = -1
        if (interviewType != 0) {
            selected = Util.indexByKeyHashMap(interviewType.toString(), data)
        }
        data["0"] = string(context, R.string.select) + " " + string(context, R.string.interview_type)
        Util.setDataFoSpinner(
            context,
            binding?.spinnerCampaignNewInterviewType,
            data,
            selected,
            AppParams.SpinnerType.SPINNER_INTERVIEW_TYPE.ordinal,
            this,
            true
        )
    }

    private fun setDataForSpinnerAttendees() {
        val data: LinkedHashMap<String, String> = linkedMapOf()
        mInitCampaign?.recruiters?.let {
            if (it.isNotEmpty()) {
                for (attendee in it) {
                    data[(attendee.userId ?: 0L).toString()] = attendee.name ?: ""
                }
            }
        }
        mInitCampaign?.rrGroups?.let {
            for (rrGroup in it) {
                // Id 0 is skipped so it cannot clash with the prompt key. A null id is kept and
                // becomes the key "null". A group id equal to a recruiter userId overwrites that
                // recruiter's entry.
                if (rrGroup.id == null || rrGroup.id != 0L) {
                    val name = string(context, R.string.round_robin) + ": " + rrGroup.name
                    data[rrGroup.id.toString()] = name
                }
            }
        }
        val ids = mCampaign.interviewParams?.attendingIds ?: arrayListOf()
        var selected = -1
        if (ids.size > 0) {
            // Only the first attending id is used to pick the selected entry.
            selected = Util.indexByKeyHashMap(ids[0], data)
        }
        data["0"] = string(context, R.string.select) + " " + string(context, R.string.attendee)
        Util.setDataFoSpinner(
            context,
            binding?.spinnerCampaignNewAttendee,
            data,
            selected,
            AppParams.SpinnerType.SPINNER_ATTENDEES.ordinal,
            this,
            true
        )
    }

    private fun setDataForSpinnerEvent() {
        binding?.spinnerCampaignNewEvent?.let {
            // Only an eventId of exactly 0 shows the prompt. A null or non-zero id shows the event
            // name, which may itself be null.
            it.text = if (mCampaign.eventId == null || mCampaign.eventId != 0.toLong()) {
                mCampaign.event?.name
            } else {
                string(context, R.string.select_an_event)
            }
        }
    }

    private fun setDataForSpinnerHours() {
        val data = DefaultList.hours
        // The hour and minute lists get no prompt entry. With no duration, the first entry is
        // selected.
        val selected = if (mCampaign.interviewParams?.interviewDuration != null) {
            // The duration is in minutes and is split into whole hours here and the remainder
            // below. For example, 90 selects hours key "1" and minutes key "30".
            Util.indexByKeyHashMap((mCampaign.interviewParams?.interviewDuration!! / 60).toString(), data)
        } else {
            0
        }
        Util.setDataFoSpinner(
            context,
            binding?.spinnerCampaignNewHour,
            data,
            selected,
            AppParams.SpinnerType.SPINNER_INTERVIEW_HOURS.ordinal,
            this,
            false
        )
    }

    private fun setDataForSpinnerMinutes() {
        val data = DefaultList.minutes
        val selected = if (mCampaign.interviewParams?.interviewDuration != null) {
            Util.indexByKeyHashMap((mCampaign.interviewParams?.interviewDuration!! % 60).toString(), data)
        } else {
            0
        }
        Util.setDataFoSpinner(
            context,
            binding?.spinnerCampaignNewMinute,
            data,
            selected,
            AppParams.SpinnerType.SPINNER_MINUTES.ordinal,
            this,
            false
        )
    }

    private fun getMessageFromConversation(idConversation: Int): String {
        // Returns the message of the first conversation with this id, or "" if none matches or
        // init data is absent. A null id matches 0.
        return mInitCampaign?.conversations?.filter { (it.id ?: 0) == idConversation }?.let {
            if (it.isNotEmpty())
                it[0].message ?: ""
            else
                ""
        } ?: ""
    }

    private fun getMessageFromRating(idRating: Int): String {
        // Same lookup as for conversations, using the rating's introduction message.
        return mInitCampaign?.ratings?.filter { (it.id ?: 0) == idRating }?.let {
            if (it.isNotEmpty())
                it[0].introductionMessage ?: ""
            else
                ""
        } ?: ""
    }

    override fun onclickListener() { }

    enum class AudienceType(val value: Int) {
        CANDIDATES(1),
        USERS(2)
    }

    enum class ChanelType(val value: Int) {
        SMS(1),
        EMAIL(2)
    }

    companion object {
        /**
         * [isAddCandidate] indicate if the campaign is for new candidate
         * */

        fun newInstance(campaignID: Long, isAddCandidate: Boolean): CampaignNewFragment {
            val fragment = CampaignNewFragment()
            val args = Bundle()
            args.putLong("CAMPAIGN_ID", campaignID)
            // This overload leaves ADD_AUDIENCE and DUPLICATION unset, so reading them with
            // Bundle.getBoolean gives false.
            args.putBoolean("NEW_CANDIDATE", isAddCandidate)
            fragment.arguments = args
            return fragment
        }

        /**
         * [isDuplication] indicate if is duplicating a campaign
         * [isAddCandidate] indicate if the campaign is for new candidate
         * [isAddAudience] indicate if the campaign is for adding Audience
         * */

        fun newInstance(
            campaignID: Long,
            isAddCandidate: Boolean,
            isAddAudience: Boolean,
            isDuplication: Boolean
        ): CampaignNewFragment {
            val fragment = CampaignNewFragment()
            val args = Bundle()
            // These keys must match the names used when the arguments are read back.
            args.putLong("CAMPAIGN_ID", campaignID)
            args.putBoolean("NEW_CANDIDATE", isAddCandidate)
            args.putBoolean("ADD_AUDIENCE", isAddAudience)
            args.putBoolean("DUPLICATION", isDuplication)
            fragment.arguments = args
            return fragment
        }
    }
}

package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentCampaignNewBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.Filters
import ai.paradox.olivia.model.campains.init.Init
import ai.paradox.olivia.model.companysuper.CandidateLanguage
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale
import org.apache.commons.lang.StringUtils

class CampaignNewFragment : BaseBindingFragment<FragmentCampaignNewBinding>(), SpinnerListener {

    enum class AudienceType(val value: Int) {
        CANDIDATES(1),
        USERS(2),
    }

    companion object {
        private val TAG = CampaignNewFragment::class.java.simpleName
    }

    private var mCampaignId = 0L
    private var mCurrentStatus = 0

    var mCampaign: Campaign = Campaign()
    var mFilters: ArrayList<Filters> = arrayListOf()
    private var mInitCampaign: Init? = null
    private var mIsAddAudience: Boolean = false

    var mFiltersJson: String = StringUtils.EMPTY
    private var mHour = StringUtils.EMPTY
    private var mAMPM = StringUtils.EMPTY

    private fun showConfirmLanguageSelect(numberLanguage: Int) {
        // Zero or one language takes the singular label.
        val language = context.string(if (numberLanguage <= 1) R.string.language else R.string.languages)
        val message = context.string(R.string.please_note_that_translations_will_be_automatically_made_to_the_b_number_of_languages_b_language_plural_you_have_selected_you_will_be_able_to_edit_them_in_draft_mode_before_you_publish_your_content)
        // The count is bolded, and the label is lowercased with Locale.ROOT so the device locale
        // has no effect.
        val messageContent = message.formatString(WordUtils.addStrongText(numberLanguage.toString()), language.lowercase(Locale.ROOT))

        // The empty negative label leaves a single acknowledgement, and both actions do nothing.
        val add = ConfirmDialogNotSaveFragment.newInstance(context.string(R.string.please_note), messageContent, StringUtils.EMPTY, context.string(R.string.got_it))
        add.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionYes() {}

            override fun actionNo() {}
        })
        // Without an activity the dialog is silently not shown.
        add.show(activity?.supportFragmentManager ?: return, StringUtils.EMPTY)
    }

    private fun showConfirmLanguageConversation(conversationName: String?, languages: ArrayList<CandidateLanguage>) {
        // With a null or empty name no dialog is shown and the languages are not applied.
        if (StringUtils.isNotEmpty(conversationName)) {
            val messageBase = context.string(R.string.by_selecting_s_you_will_apply_the_languages_specified_for_this_conversation_only_please_confirm_below_to_continue)
            val messageContent = messageBase.formatString(conversationName)

            val add = ConfirmDialogNotSaveFragment.newInstance(context.string(R.string.please_note), messageContent, context.string(R.string.cancel), context.string(R.string.confirm))
            add.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
                override fun actionYes() {
                    // On confirm the languages are stored, redrawn and then saved.
                    mInitCampaign?.languagesConversation = languages
                    addLanguagesView()
                    saveCampaignLanguage(mCampaignId, languages)
                }

                override fun actionNo() {}
            })
            add.show(activity?.supportFragmentManager ?: return, StringUtils.EMPTY)
        }
    }

    private fun initCampaignType(campaignType: Int?) {
        // A null type returns before any language is deactivated or saved.
        if (campaignType == null) return

        if (binding?.imgCampaignNewLanguage != null) {
            // The language icon is shown only in compose status with candidate languages turned on
            // for the company.
            binding?.imgCampaignNewLanguage?.visibility = if (mCurrentStatus == DefaultList.StatusType.COMPOSE.ordinal && Util.isTrue(preferences()?.companySuper?.companySettings?.candidateLanguageOn)) View.VISIBLE else View.GONE
        }
        when (campaignType) {
            AppParams.CampaignType.MESSAGE.value -> {
                // Message and scheduling clear the rating and conversation ids so an earlier
                // choice is not kept; rating and conversation keep them.
                mCampaign.ratingId = 0
                mCampaign.conversationId = 0
                mCampaign.interviewParams = null
                binding?.llCampaignNewInterview?.visibility = View.GONE
                binding?.spinnerCampaignNewConversation?.visibility = View.GONE
            }

            AppParams.CampaignType.CONVERSATION.value -> {
                // This overrides the visibility set above, so it must stay after that check.
                binding?.imgCampaignNewLanguage?.visibility = View.GONE
                mCampaign.interviewParams = null
                binding?.llCampaignNewInterview?.visibility = View.GONE
                binding?.spinnerCampaignNewConversation?.visibility = View.VISIBLE

                setDataForSpinnerConversation()
            }

            AppParams.CampaignType.RATING.value -> {
                mCampaign.interviewParams = null
                binding?.llCampaignNewInterview?.visibility = View.GONE
                binding?.spinnerCampaignNewConversation?.visibility = View.VISIBLE

                setDataForSpinnerRating()
            }

            AppParams.CampaignType.SCHEDULING.value -> {
                mCampaign.ratingId = 0
                mCampaign.conversationId = 0
                // A checked event box hides the interview section and picks the event wording for
                // the intro.
                binding?.llCampaignNewInterview?.visibility = if (binding?.cBCampaignNewEvent?.isChecked == true) View.GONE else View.VISIBLE
                binding?.spinnerCampaignNewConversation?.visibility = View.GONE

                val messageWithEvent = context.string(R.string.candidate_firstname_i_have_great_news_you_meet_our_minimum_qualifications_and_i_would_like_to_set_up_a_interview_duration_interview_type_for_you_during_the_event_name_which_will_be_held_at_event_interview_location)
                val messageNoEvent = context.string(R.string.candidate_firstname_i_have_great_news_you_meet_our_minimum_qualifications_and_i_would_like_to_set_up_a_interview_details_for_you_at_company_name)
                val message = if (binding?.cBCampaignNewEvent?.isChecked == true) {
                    messageWithEvent
                } else {
                    messageNoEvent
                }
                getCampaignIntroView()?.setIntroText(message)
            }
        }

        // Only English stays active after the campaign type changes
        mInitCampaign?.languages?.forEach { candidateLanguage ->
            val code = candidateLanguage.code
            // Languages with a null code are left as they are; every other non-"en" code, in any
            // case, is set inactive.
            if (code != null && !code.equals("en", ignoreCase = true)) {
                candidateLanguage.active = 0
            }
        }

        val languageIdList = mInitCampaign?.languages ?: arrayListOf()
        // The whole list is saved, inactive entries included, and is an empty list when no
        // languages are loaded.
        languageIdList.let { list ->
            saveCampaignLanguage(mCampaignId, list)
        }
        addLanguagesView()
    }

    private fun initSpinner() {
        setDataForSpinnerCampaignType()
        setDataForSpinnerAttendees()
        setDataForSpinnerInterview()
        setDataForSpinnerHours()
        setDataForSpinnerMinutes()
        setDataForSpinnerEvent()
        setDataForHour()
        setDataForAmPm()
        initCampaignType(mCampaign.campaignType)
    }

    private fun disableView() {
        if (Util.isTrue(mCampaign.isScheduled?.toString()) || mIsAddAudience) {
            ViewUtil.disableAllView(binding?.llCampaignNewCompose)
            // do not disable send message tab
            binding?.tvCampaignNewSendMessage?.isEnabled = true
            binding?.llCampaignNewSMSTab?.isEnabled = true
            binding?.llCampaignNewEmailTab?.isEnabled = true
            ViewUtil.enableAllView(binding?.llCampaignNewSMSTab)
            ViewUtil.enableAllView(binding?.llCampaignNewEmailTab)
        }

        if (mIsAddAudience) {
            // Adding an audience also locks the schedule and the intro.
            ViewUtil.disableAllView(binding?.llCampaignNewSchedule)
            getCampaignIntroView()?.disableAllView()
        }
    }

    private fun initListField() {
        // The list is reset to two entries: a labelled one and a blank one. Any audience type
        // other than candidates, null included, gets the user label.
        mFilters.clear()
        val newFilter = Filters()
        newFilter.field = if (mCampaign.filter?.audienceType == AudienceType.CANDIDATES.value) {
            context.string(R.string.candidates)
        } else {
            context.string(R.string.user)
        }
        mFilters.add(newFilter)

        val filter = Filters()
        mFilters.add(filter)
    }

    fun getFilter(): ArrayList<Filters> {
        var listFilter = arrayListOf<Filters>()
        try {
            val type = object : TypeToken<ArrayList<Filters>>() {}.type
            // If parsing throws, the error is only logged and the empty list is returned.
            listFilter = Gson().fromJson(mFiltersJson, type)
        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
        }

        var id = 1L
        // Ids are renumbered from 1 only for filters with a non-empty operator; the rest keep
        // their parsed id. For operators "=", "", ">" the ids become 1, unchanged, 2.
        for (index in listFilter.indices) {
            if (StringUtils.isNotEmpty(listFilter[index].operator)) {
                listFilter[index].id = id
                id += 1
            }
        }
        return listFilter
    }

    fun setFilterJson(filters: ArrayList<Filters>): String {
        return JsonUtil.toJson(filters)
    }

    private fun validDateTimeZone(): Boolean {
        // True: when mHour or mAMPM is empty, do not check condition.
        val dateTime = mCampaign.dateStr.plus(" ").plus(mHour).plus(" ").plus(mAMPM)
        // This passes when hour or AM/PM is not chosen yet. Date, hour and AM/PM are joined with
        // single spaces, and a null time zone is sent as empty.
        return if (mHour.isEmpty() || mAMPM.isEmpty()) true else DateParser.validDateCampaignTimeZone(context, dateTime, mCampaign.tzStr ?: StringUtils.EMPTY, true)
    }

    private fun isErrorSchedule(isError: Boolean) {
        // Auto set error date time zone
        if (context == null) return
        val stroke = ContextCompat.getDrawable(this.context!!, if (isError) R.drawable.bg_editext_error else R.drawable.bg_border)
        val stroke1 = ContextCompat.getDrawable(this.context!!, if (isError) R.drawable.bg_spinner_error else R.drawable.bg_spinner)

        binding?.tvCampaignScheduleError?.visibility = if (isError) View.VISIBLE else View.GONE
        binding?.spinnerCampaignScheduleDatetime?.background = stroke
        binding?.spinnerCampaignScheduleHour?.background = stroke1
        binding?.spinnerCampaignScheduleAPM?.background = stroke1
        binding?.spinnerCampaignScheduleTimeZone?.background = stroke
    }
}

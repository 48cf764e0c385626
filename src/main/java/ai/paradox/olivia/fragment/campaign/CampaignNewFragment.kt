/*
 * Runs a step-by-step editor that creates or edits a messaging campaign, moving between the
 * TITLE_AUDIENCE, COMPOSE and SCHEDULE steps of DefaultList.StatusType. onCreate reads the
 * arguments, and init then calls getInitCampaign; its result reaches updateInitCampaign, which
 * fills mCampaign, the role and channel lists, the audience filters, the schedule defaults and
 * every spinner, and then adds the CampaignIntroFragment child. Spinners, pickers, bottom sheets
 * and the intro fragment all write into the shared mCampaign. updateCampaign sends it to
 * CampaignViewModel to create or update the campaign, and it skips a non-forced save when the
 * campaign's JSON still matches the mCampaignOrigin snapshot. A 15 second auto-save runs between
 * onResume and onPause. Audience filters live in mFilters, are mirrored into mFiltersJson, and
 * drive paged getAudiences requests whose results fill the candidate list.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.utils.DateParser.convert12hTo24h
import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.CampaignAudienceAdapter
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentCampaignNewBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.KeyValueObject
import ai.paradox.olivia.model.campains.audience.InitAudience
import ai.paradox.olivia.model.campains.filterdata.FilterDataCampaign
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.Content
import ai.paradox.olivia.model.campains.init.Filters
import ai.paradox.olivia.model.campains.init.Init
import ai.paradox.olivia.model.campains.init.InterviewParams
import ai.paradox.olivia.model.campains.init.ToAudience
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CampaignViewModel
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import org.apache.commons.lang.StringUtils
import java.util.Calendar
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.model.campains.init.Event
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import java.util.ArrayList
import ai.paradox.olivia.fragment.calendar.DatePickerFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.view.TimeZoneFragment
import ai.paradox.olivia.model.campains.init.Filter
import ai.paradox.olivia.model.companysuper.CandidateLanguage
import java.util.Timer
import java.util.TimerTask
import ai.paradox.olivia.utils.JsonUtil
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.drawable
import android.widget.LinearLayout
import android.widget.TextView
import ai.paradox.olivia.model.campains.init.AudienceFilter
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.Spinner
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.TimeZoneUtils
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ai.paradox.olivia.model.campains.init.IntroMessages
import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import ai.paradox.olivia.model.campains.AudienceInfo
import ai.paradox.olivia.model.campains.filterdata.FilterJson
import ai.paradox.olivia.model.campains.init.MassImport
import com.google.gson.JsonObject
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.model.campains.init.ImportedLead
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * ClassName : CampaignNewFragment
 * Description : This Fragment for display campaign screen
 */
class CampaignNewFragment : BaseBindingFragment<FragmentCampaignNewBinding>(), SpinnerListener {
    /**
     * Audience kinds stored as ints in the campaign filter's audienceType: 1 for candidates and 2
     * for users. A value of 0 in the filter means no audience has been picked yet, and
     * updateCampaign sends that case as null fields.
     */
    enum class AudienceType(val value: Int) {
        CANDIDATES(1),
        USERS(2),
    }

    /**
     * Argument keys for the Bundle. The newInstance factories write the same texts as literals, so
     * a key renamed here must also be renamed there or onCreate will stop finding it.
     */
    companion object {
        private const val TAG = "CampaignNewFragment"

        private const val CAMPAIGN_ID = "CAMPAIGN_ID"

        private const val NEW_CANDIDATE = "NEW_CANDIDATE"

        private const val ADD_AUDIENCE = "ADD_AUDIENCE"

        private const val DUPLICATION = "DUPLICATION"

        /**
         * Page size of 10. getAudiences sends the literal 10 as its limit and advances the offset
         * by the literal 10 while scrolling, so all three must change together.
         */
        private const val PER_PAGE = 10

        /**
         * 15 000 ms, which is 15 seconds. It is both the first delay and the repeat delay of the
         * auto-save runnable.
         */
        private const val DELAY_TIME = (1000 * 15).toLong()

        /**
         * [isAddCandidate] indicate if the campaign is for new candidate
         * */

        fun newInstance(campaignID: Long, isAddCandidate: Boolean): CampaignNewFragment {
            // This short form leaves ADD_AUDIENCE and DUPLICATION out of the bundle, so onCreate
            // keeps both flags at their false defaults.
            val fragment = CampaignNewFragment()
            val args = Bundle()
            args.putLong("CAMPAIGN_ID", campaignID)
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
            // Full form that writes all four keys. Passing isAddAudience as true puts the screen
            // in the mode where compose and schedule are locked by disableView and auto-save never
            // starts.
            val fragment = CampaignNewFragment()
            val args = Bundle()
            args.putLong("CAMPAIGN_ID", campaignID)
            args.putBoolean("NEW_CANDIDATE", isAddCandidate)
            args.putBoolean("ADD_AUDIENCE", isAddAudience)
            args.putBoolean("DUPLICATION", isDuplication)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Server id of the campaign. A value of 0 means it has not been created yet: updateCampaign
     * then calls createCampaign and copies the id from the response, and startAutoSave does
     * nothing while the value is 0.
     */
    private var mCampaignId = 0L

    private var mIsDuplication = false

    /**
     * Built once in updateAudiences on the first audience result. Later results only call
     * setDataChange on it with the shared mAudiences list.
     */
    private var mCampaignUserRoleAdapter: CampaignAudienceAdapter? = null

    /**
     * Paging state for the audience list, kept together with the fields below it. resetPaging
     * clears all of it when getAudiences starts again at offset 0, and the scroll listener in
     * updateAudiences reads it to decide when to ask for the next page.
     */
    private var mIsLoadingMore = false

    private var mIsLastPage = false

    /**
     * Ordinal of the DefaultList.StatusType step on screen. Only addStatusCampaignView assigns it,
     * and nextClick uses it as an index into mStatusCampaign.
     */
    private var mCurrentStatus: Int = 0

    private var visibleItemCount: Int = 0

    private var totalItemCount: Int = 0

    private var pastVisiblesItems: Int = 0

    private var mCurrentPage: Int = 1

    private var mOffSet: Int = 0

    /**
     * Item count seen at the last bottom-of-scroll event. A next page is requested only when the
     * adapter's count differs from it, so repeated bottom events with the same count send nothing.
     */
    private var mCountEnd = 0

    private var mIsAddCandidate = false

    private var mIsAddAudience = false

    /**
     * Result of getInitAudience. buildCandidatesView uses it to turn a filter's field key into its
     * display name.
     */
    var mInitAudience: InitAudience? = null

    /**
     * Full init response from getInitCampaign. It supplies languages, conversation languages,
     * conversations, ratings, interview types, recruiters, round-robin groups and user roles to
     * the spinners and views, and addCampaignIntroView passes it to the intro fragment.
     */
    private var mInitCampaign: Init? = null

    /**
     * The auto-save Handler and its Runnable are set together in startAutoSave and cleared
     * together in stopAutoSave. Both are non-null only while a save is scheduled.
     */
    private var mHandlerAutoSave: Handler? = null

    private var mRunnableAutoSave: Runnable? = null

    /**
     * One third of the screen width, set in init. next and pre scroll the language strip by this
     * many pixels per tap.
     */
    private var mWidthItemStatus = 0

    /**
     * Step list for the indicator. On tablets, selected marks a step as completed and a non-empty
     * des such as "Error" shows the red error state in addStatusCampaignView.
     */
    private var mStatusCampaign: List<CommonObject> = ArrayList()

    private var campaignViewModel: CampaignViewModel? = null

    /**
     * JSON of mCampaign taken after loading and before each save request. updateCampaign compares
     * mCampaign against it through isEquals to skip saves when nothing has changed.
     */
    private var mCampaignOrigin: String? = null

    /**
     * Both audience kinds offered by the audience picker, candidates first.
     */
    private val mAudienceType: ArrayList<Int> =
        arrayListOf(AudienceType.CANDIDATES.value, AudienceType.USERS.value)

    /**
     * Source of the schedule defaults. updateInitCampaign sets it to the stored schedule, or
     * rounds it forward for new campaigns, and setDataForHour and setDataForAmPm read the initial
     * hour and AM/PM from it.
     */
    private var mCurrentCal = Calendar.getInstance()

    /**
     * Hour text from the hour spinner. It holds "hh:mm", for example "09:45", because
     * setDataForHour takes the part before the space. Together with mAMPM it forms the 12-hour
     * time that selectedSpinner converts into mCampaign.timeStr.
     */
    private var mHour = ""

    private var mAMPM = ""

    /**
     * The campaign being edited. It is public and replaced as a whole by updateInitCampaign and by
     * the intro fragment's saveCampaign callback, so do not hold on to an old reference.
     */
    var mCampaign = Campaign()

    private var mFilterDataCampaign = FilterDataCampaign()

    /**
     * Audiences shown in the list. Server pages are appended to it, and imported leads replace its
     * contents. The adapter receives this same list instance.
     */
    var mAudiences: MutableList<ToAudience> = ArrayList()

    /**
     * Total used for singular or plural wording in the schedule confirm dialog. It is the server
     * total, or the number of leads for an imported list.
     */
    private var mAudienceTotal = 0L

    /**
     * Campaign type for which the language list was last reset. initCampaignType deactivates the
     * non-English languages only when the type differs from this value.
     */
    private var mLanguageCampaignType: Int? = null

    /**
     * Filter chips in display order. Index 0 is the audience chip (candidates, users or import),
     * the entries after it are conditions, and the last entry is a blank placeholder drawn as "Add
     * filter" unless a file import is set.
     */
    var mFilters: ArrayList<Filters> = ArrayList()

    /**
     * JSON copy of mFilters written by addAudienceFilterView. getFilter parses it back into
     * separate objects, so getAudiences never sends the live list.
     */
    var mFiltersJson: String = ""

    /**
     * Channel options from DefaultList.listChanelType. addChanelTypeView turns the selected ones
     * into content.channels.
     */
    private var mChanelTypes: List<CommonObject> = ArrayList()

    /**
     * User roles for the audience picker. des holds the role key as text, and selected marks the
     * roles chosen in the campaign filter.
     */
    private var mRoles: ArrayList<CommonObject> = ArrayList()

    private var mMessageCampaign: String = ""

    /**
     * Language code of the intro text being edited. setIntroMessage stores texts under this code,
     * and addLanguagesView highlights the matching tab.
     */
    private var mCurrentLanguages: String = "en" // current languages tab key

    /**
     * Looks the intro fragment up in the activity's fragment manager by its container id. It
     * returns null when that container holds nothing or holds another fragment type, so every
     * caller uses a safe call.
     */
    private fun getCampaignIntroView(): CampaignIntroFragment? {
        val campaignIntroFragment: CampaignIntroFragment? = null
        val currentFragment = activity?.supportFragmentManager?.findFragmentById(
            R.id.containerCampaignIntro
        )
        return if (currentFragment is CampaignIntroFragment) {
            currentFragment
        } else {
            campaignIntroFragment
        }
    }

    /**
     * Show intro fragment view
     */
    private fun addCampaignIntroView() {
        // Any earlier intro fragment is removed before the new one is added, so a language reload
        // does not leave a stale editor behind.
        FragmentUtil.removeFragment(mainActivity(), getCampaignIntroView())
        // The intro fragment reads the campaign through the Init object, so the edited mCampaign
        // is copied into it before newInstance.
        mInitCampaign?.campaign = mCampaign
        val campaignIntroFragment =
            CampaignIntroFragment.newInstance(mInitCampaign, !mIsAddAudience)
        campaignIntroFragment.setIntroListener(object : CampaignIntroFragment.IntroListener {
            // Runs when the intro editor gains or loses focus. On losing focus the texts are filed
            // under the current language and a forced save is sent, unless the screen is in
            // add-audience mode.
            override fun onFocus(isFocus: Boolean) {
                if (!isFocus) {
                    setIntroMessage(mCurrentLanguages, mCampaign.content ?: Content())
                    if (!mIsAddAudience) {
                        updateCampaign(true, false, false)
                    }
                }
            }

            // The intro fragment hands back its edited campaign, which replaces mCampaign as a
            // whole.
            override fun saveCampaign(campaign: Campaign) {
                mCampaign = campaign
            }

            // Shows or hides the warning icon on the Email tab label as the intro fragment reports
            // an email error.
            override fun isErrorEmail(isError: Boolean) {
                Util.setVectorForPreLollipopTextView(binding?.tvCampaignNewEmailTab,
                    R.drawable.ic_warning,
                    context,
                    AppParams.Direction.LEFT.ordinal,
                    10,
                    isError)
            }

            override fun isErrorSMS(isError: Boolean) {
                Util.setVectorForPreLollipopTextView(binding?.tvCampaignNewSMSTab,
                    R.drawable.ic_warning,
                    context,
                    AppParams.Direction.LEFT.ordinal,
                    10,
                    isError)
            }

            // Stops the outer scroll view from taking the touch stream, so the intro editor can
            // handle its own scrolling.
            override fun requestDisallowInterceptTouchEvent() {
                binding?.sCVCampaign?.requestDisallowInterceptTouchEvent(true)
            }
        })
        FragmentUtil.callFragmentNoBackByResID(context, campaignIntroFragment, R.id.containerCampaignIntro)
    }

    /**
     * Save campaign every 15s
     */
    private fun startAutoSave() {
        // Stops any earlier schedule first, so calling this twice never leaves two runnables
        // posted.
        stopAutoSave()
        if (mCampaignId != 0L && !mIsAddAudience) {
            mHandlerAutoSave = Handler(Looper.getMainLooper())
            // After each save the runnable posts itself again through mRunnableAutoSave. When
            // updateCampaign really sends a request it calls stopAutoSave, which nulls that field,
            // so the chain pauses until the response handler calls startAutoSave again. When
            // nothing has changed the chain just keeps going.
            val runnable = Runnable {
                if (isAdded) {
                    DebugLog.d(TAG, "Auto Save start")
                    updateCampaign(false, false, false)
                    mRunnableAutoSave?.let {
                        mHandlerAutoSave?.postDelayed(it, DELAY_TIME)
                    }
                }
            }
            mRunnableAutoSave = runnable

            mHandlerAutoSave?.postDelayed(runnable, DELAY_TIME)
        }
    }

    /**
     * Stop save campaign every 15s
     */
    private fun stopAutoSave() {
        // Removes the pending runnable before dropping both references. Without this a posted save
        // could still run after onPause.
        if (mHandlerAutoSave != null) {
            mRunnableAutoSave?.let {
                mHandlerAutoSave?.removeCallbacks(it)
            }

            DebugLog.d(TAG, "Auto Save Stop")
            mRunnableAutoSave = null
            mHandlerAutoSave = null
        }
    }

    /**
     * Apply the value picked in a spinner to the campaign
     */
    override fun selectedSpinner(keyValueObject: KeyValueObject) {
        // A fresh InterviewParams is used when the campaign has none. It is written back to
        // mCampaign only in the interview branches below.
        var interviewParams = mCampaign.interviewParams ?: InterviewParams()

        // The spinner tag carries the option key as text, for example a conversation id or the
        // hour text.
        val id = keyValueObject.tag.toString()
        when (keyValueObject.typeSpinner) {
            AppParams.SpinnerType.SPINNER_HOURS.ordinal -> {
                mHour = id
                // Joins the 12-hour parts, for example "09:45" and "PM" into "09:45 PM", and
                // stores the 24-hour form made by convert12hTo24h.
                mCampaign.timeStr = "$mHour $mAMPM".convert12hTo24h()
                isErrorSchedule(!validDateTimeZone())
            }

            AppParams.SpinnerType.SPINNER_AM_PM.ordinal -> {
                mAMPM = id
                mCampaign.timeStr = "$mHour $mAMPM".convert12hTo24h()
                isErrorSchedule(!validDateTimeZone())
            }

            AppParams.SpinnerType.SPINNER_TYPE_CAMPAIGN.ordinal -> {
                // Stores the new type, then lets initCampaignType clear fields that do not fit it
                // and show the matching controls.
                mCampaign.campaignType = NumberUtil.convertIntSafe(id)
                initCampaignType(NumberUtil.convertIntSafe(id))
            }

            AppParams.SpinnerType.SPINNER_CONVERSATION.ordinal -> {
                // Conversation and rating are exclusive. Picking one sets the other to 0.
                mCampaign.ratingId = 0
                mCampaign.conversationId = NumberUtil.convertIntSafe(id)
                // Replaces the intro text with the chosen conversation's message, or with an empty
                // text when no conversation has this id.
                getCampaignIntroView()?.setIntroText(getMessageFromConversation(mCampaign.conversationId ?: 0))
                // Sent with isForce false, so when the conversation has more than one active
                // language the user is asked to confirm before the list is applied.
                getConversationLanguages(NumberUtil.convertIntSafe(id), keyValueObject.string, false)
            }

            AppParams.SpinnerType.SPINNER_RATING.ordinal -> {
                mCampaign.conversationId = 0
                mCampaign.ratingId = NumberUtil.convertIntSafe(id)
                var message = getMessageFromRating(NumberUtil.convertIntSafe(id))
                // Fallback greeting used when the rating has no introduction message of its own.
                // Both audience branches resolve to the same string resource.
                if (StringUtils.isEmpty(message)) {
                    val audienceType = mCampaign.filter?.audienceType ?: 0
                    message = if (audienceType == AudienceType.CANDIDATES.value) {
                        context.string(R.string.hi_user_firstname_we_d_to_learn_more_about_your_experience_you_can_share_your_feedback_with_us_here)
                    } else {
                        context.string(R.string.hi_user_firstname_we_d_to_learn_more_about_your_experience_you_can_share_your_feedback_with_us_here)
                    }
                }
                getCampaignIntroView()?.setIntroText(message)
            }

            AppParams.SpinnerType.SPINNER_INTERVIEW_TYPE.ordinal -> {
                interviewParams.interviewType = NumberUtil.convertIntSafe(id)
                mCampaign.interviewParams = interviewParams
            }

            AppParams.SpinnerType.SPINNER_ATTENDEES.ordinal -> {
                // The list is cleared so it holds exactly one attendee, the id just picked,
                // normalized through convertLongSafe.
                val attendees = interviewParams.attendingIds?.toMutableList() ?: ArrayList()
                attendees.clear()
                attendees.add(NumberUtil.convertLongSafe(id).toString())
                interviewParams.attendingIds = attendees
                mCampaign.interviewParams = interviewParams
            }

            AppParams.SpinnerType.SPINNER_INTERVIEW_HOURS.ordinal -> {
                // Replaces the hours part of the stored duration and keeps its minutes.
                // With 30 stored and 2 picked, the result is 150.
                interviewParams.interviewDuration =
                    NumberUtil.convertLongSafe(id) * 60 + (interviewParams.interviewDuration ?: 0L) % 60
                mCampaign.interviewParams = interviewParams
            }

            AppParams.SpinnerType.SPINNER_MINUTES.ordinal -> {
                // Replaces the minutes part and keeps the hours. With 150 stored and 15 picked, the
                // result is 135.
                interviewParams.interviewDuration =
                    (interviewParams.interviewDuration ?: 0L) / 60 * 60 + NumberUtil.convertLongSafe(id)
                mCampaign.interviewParams = interviewParams
            }

            AppParams.SpinnerType.SPINNER_EVENT.ordinal -> {
                mCampaign.eventId = NumberUtil.convertLongSafe(id)
            }
        }
        // On the compose step, validation runs with the spinner type, so the control just being
        // set is not flagged. The language tabs are rebuilt because the conversation choice
        // changes which language list is shown.
        if (mCurrentStatus == DefaultList.StatusType.COMPOSE.ordinal) {
            validateCampaign(mCurrentStatus, keyValueObject.typeSpinner)
            addLanguagesView()
        }
    }

    /**
     * Reads the arguments. A non-zero id means an existing campaign: the id is copied into
     * mCampaign and the success message becomes send_successful instead of campaign_is_created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (arguments?.containsKey(CAMPAIGN_ID) == true) {
                mCampaignId = arguments?.getLong(CAMPAIGN_ID) ?: 0L
                mMessageCampaign = if (mCampaignId != 0L) {
                    context.string(R.string.send_successful)
                } else {
                    context.string(R.string.campaign_is_created)
                }
                mCampaign.id = mCampaignId
            }
            if (arguments?.containsKey(NEW_CANDIDATE) == true) {
                mIsAddCandidate = arguments?.getBoolean(NEW_CANDIDATE) ?: false
            }
            if (arguments?.containsKey(ADD_AUDIENCE) == true) {
                mIsAddAudience = arguments?.getBoolean(ADD_AUDIENCE) ?: false
            }
            if (arguments?.containsKey(DUPLICATION) == true) {
                mIsDuplication = arguments?.getBoolean(DUPLICATION) ?: false
            }
        }
    }

    /**
     * Inflates the view binding that BaseBindingFragment exposes as binding.
     */
    override fun getViewBinding(): FragmentCampaignNewBinding {
        return FragmentCampaignNewBinding.inflate(layoutInflater)
    }

	/**
	 * Sets the screen up before data arrives: binds click handlers, loads the steps, selects the
	 * first step, wires the event checkbox and starts the init request. Most of the content is
	 * filled in later by updateInitCampaign.
	 */
	override fun init() {
		view?.let { ButterKnife.bind(this, it) }

		mStatusCampaign = DefaultList.listCampaignStatus(context)

		ActivityUtil.fillColorImageView(context, binding?.imgAppBarTitleBack, R.color.color979797)
		Util.setVectorForPreLollipopTextView(binding?.spinnerCampaignScheduleDatetime, R.drawable.ic_calendar_no_data, context, AppParams.Direction.RIGHT.ordinal, 10, true)
		Util.setVectorForPreLollipopEditText(binding?.edtCampaignNewTitle, R.drawable.ic_edit_campaign, context, AppParams.Direction.RIGHT.ordinal, 10, true)

		// Selects the first step, which also sets mCurrentStatus and shows the title and audience
		// section.
		addStatusCampaignView(DefaultList.StatusType.TITLE_AUDIENCE.ordinal)

		ImageUtil.setImageView(binding?.imgCampaignNewComposeAI, WordUtils.urlMedia(preferences()?.currentCompany?.aiLogoUri ?: (preferences()?.companySuper?.companySettings?.aiLogoUri ?: "")))
		binding?.tvCampaignNewComposeAI?.text = preferences()?.companySuper?.companySettings?.aiName ?: ""

		// For scheduling campaigns, ticking the event box hides the interview block and switches
		// the intro to the event template. The event row is shown or hidden for every campaign
		// type.
		binding?.cBCampaignNewEvent?.setOnCheckedChangeListener { button, isChecked ->
			if (mCampaign.campaignType == AppParams.CampaignType.SCHEDULING.value) {
				binding?.llCampaignNewInterview?.visibility = if (isChecked) View.GONE else View.VISIBLE

				val interviewIntro = if (isChecked)
					context.string(R.string.candidate_firstname_i_have_great_news_you_meet_our_minimum_qualifications_and_i_would_like_to_set_up_a_interview_duration_interview_type_for_you_during_the_event_name_which_will_be_held_at_event_interview_location)
				else
					context.string(R.string.candidate_firstname_i_have_great_news_you_meet_our_minimum_qualifications_and_i_would_like_to_set_up_a_interview_details_for_you_at_company_name)
				getCampaignIntroView()?.setIntroText(interviewIntro)
			}

			binding?.llCampaignNewEvent?.visibility = if (isChecked) View.VISIBLE else View.GONE
		}

		// A null language asks updateInitCampaign for the full setup path instead of a reload of
		// one language's texts.
		getInitCampaign(null)

		binding?.rlCampaignNewTitleAudience?.visibility = View.VISIBLE
		binding?.llCampaignNewCompose?.visibility = View.GONE
		binding?.llCampaignNewSchedule?.visibility = View.GONE

		// The event option is shown only when the company setting eventOn is true.
		binding?.cBCampaignNewEvent?.visibility = if (Util.isTrue(preferences()?.companySuper?.companySettings?.eventOn?.toString())) View.VISIBLE else View.GONE

		mWidthItemStatus = ViewUtil.getScreenWidth(activity) / 3

		// On every scroll both arrows are shown first, and detectShowNextPreLanguage then hides
		// the ones pointing at an end already reached.
		binding?.hSCVCampaignNewLanguages?.viewTreeObserver?.addOnScrollChangedListener {
			if (isAdded) {
				binding?.imgCampaignNewNext?.visibility = View.VISIBLE
				binding?.imgCampaignNewPre?.visibility = View.VISIBLE

				detectShowNextPreLanguage()
			}
		}
	}

	/**
	 * canScrollHorizontally(1) is false at the right end and canScrollHorizontally(-1) is false at
	 * the left end, so each arrow is hidden only at its own edge.
	 */
	private fun detectShowNextPreLanguage() {
		if (binding?.hSCVCampaignNewLanguages?.canScrollHorizontally(1) == false)
			binding?.imgCampaignNewNext?.visibility = View.GONE

		if (binding?.hSCVCampaignNewLanguages?.canScrollHorizontally(-1) == false)
			binding?.imgCampaignNewPre?.visibility = View.GONE

		val llParams = FrameLayout.LayoutParams(
			FrameLayout.LayoutParams.WRAP_CONTENT,
			FrameLayout.LayoutParams.WRAP_CONTENT
		)

		// Align the languages to the start while a scroll arrow is shown, otherwise center them
		llParams.gravity = if (binding?.imgCampaignNewNext?.isVisible == true || binding?.imgCampaignNewPre?.isVisible == true) Gravity.START else Gravity.CENTER
		binding?.llCampaignNewLanguages?.layoutParams = llParams
	}

	/**
	 * Stops auto-save, then tries one final non-forced save, which is still skipped if the
	 * campaign matches its snapshot.
	 */
	override fun onPause() {
		super.onPause()

		stopAutoSave()

		// An untitled campaign is not saved while the audience picker is still shown
		if (!StringUtils.isNotEmpty(mCampaign.name) && binding?.spinnerCampaignNewAudience?.isVisible == true)
			return

		updateCampaign(false, false, false)
	}

	/**
	 * Restarts auto-save. On tablets the toolbar title combines "Campaigns" with "Edit campaign"
	 * or "New campaign" according to mCampaignId. On phones the view takes focus so the key
	 * listener below receives the Back key.
	 */
	override fun onResume() {
		super.onResume()

		startAutoSave()

		if (isTablet) {
			val defaultMenuItem = preferences()?.defaultMenuItem
			defaultMenuItem?.apply {
				position = AppParams.MenuItem.MENU_CAMPAIGNS.value
				name = context.string(R.string.value_value).formatString(
					context.string(R.string.campaigns),
					if (0L != mCampaignId) context.string(R.string.edit_campaign) else context.string(R.string.new_campaign)
				)
			}
			mainActivity()?.setToolBarShow(defaultMenuItem, AppParams.MenuItem.MENU_CAMPAIGNS.value)
		} else {
			view?.isFocusableInTouchMode = true
			view?.requestFocus()
			// Back is handled on key up only, but both down and up return true so the activity
			// never sees the key.
			view?.setOnKeyListener { v, keyCode, event ->
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					if (event.action == KeyEvent.ACTION_UP) back()
					true
				} else
					false
			}
		}

		TrackingUtil.setCurrentScreen(activity, TAG)
	}

	@OnClick(R.id.imgCampaignNewNext)
	fun next(){
		// The scroll waits 100 ms and then moves the language strip right by one third of the
		// screen width from its current position. pre does the same to the left.
		val mHandler = Handler(Looper.getMainLooper())
		mHandler.postDelayed({
			val x = (binding?.hSCVCampaignNewLanguages?.scrollX ?: 0) + mWidthItemStatus
			val y = binding?.hSCVCampaignNewLanguages?.scrollY ?: 0
			binding?.hSCVCampaignNewLanguages?.smoothScrollTo(x, y)
		}, 100)
	}

	@OnClick(R.id.imgCampaignNewPre)
	fun pre(){
		val mHandler = Handler(Looper.getMainLooper())
		mHandler.postDelayed({
			val x = (binding?.hSCVCampaignNewLanguages?.scrollX ?: 0) - mWidthItemStatus
			val y = binding?.hSCVCampaignNewLanguages?.scrollY ?: 0
			binding?.hSCVCampaignNewLanguages?.smoothScrollTo(x, y)
		}, 100)
	}

	@Optional
	@OnClick(R.id.spinnerCampaignNewEvent)
	fun eventCampaignClick() {
		// Opens the event picker as a bottom sheet. Choosing an event stores its id, shows its
		// name and clears the event error styling that validateCampaign sets.
		val eventFragment = CampaignEventFragment.newInstance(mInitCampaign)
		eventFragment.setCampaignEventListener(object: CampaignEventFragment.CampaignEventListener {
			override fun onEventClick(event: Event) {
				binding?.spinnerCampaignNewEvent?.text = event?.name ?: ""

				mCampaign.eventId = event?.id
				binding?.tvCampaignNewEventTitle?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
				binding?.tvCampaignNewEventError?.visibility = View.GONE
				ImageUtil.setDrawable(context, R.drawable.bg_spinner, binding?.spinnerCampaignNewEvent)
			}
		})
		mainActivity()?.showBottomSheet(eventFragment)
	}

    @Optional
    @OnClick(R.id.tvCampaignNewSend)
    fun sendMessage() {
        // Sends nothing unless the current step validates. The campaign is saved first when
        // changed, and then the test-send dialog opens with mCampaign.
        if (validateCampaign(mCurrentStatus, null)) {
            updateCampaign(false, false, false)
            val fragment: CampaignSendATestFragment = CampaignSendATestFragment.newInstance(mCampaign)
            activity?.supportFragmentManager?.let { fragment.show(it, fragment.tag) }
        }
    }

    @Optional
    @OnClick(R.id.tvCampaignNewSMSMessage)
    fun languageClick() {
        callLanguageFragment()
    }

    @Optional
    @OnClick(R.id.tvCampaignNewNext)
    fun nextClick() {
        // On the schedule step the button schedules or sends through validDateScheduleTime. On the
        // other steps it validates the current step and moves forward.
        if (mCurrentStatus == DefaultList.StatusType.SCHEDULE.ordinal) {
            validDateScheduleTime()
        } else {
            val validateCampaign = validateCampaign(mCurrentStatus, null)
            if (isTablet()) {
                // Tablet flow. If the next step is not yet completed, a valid current step is
                // marked completed and the next step opens, while an invalid one is marked "Error"
                // and redrawn. If the next step is already completed, only the current step is
                // redrawn. The tablet saves whatever the outcome.
                if (!mStatusCampaign[mCurrentStatus + 1].selected) {
                    if (Util.checkPositionInList(mCurrentStatus, mStatusCampaign)) {
                        if (validateCampaign) {
                            mStatusCampaign[mCurrentStatus].selected = true
                            mStatusCampaign[mCurrentStatus].des = ""
                            addStatusCampaignView(mCurrentStatus + 1)
                        } else {
                            mStatusCampaign[mCurrentStatus].des = "Error"
                            addStatusCampaignView(mCurrentStatus)
                        }
                    }
                } else {
                    addStatusCampaignView(mCurrentStatus)
                }
                updateCampaign(false, false, false)
            } else {
                // Phones only move forward and save when the step is valid.
                if (validateCampaign) {
                    addStatusCampaignView(mCurrentStatus + 1)
                    updateCampaign(false, false, false)
                }
            }
        }
    }

    @Optional
    @OnClick(R.id.llCampaignNewEmailTab)
    fun emailTabClick() {
        typeTabSelect(R.id.llCampaignNewEmailTab)
    }

    @Optional
    @OnClick(R.id.llCampaignNewSMSTab)
    fun smsTabClick() {
        typeTabSelect(R.id.llCampaignNewSMSTab)
    }

    @Optional
    @OnClick(R.id.ivCampaignNewBack, R.id.tvCampaignNewBack)
    fun backClick() {
        back()
    }

    @Optional
    @OnClick(R.id.spinnerCampaignNewAudience)
    fun audienceSelect() {
        // Gathers the keys of the roles already chosen, then opens the audience picker with both
        // audience kinds and the company roles.
        Util.hideKeyboard(activity)
        val listSelected = ArrayList<Int>()
        mRoles.forEach {
            if (it.selected) {
                listSelected.add(NumberUtil.convertIntSafe(it.des))
            }
        }
        val bottomSheetFragment = CampaignAudienceActionFragment.newInstance(mAudienceType, mInitCampaign?.userRoles, listSelected)
        bottomSheetFragment.setAudienceActionListener(object : CampaignAudienceActionFragment.AudienceActionListener {
            // Stores the picked audience type and, for users, the role keys as ints, then swaps
            // the picker for the filter chips.
            override fun onAudienceClick(audienceType: Int, roles: ArrayList<CommonObject>?) {
                val newFilter = mCampaign.filter ?: Filter()
                newFilter.audienceType = audienceType
                roles?.let { rolesNonNull ->
                    mRoles = rolesNonNull
                    val listRoles = mutableListOf<Int>()
                    rolesNonNull.forEach {
                        listRoles.add(NumberUtil.convertIntSafe(it.des))
                    }
                    newFilter.audienceRoles = listRoles
                }
                // listSelected was gathered before the picker opened. When it is empty, for
                // example on a first choice, the filters restart as the audience chip plus the
                // blank placeholder.
                if (listSelected.size <= 0) {
                    initListField()
                }
                mCampaign.filter = newFilter
                showHideAudienceSelect(false)
                binding?.run {
                    tvCampaignNewAudienceTitle?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                    tvCampaignNewAudienceError?.visibility = View.GONE
                }
                setDataForSpinnerCampaignType()
                // The save asks for getInitAudience afterwards. That follow-up only happens when
                // the save itself runs, so an unchanged or invalid campaign does not reload the
                // audience data.
                updateCampaign(false, true, false)
            }
        })
        // Open the audience picker on the UI thread after a short delay
        Timer().schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    if (isTablet()) {
                        bottomSheetFragment.showPopupByDevice(activity, binding?.spinnerCampaignNewAudience, false)
                    } else {
                        activity?.supportFragmentManager?.let { bottomSheetFragment.show(it, bottomSheetFragment.tag) }
                    }
                }
            }
        }, 500)
    }

    @Optional
    @OnClick(R.id.spinnerCampaignScheduleDatetime)
    fun dateTimeSelect() {
        // Opens the date picker with the displayed date and the stored time. The picked day is
        // kept as yyyy-MM-dd for the API and shown as MM/dd/yyyy.
        val fragment = DatePickerFragment.newInstance(binding?.spinnerCampaignScheduleDatetime?.text?.toString()
                ?: "", mCampaign.timeStr
                ?: "")
        fragment.setDateTimeListener(object : DatePickerFragment.DateTimeListener {
            override fun onDateSet(cal: Calendar) {
                mCampaign.dateStr = DateParser.format(cal.time, "yyyy-MM-dd", false, null)
                binding?.spinnerCampaignScheduleDatetime?.text = DateParser.format(cal.time, "MM/dd/yyyy", false, null)
                isErrorSchedule(!validDateTimeZone())
            }
        })
        activity?.supportFragmentManager?.let { fragment.show(it, "") }
    }

    @Optional
    @OnClick(R.id.spinnerCampaignScheduleTimeZone)
    fun timeZoneSelect() {
        // The chosen zone's key goes into tzStr and its label onto the button. Phones open the
        // list as a full fragment and tablets as a popup anchored to the button.
        val fragment = TimeZoneFragment.newInstance(mCampaign.tzStr ?: "")
        fragment.setTimeZoneListener(object : TimeZoneFragment.TimeZoneListener {
            override fun timeZoneSelect(key: String, value: String, shortName: String) {
                mCampaign.tzStr = key
                binding?.spinnerCampaignScheduleTimeZone?.text = value
                isErrorSchedule(!validDateTimeZone())
            }
        })
        if (!isTablet()) {
            FragmentUtil.callFragmentByResId(context, fragment, R.id.containerNoFooter)
        } else {
            fragment.showPopupByDevice(activity, binding?.spinnerCampaignScheduleTimeZone, true)
        }
    }

    /**
     * Add-audience mode always passes, and an empty time zone always fails. Otherwise the date and
     * the 12-hour time are checked in the chosen zone. Only a valid result shows the confirm
     * dialog.
     */
    private fun validDateScheduleTime(): Boolean {
        val isValid: Boolean
        if (mIsAddAudience) {
            isValid = true
        } else if (StringUtils.isEmpty(mCampaign.tzStr)) {
            isValid = false
        } else {
            isValid = DateParser.validDateCampaignTimeZone(context, "${mCampaign.dateStr} $mHour $mAMPM",
                    mCampaign.tzStr ?: "", true)
        }
        isErrorSchedule(!isValid)
        if (isValid) {
            // Zero or one audience gets the singular word and two or more the plural, for example
            // 1 becomes "1 candidate" and 3 becomes "3 Users". The user word is capitalized and
            // the whole text is bolded.
            val audienceTerm = if (mAudienceTotal <= 1) context.string(R.string.user) else context.string(R.string.users)
            val candidateTerm = if (mAudienceTotal <= 1) context.string(R.string.candidate)
                    else context.string(R.string.candidates)
            val audienceCount = WordUtils.addStrongText("${mAudienceTotal} ${
                if (mCampaign.filter?.audienceType == CampaignNewFragment.AudienceType.CANDIDATES.value) candidateTerm else WordUtils.capitalize(audienceTerm)}")
            val fragmentDialog = ConfirmDialogNotSaveFragment.newInstance(context.string(R.string.confirm_campaign),
                    context.string(R.string.you_are_about_to_send_this_campaign_to_b_s_b_campaigns_within_15_minutes_of_the_scheduled_time_cannot_be_edited_rescheduled_or_deleted_br_br_by_clicking_confirm_schedule_you_confirm_that_for_each_contact_included_in_this_campaign_list_all_appropriate_consents_have_been_obtained_from_the_message_recipient_as_required_by_applicable_law_if_you_cannot_provide_such_confirmation_you_must_not_move_forward_with_this_campaign)
                            .formatString(audienceCount),
                    context.string(R.string.cancel), context.string(R.string.confirm))
            fragmentDialog.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
                // Confirming marks the campaign as scheduled and no longer a draft, then forces a
                // save. The save's response handler sees mIsScheduleClick and leaves the screen
                // through back().
                override fun actionYes() {
                    mCampaign.mIsScheduleClick = true
                    mCampaign.isDraft = false
                    updateCampaign(true, false, false)
                }

                override fun actionNo() {
                }
            })
            activity?.supportFragmentManager?.let { fragmentDialog.show(it, "") }
        }
        return isValid
    }

    /**
     * Opens the language picker. The picked list replaces the campaign languages, the tabs are
     * rebuilt, a notice appears when new languages were added, the active codes are saved to the
     * server and the strip scrolls to its end after 500 ms.
     */
    private fun callLanguageFragment() {
        val fragment = CampaignLanguagesFragment.newInstance(mInitCampaign?.languages ?: ArrayList())
        fragment.setLanguageListener(object : CampaignLanguagesFragment.LanguageListener {
            override fun languageSelect(list: ArrayList<CandidateLanguage>, langCountNew: Int) {
                mInitCampaign?.languages = list
                addLanguagesView()
                if (langCountNew > 0) {
                    showConfirmLanguageSelect(langCountNew)
                }
                saveCampaignLanguage(mCampaignId, list)

                binding?.hSCVCampaignNewLanguages?.postDelayed({
                    binding
                            ?.hSCVCampaignNewLanguages?.fullScroll(View.FOCUS_RIGHT)
                }, 500)

                binding?.imgCampaignNewNext?.visibility = if (binding?.hSCVCampaignNewLanguages?.canScrollVertically(1) == false)
                    View.GONE else View.VISIBLE
                binding?.llCampaignNewLanguages?.gravity = if (binding?.imgCampaignNewNext?.visibility == View.VISIBLE ||
                        binding?.imgCampaignNewPre?.visibility == View.VISIBLE)
                    Gravity.START else Gravity.CENTER
            }
        })
        mainActivity()?.showBottomSheet(fragment)
    }

    /**
     * Information-only dialog with no cancel label, and both of its actions do nothing. For
     * example, 1 gives "language" and 3 gives "languages", lowercased and placed next to the bold
     * count.
     */
    private fun showConfirmLanguageSelect(numberLanguage: Int) {
        val language = context.string(if (numberLanguage <= 1) R.string.language else R.string.languages)
        val message = context.string(R.string.please_note_that_translations_will_be_automatically_made_to_the_b_number_of_languages_b_language_plural_you_have_selected_you_will_be_able_to_edit_them_in_draft_mode_before_you_publish_your_content)
        val messageContent = message.formatString(WordUtils.addStrongText(numberLanguage.toString()), language.lowercase(Locale.ROOT))

        val add = ConfirmDialogNotSaveFragment.newInstance(context.string(R.string.please_note), messageContent, StringUtils.EMPTY, context.string(R.string.got_it))
        add.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionYes() {}

            override fun actionNo() {}
        })
        add.show(activity?.supportFragmentManager ?: return, StringUtils.EMPTY)
    }

    /**
     * Only shown when the conversation has a name. Confirming applies that conversation's
     * languages, rebuilds the tabs and saves the active codes.
     */
    private fun showConfirmLanguageConversation(conversationName: String?, languages: ArrayList<CandidateLanguage>) {
        if (StringUtils.isNotEmpty(conversationName)) {
            val messageBase = context.string(R.string.by_selecting_s_you_will_apply_the_languages_specified_for_this_conversation_only_please_confirm_below_to_continue)
            val messageContent = messageBase.formatString(conversationName)

            val add = ConfirmDialogNotSaveFragment.newInstance(context.string(R.string.please_note), messageContent, context.string(R.string.cancel), context.string(R.string.confirm))
            add.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
                override fun actionYes() {
                    mInitCampaign?.languagesConversation = languages
                    addLanguagesView()
                    saveCampaignLanguage(mCampaignId, languages)
                }

                override fun actionNo() {}
            })
            add.show(activity?.supportFragmentManager ?: return, StringUtils.EMPTY)
        }
    }

    /**
     * Fits the campaign to its type. MESSAGE clears rating, conversation and interview data.
     * CONVERSATION hides the language button and fills the conversation spinner. RATING fills the
     * same spinner with ratings. SCHEDULING clears rating and conversation and sets the interview
     * intro text.
     */
    private fun initCampaignType(campaignType: Int?) {
        if (campaignType == null) return

        if (binding?.imgCampaignNewLanguage != null) {
            // The language button shows only on the compose step when the company setting
            // candidateLanguageOn is true. The CONVERSATION branch then hides it again.
            binding?.imgCampaignNewLanguage?.visibility = if (mCurrentStatus == DefaultList.StatusType.COMPOSE.ordinal && Util.isTrue(preferences()?.companySuper?.companySettings?.candidateLanguageOn)) View.VISIBLE else View.GONE
        }
        when (campaignType) {
            AppParams.CampaignType.MESSAGE.value -> {
                mCampaign.ratingId = 0
                mCampaign.conversationId = 0
                mCampaign.interviewParams = null
                binding?.llCampaignNewInterview?.visibility = View.GONE
                binding?.spinnerCampaignNewConversation?.visibility = View.GONE
            }

            AppParams.CampaignType.CONVERSATION.value -> {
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
                // The interview block stays hidden while the event box is ticked, because the
                // event then replaces the interview details.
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
        if (campaignType != mLanguageCampaignType) {
            mLanguageCampaignType = campaignType
            mInitCampaign?.languages?.forEach { candidateLanguage ->
                val code = candidateLanguage.code
                if (code != null && !code.equals("en", ignoreCase = true)) {
                    candidateLanguage.active = 0
                }
            }

            // Saves the reduced language set for the campaign; saveCampaignLanguage sends no
            // request while the campaign id is 0.
            val languageIdList = mInitCampaign?.languages ?: arrayListOf()
            languageIdList.let { list ->
                saveCampaignLanguage(mCampaignId, list)
            }
        }
        addLanguagesView()
    }

    /**
     * Fills every spinner from the init data and the campaign. The type-specific setup in
     * initCampaignType runs last, after the generic spinners are in place.
     */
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

    /**
     * A scheduled campaign or add-audience mode locks the compose section except the SMS and Email
     * tabs, so both previews can still be viewed.
     */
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

        // Add-audience mode also locks the schedule fields and the intro editor.
        if (mIsAddAudience) {
            ViewUtil.disableAllView(binding?.llCampaignNewSchedule)
            getCampaignIntroView()?.disableAllView()
        }
    }

    /**
     * Resets the chips to two entries: the audience chip, labelled with the candidates or user
     * text, and a blank placeholder that becomes "Add filter".
     */
    private fun initListField() {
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

    /**
     * Parses mFiltersJson into new objects, so changes to the result never reach mFilters. A parse
     * failure is logged and leaves the list empty.
     */
    fun getFilter(): ArrayList<Filters> {
        var listFilter = arrayListOf<Filters>()
        try {
            val type = object : TypeToken<ArrayList<Filters>>() {}.type
            listFilter = Gson().fromJson(mFiltersJson, type)
        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
        }

        var id = 1L
        // Numbers only the entries that have an operator. For example, chip, condition, condition
        // and placeholder become no id, 1, 2 and no id.
        for (index in listFilter.indices) {
            if (StringUtils.isNotEmpty(listFilter[index].operator)) {
                listFilter[index].id = id
                id += 1
            }
        }
        return listFilter
    }

    /**
     * Serializes a filter list. showConfirmDelete uses it to store the cleared list in
     * mFiltersJson.
     */
    fun setFilterJson(filters: ArrayList<Filters>): String {
        return JsonUtil.toJson(filters)
    }

    /**
     * Builds text such as the date, then "09:45", then "PM", separated by spaces, and checks it in
     * the campaign's time zone, using an empty zone when none is set.
     */
    private fun validDateTimeZone(): Boolean {
        // True: when mHour or mAMPM is empty, do not check condition.
        val dateTime = mCampaign.dateStr.plus(" ").plus(mHour).plus(" ").plus(mAMPM)
        return if (mHour.isEmpty() || mAMPM.isEmpty()) true else DateParser.validDateCampaignTimeZone(context, dateTime, mCampaign.tzStr ?: StringUtils.EMPTY, true)
    }

    /**
     * Switches the date and zone fields to the error or normal edit-text background, and the hour
     * and AM/PM spinners to the matching spinner background, and shows or hides the error label.
     */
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

    /**
     * Channel ids as stored in content.channels and in each channel option's type. The intro
     * fragment receives them through selectSMSEmail.
     */
    enum class ChanelType(val value: Int) {
        SMS(1), EMAIL(2)
    }

    /**
     * Highlights the tapped tab, resets the other one and tells the intro fragment which channel
     * to show. Any other view id changes nothing.
     */
    private fun typeTabSelect(id: Int) {
        context?.let { ctx ->
            when (id) {
                R.id.llCampaignNewSMSTab -> {
                    binding?.llCampaignNewSMSTab?.background =
                        ContextCompat.getDrawable(ctx, R.drawable.bg_click_interview_button_press)
                    binding?.tvCampaignNewSMSTab?.setTextColor(color(ctx, R.color.colorWhite))

                    binding?.llCampaignNewEmailTab?.background =
                        ContextCompat.getDrawable(ctx, R.drawable.bg_border)
                    binding?.tvCampaignNewEmailTab?.setTextColor(color(ctx, R.color.colorText))

                    getCampaignIntroView()?.selectSMSEmail(ChanelType.SMS.value)
                }
                R.id.llCampaignNewEmailTab -> {
                    binding?.llCampaignNewEmailTab?.background =
                        ContextCompat.getDrawable(ctx, R.drawable.bg_click_interview_button_press)
                    binding?.tvCampaignNewEmailTab?.setTextColor(color(ctx, R.color.colorWhite))

                    binding?.llCampaignNewSMSTab?.background =
                        ContextCompat.getDrawable(ctx, R.drawable.bg_border)
                    binding?.tvCampaignNewSMSTab?.setTextColor(color(ctx, R.color.colorText))

                    getCampaignIntroView()?.selectSMSEmail(ChanelType.EMAIL.value)
                }
            }
        }
    }

    /**
     * Formats mCurrentCal as "hh:mm aa", for example "09:45 PM", and keeps "09:45" as mHour. The
     * index of that key in the hour list becomes the initial selection.
     */
    private fun setDataForHour() {
        val listHours = DefaultList.listTimeSpinnerNoAMPM
        var indexH = 0
        val timeS = DateParser.format(mCurrentCal.time, "hh:mm aa", false, null).split(" ")
        // The size check keeps mHour and the index unchanged when the formatted text has no space.
        if (timeS.size > 1){
            mHour = timeS[0]
            indexH = Util.indexByKeyHashMap(mHour, listHours)
        }
        Util.setDataFoSpinner(
            context, binding?.spinnerCampaignScheduleHour, listHours, indexH,
            AppParams.SpinnerType.SPINNER_HOURS.ordinal, this, false)
    }

    /**
     * Same split as setDataForHour but keeps the second part, for example "PM", as mAMPM and
     * preselects it.
     */
    private fun setDataForAmPm() {
        val listApm = DefaultList.listAMPM(context)
        var indexApm = 0
        val timeS = DateParser.format(mCurrentCal.time, "hh:mm aa", false, null).split(" ")
        if (timeS.size > 1){
            mAMPM = timeS[1]
            indexApm = Util.indexByKeyHashMap(mAMPM, listApm)
        }
        Util.setDataFoSpinner(
            context, binding?.spinnerCampaignScheduleAPM, listApm, indexApm,
            AppParams.SpinnerType.SPINNER_AM_PM.ordinal, this, false)
    }

    /**
     * Removes the intro fragment, then leaves the screen. Tablets rebuild the campaign list in the
     * main container from the saved menu item. Phones pop back instead.
     */
    private fun back() {
        FragmentUtil.removeFragment(mainActivity(), getCampaignIntroView())
        if (isTablet()) {
            val menuSelect = preferences()?.defaultMenuItem
            if (menuSelect != null) {
                mainActivity()?.showCampaigns(true)
                mainActivity()?.setToolBarShow(menuSelect, menuSelect.position)
                mainActivity()?.showFilter(true)
                ActivityUtil.callFragmentOnActivityByResId(
                    this@CampaignNewFragment.activity, CampaignsFragment.newInstance(menuSelect, menuSelect.position),
                    R.id.container, false, EffectFragment.NO_EFFECT
                )

            }
        } else {
            activity?.backPressed()
            // After a confirmed schedule the phone list is reloaded on the ACTIVE segment in
            // add-audience mode and on SCHEDULED otherwise. The response handler resets
            // mIsScheduleClick only after calling back(), so the flag is still true here.
            if (mCampaign.mIsScheduleClick) {
                val fragment = activity?.supportFragmentManager?.findFragmentById(
                    R.id.containerNoHeader) as? CampaignsFragment
                fragment?.reloadCampaigns(
                    if (mIsAddAudience) DefaultList.CampaignTypeSegment.ACTIVE.ordinal else DefaultList.CampaignTypeSegment.SCHEDULED.ordinal
                )
            }
        }
    }

    /**
     * Makes currentStatus the active step, redraws the step indicator, shows the matching section
     * and updates the language button and the main button label.
     */
    private fun addStatusCampaignView(currentStatus: Int) {
        mCurrentStatus = currentStatus
        binding?.llCampaignNewStatus?.removeAllViews()
        for (i in mStatusCampaign.indices) {
            val status = mStatusCampaign[i]
            val view = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_campaign_status, null)
            // On phones each step's line and circle turn blue for steps up to and including the
            // current one, and grey after it.
            if (!isTablet()) {
                val line = view?.findViewById<View>(R.id.viewCampaignStatusLine)
                val circle = view?.findViewById<View>(R.id.viewCampaignStatusCircle)
                context?.let {
                    line?.setBackgroundColor(
                            color(
                                    it, if (status.type <= currentStatus) R.color.colorMenuInbox else R.color.colore2e2e2
                            )
                    )
                    circle?.background = drawable(
                            it, if (status.type <= currentStatus) R.drawable.bg_circle_color_blue else R.drawable.bg_circle_colore2e2e2
                    )
                }
            } else {
                val llCampaignStatus = view?.findViewById<View>(R.id.llCampaignStatus) as? LinearLayout
                val imgCampaignStatusSelect = view?.findViewById<View>(R.id.imgCampaignStatusSelect)
                val tvCampaignStatusNoSelect = view?.findViewById<View>(R.id.tvCampaignStatusNoSelect) as? TextView
                val tvCampaignStatus = view?.findViewById<View>(R.id.tvCampaignStatus) as? TextView
                val viewCampaignStatus = view?.findViewById<View>(R.id.viewCampaignStatus)
                val imgCampaignStatusError = view?.findViewById<View>(R.id.imgCampaignStatusError)
                // On tablets the current step gets a shaded row and a filled number circle.
                // Completed steps show a check instead of the number, and a non-empty des shows
                // the error icon in red.
                if (mCurrentStatus == status.type) {
                    val color = ImageUtil.getColor(context, R.color.colorf3f3f3)
                    llCampaignStatus?.setBackgroundColor(color)
                    viewCampaignStatus?.visibility = View.VISIBLE
                    tvCampaignStatusNoSelect?.setTextColor(ImageUtil.getColor(context, R.color.colorWhite))
                    tvCampaignStatusNoSelect?.background =
                            ImageUtil.getDrawable(context, R.drawable.bg_circle_color_blue)
                } else {
                    llCampaignStatus?.setBackgroundColor(ImageUtil.getColor(context, R.color.colorWhite))
                    viewCampaignStatus?.visibility = View.INVISIBLE
                    tvCampaignStatusNoSelect?.setTextColor(ImageUtil.getColor(context, R.color.colorNoChat))
                    tvCampaignStatusNoSelect?.background = ImageUtil.getDrawable(context, R.drawable.bg_border_circle)
                }
                if (mStatusCampaign[i].selected) {
                    imgCampaignStatusSelect?.visibility = View.VISIBLE
                    tvCampaignStatusNoSelect?.visibility = View.GONE
                } else {
                    imgCampaignStatusSelect?.visibility = View.GONE
                    tvCampaignStatusNoSelect?.visibility = View.VISIBLE
                }
                if (StringUtils.isNotEmpty(status.des)) {
                    imgCampaignStatusError?.visibility = View.VISIBLE
                    tvCampaignStatus?.setTextColor(ImageUtil.getColor(context, R.color.colorRed))
                } else {
                    imgCampaignStatusError?.visibility = View.GONE
                    tvCampaignStatus?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                }
                tvCampaignStatus?.text = status.name
                // The number shown is one-based: step type 0 is shown as "1".
                tvCampaignStatusNoSelect?.text = (status.type + 1).toString()
            }
            view?.setOnClickListener {
                // Only the next step or an earlier one can be opened
                if (status.type - currentStatus == 1 || status.type - currentStatus < 0) {
                    // Validation checks the step being left, not the step tapped.
                    val isValidStatus = validateCampaign(currentStatus, null)
                    if (isTablet()) {
                        // Tablet example: on step 0, tapping step 1 while it is not completed
                        // validates step 0. If step 0 is valid it is marked completed and step 1
                        // opens. If not, step 0 gets "Error" and is shown again.
                        if (!mStatusCampaign[i].selected) {
                            val index = i - 1
                            if (Util.checkPositionInList(index, mStatusCampaign)) {
                                if (isValidStatus) {
                                    mStatusCampaign[index].selected = true
                                    mStatusCampaign[index].des = ""
                                    addStatusCampaignView(status.type)
                                } else {
                                    mStatusCampaign[index].des = "Error"
                                    addStatusCampaignView(index)
                                }
                            }
                        } else {
                            addStatusCampaignView(status.type)
                        }
                        updateCampaign(false, false, false)
                    } else {
                        // Phones move to the tapped step only when the current step is valid,
                        // including when moving back.
                        if (isValidStatus) {
                            addStatusCampaignView(status.type)
                            viewStatusCampaign(status.type)
                            updateCampaign(false, false, false)
                        }
                    }
                }
            }
            ViewUtil.addView(binding?.llCampaignNewStatus, view)
        }
        viewStatusCampaign(mCurrentStatus)
        binding?.imgCampaignNewLanguage?.visibility = if (currentStatus == DefaultList.StatusType.COMPOSE.ordinal && Util.isTrue(preferences()?.companySuper?.companySettings?.candidateLanguageOn)) View.VISIBLE else View.GONE
        if (mCampaign.campaignType == AppParams.CampaignType.CONVERSATION.value) {
            binding?.imgCampaignNewLanguage?.visibility = View.GONE
        }
        // On the schedule step the button reads "Send" in add-audience mode and "Schedule"
        // otherwise. On other steps it reads "Next".
        binding?.tvCampaignNewNext?.text = string(context,
            if (currentStatus == DefaultList.StatusType.SCHEDULE.ordinal)
                if (mIsAddAudience) R.string.send
                else R.string.schedule
            else R.string.next
        )
    }

    /**
     * Validate campaign
     */
    private fun validateCampaign(currentStatus: Int, typeSpinner: Int? = null): Boolean {
        // validate name
        if (currentStatus == DefaultList.StatusType.TITLE_AUDIENCE.ordinal) {
            // Only the title and audience step checks the name and the audience. The compose
            // checks below run only outside add-audience mode.
            if (!mCampaign.validationName()) {
                binding?.tvCampaignNewTitleError?.visibility = View.VISIBLE
            } else binding?.tvCampaignNewTitleError?.visibility = View.GONE

            // check audience is input
            if (binding?.layoutAudienceFilter?.visibility == View.VISIBLE) {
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
                    binding?.tvCampaignNewAudienceError?.text = ""
                }
            } else {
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
            // A conversation campaign needs a conversation id above 0, unless the conversation
            // spinner is the one being handled.
            if (mCampaign.campaignType == AppParams.CampaignType.CONVERSATION.value) {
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
            // The intro is validated only in full validations, when no spinner type is given. A
            // missing intro fragment counts as valid, and a failed intro returns false at once.
            if (typeSpinner == null) {
                if (!(getCampaignIntroView()?.validateIntro() ?: true)) {
                    return false
                }
            }
        }

        // Valid means none of the nine error labels is visible. Because labels from every step are
        // read, an error still shown from another step also makes the result false.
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

    /**
     * Shows only the section for the step. Any value other than the first two steps shows the
     * schedule section.
     */
    private fun viewStatusCampaign(status: Int) {
        when (status) {
            DefaultList.StatusType.TITLE_AUDIENCE.ordinal -> {
                binding?.rlCampaignNewTitleAudience?.visibility = View.VISIBLE
                binding?.llCampaignNewCompose?.visibility = View.GONE
                binding?.llCampaignNewSchedule?.visibility = View.GONE
                binding?.tvCampaignNewTitle?.text = string(context, R.string.title__audience)
                val tvCampaignNewTitleDes = binding?.tvCampaignNewTitleDes
                tvCampaignNewTitleDes?.text =
                    string(context, R.string.determine_who_should_receive_the_drip_campaign)
                binding?.tvCampaignNewTitleDes?.visibility = View.VISIBLE
            }

            DefaultList.StatusType.COMPOSE.ordinal -> {
                binding?.rlCampaignNewTitleAudience?.visibility = View.GONE
                binding?.llCampaignNewCompose?.visibility = View.VISIBLE
                binding?.llCampaignNewSchedule?.visibility = View.GONE
                binding?.tvCampaignNewTitle?.text = string(context, R.string.compose)
                binding?.tvCampaignNewTitleDes?.visibility = View.INVISIBLE
            }

            else -> {
                binding?.rlCampaignNewTitleAudience?.visibility = View.GONE
                binding?.llCampaignNewCompose?.visibility = View.GONE
                binding?.llCampaignNewSchedule?.visibility = View.VISIBLE
                binding?.tvCampaignNewTitle?.text = string(context, R.string.schedule)
                binding?.tvCampaignNewTitleDes?.visibility = View.INVISIBLE
            }
        }
    }

    //region Build Filters View
    fun addAudienceFilterView() {
        binding?.layoutAudienceFilter?.removeAllViews()
        mFiltersJson = JsonUtil.toJson(mFilters)
        val massImport = mCampaign.massImport
        if (context != null) {
            val sizeFilter = mFilters.size

            var id = 1L
            for (i in 0 until sizeFilter) {
                val filter = mFilters[i]
                if (StringUtils.isNotEmpty(filter.operator)) {
                    mFilters[i].id = id
                    id++
                }

                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.topMargin = NumberUtil.dp(context, 5f)

                // The last entry becomes "Add filter" unless a file import is set. For example,
                // chip, F1, F2 and placeholder are drawn as chip, F1, logic spinner, F2 and Add
                // filter.
                if (i == mFilters.size - 1 && massImport == null) {
                    val addFilterView = buildAddFilterView()
                    params.rightMargin = NumberUtil.dp(context, 5f)
                    addFilterView.layoutParams = params
                    binding?.layoutAudienceFilter?.addView(addFilterView)
                } else {
                    // A logic spinner precedes each condition from index 2, so one spinner sits
                    // between each pair of conditions.
                    if (i >= 2) {
                        val conditionSpinner = buildSpinner()
                        params.rightMargin = NumberUtil.dp(context, 5f)
                        conditionSpinner.layoutParams = params
                        binding?.layoutAudienceFilter?.addView(conditionSpinner)
                    }

                    val candidatesAndUserView = buildCandidatesView(
                        i,
                        mCampaign.filter?.audienceType ?: AudienceType.CANDIDATES.value,
                        filter, i, mRoles
                    )

                    params.rightMargin = NumberUtil.dp(context, 5f)
                    candidatesAndUserView.layoutParams = params
                    binding?.layoutAudienceFilter?.addView(candidatesAndUserView)
                }
            }
        }

        // An import shows its leads instead of querying the server. Without one, the first page is
        // fetched only when the audience picker is hidden, meaning an audience has been chosen.
        if (massImport != null) {
            updateAudiences(null, mCampaign.massImport?.importedLeads)
        } else {
            val isScheduled = binding?.spinnerCampaignNewAudience?.visibility == View.VISIBLE
            if (!isScheduled) {
                getAudiences(0)
            }
        }
    }

    /**
     * Waits 500 ms after hiding the keyboard, then opens the filter editor on the UI thread. A
     * null filter means a new filter, as sent by the "Add filter" chip.
     */
    fun showFilter(filterInit: Filters?) {
        Util.hideKeyboard(activity)

        Timer().schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread(ShowFilterRunnable(this@CampaignNewFragment, filterInit))
            }
        }, 500)
    }

    /**
     * Builds the "Add filter" chip with a plus icon. Tapping it opens the editor for a new filter.
     */
    private fun buildAddFilterView(): TextView {
        val addFilter = TextView(context)
        addFilter.text = string(context, R.string.add_filter)
        addFilter.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_border_normal)
        addFilter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        context?.let {
            addFilter.typeface =
                Typeface.createFromAsset(it.assets, "fonts/OpenSans-Semibold.ttf")
            addFilter.setTextColor(color(it, R.color.colorText))
        }
        addFilter.setPadding(dpToPx(16f).toInt(), dpToPx(10f).toInt(), dpToPx(16f).toInt(), dpToPx(10f).toInt())
        Util.setVectorForPreLollipopTextView(
            addFilter,
            R.drawable.ic_add_blue_small,
            context,
            AppParams.Direction.LEFT.ordinal,
            10,
            true
        )

        addFilter.setOnClickListener {
            showFilter(null)
        }

        return addFilter
    }

    /**
     * Builds one chip. Position 0 is the audience chip and every other position shows a condition
     * as field, operator and value. Both idx and pos receive the same index.
     */
    private fun buildCandidatesView(
        idx: Int,
        audienceType: Int,
        filters: Filters,
        pos: Int,
        userRoles: ArrayList<CommonObject>?
    ): TextView {
        val candidatesAndUser = TextView(context)
        candidatesAndUser.isSingleLine = true
        candidatesAndUser.ellipsize = TextUtils.TruncateAt.END
        candidatesAndUser.gravity = Gravity.CENTER
        candidatesAndUser.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        if (isTablet()) candidatesAndUser.maxWidth = NumberUtil.dp(context, 250f)
        candidatesAndUser.setPadding(dpToPx(16f).toInt(), dpToPx(8f).toInt(), dpToPx(16f).toInt(), dpToPx(8f).toInt())
        context?.let {
            candidatesAndUser.typeface = Typeface.createFromAsset(
                it.assets,
                "fonts/OpenSans-Regular.ttf"
            )
        }
        candidatesAndUser.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_border_eef1f1)

        if (pos == 0) {
            // Candidates hoặc users
            if (mCampaign.massImport != null) {
                candidatesAndUser.text = WordUtils.fromHtml(
                    WordUtils.addStrongText(string(context, R.string.Import)) + " " + string(
                        context,
                        R.string.`is`
                    )
                            + " " + mCampaign.massImport?.fileName
                )
                Util.setLRVectorForPreLollipopTextView(
                    candidatesAndUser,
                    R.drawable.ic_upload,
                    R.drawable.remove,
                    context,
                    10,
                    true
                )
            } else if (audienceType == AudienceType.CANDIDATES.value) {
                candidatesAndUser.text = WordUtils.fromHtml(
                    WordUtils.addStrongText(string(context, R.string.candidates))
                )
                Util.setLRVectorForPreLollipopTextView(
                    candidatesAndUser,
                    R.drawable.tab_menu,
                    R.drawable.remove,
                    context,
                    10,
                    true
                )
            } else {
                // A users chip lists the names of the selected roles joined with " - ", after a
                // bold "Users:" label.
                val userText = ArrayList<String>()
                if (userRoles != null) {
                    for (role in userRoles) {
                        if (role.selected) {
                            userText.add(role.name ?: "")
                        }
                    }
                }
                candidatesAndUser.text = WordUtils.fromHtml(
                    WordUtils.addStrongText(WordUtils.capitalize(string(context, R.string.users)))
                            + ": " + WordUtils.join(userText, " - ")
                )
                Util.setLRVectorForPreLollipopTextView(
                    candidatesAndUser,
                    R.drawable.ic_person,
                    R.drawable.remove,
                    context,
                    10,
                    true
                )
            }
            // The audience chip does not respond to taps once the campaign is scheduled or in
            // add-audience mode.
            candidatesAndUser.isClickable =
                !Util.isTrue(mCampaign.isScheduled?.toString()) && !mIsAddAudience
            if (Util.isTrue(mCampaign.isScheduled?.toString() ?: null) || mIsAddAudience) {
                Util.setLRVectorForPreLollipopTextView(
                    candidatesAndUser,
                    R.drawable.ic_person, R.drawable.remove,
                    context, 10, false
                )
            }
        } else {
            // Condition
            val matchingKey =
                WordUtils.getStringResourceByNameKey(context, filters.field ?: "")
            val field =
                WordUtils.addStrongText(mInitAudience?.getNameFilterByKey(matchingKey))

            var value: Any? = ""
            val operator =
                WordUtils.getStringResourceByNameKey(context, filters.operator ?: "")
                    .lowercase(Locale.ROOT)
            if (!filters.noDetailClick()) {
                // List values are joined with ", ". Plain values that read as numbers become Long,
                // so "42" is shown as 42, and other values are shown as they are.
                if (filters.isListValue()) {
                    val listValue = filters.mapValue as? List<String>
                    value = if (listValue != null) {
                        WordUtils.join(listValue, ", ")
                    } else {
                        filters.mapValue?.toString() ?: ""
                    }
                } else {
                    val value1 = if (filters.value != null) {
                        filters.value.toString()
                    } else {
                        ""
                    }

                    value =
                        if (NumberUtil.isNumber(value1)) NumberUtil.convertLongSafe(
                            if (filters.value != null) {
                                filters.value.toString()
                            } else {
                                null
                            }
                        ) else filters.value
                }
            }

            candidatesAndUser.text =
                WordUtils.fromHtml("$field $operator $value")
            Util.setLRVectorForPreLollipopTextView(
                candidatesAndUser, filters.iconField(),
                R.drawable.remove, context, 10, true, R.color.colorText
            )
        }

        // The touch listener gets the chip index so taps on the chip's icons can act on that
        // filter.
        candidatesAndUser.setOnTouchListener(
            FilterDrawableClickListener(
                candidatesAndUser,
                filters,
                this,
                idx
            )
        )
        return candidatesAndUser
    }

    /**
     * Builds a logic spinner for the filter row. Its choices and selection come from
     * setDataForSpinnerCondition.
     */
    private fun buildSpinner(): Spinner {
        val spinner = Spinner(context)
        spinner.setPadding(
            dpToPx(16f).toInt(),
            dpToPx(11f).toInt(),
            dpToPx(16f).toInt(),
            dpToPx(11f).toInt()
        )
        spinner.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_spinner)
        setDataForSpinnerCondition(spinner)

        return spinner
    }

    //endregion

    fun setFilterData() {
        // Copies only entries with a non-empty type into the campaign's audience filter. This
        // leaves out the audience chip and the blank placeholder.
        val filter = mCampaign.filter ?: Filter()
        val audienceFilter = filter.returnAudienceFilter() ?: AudienceFilter()

        val filters = ArrayList<Filters>()
        for (i in mFilters) {
            if (StringUtils.isNotEmpty(i.type)) {
                filters.add(i)
            }
        }

        audienceFilter.setFilters(filters)

        filter.setAudienceFilter(audienceFilter)
        mCampaign.filter = filter
    }

    /**
     * Asks before removing the audience. Confirming sets the audience type to 0, clears the roles
     * and filters, shows the picker again, reloads the audience init data and writes the empty
     * filter list into the campaign.
     */
    internal fun showConfirmDelete() {
        val confirmDialog = ConfirmDialogNotSaveFragment.newInstance(
                string(context, R.string.remove_audience),
                string(context, R.string.removing_your_audience_will_also_remove_your_filters_are_you_sure_you_want_to_remove_your_audience),
                string(context, R.string.cancel), string(context, R.string.remove))
        confirmDialog.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionYes() {
                val filter = mCampaign.filter ?: Filter()
                filter.audienceType = 0
                mCampaign.filter = filter
                for (role in mRoles) {
                    role.selected = false
                }
                mFilters.clear()
                mFiltersJson = setFilterJson(mFilters)
                binding?.spinnerCampaignNewAudience?.visibility = View.VISIBLE
                binding?.layoutAudienceFilter?.visibility = View.GONE
                binding?.llCampaignNewListCandidate?.visibility = View.GONE
                getInitAudience()
                setFilterData()
            }

            override fun actionNo() {

            }
        })
        activity?.supportFragmentManager?.let { confirmDialog.show(it, "") }
    }

    /**
     * Returns 0 when the fragment has no context resources, for example after it is detached.
     */
    private fun dpToPx(dp: Float): Float {
        if (this.context?.resources == null) {
            return 0f
        }
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context?.resources?.displayMetrics)
    }

    /**
     * Preselects the campaign's stored logical value. A new choice is written into the audience
     * filter and the whole chip row is rebuilt, which fetches audiences again.
     */
    private fun setDataForSpinnerCondition(filter: Spinner?) {
        val listConditions = DefaultList.listConditions(context)
        val indexCondition = Util.indexByKeyHashMap(mCampaign.filter?.returnAudienceFilter()?.logical, listConditions)
        Util.setDataFoSpinner(context, filter, listConditions, indexCondition, AppParams.SpinnerType.SPINNER_CONDITION.ordinal, object : SpinnerListener {
            override fun selectedSpinner(keyValueObject: KeyValueObject) {
                val localFilters = mCampaign.filter ?: Filter()
                val audienceFilter: AudienceFilter = localFilters.returnAudienceFilter() ?: AudienceFilter()
                audienceFilter.logical = keyValueObject.tag.toString()
                localFilters.audienceFilter = audienceFilter
                mCampaign.filter = localFilters
                addAudienceFilterView()
            }
        }, false)
    }

    /**
     * Redraws the channel rows and keeps content.channels in step with the selection. The intro
     * area shows when any channel is selected, and the SMS and Email tabs show only when every
     * channel is selected.
     */
    internal fun addChanelTypeView() {
        binding?.llCampaignNewChanelType?.removeAllViews()

        binding?.llCampaignNewIntro?.visibility = if (mChanelTypes.any { it.selected }) View.VISIBLE else View.GONE
        binding?.llCampaignNewSMSEmail?.visibility = if (mChanelTypes.all { it.selected }) View.VISIBLE else View.GONE



        val localContent = mCampaign.content ?: Content()
        val localChannels: MutableList<Int> = localContent.channels ?: mutableListOf()
        // The stored list is emptied before it is refilled, so deselected channels drop out. Each
        // selected channel selects its tab in turn, so the last selected one in list order ends up
        // highlighted.
        localChannels.clear()
        for (item in mChanelTypes) {
            if (item.selected) {
                localChannels.add(item.type)
                typeTabSelect(
                        if (item.type == ChanelType.SMS.value) R.id.llCampaignNewSMSTab
                        else
                            R.id.llCampaignNewEmailTab
                )
            }
        }

        localContent.channels = localChannels
        mCampaign.content = localContent

        for ((index, item) in mChanelTypes.withIndex()) {
            val view = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_cem_filter, null)
            val itemRootView = view?.findViewById<View>(R.id.llItemCemFilter) as? RelativeLayout
            val mCheckBoxCEMFilter = view?.findViewById<View>(R.id.cbCEMFilter) as? CheckBox
            val mAvatarView = view?.findViewById<View>(R.id.imgCEMFilter) as? ImageView

            val tvCEMFilterName = view?.findViewById<View>(R.id.tvCEMFilterName) as? TextView
            val tvCEMFilterDes = view?.findViewById<View>(R.id.tvCEMFilterDes) as? TextView

            mCheckBoxCEMFilter?.scaleX = 0.8f
            mCheckBoxCEMFilter?.scaleY = 0.8f

            tvCEMFilterDes?.visibility = View.GONE
            tvCEMFilterName?.text = item.name.orEmpty()

            mAvatarView?.setImageResource(item.icon)

            mCheckBoxCEMFilter?.isChecked = item.selected
            mCheckBoxCEMFilter?.isClickable = false

            itemRootView?.background = if (!item.selected) ContextCompat.getDrawable(requireContext(), R.drawable.bg_border_white_radius_8)
            else ContextCompat.getDrawable(requireContext(), R.drawable.bg_border_white_radius_8_blue)

            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(0, NumberUtil.dp(context, 10f), 0, 0)
            view?.layoutParams = layoutParams

            // Toggles this channel, redraws all rows through a recursive call and updates the
            // channel error at once.
            view?.setOnClickListener {
                mChanelTypes[index].selected = !item.selected
                addChanelTypeView()
                if (!mChanelTypes.any { it.selected }) {
                    binding?.tvCampaignNewSelectChanel?.setTextColor(ImageUtil.getColor(context, R.color.colora94442))
                    binding?.tvCampaignNewChanelError?.visibility = View.VISIBLE
                } else {
                    binding?.tvCampaignNewSelectChanel?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                    binding?.tvCampaignNewChanelError?.visibility = View.GONE
                }

            }
            // Rows cannot be toggled once the campaign is scheduled or in add-audience mode.
            view?.isEnabled = !Util.isTrue(mCampaign.isScheduled?.toString()) && !mIsAddAudience
            ViewUtil.addView(binding?.llCampaignNewChanelType, view)
        }

    }


    /**
     * Switches between the audience picker and the filter chips. Showing the chips also rebuilds
     * them and loads audiences.
     */
    private fun showHideAudienceSelect(isShow: Boolean) {
        if (isShow) {
            binding?.llCampaignNewListCandidate?.visibility = View.GONE
            binding?.spinnerCampaignNewAudience?.visibility = View.VISIBLE
            binding?.layoutAudienceFilter?.visibility = View.GONE
        } else {
            binding?.spinnerCampaignNewAudience?.visibility = View.GONE
            binding?.layoutAudienceFilter?.visibility = View.VISIBLE
            addAudienceFilterView()
        }
    }

    /**
     * Requests the campaign init data. A null language runs the full setup in updateInitCampaign,
     * and a language code reloads only that language's intro texts.
     */
    private fun getInitCampaign(languages: String?) {
        Util.hideKeyboard(activity)

        if (!Util.isConnected(context)) {
            Util.showToast(activity, null, string(context, R.string.you_dont_have_internet_connection), R.color.colorErrortext, R.color.colorWhite, 0, 0)
            return
        }

        mainActivity()?.showLoading()

        val companyId = preferences()?.currentCompany?.id ?: 0L
        val params = hashMapOf<String, Any?>("company_id" to companyId, "is_mobile" to "1")
        params["campaign_id"] = mCampaignId
        params["sent_flag"] = mIsAddCandidate
        params["tz_zone"] = TimeZoneUtils.getDefaultTimezone()
        params["language_code"] = LanguageUtil.getLanguage(preferences())

        params["hire_on"] = if (Util.isTrue(preferences()?.companySuper?.companySettings?.oliviaHireOn)) 1 else 0

        // This replaces the language_code set above: the request always sends the given code, or
        // "en" when none is given.
        languages.let { params["language_code"] = if (it == null) "en" else it }
        val headers: HashMap<String, Any?>? = preferences()?.headers

        if (campaignViewModel == null) {
            campaignViewModel = ViewModelProvider(this)[CampaignViewModel::class.java]
        }
        val observable: LiveData<Init>? = headers?.let { campaignViewModel!!.getInitCampaign(it, params) }
        // observeForever keeps observing after the fragment goes away, so the callback checks
        // isAdded before touching the view.
        observable?.observeForever(Observer<Init> { init ->
            if (isAdded) {
                mainActivity()?.hideLoading()
                updateInitCampaign(init, languages)
            }
        })
    }


    /**
     * Replaces the intro entry for languageCode with the campaign's current email title, email and
     * SMS texts, appended at the end. With no code, "en" is used. Example: entries en and es,
     * saving en, gives es then the new en.
     */
    private fun setIntroMessage(languageCode: String?, _content: Content) {
        val introMessages = _content.introMessages ?: ArrayList()

        var index = -1
        for (i in 0 until introMessages.size) {
            val lang = introMessages[i].languageCode
            if (lang != null && lang.equals(languageCode ?: "en", ignoreCase = true)) {
                index = i
                break
            }
        }

        val messages = IntroMessages()
        messages.introMessageEmail = mCampaign.content?.introMessageEmail
        messages.introMessageEmailTitle = mCampaign.content?.introMessageEmailTitle
        messages.introMessageSms = mCampaign.content?.introMessageSms
        messages.languageCode = languageCode ?: "en"
        if (index >= 0 && Util.checkPositionInList(index, introMessages)) {
            introMessages.removeAt(index)
        }
        introMessages.add(messages)

        mCampaign.content?.introMessages = introMessages
    }

    @SuppressLint("SetTextI18n")
    private fun updateInitCampaign(data: Init, languageCode: String?) {
        if (!StringUtils.isNotEmpty(languageCode)) {
            data.userRoles = Util.oliviaHireFormModify(context, data.userRoles, preferences(), true)
            this.mInitCampaign = data
            this.mCampaign = data.campaign ?: Campaign()
            this.mCampaign.id = mCampaignId
            mLanguageCampaignType = mCampaign.campaignType
            setIntroMessage(null, this.mCampaign.content ?: Content())
            // The snapshot is taken after setIntroMessage, so that normalization alone does not
            // count as an unsaved change.
            mCampaignOrigin = JsonUtil.toJson(mCampaign)

            // Build the role list, marking the roles already chosen in the filter
            data.userRoles?.forEach {
                val commonObject = CommonObject(0, it.value, it.key.toString(), 0, false)
                // A role is selected when its key is among the role ids in the campaign filter.
                commonObject.selected = (mCampaign.filter?.convertIntType() as? MutableList<Int>)?.firstOrNull { id -> id == it.key } != null
                mRoles.add(commonObject)
            }
            mChanelTypes = DefaultList.listChanelType(context, mCampaign.content?.channels)
            activity?.runOnUiThread(AddChannelTypeRunnable(this))

            val massImport = data.campaign?.massImport
            // With no audience type the picker is shown. A file import gets a single blank entry
            // drawn as the import chip. Otherwise the stored conditions are rebuilt.
            when(mCampaign.filter?.audienceType ?: 0) {
                0 -> showHideAudienceSelect(true)
                else -> {
                    if (massImport != null) {
                        mFilters.add(Filters())
                        binding?.run {
                            spinnerCampaignNewAudience.visibility = View.GONE
                            layoutAudienceFilter.visibility = View.VISIBLE
                        }
                    } else {
                        data.campaign?.filter?.returnAudienceFilter()?.run {
                            // Example: initListField gives chip and blank, then two stored
                            // conditions are appended. The first entry with an empty field, the
                            // blank at index 1, is moved to the end, giving chip, C1, C2 and
                            // blank.
                            if ((filters ?: arrayListOf()).size > 0 || data.campaign?.filter?.audienceType != null) {
                                initListField()

                                mFilters.addAll(filters ?: arrayListOf())
                                var filterNew = Filters()
                                if (mFilters.size > 1) {
                                    for (i in 0 until mFilters.size) {
                                        if (StringUtils.isEmpty(mFilters[i].field)) {
                                            filterNew = mFilters[i]
                                            mFilters.removeAt(i)
                                            break
                                        }
                                    }
                                }
                                mFilters.add(filterNew)

                                binding?.run {
                                    spinnerCampaignNewAudience.visibility = View.GONE
                                    layoutAudienceFilter.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }
            // The audience init response leads to addAudienceFilterView, which draws the chips and
            // loads the audience list.
            getInitAudience()
            addLanguagesView()

            //Get time schedule
            if (mCampaign.id != null && mCampaign.id == 0L || !StringUtils.isNotEmpty(mCampaign.dateStr)) {
                mCurrentCal.add(Calendar.MINUTE, 16)
                val remainMinute = mCurrentCal.get(Calendar.MINUTE) % 15
                mCurrentCal.add(Calendar.MINUTE, 15 - remainMinute)
                mCurrentCal.set(Calendar.SECOND, 0)
            } else {
                // An existing schedule is parsed in its own time zone. If parsing fails,
                // mCurrentCal keeps the current time.
                DateParser.convertStringToDateCampaignWithTimeZone(
                    mCampaign.tzStr ?: "",
                    "${mCampaign.dateStr} ${mCampaign.timeStr}"
                )?.run {
                    mCurrentCal.time = this
                }
            }

            // A stored time is kept. The date is always rewritten from mCurrentCal, in the form
            // the API and the date button expect.
            if (!StringUtils.isNotEmpty(mCampaign.timeStr)) {
                mCampaign.timeStr = DateParser.format(
                    mCurrentCal.time,
                    "HH:mm",
                    false,
                    null
                )
            }
            mCampaign.dateStr =
                DateParser.format(mCurrentCal.time, "yyyy-MM-dd", false, null)

            binding?.spinnerCampaignScheduleDatetime?.text =
                DateParser.format(mCurrentCal.time, "MM/dd/yyyy", false, null)

            // The zone falls back to the device zone and is matched against listTimeZone keys
            // ignoring case, storing the key as the list spells it. An unknown zone is replaced by
            // the list's first entry.
            mCampaign.tzStr =
                if (StringUtils.isNotEmpty(mCampaign.tzStr)) mCampaign.tzStr else mCurrentCal.timeZone.id
            val timeZoneList = DefaultList.listTimeZone
            var isHaveTime = false
            for ((key, value) in timeZoneList.entries) {
                if (key.equals(mCampaign.tzStr, ignoreCase = true)) {
                    mCampaign.tzStr = key
                    binding?.spinnerCampaignScheduleTimeZone?.text = value
                    isHaveTime = true
                    break
                }
            }
            if (!isHaveTime && timeZoneList.isNotEmpty()) {
                val timeZone = timeZoneList.entries.iterator().next()
                mCampaign.tzStr = timeZone.key
                binding?.spinnerCampaignScheduleTimeZone?.text = timeZone.value
            }

            // Runs after the schedule defaults, because setDataForHour and setDataForAmPm read
            // mCurrentCal.
            initSpinner()

            binding?.run {
                edtCampaignNewTitle.setText(mCampaign.name ?: "")
                // The watcher is added after setText, so filling in the loaded name does not
                // trigger it. Each edit updates mCampaign.name and the title error at once.
                edtCampaignNewTitle.addTextChangedListener(object: TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        mCampaign.name = s?.toString() ?: ""
                        val valid =  mCampaign.validationName()
                        tvCampaignNewTitleError.visibility = if(valid) View.GONE else View.VISIBLE
                    }
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
            }
        } else {
            this.mCampaign.content?.introMessageEmail = data.campaign?.content?.introMessageEmail
            this.mCampaign.content?.introMessageEmailTitle = data.campaign?.content?.introMessageEmailTitle
            this.mCampaign.content?.introMessageSms = data.campaign?.content?.introMessageSms
            setIntroMessage(this.mCurrentLanguages, this.mCampaign.content ?: Content())
        }

        // Both modes rebuild the intro fragment so it shows the texts just loaded.
        addCampaignIntroView()

        // After one second, next() scrolls the language strip one step right, then disableView
        // applies the scheduled and add-audience locks.
        Timer().schedule(object: TimerTask(){
            override fun run() {
                activity?.runOnUiThread { next() }
            }
        }, 1000)
        disableView()
    }


    /**
     * Draws one tab per active or locked language. A conversation campaign with a conversation
     * chosen uses the conversation's languages, and other campaigns use the campaign languages.
     */
    private fun addLanguagesView() {
        binding?.llCampaignNewLanguages?.removeAllViews()
        val translations = if (mCampaign.campaignType == AppParams.CampaignType.CONVERSATION.value && mCampaign.conversationId != 0)
            mInitCampaign?.languagesConversation else mInitCampaign?.languages
        translations?.let {
            // The whole language row is shown only when some language is active and not locked.
            val isShow = translations.find { Util.isTrue(it.active?.toString()) && !Util.isTrue(it.lock?.toString()) } != null
            binding?.rlCampaignNewLanguage?.visibility = if (isShow) View.VISIBLE else View.GONE
        }
        translations?.forEach { language ->
            if (Util.isTrue(language.active?.toString()) || Util.isTrue(language.lock?.toString())) {
                val view = ViewUtil.getLayoutInflaterFragment(this@CampaignNewFragment)?.inflate(R.layout.item_language, null)
                val llLanguage = view?.findViewById<View>(R.id.llLanguage) as? LinearLayout
                val tvLanguageTile = view?.findViewById<View>(R.id.tvLanguageTile) as? TextView
                tvLanguageTile?.setPadding(0, 0, 0, 0)

                tvLanguageTile?.text = language.name ?: ""
                context?.let { ctx ->
                    if (mCurrentLanguages.equals(language.code, true)) {
                        tvLanguageTile?.setTextColor(color(ctx, R.color.colorText))
                        llLanguage?.background = drawable(ctx, R.drawable.bg_no_border)
                    } else {
                        tvLanguageTile?.setTextColor(color(ctx, R.color.colorNoChat))
                        llLanguage?.background = null
                    }
                }

                view?.setOnClickListener {
                    // Switching tabs needs a valid intro. The current language's texts are stored
                    // and sent in a forced save with changeLang before mCurrentLanguages changes
                    // to the tapped code and the tabs are redrawn.
                    getCampaignIntroView()?.takeIf { it.validateIntro() }?.let {
                        setIntroMessage(mCurrentLanguages, mCampaign.content ?: Content())
                        updateCampaign(true, false, true)
                        mCurrentLanguages = language.code ?: "en"
                        mCampaign.content?.languageCode = mCurrentLanguages
                        addLanguagesView()
                    }
                }
                ViewUtil.addView(binding?.llCampaignNewLanguages, view)
            }
        }
        // After 500 ms the strip scrolls to its right end, so the newest tabs are in view.
        binding?.hSCVCampaignNewLanguages?.postDelayed({ binding?.hSCVCampaignNewLanguages?.fullScroll(View.FOCUS_RIGHT) }, 500L)
        binding?.imgCampaignNewNext?.visibility = if (binding?.hSCVCampaignNewLanguages?.canScrollVertically(1) == false) View.GONE else View.VISIBLE
        binding?.llCampaignNewLanguages?.gravity = if (binding?.imgCampaignNewNext?.visibility == View.VISIBLE || binding?.imgCampaignNewPre?.visibility == View.VISIBLE)
            Gravity.START else Gravity.CENTER
    }

    /**
     * Sends the codes of the active languages only, for example en active, es inactive and fr
     * active send en and fr. With a campaign id of 0 no request is sent and the loader is simply
     * hidden.
     */
    private fun saveCampaignLanguage(campaignID: Long, selectGroup: ArrayList<CandidateLanguage>) {
        Util.hideKeyboard(activity)
        if (!Util.isConnected(context)) {
            Util.showToast(activity, null, string(context, R.string.you_dont_have_internet_connection), R.color.colorErrortext, R.color.colorWhite, 0, 0)
            return
        }
        mainActivity()?.showLoading()
        val data = HashMap<String, Any>()
        val companyId = preferences()?.currentCompany?.id ?: 0L
        data["company_id"] = companyId
        val languages = selectGroup.filter { Util.isTrue(it.active?.toString()) }.map { it.code ?: "" }
        data["is_mobile"] = 1
        data["languages"] = languages
        data["is_clear_translations"] = false

        if (campaignViewModel == null) campaignViewModel = ViewModelProvider(this)[CampaignViewModel::class.java]
        val headers = preferences()?.headers
        headers?.let {
            when (campaignID) {
                0L -> mainActivity()?.hideLoading()
                else -> campaignViewModel?.saveCampaignLanguages(headers, mCampaignId, data)?.observeForever { resultBean ->
                    if (isAdded) mainActivity()?.hideLoading()
                }
            }
        }
    }

    /**
     * Saves the campaign. isForce skips the change check, updateChangeAudienceType reloads the
     * audience init data afterwards and changeLang reloads the current language's texts
     * afterwards.
     */
    private fun updateCampaign(isForce: Boolean, updateChangeAudienceType: Boolean, changeLang: Boolean) {
        var valid = true

        // Drafts are not validated here. Other campaigns must pass validation of the current step
        // before they are sent.
        if(!Util.isTrue(mCampaign.isDraft)) {
            valid = validateCampaign(mCurrentStatus, null)
        }

        // A save runs when forced, or when the campaign differs from its snapshot and the screen
        // is not in add-audience mode.
        if (isForce || (!mIsAddAudience && !mCampaign.isEquals(mCampaignOrigin ?: "")))
            if(valid){
                DebugLog.d(TAG, "Updated")

                preferences()?.setRefreshCampaign(true)

                // Auto-save is paused during the request. The response handler restarts it only on
                // a successful save that was not a schedule.
                stopAutoSave()
                Util.hideKeyboard(activity)
                if (Util.isConnected(context)) {
                        mainActivity()?.showLoading()
                        val param = HashMap<String, Any>()
                        param["company_id"] = preferences()?.currentCompany?.id ?: 0L
                        param["content"] = mCampaign.content ?: Content()

                        var filter = mCampaign.filter ?: Filter()
                        // Captured before the request, so the response handler knows to read the
                        // new id even after mCampaignId changes.
                        val isCreate = mCampaignId == 0L
                        val currentAudienceFilter = filter.returnAudienceFilter()

                        //Convert Long Type
                        currentAudienceFilter?.filters?.forEach { item ->
                                item.value = item.convertLongType()
                        }

                        // Audience type 0 means no audience filter is set
                        if(filter.audienceType != 0){
                                // User audiences send their role ids joined with commas, for
                                // example 3 and 7 become "3,7", and an empty result becomes "".
                                // Candidate audiences send empty roles.
                                if(filter.audienceType == AudienceType.USERS.value) {
                                        val audienceRoles = filter.convertIntType()
                                        val roles: String? = StringUtils.join(audienceRoles as? MutableList<*>, ",")

                                        if (StringUtils.isEmpty(roles)) {
                                                filter.audienceRoles = ""
                                        } else {
                                                filter.audienceRoles = roles
                                        }
                                }else{
                                        filter.audienceRoles = ""
                                }
                                filter.audienceFilter = if (currentAudienceFilter != null) JsonUtil.toJson(currentAudienceFilter) else ""

                        }else {
                                filter.audienceFilter = ""
                                filter.audienceType = null
                                filter.audienceRoles = null
                        }

                        // A newly created campaign is always sent as a draft, which also means
                        // later saves skip validation until scheduling sets isDraft to false.
                        if(isCreate){
                                mCampaign.isDraft = true
                        }
                        // The snapshot is taken before the request, so edits made while it is in
                        // flight count as new changes.
                        mCampaignOrigin = JsonUtil.toJson(mCampaign)

                        param["filter"] = filter
                        param["name"] = mCampaign.name ?: ""
                        param["intro_message_sms"] = mCampaign.content?.introMessageSms ?: ""
                        param["intro_message_email"] = mCampaign.content?.introMessageEmail ?: ""
                        param["name"] = mCampaign.name ?: ""
                        param["intro_message"] = mCampaign.introMessage ?: ""
                        param["date_str"] = mCampaign.dateStr ?: ""
                        param["time_str"] = mCampaign.timeStr ?: ""
                        param["tz_str"] = mCampaign.tzStr ?: ""

                        param["conversation_id"] = mCampaign.conversationId ?: ""
                        param["rating_id"] = mCampaign.ratingId ?: ""
                        param["event_id"] = mCampaign.eventId ?: ""
                        param["is_active"] = Util.isTrue(mCampaign.isActive?.toString())
                        param["is_draft"] = Util.isTrue(mCampaign.isDraft?.toString())
                        param["is_scheduled"] = Util.isTrue(mCampaign.isScheduled?.toString())

                        val massImport: MassImport? = mCampaign.massImport
                        param["file_uri"] = massImport?.fileUri ?: ""
                        param["file_name"] = mCampaign.massImport?.fileName ?: ""
                        param["campaign_type"] = mCampaign.campaignType ?: ""

                        // A scheduling campaign without an event must have at least one attendee.
                        // Otherwise the loader is hidden and nothing is sent, with auto-save left
                        // stopped. interview_params is included only in this case.
                        if(mCampaign.campaignType == AppParams.CampaignType.SCHEDULING.value)
                        {
                                // Campaign InterviewParams
                                if (binding?.cBCampaignNewEvent?.isChecked == false) {
                                        val attendingIds = mCampaign.interviewParams ?: InterviewParams()
                                        val size = attendingIds.attendingIds ?: ArrayList<String>()

                                        if (size.size <= 0) {
                                                mainActivity()?.hideLoading()
                                                return
                                        }

                                        param["interview_params"] = mCampaign.interviewParams ?: ""
                                }
                        }

                        val headers = preferences()?.headers

                        if (campaignViewModel == null) {
                                campaignViewModel = ViewModelProvider(this!!).get(CampaignViewModel::class.java)
                        }

                        val observer = Observer<JsonObject>{jsonObject ->
                            if(isAdded) {
                                mainActivity()?.hideLoading()
                                try {
                                    // Each error message starts on its own line, for example
                                    // messages A and B give "\nA\nB" in the toast.
                                    if (jsonObject.has("errors")) {
                                        val errors = jsonObject.getAsJsonArray("errors")
                                        var errorMessage = ""

                                        errors.forEach { item ->
                                            val jsonObjectError = item.asJsonObject
                                            if (jsonObjectError.has("message")) {
                                                errorMessage += "\n" + jsonObjectError.get("message").asString
                                            }
                                        }
                                        Util.showToast(activity,
                                                null,
                                                errorMessage,
                                                R.color.colorErrortext,
                                                R.color.colorWhite, 0, 0)

                                    }
                                    else {
                                        // Handle Schedule
                                      if ( mCampaign.mIsScheduleClick) {
                                          stopAutoSave()
                                          preferences()?.setRefreshCampaign(true)
                                          back()
                                          mCampaign.mIsScheduleClick = false
                                        }
                                        else{
                                        startAutoSave()
                                        if (isCreate && jsonObject.has("campaign")) {
                                            val campaign = jsonObject.getAsJsonObject("campaign")
                                            if (campaign.has("id")) {
                                                mCampaignId = campaign.get("id").asLong
                                                mCampaign.id = mCampaignId
                                            }
                                        }
                                      }
                                    }
                                } catch (e: Exception) {
                                        DebugLog.d(TAG, e.message ?: "")
                                }
                            }
                        }

                        if(headers != null) {
                                if (!isCreate) {
                                    if (mCampaignId != 0L) {
                                            campaignViewModel!!.updateCampaign(headers, mCampaignId, param).observeForever(observer)
                                    }
                                } else {
                                        campaignViewModel!!.createCampaign(headers, param).observeForever(observer)
                                }
                        }
                }
                else {
                        Util.showToast(activity, null, string(context, R.string.you_dont_have_internet_connection),
                                R.color.colorErrortext,
                                R.color.colorWhite, 0, 0)
                        return
                }

                // These follow-ups start right after the request is sent, without waiting for its
                // response.
                if (updateChangeAudienceType) {
                    getInitAudience()
                }
                else if (changeLang) {
                    getInitCampaign(mCurrentLanguages)
                }
        }
    }

    /**
     * Requests the audience init data for the filter's audience type, or for candidates when none
     * is set. The response goes to updateInitAudience.
     */
    private fun getInitAudience(){
        Util.hideKeyboard(activity)
        if (Util.isConnected(context)) {
            mainActivity()?.showLoading()
            val companyId = preferences()?.currentCompany?.id ?: 0L
            val param = HashMap<String, Any>()
            param["company_id"] = companyId
            param["is_mobile"] = "1"
            val audienceType = mCampaign.filter?.audienceType ?: AudienceType.CANDIDATES.value
            param["audience_type"] = audienceType

            val headers = preferences()?.headers

            if (campaignViewModel == null) {
                campaignViewModel = ViewModelProvider(this!!).get(CampaignViewModel::class.java)
            }

            val observer = Observer<InitAudience>{initAudience ->
                if(isAdded) {
                    mainActivity()?.hideLoading()
                    updateInitAudience(initAudience)
                }
            }

            if (headers != null) {
                campaignViewModel!!.getInitAudience(headers, param).observeForever(observer)
            }
        }
        else {
            Util.showToast(activity, null, string(context, R.string.you_dont_have_internet_connection),
                    R.color.colorErrortext,
                    R.color.colorWhite, 0, 0)
        }
    }

    private fun updateInitAudience(initAudience: InitAudience) {
        // Keeps the filter field names, then rebuilds the chips, which also loads the audience
        // list.
        mInitAudience = initAudience

        addAudienceFilterView()
    }

    /**
     * Fetches one page of 10 audiences at the given offset. Offset 0 clears the list and the
     * paging state first, and each response is appended by updateAudiences.
     */
    private fun getAudiences(offset: Int) {
        Util.hideKeyboard(activity)
        if (Util.isConnected(context)) {

            mOffSet = offset

            if(offset == 0) {
                mAudiences.clear()
                resetPaging()
            }

            mainActivity()?.showLoading()
            val companyId = preferences()?.currentCompany?.id ?: 0L
            val param = HashMap<String, Any>()
            param["company_id"] = companyId
            param["is_mobile"] = "1"
            param["limit"] = 10
            param["offset"] = offset
            param["total"] = 1

            val audienceTypeFilter = mCampaign.filter?.audienceType ?: 0
            val audienceType = mCampaign.filter?.audienceType ?: AudienceType.CANDIDATES.value
            param["audience_type"] = audienceType
            param["campaign_id"] = mCampaignId

            // Role ids are sent only for user audiences that have at least one role.
            if (audienceTypeFilter == AudienceType.USERS.value) {
                val audienceRoles = mCampaign.filter?.convertIntType() as? MutableList<Long> ?: ArrayList()
                if (audienceRoles.isNotEmpty()) {
                    param["audience_roles"] = audienceRoles
                }
            }

            val currentAudienceFilter = mCampaign.filter?.returnAudienceFilter()
            val logical = currentAudienceFilter?.logical ?: "and"
            mFilterDataCampaign.logical = logical

            var id: Long = 1

            val filters = ArrayList<FilterJson>()

            var isReject = false

            // Each chip with a type becomes a FilterJson numbered from 1. A filter whose value
            // gives null from convertLongType stops the whole request, and an entry equal to one
            // already added is skipped.
            getFilter().forEach { item ->
                if(StringUtils.isNotEmpty(item.type)) {
                    val filter = FilterJson()
                    filter.field = item.field
                    filter.id = id++
                    filter.operator = item.operator
                    if (item.convertLongType() === null) {
                        isReject = true
                    } else {
                        filter.value = item.convertLongType()
                    }
                    filter.type = item.type

                    if (!filters.contains(filter)) {
                        filters.add(filter)
                    }
                }
            }

            if(isReject){
                mainActivity()?.hideLoading()
                return
            }

            mFilterDataCampaign.filters = filters

            val filterData = JsonUtil.toJson(mFilterDataCampaign)
            param["filter_data"] = filterData

            DebugLog.d(TAG, "filter_data $filterData")

            val headers = preferences()?.headers

            if (campaignViewModel == null) {
                campaignViewModel = ViewModelProvider(this!!).get(CampaignViewModel::class.java)
            }

            val observer = Observer<AudienceInfo>{audienceInfo ->
                if(isAdded) {
                    mainActivity()?.hideLoading()
                    updateAudiences(audienceInfo, null)
                }
            }

            if (headers != null) {
                campaignViewModel!!.getAudiences(headers, param).observeForever(observer)
            }
        }
        else {
            Util.showToast(activity, null, string(context, R.string.you_dont_have_internet_connection),
                    R.color.colorErrortext,
                    R.color.colorWhite, 0, 0)
        }
    }

    /**
     * Shows either imported leads or a server page. For a new campaign it first saves, creating a
     * draft, when a name is set or the audience picker is hidden.
     */
    private fun updateAudiences(audienceData: AudienceInfo?, leads: List<ImportedLead>?) {
        if (mCampaignId == 0L) {
            if (StringUtils.isNotEmpty(mCampaign.name)) {
                updateCampaign(false, updateChangeAudienceType = false, changeLang = false)
            } else if (binding?.spinnerCampaignNewAudience?.visibility != View.VISIBLE) {
                updateCampaign(false, updateChangeAudienceType = false, changeLang = false)
            }
        }
        var countFolderCandidate = audienceData?.total?.toString() ?: StringUtils.EMPTY
        // Leads replace the list by name only. The count becomes the lead count and the
        // remaining-count line is hidden.
        if (leads != null) {
            mAudiences.clear()
            binding?.tvCampaignNewCountRemaining?.visibility = View.GONE
            leads.map {
                val audience = ToAudience()
                audience.name = it.name
                mAudiences.add(audience)
            }
            countFolderCandidate = mAudiences.size.toString()
            mAudienceTotal = mAudiences.size.toLong()
        } else {
            val list = audienceData?.audiences ?: emptyList()
            mAudiences.addAll(list)
            mAudienceTotal = audienceData?.total ?: mAudiences.size.toLong()
            // Example: total 25 with 10 loaded leaves 15, and because 25 is above 10 the line
            // reads "and 15 candidates like this".
            val count = (audienceData?.total ?: 0L) - mAudiences.size
            binding?.tvCampaignNewCountRemaining?.visibility = if (count > 0 && (audienceData?.total ?: 0L) > 10) View.VISIBLE else View.GONE
            binding?.tvCampaignNewCountRemaining?.text = formatString(
                string(context, R.string.and_s_like_this),
                "${NumberUtil.getFormatedNumber(count.toString())} ${
                    string(context, if (count > 1) R.string.candidates else R.string.candidate).lowercase(Locale.ROOT)
                }"
            )
        }

        if (mAudiences.size > 0) {
            binding?.tvCampaignNewAudienceTitle?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
            binding?.tvCampaignNewAudienceError?.visibility = View.GONE
        }
        binding?.tvCampaignNewCountCandidate?.text =
            if (mCampaign.filter?.audienceType == AudienceType.CANDIDATES.value) {
                formatString(string(context, R.string.s_candidates_match), NumberUtil.getFormatedNumber(countFolderCandidate))
            } else {
                formatString(string(context, R.string.s_users_match), NumberUtil.getFormatedNumber(countFolderCandidate))
            }

        binding?.llCampaignNewListCandidate?.visibility = if (binding?.spinnerCampaignNewAudience?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        // mIsLastPage turns true once ten pages have been requested.
        mIsLastPage = mCurrentPage >= 10;
        if (mCampaignUserRoleAdapter != null) {
            mCampaignUserRoleAdapter!!.setDataChange(mAudiences)
        } else if (context != null) {
            mCampaignUserRoleAdapter = CampaignAudienceAdapter(mAudiences, requireContext(), 0, isTablet())
            val layoutManager = WrapContentLinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL, false
            )
            binding?.rCVCampaignNewCandidates?.layoutManager = layoutManager
            binding?.rCVCampaignNewCandidates?.adapter = mCampaignUserRoleAdapter
            binding?.rCVCampaignNewCandidates?.let {
                it.isNestedScrollingEnabled = false
            }
            // load more candidate
            binding?.sCVCampaign?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView, _, _, _, _ ->
                if (mAudiences.size > 0 && binding?.rlCampaignNewTitleAudience?.visibility == View.VISIBLE) {
                    val view = scrollView?.getChildAt(scrollView.childCount - 1)
                    val diff = view!!.bottom - (scrollView.height + scrollView.scrollY)
                    if (diff == 0 && leads == null) {
                        visibleItemCount = layoutManager.childCount
                        totalItemCount = layoutManager.itemCount
                        pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()
                        // Example: with 10 items and mCountEnd 0, reaching the bottom requests
                        // offset 10 and records 10. Further bottom events with 10 items send
                        // nothing until the next page changes the count.
                        if (mCountEnd != totalItemCount) {
                            if (mIsLoadingMore) {
                                if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                    mIsLoadingMore = true
                                    ++mCurrentPage
                                    getAudiences(mOffSet + 10)
                                }
                            }
                        }
                        mCountEnd = totalItemCount
                    }
                }
            })
        }
        mIsLoadingMore = true
        return
    }

    /**
     * Loads a conversation's languages and keeps the active ones. With more than one, isForce
     * applies and saves them at once, otherwise the user is asked to confirm. With one or none the
     * language row is hidden.
     */
    private fun getConversationLanguages(
        idConversation: Int,
        conversationName: String,
        isForce: Boolean
    ) {
        Util.hideKeyboard(activity)
        if (!Util.isConnected(context)) {
            Util.showToast(activity, null, string(context, R.string.you_dont_have_internet_connection), R.color.colorErrortext, R.color.colorWhite, 0, 0)
            return
        }
        this.mainActivity()?.showLoading()
        val param: HashMap<String, Any> =
            HashMap()
        param["company_id"] = preferences()?.getCurrentCompany()?.id ?: 0L
        param["is_mobile"] = "1"
        param["candidate"] = 1

        val headers = preferences()?.getHeaders()
        if (campaignViewModel == null) {
            campaignViewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)
        }
        headers?.let{
            // Conversation id 0 sends no request and only hides the loader.
            if (idConversation != 0) {
                campaignViewModel?.getConversationLanguages(it, idConversation, param)?.observeForever ({
                        response ->
                    if(isAdded) {
                        mainActivity()?.hideLoading()
                        response?.let {
                            val list = (response.languages?.filter { language ->
                                Util.isTrue(language.active)
                            } as? ArrayList<CandidateLanguage>) ?: ArrayList()
                            if (list.size > 1) {
                                if (isForce) {
                                    mInitCampaign?.languagesConversation = list
                                    addLanguagesView()
                                    saveCampaignLanguage(mCampaignId, list)
                                    binding?.hSCVCampaignNewLanguages?.postDelayed({
                                        binding?.hSCVCampaignNewLanguages?.fullScroll(View.FOCUS_RIGHT)
                                    }, 500)
                                    binding?.imgCampaignNewNext?.visibility = if (binding?.hSCVCampaignNewLanguages?.canScrollVertically(1) != null && binding?.hSCVCampaignNewLanguages?.canScrollVertically(1) != true) {
                                        View.GONE
                                    } else {
                                        View.VISIBLE
                                    }
                                    binding?.llCampaignNewLanguages?.gravity = if (!(binding?.imgCampaignNewNext?.visibility == View.VISIBLE || binding?.imgCampaignNewPre?.visibility == View.VISIBLE)) {
                                        Gravity.CENTER
                                    } else {
                                        Gravity.START
                                    }

                                } else {
                                    // The dialog receives the full language list from the
                                    // response, not only the active languages.
                                    showConfirmLanguageConversation(
                                        conversationName,
                                        response.languages ?: ArrayList()
                                    )
                                }
                            } else {
                                binding?.rlCampaignNewLanguage?.visibility = View.GONE
                            }
                        }
                    }
                })

            } else {
                mainActivity()?.hideLoading()

            }
        }

    }


    /**
     * Returns paging to the first page. getAudiences calls it whenever it starts again at offset
     * 0.
     */
    private fun resetPaging() {
        // reset pages
        mCurrentPage = 1
        mOffSet = 0
        mIsLastPage = false
        mCountEnd = 0
        mIsLoadingMore = false
    }


    /**
     * The available types depend on the audience type. When the campaign's type is not among them,
     * the selection index is below 0, the conversation spinner is hidden and the intro text is
     * cleared.
     */
    private fun setDataForSpinnerCampaignType() {
        val audienceType = mCampaign.filter?.audienceType ?: 0
        val data = DefaultList.listCampaignType(context, audienceType, preferences())
        var selected = Util.indexByKeyHashMap(mCampaign.campaignType?.toString() ?: "", data)
        if (selected < 0) {
            binding?.spinnerCampaignNewConversation?.visibility = View.GONE
            getCampaignIntroView()?.setIntroText("")
        } else {
            binding?.spinnerCampaignNewConversation?.visibility = View.VISIBLE
        }
        // The "0" placeholder is put in after the index lookup, so it does not shift the index
        // found above.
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

    /**
     * Lists conversations keyed by id. A chosen conversation also loads its languages with isForce
     * true, while no conversation hides the language row.
     */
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
                    data[id.toString()] = name
                    if (conversationID == id) {
                        conversationName = name
                    }
                }
            }
        }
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
                    // A rating without an audience counts as 0 and a campaign without a filter as
                    // -1, so no rating is listed until an audience is chosen.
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

    /**
     * Copies the interview types map as it is and preselects the campaign's type when it is not 0.
     */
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

    /**
     * Recruiters are keyed by user id and round-robin groups by group id with a "Round robin:"
     * prefix. A group whose id is 0 is skipped. The first attending id picks the selection.
     */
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
                if (rrGroup.id == null || rrGroup.id != 0L) {
                    val name = string(context, R.string.round_robin) + ": " + rrGroup.name
                    data[rrGroup.id.toString()] = name
                }
            }
        }
        val ids = mCampaign.interviewParams?.attendingIds ?: arrayListOf()
        var selected = -1
        if (ids.size > 0) {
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

    /**
     * The event button shows the event's name unless eventId is exactly 0, in which case it shows
     * the "select an event" text.
     */
    private fun setDataForSpinnerEvent() {
        binding?.spinnerCampaignNewEvent?.let {
            it.text = if (mCampaign.eventId == null || mCampaign.eventId != 0.toLong()) {
                mCampaign.event?.name
            } else {
                string(context, R.string.select_an_event)
            }
        }
    }

    /**
     * Selects the hours part of the duration, for example 150 minutes gives "2". Without a
     * duration the first entry is selected.
     */
    private fun setDataForSpinnerHours() {
        val data = DefaultList.getHours()
        val selected = if (mCampaign.interviewParams?.interviewDuration != null) {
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

    /**
     * Selects the minutes part, for example 150 minutes gives "30".
     */
    private fun setDataForSpinnerMinutes() {
        val data = DefaultList.getMinutes()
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

    /**
     * Returns the message of the first conversation with this id, a null id counting as 0, or an
     * empty text when none matches.
     */
    private fun getMessageFromConversation(idConversation: Int): String {
        return mInitCampaign?.conversations?.filter { (it.id ?: 0) == idConversation }?.let {
            if (it.isNotEmpty())
                it[0].message ?: ""
            else
                ""
        } ?: ""
    }

    /**
     * Same lookup for ratings, returning the rating's introduction message, or an empty text when
     * none matches.
     */
    private fun getMessageFromRating(idRating: Int): String {
        return mInitCampaign?.ratings?.filter { (it.id ?: 0) == idRating }?.let {
            if (it.isNotEmpty())
                it[0].introductionMessage ?: ""
            else
                ""
        } ?: ""
    }

    override fun onclickListener() { }

}

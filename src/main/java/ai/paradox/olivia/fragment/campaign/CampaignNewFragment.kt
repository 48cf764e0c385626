package ai.paradox.olivia.fragment.campaign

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

/**
 * ClassName : CampaignNewFragment
 * Description : This Fragment for display campaign screen
 */
class CampaignNewFragment : BaseBindingFragment<FragmentCampaignNewBinding>(), SpinnerListener {
    /**
     * The numeric values, not the ordinals, are what get compared with the filter's audienceType,
     * so keep CANDIDATES at 1 and USERS at 2.
     */
    enum class AudienceType(val value: Int) {
        CANDIDATES(1),
        USERS(2),
    }

    companion object {
        private const val TAG = "CampaignNewFragment"
        private const val CAMPAIGN_ID = "CAMPAIGN_ID"
        private const val NEW_CANDIDATE = "NEW_CANDIDATE"
        private const val ADD_AUDIENCE = "ADD_AUDIENCE"
        private const val DUPLICATION = "DUPLICATION"
        private const val PER_PAGE = 10

        /**
         * Auto-save interval in milliseconds: 1000 * 15 = 15000, i.e. 15 seconds.
         */
        private const val DELAY_TIME = (1000 * 15).toLong()
    }

    private var mCampaignId = 0L
    private var mIsDuplication = false
    private var mCampaignUserRoleAdapter: CampaignAudienceAdapter? = null
    private var mIsLoadingMore = false
    private var mIsLastPage = false
    private var mCurrentStatus: Int = 0

    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    private var pastVisiblesItems: Int = 0
    private var mCurrentPage: Int = 1
    private var mOffSet: Int = 0

    private var mCountEnd = 0
    private var mIsAddCandidate = false
    private var mIsAddAudience = false
    var mInitAudience: InitAudience? = null
    private var mInitCampaign: Init? = null
    private var mHandlerAutoSave: Handler? = null
    private var mRunnableAutoSave: Runnable? = null
    private var mWidthItemStatus = 0
    private var mStatusCampaign: List<CommonObject> = ArrayList()
    private var campaignViewModel: CampaignViewModel? = null
    private var mCampaignOrigin: String? = null
    private val mAudienceType: ArrayList<Int> =
        arrayListOf(AudienceType.CANDIDATES.value, AudienceType.USERS.value)
    private var mCurrentCal = Calendar.getInstance()
    private var mHour = ""
    private var mAMPM = ""
    var mCampaign = Campaign()
    private var mFilterDataCampaign = FilterDataCampaign()
    var mAudiences: List<ToAudience> = ArrayList()
    var mFilters: ArrayList<Filters> = ArrayList()
    var mFiltersJson: String = ""
    private var mChanelTypes: List<CommonObject> = ArrayList()
    private var mRoles: ArrayList<CommonObject> = ArrayList()
    private var mMessageCampaign: String = ""

    /**
     * Key of the language tab being edited; the intro message is stored under this key when the
     * intro loses focus.
     */
    private var mCurrentLanguages: String = "en" // current languages tab key
    /**
     * Returns the intro fragment in containerCampaignIntro, or null if that container is empty or
     * holds another fragment type.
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
        // Removes any existing intro first so the container holds only one.
        FragmentUtil.removeFragment(mainActivity(), getCampaignIntroView())
        // Copies the current edits into the init data before the intro is built from it.
        mInitCampaign?.campaign = mCampaign
        val campaignIntroFragment =
            CampaignIntroFragment.newInstance(mInitCampaign, !mIsAddAudience)
        campaignIntroFragment.setIntroListener(object : CampaignIntroFragment.IntroListener {
            override fun onFocus(isFocus: Boolean) {
                // Stores the message and saves only when focus is lost, not on every keystroke. In
                // add-audience mode the message is stored but not saved.
                if (!isFocus) {
                    setIntroMessage(mCurrentLanguages, mCampaign.content ?: Content())
                    if (!mIsAddAudience) {
                        updateCampaign(true, false, false)
                    }
                }
            }

            override fun saveCampaign(campaign: Campaign) {
                mCampaign = campaign
            }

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

            override fun requestDisallowInterceptTouchEvent() {
                // Keeps the outer scroll view from taking over touches meant for the intro view.
                binding?.sCVCampaign?.requestDisallowInterceptTouchEvent(true)
            }
        })
        FragmentUtil.callFragmentNoBackByResID(context, campaignIntroFragment, R.id.containerCampaignIntro)
    }

    /**
     * Save campaign every 15s
     */
    private fun startAutoSave() {
        // Clears any pending run first, so repeated calls never leave two save loops running.
        stopAutoSave()
        // Auto-save runs only for an existing campaign (id not 0) and never in add-audience mode.
        if (mCampaignId != 0L && !mIsAddAudience) {
            mHandlerAutoSave = Handler(Looper.getMainLooper())
            val runnable = Runnable {
                // Once the fragment is detached the run neither saves nor reposts, which ends the
                // loop.
                if (isAdded) {
                    DebugLog.d(TAG, "Auto Save start")
                    updateCampaign(false, false, false)
                    // Reposts through the field rather than the local value, so after stopAutoSave
                    // nulls it a run in progress does not schedule another.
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
        var interviewParams = mCampaign.interviewParams ?: InterviewParams()

        val id = keyValueObject.tag.toString()
        when (keyValueObject.typeSpinner) {
            AppParams.SpinnerType.SPINNER_HOURS.ordinal -> {
                mHour = id
                // Hour and AM/PM are picked separately, so the time is rebuilt from both parts
                // after either one changes. The part not yet picked is still an empty string.
                mCampaign.timeStr = DateParser.convert12hTo24h("$mHour $mAMPM")
                isErrorSchedule(!validDateTimeZone())
            }

            AppParams.SpinnerType.SPINNER_AM_PM.ordinal -> {
                mAMPM = id
                mCampaign.timeStr = DateParser.convert12hTo24h("$mHour $mAMPM")
                isErrorSchedule(!validDateTimeZone())
            }

            AppParams.SpinnerType.SPINNER_TYPE_CAMPAIGN.ordinal -> {
                mCampaign.campaignType = NumberUtil.convertIntSafe(id)
                initCampaignType(NumberUtil.convertIntSafe(id))
            }

            AppParams.SpinnerType.SPINNER_CONVERSATION.ordinal -> {
                // A conversation and a rating are mutually exclusive; picking one resets the other
                // to 0.
                mCampaign.ratingId = 0
                mCampaign.conversationId = NumberUtil.convertIntSafe(id)
                getCampaignIntroView()?.setIntroText(getMessageFromConversation(mCampaign.conversationId ?: 0))
                getConversationLanguages(NumberUtil.convertIntSafe(id), keyValueObject.string, false)
            }

            AppParams.SpinnerType.SPINNER_RATING.ordinal -> {
                mCampaign.conversationId = 0
                mCampaign.ratingId = NumberUtil.convertIntSafe(id)
                var message = getMessageFromRating(NumberUtil.convertIntSafe(id))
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
                val attendees = interviewParams.attendingIds ?: ArrayList()
                // Only one attendee is kept: the list is cleared before the picked id is added.
                attendees.clear()
                attendees.add(NumberUtil.convertLongSafe(id).toString())
                interviewParams.attendingIds = attendees
                mCampaign.interviewParams = interviewParams
            }

            AppParams.SpinnerType.SPINNER_INTERVIEW_HOURS.ordinal -> {
                // Adds the picked value times 60 to the stored duration instead of replacing it.
                // With 30 stored and 2 picked, the result is 150.
                interviewParams.interviewDuration =
                    (interviewParams.interviewDuration ?: 0L) + NumberUtil.convertLongSafe(id) * 60
                mCampaign.interviewParams = interviewParams
            }

            AppParams.SpinnerType.SPINNER_MINUTES.ordinal -> {
                // Also adds to the stored duration. With 150 stored and 15 picked, the result is
                // 165.
                interviewParams.interviewDuration =
                    (interviewParams.interviewDuration ?: 0L) + NumberUtil.convertLongSafe(id)
                mCampaign.interviewParams = interviewParams
            }

            AppParams.SpinnerType.SPINNER_EVENT.ordinal -> {
                mCampaign.eventId = NumberUtil.convertLongSafe(id)
            }
        }
        // Validation and the language view are refreshed only while the campaign is in COMPOSE
        // status.
        if (mCurrentStatus == DefaultList.StatusType.COMPOSE.ordinal) {
            validateCampaign(mCurrentStatus, keyValueObject.typeSpinner)
            addLanguagesView()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (arguments?.containsKey(CAMPAIGN_ID) == true) {
                mCampaignId = arguments?.getLong(CAMPAIGN_ID) ?: 0L
                // An id of 0 means a new campaign, so the message shown after it is sent reads
                // "created" instead of "send successful".
                mMessageCampaign = if (mCampaignId != 0L) {
                    context.string(R.string.send_successful)
                } else {
                    context.string(R.string.campaign_is_created)
                }
                mCampaign.id = mCampaignId
            }
            arguments?.containsKey(NEW_CANDIDATE)
            if (arguments?.containsKey(ADD_AUDIENCE) == true) {
                // Add-audience mode hides the intro editing state and turns off both auto-save and
                // saving on focus loss.
                mIsAddAudience = arguments?.getBoolean(ADD_AUDIENCE) ?: false
            }
            if (arguments?.containsKey(DUPLICATION) == true) {
                mIsDuplication = arguments?.getBoolean(DUPLICATION) ?: false
            }
        }
    }

    override fun getViewBinding(): FragmentCampaignNewBinding {
        return FragmentCampaignNewBinding.inflate(layoutInflater)
    }
}

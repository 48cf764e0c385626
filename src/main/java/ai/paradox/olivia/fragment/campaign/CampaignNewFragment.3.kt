package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.databinding.FragmentCampaignNewBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.calendar.DatePickerFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.view.TimeZoneFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.Filter
import ai.paradox.olivia.model.campains.init.Init
import ai.paradox.olivia.model.campains.init.ToAudience
import ai.paradox.olivia.model.companysuper.CandidateLanguage
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.view.Gravity
import android.view.View
import butterknife.OnClick
import butterknife.Optional
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

import org.apache.commons.lang.StringUtils

class CampaignNewFragment : BaseBindingFragment<FragmentCampaignNewBinding>(), SpinnerListener {
    private var mCampaignId: Long = 0
    private var mCurrentStatus: Int = 0
    private var mInitCampaign: Init? = null
    private var mIsAddAudience: Boolean = false
    private var mStatusCampaign: List<CommonObject> = ArrayList()
    /**
     * Audience types offered to the picker, in this order.
     */
    private val mAudienceType: ArrayList<Int> = arrayListOf(AudienceType.CANDIDATES.value, AudienceType.USERS.value)
    private var mHour: String = ""
    private var mAMPM: String = ""
    var mCampaign: Campaign = Campaign()
    var mAudiences: List<ToAudience> = arrayListOf()
    private var mRoles: ArrayList<CommonObject> = arrayListOf()

    /**
     * These values are what gets stored in filter.audienceType and compared when building the
     * confirmation text.
     */
    enum class AudienceType(val value: Int) {
        CANDIDATES(1),
        USERS(2)
    }

    @Optional
    @OnClick(R.id.tvCampaignNewSend)
    fun sendMessage() {
        // The current step must validate before the campaign is saved and the test-send dialog
        // opens with it.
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
        // The schedule step never advances. It checks the date and time zone and, when they are
        // valid, asks for confirmation before sending.
        if (mCurrentStatus == DefaultList.StatusType.SCHEDULE.ordinal) {
            validDateScheduleTime()
        } else {
            val validateCampaign = validateCampaign(mCurrentStatus, null)
            if (isTablet()) {
                // On tablet, if the next step is already marked selected, the current step is
                // shown again without validating or advancing. Otherwise validation decides
                // between moving on and flagging the current step with "Error".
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
                // On tablet the campaign is saved whether or not validation passed. On phone it is
                // saved only after a valid step.
                updateCampaign(false, false, false)
            } else {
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
        Util.hideKeyboard(activity)
        val listSelected = ArrayList<Int>()
        mRoles.forEach {
            if (it.selected) {
                // Each role id is held as text in des and converted to Int here.
                listSelected.add(NumberUtil.convertIntSafe(it.des))
            }
        }
        val bottomSheetFragment = CampaignAudienceActionFragment.newInstance(mAudienceType, mInitCampaign?.userRoles, listSelected)
        bottomSheetFragment.setAudienceActionListener(object : CampaignAudienceActionFragment.AudienceActionListener {
            override fun onAudienceClick(audienceType: Int, roles: ArrayList<CommonObject>?) {
                // Reuses the existing filter so its other fields survive. Roles are replaced only
                // when the picker returns a non-null list.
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
                // initListField runs only when no roles were selected before the picker opened.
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
        val fragment = DatePickerFragment.newInstance(binding?.spinnerCampaignScheduleDatetime?.text?.toString()
                ?: "", mCampaign.timeStr
                ?: "")
        fragment.setDateTimeListener(object : DatePickerFragment.DateTimeListener {
            override fun onDateSet(cal: Calendar) {
                // The campaign keeps the date as yyyy-MM-dd, while the field shows MM/dd/yyyy.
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
        val fragment = TimeZoneFragment.newInstance(mCampaign.tzStr ?: "")
        fragment.setTimeZoneListener(object : TimeZoneFragment.TimeZoneListener {
            override fun timeZoneSelect(key: String, value: String, shortName: String) {
                mCampaign.tzStr = key
                binding?.spinnerCampaignScheduleTimeZone?.text = value
                isErrorSchedule(!validDateTimeZone())
            }
        })
        // On phone the picker replaces content in containerNoFooter. On tablet it opens as a popup
        // anchored to the spinner.
        if (!isTablet()) {
            FragmentUtil.callFragmentByResId(context, fragment, R.id.containerNoFooter)
        } else {
            fragment.showPopupByDevice(activity, binding?.spinnerCampaignScheduleTimeZone, true)
        }
    }

    /**
     * Returns whether the schedule is valid. When mIsAddAudience is set, the time check is
     * skipped. An empty time zone fails without parsing. Otherwise "<dateStr> <mHour> <mAMPM>" is
     * checked against tzStr.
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
            // The singular term is used for 0 or 1 recipients and the plural otherwise. For
            // example, 3 candidates gives "3 candidates" in bold. Only the user term is
            // capitalized.
            val audienceTerm = if (mAudiences.size <= 1) context.string(R.string.user) else context.string(R.string.users)
            val candidateTerm = if (mAudiences.size <= 1) context.string(R.string.candidate)
                    else context.string(R.string.candidates)
            val audienceCount = WordUtils.addStrongText("${mAudiences.size} ${
                if (mCampaign.filter?.audienceType == CampaignNewFragment.AudienceType.CANDIDATES.value) candidateTerm else WordUtils.capitalize(audienceTerm)}")
            val fragmentDialog = ConfirmDialogNotSaveFragment.newInstance(context.string(R.string.confirm_campaign),
                    context.string(R.string.you_are_about_to_send_this_campaign_to_b_s_b_campaigns_within_15_minutes_of_the_scheduled_time_cannot_be_edited_rescheduled_or_deleted_br_br_by_clicking_confirm_schedule_you_confirm_that_for_each_contact_included_in_this_campaign_list_all_appropriate_consents_have_been_obtained_from_the_message_recipient_as_required_by_applicable_law_if_you_cannot_provide_such_confirmation_you_must_not_move_forward_with_this_campaign)
                            .formatString(audienceCount),
                    context.string(R.string.cancel), context.string(R.string.confirm))
            fragmentDialog.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
                override fun actionYes() {
                    // Confirming marks the campaign as scheduled and not a draft before it is
                    // saved with the first flag set.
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

    private fun callLanguageFragment() {
        val fragment = CampaignLanguagesFragment.newInstance(mInitCampaign?.languages)
        fragment.setLanguageListener(object : CampaignLanguagesFragment.LanguageListener {
            override fun languageSelect(list: ArrayList<CandidateLanguage>, langCountNew: Int) {
                mInitCampaign?.languages = list
                addLanguagesView()
                if (langCountNew > 0) {
                    showConfirmLanguageSelect(langCountNew)
                }
                // The updated language list is saved under mCampaignId right after the local copy
                // changes.
                saveCampaignLanguage(mCampaignId, list)

                // Scrolls the language strip to its right end after 500 ms.
                binding?.hSCVCampaignNewLanguages?.postDelayed({
                    binding
                            ?.hSCVCampaignNewLanguages?.fullScroll(View.FOCUS_RIGHT)
                }, 500)

                binding?.imgCampaignNewNext?.visibility = if (binding?.hSCVCampaignNewLanguages?.canScrollVertically(1) == false)
                    View.GONE else View.VISIBLE
                // The strip is start-aligned when either arrow is visible and centered otherwise.
                binding?.llCampaignNewLanguages?.gravity = if (binding?.imgCampaignNewNext?.visibility == View.VISIBLE ||
                        binding?.imgCampaignNewPre?.visibility == View.VISIBLE)
                    Gravity.START else Gravity.CENTER
            }
        })
        mainActivity()?.showBottomSheet(fragment)
    }

}

package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentCampaignNewBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import java.util.Calendar

import org.apache.commons.lang.StringUtils

// This excerpt of CampaignNewFragment covers the channel tab selection, the schedule hour
// and AM/PM spinners, back navigation and the campaign status list. Members used here but
// declared elsewhere in the class:
//   private fun getCampaignIntroView(): CampaignIntroFragment?
//   private fun validateCampaign(currentStatus: Int, typeSpinner: Int?): Boolean
//   private fun viewStatusCampaign(status: Int)
//   private fun updateCampaign(isForce: Boolean, updateChangeAudienceType: Boolean, changeLang: Boolean)
class CampaignNewFragment : BaseBindingFragment<FragmentCampaignNewBinding>(), SpinnerListener {

    private var mCurrentCal: Calendar = Calendar.getInstance()
    private var mCurrentStatus: Int = 0
    private var mHour: String = ""
    private var mAMPM: String = ""
    private var mStatusCampaign = mutableListOf<CommonObject>()

    private var mIsAddAudience = false

    var mCampaign: Campaign = Campaign()

    /**
     * These values are the channel codes passed to selectSMSEmail.
     */
    enum class ChanelType(val value: Int) {
        SMS(1), EMAIL(2)
    }

    /**
     * Highlights the tapped tab, resets the other, and tells the intro view the channel (SMS 1,
     * Email 2). Unknown ids and a missing context change nothing.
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

    private fun setDataForHour() {
        val listHours = DefaultList.listTimeSpinnerNoAMPM
        var indexH = 0
        // With the pattern "hh:mm aa", a time like 09:30 PM splits into ["09:30", "PM"]. The first
        // part holds hours and minutes, not just the hour.
        val timeS = DateParser.format(mCurrentCal.time, "hh:mm aa", false, null).split(" ")
        // If the text has no space, the spinner falls back to position 0 and mHour keeps its
        // previous value.
        if (timeS.size > 1){
            mHour = timeS[0]
            indexH = Util.indexByKeyHashMap(mHour, listHours)
        }
        Util.setDataFoSpinner(
            context, binding?.spinnerCampaignScheduleHour, listHours, indexH,
            AppParams.SpinnerType.SPINNER_HOURS.ordinal, this, false)
    }

    private fun setDataForAmPm() {
        val listApm = DefaultList.listAMPM(context)
        var indexApm = 0
        val timeS = DateParser.format(mCurrentCal.time, "hh:mm aa", false, null).split(" ")
        // Same split as setDataForHour; the AM/PM marker is the second part. If it is missing,
        // position 0 is used and mAMPM is left unchanged.
        if (timeS.size > 1){
            mAMPM = timeS[1]
            indexApm = Util.indexByKeyHashMap(mAMPM, listApm)
        }
        Util.setDataFoSpinner(
            context, binding?.spinnerCampaignScheduleAPM, listApm, indexApm,
            AppParams.SpinnerType.SPINNER_AM_PM.ordinal, this, false)
    }

    private fun back() {
        FragmentUtil.removeFragment(mainActivity(), getCampaignIntroView())
        // On tablet the campaign list is rebuilt in R.id.container. This happens only when a
        // default menu item is stored; otherwise only the intro fragment is removed.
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
            activity?.let { backPressed(it) }
            // The list in containerNoHeader is reloaded only after the schedule action. It opens
            // on the Active segment when audience was added, and on Scheduled otherwise.
            if (mCampaign.mIsScheduleClick) {
                val fragment = activity?.supportFragmentManager?.findFragmentById(
                    R.id.containerNoHeader) as? CampaignsFragment
                fragment?.reloadCampaigns(
                    if (mIsAddAudience) DefaultList.CampaignTypeSegment.ACTIVE.ordinal else DefaultList.CampaignTypeSegment.SCHEDULED.ordinal
                )
            }
        }
    }

    private fun addStatusCampaignView(currentStatus: Int) {
        // Set before the loop, because the tablet branch and the viewStatusCampaign call after the
        // loop read mCurrentStatus, not the parameter.
        mCurrentStatus = currentStatus
        // The list is rebuilt from scratch on every call, including the calls made from the click
        // handlers. Without this, each redraw would append a duplicate set of steps.
        binding?.llCampaignNewStatus?.removeAllViews()
        for (i in mStatusCampaign.indices) {
            val status = mStatusCampaign[i]
            val view = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_campaign_status, null)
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
                // Step numbers are shown 1-based: type 0 is labelled "1".
                tvCampaignStatusNoSelect?.text = (status.type + 1).toString()
            }
            view?.setOnClickListener {
                // Only the next step or an earlier one can be opened
                if (status.type - currentStatus == 1 || status.type - currentStatus < 0) {
                    val isValidStatus = validateCampaign(currentStatus, null)
                    if (isTablet()) {
                        // On tablet, opening an unselected step marks the step before it (i - 1)
                        // as done only if validation passes. On failure that step gets a non-empty
                        // des, so the redraw shows its error icon and red name. Nothing happens
                        // when i is 0.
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
                        // On tablet the campaign is saved after every allowed click, even when
                        // validation failed. On phone it is saved only when the step is valid.
                        updateCampaign(false, false, false)
                    } else {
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
        // Conversation campaigns always hide the language icon, overriding the check above.
        if (mCampaign.campaignType == AppParams.CampaignType.CONVERSATION.value) {
            binding?.imgCampaignNewLanguage?.visibility = View.GONE
        }
        // Only the SCHEDULE step changes the button. It reads "send" when audience was added and
        // "schedule" otherwise; every other step reads "next".
        binding?.tvCampaignNewNext?.text = string(context,
            if (currentStatus == DefaultList.StatusType.SCHEDULE.ordinal)
                if (mIsAddAudience) R.string.send
                else R.string.schedule
            else R.string.next
        )
    }
}

/*
 * A settings card that switches the interview scheduling timeline on or off and edits its earliest
 * and latest bounds. All edits go into the inherited schedulingSetting object.
 * setInterviewSettingData gives both timeline items their selectable options, and initData pushes
 * the stored switch state and values into the views. Every edit from either item is written back
 * and followed by checkError, which shows one shared error message and flags both items together.
 * Turning the switch off resets the timelines to their defaults, redraws them, revalidates and
 * posts "ERROR_SCHEDULING" on the default EventBus.
 */
package ai.paradox.olivia.fragment.scheduling.view.setting

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.ItemSchedulingTimelinesSettingViewBinding
import ai.paradox.olivia.fragment.scheduling.view.base.OptionsSettingBaseView
import ai.paradox.olivia.model.interviewnew.SchedulingSetting
import ai.paradox.olivia.model.scheduling.itvsetting.ItvSetting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo

import org.greenrobot.eventbus.EventBus

class SchedulingTimelinesSettingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : OptionsSettingBaseView<ItemSchedulingTimelinesSettingViewBinding>(
    R.string.scheduling_timelines,
    R.string.customize_the_earliest_and_latest_time_frame_in_which_this_interview_can_be_scheduled,
    context, attrs
) {

    private var interviewSetting: ItvSetting? = null

    /**
     * The layout is inflated with attachToRoot false, so it is not added to this view here;
     * attaching it is left to the caller.
     */
    override fun getChildViewBinding(): ItemSchedulingTimelinesSettingViewBinding {
        return ItemSchedulingTimelinesSettingViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
    }

    override fun initListener() {
        super.initListener()
        childBinding?.apply {
            // Each change stores three things: the number, the chosen option's value as the unit,
            // and the option itself. The error check then runs again, because min and max are
            // judged as a pair.
            itemMinimumTimeline?.setOnChangeSchedulingTimeline { value, timelineSetting ->
                schedulingSetting?.schedTimelineMin = value
                schedulingSetting?.schedTimelineMinUnit = timelineSetting.value
                schedulingSetting?.schedulingTimelineMinSetting = timelineSetting
                checkError()
            }
            itemMaximumTimeline?.setOnChangeSchedulingTimeline { value, timelineSetting ->
                schedulingSetting?.schedTimelineMax = value
                schedulingSetting?.schedTimelineMaxUnit = timelineSetting.value
                schedulingSetting?.schedulingTimelineMaxSetting = timelineSetting
                checkError()
            }
        }
    }

    override fun initData(schedulingSetting: SchedulingSetting?) {
        binding?.swSettingToggle?.isChecked = schedulingSetting?.schedTimelineOn.isTrue()
        childBinding?.apply {
            itemMinimumTimeline?.run {
                // For each item the option is applied first, then the number.
                setCurrentSchedulingTimelineSetting(schedulingSetting?.schedulingTimelineMinSetting)
                setTimeValue(schedulingSetting?.schedTimelineMin)
            }
            itemMaximumTimeline?.run {
                setCurrentSchedulingTimelineSetting(schedulingSetting?.schedulingTimelineMaxSetting)
                setTimeValue(schedulingSetting?.schedTimelineMax)
                // Only the maximum field gets the Done keyboard action; the minimum item keeps its
                // own.
                setImeOption(EditorInfo.IME_ACTION_DONE)
            }
        }
    }

    /**
     * The option lists are passed through unchanged, so a null setting hands null lists to both
     * items.
     */
    fun setInterviewSettingData(interviewSetting: ItvSetting?) {
        this.interviewSetting = interviewSetting
        childBinding?.apply {
            itemMinimumTimeline?.setSchedulingTimelineSettings(interviewSetting?.schedulingTimelineMinSettings)
            itemMaximumTimeline?.setSchedulingTimelineSettings(interviewSetting?.schedulingTimelineMaxSettings)
        }
    }

    /**
     * After the base class handles the toggle, the on/off flag is stored. Resetting, revalidating
     * and posting the event happen only when the switch is turned off.
     */
    override fun onSettingStatusChanged(isCheck: Boolean) {
        super.onSettingStatusChanged(isCheck)
        this.schedulingSetting?.schedTimelineOn = isCheck
        if (!isCheck) {
            // Reset the timelines to their defaults and refresh the views with the same setting
            this.initData(this.schedulingSetting?.apply { updateTimelineFromDefault() })
            checkError()
            // The event is a plain String, so only subscribers to String events receive it.
            EventBus.getDefault().post("ERROR_SCHEDULING")
        }
    }

    /**
     * errorMsg is null when there is no setting. isInValid is true only for a non-null, non-empty
     * message: an empty string hides the error and clears both items.
     */
    fun checkError() {
        val errorMsg = schedulingSetting?.isSchedTimeLineInValid(context)
        val isInValid = errorMsg?.isNotEmpty() == true
        childBinding?.tvTimelineError?.run {
            setErrorText(errorMsg)
            setVisible(isInValid)
        }
        // A missing binding gives a null entry, which it?. skips.
        listOf(
            childBinding?.itemMinimumTimeline,
            childBinding?.itemMaximumTimeline
        ).forEach { it?.handleError(isInValid) }
    }
}

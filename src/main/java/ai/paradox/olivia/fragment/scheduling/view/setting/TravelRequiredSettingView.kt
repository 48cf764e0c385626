/*
 * A switch-only setting that mirrors the travel-required flag on the inherited schedulingSetting.
 * initData shows the stored value, and onSettingStatusChanged writes the switch state back.
 */
package ai.paradox.olivia.fragment.scheduling.view.setting

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.scheduling.view.base.NormalSettingBaseView
import ai.paradox.olivia.model.interviewnew.SchedulingSetting

import android.content.Context
import android.util.AttributeSet

class TravelRequiredSettingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : NormalSettingBaseView(
    R.string.travel_required,
    R.string.does_the_candidate_need_to_travel_to_attend_this_interview_by_choosing_this_option_name_will_present_times_according_to_standard_travel_interview_scheduling_timelines,
    context, attrs
) {
    override fun onSettingStatusChanged(isCheck: Boolean) {
        // Nothing is stored when schedulingSetting is null.
        this.schedulingSetting?.itvTravelRequired = isCheck
    }

    override fun initData(schedulingSetting: SchedulingSetting?) {
        // The cast as? Boolean makes a null or non-Boolean value show as unchecked rather than
        // throw.
        binding?.swSettingToggle?.isChecked = schedulingSetting?.itvTravelRequired as? Boolean ?: false
    }
}

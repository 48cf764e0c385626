/*
 * Shows a single toggle that mirrors the scheduling setting's private calendar event flag.
 * initData sets the switch from the flag, and each toggle change writes the flag back.
 */
package ai.paradox.olivia.fragment.scheduling.view.setting

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.scheduling.view.base.NormalSettingBaseView
import ai.paradox.olivia.model.interviewnew.SchedulingSetting

import android.content.Context
import android.util.AttributeSet

class PrivateCalendarEventSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : NormalSettingBaseView(
    R.string.private_calendar_event,
    R.string.mark_this_interviews_calendar_event_as_private,
    context,
    attrs
) {

    /**
     * Only the flag is written here; no base-class handling is called.
     */
    override fun onSettingStatusChanged(isCheck: Boolean) {
        schedulingSetting?.privateCalendarEventOn = isCheck
    }

    // region implement
    override fun initData(schedulingSetting: SchedulingSetting?) {
        // A null setting or a non-Boolean value shows the toggle as off.
        binding?.swSettingToggle?.isChecked = schedulingSetting?.privateCalendarEventOn as? Boolean ?: false
    }
    // endregion
}

/*
 * A switch-only setting that mirrors generateVirtualUrl on the inherited schedulingSetting.
 * initData shows the stored flag, and toggling writes it back.
 */
package ai.paradox.olivia.fragment.scheduling.view.setting

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.scheduling.view.base.NormalSettingBaseView
import ai.paradox.olivia.model.interviewnew.SchedulingSetting

import android.content.Context
import android.util.AttributeSet

class VirtualItvUrlSettingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : NormalSettingBaseView(
    R.string.virtual_interview_url,
    R.string.generate_a_virtual_interview_url_for_this_interview,
    context, attrs
) {

    override fun onSettingStatusChanged(isCheck: Boolean) {
        // Nothing is stored when schedulingSetting is null.
        this.schedulingSetting?.generateVirtualUrl = isCheck
    }

    override fun initData(schedulingSetting: SchedulingSetting?) {
        // A null or non-Boolean value falls back to unchecked.
        binding?.swSettingToggle?.isChecked = schedulingSetting?.generateVirtualUrl as? Boolean ?: false
    }

}

/*
 * A settings row whose switch is labelled from titleResId, with a description below it; subclasses
 * react to the switch through onSettingStatusChanged. On attach, initView sets both texts and then
 * initListener registers the change listener. setSettingData stores the SchedulingSetting and
 * passes it to the subclass's initData. setEnableSetting records the enabled flag and forwards it
 * to the switch.
 */
package ai.paradox.olivia.fragment.scheduling.view.base

import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.setSwitchEnable
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.LinearLayoutCustom
import ai.paradox.olivia.databinding.LayoutSchedulingSettingBaseViewBinding
import ai.paradox.olivia.interfaces.InitLayoutInterface
import ai.paradox.olivia.model.interviewnew.SchedulingSetting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton

import androidx.annotation.StringRes

abstract class NormalSettingBaseView(
    @StringRes private val titleResId: Int,
    @StringRes private val descriptionResId: Int,
    context: Context,
    attrs: AttributeSet
) : LinearLayoutCustom<LayoutSchedulingSettingBaseViewBinding>(context, attrs),
    InitLayoutInterface<LayoutSchedulingSettingBaseViewBinding> {

    var parentView: View? = null
    /**
     * Anyone can read it, but only subclasses can set it; it holds the last value passed to
     * setSettingData and may be null.
     */
    var schedulingSetting: SchedulingSetting? = null
        protected set
    /**
     * Starts as true and changes only through setEnableSetting.
     */
    protected var isSettingEnable = true

    override fun getViewBinding(): LayoutSchedulingSettingBaseViewBinding =
        LayoutSchedulingSettingBaseViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initView()
        initListener()
    }

    fun setSettingData(schedulingSetting: SchedulingSetting?) {
        this.schedulingSetting = schedulingSetting
        initData(schedulingSetting)
    }

    fun setVisibleSetting(isVisible: Boolean, isSettingReset: Boolean = true) {
        setVisible(isVisible)
        // Hiding the row with the default isSettingReset unchecks the switch; if it was checked,
        // the registered listener then calls onSettingStatusChanged(false). Showing the row again
        // does not re-check it.
        if (isVisible.not() && isSettingReset) {
            binding?.swSettingToggle?.isChecked = false
        }
    }

    abstract fun initData(schedulingSetting: SchedulingSetting?)

    open fun setEnableSetting(isEnable: Boolean) {
        isSettingEnable = isEnable
        binding?.swSettingToggle?.setSwitchEnable(isEnable)
    }

    private val settingToggleChangedListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            this.onSettingStatusChanged(isChecked)
        }

    abstract fun onSettingStatusChanged(isCheck: Boolean)

    fun setAiName(aiName: String?){
        // Formats the description's current text with aiName, using an empty string when the text
        // is null. initView resets the description from descriptionResId on attach, which replaces
        // any formatted text set before attach.
        binding?.tvDescription?.text = formatString( binding?.tvDescription?.text?.toString() ?: "",aiName)

    }

    override fun initListener() {
        binding?.swSettingToggle?.setOnCheckedChangeListener(settingToggleChangedListener)
    }

    override fun initView() {
        binding?.swSettingToggle?.text = string(context, titleResId)
        binding?.tvDescription?.text = string(context, descriptionResId)
    }
}

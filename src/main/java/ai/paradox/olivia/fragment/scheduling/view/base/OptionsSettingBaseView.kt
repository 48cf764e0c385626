/*
 * Adds an options panel to the toggle row. initView places the lazily built child binding's root
 * inside containerView, and the switch expands the container when checked and collapses it when
 * unchecked. setEnableSetting also passes the enabled state to the child controls for the two
 * child binding types it checks; any other binding type only has its switch changed.
 */
package ai.paradox.olivia.fragment.scheduling.view.base

import ai.paradox.olivia.databinding.ItemSchedulingTimelinesSettingViewBinding
import ai.paradox.olivia.databinding.ItemSettingOneSelectBinding
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.ViewUtil

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding

abstract class OptionsSettingBaseView<ChildVBinding : ViewBinding>(
    @StringRes titleResId: Int,
    @StringRes descriptionResId: Int,
    context: Context,
    attrs: AttributeSet
) : NormalSettingBaseView(titleResId, descriptionResId, context, attrs) {

    /**
     * Created by getChildViewBinding on first read and cached; only subclasses may replace it.
     */
    var childBinding: ChildVBinding? = null
        get() {
            if (field == null) {
                field = getChildViewBinding()
            }
            return field
        }
        protected set

    override fun setEnableSetting(isEnable: Boolean) {
        // The base call runs first, recording isSettingEnable and updating the switch, before the
        // matching child controls are enabled or disabled.
        super.setEnableSetting(isEnable)
        if (childBinding is ItemSettingOneSelectBinding) {
            ViewUtil.enDisable((childBinding as? ItemSettingOneSelectBinding)?.selectView, isEnable)
        } else if (childBinding is ItemSchedulingTimelinesSettingViewBinding) {
            (childBinding as? ItemSchedulingTimelinesSettingViewBinding)?.apply {
                arrayOf(itemMinimumTimeline,itemMaximumTimeline).forEach {
                    it?.toggleInteract(isEnable)
                }
            }
        }
    }

    abstract fun getChildViewBinding(): ChildVBinding

    /**
     * Also reached when setVisibleSetting unchecks a checked switch, which collapses the panel.
     */
    override fun onSettingStatusChanged(isCheck: Boolean) {
        if (isCheck) {
            EffectUtil.expand(binding?.containerView)
        } else {
            EffectUtil.collapse(binding?.containerView)
        }
    }

    override fun initView() {
        // The base initView sets the switch and description texts before the child root is added
        // to the container.
        super.initView()
        ViewUtil.addView(binding?.containerView, childBinding?.root)
    }
}

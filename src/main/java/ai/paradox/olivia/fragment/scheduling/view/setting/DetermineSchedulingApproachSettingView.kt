/*
 * Shows the sequential scheduling approach held in a SchedulingSetting as a single drop-down row,
 * and lets the user change it. The label map turns stored integer values into localized names and
 * back. initData shows the current label. The popup listener writes the chosen value into
 * schedulingSetting, updates the row and posts an EventBus string. initView hides the toggle and
 * inner title, and initListener opens the popup or the more-info dialog.
 */
package ai.paradox.olivia.fragment.scheduling.view.setting

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.MapExtension
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemSettingOneSelectBinding
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.fragment.scheduling.DetermineSchedulingMoreInfoDialogFragment
import ai.paradox.olivia.fragment.scheduling.view.base.OptionsSettingBaseView
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.interviewnew.SchedulingSetting
import ai.paradox.olivia.utils.EffectUtil

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.fragment.app.FragmentActivity

import org.greenrobot.eventbus.EventBus

class DetermineSchedulingApproachSettingView(context: Context, attrs: AttributeSet) :
    OptionsSettingBaseView<ItemSettingOneSelectBinding>(
        R.string.determine_scheduling_approach,
        R.string.select_how_name_should_look_for_available_times_and_present_times_to_the_candidates,
        context, attrs
    ) {
    /**
     * Keys are the enum's stored values and values are their localized names. The popup answers
     * with a name, so this map is also used to turn it back into a value.
     */
    private val schedulingApproachMap = Scheduling.ItvSequentialType.values().associate {
        it.value to context.string(it.nameResId)
    }

    override fun getChildViewBinding(): ItemSettingOneSelectBinding =
        ItemSettingOneSelectBinding.inflate(LayoutInflater.from(context))

    /**
     * Nothing is shown unless the view's context is a FragmentActivity.
     */
    private fun showSchedulingApproachPopup() {
        (context as? FragmentActivity)?.let {
            // Options use the same enum order and strings as the label map, so every answer has a
            // key in it.
            val options = arrayListOf<CommonObject>()
            Scheduling.ItvSequentialType.values().forEach {
                options.add(CommonObject(context.string(it.nameResId)))
            }

            val listener = object : SelectPopupFragment.SelectListener {
                override fun itemSelect(answer: String) {
                    // An unset approach counts as value 0. Picking the label already shown changes
                    // nothing and posts no event.
                    if (answer != schedulingApproachMap[schedulingSetting?.sequentSchedulingApproach ?: 0]) {
                        schedulingSetting?.sequentSchedulingApproach = with(MapExtension) { schedulingApproachMap.getKey(answer) }
                        childBinding?.selectView?.textView?.text = answer
                        // Posted only after a real change.
                        EventBus.getDefault().post("CHANGE_CONFIRM_SCHEDULE_TEXT")
                    }
                }
            }

            val fragment = SelectPopupFragment.newInstance(options, SelectType.DROP_DOWN, false)
            fragment.setParentView(parentView)
            // Pre-checks the current label, or the label of value 0 when unset.
            fragment.setDefaultValueForDropDown(schedulingApproachMap[schedulingSetting?.sequentSchedulingApproach ?: 0], SelectAdapter.ItemType.CHECK)
            fragment.setDropdownIcon(childBinding?.selectView?.dropDownIcon)
            fragment.addSelectListener(listener)
            fragment.showPopupByDevice(it, childBinding?.selectView)
        }
    }

    private fun showMoreInfoDialog() {
        (context as? FragmentActivity)?.let {
            DetermineSchedulingMoreInfoDialogFragment().show(it.supportFragmentManager, null)
        }
    }

    override fun initData(schedulingSetting: SchedulingSetting?) {
        // Reads the parameter, not the field. A null setting shows value 0's label, or nothing if
        // no enum entry has value 0.
        childBinding?.selectView?.textView?.text = schedulingApproachMap[schedulingSetting?.sequentSchedulingApproach ?: 0]
    }

    override fun initListener() {
        // Base listeners are attached first.
        super.initListener()

        childBinding?.selectView?.onClick {
            showSchedulingApproachPopup()
        }

        childBinding?.llInfoView?.onClick {
            showMoreInfoDialog()
        }
    }

    override fun initView() {
        super.initView()

        binding?.tvSettingTitle?.setText(context.string(R.string.determine_scheduling_approach))
        EffectUtil.expand(binding?.containerView)
        binding?.tvSettingTitle?.visible()
        binding?.swSettingToggle?.gone()
        childBinding?.tvTitle?.gone()
        childBinding?.tvInfoText?.setText(context.string(R.string.more_info))
    }
}

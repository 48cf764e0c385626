/*
 * Edits the rescheduling limits of a scheduling setting through a toggle and two dropdown rows.
 * initData fills the toggle and both rows' text from the setting, and initListener wires each row
 * to a popup. A pick in a popup writes the matching map key, converted to a number, back into
 * schedulingSetting. The second row is a separately inflated binding, created lazily and added to
 * the container in initView. The toggle and enable state pass through the base class before this
 * class applies them to that row.
 */
package ai.paradox.olivia.fragment.scheduling.view.setting

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.MapExtension
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setPaddingOnly
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.SelectCustomView
import ai.paradox.olivia.databinding.ItemSettingOneSelectBinding
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.fragment.scheduling.view.base.OptionsSettingBaseView
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.interviewnew.SchedulingSetting
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.ViewUtil

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.fragment.app.FragmentActivity

import java.util.LinkedHashMap

class LimitReschedulingItvSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : OptionsSettingBaseView<ItemSettingOneSelectBinding>(
    R.string.limit_rescheduling_interviews,
    R.string.customize_the_time_frame_in_which_a_candidate_can_reschedule_this_interview,
    context,
    attrs
) {

    /**
     * Cached binding for the second row; it stays null until the first call to
     * getSecondChildBinding.
     */
    private var secondChildBinding: ItemSettingOneSelectBinding? = null

    /**
     * Inflates on first use and reuses the result afterwards, so initView, initData, the listeners
     * and enable changes all act on the one view that is added to the container; calling
     * getChildViewBinding each time would give a new, detached copy.
     */
    private fun getSecondChildBinding(): ItemSettingOneSelectBinding? {
        if (secondChildBinding == null) {
            secondChildBinding = getChildViewBinding()
        }
        return secondChildBinding
    }

    override fun getChildViewBinding(): ItemSettingOneSelectBinding {
        return ItemSettingOneSelectBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * The second row is outside what the base class manages, so it is enabled or disabled here as
     * well.
     */
    override fun setEnableSetting(isEnable: Boolean) {
        super.setEnableSetting(isEnable)
        ViewUtil.enDisable(getSecondChildBinding()?.selectView, isEnable)
    }

    override fun onSettingStatusChanged(isCheck: Boolean) {
        super.onSettingStatusChanged(isCheck)
        // Only the on/off flag changes; the chosen limits stay in the setting when the toggle is
        // turned off.
        schedulingSetting?.limitItvOn = isCheck
    }

    // region Data
    private val conditionTimeMap: LinkedHashMap<String, String> =
        DefaultList.reschedulingAndCancelingTimeLimit(context)

    /**
     * Keys are each ReschedulingLimitNumber index as a string, which matches the toString() lookup
     * in initData and the key parsed back with convertLongSafe.
     */
    private val limitNumberMap: Map<String, String> =
        Scheduling.ReschedulingLimitNumber.values().associate { it.index.toString() to context.string(it.nameResId) }


    private fun showConditionTimePopup() {
        showLimitTimePopup(
            conditionTimeMap, childBinding?.selectView
        ) { key -> schedulingSetting?.candidateReschedulingLimit = NumberUtil.convertLongSafe(key) }
    }

    private fun showLimitNumberPopup() {
        showLimitTimePopup(
            limitNumberMap, getSecondChildBinding()?.selectView
        ) { key -> schedulingSetting?.candidateReschedulingTimesLimit = NumberUtil.convertLongSafe(key) }
    }

    private fun showLimitTimePopup(
        limitTimeMap: Map<String, String>,
        selectView: SelectCustomView?,
        onItemChanged: (key: String) -> Unit
    ) {
        (context as? FragmentActivity)?.let { activity ->
            val data = limitTimeMap.map { CommonObject(it.value, it.key) }
            // The label shown when the popup opens; it preselects the checked item and lets a
            // re-pick of the same item be ignored.
            val defaultValue = selectView?.textView?.text?.toString()

            val selectPopupListener = object : SelectPopupFragment.SelectListener {
                override fun itemSelect(answer: String) {
                    // Choosing the label already shown leaves both the text and the setting
                    // untouched.
                    if (answer == defaultValue) return
                    selectView?.textView?.text = answer
                    // The key is found by its label; if none matches, the text is still updated
                    // but the setting is not written.
                    val key = with(MapExtension) { limitTimeMap.getKey(answer) }
                    onItemChanged(key ?: return)
                }
            }

            val selectPopup = SelectPopupFragment.newInstance(
                ArrayList(data), SelectType.DROP_DOWN, false
            )
            selectPopup.setDefaultValueForDropDown(defaultValue, SelectAdapter.ItemType.CHECK)
            selectPopup.setDropdownIcon(selectView?.getDropDownIcon())
            selectPopup.addSelectListener(selectPopupListener)
            selectPopup.showPopupByDevice(activity, selectView)
        }
    }

    // endregion

    // region implement
    override fun initData(schedulingSetting: SchedulingSetting?) {
        // A null setting or a non-Boolean flag shows the toggle as off.
        binding?.swSettingToggle?.isChecked = schedulingSetting?.limitItvOn as? Boolean ?: false
        // A null or unknown stored limit finds no map entry, so the row shows no text.
        childBinding?.selectView?.textView?.text =
            conditionTimeMap[schedulingSetting?.candidateReschedulingLimit?.toString()]
        // A missing times limit falls back to UNLIMITED's index, so for example a null value still
        // shows the UNLIMITED label, since the map holds every enum value.
        getSecondChildBinding()?.selectView?.textView?.text =
            limitNumberMap[(schedulingSetting?.candidateReschedulingTimesLimit
                ?: Scheduling.ReschedulingLimitNumber.UNLIMITED.index).toString()]
    }

    override fun initListener() {
        super.initListener()

        childBinding?.selectView?.onClick {
            showConditionTimePopup()
        }

        getSecondChildBinding()?.selectView?.onClick {
            showLimitNumberPopup()
        }
    }

    override fun initView() {
        super.initView()

        childBinding?.tvTitle?.text =
            context.string(R.string.candidates_can_reschedule_interviews)
        childBinding?.llInfoView?.gone()

        getSecondChildBinding()?.tvTitle?.text =
            context.string(R.string.limit_number_of_times_candidates_can_reschedule)
        // Top padding spaces the second row away from the first.
        getSecondChildBinding()?.llContainer?.setPaddingOnly(top = 16f)
        getSecondChildBinding()?.llInfoView?.gone()

        // Runs after super.initView, adding the second row to containerView.
        binding?.containerView?.addView(getSecondChildBinding()?.root)
    }
    // endregion
}

/*
 * Shows interview types as rows and reports taps to a ScheduleTypeListener without changing any
 * selection itself. Each row shows a check icon whose visibility follows the item's selected flag,
 * a 14 dp type icon and the label. To move the check, a caller updates selected and rebinds.
 */
package ai.paradox.olivia.adapter.scheduling

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setInVisible
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.ItemTypeInterviewBinding
import ai.paradox.olivia.model.scheduling.itvsetting.SingleItvType
import ai.paradox.olivia.utils.NumberUtil

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class SchedulingTypeAdapter(private val mContext: Context, indexSelect: Int) :
    BaseAdapter<SingleItvType>() {

    private var mSelectedPosition: Int = indexSelect

    var mScheduleTypeListener: ScheduleTypeListener? = null

    fun setScheduleTypeListener(scheduleTypeListener: ScheduleTypeListener) {
        this.mScheduleTypeListener = scheduleTypeListener
    }

    interface ScheduleTypeListener {
        fun scheduleTypeClick(itv: SingleItvType)
    }

    /**
     * Ids equal positions, so an id stays with an item only while the list order doesn't change.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return RoleChatViewHolder(
            ItemTypeInterviewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class RoleChatViewHolder(val binding: ItemTypeInterviewBinding) : BaseViewHolder(binding.root) {
        override fun bind(data: SingleItvType) {
            binding.apply {
                // The divider appears only on the row at position 2, whatever item that row holds.
                viewLine.setVisible(layoutPosition == 2)
                imgGroupDelete.apply {
                    setImageResource(R.drawable.ic_green_check)
                    setInVisible(data.selected)
                }
                // Both sides are set to 14 dp converted to pixels with the adapter's context.
                imgGroupIcon.layoutParams?.height = NumberUtil.dp(mContext, 14f)
                imgGroupIcon.layoutParams?.width = NumberUtil.dp(mContext, 14f)
                imgGroupIcon.setImageResource(data.iconInterviewType())

                tvGroupName.text = data.label
                // The listener is read when the click happens, so one set after binding still
                // receives taps.
                root.onClick {
                    mScheduleTypeListener?.scheduleTypeClick(data)
                }
            }
        }
    }
}

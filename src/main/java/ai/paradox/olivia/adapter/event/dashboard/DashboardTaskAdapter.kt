/*
 * Shows dashboard tasks as fixed-width cards with a title, a description and a cancel/confirm
 * button pair. Cancel reports the holder's position through removeItemCallback, so the owner
 * decides what to remove. Confirm disables the whole card and passes the item to
 * itemEventListener. bind re-enables the card and applies per-task button text, icon, colours and
 * enabled state from customButtonTask, using defaults wherever it is null.
 */
package ai.paradox.olivia.adapter.event.dashboard

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.checkBlankSetText
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.enableAllView
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.databinding.ItemDashboardTaskDetailBinding
import ai.paradox.olivia.model.event.detail.DashboardTask

import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

class DashboardTaskAdapter : BaseAdapter<DashboardTask>() {

    /**
     * Cancel taps do nothing while this is null. It receives only a position, so changing the data
     * is left to the caller.
     */
    var removeItemCallback: ((position: Int) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding = ItemDashboardTaskDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DashboardTaskViewHolder(binding, parent)
    }

    inner class DashboardTaskViewHolder(
        val binding: ItemDashboardTaskDetailBinding, val parent: ViewGroup
    ) : BaseViewHolder(binding.root) {
        init {
            // Listeners are attached once per holder and read layoutPosition at tap time, so they
            // act on whichever item the holder currently shows.
            binding.faAction.tvCancel?.onClick {
                removeItemCallback?.invoke(layoutPosition)
            }
            binding.root.setOnClickListener(null)
            binding.faAction.tvConfirm?.onClick {
                // Disabling the card first blocks repeat confirms until the next bind turns it
                // back on.
                binding.root.enableAllView(false)
                itemEventListener?.onItemClick(getItem(layoutPosition), layoutPosition)
            }
        }

        override fun bind(data: DashboardTask) {
            binding.apply {
                // Undoes a disable left by an earlier confirm, since holders are reused for other
                // items.
                root.enableAllView(true)
                tvTaskTitle.text = data.title
                tvTaskDes.text = data.description
                faAction.tvCancel?.checkBlankSetText(data.cancelBtnText)
                faAction.tvCancel?.typeface = Typeface.createFromAsset(
                    itemContext.assets, "fonts/OpenSans-Semibold.ttf"
                )
                // A null contentGravity falls back to Gravity.TOP.
                tvTaskDes.gravity = data.contentGravity ?: Gravity.TOP
                faAction.tvConfirm?.let { tv ->
                    tv.checkBlankSetText(data.saveBtnText)
                    tv.icon = itemContext.drawable(data.customButtonTask?.startIconResId ?: 0)
                    tv.iconSize = 12.dp
                    tv.setIconTintResource(R.color.colorNoChat)
                    tv.setBackgroundResource(
                        data.customButtonTask?.backgroundResId ?: R.drawable.bg_25c9d0_radius_14
                    )
                    tv.setTextColor(itemContext.color(data.customButtonTask?.textColor ?: R.color.colorWhite))
                    // The button is enabled unless isDisable is true; a null customButtonTask or a
                    // null flag leaves it enabled.
                    tv.enableAllView(!data.customButtonTask?.isDisable.isTrue())
                }

                root.postLayoutParams {
                    // Phones size the card to 88% of the screen width, truncated: a 1080 px screen
                    // gives 950.4, so 950 px. Tablets use a fixed 400dp.
                    it.width = if (isTablet) 400.dp else parent.resources.displayMetrics.widthPixels.times(0.88).toInt()
                    it.marginStart = if (isTablet) 16.dp else 24.dp
                    // Only the last card gets an end margin, leaving 16dp of space after the final
                    // card.
                    it.marginEnd = if (isLastPosition(layoutPosition)) 16.dp else 0
                    it.topMargin = if (isTablet) 5.dp else 15.dp
                    it.bottomMargin = if (isTablet) 0.dp else 20.dp
                }
            }
        }
    }
}

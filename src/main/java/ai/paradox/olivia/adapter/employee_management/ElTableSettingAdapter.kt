/*
 * Drives a drag-to-reorder list of table columns in which each row can be switched between shown
 * and hidden. ElLineColumn items get a divider row, and all other items get a setting row with a
 * drag handle and a visibility icon. Columns whose id is in staticColumns, and line columns, are
 * fixed: moves onto them are refused, their handle is hidden and their visibility cannot be
 * toggled. A toggle changes isHidden on the item held in the shared dataList and redraws only that
 * row.
 */
package ai.paradox.olivia.adapter.employee_management

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.base.BaseDragAdapter
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.invisible
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.ItemHorizontalLineTextBinding
import ai.paradox.olivia.databinding.ItemMenuReorderBinding
import ai.paradox.olivia.model.el_management.ElColumn
import ai.paradox.olivia.model.el_management.ElLineColumn
import android.view.LayoutInflater
import android.view.ViewGroup

class ElTableSettingAdapter(private val staticColumns: List<String> = listOf()) :
    BaseDragAdapter<ElColumn>() {

    /**
     * Line columns map to view type 1, while every other item, and any position outside dataList,
     * maps to 0.
     */
    override fun getItemViewType(position: Int): Int {
        val item = dataList.getOrNull(position) ?: return 0
        return when (item) {
            is ElLineColumn -> LINE_COLUMN
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter<ElColumn>.BaseViewHolder {
        return when (viewType) {
            LINE_COLUMN -> LineViewHolder(
                ItemHorizontalLineTextBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> SettingViewHolder(
                ItemMenuReorderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    /**
     * Only the target slot is checked, so dropping any row onto a fixed column is ignored and
     * fixed columns keep their places.
     */
    override fun onMove(fromPosition: Int, toPosition: Int) {
        val item = dataList.getOrNull(toPosition) ?: return
        if (isStaticColumn(item)) return
        super.onMove(fromPosition, toPosition)
    }

    private fun isStaticColumn(item: ElColumn): Boolean {
        return staticColumns.contains(item.id) || item is ElLineColumn
    }

    inner class LineViewHolder(private val binding: ItemHorizontalLineTextBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(data: ElColumn) {
            binding.tvText.invisible()
        }

    }

    inner class SettingViewHolder(private val binding: ItemMenuReorderBinding) :
        BaseDragViewHolder(binding.root) {

        init {
            binding.imgReorder.onClick { toggleViewState() }
        }

        override fun bind(data: ElColumn) {
            // Holders are recycled across items, so canDrag is recomputed on every bind instead of
            // being set once.
            canDrag = !isStaticColumn(data)
            binding.imgDrag.setVisible(canDrag)
            binding.tvName.text = data.text
            binding.imgHidden.gone()

            when {
                data.isHidden.isTrue() -> {
                    binding.imgReorder.setImageResource(R.drawable.ic_segment_hide)
                    binding.imgReorder.fillColor(itemContext, R.color.colorNoChat)
                    binding.tvName.setTextColor(itemContext.color(R.color.colorNoChat))
                }
                else -> {
                    binding.imgReorder.setImageResource(R.drawable.ic_segment_show)

                    // A shown column that is fixed gets a different icon tint from a shown movable
                    // one.
                    val backgroundColor = when (canDrag) {
                        true -> R.color.colorMenuInbox
                        else -> R.color.colorDisableButton
                    }
                    binding.imgReorder.fillColor(itemContext, backgroundColor)

                    binding.tvName.setTextColor(itemContext.color(R.color.colorText))
                }
            }
        }

        internal fun toggleViewState() {
            // Fixed rows cannot be toggled, and a row whose data item can no longer be resolved
            // does nothing.
            if (!canDrag) return
            val item = safeDataItem ?: return

            // Visible, movable columns; at least one must stay shown and at most 10 may be shown
            val actionColumns = dataList.filter { !isStaticColumn(it) && !it.isHidden.isTrue() }

            // For example, if only one movable column is still shown and it is this row, hiding it
            // is refused.
            if (actionColumns.size == 1 && !item.isHidden.isTrue()) {
                return
            }

            // With ten movable columns already shown, showing an eleventh is refused.
            if (actionColumns.size == 10 && item.isHidden.isTrue()) {
                return
            }

            item.isHidden = !item.isHidden.isTrue()
            // Only this row is rebound, which repaints its icon and text colour from the new
            // isHidden value.
            notifyItemChanged(layoutPosition)
        }
    }

    companion object {
        private const val LINE_COLUMN = 1
    }
}

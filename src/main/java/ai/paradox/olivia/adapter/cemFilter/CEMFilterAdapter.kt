/*
 * Shows filter menu rows built from CommonObject items, each with an icon, a name, an optional
 * count badge and, on tablets, a remove button. The remove button reports the row's position to
 * CEMFilterListener.removeFilter. The constructor values are replaced together through
 * updateDataFilter and hold shared state that bind reads; isFirstLoadData turns off the selected
 * look for every row.
 */
package ai.paradox.olivia.adapter.cemFilter

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setPaddingSymmetric
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.databinding.ItemMenuContentBinding
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.cemfilter.FilterData

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

class CEMFilterAdapter(
    var filterData: FilterData,
    var currentFilter: Int,
    var isFirstLoadData: Boolean
) : BaseAdapter<CommonObject>() {

    /**
     * Null until setCEMListener is called, so remove clicks before then do nothing.
     */
    private var cemFilterListener: CEMFilterListener? = null

    fun setCEMListener(listener: CEMFilterListener) {
        cemFilterListener = listener
    }

    /**
     * Only stores the values. Rows already on screen keep their old look until they are bound
     * again.
     */
    fun updateDataFilter(filterData: FilterData, currentFilter: Int, isFirstLoadData: Boolean) {
        this.filterData = filterData
        this.currentFilter = currentFilter
        this.isFirstLoadData = isFirstLoadData
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val bind = ItemMenuContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CEMFilterViewHolder(bind)
    }

    inner class CEMFilterViewHolder(val binding: ItemMenuContentBinding) : BaseViewHolder(binding.root) {
        init {
            // Registered once per holder, so the position is read at click time rather than
            // captured at bind, and it follows the row after moves.
            binding.imgRemove.onClick {
                cemFilterListener?.removeFilter(bindingAdapterPosition)
            }
        }

        override fun bind(data: CommonObject) {
            // On first load no row is drawn as selected, even when its item is marked selected.
            val isSelectedItem = data.selected && !isFirstLoadData
            binding.root.setPaddingSymmetric(0f, 14f)
            binding.imgIconMenu.setImageResource(data.icon)
            binding.tvMenuName.text = data.name

            binding.tvMenuName.typeface = Typeface.createFromAsset(
                itemContext.assets, "fonts/OpenSans-Semibold.ttf"
            )

            // The badge and remove button need des to be a positive number. For example, "3" shows
            // the count inside the space_value_space text, while "0" hides both. The remove button
            // also follows isTablet.
            if (!data.des.isNullOrEmpty() && data.des.toIntSafe() > 0) {
                binding.tvMenuNumber.text = itemContext.string(R.string.space_value_space).formatString(data.des)
                binding.llNumberCount.visible()
                binding.imgRemove.setVisible(isTablet)
            } else {
                binding.llNumberCount.gone()
                binding.imgRemove.gone()
            }
            binding.llNumberCount.background = ContextCompat.getDrawable(
                itemContext,
                R.drawable.bg_menu_inboxs
            )

            // Background and icon tint switch together on the same selection flag.
            binding.root.background = itemContext.drawable(if (isSelectedItem) R.drawable.bg_border_inbox_press else R.drawable.bg_border_inbox_normal)
            binding.imgIconMenu.fillColor(itemContext, if (isSelectedItem) R.color.colorMenuInbox else R.color.colorText)
        }
    }

    /**
     * Adds removeFilter to the item events. It receives the bindingAdapterPosition of the row
     * whose remove icon was tapped.
     */
    interface CEMFilterListener : ItemEventListener<CommonObject> {
        fun removeFilter(type: Int)
    }
}

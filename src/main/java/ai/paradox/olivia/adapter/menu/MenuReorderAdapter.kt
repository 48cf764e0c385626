/*
 * Drag-reorderable list adapter for menu sections, where header rows show only a name and item
 * rows offer hide and set-as-home controls. getItemViewType turns each entry's reorderViewType
 * ordinal into a view type, and onCreateViewHolder picks the holder from it. Each holder sets
 * canDrag in bind, so the drag permission follows the data on every rebind. The item holders share
 * userHomePage to decide which row is marked as home, and a change to it is shown by rebinding
 * both the old and the new home rows.
 */
package ai.paradox.olivia.adapter.menu

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.base.BaseDragAdapter
import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.showTooltip
import ai.paradox.olivia.databinding.ItemHorizontalLineTextBinding
import ai.paradox.olivia.databinding.ItemMenuReorderBinding
import ai.paradox.olivia.model.companysuper.UserHomePage
import ai.paradox.olivia.model.menu.MenuSection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes

class MenuReorderAdapter(var userHomePage: UserHomePage? = null) :
    BaseDragAdapter<MenuSection>() {

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal is the view type, so onCreateViewHolder must compare against ordinals
        // too.
        return dataList[position].reorderViewType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter<MenuSection>.BaseViewHolder {
        // Any ordinal other than MENU_SECTION becomes a menu item row.
        if (viewType == Menu.MenuReorderType.MENU_SECTION.ordinal) {
            return HorizontalLineTextViewHolder(
                ItemHorizontalLineTextBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else {
            return MenuItemViewHolder(
                ItemMenuReorderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    // Nothing may be moved to the first position
    override fun onMove(from: Int, to: Int) {
        // A drop onto index 0 is ignored, but a drag that starts at index 0 and ends elsewhere is
        // still passed on.
        if (to != 0) super.onMove(from, to)
    }

    inner class HorizontalLineTextViewHolder(private val binding: ItemHorizontalLineTextBinding) :
        BaseDragViewHolder(binding.root) {

        override fun bind(data: MenuSection) {
            binding.tvText.text = data.name
            // Header rows are never draggable, whatever their data.
            canDrag = false
        }

    }

    inner class MenuItemViewHolder(private val binding: ItemMenuReorderBinding) :
        BaseDragViewHolder(binding.root) {

        /**
         * These are getters, so they read the current dataItem and userHomePage each time and stay
         * correct after rebinding or a home change.
         */
        private val isAsHome get() = dataItem.isAsHome(userHomePage)
        private val canSetAsHome
            get() = Menu.MenuItemType.setAsHomeTypes.contains(dataItem.menuItemType)

        init {
            // Clears the row click so that only the two icons respond to taps.
            itemView.setOnClickListener(null)

            binding.imgHidden.onClick {
                toggleViewState()
            }

            // imgReorder triggers set-as-home; dragging uses the imgDrag handle instead.
            binding.imgReorder.onClick {
                setAsHome()
            }
        }

        override fun bind(data: MenuSection) {
            val isHidden = data.isHidden.isTrue()
            // Items that can be set as home (and are not segments) cannot be dragged
            val isDragLocked = canSetAsHome && !data.isSegment.isTrue()

            binding.tvName.apply {
                text = data.name
                setTextColor(itemContext.color(if (isHidden) R.color.colorNoChat else R.color.colorText))
            }

            // The home icon is active only when the item is eligible and visible.
            @DrawableRes val homeIcon =
                if (canSetAsHome && !isHidden) R.drawable.ic_home_primary else R.drawable.ic_no_home

            @DrawableRes
            val hiddenIcon =
                if (isHidden) R.drawable.ic_segment_hide else if (isAsHome) R.drawable.ic_segment_locked else R.drawable.ic_segment_show

            binding.imgReorder.apply {
                setImageResource(homeIcon)
                // The highlight tint marks only the current, visible home item.
                fillColor(
                    itemContext,
                    if (isAsHome && !isHidden) R.color.colorMenuInbox else R.color.colorNoChat
                )
            }
            binding.imgHidden.setImageResource(hiddenIcon)
            binding.imgDrag.setVisible(!isDragLocked)
            // For example, an eligible item that is not a segment hides its handle and cannot be
            // dragged, while a segment of the same type stays draggable.
            canDrag = !isDragLocked
        }

        fun toggleViewState() {
            // A hidden item that is still the home item can be unhidden; only hiding the visible
            // home is blocked.
            if (isAsHome && !dataItem.isHidden.isTrue()) {
                binding.imgHidden.showTooltip(
                    itemContext.string(
                        R.string.unable_to_hide_the_home_segment
                    )
                )
                return
            }
            dataItem.toggle()
            // Rebinding refreshes the name colour and icons from the toggled state.
            notifyItemChanged(layoutPosition)
        }

        fun setAsHome() {
            if (!canSetAsHome) {
                binding.imgReorder.showTooltip(
                    itemContext.string(
                        R.string.this_segment_cannot_be_set_as_home
                    )
                )
                return
            }
            if (dataItem.isHidden.isTrue()) {
                binding.imgReorder.showTooltip(
                    itemContext.string(
                        R.string.unhide_the_segment_to_be_able_to_set_as_home
                    )
                )
                return
            }
            // Searches before the change, so the old home row is found by the current
            // userHomePage.
            val previousHomeIndex = dataList.indexOfFirst { it.isAsHome(userHomePage) }
            if (previousHomeIndex == layoutPosition) return
            // With a null userHomePage nothing is stored, but both rows are still rebound.
            userHomePage?.setAsHome(dataItem)
            notifyItemChanged(layoutPosition)
            // Rebinding the old home row removes its highlight and lock icon.
            notifyItemChanged(previousHomeIndex)
        }

    }

}

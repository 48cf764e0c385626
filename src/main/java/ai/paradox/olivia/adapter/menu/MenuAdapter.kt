/*
 * Shows a list of MenuSection entries as menu rows in three forms: an empty placeholder for hidden
 * rows, a "more" row that expands and collapses, and ordinary item rows. getItemViewType picks the
 * form from each entry's flags, and onCreateViewHolder builds the matching holder. Both holders
 * read the adapter's userHomePage and candidateVisibilityTimeframe while binding. Tapping the more
 * row changes flags stored on the list entries and then asks for those rows to be rebound, so
 * their view type is worked out again.
 */
package ai.paradox.olivia.adapter.menu

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.getCandidateCountNumberText
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.onSafeClick
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.setInVisible
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemNewMenuContentBinding
import ai.paradox.olivia.model.companysuper.UserHomePage
import ai.paradox.olivia.model.menu.MenuSection
import ai.paradox.olivia.utils.ImageUtil
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class MenuAdapter(var userHomePage: UserHomePage? = null, var candidateVisibilityTimeframe: Boolean = false) : BaseAdapter<MenuSection>() {
    enum class ItemType {
        MORE,
        ITEM,
        HIDDEN
    }

    override fun getItemViewType(position: Int): Int {
        val item = dataList[position]
        return when {
            // The hidden check runs before isSectionMore, so a hidden entry never shows as a more
            // row. An entry under a more row is hidden only while isItemMoreHidden is set, which
            // happens when that more row is collapsed.
            item.isHidden.isTrue() || (item.isItemMore && item.isItemMoreHidden) -> ItemType.HIDDEN.ordinal
            item.isSectionMore -> ItemType.MORE.ordinal
            else -> ItemType.ITEM.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            ItemType.HIDDEN.ordinal -> {
                // A bare View with no content fills the hidden slot, so the entry keeps its
                // position in dataList without showing anything.
                EmptyViewHolder(View(parent.context))
            }
            ItemType.MORE.ordinal -> {
                MenuMoreViewHolder(ItemNewMenuContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                MenuItemViewHolder(ItemNewMenuContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    interface MenuItemEventListener : ItemEventListener<MenuSection> {
        fun onOptionsClicked(item: MenuSection, sourceView: View): View
    }

    inner class MenuMoreViewHolder(private val binding: ItemNewMenuContentBinding) : BaseViewHolder(binding.root) {
        init {
            binding.root.onClick {
                showMoreToggle()
            }
        }

        override fun bind(data: MenuSection) {
            binding.apply {
                imgIconMenu.apply {
                    setImageResource(R.drawable.ic_more_horizontal)
                    fillColor(itemView.context, R.color.colorNoChat)
                }
                imgOptions.apply {
                    background = null
                    setImageResource(R.drawable.ic_menu_more_down)
                    fillColor(itemView.context, R.color.colorNoChat)
                }
                tvMenuName.text = data.name
                imgOptions.visible()
                imgSetAsHome.gone()
                tvMenuNumber.gone()

                updateMoreView(data)
            }
        }

        private fun updateMoreView(data: MenuSection) {
            binding.apply {
                // The arrow turns 180 degrees when the section is expanded and goes back to 0 when
                // it is collapsed.
                imgOptions.rotation = if (data.isExpand) 180f else 0f
                // On tablets a collapsed section shows the marker if it holds the current menu
                var invisible = false
                if (isTablet && !data.isExpand) {
                    // The find call returns the first child that matches the current menu object,
                    // so a non-null result means at least one child matches. Null children count
                    // as no match.
                    invisible = data.children?.find { it.isCurrentMenu(userHomePage?.currentMenuObject, itemContext) } != null
                }

                cvCurrentMenu.setInVisible(invisible)
            }
        }

        fun showMoreToggle() {
            val item = dataItem
            // The flag is changed on the data entry itself, so it survives recycling, and later
            // binds and the loop below read it.
            item.isExpand = !item.isExpand
            updateMoreView(item)

            (getLayoutPosition() + 1..dataList.lastIndex).forEach {
                // The return exits showMoreToggle completely, which ends the loop at the first
                // missing entry.
                val child = dataList.getOrNull(it) ?: return
                child.isItemMoreHidden = !item.isExpand
                notifyItemChanged(it)
            }
        }
    }

    inner class MenuItemViewHolder(private val binding: ItemNewMenuContentBinding) : BaseViewHolder(binding.root) {
        init {
            binding.imgOptions.onSafeClick {
                (itemEventListener as? MenuItemEventListener)?.onOptionsClicked(dataItem, binding.imgOptions) ?: binding.imgOptions
            }
        }

        override fun bind(data: MenuSection) {
            binding.apply {
                tvMenuName.text = data.name

                // The current-menu marker depends on isTablet as well as the match, so phones get
                // the same value as a non-match.
                cvCurrentMenu.setInVisible(data.isCurrentMenu(userHomePage?.currentMenuObject, itemContext) && isTablet)

                llMenuContent.postLayoutParams {
                    // Entries under a more row are indented to 24dp, while other entries use 10dp.
                    it.marginStart = if (data.isItemMore) 24.getDp() else 10.getDp()
                }

                // A missing menuItemType passes 0 as the icon and colour resource.
                ImageUtil.setImageView(imgIconMenu, data.menuItemType?.iconResId ?: 0)
                imgIconMenu.fillColor(itemContext, data.menuItemType?.iconColorId ?: 0)

                tvMenuNumber.apply {
                    text = data.count.getCandidateCountNumberText(candidateVisibilityTimeframe)
                    backgroundTintList = ColorStateList.valueOf(itemContext.color(data.menuItemType?.countBgColorId ?: 0))
                    // The count badge is hidden when the count is 0. Otherwise it shows the
                    // formatted text.
                    setVisible(data.count != 0)
                }

                imgOptions.apply {
                    setImageResource(R.drawable.ic_dot_more)
                    setVisible(data.hasMenuOptions)
                }

                imgSetAsHome.setVisible(data.isAsHome(userHomePage))
            }
        }
    }
}

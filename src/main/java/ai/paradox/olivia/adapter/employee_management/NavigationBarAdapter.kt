/*
 * Drives a RecyclerView navigation menu whose row layout is chosen by each item's bType: divider
 * lines, plain titles, standard rows, expandable parent segments and their child rows. Selection
 * and expansion are stored as mutable flags on the BaseNavigation items themselves. Click handlers
 * flip those flags, call notifyItemChanged on the old and new rows, and then forward the event to
 * the NavigationBarListener. Each parent row builds a nested NavigationBarAdapter over its
 * children on every bind and passes on the listeners and the click-while-selected setting, so
 * child taps reach the same callbacks.
 */
package ai.paradox.olivia.adapter.employee_management

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.Employee
import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.common.enums.NavigationEnum
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.getCandidateCountNumberText
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.setInVisible
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.toStringSafe
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.databinding.ItemNewMenuContentBinding
import ai.paradox.olivia.model.base.BaseNavigation
import ai.paradox.olivia.model.el_management.ElNavigation

import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * selectedType decides how selection is drawn in every standard row; the nested child adapters
 * built by parent rows always use TEXT.
 */
class NavigationBarAdapter(val selectedType: NavigationEnum.HighlightType = NavigationEnum.HighlightType.ONLY_LINE) :
    BaseAdapter<BaseNavigation>() {

    /**
     * When false the options icon stays hidden on every row; nested child adapters always set it
     * to false.
     */
    var hasFullAccess = true
    /**
     * Shows the drop-down arrow on parent segment rows.
     */
    var visibleIconDropdownInParent: Boolean = true
    /**
     * When true, tapping an already expanded parent collapses it; when false that tap changes
     * nothing.
     */
    var collapseOnSelfClick: Boolean = true
    /**
     * On phones (not isTablet), true makes the base itemClick change no selection state, though
     * onItemClick is still sent to the listener.
     */
    var disableClickWhileSelected: Boolean = true
    var disableExpandCollapse: Boolean = false

    override fun getItemViewType(position: Int): Int {
        // Returns 0 for a position outside the list; onCreateViewHolder compares the value against
        // Menu.NavigationBarType ordinals.
        return dataList.getOrNull(position)?.bType ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflated for every view type but used only by the three row holders below.
        val binding = ItemNewMenuContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return when (viewType) {
            Menu.NavigationBarType.LINE.ordinal -> {
                getLineViewHolder(parent.context)
            }

            Menu.NavigationBarType.TITLE.ordinal -> {
                TitleViewHolder(TextViewSemiBoldCustomView(parent.context))
            }

            Menu.NavigationBarType.PARENT_SEGMENT.ordinal -> {
                ParentSegmentElNavigationBarViewHolder(binding)
            }

            Menu.NavigationBarType.CHILDREN_SEGMENT.ordinal -> {
                ChildrenSegmentElNavigationBarViewHolder(binding)
            }

            else -> {
                // Any view type that matches no case, including unknown bType values, gets a
                // standard row.
                NavigationBarViewHolder(binding)
            }
        }
    }

    private var navigationBarListener: NavigationBarListener? = null

    fun setNavigationBarListener(navigationBarListener: NavigationBarListener) {
        this.navigationBarListener = navigationBarListener
    }

    interface NavigationBarListener : ItemEventListener<BaseNavigation> {
        /**
         * onOptionClick must be implemented, while onParentClick has an empty default, so
         * implementers override it only if they handle parent segments.
         */
        fun onOptionClick(data: BaseNavigation, sourceView: View, navPosition: Int)
        fun onParentClick(data: BaseNavigation, navPosition: Int) {}
    }

    open inner class NavigationBarViewHolder(val binding: ItemNewMenuContentBinding) :
        BaseViewHolder(binding.root) {
        init {
            // Removes any listener from the root, so taps are handled only by the inner views
            // wired below.
            binding.root.setOnClickListener(null)
            binding.imgOptions.onClickReturnView { view ->
                dataList.getOrNull(layoutPosition)?.let {
                    navigationBarListener?.onOptionClick(it, view, layoutPosition)
                }
            }
            binding.llMenuContent.onClick {
                val data = dataList.getOrNull(layoutPosition) ?: return@onClick
                itemClick(data)
                navigationBarListener?.onItemClick(data, layoutPosition)
            }
        }

        /**
         * Clears the first selected row it finds, together with its expand flag and its children's
         * selection, redraws it, and then selects the tapped item. Example: row 1 is selected and
         * row 3 is tapped, so row 1 is cleared and rebound and row 3 is selected. If the tapped
         * row was already selected, it is cleared and reselected, which also collapses it.
         */
        open fun itemClick(data: BaseNavigation) {
            if (isTablet || !disableClickWhileSelected) {
                for ((index, item) in dataList.withIndex()) {
                    if (item.bIsSelected) {
                        item.bIsSelected = false
                        item.bIsExpand = false
                        item.bChildren?.forEach {
                            it.bIsSelected = false
                        }
                        notifyItemChanged(index)
                        // Stops after one match, so only the first selected item found is cleared.
                        break
                    }
                }
                data.bIsSelected = true
                notifyItemChanged(layoutPosition)
            }
        }

        override fun bind(data: BaseNavigation) {
            binding.tvMenuName.text = data.bName
            // Only TEXT recolors the label and count; the other modes show selection through
            // cvCurrentMenu and, for the background modes, vNavSelected.
            when (selectedType) {
                NavigationEnum.HighlightType.TEXT -> {
                    binding.cvCurrentMenu.gone()
                    binding.vNavSelected.gone()
                    binding.tvMenuName.setTextColor(itemContext.color(if (data.bIsSelected) R.color.colorMenuInbox else R.color.colorText))
                    binding.tvMenuNumber.setTextColor(itemContext.color(if (data.bIsSelected) R.color.colorMenuInbox else R.color.colorNoChat))
                }

                NavigationEnum.HighlightType.LINE_AND_BACKGROUND_WHITE -> {
                    binding.cvCurrentMenu.setInVisible(data.bIsSelected)
                    binding.vNavSelected.setVisible(data.bIsSelected)
                    binding.vNavSelected.setBackgroundResource(R.drawable.bg_border_white_radius_8)
                    binding.tvMenuName.setTextColor(itemContext.color(R.color.colorText))
                    binding.tvMenuNumber.setTextColor(itemContext.color(R.color.colorNoChat))
                }

                NavigationEnum.HighlightType.LINE_AND_BACKGROUND -> {
                    binding.cvCurrentMenu.setInVisible(data.bIsSelected)
                    binding.vNavSelected.setVisible(data.bIsSelected)
                    binding.tvMenuName.setTextColor(itemContext.color(R.color.colorText))
                    binding.tvMenuNumber.setTextColor(itemContext.color(R.color.colorNoChat))
                }

                NavigationEnum.HighlightType.ONLY_LINE -> {
                    binding.cvCurrentMenu.setInVisible(data.bIsSelected)
                    binding.vNavSelected.gone()
                    binding.tvMenuName.setTextColor(itemContext.color(R.color.colorText))
                    binding.tvMenuNumber.setTextColor(itemContext.color(R.color.colorNoChat))
                }
            }
            binding.imgIconMenu.apply {
                // A null icon hides the view, and resource 0 leaves it with no drawable.
                setVisible(data.bIcon != null)
                setImageResource(data.bIcon ?: 0)
                layoutParams = LinearLayout.LayoutParams(25.getDp(), 25.getDp())
                setMarginLayouts(0f, 0f, 10f, 0f)
            }
            binding.tvMenuNumber.apply {
                // If toIntSafe gives null, the text is null and the -1 fallback below hides the
                // view; a count of 0 still shows.
                text = data.count.toIntSafe()?.getCandidateCountNumberText(true)
                setBackgroundResource(R.drawable.bg_no_border_transparent)
                // The font is loaded from assets on every bind.
                typeface = Typeface.createFromAsset(itemContext.assets, "fonts/OpenSans-Regular.ttf")
                setVisible((data.count.toIntSafe() ?: -1) >= 0)
            }
            binding.imgEndIcon.apply {
                setVisible(data.bEndIcon != null)
                setImageResource(data.bEndIcon ?: 0)
            }
            setDataNavigation(data)
        }

        private fun setDataNavigation(data: BaseNavigation) {
            if (data is ElNavigation) {
                // For ElNavigation rows the options icon needs full access and a key other than
                // the inactive-employees key; the set-as-home marker follows setAsHome.
                binding.imgOptions.setVisible(hasFullAccess && !data.key?.toStringSafe().equals(Employee.EmployeeType.INACTIVE_EMPLOYEES.key))
                binding.imgSetAsHome.setVisible(data.setAsHome)
            } else {
                binding.imgOptions.setVisible(hasFullAccess)
            }
        }
    }

    /**
     * Styles a plain text view as a section heading on each bind: 14sp text on a single line,
     * ellipsized at the end, padded 20dp on the left and top.
     */
    inner class TitleViewHolder(private val textView: TextViewSemiBoldCustomView) : BaseViewHolder(textView) {
        override fun bind(data: BaseNavigation) {
            textView.apply {
                setTextColor(itemContext.color(R.color.colorNoChat))
                text = data.bName
                textSize = 14f
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                setPadding(20.getDp(), 20.getDp(), 0, 0)
            }
        }
    }

    inner class ChildrenSegmentElNavigationBarViewHolder(binding: ItemNewMenuContentBinding) :
        NavigationBarViewHolder(binding) {
        init {
            // The superclass init has already run, so this listener replaces the one set there
            // with the same steps.
            binding.llMenuContent.onClick {
                val data = dataList.getOrNull(layoutPosition) ?: return@onClick
                itemClick(data)
                navigationBarListener?.onItemClick(data, layoutPosition)
            }
        }

        /**
         * Phones use the base logic unchanged. On tablets it clears the old selection and selects
         * data, and then the base call runs the same pass again. Example: row 0 is selected and
         * row 2 is tapped; the first pass clears 0 and selects 2, and the base pass finds 2
         * selected, clears it and reselects it, so rows 0 and 2 are notified.
         */
        override fun itemClick(data: BaseNavigation) {
            if (!isTablet) {
                super.itemClick(data)
                return
            }
            for ((index, item) in dataList.withIndex()) {
                if (item.bIsSelected) {
                    item.bIsSelected = false
                    item.bIsExpand = false
                    item.bChildren?.forEach {
                        it.bIsSelected = false
                    }
                    notifyItemChanged(index)
                    break
                }
            }
            data.bIsSelected = true
            notifyItemChanged(layoutPosition)
            super.itemClick(data)
        }

        override fun bind(data: BaseNavigation) {
            super.bind(data)
            // Indents child rows 20dp and uses the regular font for their label.
            binding.root.setPadding(20.getDp(), 0, 0, 0)
            binding.tvMenuName.typeface =
                Typeface.createFromAsset(itemContext.assets, "fonts/OpenSans-Regular.ttf")
        }
    }

    inner class ParentSegmentElNavigationBarViewHolder(binding: ItemNewMenuContentBinding) :
        NavigationBarViewHolder(binding) {
        init {
            // Both the arrow and the row body call itemClick and onParentClick, replacing the
            // onOptionClick and onItemClick listeners set by the superclass init.
            listOf(
                binding.imgOptions,
                binding.llMenuContent
            ).forEach {
                it.onClick {
                    val data = dataList.getOrNull(layoutPosition) ?: return@onClick
                    itemClick(data)
                    navigationBarListener?.onParentClick(data, layoutPosition)
                }
            }
        }

        override fun bind(data: BaseNavigation) {
            super.bind(data)
            // The count is hidden, and imgOptions is reused as the drop-down arrow, rotated 180
            // degrees while the row is expanded.
            binding.tvMenuNumber.gone()
            binding.imgOptions.setVisible(visibleIconDropdownInParent)
            binding.imgOptions.fillColor(itemContext, R.color.colorNoChat)
            binding.imgOptions.setImageResource(R.drawable.ic_drop_down)
            binding.imgOptions.rotation = if (data.bIsExpand) 180f else 0f
            binding.rcvChildMenu.setVisible(data.bIsExpand)
            binding.rcvChildMenu.adapter =
                NavigationBarAdapter(NavigationEnum.HighlightType.TEXT).apply {
                    hasFullAccess = false
                    updateData(data.bChildren)
                    navigationBarListener = this@NavigationBarAdapter.navigationBarListener
                    itemEventListener = this@NavigationBarAdapter.itemEventListener
                    this.disableClickWhileSelected = this@NavigationBarAdapter.disableClickWhileSelected
                }
        }

        override fun itemClick(data: BaseNavigation) {
            // An expanded parent never reaches the selection logic; it only collapses, if
            // collapseOnSelfClick allows it.
            if (data.bIsExpand) {
                if (collapseOnSelfClick) {
                    data.bIsExpand = false
                    notifyItemChanged(layoutPosition)
                }
                return
            }
            super.itemClick(data)
            // Collapses the first other expanded parent, so at most one stays open. Example: on a
            // phone with disableClickWhileSelected true, parent 0 is open and parent 2 is tapped;
            // the base call does nothing, row 0 is collapsed and deselected, and row 2 is expanded
            // and selected.
            for ((index, item) in dataList.withIndex()) {
                if (item.bIsExpand) {
                    item.bIsExpand = false
                    item.bIsSelected = false
                    item.bChildren?.forEach {
                        it.bIsSelected = false
                    }
                    notifyItemChanged(index)
                    break
                }
            }
            data.bIsExpand = true
            data.bIsSelected = true
            if (isTablet) {
                // Prefers the child that was already selected, and otherwise the first child; when
                // bChildren is null or empty the method returns at this point.
                val d = data.bChildren?.firstOrNull {
                    it.bIsSelected
                } ?: data.bChildren?.firstOrNull() ?: return
                d.bIsSelected = true
                // Reports the child with the parent's list position, not the child's own index.
                navigationBarListener?.onItemClick(d, layoutPosition)
            }
            notifyItemChanged(layoutPosition)
        }
    }
}

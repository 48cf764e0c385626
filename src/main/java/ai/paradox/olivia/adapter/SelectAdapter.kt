/*
 * Renders a list of CommonObject items as selectable rows in a RecyclerView, picking a row layout
 * from each item's type field: a custom hour and minute duration row, a 1dp divider, a hashtag
 * row, or a plain select row. How a select row reacts depends on selectType: checkboxes for
 * multi-select, radio buttons, or drop-down styling with icons and badges. Selection state lives
 * in each item's own selected flag, so it survives view recycling. The single-choice modes clear
 * every other selected item and call notifyItemChanged on it before marking the clicked one.
 * Changes are reported through the listener only when itemEventListener is a
 * SelectItemEventListener.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.base.BaseFilterAdapter
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setImageResourceSafe
import ai.paradox.olivia.common.extensions.setPaddingSymmetric
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.CustomSpinnerTimeView
import ai.paradox.olivia.databinding.ItemCustomDurationBinding
import ai.paradox.olivia.databinding.ItemSelectBinding
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * A null selectType leaves the row with no selection controls and no click handler. defaultValue
 * is public and mutable, so setting it only affects rows bound afterwards.
 */
open class SelectAdapter(
    private val selectType: SelectType?,
    var defaultValue: String? = null,
    private val itemType: ItemType? = ItemType.NORMAL,
    private val useDesToTypeDefault: Boolean = false
) :
    BaseFilterAdapter<CommonObject>() {
    /**
     * These styling flags are read in bind, so changing them needs a rebind (for example
     * notifyDataSetChanged) to show on rows already on screen.
     */
    var isSmallText = false
    var textSize: Float? = null
    var iconColor: Int? = null
    var textColor: Int? = null
    var keyWord = ""
    var highlightSearchResult = false
    var fullWidth = false

    /**
     * onCheckMultiSelectItem is the single callback for every selection change, in all select
     * modes and in the custom duration row.
     */
    interface SelectItemEventListener : BaseAdapter.ItemEventListener<CommonObject> {
        fun onCheckMultiSelectItem(item: CommonObject)
    }

    /**
     * The item's type is compared against Scheduling.ViewSelectType ordinals in
     * onCreateViewHolder. Any value that matches none of them falls through to the plain select
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            Scheduling.ViewSelectType.CUSTOM_TIME.ordinal -> {
                val itemBinding =
                    ItemCustomDurationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CustomTimeItemHolder(itemBinding)
            }
            Scheduling.ViewSelectType.HORIZONTAL_LINE.ordinal -> {
                // The divider view is built in code with no layout file; its height is fixed at
                // getDp(1) whatever padding is set.
                val view = View(parent.context).apply {
                    setBackgroundResource(R.color.colorLineBar)
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getDp(1))
                    setPaddingSymmetric(vertical = 4f)
                }
                EmptyViewHolder(view)
            }
            Scheduling.ViewSelectType.HASH_TAG.ordinal -> {
                val itemBinding =
                    ItemSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HashTagViewHolder(itemBinding)
            }
            else -> {
                val itemBinding =
                    ItemSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SelectItemHolder(itemBinding)
            }
        }
    }

    open inner class SelectItemHolder(
        val selectItemBinding: ItemSelectBinding
    ) : BaseViewHolder(selectItemBinding.root) {
        override fun bind(data: CommonObject) {
            selectItemBinding.run {
                llSelect.enable(data.isEnable)
                tvSelectName.run {
                    text =
                        if (highlightSearchResult)
                            // A null name is passed as an empty string so highlighting still runs;
                            // with highlighting off, a null name is set as it stands.
                            WordUtils.highlightText(itemContext, keyWord, data.name ?: "", false)
                        else
                            data.name
                    // Small-text mode trades wrapping for a single ellipsized line and hides
                    // flSelect; both branches reset every property because holders are recycled.
                    if (isSmallText) {
                        this.textSize = 14f
                        maxLines = 1
                        ellipsize = TextUtils.TruncateAt.END
                        flSelect.gone()
                    } else {
                        this.textSize = 15f
                        maxLines = Integer.MAX_VALUE
                        ellipsize = null
                        flSelect.visible()
                    }
                    // The qualified this is needed because, inside tvSelectName.run, a bare
                    // textSize means the TextView's own property; an adapter-level size overrides
                    // the 14 or 15 set above.
                    this@SelectAdapter.textSize?.let { this.textSize = it }
                }
                Util.checkNullSetText(tvDescription, data.des3)
                // If the listener has a different type, clicks still change the selection but
                // nothing is notified.
                val listener = itemEventListener as? SelectItemEventListener
                when (selectType) {
                    SelectType.MULTI_SELECT -> {
                        cbSelect.visible()
                        cbSelect.isChecked = data.selected
                        rbSelect.gone()
                        // The click writes the new checkbox state back into data so that a
                        // recycled holder rebinds with the right state.
                        selectItemBinding.root.onClick {
                            cbSelect.isChecked = !cbSelect.isChecked
                            data.selected = cbSelect.isChecked
                            listener?.onCheckMultiSelectItem(data)
                        }
                    }
                    SelectType.DROP_DOWN, SelectType.NO_ACTION_BUTTON, SelectType.DROP_DOWN_APPLY -> {
                        ctlPrefix.setVisible(!fullWidth)
                        cbSelect.gone()
                        rbSelect.gone()
                        tvSymbol.text = data.symbol
                        tvSymbol.setVisible(!data.symbol.isNullOrEmpty())
                        // The match ignores case, for example defaultValue "room a" matches a name
                        // of "Room A". The field compared is des when useDesToTypeDefault is set,
                        // otherwise name.
                        val checkDefault =
                            defaultValue != null && defaultValue.equals(
                                (if (useDesToTypeDefault) data.des else data.name),
                                true
                            )
                        tvSelectName.run {
                            // The primary color marks the default item only for HIGHLIGHT; every
                            // other row gets the normal text color.
                            val color = if (checkDefault && this@SelectAdapter.itemType == ItemType.HIGHLIGHT) {
                                R.color.colorPrimary
                            } else {
                                R.color.colorText
                            }
                            setPadding(getDp(10), 0, 0, 0)
                            // An adapter-level textColor wins over the highlight color chosen
                            // above.
                            textColor?.let { setTextColor(ImageUtil.getColor(itemView.context, it)) }
                                ?: run { setTextColor(ImageUtil.getColor(itemView.context, color)) }
                            Util.setVectorForPreLollipopTextView(
                                this,
                                R.drawable.ic_loc_room,
                                tvSelectName.context,
                                AppParams.Direction.LEFT.ordinal,
                                getDp(20),
                                selectType == SelectType.NO_ACTION_BUTTON
                            )
                        }
                        // A container item shows a next arrow instead of the check mark.
                        val isContainer = CommonObject.TypeClick.hasChildContent(data.type)
                        selectItemBinding.ivSuffixIcon.setImageResource(
                            if (isContainer) R.drawable.ic_next
                            else R.drawable.ic_check_location
                        )
                        // && binds tighter than ||, so the icon shows for any container, or for a
                        // default or selected item when itemType is CHECK. For example, a selected
                        // non-container item under NORMAL stays hidden.
                        ivSuffixIcon.setVisible((checkDefault || data.selected) && itemType == ItemType.CHECK || isContainer)
                        // NO_ACTION_BUTTON reports every click and leaves the selected flags
                        // alone. Plain DROP_DOWN sets no click handler in this method.
                        if (selectType == SelectType.NO_ACTION_BUTTON)
                            root.onClick { listener?.onCheckMultiSelectItem(data) }
                        else if (selectType == SelectType.DROP_DOWN_APPLY) {
                            root.onClick {
                                // Clicking an already selected item does nothing, so the callback
                                // fires only on a real change.
                                if (!data.selected) {
                                    dataList.forEachIndexed { index, any ->
                                        if (any.selected) {
                                            any.selected = false
                                            notifyItemChanged(index)
                                        }
                                    }
                                    data.selected = true
                                    // The clicked row is refreshed by its layoutPosition so that
                                    // its check icon is redrawn from the updated flag.
                                    notifyItemChanged(layoutPosition)
                                    listener?.onCheckMultiSelectItem(data)
                                }
                            }
                        }

                        // Icon 0 means no prefix icon. The image is left untouched, the badge is
                        // hidden, and the line after this block hides the view.
                        if (data.icon != 0) {
                            ivPrefixIcon.setImageResourceSafe(data.icon)
                            // A badge count switches the icon tint to the inbox color; without
                            // one, iconColor is used, falling back to colorNoChat.
                            if (data.countBadge != null) {
                                ivPrefixIcon.fillColor(itemView.context, R.color.colorMenuInbox)
                                tvAppBarBadge.visible()
                                tvAppBarBadge.text = data.countBadge
                            } else {
                                ivPrefixIcon.fillColor(
                                    itemView.context,
                                    iconColor ?: R.color.colorNoChat
                                )
                                tvAppBarBadge.gone()
                            }
                        } else {
                            tvAppBarBadge.gone()
                        }
                        ivPrefixIcon.setVisible(data.icon != 0)
                    }
                    SelectType.RADIO -> {
                        cbSelect.gone()
                        rbSelect.isChecked = data.selected
                        rbSelect.visible()
                        root.onClick {
                            // The radio button's own checked state decides whether this is a new
                            // choice, so a second click on the chosen row does nothing.
                            if (!rbSelect.isChecked) {
                                // Other rows are refreshed by notifyItemChanged, but this row is
                                // updated directly and is not notified.
                                dataList.forEachIndexed { index, any ->
                                    if (any.selected) {
                                        any.selected = false
                                        notifyItemChanged(index)
                                    }
                                }
                                rbSelect.isChecked = true
                                data.selected = true
                                listener?.onCheckMultiSelectItem(data)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }

    }

    /**
     * Runs the normal select-row bind first, then overrides its text color and font, so textColor
     * and the highlight color never show on hashtag rows. The font asset is loaded again on every
     * bind.
     */
    inner class HashTagViewHolder(itemBinding: ItemSelectBinding) : SelectItemHolder(itemBinding) {
        override fun bind(data: CommonObject) {
            super.bind(data)
            selectItemBinding.tvSelectName.run {
                setTextColor(ImageUtil.getColor(itemView.context, R.color.colorMenuInbox))
                typeface = Typeface.createFromAsset(context.assets, "fonts/OpenSans-Semibold.ttf")
            }
        }
    }

    inner class CustomTimeItemHolder(
        val binding: ItemCustomDurationBinding
    ) : BaseViewHolder(binding.root) {
        override fun bind(data: CommonObject) {
            val rbSelect = binding.rbSelect
            val listener = itemEventListener as? SelectItemEventListener
            // durationHourMinute gives the starting value for each spinner, keyed by TimeType.
            val map = data.durationHourMinute()
            val spinnerViewMap =
                mapOf(
                    Scheduling.TimeType.HOUR to binding.spinnerHour,
                    Scheduling.TimeType.MINUTE to binding.spinnerMinute
                )
            val onItemSelectedListener = object : CustomSpinnerTimeView.OnItemSelectedListener {
                // Each spinner change recomputes the total and stores it on the item. Both
                // spinners show an error while the total is zero, and the listener is told even
                // when the total is zero.
                override fun onItemSelected(item: Int, position: Int) {
                    val sum = getSumDuration(spinnerViewMap)
                    // the custom duration in minutes is kept in the icon field
                    data.icon = sum
                    spinnerViewMap.values.forEach { it.showError(sum == 0) }
                    listener?.onCheckMultiSelectItem(data)
                }
            }
            // Both spinners share one listener, so a change to either one recomputes the full
            // total.
            spinnerViewMap.forEach { (type, spinnerTimeView) ->
                spinnerTimeView.run {
                    val defaultTime = map[type]
                    setInitTimes(type.dataList, defaultTime)
                    setErrorText(context.string(type.errorTextResId))
                    setOnItemSelectedListener(onItemSelectedListener)
                }
            }
            rbSelect.isChecked = data.selected
            val llCustom = binding.llCustomTime
            // The hour and minute inputs show only while this row is the selected one.
            llCustom.setVisible(data.selected)
            binding.root.onClick {
                // The first click selects the row and reveals the inputs; a click on an already
                // selected row only hides the keyboard.
                if (!data.selected) {
                    llCustom.visible()
                    dataList.forEachIndexed { index, any ->
                        if (any.selected) {
                            any.selected = false
                            notifyItemChanged(index)
                        }
                    }
                    rbSelect.isChecked = true
                    data.selected = true
                    listener?.onCheckMultiSelectItem(data)
                } else {
                    Util.hideKeyboard(binding.root)
                }
            }
        }

        /**
         * Hours are converted to minutes and added to the minutes, for example 1 hour and 30
         * minutes gives 60 + 30 = 90. A missing spinner or value counts as 0.
         */
        private fun getSumDuration(spinnerViewMap: Map<Scheduling.TimeType, CustomSpinnerTimeView>): Int {
            var sum = 0
            spinnerViewMap.keys.forEach {
                val time = spinnerViewMap[it]?.getCurrentData() ?: 0
                sum += if (it == Scheduling.TimeType.HOUR) time.times(60) else time
            }
            return sum
        }
    }

    /**
     * Used only in the drop-down modes: HIGHLIGHT colors the default item's text, CHECK shows a
     * check mark on default or selected items, and NORMAL adds neither.
     */
    enum class ItemType {
        NORMAL, HIGHLIGHT, CHECK
    }
}

/*
 * Displays BaseEvent items as cards in a RecyclerView and, depending on the selection mode, lets
 * the user select them. EvItvSession items get a session card, and every other event gets a card
 * that can show selection. Both kinds of card inflate the same ItemEventModalBinding. Selection
 * lives in idSelected as event ids: holders read it while binding and change it in their click
 * handlers, then call updateData so the cards are redrawn. The mode comes from type, and typeEvent
 * is passed through to listDes to build each card's description rows.
 */
package ai.paradox.olivia.adapter.scheduling

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseFilterAdapter
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.extensions.BooleanExtension.toInt
import ai.paradox.olivia.common.extensions.ListExtension
import ai.paradox.olivia.common.extensions.fillColorResource
import ai.paradox.olivia.common.extensions.getDimenRes
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.setPaddingSymmetric
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.textColor
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.LineTextView
import ai.paradox.olivia.databinding.ItemEventModalBinding
import ai.paradox.olivia.model.event.career_fair_mode.EvItvSession
import ai.paradox.olivia.model.scheduling.BaseEvent
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.ViewUtil

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * typeEvent defaults to INTERVIEW and is used only as the last argument to listDes in both
 * holders.
 */
open class EventAdapter(private val typeEvent: Scheduling.SectionType = Scheduling.SectionType.INTERVIEW) : BaseFilterAdapter<BaseEvent>() {

    /**
     * Holders read type both when binding and when clicked, so a new mode shows on screen only
     * after the items are bound again.
     */
    var type = ItemType.NORMAL
    /**
     * idSelect returns this same list through a read-only type, not a copy, so callers see changes
     * made by later clicks.
     */
    private val idSelected: MutableList<Long> = ArrayList()
    val idSelect: List<Long>
        get() = idSelected

    enum class ItemType {
        NORMAL,
        SELECT,
        MULTI_SELECT;

        companion object {
            /**
             * Only NORMAL returns false, so the single-select and multi-select modes share the
             * bordered look and the selection logic.
             */
            fun hasSelect(value: ItemType): Boolean {
                return value == SELECT || value == MULTI_SELECT
            }
            fun isSelect(value: ItemType): Boolean {
                return value == SELECT
            }
            fun isMultiSelect(value: ItemType): Boolean {
                return value == MULTI_SELECT
            }
            fun isNormal(value: ItemType): Boolean {
                return value == NORMAL
            }
        }
    }

    companion object {
        private const val ITV_SESSION_TYPE = 1
    }

    override fun getItemViewType(position: Int): Int {
        // getOrNull maps an index out of range to view type 0 instead of throwing.
        return when (dataList.getOrNull(position)) {
            is EvItvSession -> ITV_SESSION_TYPE
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemEventModalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return when (viewType) {
            ITV_SESSION_TYPE -> EvItvSessionHolder(binding)
            else -> SelectItemHolder(binding)
        }
    }

    inner class EvItvSessionHolder(private val binding: ItemEventModalBinding) : BaseViewHolder(binding.root) {
        override fun bind(data: BaseEvent) {
            val itvSession = data as? EvItvSession
            // isSlot is true when slots is null or empty, and also when the cast fails; for
            // example, a session with no slots gets the grey card and ignores clicks.
            val isSlot = itvSession?.slots.isNullOrEmpty()
            val paddingItem = itemContext.getDimenRes(R.dimen.device_margin_item).toInt()
            binding.apply {
                val header = data.headerText()
                cbSelected.gone()
                tvHeader.setVisible(!header.isNullOrEmpty())
                tvHeader.text = header
                tvHeader.setPadding(paddingItem, 0, paddingItem, getDp(16))
                tvTitle.text = data.nameText
                tvTitle.maxLines = if (isTablet) 2 else 3

                // Recycled holders still have the previous item's rows, so they are cleared before
                // new ones are added.
                llEvents.removeAllViews()
                data.listDes(itemView.context, false, typeEvent).forEach { item ->
                    LineTextView(itemView.context).apply {
                        item?.let { tab ->
                            setComponentValue(tab.icon, tab.name)
                            tab.iconColorResId?.let { tvColor ->
                                binding.imgText.fillColorResource(tvColor)
                            }
                            tab.nameColorResId?.let { tvColor ->
                                binding.tvText.textColor(itemContext, tvColor)
                            }
                            // Only non-null entries from listDes become rows; null entries are
                            // skipped.
                            ViewUtil.addView(llEvents, this@apply)
                        }
                    }
                }
                rlEventModal.setBackgroundResource(if (isSlot) R.drawable.bg_border_f8f8f8_radius_8 else R.drawable.bg_border_white_radius_8_normal)
                val paddingCard = getDp(8)
                rlEventModal.setPadding(paddingCard, paddingCard, paddingCard, paddingCard)
                rlEventModal.postLayoutParams { lp ->
                    lp.leftMargin = paddingItem
                    lp.rightMargin = paddingItem
                    lp.bottomMargin = getDp(16)
                }
                root.postLayoutParams { lp ->
                    lp.topMargin = getDp(16) * (layoutPosition == 0).toInt()
                    lp.bottomMargin = getDp(16) * (layoutPosition == dataList.lastIndex).toInt()
                }
                root.onClick {
                    // Clicks reach the listener only when isSlot is false.
                    if (!isSlot) {
                        itemEventListener?.onItemClick(data, layoutPosition)
                    }
                }
            }
        }
    }

    open inner class SelectItemHolder(val binding: ItemEventModalBinding) : BaseViewHolder(binding.root) {
        override fun bind(data: BaseEvent) {
            // The selected state is read once while binding; the click handler below uses this
            // captured value, not the live list.
            val isSelected = idSelected.contains(data.idValue)
            val isMultiSelect = ItemType.isMultiSelect(type)
            val isSingleSelect = ItemType.isSelect(type)
            binding.apply {
                tvHeader.setVisible(!data.headerText().isNullOrEmpty())
                tvHeader.text = data.headerText()
                tvTitle.text = data.nameText
                tvTitle.maxLines = if (isTablet) 2 else 3

                llEvents.removeAllViews()
                data.listDes(itemView.context, false, typeEvent).forEach { item ->
                    LineTextView(itemView.context).apply {
                        item?.let { tab ->
                            setComponentValue(tab.icon, tab.name)
                            tab.iconColorResId?.let { tvColor ->
                                binding.imgText.fillColorResource(tvColor)
                            }
                            ViewUtil.addView(llEvents, this@apply)
                        }
                    }
                }
                if (isSelected) {
                    rlEventModal.background = ImageUtil.getDrawable(itemView.context, R.drawable.bg_border_blue_radius_8_normal)
                } else {
                    // A selected card is blue; in a selection mode an unselected card is white
                    // with a border, and in NORMAL mode it is white with no border.
                    rlEventModal.background = ImageUtil.getDrawable(itemView.context, if (ItemType.hasSelect(type)) R.drawable.bg_border_white_radius_8_normal else R.drawable.bg_no_border_white)
                }
                if (isMultiSelect) {
                    cbSelected.visible()
                    cbSelected.isChecked = isSelected
                    // The checkbox only shows the state; making it non-clickable sends the tap to
                    // the root handler.
                    cbSelected.isClickable = false
                } else {
                    cbSelected.gone()
                }
                rlEventModal.setMarginLayouts(0f, if (isSingleSelect) 15f else 0f, 0f, 16f)
                rlEventModal.setPaddingSymmetric(15f, 15f)
                root.onClick {
                    // At most three items can be selected; a selected item can always be toggled
                    if (idSelected.size < 3 || isSelected) {
                        // In NORMAL mode idSelected is left alone, but the listener is still
                        // called while fewer than three ids are stored.
                        if (ItemType.hasSelect(type)) {
                            // In single-select, tapping the card that is already selected changes
                            // nothing and only notifies the listener.
                            if (isMultiSelect || (isSingleSelect && !isSelected)) {
                                // The checkbox was set from isSelected during binding, so in
                                // multi-select this removes an id that is already selected and
                                // adds one that is not.
                                if (isMultiSelect && cbSelected.isChecked) {
                                    idSelected.remove(data.idValue)
                                } else {
                                    if (isSingleSelect) {
                                        // Clearing first keeps at most one id in single-select
                                        // mode.
                                        idSelected.clear()
                                    }
                                    ListExtension.addAndDistinct(idSelected, data.idValue)
                                }
                                // Single-select refreshes the whole list because the card selected
                                // before must lose its highlight; multi-select refreshes only the
                                // tapped position.
                                if (isSingleSelect) updateData(dataList)
                                else updateData(dataList, layoutPosition)
                            }
                        }
                        // The listener runs after idSelected has been updated, so reading idSelect
                        // here gives the new selection. With three ids stored, tapping an
                        // unselected card skips the whole block, including this call.
                        itemEventListener?.onItemClick(data, layoutPosition)
                    }
                }
            }
        }
    }
}

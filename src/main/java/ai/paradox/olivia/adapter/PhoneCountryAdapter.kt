/*
 * Shows a drop-down list of countries for phone numbers, with divider rows in between. Each item's
 * type picks its row: getItemViewType returns CommonObject.type, and onCreateViewHolder builds a
 * thin line for the HORIZONTAL_LINE ordinal and leaves every other type to SelectAdapter. On
 * select rows, onBindViewHolder lets the superclass bind first and then replaces the name and
 * prefix text.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.setPaddingSymmetric
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.WordUtils

import android.view.View
import android.view.ViewGroup

/**
 * defaultValue is passed straight to SelectAdapter, together with the drop-down select type and
 * the check item style.
 */
class PhoneCountryAdapter(defaultValue: String? = null) :
    SelectAdapter(SelectType.DROP_DOWN, defaultValue, SelectAdapter.ItemType.CHECK) {

    /**
     * The ordinals, 0 for COUNTRY and 1 for HORIZONTAL_LINE, are compared with CommonObject.type
     * values, so reordering these entries changes which items become dividers.
     */
    enum class ViewType {
        COUNTRY, HORIZONTAL_LINE
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The superclass binds first, so the text set below overrides whatever it put in the same
        // views.
        super.onBindViewHolder(holder, position)
        if (holder is SelectItemHolder) {
            val itemBinding = holder.selectItemBinding
            // Every item must be a CommonObject, otherwise reading it throws.
            val commonObject = dataList[position]
            // The label is built by WordUtils.getTelPhoneText from the item's name and des1, and
            // des is shown as a prefix.
            itemBinding.tvSelectName.text =
                WordUtils.getTelPhoneText(holder.itemView.context, commonObject.name, commonObject.des1)
            itemBinding.tvPrefixText.apply {
                text = commonObject.des
                visible()
            }
            itemBinding.tvSelectName.isSingleLine = false
        }
    }

    override fun getItemViewType(position: Int): Int {
        return dataList[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // For example, an item with type 1 gets a plain view, 1dp tall and full width, held by
        // EmptyViewHolder, while type 0 or any other value gets the superclass holder.
        return if (viewType == ViewType.HORIZONTAL_LINE.ordinal) {
            val mView = View(parent.context)
            mView.setBackgroundResource(R.color.colorLineBar)
            mView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 1.getDp()
            )
            mView.setPaddingSymmetric(vertical = 4f)
            EmptyViewHolder(mView)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }
}

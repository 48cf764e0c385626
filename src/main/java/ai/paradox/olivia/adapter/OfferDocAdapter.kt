/*
 * Shows each ExtraData item as a filter-style row that has only its name, set in a regular asset
 * font, and a checkbox that reflects isSelected. onCreateViewHolder inflates the row, and
 * ViewHolder.bind fills it.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.adapter.base.BaseFilterAdapter
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.databinding.ItemCemFilterBinding
import ai.paradox.olivia.model.offer.ExtraData
import ai.paradox.olivia.utils.Util

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

class OfferDocAdapter : BaseFilterAdapter<ExtraData>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: ItemCemFilterBinding =
            ItemCemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The id is the row index, so it follows the position rather than the item shown there.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class ViewHolder(val binding: ItemCemFilterBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(data: ExtraData) {
            // The avatar and description are hidden on every bind, so a recycled row never shows
            // them.
            binding.llCEMFilterAvatar.gone()

            binding.tvCEMFilterName.text = data.name
            // The font is created from assets again on each bind, inside Util.callMethodSafe.
            Util.callMethodSafe {
                binding.tvCEMFilterName.setTypeface(
                    Typeface.createFromAsset(
                        binding.tvCEMFilterName.context.assets,
                        "fonts/OpenSans-Regular.ttf"
                    ), Typeface.NORMAL
                )
            }
            binding.tvCEMFilterDes.gone()

            // The checkbox only displays state, and it is ticked only when isSelected is exactly
            // true, so null and false both show as unchecked.
            binding.cbCEMFilter.isClickable = false
            binding.cbCEMFilter.isChecked = (data.isSelected == true)
        }
    }
}

/*
 * Shows brand filter cards, each with a logo, a name and a background that marks whether the brand
 * is selected. Margins vary by layout position and by the holder's isTablet.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.databinding.ItemBrandFilterBinding
import ai.paradox.olivia.model.cemfilter.contactby.ContactBy
import ai.paradox.olivia.utils.ImageUtil
import android.view.LayoutInflater
import android.view.ViewGroup

class CEMFilterBrandAdapter : BaseAdapter<ContactBy>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseAdapter<ContactBy>.BaseViewHolder {
        val binding =
            ItemBrandFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BrandFilterViewHolder(binding)
    }

    inner class BrandFilterViewHolder(val binding: ItemBrandFilterBinding) :
        BaseAdapter<ContactBy>.BaseViewHolder(binding.root) {

        override fun bind(data: ContactBy) {
            // Only the third margin varies with position: 0 for even layout positions and 15 for
            // odd ones, e.g. position 0 gives 0 and position 1 gives 15.
            binding.root.setMarginLayouts(
                15.0f,
                10.0f,
                if (layoutPosition % 2 == 0) {
                    0.0f
                } else {
                    15.0f
                },
                0.0f
            )
            // The background reflects isSelect only when bind runs, so a toggled item must be
            // rebound to show its new state.
            binding.root.setBackgroundResource(if (data.isSelect) R.drawable.bg_border_white_radius_8_blue else R.drawable.bg_border_white_radius_8)
            // The first and third margins are 20 on tablets and 10 otherwise.
            binding.tvbrandName.setMarginLayouts(
                if (isTablet) 20.0f else 10.0f,
                10.0f,
                if (!isTablet) 10.0f else 20.0f,
                10.0f
            )
            ImageUtil.setImageView(binding.imgBrand, data.logoUri)
            binding.tvbrandName.text = data.name
        }
    }
}

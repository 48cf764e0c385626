/*
 * Renders BaseCommonModel rows from an inflated icon-and-text layout. The title is shown as HTML,
 * and the icon appears only when the model supplies a drawable resource.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemIconLineTextNewDesignBinding
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.utils.WordUtils

import android.view.LayoutInflater
import android.view.ViewGroup

class ListLineTextAdapter : BaseAdapter<BaseCommonModel>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListLineTextViewHolder {
        val mHolder = ItemIconLineTextNewDesignBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ListLineTextViewHolder(mHolder)
    }

    inner class ListLineTextViewHolder(val binding: ItemIconLineTextNewDesignBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(data: BaseCommonModel) {
            // bName goes through WordUtils.fromHtml, so markup in the name is formatted rather
            // than shown as literal tags.
            binding.tvTitle.text = WordUtils.fromHtml(data.bName)
            // When bIcon is null, the icon is hidden, so a recycled holder does not show the
            // previous item's icon.
            data.bIcon?.let {
                // Visibility is restored before the image is set, because an earlier row without
                // an icon may have hidden it in this recycled holder.
                binding.imgIcon.visible()
                binding.imgIcon.setImageResource(it)
            } ?: binding.imgIcon.gone()
        }
    }
}

/*
 * Renders a list of BaseCommonModel items as single text rows and marks the selected ones.
 * onCreateViewHolder inflates one ItemLineTextSelectBinding per holder. bind then shows the row's
 * name and uses bIsSelected to set both the vSelected marker and the font weight.
 */
package ai.paradox.olivia.adapter.calendar

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.ItemLineTextSelectBinding
import ai.paradox.olivia.model.base.BaseCommonModel

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

class LineTextSelectAdapter : BaseAdapter<BaseCommonModel>() {
    /**
     * function for create View holder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ListUserViewHolder {
        val binding =
            ItemLineTextSelectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return ListUserViewHolder(binding)
    }

    /**
     * Inner class for ListUserViewHolder
     * @param binding ItemLineTextSelectBinding type
     */
    inner class ListUserViewHolder(private val binding: ItemLineTextSelectBinding) :
        BaseViewHolder(binding.root) {
        /**
         * function for bind data
         * @param data BaseCommonModel type
         */
        override fun bind(data: BaseCommonModel) {
            // This call runs for every item, whatever the flag, so a recycled row takes the
            // selection state of the item it now shows.
            binding.vSelected.setVisible(data.bIsSelected)
            binding.tvContent.apply {
                text = data.bName
                // The font is loaded from the app's assets on each bind. Selected rows get
                // OpenSans Semibold and all others get Regular, so selection shows in the text
                // weight as well as in the marker.
                typeface =
                    Typeface.createFromAsset(
                        itemContext.assets,
                        if (data.bIsSelected) "fonts/OpenSans-Semibold.ttf" else ("fonts/OpenSans-Regular.ttf"),
                    )
            }
        }
    }
}

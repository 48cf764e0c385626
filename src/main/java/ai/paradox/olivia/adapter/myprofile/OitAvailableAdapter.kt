/*
 * Shows CommonObject rows as title and value pairs: the word-capitalized name is the title and des
 * is the value. The value is greyed with colorNoChat when it reads as the "none" string. Its
 * border drawable depends on the row's position and on whether the device is a tablet.
 */
package ai.paradox.olivia.adapter.myprofile

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.capitalizeWords
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.isTablet
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.ItemMyProfileOitAvailableBinding
import ai.paradox.olivia.model.CommonObject

import android.view.LayoutInflater
import android.view.ViewGroup

class OitAvailableAdapter : BaseAdapter<CommonObject>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemMyProfileOitAvailableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AvailableViewHolder(binding)
    }

    inner class AvailableViewHolder(private val binding: ItemMyProfileOitAvailableBinding) :
        BaseViewHolder(binding.root) {

        public override fun bind(data: CommonObject) {
            binding.tvTitle.text = data.name?.capitalizeWords()
            binding.tvValue.apply {
                text = data.des
                // The comparison ignores case, so "NONE" and "None" both match; a null des never
                // matches and keeps colorText.
                setTextColor(
                    context.color(
                        if (data.des.equals(context.string(R.string.none), ignoreCase = true)) R.color.colorNoChat
                        else R.color.colorText
                    )
                )
                // There are four backgrounds. The last row gets a top-only border on tablets and a
                // left-only border on phones. Other rows get a white border without the top-right
                // radius on tablets or the bottom-left radius on phones. layoutPosition is read at
                // bind time.
                background = if (isLastPosition(layoutPosition)) {
                    if (context.isTablet()) context.drawable(R.drawable.bg_border_top_only)
                    else context.drawable(R.drawable.bg_border_left_only)
                } else {
                    if (context.isTablet()) context.drawable(R.drawable.bg_border_white_no_radius_top_right)
                    else context.drawable(R.drawable.bg_border_white_no_radius_bottom_left)
                }
            }
        }
    }
}

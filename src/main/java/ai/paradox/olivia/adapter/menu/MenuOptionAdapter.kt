/*
 * Shows MenuOption entries as rows, with DownloadItem entries using a variant holder and
 * HORIZONTAL_LINE entries turned into a 1dp divider. The view type is the ordinal of the option's
 * type, except download items, which use -1. MenuOptionViewHolder sets the name, icon, enabled
 * state, checkmark and title or normal styling. DownloadItemViewHolder runs that binding first and
 * then changes icon visibility, padding, margin and text size.
 */
package ai.paradox.olivia.adapter.menu

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.setPaddingAll
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.ItemMenuOptionBinding
import ai.paradox.olivia.model.download.DownloadItem
import ai.paradox.olivia.model.menu.MenuOption
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class MenuOptionAdapter : BaseAdapter<MenuOption>() {
    private enum class ViewType(val index: Int) {
        /**
         * -1 cannot clash with any enum ordinal, since ordinals start at 0.
         */
        DOWNLOAD(-1)
    }

    override fun getItemViewType(position: Int): Int {
        // The DownloadItem check comes first, so a download entry gets its own holder whatever its
        // type. An out-of-range position or a null type falls back to 0.
        return when (val item = dataList.getOrNull(position)) {
            is DownloadItem -> ViewType.DOWNLOAD.index
            else -> item?.type?.ordinal ?: 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            ViewType.DOWNLOAD.index -> {
                DownloadItemViewHolder(ItemMenuOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            Menu.MenuOptionType.HORIZONTAL_LINE.ordinal -> {
                // The divider is a plain coloured View that is 1dp tall and fills the parent's
                // width, with no bound data.
                EmptyViewHolder(View(parent.context).apply {
                    setBackgroundResource(R.color.colorLineBar)
                    layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            1.getDp()
                    )
                })
            }
            else -> {
                MenuOptionViewHolder(ItemMenuOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    open inner class MenuOptionViewHolder(private val binding: ItemMenuOptionBinding) : BaseViewHolder(binding.root) {
        override fun bind(data: MenuOption) {
            binding.apply {
                root.enable(data.disable.not())
                tvName.text = itemView.context.string(data.nameResId)
                imgPrefixIcon.setImageResource(data.iconResId)
                // The checkmark appears only on non-tablets, even when isChecked is true.
                imgChecked.setVisible(!isTablet && data.isChecked)
                // Both branches set clickability, typeface and colour, so a recycled holder does
                // not keep the styling of the row it showed before.
                if (data.type == Menu.MenuOptionType.TITLE) {
                    binding.root.isClickable = false
                    tvName.setTypeface(binding.tvName.typeface, Typeface.BOLD)
                    tvName.setTextColor(itemView.context.color(R.color.colorNoChat))
                } else {
                    binding.root.isClickable = true
                    tvName.setTypeface(binding.tvName.typeface, Typeface.NORMAL)
                    tvName.setTextColor(itemView.context.color(R.color.colorText))
                }
            }
        }
    }

    inner class DownloadItemViewHolder(private val binding: ItemMenuOptionBinding) : MenuOptionViewHolder(binding) {
        override fun bind(data: MenuOption) {
            // The base binding runs first, so the changes below override its results for download
            // rows.
            super.bind(data)
            val isTitle = data.type == Menu.MenuOptionType.TITLE
            binding.apply {
                imgPrefixIcon.apply {
                    setVisible(!isTitle)
                    setPaddingAll(if (isTitle) 0 else 3)
                }
                tvName.apply {
                    postLayoutParams {
                        it.marginStart = if (isTitle) 0 else 10.getDp()
                    }
                    textSize = 14f
                }
                // Title rows have no bottom padding, and the other three sides stay at 10dp.
                flContainer.setPadding(10.getDp(), 10.getDp(), 10.getDp(), if (isTitle) 0 else 10.getDp())
            }
        }
    }
}

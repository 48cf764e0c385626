/*
 * Shows a list of journey entries whose view type comes from each item's flags: entries with
 * children become status rows, expanded entries become stage rows, and the rest become an empty
 * placeholder view. Both row types inflate the same item layout, and StageViewHolder reuses the
 * status row's bind but replaces setView. currentStageId and searchText change colours and
 * highlighting, and they take effect only when rows are bound again.
 */
package ai.paradox.olivia.adapter.candidatemobility

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.setMarginAll
import ai.paradox.olivia.common.extensions.setPaddingSymmetric
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.textColor
import ai.paradox.olivia.databinding.ItemStatusBinding
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.utils.WordUtils

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class JourneyStatusesAdapter : BaseAdapter<BaseCommonModel>() {
    var currentStageId: Int? = null
    var searchText: String? = null

    override fun getItemViewType(position: Int) = when {
        // bHasChildItem is checked first, so an item with both flags is a status row.
        dataList.getOrNull(position)?.bHasChildItem == true -> JOURNEY_STATUSES
        dataList.getOrNull(position)?.bIsExpand == true -> STAGE
        else -> EMPTY_VIEW
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return when (viewType) {
            STAGE -> StageViewHolder(binding)
            JOURNEY_STATUSES -> JourneyStatusesViewHolder(binding)
            else -> EmptyViewHolder(View(parent.context))
        }
    }

    open inner class JourneyStatusesViewHolder(val binding: ItemStatusBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(data: BaseCommonModel) {
            binding.tvStatusNumber.gone()
            binding.tvStatusName.typeface =
                Typeface.createFromAsset(itemContext.assets, "fonts/OpenSans-Regular.ttf")
            setView(data)
        }

        open fun setView(data: BaseCommonModel) {
            // The arrow is rotated 90 degrees while the entry is expanded.
            binding.imgStatusExpand.rotation = if (dataItem.bIsExpand) 90f else 0f
            binding.tvStatusName.text = data.bName
            binding.imgStatusExpand.setImageResource(R.drawable.ic_next)
            // Entries with bId -1 get no arrow.
            binding.imgStatusExpand.setVisible(data.bId != -1)
            binding.tvStatusName.textColor(itemContext, when {
                data.bId == currentStageId -> R.color.colorBorderInterview
                else -> R.color.colorText
            })
        }
    }

    inner class StageViewHolder(binding: ItemStatusBinding) : JourneyStatusesViewHolder(binding) {
        override fun setView(data: BaseCommonModel) {
            // Margins are reset and the text is padded, so stage names sit indented compared with
            // status rows.
            binding.tvStatusName.setMarginAll()
            binding.tvStatusName.setPaddingSymmetric(40f, 8f)
            binding.viewStatus.gone()
            when {
                // While a search is active, the name shows searchText highlighted, and the
                // current-stage colour is not applied.
                searchText.isNullOrBlank().not() -> {
                    binding.tvStatusName.textColor(itemContext, R.color.colorText)
                    binding.tvStatusName.text = WordUtils.highlightText(
                        itemContext,
                        searchText,
                        data.bName ?: ""
                    )
                }
                else -> {
                    binding.tvStatusName.textColor(itemContext, when {
                        data.bId == currentStageId -> R.color.colorBorderInterview
                        else -> R.color.colorText
                    })
                    binding.tvStatusName.text = data.bName
                }
            }
            // Stage rows never show the expand arrow.
            binding.imgStatusExpand.gone()
        }
    }

    companion object {
        private const val STAGE = 0
        private const val JOURNEY_STATUSES = 1
        private const val EMPTY_VIEW = -1
    }
}

/*
 * Shows a list of Job rows, each with a localized name, a localized status next to a dot icon, and
 * a divider hidden on the last row. The list is handed to the diffing base adapter once at
 * construction. Row taps go to the optional listener along with the job and its position.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseListAdapter
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemStoreBinding
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class JobStoreAdapter(
    list: List<Job>, private val mContext: Context, indexSelect: Int,
    val listener: BaseListAdapter.ItemViewListener<Job>?
) : BaseListAdapter<Job>(Job.CREATOR.DIFF_CALLBACK) {

    private var mSelectedPosition: Int = indexSelect

    init {
        // The constructor's list goes in through the base adapter's diffing with
        // Job.CREATOR.DIFF_CALLBACK rather than being kept in a field here.
        submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val mHolder = ItemStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return JobStoreViewHolder(mHolder)
    }

    inner class JobStoreViewHolder(val binding: ItemStoreBinding) : BaseViewHolder(binding.root) {

        init {
            // The dot is set once per holder instead of on each bind, since it does not depend on
            // the row's data.
            Util.setVectorForPreLollipopTextView(
                binding.tvStoreSelected, R.drawable.dot,
                mContext, AppParams.Direction.LEFT.ordinal, 5, true
            )
        }

        override fun bind(data: Job, position: Int) {
            // The texts below come from this item looked up by position, while the click handler
            // passes the bound data.
            val item = currentList[position]

            binding.tvStoreSelected.visible()
            // A null status becomes an empty key before the lookup, and the looked-up text then
            // has its first letter capitalized.
            binding.tvStoreSelected.text =
                WordUtils.wordFirstCap(
                    WordUtils.getStringResourceByNameKey(
                        mContext,
                        item.status ?: ""
                    )
                )

            // The divider is made visible first because a recycled holder may still be hidden from
            // a last row; with 3 items, only position 2 hides it.
            binding.viewStore.visible()
            if (position == currentList.size - 1)
                binding.viewStore.gone()

            binding.tvStoreItemName.text = WordUtils.getStringResourceByNameKey(
                mContext,
                item.name
            )

            binding.root.onClick {
                // With a null listener, taps do nothing.
                listener?.onItemViewClick(data, position)
            }
        }
    }
}

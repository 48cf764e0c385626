/*
 * Lists job locations for picking one. A separate list, mList, drives the item count and the
 * binding, while ListAdapter receives cloned copies for diffing. setDataChange submits a new
 * cloned list and swaps mList in only after the differ commits it. A single location shows as
 * preselected and cannot be tapped. With more than one, taps go to the OnStoreListener.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.ItemStoreBinding
import ai.paradox.olivia.model.interviewer.Jobloc
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class StoreAdapter(list: List<Jobloc>, private val mContext: Context, indexSelect: Int, private val mIsDisable: Boolean) :
    ListAdapter<Jobloc, StoreAdapter.StoreViewHolder>(Jobloc.DIFF_CALLBACK) {
    private var mList: List<Jobloc> = list
    /**
     * Used only to compare against the JOBS action value in onBindViewHolder, which decides
     * whether rows show an open-job count.
     */
    private var mSelectedPosition = indexSelect
    var mClickListener: OnStoreListener? = null

    init {
        // The differ receives the cloneList output, while mList keeps the caller's list and
        // binding reads from mList.
        submitList(cloneList(list))
    }

    /**
     * This changes the submitted list. mList is replaced with the given list once the submitted
     * copy is committed, and binding reads it from then on.
     */
    fun setDataChange(list: List<Jobloc>) {
        submitList(cloneList(list)) { mList = list }
    }

    private fun cloneList(list: List<Jobloc>): List<Jobloc> {
        val mutableList = mutableListOf<Jobloc>()
        list.forEach { service ->
            service.clone().also { (it as? Jobloc)?.let(mutableList::add) }
        }
        return mutableList
    }

    override fun submitList(list: List<Jobloc>?) {
        // Each submitted list is wrapped in a fresh mutable list container.
        super.submitList(list?.toMutableList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        val binding: ItemStoreBinding = ItemStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StoreViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        // Binding uses the bound position. Out-of-range positions leave the holder unchanged.
        if (mList.isEmpty() || position < 0 || position >= mList.size) {
            return
        }
        mList[position].run {
            holder.binding.viewStore.visibility = VISIBLE
            // The divider view is hidden under the last row only.
            if (position == mList.size - 1) {
                holder.binding.viewStore.visibility = GONE
            }
            holder.binding.tvStoreSelected.visibility = GONE
            // With one location, that row is shown as already chosen with the check image and no
            // count text.
            if (mList.size == 1) {
                holder.binding.imgStoreSelected.visibility = VISIBLE
            } else {
                // A null countJobs is shown as 0 open jobs.
                val open: Int = countJobs ?: 0
                if (mSelectedPosition == AppParams.AssistantSuggestionAction.JOBS.value) {
                    holder.binding.tvStoreSelected.visibility = VISIBLE
                    holder.binding.tvStoreSelected.text = mContext.string(R.string.s_open).formatString(open)
                } else {
                    holder.binding.tvStoreSelected.visibility = GONE
                }
                holder.binding.tvStoreSelected.setTextColor(mContext.color(R.color.colorNoChat))
                // The font is loaded from assets on every bind of a multi-item row.
                holder.binding.tvStoreSelected.setTypeface(Typeface.createFromAsset(mContext.assets, "fonts/OpenSans-Regular.ttf"), 0)
                // For this row, this replaces the dot drawable set at holder creation with a check
                // drawable on the right.
                Util.setVectorForPreLollipopTextView(holder.binding.tvStoreSelected, R.drawable.ic_check_green, mContext, AppParams.Direction.RIGHT.ordinal, 0, false)
                holder.binding.imgStoreSelected.visibility = GONE
            }
            holder.binding.tvStoreItemName.text = name ?: ""

            holder.binding.root.setOnClickListener {
                // The position captured at bind time is rechecked against mList when tapped, and
                // lists of one item never report clicks.
                if (Util.checkPositionInList(position, mList) && mList.size > 1) {
                    mClickListener?.onStoreClick(mList[position])
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Counts mList, not the differ's current list.
        return mList.size
    }

    fun setClickListener(itemClickListener: OnStoreListener) {
        mClickListener = itemClickListener
    }

    interface OnStoreListener {
        fun onStoreClick(jobloc: Jobloc)
    }

    inner class StoreViewHolder(val binding: ItemStoreBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Runs once per created holder, and binding later replaces this dot with the check
            // icon on multi-item rows.
            Util.setVectorForPreLollipopTextView(binding.tvStoreSelected, R.drawable.dot, mContext, AppParams.Direction.LEFT.ordinal, 0, true)
        }
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so an item's id changes when it moves.
        return position.toLong()
    }
}

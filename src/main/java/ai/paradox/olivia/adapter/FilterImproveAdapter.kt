/*
 * Binds a list of CommonObject filter entries to rows showing a name, a description and a count
 * badge, and reports row taps through ItemClickListener. setDataChange swaps the whole list and
 * redraws every row.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.databinding.ItemFilterBinding
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class FilterImproveAdapter(private val mContext: Context, list: List<CommonObject>, type: Int) :
    RecyclerView.Adapter<FilterImproveAdapter.ViewHolder>() {
    private var mClickListener: ItemClickListener? = null
    private var list: List<CommonObject> = arrayListOf()
    private var mLineCount: Int = 0
    private var mType: Int = 0

    init {
        this.list = list
        this.mType = type
    }

    /**
     * Replaces the list reference and redraws all rows, with no per-item change detection.
     */
    fun setDataChange(list: List<CommonObject>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Uses the bound position. A position outside the list leaves the row unbound.
        if (Util.checkPositionInList(position, list)) {
            val candidate = list[position]

            holder.binding.tvCandidateFilterName.text = candidate.name ?: ""

            Util.checkNullSetText(holder.binding.tvCandidateFilterLocation, candidate.des ?: "")

            // Set visible first because a recycled row may still be hidden from an earlier zero
            // count.
            holder.binding.layoutNumberCount.tvFilterNumberCount.visibility = View.VISIBLE
            // The type value is shown as the count. Values 1 to 9 get a space on each side, so 5
            // shows as " 5 ". Values of 10 or more show bare, and 0 or below hide the badge.
            if (candidate.type < 10) {
                if (candidate.type > 0) {
                    holder.binding.layoutNumberCount.tvFilterNumberCount.text = " ${candidate.type} "
                } else{
                    holder.binding.layoutNumberCount.tvFilterNumberCount.visibility = View.GONE
                }
            } else {
                holder.binding.layoutNumberCount.tvFilterNumberCount.text = "${candidate.type}"
            }

            // The listener field is read at click time, so a listener set after binding still
            // fires; the position passed is the one captured when the row was bound.
            holder.binding.root.setOnClickListener {
                mClickListener?.onItemFilterClick(it, candidate, position)
            }
        }

    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return list.size
    }


    fun setClickListener(itemClickListener: ItemClickListener) {
        mClickListener = itemClickListener
    }

    inner class ViewHolder(val binding: ItemFilterBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface ItemClickListener {
        fun onItemFilterClick(view: View, dataPass: CommonObject, position: Int)
    }

}

/*
 * Shows a RecyclerView list of EnvironmentObject rows in which each item's id also serves as its
 * view type: -2 and -1 mark divider and section rows, and any other id is an environment row.
 * getItemViewType passes that id to onCreateViewHolder, which picks the binding. onBindViewHolder
 * then fills the text, colors the row whose id matches the current environment id, and wires its
 * click to the listener. setDataChange changes only that current id and rebinds every row, so the
 * list passed to the constructor is kept as given.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.databinding.ItemEnvironmentBinding
import ai.paradox.olivia.databinding.ItemMenuLineBinding
import ai.paradox.olivia.databinding.ItemMenuSectionBinding
import ai.paradox.olivia.model.EnvironmentObject
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class EnvironmentAdapter(
        list: List<EnvironmentObject>, private val mContext: Context, currentEnvironmentId: Int) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setClickListener is called. The click lambdas read this field when the row is
     * tapped, so a listener set after binding still receives clicks.
     */
    private var mClickListener: ItemClickListener? = null
    private var mList: List<EnvironmentObject> = ArrayList()
    private var mCurrentEnvironmentId: Int = currentEnvironmentId

    init {
        mList = list
    }

    /**
     * Only the highlighted id changes here. notifyDataSetChanged rebinds every row, so the
     * previous selection turns gray and the new one turquoise.
     */
    fun setDataChange(currentEnvironmentId: Int) {
        mCurrentEnvironmentId = currentEnvironmentId
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is the item id: -2 is a divider line, -1 a section header
        return when (viewType) {
            -2 -> {
                val binding = ItemMenuLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LineViewHolder(binding)
            }
            -1 -> {
                val binding = ItemMenuSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SectionViewHolder(binding)
            }
            else -> {
                val binding = ItemEnvironmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EnvironmentViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Takes the bound position and skips binding when it is outside the list,
        // leaving the row unchanged.
        if (!Util.checkPositionInList(position, mList)) {
            return
        }

        val item =
                mList[position]
        // For example, an item with id 7 when the current id is 7 takes the else branch and is
        // drawn turquoise, while an item with id -1 only fills the section title.
        when (item.id) {
            -2 -> {
                (holder as? SectionViewHolder)?.binding?.tvMenuSection?.text = item.name
            }

            -1 -> {
                (holder as? SectionViewHolder)?.binding?.tvMenuSection?.text = item.name
            }
            else -> {
                (holder as? EnvironmentViewHolder)?.binding?.tvEnvironment?.text = mList[position].name

                // Both branches set a color because row views are recycled. Without the else, a
                // row reused from the selected environment would keep its turquoise text.
                if (mCurrentEnvironmentId == item.id) {
                    (holder as? EnvironmentViewHolder)?.binding?.tvEnvironment?.setTextColor(
                            mContext.color(R.color.colorTurquoise))
                } else {
                    (holder as? EnvironmentViewHolder)?.binding?.tvEnvironment?.setTextColor(
                            mContext.color(R.color.colorDarkerGray))
                }

                (holder as? EnvironmentViewHolder)?.itemView?.setOnClickListener {
                    if (item.id != -1) {
                        mClickListener?.onItemEnvironmentClick(it, item)
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Positions outside the list map to 0, which onCreateViewHolder handles like any other id
        // by inflating an environment row.
        return if (Util.checkPositionInList(position, mList)) {
            mList[position].id
        } else {
            0
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class SectionViewHolder(val binding: ItemMenuSectionBinding) : RecyclerView.ViewHolder(binding.root)

    inner class LineViewHolder(val binding: ItemMenuLineBinding) : RecyclerView.ViewHolder(binding.root)

    inner class EnvironmentViewHolder(val binding:ItemEnvironmentBinding) :
            RecyclerView.ViewHolder(binding.root)

    fun setClickListener(itemClickListener: ItemClickListener) {
        this.mClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onItemEnvironmentClick(view: View, environmentObject: EnvironmentObject)
    }
}

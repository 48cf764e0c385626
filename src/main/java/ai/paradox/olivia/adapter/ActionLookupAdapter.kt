/*
 * Shows ActionLookupObject items as cards, each with a title string, an image and a card
 * background colour, and passes row taps to an ItemClickListener. Items live in mData, which
 * setDataChange replaces as a whole. Binding and clicks both check a position with
 * Util.checkPositionInList before touching mData. getItemCount dereferences mData with !!, so
 * mData must be non-null whenever the RecyclerView asks for a count.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.databinding.ItemActionLookupBinding
import ai.paradox.olivia.model.ActionLookupObject
import ai.paradox.olivia.utils.Util
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ActionLookupAdapter(private val mContext: Context,
                          private var mData: MutableList<ActionLookupObject>?
) : RecyclerView.Adapter<ActionLookupAdapter.ViewHolder>() {

    /**
     * Stays null until setClickListener is called; until then taps reach the safe call below and
     * are dropped.
     */
    private var mClickListener: ItemClickListener? = null

    /**
     * There is no diffing: the whole list is swapped and every visible row is rebound.
     */
    fun setDataChange(data: MutableList<ActionLookupObject>) {
        mData = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemActionLookupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding is skipped unless Util.checkPositionInList accepts the position for mData.
        if (Util.checkPositionInList(position, mData)) {
            val model = mData!![position]
            // text, image and color are used as resource IDs: setText with an Int looks up a
            // string resource, and color is resolved through mContext.color.
            val titleResId = model.text
            val imageResId = model.image
            val color = model.color

            holder.binding.tvActionLookupName.setText(titleResId)
            // Only items with a non-zero idAction set the title to white; when idAction is 0, the
            // colour already on the view is left as it is.
            if (model.idAction != 0) {
                holder.binding.tvActionLookupName.setTextColor(mContext.color(R.color.colorWhite))
            }
            holder.binding.imgActionLookupImage.setImageResource(imageResId)
            holder.binding.cVLookup.setCardBackgroundColor(mContext.color(color))
        }
    }

    override fun getItemCount(): Int {
        // Throws if mData is null.
        return mData!!.size
    }

    interface ItemClickListener {
        fun onItemActionLookupClick(view: View, pos: Int)
    }

    fun setClickListener(itemClickListener: ItemClickListener) {
        this.mClickListener = itemClickListener
    }

    inner class ViewHolder(val binding: ItemActionLookupBinding)
        : RecyclerView.ViewHolder(binding.root) {

        init {
            // Registered once per holder, so layoutPosition is read at tap time rather than bind
            // time, and it is checked again before the listener is called.
            binding.root.setOnClickListener { v ->
                val pos = layoutPosition
                if (Util.checkPositionInList(pos, mData)) {
                    mClickListener?.onItemActionLookupClick(v, pos)
                }
            }
        }
    }

}

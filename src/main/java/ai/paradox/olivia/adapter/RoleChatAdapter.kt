/*
 * Shows role entries, each with a name, a phone number, a selection mark, and either an avatar
 * image or an initials placeholder. The list comes from the constructor and can be replaced with
 * setDataChange, which redraws every row. The click listener, set through setClickListener or the
 * public field, receives the clicked view, its position and the whole current list.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.databinding.ItemRoleChatBinding
import ai.paradox.olivia.model.RoleChatObject
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.apache.commons.lang.StringUtils

class RoleChatAdapter(list: List<RoleChatObject>) : RecyclerView.Adapter<RoleChatAdapter.RoleChatViewHolder>() {

    /**
     * This empty list is replaced by the constructor's list in init.
     */
    private var mList: List<RoleChatObject> = ArrayList()
    /**
     * The field is public, so it can be assigned directly as well as through setClickListener, and
     * clicks are ignored while it is null.
     */
    var mClickListener: ItemClickListener? = null

    init {
        this.mList = list
    }

    /**
     * The given list is kept as passed, and all rows are rebound.
     */
    fun setDataChange(list: List<RoleChatObject>) {
        mList = list
        notifyDataSetChanged()
    }

    interface ItemClickListener {
        fun onItemRoleClick(view: View, position: Int, list: List<RoleChatObject>)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoleChatViewHolder {
        val binding = ItemRoleChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RoleChatViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RoleChatViewHolder, position: Int) {
        // Uses the bound position. When it is out of range,
        // the recycled holder keeps the content from its last bind.
        if (!mList.isNullOrEmpty() && position >= 0 && position < mList.size) {
            val offerDannielObject = mList[position]
            holder.binding.tvRoleChatRoleChat.text = offerDannielObject.name

            // INVISIBLE keeps the mark's space, so the row layout does not shift between selected
            // and unselected items.
            if (offerDannielObject.click) {
                holder.binding.imgRoleChatSelected.visibility = View.VISIBLE
            } else {
                holder.binding.imgRoleChatSelected.visibility = View.INVISIBLE
            }

            // For example, when avatarUrl is null or "", the image is hidden and
            // WordUtils.getFirstCharString(name) is shown as initials; otherwise ImageUtil loads
            // the URL and the initials are hidden.
            if (StringUtils.isEmpty(offerDannielObject.avatarUrl)) {
                holder.binding.llRoleChatNamePhoto.visibility = View.VISIBLE
                holder.binding.cImgRoleChatPhoto.visibility = View.GONE
                holder.binding.tvRoleChatNamePhoto.text = WordUtils.getFirstCharString(offerDannielObject.name)
            } else {
                holder.binding.llRoleChatNamePhoto.visibility = View.GONE
                holder.binding.cImgRoleChatPhoto.visibility = View.VISIBLE
                ImageUtil.setImageView(holder.binding.cImgRoleChatPhoto, offerDannielObject.avatarUrl)
            }

            // The phone number goes through Util.checkNullSetText rather than a direct text
            // assignment.
            Util.checkNullSetText(holder.binding.tvRoleChatPhone, offerDannielObject.phone)

            // The listener receives the captured position and the whole current list, not the single
            // item.
            holder.binding.root.setOnClickListener { view ->
                if (Util.checkPositionInList(position, mList)) {
                    mClickListener?.onItemRoleClick(view, position, mList)
                }
            }
        }
    }

    /**
     * This counts the current list, which setDataChange may replace.
     */
    override fun getItemCount(): Int {
        return mList.size
    }

    fun setClickListener(itemClickListener: ItemClickListener) {
        mClickListener = itemClickListener
    }

    /**
     * This is an inner class, so each holder keeps a reference to the adapter.
     */
    inner class RoleChatViewHolder(val binding: ItemRoleChatBinding) : RecyclerView.ViewHolder(binding.root)
}

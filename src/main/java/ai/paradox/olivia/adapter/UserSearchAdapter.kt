/*
 * Shows interviewers found by a search, each with a photo or initials and a name in which the
 * search key is highlighted. setDataChange replaces the list and the key together and redraws all
 * rows, so each row is drawn with the key given alongside its list. A tap hands the interviewer at
 * the bound position to the ItemUserClickListener.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.databinding.ItemUserSearchBinding
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.apache.commons.lang.StringUtils

class UserSearchAdapter(
    private val mContext: Context,
    private var mData: List<Interviewer>,
    private var mKey: String
) :
    RecyclerView.Adapter<UserSearchAdapter.ViewHolder>() {


    fun setDataChange(data: List<Interviewer>, searchKey: String) {
        mKey = searchKey
        mData = data
        notifyDataSetChanged()
    }

    private val mInflater: LayoutInflater = LayoutInflater.from(mContext)
    private var mClickListener: ItemUserClickListener? = null

    inner class ViewHolder(val binding: ItemUserSearchBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemUserSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    /**
     * Binds by the bound position and skips rows outside mData.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
         if (Util.checkPositionInList(position, mData)) {
            val item = getItem(position)
            // A non-empty avatarUri loads the photo and hides the initials circle; otherwise the
            // circle shows and the photo is hidden.
            if (!StringUtils.isEmpty(item?.avatarUri)) {
                ImageUtil.setImageView(holder.binding.cImgUserPhoto, item?.avatarUri)
                holder.binding.llUserNamePhoto.visibility = View.GONE
                holder.binding.cImgUserPhoto.visibility = View.VISIBLE
            } else {
                holder.binding.llUserNamePhoto.visibility = View.VISIBLE
                holder.binding.cImgUserPhoto.visibility = View.GONE
                holder.binding.llUserNamePhoto.setBackgroundResource(R.drawable.bg_circle_interview)
                // Initials are set only when the contact has a name; WordUtils.getFirstCharString
                // derives them from that name.
                if (item?.contact != null && item.contact?.name != null) {
                    holder.binding.tvUserNamePhoto.text =
                        WordUtils.getFirstCharString(item.contact!!.name!!)
                }
            }
            // WordUtils.highlightText builds the name from mKey with colorMenuSpam, and it is set
            // as spannable text; a missing name becomes an empty string.
            holder.binding.tvUserName.setText(
                WordUtils.highlightText(
                    mContext,
                    mKey,
                    item?.contact?.name ?: "",
                    R.color.colorMenuSpam
                ),
                TextView.BufferType.SPANNABLE
            )
            // The click uses position from bind time, checked against mData as it is when
            // the click happens.
            holder.binding.root.setOnClickListener {
                if (Util.checkPositionInList(
                                position,
                                mData
                        )
                ) mClickListener?.onItemUserClick(mData[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Reads mData directly, so id must lie in 0 until mData.size.
     */
    fun getItem(id: Int): Interviewer? {
        return mData[id]
    }

    fun isDataEmpty(): Boolean {
        return mData.isEmpty()
    }

    /**
     * Replaces any earlier listener; rows call whichever listener is set at tap time.
     */
    fun setClickListener(itemClickListener: ItemUserClickListener) {
        mClickListener = itemClickListener
    }

    interface ItemUserClickListener {
        fun onItemUserClick(item: Interviewer?)
    }
}

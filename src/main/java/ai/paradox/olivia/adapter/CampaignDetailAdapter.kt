/*
 * Shows campaign audience rows with a selection checkbox, a type label, first and last contact
 * times and an action icon, and reports checkbox and icon taps to mCampaignItemListener. Lists
 * from the constructor and setDataChange are cloned and wrapped before ListAdapter diffs them, and
 * every bind reads currentList by position. A row's checked state comes from its own isSelected or
 * the adapter-wide mCheckAll flag; the adapter never writes isSelected, so a tap only changes what
 * is shown until the caller submits a new list. Listeners receive items from currentList, which
 * are the clones rather than the caller's objects.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.databinding.ItemCampaignDetailBinding
import ai.paradox.olivia.model.campains.init.ToAudience
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import java.util.ArrayList
import java.util.Date

class CampaignDetailAdapter(
    list: List<ToAudience>, private val mContext: Context, private val isTablet: Boolean) :
    ListAdapter<ToAudience, CampaignDetailAdapter.CampaignDetailViewHolder>(ToAudience.DIFF_CALLBACK) {

    /**
     * When true, every row is drawn checked, and highlighted on tablets, whatever its own
     * isSelected value.
     */
    private var mCheckAll: Boolean = false
    var mCampaignItemListener: CampaignItemListener? = null

    init {
        submitList(cloneList(list))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataChange(list: List<ToAudience>, isCheckAll: Boolean) {
        // The flag is set before submitting, so every row bound for the new list reads the new
        // value. The diff does not see the flag, so every row is rebound.
        mCheckAll = isCheckAll
        submitList(cloneList(list))
        notifyDataSetChanged()
    }

    /**
     * Keeps each element's clone() result when it is a ToAudience and drops the rest; an empty
     * input gives an empty list.
     */
    private fun cloneList(list: List<ToAudience>): List<ToAudience?> {
        val returnList = ArrayList<ToAudience>()
        list.forEach {
            val item = it.clone()
            if (item is ToAudience) {
                returnList.add(item)
            }
        }
        return returnList
    }


    /**
     * A fresh ArrayList each call means ListAdapter always gets a new instance to diff; null
     * clears the list.
     */
    override fun submitList(list: List<ToAudience?>?) {
        super.submitList(list?.let { ArrayList(it) })
    }

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): CampaignDetailViewHolder {
        ItemCampaignDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
            return CampaignDetailViewHolder(it)
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(@NonNull holder: CampaignDetailViewHolder, position: Int) {
        if (currentList.isNotEmpty()
                && position in 0 until currentList.size) {
            val item = currentList[position]
            (holder.binding.tvCampaignDetailName as? TextView)?.run {
                text = item.name ?: ""
            }
            holder.binding.tvCampaignDetailStatus.text = item.type ?: ""
            // Example: isSelected false with mCheckAll true still shows a checked box and, on
            // tablets, the read background.
            holder.binding.cbCampaignDetailSelect.isChecked = item.isSelected || mCheckAll
            if (isTablet && (item.isSelected || mCheckAll)) {
                holder.binding.rlItemCampaignDetail.setBackgroundColor(ImageUtil.getColor(mContext, R.color.colorReadBackground))
            } else {
                holder.binding.rlItemCampaignDetail.setBackgroundColor(ImageUtil.getColor(mContext, R.color.colorWhite))
            }

            // Unlike the audience list there is no "--" placeholder here; whenever the parser
            // returns null, the current time is passed to showTime in place of the contact time.
            holder.binding.tvCampaignDetailFisrt.text = if (!isTablet) {
                mContext.getString(R.string.first_contact) + ": " + WordUtils.showTime(mContext, DateParser.convertStringDateToDate(item.createdAt) ?: Date(), Date())
            } else {
                WordUtils.showTime(mContext, DateParser.convertStringDateToDate(item.createdAt) ?: Date(), Date())
            }
            holder.binding.tvCampaignDetailLast.text = if (!isTablet) {
                mContext.getString(R.string.last_contact) + ": " + WordUtils.showTime(mContext, DateParser.convertStringDateToDate(item.updatedAt) ?: Date(), Date())
            } else {
                WordUtils.showTime(mContext, DateParser.convertStringDateToDate(item.updatedAt) ?: Date(), Date())
            }
            // The action icon is tinted on every bind, so a recycled view gets the same tint
            // again.
            ActivityUtil.fillColorImageView(mContext, holder.binding.imgCampaignDetailAction, R.color.colorNoChat)

        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    fun setCampaignItemListener(campaignItemListener: CampaignItemListener?) {
        mCampaignItemListener = campaignItemListener
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface CampaignItemListener {
        fun actionMoreClick(toAudience: ToAudience)
        fun campaignItemClick(pos: Int, isCheck: Boolean)

    }

    inner class CampaignDetailViewHolder(val binding: ItemCampaignDetailBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            ButterKnife.bind(this, itemView)
            binding.imgCampaignDetailAction.setOnClickListener {
                // The position is read when the tap happens and checked with
                // Util.checkPositionInList before currentList is indexed; the listener gets the
                // item held in that slot at tap time.
                val position = layoutPosition
                if (Util.checkPositionInList(position, currentList)) {
                    if (mCampaignItemListener != null) {
                        mCampaignItemListener?.actionMoreClick(currentList[position])
                    }
                }
            }
            binding.cbCampaignDetailSelect.setOnClickListener {
                val position = layoutPosition
                if (Util.checkPositionInList(position, currentList)) {
                    if (mCampaignItemListener != null) {
                        // Reports the state the tap left the checkbox in, so a box shown checked
                        // by check-all reports false when unchecked.
                        mCampaignItemListener?.campaignItemClick(position, binding.cbCampaignDetailSelect.isChecked)
                    }
                }

            }
        }
    }
}

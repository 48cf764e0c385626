/*
 * Shows campaign audience members as rows with initials, name, first and last contact times and a
 * status label. The constructor and setDataChange both run the caller's list through cloneList and
 * then submitList, so ListAdapter diffs and holds the clones in currentList. onBindViewHolder,
 * getItemCount and getItemId all work from currentList by position. Row taps reach
 * AudienceViewHolder.onClick, which does nothing, so mAudienceListener is stored but not called
 * here.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.databinding.ItemCampaignFilterCandidateBinding
import ai.paradox.olivia.model.campains.init.ToAudience
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList
import java.util.Date

import org.apache.commons.lang.StringUtils

class CampaignAudienceAdapter(
    list: List<ToAudience>, private val mContext: Context, indexSelect: Int, private val isTablet: Boolean) :
    ListAdapter<ToAudience, CampaignAudienceAdapter.AudienceViewHolder>(ToAudience.DIFF_CALLBACK) {

    var mAudienceListener: AudienceListener? = null
    private var mSelectedPosition: Int = indexSelect

    init {
        submitList(cloneList(list))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataChange(list: List<ToAudience>) {
        submitList(cloneList(list))
    }

    /**
     * Builds a new list from each element's clone() result. An element whose clone() is not a
     * ToAudience is dropped, so the result can be shorter than the input, and an empty input gives
     * an empty list.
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
     * Wraps the list in a fresh ArrayList so each call gives ListAdapter a new instance, which it
     * diffs rather than skipping as the list it already holds. Later edits to the passed list
     * cannot change currentList, and null passes through and clears the rows.
     */
    override fun submitList(list: List<ToAudience?>?) {
        super.submitList(list?.let { ArrayList(it) })
    }

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): AudienceViewHolder {
        ItemCampaignFilterCandidateBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
            return AudienceViewHolder(it)
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(@NonNull holder: AudienceViewHolder, position: Int) {
        // Uses the passed position. Anything outside currentList leaves the row unbound.
        if (currentList.isNotEmpty()
                && position in 0 until currentList.size) {
            val item = currentList[position]
            (holder.binding.tvItemCampaignFilterCandidateShortName as? TextView)?.text = WordUtils.getFirstCharString(item.name)
            (holder.binding.tvItemCampaignFilterCandidateName as? TextView)?.text = item.name
            // Empty or null createdAt shows "--". When the parser returns null for a value, the
            // current time is used, so showTime gets now as both dates.
            val createdTime = if (StringUtils.isNotEmpty(item.createdAt)) {
                WordUtils.showTime(mContext, DateParser.convertStringDateToDate(item.createdAt) ?: Date(), Date())
            } else {
                "--"
            }
            val updateTime = if (StringUtils.isNotEmpty(item.updatedAt)) {
                WordUtils.showTime(mContext, DateParser.convertStringDateToDate(item.updatedAt) ?: Date(), Date())
            } else {
                "--"
            }
            // Phones get the localized label, a colon and the time; tablets get the time alone,
            // and the same split applies to the last-contact line.
            holder.binding.tvItemCampaignFilterCandidateFisrt.text = if (!isTablet) ActivityUtil.getString(mContext, R.string.first_contact) + ": " + createdTime else createdTime
            holder.binding.tvItemCampaignFilterCandidateLast.text = if (!isTablet) ActivityUtil.getString(mContext, R.string.last_contact) + ": " + updateTime else updateTime
            // A null role becomes -1 and shows the generic candidate string. A role of 0 or more
            // is used as a key into the form data, e.g. role 2 shows data.get(2), and a null data
            // or null entry shows an empty string.
            val role = item.role ?: -1
            if (role >= 0) {
                val data = Util.oliviaHireFormModify(mContext, null, AppPreferences.getInstance(mContext), true)
                holder.binding.tvItemCampaignFilterCandidateStatus.text = data?.get(role) ?: ""
            } else {
                holder.binding.tvItemCampaignFilterCandidateStatus.text = mContext.getString(R.string.candidate)
            }
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    fun setAudienceListener(audienceListener: AudienceListener) {
        mAudienceListener = audienceListener
    }

    /**
     * The id equals the row position, so it belongs to the slot, not to the item in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface AudienceListener {
        fun onAudienceClick(toAudience: ToAudience)
    }


    /**
     * Routes taps on the whole row to onClick; binding is assigned after the listener is set,
     * using the constructor parameter.
     */
    inner class AudienceViewHolder(binding: ItemCampaignFilterCandidateBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        @SuppressLint("NotifyDataSetChanged")
        override fun onClick(view: View) {
            // Item clicks are not handled
        }

        val binding: ItemCampaignFilterCandidateBinding
        init {
            binding.root.setOnClickListener(this)
            this.binding = binding
        }
    }
}

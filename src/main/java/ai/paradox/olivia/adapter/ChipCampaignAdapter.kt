/*
 * Shows a list of CandidateDetail entries as chip rows, each with an initials badge, a name with
 * "<strong>" tags removed, an email or formatted phone number, and an age. setDataChange swaps the
 * whole list and redraws every row. Each bound row gets a click listener that reads the list at
 * click time and passes the candidate's id and "isNew"-free name to the OnItemClick set through
 * setOnItemClick. A name holding "isNew" turns the row into an "add new contact" entry showing the
 * rest of the name in quotes.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.databinding.ItemChipNewCampaignBinding
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.apache.commons.lang.StringUtils

class ChipCampaignAdapter(context: Context, list: List<CandidateDetail>, currentPosition: Int, isTablet : Boolean) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callback for chip taps: id is the candidate's id, or 0 when it is null, and nameNew is the
     * raw name with every "isNew" removed.
     */
    interface OnItemClick {
        fun onChipSelectClick(id: Long, nameNew: String?)
    }

    private val VIEW_ITEM = 1
    private var mList: List<CandidateDetail>? = list
    private var mContext: Context? = context
    private var mOnItemClick: OnItemClick? = null
    private var mCurrentPosition = currentPosition
    private var mPreferences: AppPreferences?
    private var mIsTablet = isTablet
    private var mInboxType: Int = 0

    fun setOnItemClick(onItemClick: OnItemClick) {
        mOnItemClick = onItemClick
    }

    /**
     * Replaces the list that both binding and later clicks read, then redraws all rows without any
     * diffing.
     */
    fun setDataChange(list: List<CandidateDetail>) {
        mList = list
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        LayoutInflater.from(parent.context).inflate(R.layout.item_chip_new_campaign, parent, false)
        val binding = ItemChipNewCampaignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContentViewHolder(binding)
    }

    override fun onBindViewHolder(holderView: RecyclerView.ViewHolder, positionSelected: Int) {
        // Binding uses layoutPosition instead of the position argument, and the click listener
        // below captures this value when the row is bound.
        val layoutPosition = holderView.layoutPosition
        val candidate = mList?.get(layoutPosition)
        // Example: "<strong>Ann</strong> Lee" becomes "Ann Lee". A null name gives an empty
        // string.
        val nameNew = (candidate?.name ?: "").replace("<strong>", "").replace("</strong>", "")
        val holder = holderView as? ContentViewHolder
        // Text is filled only when both context and candidate exist. The click listener below is
        // attached either way.
        if (mContext != null && candidate != null) {

            // Restores the normal layout first, because a recycled holder may still show the "add
            // new contact" variant.
            holder?.binding?.let {
                it.tvChipCampaignName.visibility = View.VISIBLE
                it.llChipCampaignNameNew.visibility = View.GONE
                it.tvChipCampaignName.text = WordUtils.getFirstCharString(nameNew)
                it.tvIChipCampaignName.text = nameNew
            }

            // A non-blank email wins. Otherwise the formatted number is used, or an empty string,
            // which hides the field.
            val email = if (StringUtils.isNotBlank(candidate.email)) candidate.email else (candidate?.formattedNumber ?: "")
            holder?.binding?.let {
                it.tvChipCampaignPhoneMail.text = email
                if (StringUtils.isNotEmpty(email)) it.tvChipCampaignPhoneMail.visibility = View.VISIBLE else it.tvChipCampaignPhoneMail.visibility = View.GONE
            }

            // A name carrying the "isNew" marker is shown as an "add new contact" entry
            if (candidate.name != null && candidate.name!!.contains("isNew")) {
                holder?.binding?.let {
                    it.tvChipCampaignName.visibility = View.GONE
                    it.llChipCampaignNameNew.visibility = View.VISIBLE
                    it.tvChipCampaignPhoneMail.visibility = View.VISIBLE
                    it.tvIChipCampaignName.text = ActivityUtil.getString(mContext, R.string.add_new_contact)
                    val emailNew = (candidate.name ?: "").replace("isNew", "")
                    it.tvChipCampaignPhoneMail.text = "\"$emailNew\""
                }
            }

            holder?.binding?.let {
                it.tvChipCampaignAge.text = candidate.age ?: ""
            }
        }

        holder?.binding?.let {
            // The list and bounds are checked again on click, since setDataChange may have
            // replaced the list after this row was bound. A captured position outside the current
            // list is ignored.
            it.root.setOnClickListener {
                if (mList != null && mList!!.isNotEmpty()) {
                    if (layoutPosition >= 0 && layoutPosition < mList!!.size) {
                        // A null id is sent as 0, turned to a string and passed through
                        // NumberUtil.convertLongSafe before it reaches the callback.
                        val id = mList!![layoutPosition].id ?: 0
                        val name = mList!![layoutPosition].name ?: ""
                        val nameNew = name.replace("isNew", "")
                        if (mOnItemClick != null) {
                            mOnItemClick!!.onChipSelectClick(NumberUtil.convertLongSafe(id.toString()), nameNew)
                        }
                    }
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return if (mList == null) 0 else mList!!.size
    }

    /**
     * Ids are plain positions, so they follow the row's place and not the candidate.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ContentViewHolder(val binding: ItemChipNewCampaignBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * mPreferences has no initializer at its declaration, so it must be set here.
     */
    init {
        mContext = context
        mPreferences = AppPreferences.getInstance(context)
    }
}

/*
 * Binds Campaign rows in a RecyclerView. Each row shows the name highlighted against the search
 * text, the sending type and icon, a two-layer progress bar, a status line and the last update
 * time, plus the scheduled time in the scheduled segment. Every list passed in is copied by
 * turning each Campaign into JSON and parsing it back, then wrapped in a fresh ArrayList before
 * ListAdapter diffs it. setDataChange sets mKeySearch and mCampainType along with the list, and
 * onBindViewHolder reads both. Row taps reach OnItemClick by position.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.databinding.ItemCampaignsBinding
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.apache.commons.lang.StringUtils

class CampaignsAdapter(context: Context, list: List<Campaign>, campaignType: Int) : ListAdapter<Campaign,
        CampaignsAdapter.ContentViewHolder>(Campaign.DIFF_CALLBACK) {
    private var mOnItemClick: OnItemClick? = null
    /**
     * Search text used to highlight names. It stays empty until setDataChange supplies one.
     */
    private var mKeySearch = ""
    /**
     * Segment index, compared with DefaultList.CampaignTypeSegment ordinals and passed to
     * getStatusPercent.
     */
    private var mCampainType: Int
    private var mContext: Context?
    private var mPreferences: AppPreferences?

    init {
        mCampainType = campaignType
        mContext = context
        mPreferences = AppPreferences.getInstance(context)
        submitList(cloneList(list))
    }

    fun setOnItemClick(onItemClick: OnItemClick) {
        mOnItemClick = onItemClick
    }

    fun setDataChange(list: List<Campaign>, keySearch: String, campaignType: Int) {
        mKeySearch = keySearch
        mCampainType = campaignType
        submitList(cloneList(list))
    }

    private fun cloneList(list: List<Campaign>): List<Campaign> {
        val newList: MutableList<Campaign> = mutableListOf()
        list.forEach { campaign ->
            val itemNew = JsonUtil.fromJson<Campaign>(campaign.toJson())
            if (itemNew is Campaign) {
                itemNew?.let {
                    newList.add(it)
                }
            }
        }

        return newList
    }

    override fun submitList(list: List<Campaign>?) {
        super.submitList(if (list != null) ArrayList(list) else null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val binding = ItemCampaignsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ContentViewHolder(binding)
    }

    override fun onBindViewHolder(holderView: ContentViewHolder, position: Int) {
        val campaign = currentList[position]
        val updateLast = DateParser.convertDateToStringNotify(mContext, campaign?.updatedAt ?: "")
        if (mContext != null && campaign != null) {
            var highLightName: CharSequence = WordUtils.highlightText(
                mContext!!,
                mKeySearch,
                campaign.name ?: ""
            )
            // An empty name replaces the highlighted text with the localized untitled label.
            if (StringUtils.isEmpty(campaign.name)) {
                highLightName = mContext!!.getString(R.string.untitled)
            }
            holderView.binding?.tvCampaignsName?.setText(
                highLightName,
                TextView.BufferType.SPANNABLE
            )
            holderView.binding?.tvCampaignsSentBy?.text = campaign.getNameCampaignType(mContext)
            campaign.setIconCampaign(mContext, holderView.binding?.imgItemCampaign)
            // Auto-scheduled campaigns show schedule progress as primary and qualified progress as
            // secondary. Other campaigns show their single percent as secondary and set primary to
            // 0, which clears a value left in a recycled holder.
            if (Util.isTrue(campaign.isAutoSchedule.toString())) {
                holderView.binding?.pBItemCampaign?.progress = campaign.getPercentCampaignSchedule()
                holderView.binding?.pBItemCampaign?.secondaryProgress =
                    campaign.getPercentCampaignQualified()
            } else {
                holderView.binding?.pBItemCampaign?.secondaryProgress = campaign.getPercentCampaign()
                holderView.binding?.pBItemCampaign?.progress = 0
            }
            holderView.binding?.tvItemCampaignPercent?.text =
                campaign.getStatusPercent(mContext, mCampainType)
            holderView.binding?.tvItemCampaignLastUpdate?.text = updateLast
            // The label is hidden first so a reused holder drops it. It is shown again only in the
            // SCHEDULED segment with a non-empty scheduledAt, formatted in the campaign's tzStr
            // zone.
            holderView.binding?.tvCampaignsScheduled?.visibility = View.GONE
            if (mCampainType == DefaultList.CampaignTypeSegment.SCHEDULED.ordinal
                && StringUtils.isNotEmpty(campaign.scheduledAt)
            ) {
                holderView.binding?.tvCampaignsScheduled?.visibility = View.VISIBLE
                val textScheduledAt =
                    DateParser.convertDateToStringCampaignTimeZone(
                        mContext,
                        campaign.scheduledAt ?: "",
                        campaign.tzStr ?: ""
                    )
                holderView.binding?.tvCampaignsScheduled?.text =
                    "${StringUtils.capitalize(mContext?.getString(R.string.scheduled)?.trim())}: $textScheduledAt"
            }
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives each row its own view type, so the recycled pool only gives a
     * holder back to the position that created it.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    interface OnItemClick {
        fun moreAction(campaign: Campaign)

        fun progressAction(view: View, campaign: Campaign?)

        fun onItemSelectClick(position: Int)
    }

    inner class ContentViewHolder(view: ItemCampaignsBinding) :
        RecyclerView.ViewHolder(
            view.root
        ) {
        val binding = view

        init {
            // A tap on the whole row selects it, and a tap on llCampaignsDetail asks for more
            // actions on that campaign. Both check layoutPosition with Util.checkPositionInList
            // first.
            binding.root.setOnClickListener {
                val position = layoutPosition
                if (Util.checkPositionInList(position, currentList)) {
                    mOnItemClick?.onItemSelectClick(position)
                }
            }
            binding.llCampaignsDetail.setOnClickListener {
                val position = layoutPosition
                if (Util.checkPositionInList(position, currentList)) {
                    mOnItemClick?.moreAction(currentList[position])
                }
            }
        }
    }

    private fun progressAction(
        view: View,
        campaign: Campaign?
    ) {
        // Forwards only when the progress that counts is non-zero. For an auto-scheduled campaign,
        // schedule 0 with qualified 5 still forwards, but both at 0 blocks it. Any other campaign
        // needs getPercentCampaign() other than 0.
        if (!(if (Util.isTrue((campaign?.isAutoSchedule).toString())) campaign?.getPercentCampaignSchedule() == 0 && campaign.getPercentCampaignQualified() == 0 else campaign?.getPercentCampaign() == 0)) {
            mOnItemClick?.progressAction(view, campaign)
        }
    }
}

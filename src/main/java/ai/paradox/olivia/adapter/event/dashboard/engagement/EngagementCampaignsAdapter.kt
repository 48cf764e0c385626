/*
 * Binds campaign rows for an engagement dashboard list: onCreateViewHolder inflates one item
 * layout per row, and the inner holder's bind writes the campaign name plus three counts into it.
 * Each count is passed through formatString into a localized string resource, so the wording
 * around each number comes from resources rather than from code.
 */
package ai.paradox.olivia.adapter.event.dashboard.engagement

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.ItemEngagementCampaignsBinding
import ai.paradox.olivia.model.event.detail.EventCampaign

import android.view.LayoutInflater
import android.view.ViewGroup

class EngagementCampaignsAdapter : BaseAdapter<EventCampaign>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EngagementCampaignsViewHolder(
            ItemEngagementCampaignsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class EngagementCampaignsViewHolder(val binding: ItemEngagementCampaignsBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(data: EventCampaign) {
            binding.apply {
                tvCampaignsName.text = data.name
                // The total sent count fills the "sent" template.
                tvSent.text = string(itemContext, R.string.sent_to_totalsend)
                    .formatString(data.totalSend)
                // The pending state count is the figure shown as not responded.
                tvNotResponded.text =
                    string(itemContext, R.string.numberresponded_not_responded).formatString(data.statePending)
                // The decline count fills the declined template the same way.
                tvDeclined.text = string(itemContext, R.string.numberdecline_declined)
                    .formatString(data.stateDecline)
            }
        }
    }

}

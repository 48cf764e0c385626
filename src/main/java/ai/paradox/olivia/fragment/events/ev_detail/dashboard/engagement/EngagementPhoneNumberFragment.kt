/*
 * Lists the keywords and phone numbers attached to an event, through which candidates can reach
 * the AI assistant. The event passes through fragment arguments: newInstance writes it and
 * onCreate reads it. init fills the description text, and initRecyclerViewData merges the event's
 * code lists into one adapter or shows an empty-data label instead.
 */
package ai.paradox.olivia.fragment.events.ev_detail.dashboard.engagement

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.event.dashboard.engagement.EngagementPhoneNumberAdapter
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentEngagementPhoneNumberBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.event.detail.PhoneNumberCode

import android.os.Build
import android.os.Bundle

class EngagementPhoneNumberFragment :
    BaseBindingFragment<FragmentEngagementPhoneNumberBinding>() {

    companion object {
        private const val EVENT = "EVENT"

        fun newInstance(event: Event?): EngagementPhoneNumberFragment {
            val fragment = EngagementPhoneNumberFragment()
            val args = Bundle()
            args.putParcelable(EVENT, event)
            fragment.arguments = args
            return fragment
        }
    }

    private var event: Event? = null

    override fun getViewBinding(): FragmentEngagementPhoneNumberBinding {
        return FragmentEngagementPhoneNumberBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        event = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(EVENT, Event::class.java)
        } else {
            (arguments?.getParcelable(EVENT) as? Event)
        }
    }

    override fun init() {
        // Without a form title, the generic event string is used. It is lowercased and trimmed
        // before filling both placeholders that take it.
        val formTitle =  event?.formTitle ?: context.string(R.string.event)
        binding?.tvDescription?.text = context.string(R.string.below_are_keywords_and_phone_numbers_that_are_currently_attached_to_the_name_candidates_can_engage_your_ai_assistant_before_or_at_the_formtitle_candidates_will_appear_in_the_formtitle_inbox).formatString(
            event?.name, formTitle.lowercase().trim(),  formTitle.lowercase().trim()
        )
    }

    override fun initRecyclerViewData() {
        // The merged order is shortcodes, then WhatsApp keywords, then longcodes; a null list
        // contributes nothing.
        val dataList = mutableListOf<PhoneNumberCode>()
        dataList.addAll(event?.phoneNumbers?.shortcodes ?: emptyList())
        // apply changes each keyword object in place, so entries from whatsappKeywords stay
        // flagged after merging with shortcodes and longcodes of the same type.
        dataList.addAll(event?.phoneNumbers?.whatsappKeywords?.map { it.apply { isWhatsApp = true } } ?: emptyList())
        dataList.addAll(event?.phoneNumbers?.longcodes ?: emptyList())
        // For example, one shortcode and two longcodes give a three-item adapter. If all three
        // lists are empty or null, tvNoData is shown and the recycler gets no adapter.
        if (dataList.isNotEmpty()) {
            binding?.rclEngagementPhoneNumber?.adapter = EngagementPhoneNumberAdapter().apply { updateData(dataList) }
        } else {
            binding?.tvNoData?.visible()
        }
    }

    override fun onclickListener() {

    }
}

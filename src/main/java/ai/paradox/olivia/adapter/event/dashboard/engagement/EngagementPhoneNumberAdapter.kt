/*
 * Lists phone-number entries together with the conversation each one leads to. Every row except
 * the first shows a divider. When an entry has a keyword, the contact text is built as HTML with
 * the keyword emphasized, followed by a lowercased localized "to" and then the number. Without a
 * keyword, only the number is shown.
 */
package ai.paradox.olivia.adapter.event.dashboard.engagement

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.ItemEngagementPhoneNumberBinding
import ai.paradox.olivia.model.event.detail.PhoneNumberCode
import ai.paradox.olivia.utils.WordUtils

import android.view.LayoutInflater
import android.view.ViewGroup

class EngagementPhoneNumberAdapter : BaseAdapter<PhoneNumberCode>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EngagementPhoneNumberViewHolder(
            ItemEngagementPhoneNumberBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class EngagementPhoneNumberViewHolder(val binding: ItemEngagementPhoneNumberBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(data: PhoneNumberCode) {
            binding.apply {
                // The divider is hidden only at layout position 0, so no line appears above the
                // first entry.
                vLine.setVisible(layoutPosition != 0)
                // A null, empty or whitespace-only keyword falls back to the plain number.
                tvContactMethods.text = if (data.keyword.isNullOrBlank()) {
                    data.phoneNumber
                } else {
                    // The word is lowercased because it sits mid-phrase, giving text such as
                    // "<keyword> to <number>".
                    val toWord = string(itemContext, R.string.to).lowercase()
                    // The keyword is wrapped by addStrongText before the whole string is parsed as
                    // HTML.
                    WordUtils.fromHtml("${WordUtils.addStrongText(data.keyword)} $toWord ${data.phoneNumber}")
                }
                tvConversation.text = data.conversationName
            }
        }
    }
}

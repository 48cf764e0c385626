/*
 * Reuses the shared engagement row layout for phone-number QR entries. bind relabels the copy-link
 * button as a download, hides the separate QR button and swaps the icon to a QR image. A tap on
 * the download button asks the optional listener to generate a QR code for that row's
 * PhoneNumberCode. Both texts prefer the keyword: the description falls back to the QR start
 * keyword, and the title falls back to the phone number.
 */
package ai.paradox.olivia.adapter.event.dashboard

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.ifBlankOrNull
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.ItemEvDbEngagementsBinding
import ai.paradox.olivia.model.event.detail.PhoneNumberCode

import android.view.LayoutInflater
import android.view.ViewGroup

class EvDbEngaPhoneNumberAdapter : BaseAdapter<PhoneNumberCode>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding = ItemEvDbEngagementsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EvDbLandingViewHolder(binding)
    }

    /**
     * This is nullable, so download taps are ignored until a listener is assigned.
     */
    var onEngaPhoneNumberClickListener: OnEngaPhoneNumberClickListener? = null

    interface OnEngaPhoneNumberClickListener {
        fun generateQRCode(phoneNumber: PhoneNumberCode)
    }

    inner class EvDbLandingViewHolder(val binding: ItemEvDbEngagementsBinding) :
        BaseViewHolder(binding.root) {
        init {
            // The same button is relabelled as a download in bind, so tapping it requests a QR
            // code for the row's item instead of copying anything.
            binding.tvCopyLink.onClick {
                onEngaPhoneNumberClickListener?.generateQRCode(getItem(adapterPosition))
            }
        }

        override fun bind(data: PhoneNumberCode) {
            binding.tvCopyLink.text = itemContext.string(R.string.download)
            // Hidden because the download button already triggers QR generation for this row type.
            binding.tvQrCode.gone()
            binding.imgEngagementIcon.setImageResource(R.drawable.ic_qr_code)
            // The keyword is passed through ifBlankOrNull with the QR start keyword as the
            // fallback, and a null start keyword becomes an empty string.
            binding.tvDescription.text = itemContext.string(
                R.string.scan_the_qr_code_to_autofill_an_sms_message_with_description
            ).formatString(
                data.keyword.ifBlankOrNull(data.qrCodeStartKeyword ?: "")
            )
            // Uses a different text colour from the landing rows, which share this layout.
            binding.tvDescription.setTextColor(
                itemContext.color(
                    R.color.colorNoChat
                )
            )
            // The title uses the same keyword but falls back to the phone number instead of the
            // start keyword.
            binding.tvName.text = itemContext.string(R.string.qr_code_for_keyword).formatString(
                data.keyword.ifBlankOrNull(data.phoneNumber ?: "")
            )
        }
    }
}

/*
 * Shows a list of PhoneNumberAndKeywordValue rows in a RecyclerView-style adapter, picking one of
 * three row layouts from each item's type. Description and header rows are plain text views built
 * in code. Every other type uses the inflated phone-number-and-keyword item. In that item, keyword
 * rows show the keyword with a "to <number>" sub line, and phone-number rows show only the number.
 * Tapping the download-QR text passes the row's qrCodeShortenUrl to onClickDownloadQR.
 */
package ai.paradox.olivia.adapter.event.promotions

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.EventsEnum.PhoneNumberAndKeywordValueType
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setPaddingOnly
import ai.paradox.olivia.common.extensions.setTextSizeByDimen
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.databinding.ItemValuePhoneNumberAndKeywordBinding
import ai.paradox.olivia.model.event.detail.PhoneNumberAndKeywordValue

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * The callback is a var with a no-op default. Holders read it only when a click happens, so
 * assigning a new lambda later also affects rows already on screen.
 */
class PhoneNumberAndKeywordValueAdapter(
        var onClickDownloadQR: ((String) -> Unit) = {}
) : BaseAdapter<PhoneNumberAndKeywordValue>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // viewType is the enum ordinal returned by getItemViewType. Only DESCRIPTION and HEADER
        // get dedicated holders, so KEYWORD, PHONE_NUMBER and any other type fall through to the
        // inflated layout.
        return when (viewType) {
            PhoneNumberAndKeywordValueType.DESCRIPTION.ordinal -> {
                DescriptionViewHolder(TextViewCustomView(parent.context))
            }
            PhoneNumberAndKeywordValueType.HEADER.ordinal -> {
                HeaderViewHolder(TextViewSemiBoldCustomView(parent.context))
            }
            else -> {
                // attachToRoot is false because the RecyclerView adds the row itself. The parent
                // is still passed so the layout's root params resolve.
                ValuePhoneNumberAndKeywordViewHolder(ItemValuePhoneNumberAndKeywordBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Both this method and onCreateViewHolder use ordinal, so view types follow the enum's
        // declaration order.
        return dataList[position].type.ordinal
    }

    inner class DescriptionViewHolder(private val textView: TextViewCustomView)
        : BaseViewHolder(textView) {

        init {
            textView.setOnClickListener(null)
        }

        override fun bind(data: PhoneNumberAndKeywordValue) {
            textView.apply {
                // Colour, size and padding are set on every bind rather than once per holder.
                setTextColor(itemContext.color(R.color.color555555))
                setTextSizeByDimen(14f)
                setPaddingOnly(top = 16f, left = 24f, right = 24f)
                text = data.description
                // The view was created in code with no parent, so it has no layout params until
                // this line gives it a full-width, content-high size.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    inner class HeaderViewHolder(private val textView: TextViewSemiBoldCustomView)
        : BaseViewHolder(textView) {

        init {
            textView.setOnClickListener(null)
        }

        override fun bind(data: PhoneNumberAndKeywordValue) {
            textView.apply {
                setTextColor(itemContext.color(R.color.colora9a9a9))
                setTextSizeByDimen(14f)
                setPaddingOnly(top = 20f, left = 24f, bottom = 10f, right = 24f)
                text = data.header
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    inner class ValuePhoneNumberAndKeywordViewHolder(private val binding: ItemValuePhoneNumberAndKeywordBinding)
        : BaseViewHolder(binding.root) {

        init {
            binding.tvDownloadQR.onClick {
                // Looks up the row at click time because the listener is set once per holder.
                // bindingAdapterPosition is -1 while the holder is detached or being changed, so
                // getOrNull drops that click. A row without a QR code URL also fires no callback.
                dataList.getOrNull(bindingAdapterPosition)?.let { data ->
                    data.qrCodeShortenUrl?.let { qrValue ->
                        onClickDownloadQR.invoke(qrValue)
                    }
                }
            }
        }

        override fun bind(data: PhoneNumberAndKeywordValue) {
            binding.apply {
                tvDownloadQR.compoundDrawablesRelative.takeIf { it.isNotEmpty() }?.let {
                    // Bounds (0, 2dp, 12dp, 14dp) make the start drawable a 12dp by 12dp square,
                    // moved down by 2dp.
                    it[0].setBounds(0, 2.dp, 12.dp, 14.dp)
                }
                when (data.type) {
                    PhoneNumberAndKeywordValueType.KEYWORD -> {
                        tvSubValue.visible()
                        // For example, a "to" string of "To" and a phone number of 5551234 give
                        // "to 5551234". A null number leaves the sub line visible but empty.
                        val phoneNumber = if (data.phoneNumber == null) "" else "${itemContext.string(R.string.to).lowercase()} ${data.phoneNumber}"
                        binding.tvValue.text = data.keyword
                        binding.tvSubValue.text = phoneNumber
                    }
                    PhoneNumberAndKeywordValueType.PHONE_NUMBER -> {
                        // The sub line is hidden explicitly because a holder reused from a keyword
                        // row would still show it.
                        tvSubValue.gone()
                        binding.tvValue.text = data.phoneNumber
                    }
                    else -> {}
                }
            }
        }
    }
}

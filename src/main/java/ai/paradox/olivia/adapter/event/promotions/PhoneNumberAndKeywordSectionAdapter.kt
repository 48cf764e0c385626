/*
 * A RecyclerView adapter that shows a list of PhoneNumberAndKeywordSection items as either a
 * header row or a contact card, choosing the layout from each item's type ordinal. The header is a
 * text view built in code with a fixed title, while every other type inflates the card layout. The
 * card's bind picks at most two entries from the item's phone numbers and keywords and fills two
 * value slots. It also writes the QR short URLs of the shown entries back into the item's firstURL
 * and secondURL. The click handlers set up in the holder's init read those fields when tapped, so
 * they reflect the last bind.
 */
package ai.paradox.olivia.adapter.event.promotions

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.invisible
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setInVisible
import ai.paradox.olivia.common.extensions.setPaddingOnly
import ai.paradox.olivia.common.extensions.setTextSizeByDimen
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.databinding.ItemPhoneNumberAndKeywordBinding
import ai.paradox.olivia.model.event.detail.PhoneNumberAndKeywordSection

import android.view.LayoutInflater
import android.view.ViewGroup

class PhoneNumberAndKeywordSectionAdapter(private val clickListener: PhoneNumberAndKeywordSectionClickListener? = null) : BaseAdapter<PhoneNumberAndKeywordSection>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Any view type other than the HEADER ordinal gets a card, so this check must use the same
        // ordinals that getItemViewType returns.
        return if (viewType == EventsEnum.PhoneNumberAndKeywordSectionType.HEADER.ordinal)
            TitleViewHolder(TextViewSemiBoldCustomView(parent.context))
        else
            PhoneNumberAndKeywordViewHolder(
                ItemPhoneNumberAndKeywordBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

    override fun getItemViewType(position: Int): Int {
        return dataList[position].type.ordinal
    }

    inner class TitleViewHolder(private val textView: TextViewSemiBoldCustomView) : BaseViewHolder(textView) {
        init {
            textView.setOnClickListener(null)
        }

        override fun bind(data: PhoneNumberAndKeywordSection) {
            textView.apply {
                // Styling and text are reapplied on every bind, and the title is a fixed string
                // resource; the item's data is not used.
                setTextColor(itemContext.color(R.color.color395e66))
                setTextSizeByDimen(16f)
                if (isTablet)
                    setPaddingOnly(32f, 20f, 32f, 10f)
                else
                    setPaddingOnly(24f, 20f, 24f, 10f)
                text = itemContext.string(R.string.phone_numbers_and_keywords)
                // The view is created in code rather than inflated, so it needs full-width layout
                // params set here.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    inner class PhoneNumberAndKeywordViewHolder(private val binding: ItemPhoneNumberAndKeywordBinding) : BaseViewHolder(binding.root) {

        init {
            // Listeners are attached once per holder and look up the current item by
            // absoluteAdapterPosition at tap time, so a recycled holder acts on the item it now
            // shows rather than on one captured earlier.
            binding.lnViewMore.onClick {
                clickListener?.onClickViewAll(dataList[absoluteAdapterPosition])
            }

            binding.llDownloadFirstQR.onClick {
                // firstURL is filled in by bind, so this sends the QR URL of whatever entry bind
                // put in the first slot.
                clickListener?.onDownloadQR(dataList[absoluteAdapterPosition].firstURL.orEmpty())
            }

            binding.llDownloadSecondQR.onClick {
                clickListener?.onDownloadQR(dataList[absoluteAdapterPosition].secondURL.orEmpty())
            }
        }

        override fun bind(data: PhoneNumberAndKeywordSection) {
            binding.apply {
                tvTitle.text = data.title
                tvDescription.text = data.desc
                // The card has only two slots, so the flag is true only when there are more than
                // two entries; for example, 2 phone numbers plus 1 keyword gives 3, which is true.
                val itemCount = (data.phoneNumbers.orEmpty()).size + (data.keywords.orEmpty()).size
                lnViewMore.setInVisible(itemCount > 2)
                val titleFirstLabel = itemContext.string(R.string.phone_number)
                val titleSecondLabel = itemContext.string(R.string.keyword)
                // The lowercased word prefixes the keyword's phone number in the sub-line, giving
                // "$to <phoneNumber>".
                val to = itemContext.string(R.string.to).lowercase()
                // When both lists are empty, this hides the value grid and the view-more link,
                // overriding the line above, and shows the empty message instead.
                if (data.phoneNumbers.isNullOrEmpty() && data.keywords.isNullOrEmpty()) {
                    glPhoneAndKey.gone()
                    lnViewMore.gone()
                    tvEmptyContact.visible()
                } else {
                    glPhoneAndKey.visible()
                    tvEmptyContact.gone()
                    if (data.keywords.isNullOrEmpty()) {
                        // Phone numbers only: show up to two of them
                        data.phoneNumbers?.first()?.let {
                            setFirstValue(titleFirstLabel, it.phoneNumber)
                            data.firstURL = it.qrCodeShortenUrl
                        }

                        data.phoneNumbers?.getOrNull(1)?.let {
                            setSecondValue(titleFirstLabel, it.phoneNumber)
                            data.secondURL = it.qrCodeShortenUrl
                        } ?: run {
                            // With a single entry, the second slot is made invisible rather than
                            // gone.
                            clSecondValueGroup.invisible()
                        }
                    } else {
                        if (data.phoneNumbers.isNullOrEmpty()) {
                            // Keywords only: show up to two of them
                            data.keywords?.first()?.let {
                                setFirstValue(titleSecondLabel, it.keyword, subValue = "$to ${it.phoneNumber}")
                                data.firstURL = it.qrCodeShortenUrl
                            }

                            data.keywords?.getOrNull(1)?.let {
                                setSecondValue(titleSecondLabel, it.keyword, subValue = "$to ${it.phoneNumber}")
                                data.secondURL = it.qrCodeShortenUrl
                            } ?: run {
                                clSecondValueGroup.invisible()
                            }
                        } else {
                            // Both present: first phone number, then first keyword
                            data.phoneNumbers?.first()?.let {
                                setFirstValue(titleFirstLabel, it.phoneNumber)
                                data.firstURL = it.qrCodeShortenUrl
                            }

                            // In the mixed case, the second slot always holds the first keyword;
                            // the other entries are reached through the view-more link.
                            data.keywords?.first()?.let {
                                setSecondValue(titleSecondLabel, it.keyword, subValue = "$to ${it.phoneNumber}")
                                data.secondURL = it.qrCodeShortenUrl
                            }
                        }
                    }
                }
            }
        }

        /**
         * A null subValue hides the sub-line. The first slot itself is never hidden here, because
         * it is shown whenever the grid is.
         */
        private fun setFirstValue(title: String, value: String?, subValue: String? = null) {
            binding.apply {
                tvFirstLabel.text = title
                tvFirstValue.text = value
                if (subValue == null) {
                    tvFirstSubValue.gone()
                } else {
                    tvFirstSubValue.text = subValue
                    tvFirstSubValue.visible()
                }
            }
        }

        private fun setSecondValue(title: String, value: String?, subValue: String? = null) {
            binding.apply {
                // This is shown again on every fill because a recycled holder may have hidden the
                // group on an earlier one-entry bind.
                clSecondValueGroup.visible()
                tvSecondLabel.text = title
                tvSecondValue.text = value
                if (subValue == null) {
                    tvSecondSubValue.gone()
                } else {
                    tvSecondSubValue.text = subValue
                    tvSecondSubValue.visible()
                }
            }
        }
    }

    /**
     * The optional listener receives the whole section for view-all, but only the short URL string
     * for a QR download.
     */
    interface PhoneNumberAndKeywordSectionClickListener {
        fun onClickViewAll(data: PhoneNumberAndKeywordSection)

        fun onDownloadQR(shortenURL: String)
    }
}

/*
 * Runs when an entry is picked in the offer spinner. The entry's des text is parsed into an offer
 * id, and nothing happens unless it differs from the fragment's offerID. A non-zero id shows the
 * content, clears the error styling and loads the matching offer from offerList. Id 0 hides the
 * content and marks the selector as an error. In both cases the apply button and the title are
 * refreshed afterwards.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.offer.OfferDetail
import ai.paradox.olivia.utils.NumberUtil

internal class OfferSelectedAction(
    private val offerFragment : OfferFragment,
    private val offerList: MutableList<OfferDetail>
):(CommonObject)->Unit{

    override fun invoke(valueSelected: CommonObject) {
        val idSelected = NumberUtil.convertLongSafe(valueSelected.des)
        if (idSelected != this.offerFragment.offerID) {
            this.offerFragment.offerID = idSelected
            var selectedOffer: OfferDetail? = null
            // With no binding, the views are left alone, but the new id is still stored and the
            // button and title still refresh.
            this.offerFragment.binding?.let {
                if (this.offerFragment.offerID != 0L) {
                    it.llOfferContent.visible()
                    this.offerFragment.updateBgSelectOffer()
                    it.tvOfferSelectTitle.setTextColor(
                        color(
                            context = this.offerFragment.context,
                            colorResId = R.color.colorText
                        )
                    )

                    selectedOffer = offerList.find { d -> d.id == this.offerFragment.offerID }
                    selectedOffer?.let { offer ->
                        offer.listOffers = offerList
                        this.offerFragment.offerDetail = offer
                        this.offerFragment.init(dataJob = offer)
                    }

                    // If no offer has this id, the spinner shows the select_offer prompt while the
                    // content stays visible.
                    it.spinnerOfferSelect.textView?.text = selectedOffer?.name ?: string(
                        context = this.offerFragment.context,
                        messageId = R.string.select_offer
                    )
                } else {
                    it.llOfferContent.gone()
                    it.tvOfferSelectTitle.setTextColor(
                        color(
                            context = this.offerFragment.context,
                            colorResId = R.color.colorRed
                        )
                    )
                    this.offerFragment.updateBgSelectOffer(isError = true)
                }
            }
            this.offerFragment.controlButtonApply()
            this.offerFragment.handleTitleOfferFromJourney()
        }
    }

}

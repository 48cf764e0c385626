/*
 * Any item chosen in the select popup starts the offer cancellation, and the answer text is
 * ignored.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.fragment.popup.SelectPopupFragment

class OfferCancelListener(
    private val offerFragment: OfferFragment
) : SelectPopupFragment.SelectListener {

    override fun itemSelect(answer: String) {
        this.offerFragment.callCancelOffer()
    }

}

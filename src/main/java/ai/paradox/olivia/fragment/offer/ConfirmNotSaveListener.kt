/*
 * Handles the unsaved-changes dialog. Yes leaves the offer screen and runs the optional discard
 * callback, and no does nothing.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment

class ConfirmNotSaveListener(
    private val offerFragment: OfferFragment,
    private val callBackDisCard: (()->Unit)?
) : ConfirmDialogNotSaveFragment.OnListenerActionDialog {

    override fun actionYes() {
        offerFragment.back()
        // When closeOffer is set, back() runs twice.
        if (offerFragment.closeOffer) this.offerFragment.back()
        callBackDisCard?.invoke()
    }

    override fun actionNo() {

    }

}

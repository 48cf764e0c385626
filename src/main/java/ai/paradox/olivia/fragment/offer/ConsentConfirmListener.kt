/*
 * Handles the digital consent confirm dialog. Declining closes it and opens a warning whose review
 * action reopens this dialog. Accepting stamps the fragment's consent as accepted with the current
 * time, records the offer id as accepted, then runs onConfirmed.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.common.extensions.ListExtension
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.utils.DateParser
import java.util.Date

internal class ConsentConfirmListener(
    private val confirmDialog: ConfirmDialogNotSaveFragment,
    private val offerFragment: OfferFragment,
    private val onConfirmed: () -> Unit
) : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
    override fun actionNo() {
        confirmDialog.dismissSafe()
        offerFragment.showConsentWarningDialog(
            reviewConsent = ConsentConfirmRetryAction(
                offerFragment = offerFragment,
                onConfirmed = onConfirmed
            )
        )
    }

    override fun actionYes() {
        confirmDialog.dismissSafe()
        // If digitalConsent is null, both writes are skipped, but the offer id is still recorded
        // and onConfirmed still runs.
        offerFragment.digitalConsent?.isAccepted = true
        offerFragment.digitalConsent?.acceptedTime =
            DateParser.convertDateToStringYYYYMMddTHHmmssSSSZ(date = Date())
        with(ListExtension) {
            // A missing offerDetail records id 0.
            offerFragment.listAcceptedDigitalConsent.addAndDistinct(offerFragment.offerDetail?.id ?: 0L)
        }
        onConfirmed.invoke()
    }
}

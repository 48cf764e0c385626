/*
 * Declares the callbacks an offer component form uses to reach its host: gating an action behind a
 * digital consent check, saving a component, and loading custom section entries through a
 * callback.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.fragment.form.nextStep.listener.LoadDynamicLookupListener
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.offer.OfferComponent

interface OfferComponentListener : LoadDynamicLookupListener {
    fun checkDigitalConsent(action: () -> Unit)

    fun onSave(offerComponent: OfferComponent?)

    fun getDataCustomSection(offerComponent: OfferComponent?,callBack: (ArrayList<CommonObject>) -> Unit)
}

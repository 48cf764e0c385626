/*
 * Selects a section's child components by parent token, so the section title is kept.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.model.offer.OfferComponent

class OnSaveTokenPredicate(private val parentToken: String) : (OfferComponent) -> Boolean {

    override fun invoke(oC: OfferComponent): Boolean {
        return oC.tokenParent.equals(parentToken) && !oC.isSectionTitle()
    }
}

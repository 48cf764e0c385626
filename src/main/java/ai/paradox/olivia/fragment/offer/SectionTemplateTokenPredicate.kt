/*
 * Matches components whose parent token equals the given one, leaving out the section title.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.model.offer.OfferComponent

class SectionTemplateTokenPredicate(private val parentToken: String) : (OfferComponent) -> Boolean {

    override fun invoke(offerComponent: OfferComponent): Boolean {
        return offerComponent.tokenParent.equals(parentToken) && !offerComponent.isSectionTitle()
    }
}

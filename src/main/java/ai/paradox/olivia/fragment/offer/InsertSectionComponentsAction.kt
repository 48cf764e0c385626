/*
 * Inserts a list of offer components into the fragment's list, directly after a given index.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.model.offer.OfferComponent

class InsertSectionComponentsAction(private val position: Int,
                                    private val offerFragment: OfferFragment,
                                    private val components: List<OfferComponent>) : () -> Unit {

    override fun invoke() {
        // When position is the last index the components are appended; otherwise they go in at
        // position + 1. For example, with 5 items, position 4 appends and position 1 inserts at
        // index 2.
        if (position == offerFragment.offerComponents.size - 1)
            offerFragment.offerComponents.addAll(components)
        else
            offerFragment.offerComponents.addAll(position + 1, components)
    }
}

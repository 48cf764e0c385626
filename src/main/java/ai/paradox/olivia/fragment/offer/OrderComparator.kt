/*
 * Sorts offer components in ascending order. compareValues places a null order before any value.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.model.offer.OfferComponent

class OrderComparator: Comparator<OfferComponent> {

    override fun compare(o1: OfferComponent, o2: OfferComponent): Int {
        return compareValues(o1.order, o2.order)
    }

}

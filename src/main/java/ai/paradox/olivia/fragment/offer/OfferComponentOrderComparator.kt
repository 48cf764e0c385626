/*
 * Orders offer components by their order field, ascending; compareValues puts a null order before
 * any non-null one.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.model.offer.OfferComponent

class OfferComponentOrderComparator<T> : Comparator<OfferComponent> {

    override fun compare(first: OfferComponent, second: OfferComponent): Int {
        return compareValues(first.order, second.order)
    }
}

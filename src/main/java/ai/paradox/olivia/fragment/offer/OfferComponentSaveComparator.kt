/*
 * Orders offer components by order, ascending, with null first; onSave uses it to re-sort the list
 * before saving.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.model.offer.OfferComponent

class OfferComponentSaveComparator<T> : Comparator<OfferComponent> {

    override fun compare(first: OfferComponent, second: OfferComponent): Int {
        return compareValues(first.order, second.order)
    }
}

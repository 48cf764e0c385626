/*
 * Orders nullable KeyValueObject items by value, with null items or null values sorting before the
 * others.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.model.KeyValueObject

class SearchValueComparator: Comparator<KeyValueObject?> {
    override fun compare(o1: KeyValueObject?, o2: KeyValueObject?): Int {
        return compareValues(o1?.value, o2?.value)
    }
}

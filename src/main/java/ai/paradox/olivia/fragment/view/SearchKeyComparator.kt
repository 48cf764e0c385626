/*
 * Orders nullable KeyValueObject items by key, with null items or null keys sorting first.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.model.KeyValueObject

class SearchKeyComparator: Comparator<KeyValueObject?> {
    override fun compare(o1: KeyValueObject?, o2: KeyValueObject?): Int {
        return compareValues(o1?.key, o2?.key)
    }
}

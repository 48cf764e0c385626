/*
 * Orders search sections by their order value in ascending order using compareValues.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.model.search.Section

class SearchSectionOrderComparator : Comparator<Section> {
    override fun compare(o1: Section, o2: Section): Int {
        return compareValues(o1.order, o2.order)
    }
}

/*
 * Predicate that keeps only tabs whose type is absent from listSupport.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.model.TabObject

internal class TabListFilter(private val listSupport: List<Int>): ((TabObject) -> Boolean) {
    override fun invoke(bNav: TabObject) : Boolean{
       return !listSupport.contains(bNav.type)
    }
}

/*
 * A table column whose sort order cycles from none to ascending to descending; while sorted, the
 * column id paired with the order's key is the sort criterion.
 */
package ai.paradox.olivia.model.management

import ai.paradox.olivia.common.enums.OrderBy
import ai.paradox.olivia.model.base.BaseModel

open class Column : BaseModel() {
    open var id: String = ""
    open var text: String = ""
    var sortable: Boolean = true
    var orderBy: OrderBy? = null

    fun changeToNextOrder(): OrderBy? {
        val list = listOf(null, OrderBy.ASC, OrderBy.DESC)
        // Stepping past DESC yields null, which restarts the cycle
        orderBy = list.getOrNull(list.indexOf(orderBy) + 1 % list.size)
        return orderBy
    }

    /**
     * This returns null while the column is unsorted; otherwise it returns (id, key), for example
     * (id, ASC's key) after one change.
     */
    fun getSortPair(): Pair<String, String>? {
        return orderBy?.let {
            Pair(id, it.key)
        }
    }
}

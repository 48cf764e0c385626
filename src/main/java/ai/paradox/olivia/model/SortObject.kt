/*
 * Holds one sort option's icon, name, description, display text, numeric type and selected flag,
 * alongside a SortType enum of orderings.
 */
package ai.paradox.olivia.model

class SortObject(
        var icon: Int,
        var name: String,
        var des: String,
        var showString: String,
        var type: Int,
        var isSelect: Boolean
) {
    init {
        this.name = name
        this.des = des
        this.showString = showString
    }

    enum class SortType {
        RECENT,
        UNREAD,
        MOST_RECENT,
        LEAST_RECENT
    }
}

package ai.paradox.olivia.model.base.location

abstract class BaseTreeLocationModel<T: BaseLocationModel>: BaseLocationModel() {
    abstract val childList: MutableList<T>
    override fun containKeyword(keyword: String?): Boolean {
        // A location can be considered as a match if
        // any of the children (in the children list) are a match.
        return childList.any {
            it.containKeyword(keyword)
        }.or(super.containKeyword(keyword))
    }

    /**
     * Prunes in place: returns this when it or a descendant matches, else null. A self-match keeps
     * all children and expands them only for a non-empty keyword; otherwise non-matching children
     * are removed from childList.
     */
    fun getSearchNode(keyword: String?): BaseTreeLocationModel<*>? {
        val containSelf = super.containKeyword(keyword)
        if (containSelf) {
            if ((keyword?.isNotEmpty()) == true)
                expand()
            return this
        }
        if (!containKeyword(keyword)) return null
        isExpand = true
        childList.removeAll {
            if (it !is BaseTreeLocationModel<*>)!it.containKeyword(keyword)
            else it.getSearchNode(keyword) == null
        }
        return this
    }

    /*** The purpose of this function is to expand all the child children until the final child in the hierarchy.*/
    fun expand() {
        isExpand = true
        childList.forEach {
            if (it is BaseTreeLocationModel<*>)
                it.expand()
        }
    }
}

/*
 * Drives paging for the filter list. The base listener's scroll handling calls back here: it reads
 * the fragment's last-page and loading flags, and it asks the fragment to fetch the next page. The
 * fragment owns all of this paging state.
 */
package ai.paradox.olivia.fragment.filter

import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.utils.PaginationScrollListener

class FilterPaginationScrollListener internal constructor(
    private val manager: WrapContentLinearLayoutManager,
    private val fragment: FilterFragment
) : PaginationScrollListener(manager) {

    override fun isLastPage(): Boolean {
        return fragment.mIsLastPage
    }

    override fun isLoading(): Boolean {
        return fragment.mIsLoadingMore
    }

    override fun loadMoreItems() {
        val newTotalItems = manager.itemCount
        // A fetch happens only when the item count has changed since the last call. So a second
        // trigger at the same count, say 20 and 20, sends no request.
        if (fragment.mCountEnd != newTotalItems) {
            fragment.mIsLoadingMore = true
            fragment.mCurrentPage++
            fragment.getDataFilter(fragment.mCurrentPage)
        }
        fragment.mCountEnd = newTotalItems
    }

    override fun getTotalPageCount(): Int {
        return 30
    }

    override fun onScroll() {}
    override fun endScroll() {}
}

/*
 * Connects the shared pagination scroll logic to SearchFragment, whose fields hold all paging
 * state. The listener reads those fields for the last-page and loading checks. When more items are
 * requested, it updates them and calls the fragment's candidate search with the next page number.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.utils.PaginationScrollListener

import androidx.recyclerview.widget.LinearLayoutManager

class SearchPaginationScrollListener(
    private val linearLayoutManager: LinearLayoutManager,
    private val fragment: SearchFragment
) : PaginationScrollListener(linearLayoutManager) {
    override fun loadMoreItems() {
        val currentCount = linearLayoutManager.itemCount
        // Request the next page only when the item count changed since the last request
        if (fragment.mCountEnd != currentCount) {
            fragment.mLastPosition = linearLayoutManager.findLastVisibleItemPosition()
            fragment.mCurrentPage++
            fragment.getCandidateSearch(fragment.mCurrentPage)
        }
        // Recorded even when no request is made, so repeated triggers at one count, e.g. 20 then
        // 20, request a single page.
        fragment.mCountEnd = currentCount
    }

    override fun isLastPage(): Boolean {
        return fragment.mIsLastPage
    }

    override fun isLoading(): Boolean {
        return fragment.mIsLoadingMore
    }

    override fun getTotalPageCount(): Int {
        // Fixed at 20 whatever the search returns.
        return 20
    }

    override fun onScroll() {
    }

    override fun endScroll() {
    }
}

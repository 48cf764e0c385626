/*
 * Drives endless scrolling of the lead list. When the shared scroll listener asks for more, it
 * bumps the fragment's page and requests the next chunk. The loading and last-page answers come
 * from the fragment's own flags.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.PaginationScrollListener

class LeadPaginationScrollListener(
    private val linearLayoutManager: WrapContentLinearLayoutManager,
    private val leadFragment: LeadFragment
) : PaginationScrollListener(linearLayoutManager) {

    override fun getTotalPageCount(): Int {
        return 15
    }

    override fun isLastPage(): Boolean {
        return leadFragment.mIsLastPage
    }

    override fun isLoading(): Boolean {
        return leadFragment.mIsLoadingMore
    }

    override fun loadMoreItems() {
        val itemCount = linearLayoutManager.itemCount
        // The item count at the last request is kept, so repeated callbacks with an unchanged
        // count load nothing more. For example, at 15 items one load starts, and the next waits
        // until the count changes.
        if (leadFragment.mCountEnd != itemCount) {
            DebugLog.d(LeadFragment.TAG, "Load more")
            leadFragment.mIsLoadingMore = true
            leadFragment.mCurrentPage++
            // Next page starts 15 items after the current offset
            val offSet = leadFragment.mOffSet + 15
            leadFragment.loadData(offSet)
        }
        leadFragment.mCountEnd = itemCount
    }

    override fun onScroll() {

    }

    override fun endScroll() {

    }

}

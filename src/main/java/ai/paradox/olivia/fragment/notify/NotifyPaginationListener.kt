/*
 * Scroll listener for the main notification list. It reads paging state from NewNotifyFragment's
 * main fields and asks that fragment to fetch the next page, using the stack, alert-type and time
 * filters fixed at construction.
 */
package ai.paradox.olivia.fragment.notify

import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.utils.PaginationScrollListener

internal class NotifyPaginationListener(
    layoutManager: WrapContentLinearLayoutManager,
    private val fragment: NewNotifyFragment,
    private val withStackId: Int,
    private val alertTypeId: Int,
    private val timeType: Int
) : PaginationScrollListener(layoutManager) {
    override fun getTotalPageCount(): Int {
        return 20
    }

    override fun isLastPage(): Boolean {
        return fragment.isLastPage
    }

    override fun isLoading(): Boolean {
        return fragment.isLoadingMore
    }

    override fun loadMoreItems() {
        // A missing last alert id still allows loading; only an id of 0 stops it
        if (fragment.lastAlertId != 0L) {
            // A fetch starts only when a notification object exists and reports more data.
            fragment.notifyObject?.takeIf {
                it.hasMoreData()
            }?.let {
                fragment.apply {
                    // This is set before the fetch so that isLoading returns true and blocks
                    // repeat triggers until the flag is reset.
                    isLoadingMore = true
                    // The request starts at the fragment's offset plus 20, so offset 0 requests
                    // from 20; offset itself is not changed here.
                    val offSet = (offset + 20)
                    currentPage += 1
                    getListNotification(offSet, withStackId, alertTypeId, timeType)
                }
            }
        }
    }

    override fun onScroll() {
        
    }

    override fun endScroll() {
        
    }

}

/*
 * Scroll listener for the detail notification list. It reads paging state from NewNotifyFragment's
 * detail fields and asks that fragment to fetch the next page, using the stack, alert-type and
 * time filters fixed at construction.
 */
package ai.paradox.olivia.fragment.notify

import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.utils.PaginationScrollListener

internal class NotifyDetailPaginationListener(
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
        return fragment.isLastPageDetail
    }

    override fun isLoading(): Boolean {
        return fragment.isLoadingMoreDetail
    }

    override fun loadMoreItems() {
        // A missing last alert id still allows loading; only an id of 0 stops it
        if (fragment.lastAlertIdDetail != 0L) {
            // A fetch starts only when a notification object exists and reports more data.
            fragment.notifyObject?.takeIf {
                it.hasMoreData()
            }?.let {
                fragment.apply {
                    // This is set before the fetch so that isLoading returns true and blocks
                    // repeat triggers until the flag is reset.
                    isLoadingMoreDetail = true
                    // The request starts at the fragment's offset plus 20, so offset 40 requests
                    // from 60; offset itself is not changed here.
                    val offSet = (offset + 20)
                    currentPageDetail += 1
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

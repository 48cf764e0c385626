package ai.paradox.olivia.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Calls loadMoreItems once the last visible item comes within visibleThreshold of the end of the
 * list.
 */
abstract class EndlessOnScrollListener : RecyclerView.OnScrollListener {
    // The total number of items in the dataset after the last load
    private var previousTotalItemCount = 0

    // True if we are still waiting for the last set of data to load.
    private var loading = true

    // Sets the starting page index
    private var startingPageIndex = 0
    private var currentPage = 0
    private var visibleThreshold = 10

    private val mLayoutManager: RecyclerView.LayoutManager

    constructor(layoutManager: LinearLayoutManager, visibleThreshold: Int) {
        mLayoutManager = layoutManager
        this.visibleThreshold = visibleThreshold
    }

    constructor(layoutManager: GridLayoutManager) {
        mLayoutManager = layoutManager
        // Grids scale the default of 10 by the span count, e.g. 3 spans gives 30.
        visibleThreshold *= layoutManager.spanCount
    }

    constructor(layoutManager: StaggeredGridLayoutManager) {
        mLayoutManager = layoutManager
        visibleThreshold *= layoutManager.spanCount
    }

    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        // Takes the largest position across the staggered spans; an empty array gives 0.
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize)
                maxSize = lastVisibleItemPositions[i]
        }
        return maxSize
    }

    // This happens many times a second as RecyclerView scrolls
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        var lastVisibleItemPosition = 0
        val totalItemCount = mLayoutManager.itemCount

        val layoutManager = mLayoutManager
        if (layoutManager is StaggeredGridLayoutManager) {
            val lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(null)
            // get maximum element within the list
            lastVisibleItemPosition = this.getLastVisibleItem(lastVisibleItemPositions)
        } else if (layoutManager is LinearLayoutManager) {
            // GridLayoutManager extends LinearLayoutManager, so grids are also handled by this
            // branch.
            lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        } else if (layoutManager is GridLayoutManager) {
            lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        }

        // If the total item count dropped below the previous one, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex
            this.previousTotalItemCount = totalItemCount
            // An emptied list waits for the next non-empty count before it can request again.
            if (totalItemCount == 0) {
                this.loading = true
            }
        }

        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute loadMoreItems to fetch the data.
        // threshold should reflect how many total columns there are too
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage += 1
            loadMoreItems(currentPage, totalItemCount)
            loading = true
        }
    }

    // Defines the process for actually loading more data based on page
    abstract fun loadMoreItems(page: Int, totalItemsCount: Int)

    // Notify when the user starts dragging and when scrolling stops
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Other states such as SETTLING are ignored.
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> onScroll()
            RecyclerView.SCROLL_STATE_IDLE -> endScroll()
        }
    }

    protected abstract fun onScroll()

    protected abstract fun endScroll()
}

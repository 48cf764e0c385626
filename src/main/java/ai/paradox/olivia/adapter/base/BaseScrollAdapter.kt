/*
 * Adds paged loading to BaseAdapter. While the adapter is attached to a RecyclerView, a scroll
 * listener asks for page + 1 whenever the last item becomes completely visible. The request
 * reaches itemEventListener only if it is a ScrollEventListener, and an optional ScrollDataSource
 * can turn it down. Callers answer by passing the loaded items to updateDataList, which records
 * the page.
 */
package ai.paradox.olivia.adapter.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class BaseScrollAdapter<T> : BaseAdapter<T>() {


    private var scrollDataSource: ScrollDataSource<T>? = null

    /**
     * The last page given to updateDataList; load requests ask for this value plus one.
     */
    var page: Int = 1


    private val onScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager

                // Only LinearLayoutManager and its subclasses are checked; any other layout
                // manager never triggers a load.
                if (manager is LinearLayoutManager) {
                    val lastPosition =
                        (manager).findLastCompletelyVisibleItemPosition()
                    // With an empty list, lastIndex is -1, which equals the NO_POSITION result
                    // when no item is completely visible, so an empty list can also request a
                    // load.
                    if (lastPosition == dataList.lastIndex) {
                        // With no data source, every time the end is reached more is requested;
                        // with one, canLoadMore(page, dataList) decides.
                        if (scrollDataSource != null) {
                            if (scrollDataSource?.canLoadMore(page, dataList) == true) {
                                (itemEventListener as? ScrollEventListener<T>)?.onLoadMore(page + 1)
                            }
                        } else if (itemEventListener != null) {
                            (itemEventListener as? ScrollEventListener<T>)?.onLoadMore(page + 1)
                        }
                    }
                }
            }
        }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(onScrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(onScrollListener)
    }

    /** Page 1 replaces the data, any other page appends to it */
    fun updateDataList(list: List<T>, nextPage: Int = 1) {
        // For example, updateDataList(items, 3) sets page to 3 and appends, so the next request at
        // the end of the list is for page 4.
        page = nextPage
        if (nextPage == 1) {
            super.updateData(list, true)
        } else {
            super.addMore(list)
        }
    }

    fun setScrollDataSource(scrollDataSource: ScrollDataSource<T>?) {
        this.scrollDataSource = scrollDataSource
    }


    fun interface ScrollDataSource<T> {
        /**
         * 是否可以加载更多
         * @param currentPage Int 当前页码
         * @param dataList MutableList<T> 当前的数据列表
         * @return Boolean 是否可以加载更多
         */
        fun canLoadMore(currentPage: Int, dataList: MutableList<T>): Boolean
    }

    interface ScrollEventListener<T> : ItemEventListener<T> {
        /**
         * 加载更多
         * @param nextPage Int 即将加载的页码
         */
        fun onLoadMore(nextPage: Int)
    }


}

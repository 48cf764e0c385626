/*
 * A searchable dropdown list. It first shows the list passed to newInstance. When the search text
 * is not blank, it shows results supplied by MoreDropdownListener instead. If canLoadMore is true,
 * it requests further pages when the last row scrolls fully into view. The search callback and the
 * scroll listener share page, isLoadingMore and isPageLast, and each new search resets them. The
 * tvEmptyList label serves both as the loading message and as the no-data message.
 */
package ai.paradox.olivia.fragment.dropdown

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.fragment.base.dropdown.DropdownFragment
import ai.paradox.olivia.utils.LoadingAction

import android.os.Bundle
import android.os.Parcelable

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A fragment for displaying a more dropdown list with optional loading capabilities.
 *
 * @property originalData The original data list provided when the fragment is created.
 * @property canLoadMore If true, enables infinite scroll to load more data.
 * @property searchHint Text hint config
 * @property noDataText No data text config
 */
class MoreDropdownFragment<T : Parcelable> : DropdownFragment<T>(), LoadingAction {

    /**
     * Read from the arguments in onCreate; it stays null when no arguments were set.
     */
    private var originalData: ArrayList<T>? = null
    var canLoadMore: Boolean = false
    var searchHint: String? = null
    var noDataText: String? = null
    /**
     * Starts at 1 for every search, and the scroll listener increments it before each request, so
     * the first extra request asks for page 2.
     */
    private var page: Int = 1
    private var isLoadingMore: Boolean = false

    @JvmField
    internal var isPageLast: Boolean = false

    var perPage = 20

    private var moreDropdownListener: MoreDropdownListener<T>? = null

    /**
     * Loads data for a search text and page, then passes the result to [update].
     */
    interface MoreDropdownListener<T> {
        fun loadData(text: String, page: Int, update: (List<T>) -> Unit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            originalData = getParcelableArrayList(ORIGINAL_DATA)
        }
    }

    override fun onDestroyView() {
        //Release the adapter before the view is destroyed
        adapter = null
        super.onDestroyView()
    }

    override fun startLoading() {
        binding?.tvEmptyList?.run {
            visible()
            text = context.string(R.string.loading)
        }
    }

    override fun endLoading() {
        binding?.tvEmptyList?.run {
            gone()
        }
    }

    /** Callback when search view return word is empty or not.*/
    internal fun searchTextCallBack(text: String) {
        //Reset save page
        page = 1
        // Clearing these flags lets the scroll listener request pages again for the new query.
        isPageLast = false
        isLoadingMore = false
        if (text.isBlank()) {
            loadOriginalData()
        } else {
            // Emptying the list first keeps the previous results from showing while the new search
            // loads.
            adapter?.clear()
            startLoading()

            // The first page replaces the list through updateData, whereas later pages are
            // appended with addMore.
            moreDropdownListener?.loadData(text, page) { resultList ->
                endLoading()
                adapter?.updateData(resultList.toMutableList())
            }
        }
    }

    private fun loadOriginalData() {
        // Passes null to the adapter when no original data was given.
        adapter?.updateData(originalData?.toMutableList())
    }

    //region Call out
    fun setMoreDropdownListener(moreDropdownListener: MoreDropdownListener<T>?) {
        this.moreDropdownListener = moreDropdownListener
    }
    //endregion

    private val onDataChange = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            binding?.tvEmptyList?.run {
                val list = adapter?.list
                // Shown only when the list is null or empty, and the no-data text replaces any
                // loading text left by startLoading.
                setVisible(list.isNullOrEmpty())
                text = noDataText ?: context.string(R.string.no_matching_data)
            }
        }
    }

    /**
     * Scroll listener
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val list = adapter?.list ?: emptyList()
            // Skips the request when the list is empty, the last page has been reached, or a
            // request is still pending.
            if (list.isEmpty() || isPageLast || isLoadingMore) return
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

            // Fires when the final row is fully visible; with 20 rows, that is position 19.
            if (layoutManager.findLastCompletelyVisibleItemPosition() == list.lastIndex) {
                startLoading()
                isLoadingMore = true
                // Uses the current search text, or an empty string when the field has none.
                moreDropdownListener?.loadData(binding?.searchView?.editText?.text?.toString().orEmpty(), ++page) { newResultList ->
                    isLoadingMore = false
                    endLoading()
                    isPageLast = newResultList.size < perPage
                    adapter?.addMore(newResultList)
                    view?.requestFocus()
                }
            }
        }
    }

    override fun onclickListener() {
        super.onclickListener()

        adapter?.registerAdapterDataObserver(onDataChange)

        binding?.searchView?.autoCallAction { word ->
            searchTextCallBack(word)
        }
        // canLoadMore is checked only when this runs, so changing it afterwards does not add or
        // remove the listener.
        if (canLoadMore) {
            binding?.rvSelectList?.addOnScrollListener(scrollListener)
        }
    }

    /**
     * Loads the original data and then calls onChanged directly so that the empty label matches
     * the first list.
     */
    override fun init() {
        super.init()
        binding?.run {
            //searchView
            searchView?.visible()
            this.searchView.editText?.hint = searchHint

            //Line
            searchViewLine.visible()
        }

        //add all data to first
        loadOriginalData()
        //Update empty
        onDataChange.onChanged()
    }

    companion object {
        private const val ORIGINAL_DATA = "ORIGINAL_DATA"
        /**
         * The list is stored in the arguments, and onCreate reads it back into originalData.
         */
        fun <T : Parcelable> newInstance(originalData: ArrayList<T>?) = MoreDropdownFragment<T>().apply {
            arguments = Bundle().apply { putParcelableArrayList(ORIGINAL_DATA, originalData) }
        }
    }
}

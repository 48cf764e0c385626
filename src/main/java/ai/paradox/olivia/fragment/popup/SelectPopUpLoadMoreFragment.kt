/*
 * Shows a dropdown select popup with a search box whose list is paged in through a
 * LoadMoreListener. Scrolling until the last item is fully visible asks the listener for more
 * data. Typing a search resets paging and asks for fresh results. Both replies go through
 * updateData, which replaces the list and the adapter contents. currentText, searchPage and
 * isLastPage are shared by these two paths, and a registered destroy callback fires only while a
 * search text is set.
 */
package ai.paradox.olivia.fragment.popup

import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.autoCallAction
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.setLoadMore
import ai.paradox.olivia.model.CommonObject

import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

class SelectPopUpLoadMoreFragment : SelectPopupFragment(), SelectAdapter.SelectItemEventListener {

    interface LoadMoreListener : SelectPopupFragment.CustomSelectListener {
        fun getData(
            keyword: String,
            isLoadMore: Boolean,
            searchPage: Int?,
            loadingCallBack: ((Boolean) -> Unit)?,
            callback: ((Boolean, ArrayList<CommonObject>) -> Unit)?
        )
    }

    /**
     * Returns null when the base popup's listener is not a LoadMoreListener, and then every
     * getData call here is skipped.
     */
    private fun getLoadMoreListener() = customSelectListener as? LoadMoreListener

    private var destroyCallBack: (() -> Unit)? = null

    var isLastPage: Boolean = false

    var currentText: String = ""

    private var searchPage: Int = 1

    companion object {
        const val ARRAY_LIST = "ARRAY_LIST"

        /**
         * The arguments fix the popup as DROP_DOWN with a search box and store the initial list
         * under ARRAY_LIST.
         */
        fun newInstance(list: ArrayList<CommonObject>): SelectPopUpLoadMoreFragment {
            val fragment = SelectPopUpLoadMoreFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(ARRAY_LIST, list)
            bundle.putSerializable("SELECT_TYPE", SelectType.DROP_DOWN)
            bundle.putBoolean("HAS_SEARCH_BOX", true)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The list is replaced, not appended, so a load-more reply that carries only the new page
     * leaves only that page shown.
     */
    fun updateData(newList: ArrayList<CommonObject>, isLastPage: Boolean) {
        this@SelectPopUpLoadMoreFragment.isLastPage = isLastPage
        this.list = newList
        selectAdapter.updateData(newList)
    }

    private fun setLoadMore() {
        binding?.rvSelectList?.setLoadMore {
            val lastVisiblePosition =
                (it.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition()
            // A fetch happens only when the last list item is completely visible and no earlier
            // reply marked the last page.
            if (lastVisiblePosition == list?.lastIndex && !isLastPage) {
                // Page numbers advance only for searches. For example, text "ab" at page 1
                // requests page 2 on scroll. With empty text, getData gets null as searchPage.
                if (currentText.isNotEmpty()) {
                    searchPage++
                }

                getLoadMoreListener()?.getData(currentText, true, if (currentText.isNotEmpty()) searchPage else null,
                    loadingCallBack = { handleLoading(it) },
                    callback = { isLastPage: Boolean, data: ArrayList<CommonObject> ->
                        updateData(data, isLastPage)
                    })
            }

        }

        //SEARCH WS
        binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.autoCallAction(binding?.layoutCEMFilterJobsSearch?.imgSearchClear) { value ->
                currentText = value
                // A new search text restarts at page 1 and clears isLastPage. The clear button and
                // focus stay off until the reply calls disableEditSearchData(true).
                clearStatusSearch()
                disableEditSearchData(false)
                getLoadMoreListener()?.getData(value, false, if (currentText.isNotEmpty()) searchPage else null,
                    loadingCallBack = { handleLoading(it) },
                    callback = { isLastPage: Boolean, data: ArrayList<CommonObject> ->
                        disableEditSearchData(true)
                        updateData(data, isLastPage)
                    })
            }
    }

    private fun clearStatusSearch() {
        searchPage = 1
        isLastPage = false
    }

    /**
     * True enables the clear button and focuses the input, while false disables the button and
     * clears focus.
     */
    fun disableEditSearchData(isEnable: Boolean) {
        binding?.layoutCEMFilterJobsSearch?.imgSearchClear?.enable(isEnable)

        if (isEnable) {
            binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.requestFocus()
        } else {
            binding?.layoutCEMFilterJobsSearch?.edtSearchInput?.clearFocus()
        }
    }

    /**
     * The load-more and search hooks are wired after the base init, and the content is stretched
     * to full height.
     */
    override fun init() {
        super.init()
        setLoadMore()
        binding?.llContent?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onclickListener() {
        super.onclickListener()
        clearTextChangeListener()
    }

    override fun onDestroy() {
        // The callback runs only when a search text is still set, so closing after an empty search
        // or no search skips it.
        if (currentText.isNotEmpty()) {
            destroyCallBack?.invoke()
        }
        super.onDestroy()
    }

    fun setDestroyCallBack(destroyCallBack: () -> Unit) {
        this.destroyCallBack = destroyCallBack
    }
}

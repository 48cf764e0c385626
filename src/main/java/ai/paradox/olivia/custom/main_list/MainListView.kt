/*
 * A paged, column-based record list with a header row whose cells go either to llPingItems or to
 * llScrollItems, chosen by pingColumn. updateData builds a new ListMgmAdapter and rebuilds the
 * header on the first call or on reload. Otherwise it hands the records to updateRecords, which
 * accepts only page 1 or the page after currentPage. The scroll listener asks mainListViewListener
 * for the next page whenever the last item is fully visible. Header taps change the column sort
 * order before notifying the same listener. selectable, the listener and the prefix delegate are
 * read when the adapter is built, so they should be set before updateData.
 */
package ai.paradox.olivia.custom.main_list

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.management.ListMgmAdapter
import ai.paradox.olivia.common.enums.OrderBy
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.getDimenRes
import ai.paradox.olivia.common.extensions.toPx
import ai.paradox.olivia.common.extensions.invisible
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.safeGet
import ai.paradox.olivia.common.extensions.safeRemoveAllViews
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.custom.CheckBoxCustomView
import ai.paradox.olivia.custom.CustomConstrainLayout
import ai.paradox.olivia.databinding.ItemManagementHeaderRowBinding
import ai.paradox.olivia.databinding.LayoutMainListViewBinding
import ai.paradox.olivia.model.management.Column
import ai.paradox.olivia.model.management.Record

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MainListView(context: Context, attrs: AttributeSet) :
    CustomConstrainLayout<LayoutMainListViewBinding>(context, attrs) {

    /**
     * Extends the adapter's per-record item events with header taps and requests for the next page
     * number.
     */
    interface MainListViewListener : BaseAdapter.ItemEventListener<Record> {
        fun onHeaderClick(column: Column)
        fun onLoadMore(nextPage: Int)
    }

    /**
     * Receives the header's prefix container with a null record, and is also handed to each
     * adapter this view creates.
     */
    fun interface PrefixLayoutDelegate {
        fun updateView(flPrefix: FrameLayout?, record: Record?)
    }

    /**
     * Looked up from the RecyclerView on each access, so it stays null until updateData first
     * installs an adapter.
     */
    private val listMgmAdapter get() = binding?.rvMainList?.adapter as? ListMgmAdapter
    @JvmField
    var mainListViewListener: MainListViewListener? = null

    fun setMainListViewListener(mainListViewListener: MainListViewListener?) {
        this.mainListViewListener = mainListViewListener
    }
    /**
     * The adapter gets this reference when it is built, so a later change reaches only header
     * refreshes until the next reload.
     */
    private var prefixLayoutDelegate: PrefixLayoutDelegate? = null
    var selectable = false
    /**
     * The last page accepted by updateRecords; it is reset to 1 on every rebuild or page-1 update.
     */
    private var currentPage = 1
    /**
     * Becomes false once a later page comes back empty, which stops further onLoadMore calls until
     * a page-1 update or a reload.
     */
    var canLoadMore = true

    override fun getViewBinding(): LayoutMainListViewBinding =
        LayoutMainListViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initView() {
    }

    override fun initListener() {
        binding?.rvMainList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val list = listMgmAdapter?.list ?: listOf()
                // onScrolled can fire many times while the end stays visible, so the same page may
                // be requested again; updateRecords drops the repeat because it no longer equals
                // currentPage + 1.
                if (layoutManager.findLastCompletelyVisibleItemPosition() == list.lastIndex) {
                    if (canLoadMore) {
                        mainListViewListener?.onLoadMore(currentPage + 1)
                    }
                }
            }
        })
    }

    /**
     * Only the arrow matching orderBy is drawn in colorText, so a null orderBy leaves both arrows
     * in colorNoChat.
     */
    internal fun updateOrderView(imgUpView: ImageView?, imgDownView: ImageView?, orderBy: OrderBy?) {
        imgUpView?.fillColor(
            context,
            if (orderBy == OrderBy.ASC) R.color.colorText else R.color.colorNoChat
        )
        imgDownView?.fillColor(
            context,
            if (orderBy == OrderBy.DESC) R.color.colorText else R.color.colorNoChat
        )
    }

    internal fun updateHeaderRowView(columns: List<Column>, pingColumn: Int) {
        binding?.layoutHeaderRow?.llPingItems?.safeRemoveAllViews()
        binding?.layoutHeaderRow?.llScrollItems?.safeRemoveAllViews()
        // The check-box placeholder sits at index 0 of the first container that holds columns:
        // llScrollItems when pingColumn is 0, otherwise llPingItems.
        if (selectable) {
            val llItem: ViewGroup? =
                if (pingColumn == 0) {
                    binding?.layoutHeaderRow?.llScrollItems
                } else {
                    binding?.layoutHeaderRow?.llPingItems
                }
            // Invisible placeholder keeps the header aligned with the rows' check boxes
            val cbRow = llItem?.safeGet(0) as? CheckBox ?: CheckBoxCustomView(context).let {
                llItem?.addView(it, 0)
                it.invisible()
                it.setMarginLayouts(marginLeft = it.context.getDimenRes(R.dimen.item_main_padding).toPx)
                it
            }
        }
        columns.forEachIndexed { index, column ->
            val itemHeaderBinding =
                ItemManagementHeaderRowBinding.inflate(LayoutInflater.from(context), null, false)
            // For example, with pingColumn 2, columns 0 and 1 go to llPingItems and the rest go to
            // llScrollItems.
            if (index < pingColumn) {
                binding?.layoutHeaderRow?.llPingItems?.addView(itemHeaderBinding.root)
            } else {
                binding?.layoutHeaderRow?.llScrollItems?.addView(itemHeaderBinding.root)
            }
            // The width uses a fixed dimen so that header cells can line up with the row cells
            // built by the adapter.
            itemHeaderBinding.root.postLayoutParams {
                it.width = context.getDimenRes(R.dimen.item_main_width).toInt()
                it.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            itemHeaderBinding.tvName.text = column.text
            itemHeaderBinding.llOrderBy.setVisible(column.sortable)
            updateOrderView(
                itemHeaderBinding.imgUp,
                itemHeaderBinding.imgDown,
                column.orderBy
            )

            itemHeaderBinding.root.onClick {
                if (!column.sortable) return@onClick
                val isOrderList = columns.any { it.orderBy != null }
                // Tapping an unsorted column while another column is sorted clears every other
                // column's order. It then rebuilds the whole header so that the old column's
                // arrows are reset too.
                if (isOrderList && column.orderBy == null) {
                    columns.forEach {
                        if (it != column) {
                            it.orderBy = null
                        } else {
                            it.changeToNextOrder()
                        }
                    }
                    updateHeaderRowView(columns, pingColumn)
                } else {
                    // Otherwise only this column's order advances and only its own arrows are
                    // repainted. Other columns keep their orderBy.
                    val orderBy = column.changeToNextOrder()
                    updateOrderView(
                        itemHeaderBinding.imgUp,
                        itemHeaderBinding.imgDown,
                        orderBy
                    )
                }
                // Runs after the column's orderBy has changed, so the listener sees the new order.
                mainListViewListener?.onHeaderClick(column)
            }
        }
        // The header row has no record, so the delegate gets null to tell it apart from data rows.
        prefixLayoutDelegate?.updateView(binding?.layoutHeaderRow?.flPrefixLayout, null)
    }

    private fun updateEmptyDataView(isShow: Boolean) {
        binding?.flNoData?.setVisible(isShow)
        binding?.layoutHeaderRow?.root?.setVisible(!isShow)
        binding?.rvMainList?.setVisible(!isShow)
    }

    fun updateData(
        columns: List<Column>,
        records: List<Record>,
        pingColumn: Int,
        page: Int,
        isReload: Boolean = false
    ) {
        // On this path the page argument is ignored and paging restarts at 1.
        if (isReload || listMgmAdapter == null) {
            currentPage = 1
            canLoadMore = true
            binding?.rvMainList?.adapter = ListMgmAdapter(
                columns,
                pingColumn,
                selectable,
                binding?.layoutHeaderRow?.svScrollItems,
                prefixLayoutDelegate
            ).apply {
                updateData(records.toMutableList(), isReload = false)
                // The listener is copied into the adapter only here, so setMainListViewListener
                // after this point does not reach item events until the adapter is rebuilt.
                this.itemListener = mainListViewListener
            }
            updateHeaderRowView(columns, pingColumn)
            updateEmptyDataView(records.isEmpty())
        } else {
            updateRecords(records, page)
        }
    }

    // Page 1 replaces the data; otherwise only the next page in sequence is appended
    private fun updateRecords(records: List<Record>, page: Int) {
        // For example, with currentPage 2, page 3 is appended, pages 2 and 5 are ignored, and page
        // 1 always replaces the data.
        if (page != currentPage + 1 && page != 1) return
        if (page == 1) {
            currentPage = 1
            canLoadMore = true
            listMgmAdapter?.updateData(records.toMutableList())
            updateEmptyDataView(records.isEmpty())
        } else {
            // currentPage advances even when the page is empty, so a repeated empty response for
            // the same page is ignored.
            currentPage = page
            if (records.isNotEmpty()) {
                listMgmAdapter?.addMore(records)
            } else {
                canLoadMore = false
            }
        }
    }

    /**
     * predicate gets the adapter's current list and returns the affected index, or null to do
     * nothing. The index is removed when isRemove is true and refreshed otherwise.
     */
    fun updateItem(isRemove: Boolean, predicate: (List<Record>) -> Int?) {
        val data = listMgmAdapter?.list ?: emptyList()
        predicate(data)?.also {
            if (isRemove) {
                listMgmAdapter?.dataListRemoveAt(it)
                updateEmptyDataView(data.isEmpty())
            } else {
                listMgmAdapter?.notifyItemChanged(it)
            }
        }
    }

    /**
     * Replaces whatever empty-state view was set before; updateEmptyDataView decides when it is
     * shown.
     */
    fun setNoDataView(noDataView: View) {
        binding?.flNoData?.safeRemoveAllViews()
        binding?.flNoData?.addView(noDataView)
        binding?.flNoData?.invalidate()
    }

    fun setPrefixLayoutDelegate(delegate: PrefixLayoutDelegate?) {
        prefixLayoutDelegate = delegate
    }
}

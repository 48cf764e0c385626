/*
 * Shows a list of strings in a RecyclerView, first up to five items, with an "add more" image that
 * adds the next five on each tap. initView reads dataList, so updateData has to run before it, or
 * the adapter receives null. When nothing is left to add, or adding fails, the image is hidden.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.adapter.SimpleItemAdapter
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.databinding.ItemSimpleListViewBinding
import ai.paradox.olivia.utils.DebugLog
import android.content.Context
import android.view.LayoutInflater

class SimpleListView(context: Context) :
    CustomConstrainLayout<ItemSimpleListViewBinding>(context) {

    private var dataList: List<String>? = null
    private var simpleItemAdapter: SimpleItemAdapter? = null

    private val limit = 5

    override fun getViewBinding(): ItemSimpleListViewBinding {
        return ItemSimpleListViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Compares the adapter's item count with the full list. E.g. 12 items with 5 shown adds items
     * 5 to 10, the next tap adds 10 to 12, and a third tap hides the image.
     */
    private fun addMore() {
        val size = simpleItemAdapter?.list?.size ?: 0
        val left = (dataList?.size ?: 0) - size
        try {
            if (left >= limit) {
                simpleItemAdapter?.addMore(dataList?.subList(size, size + limit) ?: listOf())
            } else if ((dataList?.size ?: 0) > size) {
                simpleItemAdapter?.addMore(dataList?.subList(size, dataList?.size ?: 0) ?: listOf())
            } else {
                binding?.imgAddMore?.gone()
            }
        } catch (e: Exception) {
            DebugLog.d("error", e.message ?: "")
            binding?.imgAddMore?.gone()
        }
    }

    fun updateData(dataList: List<String>) {
        this.dataList = dataList
    }

    override fun initListener() {
        binding?.imgAddMore?.onClick { addMore() }
    }

    override fun initView() {
        simpleItemAdapter = SimpleItemAdapter()
        // With exactly five items the else branch runs and the button stays visible; the first tap
        // then hides it.
        if ((dataList?.size ?: 0) < limit) {
            binding?.imgAddMore?.gone()
            simpleItemAdapter?.updateData(dataList?.toMutableList())
        } else {
            simpleItemAdapter?.updateData(dataList?.subList(0, limit)?.toMutableList())
        }
        binding?.rvSimpleList?.apply {
            setHasFixedSize(true)
            adapter = simpleItemAdapter
        }
    }

}

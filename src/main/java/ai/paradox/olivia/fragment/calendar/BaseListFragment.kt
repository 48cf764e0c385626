/*
 * Base for dialog fragments that list BaseCommonModel items: init centers the header on tablets,
 * hooks the subclass-assigned adapter to an empty-state observer and to this fragment as click
 * listener, attaches it to the RecyclerView, then calls the subclass's getData. Item clicks are
 * forwarded to setItemDataListener.
 */
package ai.paradox.olivia.fragment.calendar

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.FragmentUserCalendarBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.viewmodel.CalendarViewModel

import android.view.Gravity

import androidx.recyclerview.widget.RecyclerView

import org.koin.android.viewmodel.ext.android.viewModel

abstract class BaseListFragment : BaseDialogBindingFragment<FragmentUserCalendarBinding>(),
    BaseAdapter.ItemEventListener<BaseCommonModel> {

    protected val calendarViewModel: CalendarViewModel by viewModel()
    protected var baseAdapter: BaseAdapter<BaseCommonModel>? = null
    protected var isLastPage = false
    /**
     * Paging state for subclasses, with the page count starting at 1.
     */
    protected var page = 1
    var onItemClickCallBack: ((BaseCommonModel) -> Unit)? = null

    override fun onclickListener() {

    }

    override fun getViewBinding(): FragmentUserCalendarBinding =
        FragmentUserCalendarBinding.inflate(layoutInflater)

    override fun init() {
        if (isTablet()) binding?.chvHeader?.headerContainer?.gravity = Gravity.CENTER_VERTICAL

        // baseAdapter must be assigned before init runs; if it is still null, nothing is
        // registered or attached.
        baseAdapter?.registerAdapterDataObserver(noDataObserver)
        baseAdapter?.setItemListener(this)
        binding?.rclMyCalendar?.adapter = baseAdapter

        getData()
    }

    /**
     * The key defaults to an empty string when init loads the first data.
     */
    abstract fun getData(key: String = "")

    override fun onItemClick(item: BaseCommonModel, position: Int) {
        setItemDataListener(item, position)
    }

    abstract fun setItemDataListener(item: BaseCommonModel, position: Int)

    // Shows the "no data" text instead of the list while the adapter is empty.
    private val noDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            // A missing adapter counts as empty, so the no-data text shows.
            val isEmpty = baseAdapter?.isEmptyData() ?: true
            binding?.tvNoData?.setVisible(isEmpty)
            binding?.rclMyCalendar?.setVisible(!isEmpty)
        }
    }

}

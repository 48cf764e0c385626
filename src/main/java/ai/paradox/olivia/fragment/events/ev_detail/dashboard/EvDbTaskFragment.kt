/*
 * Shows an event's tasks as a dashboard card, with a count label, an expand toggle and a
 * RecyclerView filled from getEvent()?.tasks. The adapter's remove callback deletes from the
 * event's own task list, then either animates the row out and refreshes the count, or calls
 * removeViewCallback when no tasks are left. Task taps are passed unchanged to itemActionClick.
 * The host sets both callbacks; while they are null, those events are dropped.
 */
package ai.paradox.olivia.fragment.events.ev_detail.dashboard

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.event.dashboard.DashboardTaskAdapter
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentEvDbTaskBinding
import ai.paradox.olivia.model.event.detail.DashboardTask
import android.view.LayoutInflater

class EvDbTaskFragment : BaseEvDashboardItemFragment<FragmentEvDbTaskBinding>() {
    private var taskAdapter: DashboardTaskAdapter? = null
    /**
     * Called instead of a row update once the last task is removed, so the host can drop this
     * card.
     */
    var removeViewCallback: (() -> Unit)? = null
    var itemActionClick: ((DashboardTask) -> Unit)? = null

    companion object {
        fun newInstance(): EvDbTaskFragment {
            return EvDbTaskFragment()
        }
    }

    override fun getChildVBinding(): FragmentEvDbTaskBinding {
        return FragmentEvDbTaskBinding.inflate(LayoutInflater.from(context))
    }

    override fun init() {
        super.init()
        getBinding()?.tvCount?.visible()
        getBinding()?.tvExpandCollapse?.visible()
        // The count starts from the event's task list, and the remove callback below keeps it
        // current.
        getBinding()?.tvCount?.text = getEvent()?.tasks?.size.toString()
        initRecyclerview()
    }

    private fun initRecyclerview() {
        val adapter = DashboardTaskAdapter()
        adapter.updateData(getEvent()?.tasks)
        // The index is applied to the event's task list before the adapter is told. For example,
        // removing index 1 from 3 tasks leaves 2, so the row animates out and the count reads 2.
        // Removing the only task leaves 0 and hands off to removeViewCallback without notifying
        // the adapter.
        adapter.removeItemCallback = { index ->
            getEvent()?.tasks?.removeAt(index)
            if (getEvent()?.tasks?.size == 0) {
                removeViewCallback?.invoke()
            } else {
                adapter.notifyItemRemoved(index)
                getBinding()?.tvCount?.text = getEvent()?.tasks?.size.toString()
            }
        }
        adapter.itemListener = object : BaseAdapter.ItemEventListener<DashboardTask> {
            override fun onItemClick(item: DashboardTask, position: Int) {
                itemActionClick?.invoke(item)
            }
        }
        taskAdapter = adapter
        getChildBinding()?.rclTasks?.adapter = taskAdapter

    }
}

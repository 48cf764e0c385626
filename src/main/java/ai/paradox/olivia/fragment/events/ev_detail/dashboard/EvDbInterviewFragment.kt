/*
 * Lists the event's interview sessions in a RecyclerView through an EvDbInterviewAdapter, which is
 * built and attached in init.
 */
package ai.paradox.olivia.fragment.events.ev_detail.dashboard

import ai.paradox.olivia.adapter.event.dashboard.EvDbInterviewAdapter
import ai.paradox.olivia.databinding.FragmentEvDbInterviewBinding

import android.view.LayoutInflater

class EvDbInterviewFragment : BaseEvDashboardItemFragment<FragmentEvDbInterviewBinding>() {
    private var adapter: EvDbInterviewAdapter? = null
    override fun getChildVBinding() =
        FragmentEvDbInterviewBinding.inflate(LayoutInflater.from(context))

    override fun init() {
        super.init()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        adapter = EvDbInterviewAdapter().apply {
            // Hands the adapter a mutable copy of the sessions, or null when the event or its
            // sessions are absent.
            updateData(event?.itvSessions?.toMutableList())
        }
        childBinding?.rclInterviews?.adapter = adapter
    }

    override fun onclickListener() {
    }

    companion object {
        fun newInstance() = EvDbInterviewFragment()
    }
}

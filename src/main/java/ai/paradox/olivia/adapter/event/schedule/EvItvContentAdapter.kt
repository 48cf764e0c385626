/*
 * Displays the time slots of an interview schedule as rows that are a date header, a blank spacer,
 * or a time row holding a nested EvSessionItvAdapter of sessions. Each row's view type comes from
 * the slot's evSessionType, except that phones showing several days turn the first row into a
 * spacer. Callbacks from the nested adapter pass straight through to evSessionListener. updateData
 * edits matching sessions in place after a check-in, interviewer change, deletion or booking,
 * refreshes the touched rows, and drops a slot once its last session is deleted.
 */
package ai.paradox.olivia.adapter.event.schedule

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.event.schedule.EvSessionContentAdapter.EvSessionType
import ai.paradox.olivia.common.extensions.itemAnimator
import ai.paradox.olivia.databinding.ItemEvItvContentBinding
import ai.paradox.olivia.databinding.ItemEvScheduleSessionTimeBinding
import ai.paradox.olivia.fragment.events.ev_detail.schedule.interfaces.EvSessionListener
import ai.paradox.olivia.helper.event.EventHelper
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.model.event.schedule.Duration
import ai.paradox.olivia.model.event.schedule.Lead
import ai.paradox.olivia.model.interviewnew.Interviewer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class EvItvContentAdapter(
    private val event: Event? = null,
    private val session: ScheduleSession,
    private val virtualTechnology: Int,
    private val isTablet: Boolean,
    private val hasMultipleDays: Boolean,
    private val isStaff: Boolean,
    private val isFullAccess: Boolean,
    val evSessionListener : EvSessionListener?
) : BaseAdapter<Duration>() {
    /**
     * Position 0 becomes EMPTY whenever isTablet is false and hasMultipleDays is true, overriding
     * the slot's own type; an out-of-range position or a null evSessionType falls back to CONTENT.
     */
    override fun getItemViewType(position: Int): Int {
        val data = dataList.getOrNull(position)
        return if (position == 0 && !isTablet && hasMultipleDays) {
            EvSessionType.EMPTY.ordinal
        } else {
            (data?.evSessionType ?: EvSessionType.CONTENT).ordinal
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseAdapter<Duration>.BaseViewHolder {
        return when (viewType) {
            // The spacer row is a bare View with no inflated layout.
            EvSessionType.EMPTY.ordinal -> EmptyViewHolder(
                View(
                    parent.context
                )
            )
            EvSessionType.TIME.ordinal -> TimeViewHolder(
                ItemEvScheduleSessionTimeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> SessionViewHolder(
                ItemEvItvContentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    inner class SessionViewHolder(private val binding: ItemEvItvContentBinding) : BaseViewHolder(binding.root) {
        override fun bind(data: Duration) {
            binding.tvTime.text = data.getTimeFormatted(event?.tzStr, tzAbbr = event?.tzAbbr)
            // Each session is stamped with its slot's start and end before binding, which changes
            // the shared Duration items themselves.
            data.itvs?.forEach {
                it.fromDt = data.start
                it.toDt = data.end
            }
            binding.rCVItvs.itemAnimator()
            // A fresh nested adapter is built on every bind, so the inner list reflects the slot's
            // current itvs.
            binding.rCVItvs.adapter = EvSessionItvAdapter(event, session,virtualTechnology, isStaff, isFullAccess).also { adapter ->
                adapter.updateData(data.itvs)
                // Each callback is relayed unchanged; when evSessionListener is null the events
                // are dropped.
                adapter.onItvListener = (object : EvSessionListener{
                    override fun onEditInterviewer(view: View?, data: ScheduleSession, pos: Int) {
                        evSessionListener?.onEditInterviewer(view, data, pos)
                    }

                    override fun onMoreOption(view: View?, data: ScheduleSession, pos: Int) {
                        evSessionListener?.onMoreOption(view, data, pos)
                    }

                    override fun checkIn(
                        leadModel: Lead,
                        data: ScheduleSession,
                        pos: Int,
                        newStatus: Int
                    ) {
                        evSessionListener?.checkIn(leadModel, data, pos, newStatus)
                    }

                    override fun onDetailCandidate(
                        view: View?,
                        leadModel: Lead?,
                        data: ScheduleSession,
                        pos: Int
                    ) {
                        evSessionListener?.onDetailCandidate(view, leadModel, data, pos)
                    }

                })
                }
        }
    }

    inner class TimeViewHolder(private val binding: ItemEvScheduleSessionTimeBinding) :
        BaseViewHolder(
            binding.root
        ) {
        override fun bind(data: Duration) {
            binding.tvTime.text = EventHelper.getDateMMMMdyyyy(data.start, event?.tzStr)
        }
    }
    /**
     * Only one branch runs per matching slot, in this order: a leadId other than 0 updates
     * check-in, then changeInterviewer, then deleteItv, otherwise a booking. For example, leadId 0
     * with both flags false takes the booking path.
     */
    fun updateData(data : ScheduleSession?, deleteItv : Boolean = false, interviewer : Interviewer? = null, leadId: Long? = null, attended : Int = 0, changeInterviewer : Boolean = false, leadData: Lead? = null, callbackReloadCal:(() -> Unit)? = null ){
        data?.let { itvID ->
            var pos = -1
            dataList.forEachIndexed { index, dataSession ->
                val checkExist = dataSession.itvs?.any { it.id == itvID.id } ?: false
                if (checkExist){
                    // The check-in status is written to the lead inside the passed session, not
                    // the one found in dataList.
                    leadId?.takeIf { it != 0L }?.let {
                        itvID.leads?.firstOrNull{it.leadId == leadId}?.checkedIn = attended
                    } ?:let {
                        if (changeInterviewer) {
                            dataSession.itvs?.firstOrNull { it.id == data.id }?.interviewer = interviewer
                        } else if(deleteItv){
                            (dataSession.itvs as? MutableList<ScheduleSession>)?.remove(itvID)
                            if (dataSession.itvs.isNullOrEmpty()){
                                // If several slots are emptied, only the last index is kept for
                                // removal.
                                pos = index
                            }
                        } else {
                            interviewer?.let {
                                dataSession.itvs?.firstOrNull { it.id == data.id }?.interviewer = interviewer
                            }
                            val leades = itvID.leads?.toMutableList() ?: arrayListOf()
                            leadData?.let {
                                leades.add(leadData)
                            }
                            itvID.leads = leades
                            // A null open is treated as 1, so it becomes 0; an open of 3 becomes
                            // 2.
                            itvID.open = (itvID.open ?:1) - 1
                        }
                    }
                    // The same slot object is stored back, and notifyItemChanged rebinds that row.
                    dataList[index] = dataSession
                    notifyItemChanged(index)
                }
            }
            // The slot is removed after the loop, so dataList is not shrunk while it is being
            // iterated; the calendar callback runs only when a slot is removed.
            if (pos >=0){
                dataListRemoveAt(pos)
                callbackReloadCal?.invoke()
            }
        }
    }

}

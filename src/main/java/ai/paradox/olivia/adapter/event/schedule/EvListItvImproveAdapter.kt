/*
 * Feeds a RecyclerView with a flat list of schedule sessions, in which header, time and content
 * rows are told apart by each session's evSessionType. getItemViewType maps a row to that type's
 * ordinal, and onCreateViewHolder turns the ordinal into one of three holders that render a name,
 * a formatted time or the candidate, interviewer and check-in panels. Click handlers in content
 * rows pass the current position and session to the optional listener. The caller then reports the
 * result through updateData, which edits dataList in place and sends the matching notify calls.
 */
package ai.paradox.olivia.adapter.event.schedule

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.removeHtmlTags
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.setInVisible
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.ItemEvListItvSestionContentBinding
import ai.paradox.olivia.databinding.ItemEvListItvSestionNameBinding
import ai.paradox.olivia.databinding.ItemEvListItvSestionTimeBinding
import ai.paradox.olivia.fragment.events.ev_detail.schedule.interfaces.EvSessionListener
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.model.event.schedule.Lead
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.user.Avatar
import ai.paradox.olivia.utils.Util

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * isFullAccess gates the add-candidate and check-in buttons. A null listener turns content-row
 * clicks into no-ops.
 */
class EvListItvImproveAdapter constructor(
    val event: Event?,
    private val isFullAccess: Boolean,
    private val listener: EvSessionListener? = null
) : BaseAdapter<ScheduleSession>() {

    override fun getItemViewType(position: Int): Int {
        // An index outside dataList and a session without evSessionType both fall back to the
        // CONTENT ordinal.
        return dataList.getOrNull(position)?.let { data ->
            data.evSessionType?.ordinal ?: EvSessionContentAdapter.EvSessionType.CONTENT.ordinal
        } ?: kotlin.run {
            EvSessionContentAdapter.EvSessionType.CONTENT.ordinal
        }
    }

    /**
     * The EMPTY type gets the session-name layout, TIME gets the time layout, and every other
     * ordinal, CONTENT included, gets the content layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            EvSessionContentAdapter.EvSessionType.EMPTY.ordinal -> {
                val binding = ItemEvListItvSestionNameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SessionNameViewHolder(binding)
            }
            EvSessionContentAdapter.EvSessionType.TIME.ordinal -> {
                val binding = ItemEvListItvSestionTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TimeViewHolder(binding)
            }
            else -> {
                val binding = ItemEvListItvSestionContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ContentViewHolder(binding)
            }
        }
    }

    /**
     * Applies one edit to the row at position. Either it deletes the row (and its siblings that
     * share the same id), or it sets an interviewer, updates a lead's check-in flag, or appends a
     * lead.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(position: Int, interviewer: Interviewer? = null, leadID: Long? = null, checkedIn: Int = 0, changeInterviewer: Boolean = false, lead: Lead? = null, delete: Boolean = false) {
        var fromSession = dataList.getOrNull(position)
        if (delete) {
            // Sessions sharing an id are treated as one group. Deleting any member removes all of
            // them.
            val dataSame = dataList.filter { it.id == fromSession?.id }
            var first = position - 1
            var last = position + 1
            var newPos = position
            // Example: a group at indices 3, 4 and 5 gives newPos 3, first 2, and last 6.
            // fromSession moves to the group's final row at index 5, so its background is the one
            // checked below.
            if (dataSame.size > 1) {
                newPos = dataList.indexOfFirst { it.id == fromSession?.id }
                first = newPos - 1
                last = (newPos + dataSame.size - 1).run {
                    fromSession = dataList.getOrNull(this)
                    (this + 1)
                }
            }
            var top = dataList.getOrNull(first)
            var bottom = dataList.getOrNull(last)
            // When neither neighbour is a content row, the session is the only content under its
            // header. removeRange then also takes the row at first - 1, as well as the rows up to
            // newPos.
            if (!EvSessionContentAdapter.EvSessionType.isContent(top?.evSessionType?.ordinal)
                && !EvSessionContentAdapter.EvSessionType.isContent(bottom?.evSessionType?.ordinal)
            ) {
                removeRange(fromIndex = first - 1, toIndex = newPos, currentToIndex = true)
                if (dataSame.size > 1) {
                    dataList.removeAll(dataSame)
                    notifyDataSetChanged()
                }
                return
            }
            // When the removed row carried the bottom-rounded background, or nothing follows it,
            // the row above inherits that rounding so the card still closes visually.
            val bgBottom = fromSession?.bg == R.drawable.bg_f8f8f8_radius_bottom_12
            if (bgBottom || bottom == null) {
                top?.bg = R.drawable.bg_f8f8f8_radius_bottom_12
                notifyItemChanged(first)
            }
            if (dataSame.size > 1) {
                dataList.removeAll(dataSame)
                notifyDataSetChanged()
            } else {
                // A single-row delete removes by the original position. Group deletes rebuild the
                // whole list with notifyDataSetChanged.
                dataListRemoveAt(position)
            }
            return
        }
        dataList.forEachIndexed { index, session ->
            if (!changeInterviewer && interviewer != null) {
                if (session.id == fromSession?.id) {
                    dataList[index].interviewer = interviewer
                    notifyItemChanged(index)
                }
            }
            // With changeInterviewer, the interviewer is written even when it is null, which
            // clears the assignment on every row of the group.
            if ((changeInterviewer && session.id == fromSession?.id)) {
                dataList[index].interviewer = interviewer
                notifyItemChanged(index)
            } else if (index == position) {
                // A null leadID or a leadID of 0 means no check-in update, so control falls to the
                // lead-append branch. If no lead matches leadID, nothing changes except the
                // redraw.
                if ((leadID ?: 0L) != 0L) {
                    val leadInfo = session.leads?.firstOrNull { it.leadId == leadID }
                    leadInfo?.checkedIn = checkedIn
                    dataList[index] = session
                    notifyItemChanged(index)
                } else {
                    // When the session already has leads, the new lead is appended to a copy of that
                    // existing list. Otherwise a fresh list is started.
                    val newLeads = fromSession?.leads?.toMutableList() ?: mutableListOf()
                    // When lead is null, the session's leads list is only replaced by an unchanged
                    // copy.
                    if (lead != null) {
                        newLeads.add(lead)
                    }
                    session.leads = newLeads
                    dataList[index] = session
                    notifyItemChanged(index)
                }
            }
        }
    }

    inner class SessionNameViewHolder constructor(val binding: ItemEvListItvSestionNameBinding) :
        BaseViewHolder(binding.root) {

        /**
         * Shows only the session's name. This holder is created for the EMPTY type.
         */
        override fun bind(data: ScheduleSession) {
            with(binding) {
                tvSessionName.text = data.name
            }
        }
    }

    inner class TimeViewHolder constructor(val binding: ItemEvListItvSestionTimeBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(data: ScheduleSession) {
            // A missing event passes a null time-zone string and an empty abbreviation to
            // getTimeFormatted.
            binding.tvSessionTime.text = data.getTimeFormatted(event?.tzStr, event?.tzAbbr ?: "")
        }
    }

    inner class ContentViewHolder constructor(val binding: ItemEvListItvSestionContentBinding) :
        BaseViewHolder(binding.root) {

        /**
         * The listeners are registered once per holder, so they read bindingAdapterPosition at
         * click time. If the holder has no position, getOrNull hands the listener a null session.
         */
        init {
            binding.llCandidate.lnAdd.onClickReturnView {
                listener?.onAddCandidate(bindingAdapterPosition, dataList.getOrNull(bindingAdapterPosition))
            }
            binding.llCandidate.lnInfo.onClickReturnView {
                listener?.onCandidateInfo(bindingAdapterPosition, dataList.getOrNull(bindingAdapterPosition))
            }
            binding.llInterviewer.lnAdd.onClickReturnView {
                listener?.onAddInterviewer(bindingAdapterPosition, dataList.getOrNull(bindingAdapterPosition))
            }
            binding.llInterviewer.lnInfo.onClickReturnView {
                listener?.onInterviewerInfo(bindingAdapterPosition, dataList.getOrNull(bindingAdapterPosition))
            }
            binding.llCheckIn.lnAdd.onClickReturnView {
                listener?.onCheckIn(bindingAdapterPosition, dataList.getOrNull(bindingAdapterPosition))
            }
        }

        /**
         * Only the first lead is shown and checked for check-in. An interviewer whose id is null
         * or 0 counts as unassigned.
         */
        override fun bind(data: ScheduleSession) {
            val leads = data.leads
            val hasLeads = (leads?.isNotEmpty() == true)
            val firstLead = leads?.getOrNull(0)
            val leadName = firstLead?.leadName.removeHtmlTags() ?: ""
            val leadJobGroup = firstLead?.leadJobGroup
            val interviewer = data.interviewer
            val interviewerId = interviewer?.id ?: 0L
            val hasInterviewer = interviewerId != 0L
            val isCheckedIn = (firstLead?.checkedIn).isTrue()
            val disableActionInterviewer = data.disableActionInterviewer(event)
            with(binding.llCandidate) {
                // Candidate
                lnAdd.setInVisible(hasLeads == false)
                // Adding a candidate needs full access and must not be blocked by
                // disableActionInterviewer for this event. The interviewer button below checks
                // only that second condition.
                lnAdd.enable(isEnable = isFullAccess && disableActionInterviewer.not())
                lnInfo.setInVisible(hasLeads == true)
                avAvatar.setView(Avatar(name = leadName, background = R.drawable.bg_circle))
                tvName.text = leadName
                Util.checkNullSetText(tvEmail, leadJobGroup ?: "")
                tvAdd.text = itemContext.string(R.string.add_candidate)
                tvTitle.text = itemContext.string(R.string.candidate_name)
            }
            with(binding.llInterviewer) {
                // Interviewer
                lnAdd.enable(isEnable = disableActionInterviewer.not())
                lnAdd.setInVisible(hasInterviewer.not() && (hasLeads == true))
                lnInfo.setInVisible(hasInterviewer)
                // A session that has leads but no interviewer is flagged with a yellow background,
                // a warning icon and an orange "no interviewer assigned" title.
                ctlContainer.setBackgroundResource(if (hasInterviewer.not() && (hasLeads == true)) R.drawable.bg_yellow_radius_12 else R.drawable.bg_no_border_transparent)
                imgWarning.setInVisible(hasInterviewer.not() && (hasLeads == true))
                avAvatar.setView(Avatar(name = interviewer?.name, background = R.drawable.bg_circle_interview))
                tvName.text = interviewer?.name
                Util.checkNullSetText(tvEmail, interviewer?.email)
                val addInterview = hasInterviewer.not() && (hasLeads == true)
                tvAdd.text = itemContext.string(R.string.add_interviewer)
                tvTitle.text = if (addInterview) itemContext.string(R.string.no_interviewer_assigned)
                else itemContext.string(R.string.interviewer)
                tvTitle.setTextColor(if (addInterview) itemContext.color(R.color.colorE08F00) else itemContext.color(R.color.colorNoChat))
                // The empty placeholder is shown only when the session has neither leads nor an
                // interviewer.
                vEmptyData.setInVisible((hasLeads || hasInterviewer) == false)
            }
            with(binding.llCheckIn) {
                // CheckIn
                lnAdd.enable(isEnable = (event?.isCancelled()?.not() ?: true) && isFullAccess)
                lnAdd.setInVisible(hasLeads)
                lnInfo.gone()
                // A checked-in lead shows a blue button with a white check icon. Otherwise the
                // button has a bordered white background and the check-in label.
                lnAdd.setBackgroundResource(if (isCheckedIn) R.drawable.bg_blue_radius_12 else R.drawable.bg_white_border_dadce0_radius_12)
                imgAdd.setImageResource(R.drawable.ic_check_blue)
                imgAdd.fillColor(context = itemContext, colorInt = R.color.colorffffff)
                imgAdd.setVisible(isCheckedIn && hasLeads)
                tvAdd.setVisible(!isCheckedIn && hasLeads)
                tvAdd.text = itemContext.string(R.string.checkin)
                tvTitle.text = itemContext.string(R.string.checkin)
                vEmptyData.setInVisible(hasLeads == false)
            }
            // When bg is null, the container keeps whatever background it already had.
            data.bg?.also { binding.flSessionContent.background = itemContext.drawable(it) }
        }
    }
}

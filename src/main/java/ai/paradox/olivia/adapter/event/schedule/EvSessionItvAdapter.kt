/*
 * Shows the interview sessions of an event schedule as a RecyclerView list, with one of two row
 * layouts per session. A session with open slots and no leads gets a compact open-time row. Every
 * other session gets a row holding a nested candidate list, built from the session's leads JSON,
 * and then either a location banner or an interviewer area. User actions from both rows and from
 * the nested candidate list go to onItvListener. updateData patches one row in place by matching
 * its id.
 */
package ai.paradox.olivia.adapter.event.schedule

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.JsonExtension.parseData
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.itemAnimator
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemEvItvBinding
import ai.paradox.olivia.databinding.ItemEvItvOpenBinding
import ai.paradox.olivia.fragment.events.ev_detail.schedule.interfaces.EvSessionListener
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.model.event.schedule.Lead
import ai.paradox.olivia.model.user.Avatar
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * The event and the flags are passed on to every nested candidate adapter, and the type of session
 * is copied onto each bound row.
 */
class EvSessionItvAdapter(
        private val event: Event? = null,
        private val session: ScheduleSession?,
        private val virtualTechnology: Int,
        private val isStaff: Boolean,
        private val isFullAccess: Boolean,) : BaseAdapter<ScheduleSession>() {


    /**
     * While this is null, every click and check-in callback is dropped without effect.
     */
    var onItvListener: EvSessionListener? = null


    /**
     * The ordinals serve as the integer view types, so getItemViewType and onCreateViewHolder must
     * both compare against ordinal.
     */
    enum class ItvType {
        OPEN, ITV
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        val holder = if (viewType == ItvType.OPEN.ordinal) {
            val binding = ItemEvItvOpenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            OpenItvViewHolder(binding)

        } else {
            val binding = ItemEvItvBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            ItvViewHolder(binding)
        }

        return holder
    }


    // An open slot without any lead uses the open-time layout
    override fun getItemViewType(position: Int): Int {
        // A position outside dataList gives a null item, so open becomes 0 and the full interview
        // layout is used. For example, open = 2 with no leads gives OPEN, while open = 2 with
        // leads present gives ITV.
        val obj: ScheduleSession? = dataList.getOrNull(position)
        val open: Int = obj?.open ?: 0
        if (open > 0 && obj?.leads.isNullOrEmpty()) {
            return ItvType.OPEN.ordinal

        } else {
            return ItvType.ITV.ordinal
        }

    }

    inner class ItvViewHolder(private val binding: ItemEvItvBinding) : BaseViewHolder(binding.root) {

        override fun bind(data: ScheduleSession) {
            // This writes to the bound item itself, so the parent session's type also lives on the
            // ScheduleSession that the nested adapter receives.
            data.type = session?.type
            val leads = mutableListOf<Lead>()
            data.leads?.let {
                // A parse failure is only logged, so the row still binds, with an empty or
                // placeholder-only candidate list.
                try {
                    val jsonArray = JsonUtil.convertStringToJsonArray(it)
                    if (jsonArray != null) {
                        val datas = jsonArray.parseData(Lead::class.java)
                        if (datas != null) {
                            leads.addAll(datas.toMutableList())
                        }
                    }
                } catch (ex: Exception) {
                    DebugLog.d("error", ex.message ?: "")
                }


            }

            // A blank Lead that carries the open count is added after the parsed leads, giving the
            // nested list an extra entry for the remaining slots.
            if (data.hasMultiCandidate()) {

                val item = Lead()
                item.open = data.open
                leads.add(item)

            }

            binding.rCVCandidateItvs.run {
                itemAnimator()

                // A new nested adapter is made on every bind. Check-in reports this row's
                // layoutPosition, not the candidate's pos.
                val adapter = EvSessionItvCandidateAdapter(event, virtualTechnology, data, isStaff, isFullAccess, object : EvSessionItvCandidateAdapter.SessionItvCandidateListener {
                    override fun onCheckinCandidate(item: Lead,pos:Int, isCheckedIn: Int) {
                        onItvListener?.checkIn(item, data, layoutPosition, isCheckedIn)

                    }


                    override fun moreOption(view: View?, data: ScheduleSession, position: Int) {
                        onItvListener?.onMoreOption(view, data, position)
                    }

                    override fun onDetailCandidate(item: Lead, parentData: ScheduleSession, position: Int) {

                        // No anchor view is available here, so null is passed to the listener.
                        onItvListener?.onDetailCandidate(null, item, parentData, position)

                    }

                })
                adapter.updateData(leads)
                this.adapter = adapter

            }



            // show location banner
            if (event?.mySchedule == true) {
                // In the personal schedule the interviewer area is hidden, and only the location
                // banner can show.
                binding.flInterviewer.gone()
                if (data.isShowLocationBanner()) {
                    binding.rlLocationBanner.visible()
                    binding.tvLocationName.text = data.locationTitle
                } else {
                    binding.rlLocationBanner.gone()
                }

            } else {
                val disabledAction: Boolean = data.disableActionInterviewer(event)

                binding.flInterviewer.visible()
                // A missing interviewer, or one with id 0, counts as unassigned.
                val isHasInterviewer: Boolean = (data.interviewer?.id ?: 0) != 0L;
                val interviewerFullname = data.interviewer?.name
                if (isHasInterviewer) {
                    binding.run {
                        // Holders are recycled, so each branch hides the views that the other
                        // branch may have shown on an earlier bind.
                        tvWarning.gone()
                        flAddInterviewer.root.gone()
                        layoutInterviewer.run {
                            rlRoot.background = itemContext.drawable(R.drawable.bg_no_border_f8f8f8_radius_8)
                            tvJobGroup.text = itemContext.getString(R.string.interviewer)
                            tvCheckinView.gone()
                            root.visible()
                            tvName.text = interviewerFullname
                            ivAvatar.setView(Avatar(name = interviewerFullname, background = R.drawable.bg_circle_3bceac))

                            imgEdit.run {

                                // When actions are disabled, the edit icon is both disabled and
                                // hidden.
                                enable(!disabledAction)
                                setVisible(!disabledAction)
                                onClickReturnView {
                                    onItvListener?.onEditInterviewer(binding.layoutInterviewer.root, data, layoutPosition)

                                }
                            }

                        }


                    }
                } else {

                    // When actions are disabled, the prompt stays visible but cannot be clicked.
                    binding.flAddInterviewer.run {
                        imgWarning.visible()
                        root.background = itemContext.drawable(R.drawable.bg_yellow_radius_12)
                        root.visible()

                        root.run {
                            enable(!disabledAction)
                            onClickReturnView {
                                onItvListener?.onEditInterviewer(binding.flAddInterviewer.root, data, layoutPosition)


                            }
                        }

                        tvTitle.setTextColor(itemContext.color(R.color.colorf9bc4f))
                        tvTitle.text = itemContext.string(R.string.no_interviewer_assigned)
                        // This hides the interviewer card that a previous bind of this recycled
                        // holder may have shown.
                        binding.layoutInterviewer.root.gone()
                    }


                }
            }


        }


    }


    inner class OpenItvViewHolder(private val binding: ItemEvItvOpenBinding) : BaseViewHolder(binding.root) {

        override fun bind(data: ScheduleSession) {

            binding.tvTitle.text = data.openTimeText(itemContext)
            binding.imgMore.run {
                // Only visibility depends on disabled actions; the click handler is set either
                // way.
                setVisible(!data.disableActionInterviewer(event))

                onClickReturnView {
                    onItvListener?.onMoreOption(it, data, layoutPosition)
                }
            }
            // On a tablet the row gets a bordered background; otherwise it gets the borderless
            // grey one.
            binding.rlOpenInterviewTime.background = if (isTablet) itemContext.drawable(R.drawable.bg_border_dadce0_8)
            else itemContext.drawable(R.drawable.bg_no_border_f8f8f8_radius_8);
        }


    }

    /**
     * The return inside forEachIndexed leaves the whole function at the first id match, so the
     * list is never iterated after removeAt. For example, with ids [5, 7, 9], deleting id 7
     * removes index 1, notifies removal at 1 and returns true. Null data or no match returns
     * false.
     */
    fun updateData(data: ScheduleSession?, isDelete: Boolean = false): Boolean {
        data?.let { newItem ->
            dataList.forEachIndexed { index, scheduleSession ->
                if (scheduleSession.id == newItem.id) {
                    if (isDelete) {
                        dataList.removeAt(index)
                        notifyItemRemoved(index)
                    } else {
                        dataList[index] = newItem
                        notifyItemChanged(index)
                    }
                    return true
                }
            }
        }
        return false
    }
}

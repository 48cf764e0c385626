/*
 * Shows a list of attendee groups, each a header row that expands into a nested AttendeeAdapter
 * list of interviewers, and passes selection, removal and paging events outward. Tapping a header
 * flips the group's isExpand flag and pushes the list back through updateData. bind then either
 * hides the detail list or builds a fresh nested adapter for it. Item taps go from the nested
 * adapter to both the ItemEventListener given at construction and the optional
 * InterviewerListener. highLight, itvSetting and perPage are shared by every row, so changes apply
 * to rows bound afterwards.
 */
package ai.paradox.olivia.adapter.scheduling

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.itemAnimator
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.ItemInterviewerBinding
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.scheduling.Attendees
import ai.paradox.olivia.model.scheduling.itvsetting.ItvSetting
import ai.paradox.olivia.utils.DebugLog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class InterviewerAdapter(
    private var highLight: String?,
    private val listener: BaseAdapter.ItemEventListener<Attendees>,
    private val itvSetting: ItvSetting?
) : BaseAdapter<Attendees>() {
    /**
     * Paging text in "current/total" form, shared by every user group. Null from setPerPage
     * becomes an empty string, which getPage turns into no next page.
     */
    private var perPage = ""

    fun setPerPage(perPage: String?) {
        this.perPage = perPage ?: ""
    }

    fun setHighLight(highLight: String?) {
        // Null is stored as an empty string here, although the constructor accepts null. The value
        // is handed to each nested AttendeeAdapter when a row binds.
        this.highLight = highLight ?: ""
    }

    private var interviewerListener: InterviewerListener? = null

    fun setInterviewerListener(interviewerListener: InterviewerListener?) {
        this.interviewerListener = interviewerListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return InterviewerHolder(
            ItemInterviewerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }


    inner class InterviewerHolder(val binding: ItemInterviewerBinding) : BaseViewHolder(binding.root) {

        init {
            binding.rlHeader.onClick {
                // The group is looked up by layoutPosition at click time, so the toggle follows
                // the row even after items move.
                dataList[layoutPosition].isExpand = !dataList[layoutPosition].isExpand
                updateData(dataList, layoutPosition)
            }
        }

        override fun bind(data: Attendees) {
            binding.apply {
                tvTypeName.apply {
                    // Alternate groups get a 10 indent and 12 text size, against 38 and 15 for
                    // other groups.
                    setMarginLayouts(if (data.isAlternate) 10f else 38f, 0f, 0f, 0f)
                    setTextSize(if (data.isAlternate) 12f else 15f)
                    text = data.header
                }
                // Hidden first so a recycled row never keeps another group's load-more link; only
                // expanded user groups can turn it back on.
                tvMore.gone()
                if (!data.isExpand) {
                    rCVDetail.visible()
                    // Collapsed: the arrow turns -90 degrees and the detail list ends up hidden.
                    imgExpandDetail.rotation = -90f
                    rCVDetail.gone()
                } else {
                    if (data.isUser) {
                        // With perPage "2/5" this gives 3 and shows the link; with "5/5" it gives
                        // 0 and the link stays hidden.
                        val nextPage = getPage(perPage)
                        tvMore.setVisible(nextPage > 0)
                        tvMore.onClick {
                            interviewerListener?.loadMore(layoutPosition, data, nextPage)
                        }
                    }
                    imgExpandDetail.rotation = 0f
                    // A new nested adapter is built on every bind of an expanded group, holding
                    // this group's list and type.
                    val adapter = AttendeeAdapter(highLight, itvSetting, data.type)
                    adapter.updateData(data.list, false)
                    adapter.setItemListener(object : BaseAdapter.ItemEventListener<Interviewer> {
                        override fun onItemClick(item: Interviewer, position: Int) {
                            // Taps in alternate groups leave isChecked unchanged and only pass the
                            // item to collectSelected.
                            if (data.isAlternate) {
                                interviewerListener?.collectSelected(item)
                                return
                            }
                            // Ordinary interviewers toggle freely, so several can be checked, and
                            // both listeners hear of each toggle. The outer listener gets the
                            // group and its row position, not the nested position.
                            if (!item.isLocCal()) {
                                item.isChecked = !item.isChecked
                                adapter.notifyItemChanged(position)
                                listener.onItemClick(data, this@InterviewerHolder.layoutPosition)
                                interviewerListener?.collectSelected(item)
                            } else {
                                // Tapping an already-checked local-calendar interviewer does
                                // nothing, so it can't be unchecked from here.
                                if (!item.isChecked) {
                                    // Local-calendar interviewers: only one can be checked at a time.
                                    data.list?.onEachIndexed { index, interviewer ->
                                        interviewer.isChecked = interviewer.getIdInterviewer() == item.getIdInterviewer()
                                        // Every row is refreshed because the previously checked
                                        // one may be anywhere in the list.
                                        adapter.notifyItemChanged(index)
                                    }

                                    listener.onItemClick(data, this@InterviewerHolder.layoutPosition)
                                    interviewerListener?.collectSelected(item)
                                }
                            }
                        }

                    })
                    adapter.setAttendeeListener(object : AttendeeAdapter.AttendeeListener {
                        override fun actionClick(position: Int, item: Interviewer, action: Scheduling.ActionInterviewer) {
                            // Removal is reported only for selected items, whatever action was
                            // passed.
                            if (item.isSelected)
                                interviewerListener?.removeItem(item)
                        }
                    })
                    rCVDetail.apply {
                        layoutManager =
                            WrapContentLinearLayoutManager(
                                itemView.context,
                                RecyclerView.VERTICAL,
                                false
                            )
                        itemAnimator()
                        this.adapter = adapter
                    }
                    rCVDetail.visible()
                }
            }
        }

        // Parses "current/total" and returns the next page, or 0 when there is none.
        private fun getPage(perPageStr: String): Int {
            try {
                // dropLastWhile removes the trailing empty piece, so an empty string gives an
                // empty array and falls through to return 0.
                val check = perPageStr.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (check.isNotEmpty()) {
                    val currentPage = check[0].toInt()
                    // A value without a slash, such as "3", throws here. Like a non-numeric part,
                    // it is caught and the method returns 0.
                    val totalPage = check[1].toInt()
                    if (currentPage < totalPage) {
                        return currentPage + 1
                    }
                }
            } catch (e: Exception) {
                DebugLog.d("error", e.message.orEmpty())
            }
            return 0
        }
    }

    interface InterviewerListener {
        fun collectSelected(interviewer: Interviewer)
        fun removeItem(interviewer: Interviewer)
        /**
         * type defaults to "users"; the caller above relies on that default when asking for the
         * next page of a user group.
         */
        fun loadMore(position: Int, item: Attendees, page: Int, type: String = "users")
    }

}

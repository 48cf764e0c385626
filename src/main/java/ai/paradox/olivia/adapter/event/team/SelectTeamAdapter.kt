/*
 * Lists attendees for team selection with page-by-page loading, keeping the checked attendees in
 * selectedList. Each checkbox change updates that list and reports the attendee to the listener.
 * selectedTeamList returns the same list object, so it reflects later changes. A scroll listener
 * is added when the adapter attaches to a RecyclerView and removed when it detaches. It asks for
 * the next page only after setPages has supplied a non-null Pages.
 */
package ai.paradox.olivia.adapter.event.team

import ai.paradox.olivia.adapter.event.team.base.BaseTeamAdapter
import ai.paradox.olivia.common.extensions.ListExtension
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.databinding.ItemSelectTeamMemberBinding
import ai.paradox.olivia.model.event.detail.Attendee
import ai.paradox.olivia.model.interviewer.Pages

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SelectTeamAdapter : BaseTeamAdapter<SelectTeamAdapter.SelectTeamListener>() {

    private var pages: Pages? = null
    private val selectedList = mutableListOf<Attendee>()
    val selectedTeamList: List<Attendee>
        get() = selectedList

    // Requests the next page once the last item is fully visible
    private val rvScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With 20 items, lastIndex is 19, so paging fires once row 19 is fully visible and
                // canLoadMore is true. Page 1 then requests page 2. With an empty list, both
                // values are -1, so a request can still be made.
                if (pages != null && recyclerView.layoutManager is LinearLayoutManager &&
                    (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() == dataList.lastIndex &&
                    pages?.canLoadMore() == true
                ) {
                    teamListener?.onLoadMore(pages!!.getCurrentPage() + 1)
                }
            }
        }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(rvScrollListener)
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(rvScrollListener)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        SelectViewHolder(
            ItemSelectTeamMemberBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    inner class SelectViewHolder(private val binding: ItemSelectTeamMemberBinding) :
        BaseViewHolder(binding.root) {

        init {
            // The listener is set once per holder and acts on whatever item the holder is bound to
            // when the check changes. addAndDistinct keeps the attendee from being added twice.
            binding.cbvSelect.setOnCheckedChangeListener { _, isChecked ->
                safeDataItem?.let { item ->
                    if (isChecked) {
                        with(ListExtension) { selectedList.addAndDistinct(item) }
                    } else {
                        selectedList.remove(item)
                    }
                    teamListener?.onTeamSelected(item)
                }
            }
        }

        override fun bind(data: Attendee) {
            with(binding) {
                itemAttendeeInfo.bindData(data)
                // The avatar is shrunk to 26 dp with 10sp initials to fit this compact row.
                itemAttendeeInfo.acAvatar.postLayoutParams {
                    it.height = getDp(26)
                    it.width = getDp(26)
                }
                itemAttendeeInfo.acAvatar.getAvatarCustomBinding()?.tvShortName?.textSize = 10F
                // The check state is restored from selectedList because holders are reused across
                // different attendees.
                cbvSelect.isChecked = selectedList.contains(data)
            }
        }
    }

    fun removeSelectedTeam(attendee: Attendee) {
        // Rows are rebound only if the attendee was actually selected, so their checkboxes clear.
        if (selectedList.remove(attendee)) {
            notifyItemChangedWhere { it == attendee }
        }
    }

    /**
     * Passing null turns off load-more requests.
     */
    fun setPages(pages: Pages?) {
        this.pages = pages
    }

    interface SelectTeamListener : TeamListener {
        fun onTeamSelected(item: Attendee)
        fun onLoadMore(nextPage: Int)
    }
}

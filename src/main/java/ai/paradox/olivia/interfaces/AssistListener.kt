package ai.paradox.olivia.interfaces

import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.assist.Upcoming
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.interviewer.Jobloc
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * What the assistant's chat list asks of the assistant screen.
 */
interface AssistListener : ScheduleAssistListener {
    fun getAssistRootView(): ViewGroup?

    fun scrollToBottomView()

    fun finishAction()

    fun showHideLoading(isShow: Boolean)

    fun searchCandidateAssist(page: Int)

    fun requestDisallowInterceptTouchEventParent(isDisable: Boolean)

    fun showModalFragment(fragment: Fragment)

    fun neverMindAssistScheduleClick(messageEdit: String, messageNevermind: String, timeSlot: String, isCancel: Boolean)

    fun candidateScheduleAssistSelect(candidateDetail: CandidateDetail?)

    fun itemTypeAssistClick(fragment: BottomSheetFragment)

    fun onScrollAssistToBottom()

    fun onUpdateJosClick(jobSelectedID: String)

    fun onCalendarClick(calendar: ArrayList<CalendarAssist>)

    fun onUpcomingClick(upcoming: ArrayList<Upcoming>)

    fun onOpenJobClick(job: ArrayList<Job>, areaID: String, jobID: String)

    fun onStoreClick(storeItem: Jobloc)

    fun onConfirmClick(jobSelectedID: String, job: Job)

    fun onCancelClick(jobSelectedID: String, job: Job)

    fun onClickLink(url: String)

    /** A candidate picked in the chat's candidate list is the candidate to schedule. */
    fun onUserClick(item: CandidateDetail) = candidateScheduleAssistSelect(item)

    /** The chat's candidate list asks for its next page of the candidate search. */
    fun onLoadMoreItems(page: Int, totalPage: Int, perPage: Int) = searchCandidateAssist(page)

    /** A store picked in the chat's store list. */
    fun onLocationClick(item: Jobloc) = onStoreClick(item)

    /** A job group picked in the chat's job list opens those jobs. */
    fun onJobClick(jobs: List<Job>) = onOpenJobClick(ArrayList(jobs), "", "")
}

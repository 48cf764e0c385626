/*
 * Serves as the (ScheduleSession?) -> Unit handler for an interviewer update. The returned
 * session, which may be null, goes to EvSessionDetailFragment together with the original data.
 * Then a bottom toast appears, with its texts read from interviewerFragment's context and an
 * UndoInterviewerSelectionAction as its action.
 */
package ai.paradox.olivia.fragment.events.ev_detail.schedule

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.Util

/**
 * Applies a newly chosen interviewer, then shows a toast naming them whose undo action restores
 * prevInterviewer.
 */
internal class InterviewerSelectedToastCallback(
    private val fragment: EvSessionDetailFragment,
    private val data: ScheduleSession,
    private val interviewerFragment: EvSessionInterviewerFragment,
    private val interviewer: BaseCommonModel,
    private val prevInterviewer: Interviewer?
) : (ScheduleSession?) -> Unit {
    override fun invoke(itvSession: ScheduleSession?) {
        // The session is updated before the toast appears, so an undo tap can only come after this
        // update has been applied.
        fragment.updateInterviewerData(data, itvSession)
        // The toast's action runs UndoInterviewerSelectionAction with the prevInterviewer captured
        // when this object was built.
        Util.showToast(
            activity = null,
            fragment = fragment,
            message = interviewerFragment.context.string(R.string.name_added_to_interview)
                .formatString(interviewer.bName), colorBg = R.color.colorIconCalendar,
            colorText = R.color.colorffffff, position = AppParams.Direction.BOTTOM.ordinal,
            iconStart = R.drawable.ic_add_user,
            text = interviewerFragment.context.string(R.string.undo),
            callBack = UndoInterviewerSelectionAction(fragment, data, prevInterviewer)
        )
    }
}

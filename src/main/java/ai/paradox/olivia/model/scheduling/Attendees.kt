/*
 * Describes one row of an interviewer picker: a header row when list is null, otherwise a group of
 * interviewers with expand state and a display type.
 */
package ai.paradox.olivia.model.scheduling

import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.model.interviewnew.Interviewer

class Attendees {
    var header: String? = null
    var list: MutableList<Interviewer>? = null
    var isExpand = true
    var type = Scheduling.InterviewerShowType.LIST_SELECT
    var isUserInterview: Boolean? = null


    val isHeader: Boolean
        get() = list == null

    /**
     * A null isUserInterview counts as false.
     */
    val isUser: Boolean
        get() = isUserInterview ?: false

    val isAlternate: Boolean
        get() = type == Scheduling.InterviewerShowType.LIST_ALTERNATE
}

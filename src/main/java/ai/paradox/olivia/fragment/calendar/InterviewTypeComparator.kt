package ai.paradox.olivia.fragment.calendar

import ai.paradox.olivia.model.calendar.InterviewType

/**
 * Interview sort numeric
 */
internal val InterviewTypeComparator = { a: InterviewType, b: InterviewType ->
    if (a.interviewType != null) {
        (a.interviewType ?: 0).compareTo(b.interviewType ?: 0)
    } else -1
}

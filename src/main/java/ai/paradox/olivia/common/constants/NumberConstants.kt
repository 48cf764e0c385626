/*
 * Holds integer codes, limits and Long delays as compile-time constants. The codes are not unique
 * across the object, so a value alone cannot show which constant it came from.
 */
package ai.paradox.olivia.common.constants

object NumberConstants {
    const val FORM_USER_LOOKUP: Int = 23
    const val MAX_INTERVIEW = 6
    const val INTERVIEW_MODAL = 4
    const val INTERVIEW_MODAL_JOB_GROUP = 19
    const val USER_INHERIT = 8
    const val EVENT_ATTENDEES = 9
    const val HIRING_TEAM = 10
    const val ALTER_INTERVIEWERS = 7
    const val RR_GROUP = 3
    const val LOOKUP_PER_PAGE = 20
    const val HOUR_NUMBER_OF_DAY = 24
    const val DAY_NUMBER_OF_WEEK = 7
    const val BAD_REQUEST_CODE = 400
    const val JOB_ERROR_CODE = 1705
    const val CONTACT_PAGE = 5
    const val ALERT = 1

    /**
     * LOCATION and CAL_PERMISSIONS both equal 2, WIDGET and MAX_INTERVIEW both equal 6, and
     * HIRING_TEAM and EVENT_CANDIDATE_LIMIT both equal 10.
     */
    const val LOCATION = 2
    const val CAL_PERMISSIONS = 2
    const val DATA_RETENTION = 18
    const val STUDENT_EXP = 11
    const val EVENT_CANDIDATE_LIMIT = 10
    const val LEAD_WATCHER = 17

    /**
     * Widget Type
     */
    const val WIDGET = 6
    const val SCHOOLMASTER = 12
    internal const val OIT_GROUPS = 13
    const val REQUISITION_ALERT = 16

    const val EVENT_MANAGERS = 15
    const val MAX_DRAWABLE_ALPHA = 255

    const val MAX_PREP_DOC = 10

    const val DISABLE_VIEW_DELAY = 500L
    const val DISABLE_VIEW_DELAY_LONG = 1000L

    const val NOTE = 14
    const val USER_FORM_VIEW_HIDDEN = -100
}

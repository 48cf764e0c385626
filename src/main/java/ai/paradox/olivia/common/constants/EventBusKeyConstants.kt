/*
 * Holds string keys whose values each spell out their own constant name, so two keys collide only
 * when two names do; four are public and three internal.
 */
package ai.paradox.olivia.common.constants

object EventBusKeyConstants {
    const val ERROR_SCHEDULING = "ERROR_SCHEDULING"
    const val UPDATE_SCROLL_VIEW = "UPDATE_SCROLL_VIEW"
    internal const val HAVE_AN_INTERVIEWER = "HAVE_AN_INTERVIEWER"
    internal const val UPDATE_INTERVIEW_SUMMARY = "UPDATE_INTERVIEW_SUMMARY"
    const val CHANGE_CONFIRM_SCHEDULE_TEXT = "CHANGE_CONFIRM_SCHEDULE_TEXT"
    internal const val SHOW_MISSING_ATTENDEE_SCHEDULE_MESSAGE =
        "SHOW_MISSING_ATTENDEE_SCHEDULE_MESSAGE"
    const val HIDE_SUB_ITV_ERRORS = "HIDE_SUB_ITV_ERRORS"
}

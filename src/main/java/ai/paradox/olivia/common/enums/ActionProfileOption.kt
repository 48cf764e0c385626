/*
 * Lists profile actions, each with a name string and an optional numeric id that defaults to -1
 * when not given.
 */
package ai.paradox.olivia.common.enums

enum class ActionProfileOption(val actionName: String, val id: Int = -1) {
    ACTION_CALL("call", 13),
    ACTION_TEXT("text"),
    ACTION_EMAIL("email"),
    ACTION_VIEW("view"),
    ACTION_EDIT_INFO("editinfo", 1),
    ACTION_LIKE("like", 11),
    ACTION_ARCHIVE("archive", 12),
    ACTION_SPAM("spam", 10),
    ACTION_MARK_UNREAD("mark_unread", 4),
    ACTION_LOOKUP("lookup", 3),
    ACTION_UNSUBSCRIBE("unsubscribe", 6),
    /**
     * Some pairs share both name and id, such as ACTION_RESUBSCRIBE with ACTION_UNSUBSCRIBE and
     * ACTION_UNSPAM with ACTION_SPAM, so matching on those fields alone cannot tell them apart.
     */
    ACTION_RESUBSCRIBE("unsubscribe", 6),
    ACTION_MARK_READ("read"),
    ACTION_INTERVIEW("interview"),
    ACTION_UNSPAM("spam", 10),
    ACTION_RESEND("resend"),
    ACTION_RESCHEDULE("reschedule"),
    ACTION_SCREEN("screen", 14),
    ACTION_VIEW_DOC("view_doc"),
    ACTION_UPDATE_STATUS("update_status"),
    ACTION_UNLIKE("unlike", 11),
    ACTION_UNARCHIVE("unarchive", 12),
    ACTION_SHARE("share", 7),
    ACTION_REQUEST_VIDEO("request_video"),
    ACTION_START_VIDEO("start_video"),
    ACTION_ATTRIBUTE("attribute", 2),
    ACTION_WATCHER_ON("watcher_on", 9),
    ACTION_MOVE_TO_JOB("move_to_job", 15),
    ACTION_PRINT("print", 5),
    ACTION_RATING("rating", 8),
    ACTION_SCHEDULE("schedule"),
    ;

    companion object {
        /**
         * Matches on ordinal, not id: CALL, TEXT, EMAIL and VIEW have ordinals 0 to 3, so 2
         * returns true while 13, the id of ACTION_CALL, returns false.
         */
        fun isCallOrTextOrEmailOrView(value: Int): Boolean {
            return listOf(ACTION_CALL, ACTION_TEXT, ACTION_VIEW, ACTION_EMAIL).any { it.ordinal == value }
        }
    }
}

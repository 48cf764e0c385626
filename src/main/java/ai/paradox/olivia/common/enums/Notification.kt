/*
 * Groups the enums that turn notification codes into named constants, with companion helpers that
 * test a raw value against a category. The AlertType helpers take the bare Int, so callers can
 * classify a code without converting it to the enum first. A code outside the listed ones fails
 * every check. EventCampusApproval maps a nullable Int type to its constant and a title string
 * resource.
 */
package ai.paradox.olivia.common.enums

import ai.paradox.olivia.R
import androidx.annotation.StringRes

class Notification {

    /**
     * Codes are carried as strings, unlike the Int codes of AlertType below.
     */
    enum class ExpAlertType(val value: String) {
        LOW_RATE("1"), UNHAPPY("2"), REQUEST_HUMAN("3")
    }

    /**
     * Each value is the code compared by the helpers and runs 1 to 32 with no gaps, so changing a
     * number changes which category a raw code falls in.
     */
    enum class AlertType(val value: Int) {
        SUMMARY(1),
        NEW_MESSAGE(2),
        NEED_INTERVIEW_SLOT(3),
        NEED_INTERVIEW_SLOT_ANONYMOUS(4),
        NEW_CANDIDATE(5),
        SMART_ALERT(6),
        NOTE_ALERT(7),
        SCHEDULING_ALERT(8),
        SHARE_CANDIDATE(9),
        EXP_RATING_ALERT(10),
        SEND_COMMUNICATION(11),
        EVENT_CAMPUS_APPROVAL_ALERT(12),
        EVENT_UPCOMING_ALERT(13),
        EVENT_CANCELED_ALERT(14),
        EVENT_STARTING_ALERT(15),
        EXP_REQUEST_ALERT(16),
        WATCHER_ALERT(17),
        JOB_ALERT(18),
        ADMIN_TOOLS_ALERT(19),
        EMPLOYEE_NEW_MESSAGE(20),
        DOCUMENT_ENHANCEMENT(21),
        DATA_FEED_CONFIGURATION_CHANGE(22),
        DATA_FEED_FILE_STATUS_CHANGE(23),
        DATA_FEED_FILE_NOT_PRESENT(24),
        DATA_FEED_NEW_FILE_UPLOAD(25),
        EMPLOYEE_EXP_REQUEST_ALERT(26),
        CANDIDATE_SELF_UPDATE(27),
        NUMBER_OF_HIRE_ALERT(28),
        EMPLOYEE_SMART_ALERT(29),
        APPROVAL_NEEDED_OFFER_ALERT(30),
        APPROVED_OFFER_ALERT(31),
        DENIED_OFFER_ALERT(32);

        companion object {
            /**
             * Builds a new three-element list on each call and checks membership, so 31 returns
             * true and 29 returns false.
             */
            fun isOffer(value: Int): Boolean {
                return value in listOf(APPROVAL_NEEDED_OFFER_ALERT.value,
                        APPROVED_OFFER_ALERT.value,
                        DENIED_OFFER_ALERT.value)
            }

            fun isDataFeed(value: Int): Boolean {
                return value in listOf(DATA_FEED_CONFIGURATION_CHANGE.value,
                        DATA_FEED_FILE_STATUS_CHANGE.value,
                        DATA_FEED_FILE_NOT_PRESENT.value,
                        DATA_FEED_NEW_FILE_UPLOAD.value)
            }

            /**
             * DOCUMENT_ENHANCEMENT counts as an employee code here even though its name lacks the
             * prefix.
             */
            fun isEmployee(value: Int): Boolean {
                return value in listOf(EMPLOYEE_NEW_MESSAGE.value,
                        DOCUMENT_ENHANCEMENT.value,
                        EMPLOYEE_EXP_REQUEST_ALERT.value,
                        EMPLOYEE_SMART_ALERT.value)
            }

            fun isEvent(value: Int): Boolean {
                return value in listOf(EVENT_CAMPUS_APPROVAL_ALERT.value,
                        EVENT_UPCOMING_ALERT.value,
                        EVENT_CANCELED_ALERT.value,
                        EVENT_STARTING_ALERT.value)
            }
        }
    }

    enum class EventCampusApproval(val type: Int, @StringRes val title: Int) {
        PENDING(1, R.string.new_pending_events),
        APPROVED(2, R.string.new_approved_events),
        DENIED(3, R.string.new_denied_events),
        PENDING_APPROVAL(4, R.string.pending_approval_events);
        companion object {
            /**
             * Scans the constants in order and returns the first whose type matches, so a null or
             * unmatched type such as 5 returns null.
             */
            fun eventCampusApproval(type: Int?): Notification.EventCampusApproval? {
                for (approval in values()) {
                    if (type != null && approval.type == type) {
                        return approval
                    }
                }
                return null
            }
        }
    }

    enum class AlertTimeType(val value: Int) {
        TODAY(1),
        YESTERDAY(2),
        THIS_WEEK(3),
        LAST_WEEK(4),
        OLDER(5);

        companion object {
            /**
             * True only for codes 1 and 2, so THIS_WEEK, LAST_WEEK and OLDER give false.
             */
            fun isTodayYesterday(value: Int): Boolean {
                return value in listOf(TODAY.value, YESTERDAY.value)
            }
        }
    }

}

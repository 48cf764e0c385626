/*
 * Collects scheduling enums under one holder class. Most constants carry a numeric or string code,
 * a string or drawable resource id, or both. Companion helpers take raw Int codes, test them
 * against fixed sets of members, and return false or a fallback for anything else. Some helpers
 * match on ordinal rather than a stored code, so the declaration order of those constants is part
 * of their contract. Stored codes do not always follow declaration order, so read them from the
 * field, never from the position.
 */
package ai.paradox.olivia.common.enums

import ai.paradox.olivia.R
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class Scheduling {

    enum class InterviewDetailClickType {
        INTERVIEW_TYPE, DURATION, LOCATION, ROOM, INTERVIEWER, MOVE_UP, MOVE_DOWN, DELETE, EDIT_NAME, CHECK, EDIT_DETAIL;

        companion object {
            /**
             * Matches against ordinal, so moving constants changes the result: 0, 1, 2 and 4
             * return true, while ROOM (3) and null return false.
             */
            fun isItemClick(value: Int?): Boolean {
                return listOf(
                    INTERVIEW_TYPE.ordinal,
                    DURATION.ordinal,
                    LOCATION.ordinal,
                    INTERVIEWER.ordinal
                ).contains(value)
            }
        }
    }

    enum class AdvanceSettingType {
        HAVE_ATTENDEE_SCHEDULE, DETERMINE_SCHEDULING_APPROACH, TRAVEL_REQUIRED, VIRTUAL_INTERVIEW_URL, SCHEDULING_TIME_LINE
    }

    enum class TimeType(
        @StringRes val errorTextResId: Int,
        val dataList: List<Int>
    ) {
        /**
         * Hour choices run from 0 through 6 inclusive, seven entries.
         */
        HOUR(R.string.hour_is_required, (0..6).toList()),
        /**
         * Minute choices go in five-minute steps from 0 to 55, twelve entries; 60 is not included.
         */
        MINUTE(R.string.minute_is_required, (0..55 step 5).toList())
    }

    enum class AutoCompleteAttendeeDescType(val id: Int) {
        LOCATION(1), EMAIL(2), EMPLOYEE_ID(3)
    }

    enum class EditCandidatePrepAction(val menuId: Int) {
        MOVE_UP(R.id.actionMoveUp),
        MOVE_DOWN(R.id.actionMoveDown), DELETE(R.id.actionDeleteAllDocuments)
    }

    enum class CloseStatus {
        SHOW_DIALOG, EXIT, PREVIOUS
    }

    enum class TypeTab {
        INTERVIEW_DETAILS, PREP_INSTRUCTION, SETTINGS
    }

    /**
     * index differs from ordinal: CURRENT is 1, PREVIOUS is 2 and NEXT is 3.
     */
    enum class DaySection(val index: Int) {
        PREVIOUS(2), CURRENT(1), NEXT(3)
    }

    enum class ViewSelectType {
        NORMAL, CUSTOM_TIME, HORIZONTAL_LINE, HASH_TAG
    }

    enum class DirectionNumber {
        UP, DOWN
    }

    /**
     * value codes are out of declaration order: ORIENTATION_EVENT is 4 while RECORDER is 3.
     */
    enum class SectionType(val value: Int, @StringRes val textActionResId: Int) {
        INTERVIEW(1, 0),
        EVENT(2, R.string.create_event),
        ORIENTATION_EVENT(4, R.string.create_orientation_event),
        RECORDER(3, R.string.create_interview)
    }

    enum class ActionInterviewer { MORE, DELETE, EXPAND }


    enum class SeqInterviewType {
        INTERVIEW, TOTAL
    }

    enum class UserType(val value: Int) {
        FULL_USER(0),
        BASIC_USER(1),
        RR_GROUP(99),
        LOC_CALENDAR(101),
    }

    enum class InterviewAction(val value: String) {
        CREATE("interview"),
        EDIT("edit_details"),
        RESCHEDULE("reschedule"),
        CANCEL("cancel"),
        /**
         * Shares the "cancel" value with CANCEL, so a lookup by value alone cannot tell the two
         * apart; title below distinguishes them by constant.
         */
        CANCEL_MULTIPLE_DAYS("cancel"),
        SCHEDULE("schedule");

        companion object {
            /**
             * Returns null when context is null; a null value, RESCHEDULE and SCHEDULE all fall
             * through to the reschedule title.
             */
            fun title(
                context: Context?,
                value: InterviewAction?
            ): String? {
                return context?.getString(
                    when (value) {
                        CANCEL -> R.string.cancel_interview
                        CANCEL_MULTIPLE_DAYS -> R.string.cancel_interviews
                        CREATE -> R.string.schedule_an_interview
                        EDIT -> R.string.edit_interview
                        else -> R.string.reschedule_interview
                    }
                )
            }
        }
    }

    enum class ReschedulingLimitNumber(val index: Int, @StringRes val nameResId: Int) {
        /**
         * UNLIMITED uses -1, and each other index equals the number of reschedules it names.
         */
        UNLIMITED(-1, R.string.unlimited),
        NEVER(0, R.string.never),
        ONE_TIME(1, R.string.one_time),
        TWO_TIMES(2, R.string.two_times),
        THREE_TIMES(3, R.string.three_times)
    }

    enum class ItvKind(val value: Int) {
        STANDARD_INTERVIEW(1),
        EVENT_INTERVIEW(2),
        RECORDED_INTERVIEW(3),
        ORIENTATION_EVENT_INTERVIEW(4),
        HIRING_EVENT_ITV_DATA(5)
    }

    enum class ItvSequentialType(val value: Int, @StringRes val nameResId: Int) {
        EXPECTED_ORDER(0, R.string.consecutive_inorder),
        ANY_ORDER(1, R.string.consecutive_any_order),
        MULTIPLE_DAYS(2, R.string.schedule_over_multiple_days);

        companion object {
            /**
             * True only for 0, 1 or 2; any other code, such as 3, returns false.
             */
            fun isSequentialType(value: Int): Boolean {
                return listOf(
                    EXPECTED_ORDER.value,
                    ANY_ORDER.value,
                    MULTIPLE_DAYS.value
                ).contains(value)
            }
        }
    }

    enum class SchedulingMethod(val index: Int, @StringRes val nameResId: Int) {
        IN_ORDER(0, R.string.in_order),
        ANY_ORDER(1, R.string.any_order),
        MULTIPLE_DAYS(2, R.string.multiple_days);

        companion object {
            /**
             * Scans the constants for a matching index, so 2 gives MULTIPLE_DAYS, while a null or
             * unknown index such as 5 gives null.
             */
            fun fromIndex(index: Int?): SchedulingMethod? {
                return enumValues<SchedulingMethod>().firstOrNull {
                    it.index == index
                }
            }
        }
    }

    enum class ItemKey(val value: String) {
        USER("u"), RR_GROUP("g"), ROLE_GROUP("r"), HIRING_TEAM("hiring"), LOC_CALENDAR("lc")
    }

    enum class InterviewerShowType {
        LIST_SELECTED,
        LIST_CHILD,
        LIST_SELECT,
        LIST_ALTERNATE,
        LIST_USER_SELECT
    }

    /**
     * Codes 9 and 10 are not used; OLIVIA_COORDINATE jumps to 11.
     */
    enum class ItvStages(val value: Int) {
        NONE(1),
        PENDING(2),
        SCHEDULED(3),
        SCHEDULE(4),
        PENDING_INVITE(5),
        PENDING_OPT_IN_REQUEST(6),
        PENDING_INVITE_SMS_BS_HOUR(7),
        NO_AVAILABILITY(8),
        OLIVIA_COORDINATE(11)
    }

    /**
     * Several types share an icon here, and iconInterviewType maps families to a partly different
     * set of drawables.
     */
    enum class SessionInterviewTypes(val value: Int, @DrawableRes val icon: Int) {
        IN_PERSON(1, R.drawable.ic_person),
        GROUP(2, R.drawable.ic_group_type),
        PHONE(3, R.drawable.ic_phone_type),
        VIRTUAL(4, R.drawable.ic_virtual),
        IN_PERSON_CONVERSATION(5, R.drawable.ic_person),
        IN_PERSON_MEETING(6, R.drawable.ic_person),
        IN_PERSON_SESSION(7, R.drawable.ic_person),
        PHONE_MEETING(8, R.drawable.ic_phone_type),
        PHONE_CONVERSATION(9, R.drawable.ic_phone_type),
        PHONE_SESSION(10, R.drawable.ic_phone_type),
        VIRTUAL_MEETING(11, R.drawable.ic_virtual),
        VIRTUAL_CONVERSATION(12, R.drawable.ic_virtual),
        VIRTUAL_SESSION(13, R.drawable.ic_virtual),
        GROUP_SESSION(14, R.drawable.ic_group_type);

        companion object {
            /**
             * True for codes 4, 11, 12 and 13; null or any other code returns false.
             */
            fun isVirtual(value: Int?): Boolean {
                return listOf(
                    VIRTUAL.value,
                    VIRTUAL_MEETING.value,
                    VIRTUAL_CONVERSATION.value,
                    VIRTUAL_SESSION.value
                ).contains(value)
            }

            fun isPhone(value: Int?): Boolean {
                return listOf(
                    PHONE.value,
                    PHONE_MEETING.value,
                    PHONE_CONVERSATION.value,
                    PHONE_SESSION.value
                ).contains(value)
            }

            /**
             * Tests families in order: in-person, then phone, then virtual. Anything else,
             * including GROUP (2), GROUP_SESSION (14) and unknown codes, gets the group icon.
             * In-person codes return ic_in_person_type, not the ic_person held in the icon field.
             */
            fun iconInterviewType(value: Int): Int {
                return when {
                    listOf(
                        IN_PERSON.value,
                        IN_PERSON_MEETING.value,
                        IN_PERSON_CONVERSATION.value,
                        IN_PERSON_SESSION.value
                    ).contains(value) -> R.drawable.ic_in_person_type
                    listOf(
                        PHONE.value,
                        PHONE_MEETING.value,
                        PHONE_CONVERSATION.value,
                        PHONE_SESSION.value
                    ).contains(value) -> R.drawable.ic_phone_type
                    listOf(
                        VIRTUAL.value,
                        VIRTUAL_MEETING.value,
                        VIRTUAL_CONVERSATION.value,
                        VIRTUAL_SESSION.value
                    ).contains(value) -> R.drawable.ic_virtual
                    else -> R.drawable.ic_group_type
                }
            }
        }
    }

    enum class InterviewTypeAction {
        INTERVIEW, EDIT_DETAIL, RESCHEDULE, CANCEL_INTERVIEW, CANCEL_REQUEST, CANCEL, NEVER_MIND;

        companion object {
            /**
             * Compares against ordinal, so CANCEL_INTERVIEW matches 3 only while it stays fourth
             * in the declaration.
             */
            fun isCancelInterview(value: Int): Boolean {
                return (value == CANCEL_INTERVIEW.ordinal)
            }

            fun isEditInterview(value: Int): Boolean {
                return (value == EDIT_DETAIL.ordinal)
            }

            /**
             * Picks the title by ordinal: 3 gives the plural cancel title, 0 gives scheduling and
             * 1 gives editing. Every other value, including RESCHEDULE (2), CANCEL (5) and
             * out-of-range numbers, gets the reschedule title. A null context returns null.
             */
            fun title(
                context: Context?,
                value: Int
            ): String? {
                return context?.getString(
                    when {
                        value == InterviewTypeAction.CANCEL_INTERVIEW.ordinal -> R.string.cancel_interviews
                        value == InterviewTypeAction.INTERVIEW.ordinal -> R.string.schedule_an_interview
                        value == InterviewTypeAction.EDIT_DETAIL.ordinal -> R.string.edit_interview
                        else -> R.string.reschedule_interview
                    }
                )
            }
        }
    }

}

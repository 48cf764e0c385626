/*
 * Groups two plain enums: which calendar is shown, and which extra calendar action applies.
 */
package ai.paradox.olivia.common.enums

class MyCalendarEnum {
    enum class AllCalendar {
        MY_CALENDAR, USER_CALENDAR, LOCATION_CALENDAR
    }

    enum class MoreActionType {
        ADD_AVAILABLE_TIME, VIEW_EDIT_HISTORY, SHARE_YOUR_CALENDAR, VIEW_MY_CALENDAR, NONE
    }
}

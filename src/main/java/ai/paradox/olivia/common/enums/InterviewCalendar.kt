package ai.paradox.olivia.common.enums

import ai.paradox.olivia.R
import androidx.annotation.StringRes

class InterviewCalendar {
    /**
     * Enum representing access level permissions for interview calendar.
     * @property value The integer value of the permission level.
     * @property permissionTextResId String resource ID for the UI page shown when calendar permission set to the level.
     * @property dropdownTextResId String resource ID for the text when shown in UI dropdown.
     * @property descriptionResId String resource ID for the description of the permission level.
     */
    enum class CalendarSharingPermissionTypes(
        val value: Int = 0,
        @StringRes val permissionTextResId: Int = 0,
        @StringRes val dropdownTextResId: Int = 0,
        @StringRes val descriptionResId: Int = 0
    ) {
        /**
         * These values are 2 and 1, matching AccessLevelPermission.MANAGER and VIEW_ONLY. No
         * sharing type has value 0.
         */
        MANAGER(
            2,
            R.string.manage,
            R.string.can_manage,
            R.string.allow_employeeterm_to_add_open_interview_time_and_editreschedulecancel_existing_interviews
        ),
        VIEW_ONLY(
            1,
            R.string.view_only,
            R.string.can_view,
            R.string.allow_employeeterm_to_view_your_calendar_they_will_not_be_able_to_make_any_edits_to_your_calendar
        );
    }

    /**
     * Enum representing access level permissions for interview calendar.
     * @property value The integer value of the permission level.
     */
    enum class AccessLevelPermission(val value: Int = 0) {
        /**
         * Takes the default value 0.
         */
        NO_ACCESS(),
        VIEW_ONLY(1),
        MANAGER(2)
    }
}

/*
 * Collects enums for profile and calendar screens, most pairing a numeric code or text key with
 * string, drawable or color resource ids. The only logic sits on the enums themselves: ColorDay
 * checks for gray, WeekDays can list the week starting Monday, and DayType tells whether a day
 * belongs to a neighbouring month.
 */
package ai.paradox.olivia.common.enums

import ai.paradox.olivia.R

class MyProfileEnum {
    enum class InterviewInstructions(val label: Int, val icon: Int, val description: Int) {
        IN_PERSON(
            R.string.inperson,
            R.drawable.ic_in_person_type,
            R.string.inperson_interview_instructions
        ),
        PHONE(R.string.phone, R.drawable.ic_phone_type, R.string.phone_interview_instructions),
        VIRTUAl(R.string.virtual, R.drawable.ic_virtual, R.string.virtual_interview_instructions)
    }

    enum class FillMode(val type: Int?, val label: Int) {
        FILL_EXISTING_GROUP_FIRST(1, R.string.fill_existing_group_first),
        USE_ANY_AVAILABLE_TIMES(2, R.string.use_any_available_times)
    }

    /**
     * number is a code, not a count, and does not follow declaration order: entries are listed by
     * length, yet ONE_DAY carries 10, THREE_DAYS 9 and TEN_DAYS 11, while one to eight weeks carry
     * 1 to 8. Matching on ordinal instead of number would therefore pick the wrong entry.
     */
    enum class Week(val number: Int, val label: Int) {
        ONE_DAY(10, R.string._1_day),
        THREE_DAYS(9, R.string._3_days),
        ONE_WEEK(1, R.string._1_week),
        TEN_DAYS(11, R.string._10_days),
        TWO_WEEKS(2, R.string._2_weeks),
        THREE_WEEKS(3, R.string._3_weeks),
        FOUR_WEEKS(4, R.string._4_weeks),
        FIVE_WEEKS(5, R.string._5_weeks),
        SIX_WEEKS(6, R.string._6_weeks),
        SEVEN_WEEKS(7, R.string._7_weeks),
        EIGHT_WEEKS(8, R.string._8_weeks),
    }

    enum class CalendarType {
        MY_CALENDAR, MY_PROFILE
    }

    enum class NoDataType(val resIcon: Int, val resLabel: Int) {
        NO_LOCATION(R.drawable.ic_location, R.string.strongsstrong_is_not_assigned_to_any_location),
        NO_JOB(R.drawable.ic_job_red, R.string.strongsstrong_is_not_assigned_to_any_job),
        NEW_LOCATION(
            R.drawable.ic_location,
            R.string.select_a_location_to_start_adding_groups
        ),
        NEW_GROUP(
            R.drawable.ic_group,
            R.string.select_a_group_to_start_adding_locations
        ),
        LOCATION_JOB(
            R.drawable.ic_location,
            R.string.strongsstrong_is_not_assigned_to_any_job_in_this_location
        ),
        LOCATION_GROUP(
            R.drawable.ic_location,
            R.string.strongnamestrong_is_not_assigned_to_any_group_in_this_location_please_click_edit_icon_to_start_adding_groups
        ),
        AREA(
            R.drawable.ic_location,
            R.string.strongsstrong_is_not_assigned_to_this_area_please_select_a_location_under_it
        )
    }

    enum class JobAndLocationTab(val label: Int) {
        JOB(R.string.view_jobs),
        LOCATION(R.string.view_locations)
    }

    enum class OitType(val value: Int) {
        CALENDAR_BUSY_TYPE(1),
        COMPANY_BUSY_TYPE(2)
    }

    /**
     * Entries that omit arguments take the defaults: WHITE gets colorText on the transparent
     * borderless background, and GRAY keeps that transparent background with only its text color
     * changed.
     */
    enum class ColorDay(val textColor: Int = R.color.colorText, val bgResID: Int = R.drawable.bg_no_border_transparent) {
        TODAY(R.color.colorText, R.drawable.bg_circle_colore2e2e2),
        WHITE,
        BLUE(R.color.colorffffff, R.drawable.bg_circle_color_blue),
        GRAY(R.color.colorNoChat);
        fun isGrayColor(): Boolean = this == GRAY
    }

    enum class EmployeeType(val value: Int, val resLabel: Int) {
        HIRING_MANAGER(1, R.string.hiring_manager),
        RECRUITER(2, R.string.recruiter),
        INTERVIEW_COORDINATE(3, R.string.interview_coordinate),
        INTERVIEW_OWNER(4, R.string.interview_owner),
        SPECIFIC_AUDIENCE(5, R.string.selecific_audience),
        INTERVIEW_TEAM(6, R.string.interview_team)
    }

    enum class UserType(val value: Int, val resLabel: Int) {
        FULL_USER(0, R.string.full_users),
        BASIC_USER(1, R.string.basic_users)
    }

    /**
     * Text counterpart of UserType: FULL and BASIC carry string keys where UserType carries 0 and
     * 1.
     */
    enum class UserTypes(val value: String) {
        FULL("full"),
        BASIC("basic")
    }

    /**
     * key is a lowercase three-letter day code; text and longText default to 0, but every entry
     * sets both.
     */
    enum class WeekDays(val key: String, val text: Int = 0, val longText: Int = 0) {
        SUN("sun", R.string.sun, R.string.sunday),
        MONDAY("mon", R.string.mon, R.string.monday),
        TUESDAY("tue", R.string.tue, R.string.tuesday),
        WEDNESDAY("wed", R.string.wed, R.string.wednesday),
        THURSDAY("thu", R.string.thu, R.string.thursday),
        FRIDAY("fri", R.string.fri, R.string.friday),
        SATURDAY("sat", R.string.sat, R.string.saturday),
        ;

        /**
         * Declaration order begins with SUN, so values() yields a Sunday-first week;
         * rangeFromMonDay lists the same seven days starting from MONDAY.
         */
        companion object {
            /**
             * Monday - Sunday
             */
            fun rangeFromMonDay(): List<WeekDays> = listOf(MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUN)
        }

    }

    enum class ImportType{
        MANUAL,
        DATA_FEED,
        AUTO_IMPORT
    }

    enum class DayType {
        PRE_MONTH_DAY, CURRENT_MONTH_DAY, NEXT_MONTH_DAY;
        companion object {
            /**
             * True for days taken from the previous or next month, false only for
             * CURRENT_MONTH_DAY.
             */
            fun isPrevNextDays(value: DayType): Boolean = value == PRE_MONTH_DAY || value == NEXT_MONTH_DAY
        }
    }
}

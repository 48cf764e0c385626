/*
 * Updates the calendar fragment's selected calendar and header from a chosen item, and rebuilds
 * the calendar first when asked to. The item's bType is matched against MyCalendarEnum.AllCalendar
 * ordinals. The own-calendar value clears the selection, while user and location values store the
 * item as the selection.
 */
package ai.paradox.olivia.fragment.calendar

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.MyCalendarEnum
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.model.calendar.CompanyLocationCalendar

class RefreshCalendarAction(
    private val isGetInit: Boolean,
    private val fragment: CalendarFragment,
    private val data: BaseCommonModel?
) : () -> Unit {
    override fun invoke() {
        // The rebuild runs before any header change, and only when isGetInit is true.
        if (isGetInit) {
            fragment.setupCalendar()
        }
        // A null item becomes -1, which matches no enum ordinal, so only the optional rebuild
        // happens.
        val bType = data?.bType ?: -1
        if (bType == MyCalendarEnum.AllCalendar.MY_CALENDAR.ordinal) {
            fragment.calendarItem = null
            // Tablets show the given item in the header and toggle the calendar with the same
            // flag. Other devices get a newly built own-calendar header entry instead.
            if (fragment.isTablet()) {
                fragment.updateHeader(data)
                fragment.toggleCalendar(isGetInit)
            } else {
                fragment.updateHeader(
                    CompanyLocationCalendar().apply {
                        bName = fragment.context.string(R.string.my_calendar)
                        bIcon = R.drawable.ic_interview_profile_action
                        this.bType = MyCalendarEnum.AllCalendar.MY_CALENDAR.ordinal
                        // In this branch isTablet() has just returned false, so the entry is built
                        // unselected.
                        bIsSelected = fragment.isTablet()
                        bIconBackGround = null
                    }
                )
            }
        } else if (bType == MyCalendarEnum.AllCalendar.USER_CALENDAR.ordinal ||
            bType == MyCalendarEnum.AllCalendar.LOCATION_CALENDAR.ordinal
        ) {
            fragment.calendarItem = data
            fragment.updateHeader(data)
        }
    }
}

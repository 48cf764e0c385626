/*
 * Menu option for a calendar-sharing permission, labelled with that permission's dropdownTextResId
 * string resource.
 */
package ai.paradox.olivia.model.calendar

import ai.paradox.olivia.common.enums.InterviewCalendar
import ai.paradox.olivia.model.menu.MenuOption

class CalendarPermissionOption(
    var permission: InterviewCalendar.CalendarSharingPermissionTypes
):
    MenuOption(nameResId = permission.dropdownTextResId)

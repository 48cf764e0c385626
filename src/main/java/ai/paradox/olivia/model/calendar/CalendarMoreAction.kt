/*
 * Calendar more-action menu entry: name and icon resources and the optional menu type go to
 * MenuOption, and actionType identifies the chosen action.
 */
package ai.paradox.olivia.model.calendar

import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.common.enums.MyCalendarEnum
import ai.paradox.olivia.model.menu.MenuOption

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class CalendarMoreAction(
    @StringRes nameResId: Int,
    @DrawableRes iconResId: Int,
    var actionType: MyCalendarEnum.MoreActionType,
    type: Menu.MenuOptionType? = null
) :
    MenuOption(nameResId, iconResId, type)

/*
 * Builds the calendar "more" dropdown and shows it. The two flags choose the action list from
 * DefaultList, a MenuOptionAdapter holds that list, and item clicks are passed to the caller's
 * callback as a MoreActionType. The popup is anchored on srcView with a 250 dp size argument.
 */
package ai.paradox.olivia.helper

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.menu.MenuOptionAdapter
import ai.paradox.olivia.common.enums.MyCalendarEnum
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.fragment.base.dropdown.DropdownCancelButtonFragment
import ai.paradox.olivia.model.calendar.CalendarMoreAction
import ai.paradox.olivia.model.menu.MenuOption
import ai.paradox.olivia.utils.DefaultList

import android.app.Activity
import android.view.View

object CalendarHelper {
    fun showMore(
        srcView: View?,
        isMyCalendar: Boolean = true,
        isAddAvailableTime: Boolean = false,
        callBack: ((MyCalendarEnum.MoreActionType) -> Unit)? = null
    ) {
        // The fragment is set up inside apply and then shown. Its Activity is srcView's context
        // cast safely, so it is null when srcView is null or its context is not an Activity.
        DropdownCancelButtonFragment<MenuOption>().apply {
            val adapter = MenuOptionAdapter()
            val listAction = DefaultList.getListActionMore(isMyCalendar, isAddAvailableTime)
            adapter.updateData(listAction.toMutableList())
            adapter.setItemListener(object : BaseAdapter.ItemEventListener<MenuOption> {
                override fun onItemClick(item: MenuOption, position: Int) {
                    (item as? CalendarMoreAction)?.let {
                        callBack?.invoke(it.actionType)
                    }
                }
            })
            setAdapter(adapter)
        }.showPopupByDevice(srcView?.context as? Activity, srcView, 250.dp)
    }
}

/*
 * Parcelable calendar selection wrapping a CalendarDay; as a data class, its equality and copy
 * cover the day and both flags.
 */
package ai.paradox.olivia.model.calendar

import ai.paradox.olivia.model.base.BaseModel

import android.os.Parcelable

import com.prolificinteractive.materialcalendarview.CalendarDay

import kotlinx.parcelize.Parcelize

@Parcelize
data class CalendarDate(var calendarDay: CalendarDay, var isEvent: Boolean = true,
                        var overrideTime: Boolean = false): BaseModel(), Parcelable

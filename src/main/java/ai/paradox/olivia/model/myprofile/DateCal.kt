/*
 * Parcelable state for one calendar day cell: id, formatted date text, colour, date, month page
 * and day type. Helpers read the colour, check for a past date and parse the stored date string.
 * toggleColor computes the next colour, and the caller must assign it back to colorDay. Parceling
 * keeps no fields, so an unparceled copy has default values.
 */
package ai.paradox.olivia.model.myprofile

import ai.paradox.olivia.common.enums.MyProfileEnum
import ai.paradox.olivia.utils.DateParser

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

class DateCal: Parcelable {
    var idDay: String? = null
    var formatDateValue: String? = null
    var dateFormatText: String? = null
    var colorDay: MyProfileEnum.ColorDay? = null

    var date: Date? = null
    var idPageMonth: Int = 0
    var isDisable: Boolean = false
    var initFromCalendarValue: Boolean = false
    var typeDay: MyProfileEnum.DayType = MyProfileEnum.DayType.CURRENT_MONTH_DAY

	/**
	 * Returns the enum constant equal to colorDay, or null when colorDay is null.
	 */
	fun colorDay(): MyProfileEnum.ColorDay? {
		MyProfileEnum.ColorDay.values().forEach {
			if (it == colorDay)
				return it
		}
		return null
	}

	fun isPastDate(): Boolean {
        // True only for dates before today, so a date that is today never counts as past.
        return DateParser.isPastDateCompare(date) && !DateParser.isToday(date)
    }

	fun isSelectDay(): Boolean {
		return colorDay() == MyProfileEnum.ColorDay.BLUE
	}

	fun dateFormat(): Date? {
		// Parses formatDateValue with the pattern yyyy-MM-dd, for example "2020-03-15".
		return DateParser.parse(formatDateValue, "yyyy-MM-dd", true)
	}

	/**
	 * Pure calculation that leaves colorDay unchanged. For example, BLUE on a PRE_MONTH_DAY gives
	 * GRAY. BLUE on a current-month day with isToday true gives TODAY. A null colour gives GRAY.
	 */
	fun toggleColor(isToday: Boolean = false): MyProfileEnum.ColorDay? {
        var selectedColor: MyProfileEnum.ColorDay? = null

        selectedColor = when (colorDay()) {
            MyProfileEnum.ColorDay.WHITE, MyProfileEnum.ColorDay.GRAY, MyProfileEnum.ColorDay.TODAY -> MyProfileEnum.ColorDay.BLUE
            MyProfileEnum.ColorDay.BLUE -> when (typeDay) {
                MyProfileEnum.DayType.PRE_MONTH_DAY, MyProfileEnum.DayType.NEXT_MONTH_DAY -> MyProfileEnum.ColorDay.GRAY
                else -> {
                    if (isToday) {
                        MyProfileEnum.ColorDay.TODAY
                    } else {
                        MyProfileEnum.ColorDay.WHITE
                    }
                }
            }
            else -> MyProfileEnum.ColorDay.GRAY
        }

        return selectedColor
    }

    override fun describeContents() = 0
    /**
     * Only a marker int is written, so fields do not cross the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<DateCal> {
        override fun createFromParcel(parcel: Parcel): DateCal {
            parcel.readInt()
            return DateCal()
        }

        override fun newArray(size: Int) = arrayOfNulls<DateCal>(size)
    }
}

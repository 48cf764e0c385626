package ai.paradox.olivia.calendarview

import java.util.Calendar
import java.util.Date

/**
 * Selection is the only state that changes after construction.
 */
class DateItem(private val mDate: Date, private val isEnable: Boolean, private val mShowLine:Boolean) {

    var mIsSelected: Boolean = false
        private set

    /**
     * Returns this date as a Calendar.
     * */
    val date: Calendar
        get() {
            // A new Calendar is made on each read, so callers can change it without touching
            // mDate.
            val cal = Calendar.getInstance()
            cal.time = mDate
            return cal
        }

    val getIsEnable: Boolean
        get() = isEnable

    val getIsShowLine: Boolean
        get() = mShowLine

    /**
     * Mark this date as selected
     */
    fun select() {
        this.mIsSelected = true
    }

    /**
     * Mark this date as deselected
     */
    fun deselect() {
        this.mIsSelected = false
    }
}

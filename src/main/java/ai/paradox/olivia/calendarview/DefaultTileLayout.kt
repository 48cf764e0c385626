/*
 * Fills one calendar day tile from a DateItem with the two-digit day of month, a Sunday marker
 * line and the weekday name. The date text is hidden when long weekday names are requested. Names
 * come from the default locale's DateFormatSymbols: full names on tablets when showLongWeeks is
 * set, short names otherwise.
 */
package ai.paradox.olivia.calendarview

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.isTablet
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.LanguageUtil

import android.view.View
import android.widget.TextView

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

class DefaultTileLayout : TileLayout {
    constructor() : super()
    constructor(selectedLayout: Int, defaultLayout: Int) : super(selectedLayout, defaultLayout)

    override fun bind(tile: View?, item: DateItem?, selected: Boolean, isShowLine: Boolean, showLongWeeks: Boolean) {
        val context = tile?.context
        val cal = item?.date
        cal?.also {
            // Pads the day to two digits, e.g. day 7 shows as 07.
            var str: String = cal.get(Calendar.DAY_OF_MONTH).toString()
            if (cal.get(Calendar.DAY_OF_MONTH) < 10)
                str = "0$str"
            (tile?.findViewById(R.id.tvDate) as? TextView)?.let {
                it.text = str
                it.setVisible(!showLongWeeks)
            }
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, matching the DateFormatSymbols arrays whose
            // index 0 is unused, so i indexes them directly.
            val i = cal.get(Calendar.DAY_OF_WEEK)
            tile?.findViewById<View>(R.id.viewSunday)?.let {
                it.setVisible(i == Calendar.SUNDAY && isShowLine)
            }
            val symbols = DateFormatSymbols(Locale.getDefault())
            val language = LanguageUtil.getLanguage(AppPreferences.getInstance(context))
            var listDays = symbols.shortWeekdays
            if (showLongWeeks && context.isTablet())
                listDays = symbols.weekdays
            // For Vietnamese the name has "h " and periods removed; any exception is logged and
            // leaves the tile's day text unchanged.
            try {
                val dayString =
                    if (language.equals("vi", true)) listDays[i]
                        .replace("h ", "")
                        .replace(".", "")
                    else listDays[i]
                (tile?.findViewById(R.id.tvDay) as? TextView)?.let {
                    it.text = dayString
                }
            } catch (ex: Exception) {
                DebugLog.logErrorMsg(ex.message ?: "")
            }
        }
    }
}

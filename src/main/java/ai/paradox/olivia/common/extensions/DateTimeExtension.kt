/*
 * Converts between LocalDateTime, Date, CalendarDay and formatted strings, reading each Date
 * through a Calendar in the device's default time zone. Conversions catch failures, log them
 * through DebugLog and return null instead of throwing, so callers must handle null results.
 */
package ai.paradox.olivia.common.extensions

import ai.paradox.olivia.common.enums.DoDay
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.Util

import com.prolificinteractive.materialcalendarview.CalendarDay

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateTimeExtension {

    /**
     * get suffix when day is number = "1st"/"2nd"/"3rd"/"4th"
     *
     * @return suffix text
     */
    private fun Date?.getDayOfMonthSuffix(): String {
        // A null receiver gives an empty string; otherwise the day of month (1 to 31) indexes
        // DoDay, and a failed lookup is logged and also gives empty.
        this ?: return ""
        val calendar = Calendar.getInstance()
        calendar.time = this
        var result = ""
        try {
            result = DoDay[calendar[Calendar.DATE]].str
        } catch (e: Exception) {
            DebugLog.d("error", e.message ?: "")
        }
        return result
    }

    private fun getLocaleFromLanguageCode(languageCode: String): Locale? {
        return Util.callMethodSafe {
            // Only the first two hyphen parts are used: "en-US" gives Locale("en", "US"), and "ja"
            // gives Locale("ja").
            val list = languageCode.split("-")
            val lang = list[0]
            val country = list.getOrNull(1)
            country?.let {
                Locale(lang, country)
            } ?: run {
                Locale(lang)
            }
        }
    }

    /**
     * ローカルタイムをDate型に変更する拡張関数
     *
     */
    fun LocalDateTime.toDate(): Date? {
        return try {
            // The value is read on the device's clock, so 09:00 means 09:00 in the system default
            // zone.
            Date.from(this.atZone(ZoneId.systemDefault()).toInstant())
        } catch (e: Exception) {
            DebugLog.d("error", e.message ?: "")
            null
        }
    }

    /**
     * DateをCalendarDayに変更する拡張関数
     *
     */
    fun Date.toCalendarDay(): CalendarDay? {
        val calendar = Calendar.getInstance()
        calendar.time = this
        return try {
            // Calendar.MONTH is zero-based while this call takes a 1-based month, so March (2)
            // becomes 3.
            CalendarDay.from(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DAY_OF_MONTH]
            )
        } catch (e: Exception) {
            DebugLog.d("error", e.message ?: "")
            null
        }
    }

    /**
     * Date型を文字列に変換する
     *
     * @param pattern 変換に使う文字列フォーマット
     * @param locale ロケール（未指定時は端末のデフォルト）
     */
    fun Date.toFormatString(pattern: String, locale: Locale? = null): String? {
        return Util.callMethodSafe {
            SimpleDateFormat(pattern, locale ?: Locale.getDefault())
                .format(this)
        }
    }

    /**
     * 時間を0時にクリアーする
     *
     */
    fun Date.clearedTime(): Date? {
        return try {
            val cal = Calendar.getInstance()
            cal.time = this
            // Fields are cleared in the Calendar's default zone, which gives local midnight of the
            // same day.
            cal[Calendar.HOUR_OF_DAY] = 0
            cal[Calendar.MINUTE] = 0
            cal[Calendar.SECOND] = 0
            cal[Calendar.MILLISECOND] = 0
            cal.time
        } catch (e: Exception) {
            DebugLog.d("error", e.message ?: "")
            null
        }
    }

    /**
     * A distinct JVM name is needed because the toDate extension and this function both compile to
     * a method taking one LocalDateTime.
     */
    @JvmName("toDateOf")
    fun toDate(dateTime: LocalDateTime): Date? = dateTime.toDate()

    /**
     * Renamed for the same signature clash; a null date returns null.
     */
    @JvmName("toCalendarDayOf")
    fun toCalendarDay(date: Date?): CalendarDay? = date?.toCalendarDay()
}

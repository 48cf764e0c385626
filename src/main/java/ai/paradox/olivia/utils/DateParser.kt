/*
 * Converts date strings from the server and Date, Calendar and java.time values into display text
 * and back, and computes gaps and comparisons between dates. Most conversions run through the
 * String?.parse and Date?.format extensions. Those build a new SimpleDateFormat in
 * formatDateWithPattern, with Locale.US or, when hasDefault is true, the device locale, plus an
 * optional zone. They return null or an empty string instead of throwing. Zone changes are done
 * either by formatting in one zone and parsing in another, or by convertTimeZone, which moves the
 * instant by an offset difference so a Date read locally shows another zone's clock time. Helpers
 * built on java.time run on API 26 and above, with SimpleDateFormat and Calendar paths below that,
 * and the object holds no mutable state.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.R
import ai.paradox.olivia.common.constants.AppConstants
import ai.paradox.olivia.common.constants.NumberConstants
import ai.paradox.olivia.common.enums.PatternDateTime
import ai.paradox.olivia.common.extensions.DateTimeExtension
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.SimpleDate
import ai.paradox.olivia.model.candidatedetail.Applicant
import ai.paradox.olivia.model.chat.ChatModelObject
import ai.paradox.olivia.model.chat.DateObject
import ai.paradox.olivia.model.chat.ListObject
import ai.paradox.olivia.model.interviewnew.InterviewDetail

import android.content.Context
import android.os.Build
import android.widget.TextView

import androidx.annotation.RequiresApi

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.ResolverStyle
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import org.apache.commons.lang.StringUtils

object DateParser {
    /**
     * Matches day, month and year in that order, separated by '/' or '-', with a four- or
     * two-digit year, so both "05/12/2024" and "5-12-24" match.
     */
    private val DATE_PATTERN =
            Pattern.compile("^([0]?[1-9]|[1|2][0-9]|[3][0|1])[//-]([0]?[1-9]|[1][0-2])[//-]([0-9]{4}|[0-9]{2})$")
    private const val TAG = "DateParser"

    /**
     * A null timestamp becomes 0, so the result is the epoch instant rather than null.
     */
    fun convertTimeStampToDate(timeStamp: Long?): Date {
        return Date(timeStamp ?: 0)
    }


    /**
     * Takes text such as "Monday, Jan 15 at 3:00 PM", keeps the part before " at " and parses it
     * with "EEEE, MMM dd" in Locale.US. It returns the day of month from a default-zone calendar
     * (15 here), or 0 for null or unparseable input. The pattern has no year, so SimpleDateFormat
     * fills in 1970.
     */
    fun getDayFromDatetimeEEEMMdd(dateString: String?): Int {
        val datetimeStringArray = dateString?.split(" at ") ?: emptyList()
        if (datetimeStringArray.isNotEmpty()) {
            datetimeStringArray[0].parse("EEEE, MMM dd", hasDefault = false)?.apply {
                val cal: Calendar = Calendar.getInstance()
                cal.time = this
                return cal[Calendar.DATE]
            }
        }
        return 0
    }

    /**
     * Example: 1416115248000L
     */
    fun convertLongToDate(timeLong: Long): Date {
        return Date(timeLong)
    }

    /**
     * True only when the receiver lies strictly between startDate and endDate. With ableEqual,
     * falling on the same calendar day (default zone) as either bound also counts, so 09:00 on the
     * start day passes even when startDate is 17:00 that day. A null receiver or bound gives
     * false.
     */
    fun Date?.timeBetWeenTwoTime(startDate: Date?, endDate: Date?, ableEqual: Boolean = false): Boolean {
        if (this == null || startDate == null || endDate == null) return false
        return if (ableEqual) {
            this.isSameDay(startDate) || this.isSameDay(endDate) || (this.after(startDate) && this.before(endDate))
        } else (this.after(startDate) && this.before(endDate))
    }

    /**
     * Reads a 12-hour time with "hh:mm aa" in Locale.US and writes it back as "HH:mm", so "02:30
     * PM" becomes "14:30". Input that does not parse is returned unchanged, and null becomes an
     * empty string.
     */
    fun String?.convert12hTo24h(): String {
        val time = this ?: ""
        try {
            val dateObj = time.parse("hh:mm aa", hasDefault = false)
            if (dateObj != null) {
                return dateObj.format("HH:mm", hasDefault = false).lowercase()
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return this ?: ""
    }

    /**
     * Format: "M-d-yyyy 'at' <12h time format>" followed by the time zone name
     */
    fun convertDateToStringCampaignTimeZone(context: Context?, dateString: String, timezone: String): String {
        // Parses the UTC timestamp as GMT and formats it as month-day-year, then the R.string.at
        // text and the R.string.time_12h_format time. The short name of timezone from
        // getTimeZoneName is appended. The formatter gets no zone, so the clock time is in the
        // device's default zone, and only the appended label comes from timezone. Unparseable
        // input gives an empty date part followed by a space and the zone name.
        return "${
            dateString.parse("yyyy-MM-dd'T'HH:mm:ss'Z'", hasDefault = false, timeZone = TimeZone.getTimeZone("GMT")).format(
                    "M-d-yyyy '" + context.string(R.string.at) + "' " + context.string(
                            R.string.time_12h_format), hasDefault = false)
        }" + " " + getTimeZoneName(timezone)
    }


    /**
     * Shows a UTC timestamp as weekday, month and day, then the R.string.at text and a 12-hour
     * time, all in timezone with the device locale. For example, "2024-03-05T18:30:00Z" with
     * America/New_York (UTC-5 in early March) comes out as Tuesday, Mar 05, 1:30 PM. An unknown or
     * empty zone id resolves to GMT, as TimeZone.getTimeZone does.
     */
    fun convertInterviewDateTimeZone(context: Context?, dateString: String, timezone: String): String {
        return dateString.parse(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                hasDefault = false,
                timeZone = TimeZone.getTimeZone("GMT")
        ).format(
                "EEEE, MMM dd '%s' h:mm aa".formatString(context?.getString(R.string.at)),
                hasDefault = true,
                timeZone = TimeZone.getTimeZone(timezone)
        )
    }

    /**
     * Expects a timestamp with six fractional digits. It formats it with the
     * R.string.datetime_format resource after formatString is applied with the R.string.at text,
     * using Locale.US and the device default zone.
     */
    fun convertDateToStringLastSyncEmployee(context: Context?, dateString: String): String {
        return dateString.parse(
                "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",
                hasDefault = false,
                timeZone = TimeZone.getTimeZone("GMT")
        ).format(
                context.string(R.string.datetime_format).formatString(context.string(R.string.at)),
                hasDefault = false
        )
    }

    /**
     * Same display as convertDateToStringLastSyncEmployee, but for a timestamp with three
     * millisecond digits. The short name of timezone is appended after a space, while the date
     * itself is formatted in the device default zone.
     */
    fun convertDateToStringCampaignMMMdyyyyTimeZone(context: Context?, dateString: String, timezone: String): String {
        return dateString.parse(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                hasDefault = false,
                timeZone = TimeZone.getTimeZone("GMT")
        ).format(
                context.string(R.string.datetime_format).formatString(context?.getString(R.string.at)),
                hasDefault = false
        ) + " " + getTimeZoneName(
                timezone
        )
    }

    /**
     * Formats with the R.string.year_month_format resource in Locale.US, and a null date gives an
     * empty string.
     */
    fun convertDateYYYYMMToString(context: Context?, date: Date?): String {
        return date.format(context.string(R.string.year_month_format), hasDefault = false)
    }

    /**
     * Parses with the R.string.date_format resource as GMT. A null, empty or unparseable string
     * yields the current time instead of null, so callers always get a Date.
     */
    fun convertStringToDateWeekDayNoTimeZone(context: Context?, dateString: String?): Date {
        return (dateString ?: "").parse(
                context.string(R.string.date_format),
                hasDefault = false,
                timeZone = TimeZone.getTimeZone("GMT")
        ) ?: Date()
    }

    /**
     * Round-trips the date through a "…'Z'" string that is formatted in the default zone and
     * parsed back in the default zone. The instant is kept but its milliseconds are dropped, and a
     * null date returns null.
     */
    fun convertDateToDateDefaultTimeZone(date: Date?): Date? {
        var strDate = date.format("yyyy-MM-dd'T'HH:mm:ss'Z'", hasDefault = false, timeZone = TimeZone.getDefault())
        return convertStringToDateMyCalendarNoTimeZone(strDate)
    }

    /**
     * Formats the date as wall-clock time in timezone and parses that text back in the device
     * default zone, so the returned Date shows timezone's clock time when read locally. Example:
     * on a UTC device with America/Los_Angeles in summer (UTC-7), 20:00:45.500 UTC becomes
     * 13:00:45 UTC. Milliseconds are dropped, and an empty timezone means GMT.
     */
    fun convertDateToDateTimeZone(date: Date?, timezone: String = ""): Date? {
        var strDate = date.format("yyyy-MM-dd'T'HH:mm:ss'Z'", hasDefault = false, timeZone = TimeZone.getTimeZone(timezone))
        return convertStringToDateMyCalendarNoTimeZone(strDate)
    }

    /**
     * Parses a millisecond UTC timestamp as GMT with the device locale. It formats it with the
     * R.string.datetime_format_not_symbol resource in Locale.US and the default zone.
     */
    fun convertDateToStringFormHireViewBy(context: Context?, dateString: String): String {
        return dateString.parse(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                hasDefault = true,
                timeZone = TimeZone.getTimeZone("GMT")
        ).format(context.string(R.string.datetime_format_not_symbol), hasDefault = false)
    }

    /**
     * Parses the timestamp in the default zone, then convertTimeZone shifts it from GMT to the
     * default zone, so the wall time in the string is read as UTC and shown locally. On a UTC+2
     * device, "…T10:00:00.000Z" first becomes 08:00 UTC, is shifted to 10:00 UTC and prints as
     * 12:00 local. The result is the month-day text, a comma and the 12-hour time.
     */
    fun convertDateToStringFormHire(context: Context?, dateString: String): String {
        val date = dateString.parse(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", hasDefault = true, timeZone = null)
        val localDate = convertTimeZone(date, TimeZone.getTimeZone("GMT"), TimeZone.getDefault())
        return "${localDate.format(context.string(R.string.month_day_format), hasDefault = true)}, " +
                localDate.format(
                        context.string(R.string.time_12h_format),
                        hasDefault = true
                )
    }

    /**
     * isD and hasSpace pick one of four resources: isD true takes the datetime_format pair and
     * false the _dd pair, while hasSpace false takes the non_space variant. symbol is passed to
     * formatString on the chosen pattern. Output is in timezone, and the default empty id resolves
     * to GMT.
     */
    fun convertDateToStringFormHireForm(
            context: Context?,
            dateString: String,
            symbol: String,
            timezone: String = "",
            hasSpace: Boolean = true,
            isD: Boolean = true
    ): String {
        return "${dateString.parse("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", hasDefault = true, timeZone = TimeZone.getTimeZone("GMT")).format(
                context.string(
                        when {
                            isD -> {
                                when {
                                    hasSpace -> R.string.datetime_format
                                    else -> R.string.datetime_format_non_space
                                }
                            }
                            else -> {
                                when {
                                    hasSpace -> R.string.datetime_format_dd
                                    else -> R.string.datetime_format_non_space_dd
                                }
                            }
                        }
                ).formatString(symbol),
                hasDefault = true,
                timeZone = TimeZone.getTimeZone(timezone))}"
    }

    /**
     * Formats with pattern in Locale.US and the default zone, and null gives an empty string.
     */
    fun convertDateToStringTabHire(date: Date?, pattern: String = "yyyy-MM-dd"): String {
        return date.format(pattern, hasDefault = false)
    }

    /**
     * Parses a plain yyyy-MM-dd date as local midnight, and null or bad input gives null.
     */
    fun convertStringToDateTabHire(dateString: String?): Date? {
        return (dateString ?: "").parse("yyyy-MM-dd", hasDefault = false)
    }

    /**
     * Reformats a yyyy-MM-dd string with pattern, which defaults to the R.string.date_format
     * resource. Input that does not parse gives an empty string.
     */
    fun convertDateToStringTabHire(
            context: Context?,
            dateString: String,
            pattern: String = context.string(R.string.date_format)
    ): String {
        return dateString.parse("yyyy-MM-dd", hasDefault = false).format(pattern, hasDefault = false)
    }

    /**
     * Parses the UTC timestamp as GMT and prints only the date with R.string.date_format, in the
     * device locale and default zone. A late-evening or early-morning UTC time can therefore show
     * as the neighbouring local day.
     */
    fun convertDateToStringTabOffer(context: Context?, dateString: String): String {
        return dateString.parse(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                hasDefault = true,
                timeZone = TimeZone.getTimeZone("GMT")
        ).format(
                context.string(R.string.date_format),
                hasDefault = true
        )
    }

    /**
     * Shows the date part of a UTC timestamp in timezone. frLang swaps in the "d MMMM yyyy"
     * pattern, which prints the full month name in the device locale. The default empty timezone
     * resolves to GMT.
     */
    fun convertDateToStringNotify(
            context: Context?,
            dateString: String,
            timezone: String = "",
            frLang: Boolean = false
    ): String {
        return "${dateString.parse(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                hasDefault = true, timeZone = TimeZone.getTimeZone("GMT")
        ).format(
                if (frLang) {
                    "d MMMM yyyy"
                } else context.string(R.string.date_format),
                hasDefault = true,
                timeZone = TimeZone.getTimeZone(timezone)
        )}"
    }

    /**
     * Like convertDateToStringNotify but with a two-digit day: "dd MMMM yyyy" when frLang is set,
     * otherwise the R.string.date_format_dd resource.
     */
    fun convertDateToStringNotifyDd(
            context: Context?,
            dateString: String,
            timezone: String = "",
            frLang: Boolean = false
    ): String {
        return dateString.parse(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                hasDefault = true,
                timeZone = TimeZone.getTimeZone("GMT")
        ).format(
                if (frLang) {
                    "dd MMMM yyyy"
                } else context.string(R.string.date_format_dd),
                hasDefault = true,
                timeZone = TimeZone.getTimeZone(timezone)
        )
    }

    /**
     * Builds a new SimpleDateFormat on every call, so no formatter instance is shared between
     * calls. hasDefault false uses Locale.US, which keeps month names, AM/PM markers and digits in
     * English for server strings, while true uses the device locale for display. A null timeZone
     * leaves the device default zone. An invalid pattern throws IllegalArgumentException here, and
     * the format and parse extensions catch it.
     */
    fun formatDateWithPattern(pattern: String, hasDefault: Boolean, timeZone: TimeZone?): SimpleDateFormat {
        var formatDate = SimpleDateFormat(pattern, Locale.US)
        if (hasDefault) {
            formatDate = SimpleDateFormat(pattern, Locale.getDefault())
        }
        if (timeZone != null) {
            formatDate.timeZone = timeZone
        }
        return formatDate
    }

    /**
     * A null receiver returns an empty string through the elvis return. Any exception from
     * building or using the formatter also gives an empty string, so display code never has to
     * catch.
     */
    fun Date?.format(pattern: String, hasDefault: Boolean = true, timeZone: TimeZone? = null): String {
        return try {
            formatDateWithPattern(pattern, hasDefault, timeZone).format(this ?: return "")
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Null, empty or failing input gives null, and the text is trimmed first. SimpleDateFormat is
     * lenient and reads only as much of the string as the pattern needs. So with "yyyy-MM-dd",
     * "2024-02-30" parses as 1 March 2024, and any trailing text after a match is ignored.
     */
    fun String?.parse(pattern: String, hasDefault: Boolean = true, timeZone: TimeZone? = null): Date? {
        if (StringUtils.isEmpty(this)) return null
        return try {
            formatDateWithPattern(pattern, hasDefault, timeZone).parse(this?.trim() ?: return null)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reads a local date-time with seconds in Locale.US and the device default zone.
     */
    fun convertStringToDateFilterNoTimeZone(dateString: String?): Date? {
        return (dateString ?: "").parse(
                "yyyy-MM-dd HH:mm:ss",
                hasDefault = false,
                timeZone = null
        )
    }

    /**
     * Reads slash-separated dates as local midnight.
     */
    fun convertStringToDateFilterNoTimeZoneCampaign(dateString: String?): Date? {
        return (dateString ?: "").parse(
                "yyyy/MM/dd",
                hasDefault = false,
                timeZone = null
        )
    }

    /**
     * Writes a server-style millisecond timestamp, but in the device default zone, so the trailing
     * Z is just a literal character.
     */
    fun convertDateToStringYYYYMMddTHHmmssSSSZ(date: Date?): String {
        return date.format(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                hasDefault = false,
                timeZone = null
        )
    }

    /**
     * "H:m" leaves hours and minutes unpadded, so 09:05:07 is written as "9:5:07".
     * convertStringToDateFilterNoTimeZone can still read it, because SimpleDateFormat accepts
     * one-digit numeric fields when a separator follows.
     */
    fun convertDateToStringFilterNoTimeZone(date: Date?): String {
        return date.format(
                "yyyy-MM-dd H:m:ss",
                hasDefault = false,
                timeZone = null
        )
    }

    /**
     * resetSecond writes a literal 00 in place of the seconds, so 14:07:42 becomes 14:07:00.
     */
    fun convertDateToStringMyCalendarNoTimeZone(date: Date?, resetSecond: Boolean = false): String {
        return date.format(
                "yyyy-MM-dd HH:mm:${if (resetSecond) "00" else "ss"}",
                hasDefault = false,
                timeZone = null
        )
    }

    /**
     * Only convertDateToDateDefaultTimeZone and convertDateToDateTimeZone call this private
     * helper. It reads the 'Z' text in the default zone, which is what lets those two methods move
     * wall-clock time between zones.
     */
    private fun convertStringToDateMyCalendarNoTimeZone(dateString: String?): Date? {
        return (dateString ?: "").parse(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                hasDefault = false,
                timeZone = null
        )
    }

    /**
     * Reads a seconds-precision UTC timestamp as GMT, and the upcoming and event formatters below
     * build on it.
     */
    fun convertStringToDateUpcomingTimeZone(dateString: String?): Date? {
        return (dateString ?: "").parse(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                hasDefault = false,
                timeZone = TimeZone.getTimeZone("GMT")
        )
    }

    fun convertDateToStringMyCalendar(date: Date?): String {
        return date.format(
                "yyyy-MM-dd",
                hasDefault = false,
                timeZone = null
        )
    }

    /**
     * A null context gives an empty pattern, which formats to an empty string.
     */
    fun convertFormat24hTimeAssist(context: Context?, date: Date?): String {
        val time24h = context?.getString(R.string.time_24h_format) ?: ""
        return date.format(time24h, hasDefault = false)
    }

    /**
     * A null date formats the current moment.
     */
    fun convertDateToStringAssist(date: Date? = null): String {
        return  (date ?: Date()).format("yyyy-MM-dd", hasDefault = false)
    }

    /**
     * hasDefault keeps its default of true here, so parsing uses the device locale and the default
     * zone.
     */
    fun convertStringToDateAssist(dateString: String?): Date? {
        return (dateString ?: "").parse("yyyy-MM-dd HH:mm", timeZone = null)
    }


    fun convertStringToDateAssistNoTimeZone(dateString: String?): Date? {
        return (dateString ?: "").parse("yyyy-MM-dd HH:mm", timeZone = null)
    }

    /**
     * Reads a yyyy-MM-dd HH:mm string as wall time in timezone, giving the matching instant.
     */
    fun convertStringToDateCampaignWithTimeZone(timezone: String, dateString: String?): Date? {
        return (dateString ?: "").parse("yyyy-MM-dd HH:mm", hasDefault = false, timeZone = TimeZone.getTimeZone(timezone))
    }

    /**
     * Cuts a UTC millisecond timestamp down to minute precision, written as local time in the
     * default zone and device locale. groupDataIntoHashMap uses this string as its group key, so
     * applicants created in the same minute share a key.
     */
    fun convertDateToStringTimeline(dateString: String?): String {
        return (dateString ?: "").parse(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                hasDefault = true,
                timeZone = TimeZone.getTimeZone("GMT")
        ).format(
                "yyyy-MM-dd'T'HH:mm",
                hasDefault = true
        )
    }

    /**
     * Parses a millisecond UTC timestamp as GMT, and groupDataIntoHashMap uses it to measure the
     * gaps between createdAt values.
     */
    fun convertStringDateToDate(dateString: String?): Date? {
        return dateString.parse(
                pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                hasDefault = true,
                timeZone = TimeZone.getTimeZone("GMT")
        )
    }

    /**
     * Parses the seconds-precision timestamp in the default zone, shifts it from GMT to timezone
     * and prints it in the default zone with an added .SSS. The default zone cancels out, so the
     * output is timezone's wall time carrying a literal Z. Example: "2024-01-10T15:00:00Z" with
     * Asia/Tokyo (UTC+9) gives "2024-01-11T00:00:00.000Z".
     */
    fun convertDateToStringInterViewTimeZone(dateString: String, timezone: String): String {
        val date = dateString.parse(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                hasDefault = false
        )
        return convertTimeZone(
                date,
                TimeZone.getTimeZone("GMT"),
                TimeZone.getTimeZone(timezone)
        ).format(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                hasDefault = false
        )
    }

    /**
     * The Date holds GMT wall time and is shifted into timezone. The pattern's literal then forces
     * the seconds to 00.
     */
    fun convertDateToStringChooseTimeTimeZone(dateNoTimeZone: Date, timezone: String): String {
        return convertTimeZone(dateNoTimeZone, TimeZone.getTimeZone("GMT"), TimeZone.getTimeZone(timezone)).format(
                "yyyy-MM-dd'T'HH:mm:00'Z'",
                hasDefault = false,
                timeZone = null
        )
    }

    /**
     * Returns a Date shifted from GMT to timezone, so reading it in the default zone shows
     * timezone's clock. Null or unparseable input gives null through convertTimeZone.
     */
    fun convertDateToStringNoTimezone(dateString: String?, timezone: String): Date? {
        val date = dateString.parse(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                hasDefault = false
        )
        return convertTimeZone(date, TimeZone.getTimeZone("GMT"), TimeZone.getTimeZone(timezone))
    }

    /**
     * Works the opposite way to convertDateToStringNoTimezone by shifting from timezone back to
     * GMT. A Tokyo wall time of 09:00 is written as 00:00 followed by the Z literal.
     */
    fun convertDateToStringNoTimezoneReserver(date: Date?, timezone: String): String {
        return convertTimeZone(date, TimeZone.getTimeZone(timezone), TimeZone.getTimeZone("GMT")).format(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                hasDefault = false
        )
    }

    /**
     * Parses once as GMT and formats the same instant twice in timezone, joining the day-of-week
     * and date resources with ", ".
     */
    fun convertDateToStringUpcomingNoTimezone(context: Context?, dateString: String, timezone: String): String {
        val date = convertStringToDateUpcomingTimeZone(dateString)
        return "${date.format(context.string(R.string.day_of_week), hasDefault = false, timeZone = TimeZone.getTimeZone(timezone))}, ${date.format(
                context.string(R.string.date_format),
                hasDefault = false,
                timeZone = TimeZone.getTimeZone(timezone)
        )}"
    }

    /**
     * Uses the device locale and default zone, with no zone conversion.
     */
    fun convertDateToStringMessageScheduleNoTimezone(context: Context?, date: Date): String {
        return "${date.format(
                context.string(R.string.day_of_week),
                hasDefault = true
        )}, ${date.format(
                context.string(R.string.date_format),
                hasDefault = true
        )}"
    }

    /**
     * Prints the full month name, day and year of the UTC timestamp as seen in timezone, in
     * Locale.US, such as March 5, 2024.
     */
    fun convertDateToStringEventFilterNoTimezone(context: Context?, dateString: String, timezone: String): String {
        return "${convertStringToDateUpcomingTimeZone(dateString).format(
                "MMMM d, yyyy",
                hasDefault = false,
                timeZone = TimeZone.getTimeZone(timezone)
        )}"
    }

    /**
     * Uses the abbreviated month, as in Tuesday, Mar 5, 2024, while the next method uses the full
     * month name.
     */
    fun convertDateToStringEventEEEMMMddyyyy(dateString: String, timezone: String): String {
        return "${convertStringToDateUpcomingTimeZone(dateString).format(
                "EEEE, MMM d, yyyy",
                hasDefault = false,
                timeZone = TimeZone.getTimeZone(timezone)
        )}"
    }

    fun convertDateToStringEventEEEMMMMddyyyy(dateString: String, timezone: String): String {
        return "${convertStringToDateUpcomingTimeZone(dateString).format(
                "EEEE, MMMM d, yyyy",
                hasDefault = false,
                timeZone = TimeZone.getTimeZone(timezone)
        )}"
    }

    /**
     * Follows the same steps as convertDateToStringNoTimezone: a default-zone parse, then a shift
     * from GMT to timezone.
     */
    fun convertStringToDateInterView(dateString: String?, timezone: String): Date? {
        val date = dateString.parse(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                hasDefault = false
        )
        return convertTimeZone(date, TimeZone.getTimeZone("GMT"), TimeZone.getTimeZone(timezone))
    }

    /**
     * Parses weekday, month and day in the device locale. The pattern has no year, so the year
     * comes out as 1970.
     */
    fun convertStringToDateInterViewConverted(dateString: String?): Date? {
        return dateString.parse(
                "EEEE, MMM dd",
                hasDefault = true
        )
    }

    /**
     * Groups applicants by creation time. An applicant created within 30 minutes of the previous one
     * joins the latest group.
     */
    fun groupDataIntoHashMap(chatModelList: List<Applicant>): List<ListObject> {
        // Keys are minute-precision strings from convertDateToStringTimeline. LinkedHashMap keeps
        // the groups in insertion order, and generateListFromMap relies on that order.
        val groupedHashMap = LinkedHashMap<String, MutableSet<Applicant>>()
        // listDate gets exactly one createdAt per new map key, in the same order as the keys, so
        // index i matches the i-th group in generateListFromMap.
        val listDate = ArrayList<String>()
        var pastDate = ""
        // key survives across iterations and holds the newest group's key whenever the previous
        // applicant was close enough.
        var key = ""
        chatModelList.forEach {
            // For the first applicant pastDate is empty and parses to null, so getDifferenceMillis
            // returns 0 and withinHalfHour is true. The map is still empty, so the applicant falls
            // through to a new group. An unparseable createdAt gives the same 0.
            val withinHalfHour: Boolean = getDifferenceMillis(
                    convertStringDateToDate(pastDate),
                    convertStringDateToDate(it.createdAt)
            ) <= 1800000L
            // Only the gap to the previous applicant is checked, not the gap to the group's first
            // member, so a chain of entries each under 30 minutes apart stays in one group. A
            // createdAt earlier than the previous one gives a negative gap, which also passes.
            // Example: 10:00, 10:20 and 10:45 form one group, and a following 11:30 (45 minutes
            // after 10:45) starts a new one.
            if (withinHalfHour) {
                // Walking the whole map leaves key on the last inserted entry, which is the most
                // recent group.
                for ((key1) in groupedHashMap) key = key1
            }
            val hashMapKey = convertDateToStringTimeline(it.createdAt)
            // The first matching branch wins. A close applicant joins the latest group. Otherwise
            // an applicant whose minute key already exists joins that group, and anything else
            // opens a new group under its own minute key.
            when {
                groupedHashMap.containsKey(key) && withinHalfHour -> groupedHashMap[key]?.add(it)
                groupedHashMap.containsKey(hashMapKey) -> groupedHashMap[hashMapKey]?.add(it)
                else -> {
                    val list: MutableSet<Applicant> = LinkedHashSet()
                    list.add(it)
                    groupedHashMap[hashMapKey] = list
                    // A null createdAt is stored as an empty string so that listDate stays aligned
                    // with the map.
                    listDate.add(it.createdAt ?: "")
                }
            }
            pastDate = it.createdAt ?: ""
        }
        return generateListFromMap(groupedHashMap, listDate)
    }

    /**
     * Counts whole minutes from startDate to endDate, cut toward zero, so 90 s gives 1 and -90 s
     * gives -1. It returns 0 when either date is null.
     */
    fun getDifferenceMinutes(startDate: Date?, endDate: Date?): Long {
        if (startDate == null || endDate == null) return 0
        val different = endDate.time - startDate.time
        return TimeUnit.MILLISECONDS.toMinutes(different)
    }

    /**
     * Returns signed milliseconds from startDate to endDate. A null on either side gives 0, which
     * groupDataIntoHashMap treats as inside its 30-minute window.
     */
    fun getDifferenceMillis(startDate: Date?, endDate: Date?): Long {
        if (startDate == null || endDate == null) return 0
        val different = endDate.time - startDate.time
        return TimeUnit.MILLISECONDS.toMillis(different)
    }

    /**
     * Counts whole days, cut toward zero, so 47 hours gives 1 and a null input gives 0.
     */
    fun getDaysFromTwoCalendar(startDate: Date?, endDate: Date?): Long {
        if (startDate == null || endDate == null) return 0
        val different = endDate.time - startDate.time
        return TimeUnit.MILLISECONDS.toDays(different)
    }

    /**
     * Integer division by the milliseconds in NumberConstants.HOUR_NUMBER_OF_DAY hours cuts toward
     * zero, so partial days are dropped.
     */
    fun getDaysDifference(startDate: Date?, endDate: Date?): Long {
        if (startDate == null || endDate == null) return 0
        val startDate1 = startDate.time
        val endDate1 = endDate.time
        val difference = endDate1 - startDate1
        return (difference / (1000 * 60 * 60 * NumberConstants.HOUR_NUMBER_OF_DAY))
    }

    /**
     * Emits, group by group, a DateObject header carrying the group's first createdAt, followed by
     * one ChatModelObject per applicant in that group.
     */
    private fun generateListFromMap(groupedHashMap: Map<String, MutableSet<Applicant>>, listDate: List<String>): List<ListObject> {
        val generateList = ArrayList<ListObject>()
        var i = 0
        for ((_, value) in groupedHashMap) {
            val dateObj = DateObject()
            // Relies on listDate having one entry per map entry in the same order, as
            // groupDataIntoHashMap builds them.
            dateObj.date = listDate[i]
            generateList.add(dateObj)
            for (messageObj in value) {
                val item = ChatModelObject()
                item.chatModel = messageObj
                generateList.add(item)
            }
            i++
        }
        return generateList
    }

    /**
     * Reads the timestamp in the default zone, shifts it from GMT to timeZone and prints only the
     * time in the default zone. The default zone cancels out, so the output is timeZone's clock
     * time. is12h picks the 12-hour or 24-hour resource.
     */
    fun convertFormatYYYYMMddHHmmssZWithTimeZone(
            context: Context?,
            dateString: String,
            is12h: Boolean,
            timeZone: String
    ): String {
        val date = dateString.parse("yyyy-MM-dd'T'HH:mm:ss'Z'", hasDefault = false)
        val covertedDate = convertTimeZone(date, TimeZone.getTimeZone("GMT"), TimeZone.getTimeZone(timeZone))
        return if (is12h) {
            covertedDate.format(context.string(R.string.time_12h_format), hasDefault = false)
        } else {
            covertedDate.format(context.string(R.string.time_24h_format), hasDefault = false)
        }
    }

    /**
     * Same as the method above, but with the device default zone as the target, so a UTC time
     * string is shown as local clock time.
     */
    fun convertFormatTimeWithTimeZone(context: Context?, dateString: String, is12h: Boolean): String {
        val date = dateString.parse("yyyy-MM-dd'T'HH:mm:ss'Z'", hasDefault = false)
        val covertedDate = convertTimeZone(date, TimeZone.getTimeZone("GMT"), TimeZone.getDefault())
        return if (is12h) {
            covertedDate.format(context.string(R.string.time_12h_format), hasDefault = false)
        } else {
            covertedDate.format(context.string(R.string.time_24h_format), hasDefault = false)
        }
    }

    /**
     * Unlike the shifting variants, this parses as GMT and lets the formatter show the instant in
     * timezone. The default empty timezone resolves to GMT, so the UTC time is shown unchanged.
     */
    fun convertFormatTime(context: Context?, dateString: String, is12h: Boolean, timezone: String = ""): String {
        val date = dateString.parse(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                hasDefault = true,
                timeZone = TimeZone.getTimeZone("GMT")
        )

        return if (is12h) {
            date.format(
                    context.string(R.string.time_12h_format),
                    hasDefault = true,
                    timeZone = TimeZone.getTimeZone(timezone)
            )
        } else {
            date.format(
                    context.string(R.string.time_24h_format),
                    hasDefault = true,
                    timeZone = TimeZone.getTimeZone(timezone)
            )
        }
    }

    /**
     * Resolves the zone once and formats the GMT-parsed instant in it, and an unknown id falls
     * back to GMT.
     */
    fun convertFormatTimeWithTimeZone(context: Context?, dateString: String, is12h: Boolean, timeZone: String): String {
        val tz = TimeZone.getTimeZone(timeZone)
        val date = dateString.parse(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                hasDefault = true,
                timeZone = TimeZone.getTimeZone("GMT")
        )

        return if (is12h) {
            date.format(context.string(R.string.time_12h_format), hasDefault = true, timeZone = tz)
        } else {
            date.format(context.string(R.string.time_24h_format), hasDefault = true, timeZone = tz)
        }
    }

    /**
     * Follows the same steps as convertFormatYYYYMMddHHmmssZWithTimeZone.
     */
    fun convertFormatTimeHHmmssZWithTimeZone(context: Context?, dateString: String, is12h: Boolean, timeZone: String): String {
        val date = dateString.parse("yyyy-MM-dd'T'HH:mm:ss'Z'", hasDefault = false)
        val covertedDate = convertTimeZone(date, TimeZone.getTimeZone("GMT"), TimeZone.getTimeZone(timeZone))
        return if (is12h) {
            covertedDate.format(context.string(R.string.time_12h_format), hasDefault = false)
        } else {
            covertedDate.format(context.string(R.string.time_24h_format), hasDefault = false)
        }
    }

    /**
     * Parses in the default zone. Only when both the date and the context are non-null does it
     * pass them, with textView, language, a "dddd, MMMM DD" pattern and timeAt, to
     * Moment.getFormatDate. The return value is always an empty string.
     */
    fun convertFormatDateInterview(context: Context?, textView: TextView?, dateString: String, language: String, timeAt: String): String {
        val serverDate = dateString.parse(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                hasDefault = false,
                timeZone = null
        )
        if (serverDate != null && context != null) {
            Moment.getFormatDate(
                    context,
                    textView,
                    serverDate,
                    language,
                    "dddd, MMMM DD",
                    timeAt
            )
        }
        return ""
    }

    /**
     * Compares era, year and day of year, so two times on the same calendar date in the calendars'
     * zone match whatever the hour.
     */
    private fun isSameDay(cal1: Calendar?, cal2: Calendar?): Boolean {
        return cal1 != null && cal2 != null &&
                cal1[Calendar.ERA] == cal2[Calendar.ERA] &&
                cal1[Calendar.YEAR] == cal2[Calendar.YEAR] &&
                cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
    }

    /**
     * Both Dates are read through Calendar.getInstance, so the default zone decides where a day
     * starts. A null on either side gives false.
     */
    fun Date?.isSameDay(date2: Date?): Boolean {
        if (this == null || date2 == null) return false
        val instance1 = Calendar.getInstance()
        instance1.time = this
        val instance2 = Calendar.getInstance()
        instance2.time = date2
        return isSameDay(instance1, instance2)
    }

    fun Date?.isToday(): Boolean {
        return this.isSameDay(Calendar.getInstance().time)
    }

    /**
     * Returns the start of the current month in the default zone: the day is set to the calendar's
     * minimum (1) and the time to 00:00:00.000.
     */
    fun getFirstDateOfMonth(): Date {
        val calendar = getCalendarForNow()
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        setTimeToBeginningOfDay(calendar)
        return calendar.time
    }

    /**
     * Returns the end of the current month: the month's actual last day (28 to 31) at
     * 23:59:59.999.
     */
    fun getLastDateOfMonth(): Date {
        val calendar = getCalendarForNow()
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        setTimeToEndOfDay(calendar)
        return calendar.time
    }

    private fun getCalendarForNow(): Calendar {
        val calendar = GregorianCalendar.getInstance()
        calendar.time = Date()
        return calendar
    }

    /**
     * This method and setTimeToEndOfDay change the passed calendar in place and keep its date and
     * zone.
     */
    fun setTimeToBeginningOfDay(calendar: Calendar) {
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
    }

    fun setTimeToEndOfDay(calendar: Calendar) {
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
    }

    /**
     * Takes the gap in whole minutes from currentDate to dateCompare, cut toward zero, and a gap
     * of 0 or less counts as past. A dateCompare up to 59.999 s ahead still returns true (30000 /
     * 1000 / 60 = 0). A null dateCompare counts as time 0, which is past, while a null currentDate
     * gives false.
     */
    fun isPastDateCompareNoTimeZone(currentDate: Date?, dateCompare: Date?): Boolean {
        return if (currentDate == null) return false
        else ((dateCompare?.time ?: 0) - currentDate.time) / 1000 / 60 <= 0
    }

    /**
     * Compares [date] with the current time converted to [timezone].
     */
    fun isPastDateCompare(date: Date?, timezone: String = ""): Boolean {
        // Now is moved into timezone's wall time by convertDateToDateTimeZone, so it can be
        // compared with a date held the same way. The same cut-down minute rule as
        // isPastDateCompareNoTimeZone applies, and a failed conversion gives false.
        if (date == null) return false
        val currentDate = Calendar.getInstance().time
        val currentConvertDate = convertDateToDateTimeZone(currentDate, timezone)
        return (date.time - (currentConvertDate?.time ?: return false)) / 1000 / 60 <= 0
    }

    /**
     * Returns signed seconds from date2 to date1, cut toward zero. A null input returns -1, the
     * same value as date1 one second before date2.
     */
    fun compareTwoDate(date1: Date?, date2: Date?): Long {
        if (date1 == null || date2 == null) return -1
        val cal1 = Calendar.getInstance()
        cal1.time = date1
        val cal2 = Calendar.getInstance()
        cal2.time = date2
        return (cal1.timeInMillis - cal2.timeInMillis) / 1000
    }

    /**
     * Both calendars are set to local midnight first, so the result is a multiple of 86400 seconds
     * except across a daylight-saving change.
     */
    fun compareTwoDateOnly(date1: Date?, date2: Date?): Long {
        if (date1 == null || date2 == null) return -1
        val cal1 = Calendar.getInstance()
        cal1.time = date1
        val cal2 = Calendar.getInstance()
        cal2.time = date2

        // Only compare date (reset hour)
        cal1[Calendar.HOUR_OF_DAY] = 0
        cal1[Calendar.MINUTE] = 0
        cal1[Calendar.SECOND] = 0
        cal1[Calendar.MILLISECOND] = 0

        cal2[Calendar.HOUR_OF_DAY] = 0
        cal2[Calendar.MINUTE] = 0
        cal2[Calendar.SECOND] = 0
        cal2[Calendar.MILLISECOND] = 0

        return (cal1.timeInMillis - cal2.timeInMillis) / 1000
    }

    /**
     * Changes both Calendar arguments in place. With resetDate, setting DAY_OF_MONTH to 0 makes
     * the lenient Calendar roll back to the last day of the previous month. Two dates in the same
     * month then compare as 0; for example, 15 March and 3 March 2024 both become 29 February.
     */
    fun compareTwoDate(cal1: Calendar, cal2: Calendar, resetDate: Boolean = false): Long {
        cal1[Calendar.HOUR_OF_DAY] = 0
        cal1[Calendar.MINUTE] = 0
        cal1[Calendar.SECOND] = 0
        cal1[Calendar.MILLISECOND] = 0
        cal2[Calendar.HOUR_OF_DAY] = 0
        cal2[Calendar.MINUTE] = 0
        cal2[Calendar.SECOND] = 0
        cal2[Calendar.MILLISECOND] = 0
        if (resetDate) {
            cal1[Calendar.DAY_OF_MONTH] = 0
        }
        if (resetDate) {
            cal2[Calendar.DAY_OF_MONTH] = 0
        }
        return (cal1.timeInMillis - cal2.timeInMillis) / 1000
    }

    /**
     * Turns "14:05" into "02:05pm" by parsing HH:mm in Locale.US, printing hh:mma and lowercasing.
     * Unparseable input is returned as it is, and null becomes empty.
     */
    fun String?.convert24hTo12h(): String {
        val time = this ?: ""
        try {
            val dateObj = time.parse("HH:mm", hasDefault = false)
            if (dateObj != null) {
                return dateObj.format("hh:mma", hasDefault = false).lowercase()
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return this ?: ""
    }

    /**
     * Prints HH:mm in the default zone, and null gives an empty string.
     */
    fun Date?.convertTo24h(): String {
        if (this != null) {
            try {
                return this.format("HH:mm", hasDefault = false).uppercase()
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return ""
    }

    /**
     * Gives the same cut-down whole-minute gap as getDifferenceMinutes, and the validity checks
     * below compare it against their thresholds.
     */
    fun getMinuteTwoDate(startDate: Date?, endDate: Date?): Long {
        if (startDate == null || endDate == null) return 0
        val different = endDate.time - startDate.time
        return TimeUnit.MILLISECONDS.toMinutes(different)
    }

    /**
     * A null receiver yields a Calendar set to the current time instead of null.
     */
    fun Date?.dateToCalendar(): Calendar {
        val cal = Calendar.getInstance()
        if (this != null) {
            cal.time = this
        }
        return cal
    }

    /**
     * Invalid or missing input falls back to today's date, formatted with
     * R.string.short_date_format.
     */
    fun convertStringToStringForm(context: Context?, dateString: String?): String {
        val date = (dateString ?: "").parse("yyyy-MM-dd", hasDefault = false)
        return (date ?: Date()).format(context.string(R.string.short_date_format), hasDefault = false)
    }

    /**
     * Invalid or missing input falls back to today, formatted with R.string.date_format.
     */
    fun convertStringToStringMMddyyyy(context: Context?, dateString: String?): String {
        val date = (dateString ?: "").parse("yyyy-MM-dd", hasDefault = false)
        return (date ?: Date()).format(context.string(R.string.date_format), hasDefault = false)
    }

    /**
     * Shifts the instant by the offset difference between the two zones, so a Date that read
     * fromTimeZone's clock now reads toTimeZone's. Both offsets are taken at the original instant.
     * Example: 12:00 UTC from GMT (offset 0) to America/New_York in January (-18,000,000 ms) gives
     * 07:00 UTC. Null input gives null.
     */
    fun convertTimeZone(date: Date?, fromTimeZone: TimeZone = TimeZone.getTimeZone("GMT"), toTimeZone: TimeZone): Date? {
        if (date == null) return null
        val fromTZDst = getTimeZoneUTCAndDSTOffset(date, fromTimeZone)
        val toTZDst = getTimeZoneUTCAndDSTOffset(date, toTimeZone)
        return Date(date.time + (toTZDst - fromTZDst))
    }

    /**
     * extract time zone and DST offset and sum
     */
    private fun getTimeZoneUTCAndDSTOffset(date: Date?, timeZone: TimeZone): Long {
        // Sums rawOffset and dstSavings when the zone is in daylight time at date. For
        // America/New_York in July that is -18,000,000 + 3,600,000 = -14,400,000 ms.
        var timeZoneDSTOffset: Long = 0
        if (date != null) {
            if (timeZone.inDaylightTime(date)) {
                timeZoneDSTOffset = timeZone.dstSavings.toLong()
            }
            return timeZone.rawOffset + timeZoneDSTOffset
        }
        return 0
    }

    /**
     * Delegates to convertDateToStringNoTimezone.
     */
    fun convertStringToDateChooseTimeNoTimeZone(dateString: String?, timezone: String): Date? {
        return convertDateToStringNoTimezone(dateString, timezone)
    }

    /**
     * Keeps only the date of timezone's wall time, since the default-zone parse and format cancel
     * out.
     */
    fun convertDateToStringChooseTime(dateString: String, timezone: String): String {
        val date = dateString.parse(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                hasDefault = false
        )
        return convertTimeZone(
                date,
                TimeZone.getTimeZone("GMT"),
                TimeZone.getTimeZone(timezone)
        ).format("yyyy-MM-dd", hasDefault = false)
    }

    /**
     * Gets the zone's short display name in Locale.US. API 24 and later pass observesDaylightTime
     * as the daylight flag, and older levels pass useDaylightTime. An unknown id resolves to GMT.
     */
    fun getTimeZoneName(timezoneStr: String, plusAz: Boolean = true, hasRoundBrackets: Boolean = false): String {
        val timeZone = TimeZone.getTimeZone(timezoneStr)
        var timeZoneName =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) timeZone.getDisplayName(
                        timeZone.observesDaylightTime(),
                        TimeZone.SHORT,
                        Locale.US
                ) ?: ""
                else timeZone.getDisplayName(timeZone.useDaylightTime(), TimeZone.SHORT, Locale.US) ?: ""
        // A plain abbreviation is used directly unless the id is US/East-Indiana in any letter
        // case. Offset-style names containing + or -, and that id, are looked up with
        // TimeZoneUtils.getTimeZoneName instead. Only an exact "MST" gets the " (AZ)" suffix, and
        // only when plusAz is set, while hasRoundBrackets wraps either result in parentheses.
        if (timeZoneName.contains("+").not() && timeZoneName.contains("-").not() && !timezoneStr.equals("US/East-Indiana", true)) {
            if (timeZoneName == "MST" && plusAz) timeZoneName = "$timeZoneName (AZ)"
            if (hasRoundBrackets) {
                return "($timeZoneName)"
            }
            return timeZoneName
        }
        val timeZoneNameFromDb = TimeZoneUtils.getTimeZoneName(timezoneStr)
        return if (hasRoundBrackets) {
            "($timeZoneNameFromDb)"
        } else timeZoneNameFromDb
    }

    /**
     * Joins the day-of-week text and the datetime_format text for the same date, with R.string.at
     * applied through formatString, in Locale.US and the default zone.
     */
    fun convertDateToEEEEMMd(context: Context?, date: Date?): String {
        return "${date.format(context.string(R.string.day_of_week), hasDefault = false)}, ${date.format(
                context.string(R.string.datetime_format).formatString(context?.getString(R.string.at)),
                hasDefault = false
        )}"
    }

    fun convertDateToYYYYMMDDHHMMSS(date: Date?): String {
        return date.format("yyyy-MM-dd HH:mm:ss", hasDefault = false)
    }

    /**
     * True only when date is at least one whole minute after now shifted from the default zone
     * into timezone. A date 59 s ahead is cut down to 0 minutes and fails.
     */
    fun validDate03MinutesTimeZone(date: Date?, timezone: String): Boolean {
        val now = Calendar.getInstance().time
        val utcTime = convertTimeZone(now, TimeZone.getDefault(), TimeZone.getTimeZone(timezone))
        return getMinuteTwoDate(utcTime, date) > 0
    }

    /**
     * With holdTime true, a local 12-hour string is read in the default zone; otherwise the UTC
     * string is shifted into timezone. Either result is then compared with now in timezone's wall
     * time. The check is true only for a gap of 16 whole minutes or more, because 15 min 59 s is
     * cut down to 15, which is not > 15.
     */
    fun validDateCampaignTimeZone(context: Context?, dateStr: String?, timezone: String, holdTime: Boolean): Boolean {
        val currentDate = when (holdTime) {
            true -> (dateStr ?: "").parse("yyyy-MM-dd hh:mm aa", hasDefault = false)
            else -> convertDateToStringNoTimezone(dateStr ?: "", timezone)
        }
        return getMinuteTwoDate(getDateWithServerTimeStamp(timezone), currentDate) > 15
    }

    /**
     * Formats now as timezone's wall time and parses it back in the default zone and device
     * locale. This gives a Date, exact to the second, whose local reading is timezone's clock.
     */
    fun getDateWithServerTimeStamp(timezone: String): Date? {
        val strDate = Date().format("yyyy-MM-dd'T'HH:mm:ss'Z'", hasDefault = false, timeZone = TimeZone.getTimeZone(timezone))
        return strDate.parse("yyyy-MM-dd'T'HH:mm:ss'Z'")
    }


    /**
     * Returns the date part of the UTC timestamp in timezone's wall time, or an empty string if it
     * does not parse.
     */
    fun convertStringDateToDateStringFormat(dateString: String, timezone: String): String {
        return "${convertStringToDateChooseTimeNoTimeZone(dateString, timezone).format(
                "yyyy-MM-dd",
                hasDefault = false
        )}"
    }

    /**
     * Returns null instead of throwing for a bad pattern or a field the value lacks.
     */
    fun convertLocalDateToString(date: LocalDate, pattern: String = "yyyy-MM-dd"): String? {
        return try {
            date.format(DateTimeFormatter.ofPattern(pattern))
        } catch (e: Exception) {
            null
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun convertLocalDateTimeToString(date: LocalDateTime, pattern: String): String? {
        return try {
            date.format(DateTimeFormatter.ofPattern(pattern))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * y is rewritten to u because STRICT resolving with year-of-era (y) needs an era field, while
     * proleptic year (u) lets "yyyy-MM-dd" parse strictly. STRICT also rejects impossible dates,
     * so "2023-02-29" gives null. Any year below limitYear is dropped as well.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun convertStringToLocalDate(value: String, pattern: String = "yyyy-MM-dd", limitYear: Int = AppConstants.START_YEAR): LocalDate? {
        return try {
            LocalDate.parse(value, DateTimeFormatter.ofPattern(pattern.replace("y", "u").replace("Y", "U"), Locale.US)
                    .withResolverStyle(ResolverStyle.STRICT)).takeIf {
                it.year >= limitYear
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Uses the same strict y-to-u parsing as convertStringToLocalDate, with
     * AppConstants.START_YEAR as a fixed lower year.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun convertStringToLocalDateTime(value: String, pattern: String): LocalDateTime? {
        return try {
            LocalDateTime.parse(
                    value, DateTimeFormatter.ofPattern(pattern.replace("y", "u").replace("Y", "U"), Locale.US)
                    .withResolverStyle(ResolverStyle.STRICT)
            ).takeIf {
                it.year >= AppConstants.START_YEAR
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Uses SimpleDateFormat in the given locale (Locale.US by default) and the default zone, and
     * returns null for a bad pattern.
     */
    fun convertDateToString(date: Date, pattern: String = "yyyy-MM-dd", default: Locale = Locale.US): String? {
        return try {
            SimpleDateFormat(pattern, default).format(date)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * month is zero-based as in Calendar, and the java.time branch adds 1. So month 0 with day 15
     * formats as January 15 on either path.
     */
    fun convertDateToString(year: Int, month: Int, day: Int, pattern: String) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val date = LocalDate.of(year, month + 1, day)
        convertLocalDateToString(date, pattern = pattern)
    } else {
        val date = GregorianCalendar(year, month, day).time
        convertDateToString(date, pattern = pattern)
    }

    /**
     * Lenient SimpleDateFormat in Locale.US and the default zone, so out-of-range fields roll
     * over. The year check then drops anything before AppConstants.START_YEAR.
     */
    fun convertStringToDate(value: String, pattern: String = "MM/dd/yyyy"): Date? {
        return try {
            val date = SimpleDateFormat(pattern, Locale.US).parse(value) ?: return null

            date.takeIf {
                val cal = Calendar.getInstance()
                cal.time = it
                cal[Calendar.YEAR] >= AppConstants.START_YEAR
            }
        } catch (e: Exception) {
            null
        }
    }

    fun convertDateStringToDateStringWithOtherPattern(dateString: String, oldPattern: String = "yyyy-MM-dd",
                                                      newPattern: String = "MM/dd/yyyy"): String? {
        // Input that already parses with newPattern is returned unchanged, so "03/15/2024" with
        // the defaults stays as it is. Anything else is parsed with oldPattern and rewritten, and
        // null means the input matched neither pattern.
        if (isValid(dateString, newPattern)) return dateString

        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            convertStringToDate(dateString, oldPattern)?.let { convertDateToString(it, pattern = newPattern) }
        } else {
            // Patterns with time fields go through LocalDateTime, because a LocalDate cannot carry
            // or format hours, minutes or seconds.
            when (containsTimeFormat(oldPattern)) {
                true -> {
                    convertStringToLocalDateTime(dateString, oldPattern)
                            ?.let { convertLocalDateTimeToString(it, pattern = newPattern) }
                }
                else -> {
                    convertStringToLocalDate(dateString, oldPattern)?.let { convertLocalDateToString(it, pattern = newPattern) }
                }
            }
        }
    }

    fun isValid(value: String, pattern: String, limitYear: Int = AppConstants.START_YEAR): Boolean {
        // Below API 26, the lenient SimpleDateFormat path accepts inputs that the strict java.time
        // path rejects, such as 30 February.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            convertStringToLocalDate(value, pattern, limitYear) != null
        } else {
            convertStringToDate(value, pattern) != null
        }
    }

    /**
     * Looks only for H, m or s. "yyyy-MM-dd HH:mm" gives true, "yyyy-MM-dd" gives false because M
     * is upper case, and a pattern holding only h and a also gives false.
     */
    fun containsTimeFormat(pattern: String): Boolean {
        val regex = Regex("[Hms]")
        return pattern.contains(regex)
    }

    fun convertDateStringToSimpleDate(dateString: String, pattern: String): SimpleDate? {
        // SimpleDate takes a zero-based month here, so the java.time month is reduced by 1. The
        // older path builds the value through SimpleDate.fromCalendar.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val date = convertStringToLocalDate(dateString, pattern)
            date?.let { SimpleDate(it.year, date.monthValue - 1, date.dayOfMonth) }
        } else {
            val calendar = GregorianCalendar()
            convertStringToDate(dateString, pattern)?.let { date ->
                calendar.time = date
                SimpleDate.fromCalendar(calendar)
            }
        }
    }

    fun convertSimpleDayToDateString(simpleDate: SimpleDate, pattern: String): String? {
        // calendar.set changes only year, month and day and keeps the current time of day. The
        // LocalDate is taken in the calendar's own zone, so it is the day that was set.
        val calendar = Calendar.getInstance()
        calendar.set(simpleDate.year, simpleDate.month, simpleDate.day)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val date = LocalDateTime.ofInstant(calendar.toInstant(), calendar.timeZone.toZoneId()).toLocalDate()
            convertLocalDateToString(date, pattern = pattern)

        } else {
            convertDateToString(calendar.time, pattern = pattern)
        }
    }

    fun reformatDateTimeInterview(
            context: Context?, preferences: AppPreferences?, formattedScheduledAt: String?
    ): String? {
        val lang = LanguageUtil.getLanguage(preferences)
        // A null input returns null at once. Only text of exactly seven space-separated tokens is
        // rebuilt, such as "Tuesday, March 5 at 01:30 PM EST". The last token is kept as the zone,
        // the rest goes through convertDateStringMultiLanguage in the user's language, and the
        // zone is appended again. Any other shape, or an empty result, returns the input.
        val datetimeList: MutableList<String> = formattedScheduledAt?.split(" ")?.toMutableList() ?: return formattedScheduledAt
        val datetimeLength = datetimeList.size
        if (datetimeLength == 7) {
            val zone = datetimeList.removeAt(datetimeLength - 1)
            val dateTime = datetimeList.joinToString(" ").takeIf { it.isNotEmpty() } ?: return formattedScheduledAt
            return convertDateStringMultiLanguage(context, dateTime, lang)?.takeIf { it.isNotEmpty() }
                    ?.plus(" $zone") ?: formattedScheduledAt
        }
        return formattedScheduledAt
    }

    /**
     * Rebuilds the text from itvDetail.scheduledAt shown in the user's tzStr. With seven tokens,
     * the name from getTimeZoneName replaces the last token. With eight, it replaces the
     * second-to-last and the last token is kept after it. An empty zone name reuses the original
     * token, and other token counts return formatedScheduledAt unchanged.
     */
    fun reformatDateTimeInterview(context: Context?, preferences: AppPreferences?, itvDetail: InterviewDetail? = null): String? {
        var formatedScheduledAt = itvDetail?.formatedScheduledAt
        val tz: String = preferences?.currentUser?.user?.tzStr ?: ""
        val datetimeList: MutableList<String> = formatedScheduledAt?.split(" ")?.toMutableList() ?: return formatedScheduledAt
        val timeZone = getTimeZoneName(tz)
        val datetimeLength = datetimeList.size
        val scheduledAt = DateParser.convertInterviewDateTimeZone(context, itvDetail?.scheduledAt ?: "", tz)
        if (datetimeLength == 7) {
            formatedScheduledAt = scheduledAt + " " + (if (timeZone.isEmpty()) datetimeList[datetimeLength - 1] else timeZone)
        } else if (datetimeLength == 8) {
            formatedScheduledAt =
                    scheduledAt + " " + (if (timeZone.isEmpty()) datetimeList[datetimeLength - 2] else timeZone) +
                            " " + datetimeList[datetimeLength - 1]
        }
        return formatedScheduledAt
    }

    /**
     * Expects "weekday, month day at hh:mm AM" text without a year and inserts the current year.
     * So "Tuesday, March 5 at 01:30 PM" is parsed as "Tuesday, March 5, <this year> 01:30 PM" in
     * Locale.US and tzStr. Parsing and formatting share the zone, so the clock time is kept. The
     * output uses the device locale and shows AM/PM only for "en". Text without " at ", or that
     * fails to parse, is returned unchanged.
     */
    fun convertDateStringMultiLanguage(context: Context?, time: String?, currentLang: String, tzStr: String = ""): String? {
        return time?.let {
            val calendar = Calendar.getInstance()
            val year = calendar[Calendar.YEAR]
            val timeZone = TimeZone.getTimeZone(tzStr)
            val pair = it.split(" at ")

            if (pair.size > 1) {
                val date = "${pair[0]}, $year ${pair[1]}".parse("EEEE, MMMM d, yyyy hh:mm aa", hasDefault = false, timeZone = timeZone)
                date?.let { dateVal ->
                    val hmm = if (currentLang.equals("en", true)) "hh:mm aa" else "hh:mm"
                    return dateVal.format(
                            "EEEE, MMMM d '" + ActivityUtil.getString(context, R.string.at) + "' " + hmm,
                            hasDefault = true,
                            timeZone = timeZone
                    )
                }
            }

            return time
        }
    }

    /**
     * Adds timeZoneOffset whole hours and writes the result back with the same pattern, so
     * "2024-01-10 22:00" with +3 gives "2024-01-11 01:00". It returns null when the input does not
     * parse.
     */
    fun getDateStringWithTimeZoneOffset(dateString: String, pattern: String, timeZoneOffset: Int): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (convertStringToLocalDateTime(dateString, pattern)?.plusHours(timeZoneOffset.toLong()))?.let {
                convertLocalDateTimeToString(it, pattern = pattern)
            }
        } else {
            convertStringToDate(dateString, pattern)?.let { date ->
                convertDateToString(Date(date.time + TimeUnit.HOURS.toMillis(timeZoneOffset.toLong())), pattern = pattern)
            }
        }
    }

    /**
     * Applies the same hour shift but returns the Date. On API 26+ DateTimeExtension.toDate
     * converts the shifted LocalDateTime.
     */
    fun getDateWithTimeZoneOffset(dateString: String, pattern: String, timeZoneOffset: Int): Date? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (convertStringToLocalDateTime(dateString, pattern)?.plusHours(timeZoneOffset.toLong()))?.let {
                DateTimeExtension.toDate(it)
            }
        } else {
            convertStringToDate(dateString, pattern)?.let { date -> Date(date.time + TimeUnit.HOURS.toMillis(timeZoneOffset.toLong())) }
        }
    }

    /**
     * Returns a negative, zero or positive value as the first date is before, equal to or after
     * the second. It returns null if either string fails to parse.
     */
    fun compareToDateTimeString(firstDateString: String, secondDateString: String, pattern: String): Int? {
        val firstDate = convertStringToDate(firstDateString, pattern)
        val secondDate = convertStringToDate(secondDateString, pattern) ?: return null
        return firstDate?.compareTo(secondDate)
    }

    fun convertPatternToFormatString(
        dateString: String,
        format: String = "",
        timezone: String = "",
        pattern: String = PatternDateTime.Pattern.YYYYMMddTHHmmssSSSZ.value
    ): String {
        // Parses with pattern as GMT and formats in timezone, or in TimeZoneUtils.defaultTimezone
        // when timezone is empty, both with the device locale.
        return dateString.parse(
            pattern = pattern,
            hasDefault = true,
            timeZone = TimeZone.getTimeZone("GMT")
        ).format(
            format,
            hasDefault = true,
            timeZone = TimeZone.getTimeZone(timezone.ifEmpty { TimeZoneUtils.defaultTimezone })
        )
    }

    /**
     * @param tzStr time zone id, for example "US/Mountain"
     * @param format date format pattern, for example "yyyy/MM/dd, hh:mm a"
     * @return the current time in [tzStr] formatted with [format]
     */
    fun getCurrentTimeInTimeZone(tzStr: String?, format: String): String {
        // Uses the device locale, and only the zone comes from tzStr.
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        val currentTimeZone = TimeZone.getTimeZone(tzStr)
        formatter.timeZone = currentTimeZone
        return formatter.format(Date())
    }

    /**
     * Formats a campaign date range as "start - end" with [patternConstants],
     * or a single date when both fall on the same day.
     */
    fun getDateFormatted(startDt: String?, endDt: String?, timezone: String = "", patternConstants: String): String {
        // Both bounds are shifted from GMT into timezone first, and an unparseable bound becomes
        // the current time. When toCalendarDay gives equal values, one formatted date is returned.
        // Otherwise the result is the start and end joined by " - ".
        var dateRange = ""
        val startDate =
                getCurrentDateByTimeZone(startDt ?: "", timezone)
        val endDate =
                getCurrentDateByTimeZone(endDt ?: "", timezone)
        val calenderFrom =
                DateTimeExtension.toCalendarDay(startDate)
        val calenderTo =
                DateTimeExtension.toCalendarDay(endDate)
        if (calenderFrom == calenderTo) {
            return DateParser.convertDateToString(startDate, patternConstants) ?: ""
        }
        if (calenderFrom?.year == calenderTo?.year) {
            val dateStart: String = DateParser.convertDateToString(startDate, patternConstants) ?: ""
            val monthStart = calenderFrom?.month
            val monthEnd = calenderTo?.month
            val dateEnd: String = if (monthStart == monthEnd) {
                DateParser.convertDateToString(endDate, patternConstants) ?: ""
            } else {
                DateParser.convertDateToString(endDate, patternConstants) ?: ""
            }
            dateRange = "$dateStart - $dateEnd"
        } else {
            // In this branch, a failed format of the start leaves the result empty.
            DateParser.convertDateToString(startDate, patternConstants)?.let { dateStart ->
                dateRange = "$dateStart - ${DateParser.convertDateToString(endDate, patternConstants)}"
            }
        }
        return dateRange
    }

    /**
     * Parses seconds-precision text in the default zone and shifts it from GMT to tzStr. It falls
     * back to now when parsing fails, so callers never see null.
     */
    private fun getCurrentDateByTimeZone(dateStr: String, tzStr: String = "", format: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"): Date {
        return convertTimeZone(
                convertStringToDate(dateStr, format),
                TimeZone.getTimeZone("GMT"),
                TimeZone.getTimeZone(tzStr)
        ) ?: Date()
    }

    /**
     * Both sides end up in tzStr wall time: now is shifted from the default zone, and fromDt from
     * GMT. Any earlier time, or a gap under one whole minute, counts as past.
     */
    fun isPastTime(fromDt: String?, tzStr: String?): Boolean {
        val currentDate = convertTimeZone(
                Date(), TimeZone.getDefault(),
                TimeZone.getTimeZone(tzStr)
        )
        return DateParser.isPastDateCompareNoTimeZone(
                currentDate, getCurrentDateByTimeZone(fromDt ?: "", tzStr ?: "")
        )
    }

    // Call forms of the extensions above that callers use with the receiver as first argument.

    @JvmName("formatOf")
    fun format(date: Date?, pattern: String, hasDefault: Boolean = true, timeZone: TimeZone? = null): String =
        date.format(pattern, hasDefault, timeZone)

    /**
     * The JvmName annotations give these wrappers JVM names distinct from the extension functions.
     * Those compile with the receiver as the first parameter and would otherwise have the same JVM
     * signature.
     */
    @JvmName("parseOf")
    fun parse(text: String?, pattern: String, hasDefault: Boolean = true, timeZone: TimeZone? = null): Date? =
        text.parse(pattern, hasDefault, timeZone)

    @JvmName("isTodayOf")
    fun isToday(date: Date?): Boolean = date.isToday()

    @JvmName("isSameDayOf")
    fun isSameDay(date1: Date?, date2: Date?): Boolean = date1.isSameDay(date2)

    @JvmName("dateToCalendarOf")
    fun dateToCalendar(date: Date?): Calendar = date.dateToCalendar()

    @JvmName("timeBetWeenTwoTimeOf")
    fun timeBetWeenTwoTime(date: Date?, startDate: Date?, endDate: Date?, ableEqual: Boolean = false): Boolean =
        date.timeBetWeenTwoTime(startDate, endDate, ableEqual)

    @JvmName("convert24hTo12hOf")
    fun convert24hTo12h(time: String?): String = time.convert24hTo12h()

    @JvmName("convertTo24hOf")
    fun convertTo24h(date: Date?): String = date.convertTo24h()
}

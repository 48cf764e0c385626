/*
 * Turns time zone IDs into UTC offsets, display names and abbreviations, using the platform
 * TimeZone classes and two JSON assets read through MyApplication.context. getTimeZoneName reads
 * timezones.json as an array of single-key objects mapping an ID to a name. getTimeZoneMoment,
 * loadTimeZoneFromAsset and the lookups built on them read timezones_moment.json. Nothing is
 * cached, so each call opens and parses its asset again. In the asset-based methods, read and
 * parse errors are logged through DebugLog and come back as null, empty lists or the unchanged ID
 * rather than being thrown.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.JsonUtil.toObject
import ai.paradox.olivia.model.scheduling.TimeZone as SchedulingTimeZone

import android.os.Build
import android.text.TextUtils

import java.io.IOException
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.json.JSONArray

object TimeZoneUtils {

    /**
     * Formats the offset of the current instant in the given zone, so the result moves with
     * daylight saving. A null ID becomes an empty string, and TimeZone.getTimeZone maps any
     * unknown ID to GMT, so the GMT offset comes back rather than an error; an empty string is
     * returned only if formatting throws.
     */
    fun getTimezoneOffset(tzStr: String?): String {
        val tz = TimeZone.getTimeZone(tzStr ?: "")
        val calendar = Calendar.getInstance(tz, Locale.getDefault())
        val sdf = SimpleDateFormat("ZZZZZ")
        sdf.timeZone = tz
        try {
            return sdf.format(calendar.time)
        } catch (e: Throwable) {
            DebugLog.d("Error", e.message ?: "")
        }
        return ""
    }

    /**
     * The explicit JVM name keeps this getter from clashing with getDefaultTimezone() below, which
     * has the same signature on the JVM.
     */
    @get:JvmName("defaultTimezoneValue")
    val defaultTimezone: String get() = getDefaultTimezone()

    @get:JvmName("timeZoneMomentValue")
    val timeZoneMoment: MutableList<CommonObject> get() = getTimeZoneMoment()

    fun getDefaultTimezone(): String {
        val timezone = TimeZone.getDefault()
        return timezone.id
    }

    /**
     * Starts from the canonical ID, which is "GMT" for an unrecognised input, and replaces it with
     * the asset's name on the first case-insensitive key match; with no match or no asset, the ID
     * itself goes on to the shortening step.
     */
    fun getTimeZoneName(timezone: String): String {
         val tz = TimeZone.getTimeZone(timezone)
         var name = tz.id
        val loadTimeZones = loadJSONTimeZoneFromAsset()
        try {
            val jsonArray = JSONArray(loadTimeZones)
            for (i in 0 until jsonArray.length()) {
                val infoObject = jsonArray.getJSONObject(i)
                // Only the first key of each object is compared, so each array element is expected
                // to hold a single ID-to-name pair.
                val key = infoObject.keys().next()
                val value = infoObject.getString(key)
                if (name.equals(key,true)) {
                    name = value
                    break
                }
            }

        } catch (e: Throwable) {
            DebugLog.d("Error", e.message ?: "")
        }
        // Multi-word names are shortened to their initials
        if (name.split(" ").size>1){
            // For example, "Pacific Standard Time" becomes "PST", while a single-word name or an
            // ID such as "Asia/Tokyo" is returned unchanged.
            name = name.split(" ").map { it[0] }.joinToString("")
        }
        return name
    }

    /**
     * Daylight status is taken at the current moment. From API 24 the ICU short name is preferred,
     * but an empty name or a GMT-style one such as "GMT+7" falls back to the java.util short name.
     */
    fun getTimeZoneAbbreviation(timeZone: TimeZone): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val shortName =
                android.icu.util.TimeZone.getTimeZone(timeZone.id)
                    .getDisplayName(timeZone.inDaylightTime(Date()), android.icu.util.TimeZone.SHORT)
            if (TextUtils.isEmpty(shortName) || shortName.contains("GMT")) {
                 TimeZone.getTimeZone(timeZone.id).getDisplayName(
                    timeZone.inDaylightTime(Date()),
                    TimeZone.SHORT
                )
            } else shortName
        } else {
            TimeZone.getTimeZone(timeZone.id).getDisplayName(timeZone.inDaylightTime(Date()), TimeZone.SHORT)
        }
    }
    /**
     * Reads the whole asset in one read sized by available(). Returns null when no application
     * context is set or the asset cannot be opened.
     */
    private fun loadJSONTimeZoneFromAsset(): String? {
        var json: String? = null
        try {
            val context = MyApplication.context
            if (context != null) {
                val `is` = context.assets.open("timezones.json")
                val size = `is`.available()
                val buffer = ByteArray(size)
                `is`.read(buffer)
                `is`.close()
                json = String(buffer, StandardCharsets.UTF_8)
            }
        } catch (e: IOException) {
            DebugLog.d("Error", e.message ?: "")
            return null
        }
        return json
    }

    /**
     * Entries without a non-empty "timezone" are skipped, and a missing "tz_str" or "short_format"
     * becomes an empty string. Because the loop sits inside the try, a parse error partway through
     * returns the entries gathered so far.
     */
    fun getTimeZoneMoment(): MutableList<CommonObject> {
        val timeZoneList = mutableListOf<CommonObject>()
        val loadTimeZones = loadJSONTimeZoneMomentFromAsset()
        try {
            val jsonArray = JSONArray(loadTimeZones)
            for (i in 0 until jsonArray.length()) {
                val infoObject = jsonArray.getJSONObject(i)
                val tzid = if (infoObject.has("tz_str")) infoObject.getString("tz_str") else ""
                val timezone = if (infoObject.has("timezone")) infoObject.getString("timezone") else ""
                val short_format = if (infoObject.has("short_format")) infoObject.getString("short_format") else ""
                if (timezone.isNotEmpty()) {
                    timeZoneList.add(CommonObject(tzid, timezone, short_format ))
                }
            }

        } catch (e: Throwable) {
            DebugLog.d("Error", e.message ?: "")
        }
        return timeZoneList
    }

    private fun loadJSONTimeZoneMomentFromAsset(): String? {
        var json: String? = null
        try {
            val context = MyApplication.context
            if (context != null) {
                val `is` = context.assets.open("timezones_moment.json")
                val size = `is`.available()
                val buffer = ByteArray(size)
                `is`.read(buffer)
                `is`.close()
                json = String(buffer, StandardCharsets.UTF_8)
            }
        } catch (e: IOException) {
            DebugLog.d("Error", e.message ?: "")
            return null
        }
        return json
    }

    /**
     * All or nothing: the list is returned only if every array element converts to a
     * SchedulingTimeZone, so one element that fails to convert makes the whole result null.
     */
    fun loadTimeZoneFromAsset(): MutableList<SchedulingTimeZone>? {
        val loadTimeZones = loadJSONTimeZoneMomentFromAsset()
        JsonUtil.convertStringToJsonArray(loadTimeZones)?.let { jsonArray ->
            try {
                val timeZones = jsonArray.mapNotNull { json ->
                    json?.toObject<SchedulingTimeZone>()
                }.toMutableList()
                return if (timeZones.size == jsonArray.size()) {
                    timeZones
                } else null
            } catch (e: Exception) {
                DebugLog.d("error", e.message.toString())
            }
        }
        return null
    }
    /**
     * Case-insensitive substring match against each entry's tzStr, taking the first hit in asset
     * order, so a short query such as "america" returns whichever matching entry comes first.
     */
    fun findTimeZoneFromAsset(tzStr: String?): SchedulingTimeZone? {
        if (tzStr == null) return null
        val timeZones = loadTimeZoneFromAsset() ?: return null
        return timeZones.find { it.tzStr?.contains(tzStr,true) == true }
    }

    /**
     * Exact, case-sensitive match on des; returns null when nothing matches or the asset cannot be
     * read.
     */
    fun getTimeZoneNameFromAsset(timezoneStr: String): String? {
        val timeZoneList = getTimeZoneMoment()
        return timeZoneList.find { it.des == timezoneStr } ?.des1
    }



}

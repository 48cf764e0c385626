/*
 * Turns an employee list response into display rows for a table. Gson fills the fields, and each
 * employee arrives as a raw map from column key to value. getRecords resolves one company time
 * zone up front and shares it across every row. For each map it converts values column by column:
 * the management flag becomes yes or no, the manager list becomes joined names, and status and
 * communication preference become localized labels found by enum index. Latest activity becomes a
 * clock time or a full date, and every other column uses toString.
 */
package ai.paradox.olivia.model.el_management

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Employee
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toDoubleSafe
import ai.paradox.olivia.common.extensions.DateTimeExtension.toFormatString
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.management.Record
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.TimeZoneUtils

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Calendar

class ElData: BaseModel() {
    /**
     * Typed Any? so Gson keeps whatever JSON shape arrives for this key.
     */
    @SerializedName("disable_response_as_themself")
    @Expose
    val disableResponseAsThemself: Any? = null

    /**
     * Each map holds one employee's column values plus an "id" entry; getRecords copies every
     * entry of a map, converted.
     */
    @SerializedName("employees")
    @Expose
    val employees: List<Map<String, Any?>>? = null

    @SerializedName("last_time_import")
    @Expose
    val lastTimeImport: Any? = null

    @SerializedName("recruiter_phone_number")
    @Expose
    val recruiterPhoneNumber: String? = null

    @SerializedName("total_item")
    @Expose
    val totalItem: Long? = null

    /**
     * Returns one Record per employee in list order; a null employees list yields an empty list.
     */
    fun getRecords(context: Context, preferences: AppPreferences?): List<Record> {
        // Fall back to the user's company default time zone when the company one is blank
        val tz = preferences?.run {
            // ifBlank runs only on a non-null tzStr, so a null company zone leaves tz null rather
            // than falling back.
            companySuper?.tzStr?.ifBlank {
                currentUser?.user?.getTimeZoneCompanyDefault(companySuper?.tzStr)
            }
        }
        // Looked up once and shared by all rows; it may be null, which the LATEST_ACTIVITY branch
        // treats as offset 0.
        val timeZone = TimeZoneUtils.findTimeZoneFromAsset(tz)

        val records = arrayListOf<Record>()
        employees.orEmpty().forEach {
            val modifiedRes = hashMapOf<String?, String?>()
            it.forEach { (key, value) ->
                var modifiedValue: String?

                if(key == Employee.PropertyColumnEmployees.MANAGEMENT_POSITION.value){
                    // Any value that isTrue does not accept, null included, shows as "no".
                    modifiedValue = context.string(if(value.isTrue()) R.string.yes else R.string.no)
                } else if (key == Employee.PropertyColumnEmployees.MANAGER.value) {
                    // The manager list may arrive as a JsonElement, as JSON text or as an already
                    // parsed object; the last is serialized again so all three parse into a List.
                    val managers = value?.let { raw ->
                        try {
                            when (raw) {
                                is JsonElement -> Gson().fromJson(raw, List::class.java)
                                is String -> Gson().fromJson(raw, List::class.java)
                                else -> Gson().fromJson(JsonUtil.toJson(raw), List::class.java)
                            }
                        } catch (e: Exception) {
                            DebugLog.d("ERROR", e.message.orEmpty())
                            // A bad manager value leaves this cell null instead of dropping the
                            // row.
                            null
                        }
                    }
                    // Each entry's "name" is joined, e.g. [{name: A}, {name: B}] gives "A, B"; an
                    // entry without a name contributes "null".
                    modifiedValue = managers?.joinToString(", ") { map -> (map as Map<*, *>)["name"].toString() }
                } else if (key == Employee.PropertyColumnEmployees.STATUS.value) {
                    // Maps each status enum index to its string resource; it is rebuilt for every
                    // status cell.
                    val statuses = Employee.StatusEmployeeId.values().associateBy({ it.index }, { it.textResId })
                    // Gson can give numbers as doubles, so 2.0 becomes index 2; a null value falls
                    // back to index 0.
                    val key = value?.toDoubleSafe()?.toInt() ?: 0
                    modifiedValue = context.string(statuses[key])
                } else if (key == Employee.PropertyColumnEmployees.COMMUNICATION_PREFERENCE.value) {
                    val communicationPreferences = Employee.CommunicationPreference.values().associateBy({it.index}, { it.textResId })
                    val key = value?.toDoubleSafe()?.toInt() ?: 0
                    // Same index-to-resource lookup as status, for communication preference.
                    modifiedValue = context.string(communicationPreferences[key])
                } else if (key == Employee.PropertyColumnEmployees.LATEST_ACTIVITY.value) {
                    val timeZoneOffsetValue = (timeZone?.offsetValue ?: 0)
                    // The timestamp is parsed with a microsecond UTC pattern and shifted by the
                    // company offset.
                    val dateValue = DateParser.getDateWithTimeZoneOffset(value?.toString().orEmpty(),
                        "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", timeZoneOffsetValue)
                    val currentDate = Calendar.getInstance().time
                    // The device's current time is moved into the company zone (GMT without one,
                    // as the offset above), so "today" means the company's calendar day.
                    val currentDateWithDeviceTz = DateParser.convertTimeZone(currentDate,
                        java.util.TimeZone.getDefault(),
                        java.util.TimeZone.getTimeZone(timeZone?.timeZone.orEmpty()))
                    val isSameDay = DateParser.isSameDay(dateValue, currentDateWithDeviceTz)
                    // A same-day activity shows as "hh:mm a" plus a zone tag, such as "03:15 PM
                    // (EST)"; otherwise it shows as the month name, day and year.
                    modifiedValue = if (isSameDay) {
                        // A missing shortFormat, or a failed conversion, leaves an empty tag after
                        // the time.
                        val shortFormatTz = timeZone?.shortFormat?.let { getShortTzFormat(it) }.orEmpty()
                        "${dateValue?.toFormatString("hh:mm a").orEmpty()} $shortFormatTz"
                    } else {
                        dateValue?.toFormatString("MMMM d, yyyy")
                    }
                } else {
                    modifiedValue = value?.toString()
                }

                modifiedRes[key] = modifiedValue
            }
            // The id is passed raw, not converted like the other values.
            records.add(Record(modifiedRes, it["id"]))
        }

        return records
    }

    /**
     * Wraps a short zone name in parentheses: "EST" gives "(EST)", while "GMT (EST)" splits on
     * spaces into "GMT" and "(EST)", strips the inner parentheses and gives "(GMT-EST)".
     */
    private fun getShortTzFormat(tzShort: String): String? {
        var tzFormat: String? = null
        if (Regex("\\([a-zA-Z]+\\)").containsMatchIn(tzShort)) {
            val tzShortList = tzShort.split(" ")
            // Without a space before the parenthesis, index 1 does not exist; the exception is
            // logged and null is returned.
            tzFormat = try {
                "(${tzShortList[0]}-${tzShortList[1].subSequence(1, tzShortList[1].length -1)})"
            } catch (e: Throwable) {
                DebugLog.logErrorMsg(e.message)
                null
            }
        } else {
            tzFormat = "($tzShort)"
        }
        return tzFormat
    }
}

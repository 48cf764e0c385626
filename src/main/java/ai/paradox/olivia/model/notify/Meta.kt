/*
 * Holds a notification's metadata as parsed by Gson, with event, employee, job location, smart
 * alert and rating fields, and also acts as one selectable entry in a filter list by overriding
 * the BaseFilter hooks. Its title is the name, its value is the id, and its description is the
 * event's start and end dates formatted in the event's time zone. addSelected reads the event id
 * list in the shared FilterData to set isSelected. updateItem writes isSelected back into that
 * same list, so the two bracket a user's change of selection.
 */
package ai.paradox.olivia.model.notify

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.cemfilter.base.BaseFilter
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Meta : BaseFilter() {

    @Expose
    @SerializedName("content")
    var content: String? = null

    @Expose
    @SerializedName("employee_id")
    var employeeId: String? = null

    @Expose
    @SerializedName("employee_name")
    var employeeName: String? = null

    @Expose
    @SerializedName("approval_alert_type")
    var approvalAlertType: Int? = null

    @Expose
    @SerializedName("event_id")
    var eventId: Long? = null

    @Expose
    @SerializedName("lead_id")
    var leadId: Long? = null

    @Expose
    @SerializedName("event_name")
    var eventName: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    var isChecked = false

    val nameNew: String?
        get() {
            // A null name gives null. Only a non-null blank name, such as "  ", falls back to
            // employeeName.
            val name = name
            return if(name!=null) {
                if (name.isBlank()) employeeName else name
            } else null
        }

    @Expose
    @SerializedName("id")
    var id: Long? = null

    @Expose
    @SerializedName("status")
    var status: Int? = null

    @Expose
    @SerializedName("start_dt")
    var startDt: String? = null

    @Expose
    @SerializedName("end_dt")
    var endDt: String? = null

    @Expose
    @SerializedName("tz_str")
    var tzStr: String? = null

    @Expose
    @SerializedName("company_name")
    var companyName: String? = null

    @Expose
    @SerializedName("icon")
    var icon: String? = null

    // ATS module
    @Expose
    @SerializedName("job_name")
    var jobName: String? = null

    @Expose
    @SerializedName("job_alert_content")
    var jobAlertContent: String? = null

    @Expose
    @SerializedName("job_loc_name")
    var jobLocName: String? = null

    @Expose
    @SerializedName("location_id")
    var locationId: Int? = null

    @SerializedName("city")
    @Expose
    var city: String? = null

    @SerializedName("area_id")
    @Expose
    var areaId: Int? = null

    @SerializedName("admin1_code")
    @Expose
    var admin1Code: String? = null

    @SerializedName("country_name")
    @Expose
    var countryName: String? = null

    // Smart Alert module
    @Expose
    @SerializedName("smart_alert_keyword")
    var smartAlertKeyword: String? = null

    @Expose
    @SerializedName("topic_triggered")
    var topicTriggered: String? = null

    @Expose
    @SerializedName("user_name")
    var userName: String? = null

    @Expose
    @SerializedName("notification_title")
    var notificationTitle: String? = null

    @Expose
    @SerializedName("notification_content")
    var notificationContent: String? = null

    @Expose
    @SerializedName("rating_flow_name")
    var ratingFlowName: String? = null

    @Expose
    @SerializedName("exp_type")
    var expType: String? = null

    @Expose
    @SerializedName("action_type")
    var actionType: Int? = null

    // Location params of the job, leaving out empty values
    val atsJobParams: Map<String, Any>
        get() = hashMapOf<String, Any>(
            "country_name" to (countryName ?: ""),
            "admin1_code" to (admin1Code ?: ""),
            "city" to (city ?: "")
        ).filter {
            // Null parts were turned into "" above so that this filter drops them; with only
            // countryName set, the map holds just country_name. Order follows the HashMap, not the
            // order written.
            it.value.toString().isNotEmpty()
        }

    /**
     * Both arguments are ignored.
     */
    override fun title(context: Context?, internalJobNameOn: Boolean): String? {
        return name
    }

    override fun value(): Any? {
        return id
    }

    override fun description(): String? {
        // Missing dates or zone are passed as "", and both ends use the same zone.
        val dateFrom = DateParser.convertDateToStringEventFilterNoTimezone(MyApplication.context, startDt ?: "", tzStr ?: "")
        val dateTo = DateParser.convertDateToStringEventFilterNoTimezone(MyApplication.context, endDt ?: "", tzStr ?: "")
        // Dates that differ only in letter case count as equal. A one-day event shows one date,
        // and otherwise the result is "from - to".
        return if (!dateFrom.equals(dateTo, true)) {
            "$dateFrom - $dateTo"
        } else dateFrom
    }

    override fun addSelected(filterData: FilterData?) {
        // A null id is looked up as 0L. A null filterData or a null event list leaves the entry
        // unselected.
        isSelected = filterData?.events?.contains(value()?.toLongSafe() ?: 0L)
            ?: false
    }

    override fun updateItem(filterData: FilterData?): FilterData? {
        // When filterData is null, this new list is filled but then dropped, because the method
        // returns null.
        val events = filterData?.events ?: mutableListOf()
        if (isSelected) {
            // The check keeps the id from being added twice when the item is updated again.
            if (!events.contains(idLong)) {
                events.add(idLong)
            } else {
                DebugLog.d("","")
            }
        } else {
            // Unselecting removes the id from the shared list.
            events.remove(id)
        }
        return filterData?.apply {
            this.events = events
        }
    }
}

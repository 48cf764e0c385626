/*
 * Holds one group of alerts as read by Gson from JSON: the alert list, a count, the latest alert
 * date, the unread item total and the company name, all nullable.
 */
package ai.paradox.olivia.model.notify

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AlertTypeStack {
    @Expose
    @SerializedName("alerts")
    var alerts: List<Alert>? = null

    @Expose
    @SerializedName("count")
    var count: Int? = null

    @Expose
    @SerializedName("last_alert_date")
    var lastAlertDate: String? = null

    @Expose
    @SerializedName("total_unread_items")
    var totalUnreadItems: Long? = null

    @Expose
    @SerializedName("company_name")
    var companyName: String? = null
}

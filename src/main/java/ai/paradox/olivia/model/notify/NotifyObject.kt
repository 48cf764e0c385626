/*
 * Holds one page of notifications parsed by Gson, with an unread total and alert stacks grouped by
 * two integer keys.
 */
package ai.paradox.olivia.model.notify

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotifyObject {

    @Expose
    @SerializedName("data")
    var data: List<NotifyData>? = null

    @Expose
    @SerializedName("unread_alert_total")
    var unreadAlertTotal: Int? = null

    @Expose
    @SerializedName("stack_data")
    var stackData: HashMap<Int, HashMap<Int, AlertTypeStack>>? = null

    /**
     * A null total counts as 0, so the result is true only for a positive count.
     */
    fun hasMoreData(): Boolean = (unreadAlertTotal ?: 0) > 0
}

/*
 * Gson wrapper around the list of scheduled lead messages under "lead_schedule_messages".
 */
package ai.paradox.olivia.model.messageschedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MessageScheduleInfo : Serializable {
    @SerializedName("lead_schedule_messages")
    @Expose
    var leadScheduleMessages: List<LeadScheduleMessage>? = null
}

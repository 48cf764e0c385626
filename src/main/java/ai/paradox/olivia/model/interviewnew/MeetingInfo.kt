/*
 * Gson model of an online meeting's details: its URL, display text and password, each a nullable
 * string.
 */
package ai.paradox.olivia.model.interviewnew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MeetingInfo : Serializable {
    @SerializedName("meeting_url")
    @Expose
    var meetingUrl: String? = null
    @SerializedName("meeting_text")
    @Expose
    var meetingText: String? = null
    @SerializedName("meeting_pass")
    @Expose
    var meetingPass: String? = null
}

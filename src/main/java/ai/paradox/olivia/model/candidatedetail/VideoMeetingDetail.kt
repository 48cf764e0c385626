/*
 * Gson-mapped video meeting state: an in-progress value, a display text and an organizer URL.
 */
package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VideoMeetingDetail : Serializable {
    /**
     * Any? keeps the JSON type, so this holds either a Boolean or a Double.
     */
    @SerializedName("meeting_in_progress")
    @Expose
    var meetingInProgress: Any? = null

    @SerializedName("display_text")
    @Expose
    var displayText: String? = null

    @SerializedName("organizer_url")
    @Expose
    var organizerUrl: String? = null
}

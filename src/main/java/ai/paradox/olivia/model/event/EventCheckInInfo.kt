/*
 * Gson wrapper whose data array is read as EventCandidate items; it is null when data is absent.
 */
package ai.paradox.olivia.model.event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EventCheckInInfo : Serializable {
    @SerializedName("data")
    @Expose
    var data: List<EventCandidate>? = null
}

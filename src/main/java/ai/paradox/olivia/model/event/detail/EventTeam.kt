package ai.paradox.olivia.model.event.detail

import ai.paradox.olivia.model.base.BaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * <b>EventTeam holds the team of an event</b>
 *
 * Fields are ambassadors, managers, attendees.
 *
 * * -   **ambassadors** [list]
 * * -   **attendees** [list]
 * * -   **managers** [list]
 */

data class EventTeam<T>(
    @Expose
    @SerializedName("ambassadors")
    var ambassadors: List<T>? = null,
    @Expose
    @SerializedName("managers")
    var managers: List<T>? = null,
    @Expose
    @SerializedName("attendees")
    var attendees: List<T>? = null
) : BaseModel()

package ai.paradox.olivia.model.event.career_fair_mode

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A slot's time in UTC: its start and its duration.
 */
open class Utc : Serializable {
    @SerializedName("start")
    @Expose
    var start: String? = null

    @SerializedName("end")
    @Expose
    var end: String? = null

    @SerializedName("duration")
    @Expose
    var duration: Any? = null
}

/*
 * Gson-mapped period with a start, an end, and a value with its unit.
 */
package ai.paradox.olivia.model.event.detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EventPeriod : Serializable {
    @SerializedName("start")
    @Expose
    var start: String? = null

    @SerializedName("end")
    @Expose
    var end: String? = null

    /**
     * Any? keeps the JSON type, so a value of 30 reads back as the Double 30.0 alongside its unit.
     */
    @SerializedName("value")
    @Expose
    var value: Any? = null

    @SerializedName("unit")
    @Expose
    var unit: String? = null
}

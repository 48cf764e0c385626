/*
 * Gson-mapped event time and place: start and end as raw strings, plus a location name and title.
 */
package ai.paradox.olivia.model.event.detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Datetime : Serializable {
    /**
     * Kept as received; no date parsing happens here.
     */
    @SerializedName("start")
    @Expose
    var start: String? = null

    @SerializedName("end")
    @Expose
    var end: String? = null

    @SerializedName("location_name")
    @Expose
    var locationName: String? = null

    @SerializedName("location_title")
    @Expose
    var locationTitle: String? = null
}

/*
 * Gson-mapped digital consent: a title, the content, an acceptance time and an accepted value.
 */
package ai.paradox.olivia.model.form

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DigitalConsent : Serializable {
    @SerializedName("dc_title")
    @Expose
    var dcTitle: String? = null

    @SerializedName("dc_content")
    @Expose
    var dcContent: String? = null

    @SerializedName("dc_accepted_time")
    @Expose
    var dcAcceptedTime: String? = null

    /**
     * Any?, so Gson keeps its JSON type: true stays a Boolean, while 1 becomes the Double 1.0.
     */
    @SerializedName("accepted")
    @Expose
    var accepted: Any? = null
}

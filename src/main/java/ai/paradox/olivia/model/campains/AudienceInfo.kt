/*
 * An audience count as Gson reads it: a nullable Long total and a nullable list of ToAudience
 * entries.
 */
package ai.paradox.olivia.model.campains

import ai.paradox.olivia.model.campains.init.ToAudience
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AudienceInfo : Serializable {
    @SerializedName("total")
    @Expose
    var total: Long? = null

    @SerializedName("audiences")
    @Expose
    var audiences: List<ToAudience>? = null
}

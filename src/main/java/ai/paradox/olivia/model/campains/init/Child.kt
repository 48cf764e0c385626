/*
 * A child entry with a nullable id and name, as Gson reads it from JSON.
 */
package ai.paradox.olivia.model.campains.init

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Child : Serializable {
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("name")
    @Expose
    var name: String? = null
}

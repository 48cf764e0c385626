/*
 * Gson-mapped Campu as an Int id and a name; both stay null when their keys are absent.
 */
package ai.paradox.olivia.model.event.filter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Campu : Serializable {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null
}

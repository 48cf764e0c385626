/*
 * Gson-mapped option with an id, a label and a value, all nullable and null by default.
 */
package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Options : Serializable {
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("label")
    @Expose
    var label: String? = null

    @SerializedName("value")
    @Expose
    var value: String? = null
}

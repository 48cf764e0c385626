/*
 * Gson model that holds only a candidate's name, read from the "name" key.
 */
package ai.paradox.olivia.model.formllx

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CandidateInfo : Serializable {
    @SerializedName("name")
    @Expose
    var name: String? = null
}

/*
 * Gson-mapped wrapper with one read value; NewMessage builds it only from a JSON object.
 */
package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NoteMentions : Serializable {
    @SerializedName("read")
    @Expose
    var read: Any? = null
}

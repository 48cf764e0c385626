/*
 * Gson-mapped template with an id, a name and the template text from message_template.
 */
package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WhatsappTemplate : Serializable {
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * Stored as received; no placeholders are filled in here.
     */
    @SerializedName("message_template")
    @Expose
    var messageTemplate: String? = null
}

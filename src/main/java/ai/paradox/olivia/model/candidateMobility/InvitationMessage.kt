/*
 * Gson-mapped invitation message with a numeric id and its text; absent keys leave the fields
 * null.
 */
package ai.paradox.olivia.model.candidateMobility

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class InvitationMessage : Serializable {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}

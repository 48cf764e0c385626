/*
 * Gson-mapped referrer: a name, its timestamps as raw strings and the last message as an
 * Applicant.
 */
package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ReferredBy : Serializable {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    /**
     * Parsed with Applicant's own field mapping; it is null when last_q_message is absent.
     */
    @SerializedName("last_q_message")
    @Expose
    var lastQMessage: Applicant? = null
}

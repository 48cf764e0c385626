/*
 * Gson-mapped job location: an id, a name and a company id.
 */
package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Jobloc : Serializable {
    /**
     * The id is read as a String here, unlike the Long ids of Attachment and Question.
     */
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("company_id")
    @Expose
    var companyId: Long? = null
}

/*
 * Gson model of a talent community page: the candidate details and the total count from the JSON.
 */
package ai.paradox.olivia.model.talentcommunity

import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CandidatesTalent : Serializable {
    @SerializedName("candidates")
    @Expose
    var candidates: List<CandidateDetail>? = null

    @SerializedName("total")
    @Expose
    var total: Int? = null
}

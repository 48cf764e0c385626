/*
 * Gson-mapped pair of a lead parsed as CandidateDetail and its Recruiter; either one is null when
 * its key is absent, and Java serialization needs both types to be Serializable.
 */
package ai.paradox.olivia.model.candidatenew

import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.Recruiter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CandidateNew : Serializable {
    @SerializedName("lead")
    @Expose
    var lead: CandidateDetail? = null

    @SerializedName("recruiter")
    @Expose
    var recruiter: Recruiter? = null
}

/*
 * A campaign's name, its leads as CandidateDetail records, and its delivery counts, as Gson reads
 * them. Every count is a nullable Long, so a missing key gives null rather than zero. Callers must
 * default the counts before adding or comparing them.
 */
package ai.paradox.olivia.model.campaigndetail

import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CampaignDetail : Serializable {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("leads")
    @Expose
    var leads: List<CandidateDetail>? = null

    @SerializedName("total_sent")
    @Expose
    var totalSent: Long? = null

    @SerializedName("total_engaged")
    @Expose
    var totalEngaged: Long? = null

    @SerializedName("total_completed")
    @Expose
    var totalCompleted: Long? = null

    @SerializedName("count_responsed")
    @Expose
    var countResponsed: Long? = null

    @SerializedName("count_pending")
    @Expose
    var countPending: Long? = null

    @SerializedName("count_declined")
    @Expose
    var countDeclined: Long? = null
}

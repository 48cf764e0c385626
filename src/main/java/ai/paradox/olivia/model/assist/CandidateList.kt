/*
 * One page of the candidate picker, as Gson reads it. items and every paging count are nullable,
 * so a missing key gives null rather than an empty list or 0.
 */
package ai.paradox.olivia.model.assist

import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A page of candidates the assistant offers to pick from.
 */
class CandidateList : Serializable {
    @SerializedName("items")
    @Expose
    var items: MutableList<CandidateDetail>? = null

    @SerializedName("cur_page")
    @Expose
    var curPage: Int? = null

    @SerializedName("per_page")
    @Expose
    var perPage: Int? = null

    @SerializedName("total_item")
    @Expose
    var totalItem: Int? = null

    @SerializedName("total_page")
    @Expose
    var totalPage: Int? = null
}

/*
 * Gson model of a candidate list response, holding the decoded items and the total count, each
 * null when absent.
 */
package ai.paradox.olivia.model.search

import ai.paradox.olivia.model.candidatedetail.CandidateDetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Candidates {

    @SerializedName("items")
    @Expose
    var items: List<CandidateDetail>? = null

    @SerializedName("total_item")
    @Expose
    var totalItem: Int? = null

}

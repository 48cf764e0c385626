/*
 * Holds the candidates of an event view as read by Gson, with their total counts and the list of
 * leads. It adds a computed count that gives one for each lead plus one for each multiApps entry
 * flagged as a source event.
 */
package ai.paradox.olivia.model.ev_management

import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.candidatedetail.CandidateDetail

import com.google.gson.annotations.SerializedName
import ai.paradox.olivia.utils.Util.isTrue

class EvDetailCandidate : BaseModel() {
    @SerializedName("all_candidate_count")
    val allCandidateCount: Int? = null

    @SerializedName("total_profile")
    val totalProfile: Int? = null

    @SerializedName("leads")
    val leads: List<CandidateDetail>? = null

    //for source_events
    val totalWithMultiApp: Int get() {
        // Recomputed on each read. Example: two leads, the first having three multiApps of which
        // two pass isTrue, give 2 + 2 = 4. Null leads give 0.
        var len = leads?.size ?: 0
        leads?.forEach {
            it.multiApps?.forEach {
                if (isTrue(it.isSourceEvent)) {
                    len++
                }
            }
        }
        return len
    }
}

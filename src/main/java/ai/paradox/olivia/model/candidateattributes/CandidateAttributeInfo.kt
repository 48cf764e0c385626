/*
 * Gson wrapper holding the candidate_attributes array as CandidateAttribute items; it is null when
 * the key is absent.
 */
package ai.paradox.olivia.model.candidateattributes

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CandidateAttributeInfo : Serializable {
    @SerializedName("candidate_attributes")
    @Expose
    var candidateAttributes: List<CandidateAttribute>? = null
}

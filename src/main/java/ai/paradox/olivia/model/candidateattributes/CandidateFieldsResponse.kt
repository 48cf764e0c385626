/*
 * Wraps the candidate_attributes_data array of a response; Gson leaves the list null when the key
 * is absent.
 */
package ai.paradox.olivia.model.candidateattributes

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CandidateFieldsResponse {
    @SerializedName("candidate_attributes_data")
    @Expose
    var candidateAttributesData: List<CandidateAttributeData>? = null
}

/*
 * Maps the total_item and workplace_location_count keys onto the candidate and location count
 * properties inherited from FilterResponse.
 */
package ai.paradox.olivia.model.el_management

import ai.paradox.olivia.model.cemfilter.FilterResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CountResponse : FilterResponse() {
    @SerializedName("total_item")
    @Expose
    override var allCandidateCount: Int? = null

    @SerializedName("workplace_location_count")
    @Expose
    override var filteredLocationCount: Int? = null
}

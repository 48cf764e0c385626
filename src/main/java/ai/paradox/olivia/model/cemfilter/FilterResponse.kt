/*
 * Gson response model for a location filter query: location ids, counts, and a raw location table
 * turned into an id-to-name map.
 */
package ai.paradox.olivia.model.cemfilter

import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.utils.NumberUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class FilterResponse : BaseModel() {
    @SerializedName("location_ids")
    @Expose
    var locationIds: List<Long> = ArrayList()

    @SerializedName("filtered_location_count")
    @Expose
    open var filteredLocationCount: Int? = null

    @SerializedName("all_candidate_count")
    @Expose
    open var allCandidateCount: Int? = null

    @SerializedName("locations")
    @Expose
    private var locations: List<List<Any>> = ArrayList()

    fun getLocationMap(): Map<Long?, String> =
        locations.associate {
            // Each inner list gives its first element as the key through
            // NumberUtil.convertLongSafe and its last element as the value. An empty inner list
            // gets the value "". If two rows share a key, associate keeps the later row.
            NumberUtil.convertLongSafe(it.firstOrNull()?.toString()) to (it.lastOrNull()?.toString()
                ?: "")
        }
}

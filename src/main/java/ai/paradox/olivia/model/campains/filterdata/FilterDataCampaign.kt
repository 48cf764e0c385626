/*
 * A campaign filter payload for Gson: a logical string and the list of FilterJson conditions, both
 * nullable.
 */
package ai.paradox.olivia.model.campains.filterdata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FilterDataCampaign : Serializable {
    @SerializedName("logical")
    @Expose
    var logical: String? = null

    @SerializedName("filters")
    @Expose
    var filters: List<FilterJson>? = null
}

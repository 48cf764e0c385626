/*
 * A campaign audience's logical string and its Filters list. The setter of filters is private, so
 * other code replaces the list only as a whole through setFilters.
 */
package ai.paradox.olivia.model.campains.init

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AudienceFilter : Serializable {
    @SerializedName("logical")
    @Expose
    var logical: String? = null

    @SerializedName("filters")
    @Expose
    var filters: List<Filters>? = null
        private set

    fun setFilters(filters: List<Filters>?) {
        this.filters = filters
    }
}

/*
 * Gson model for a location search response, holding an optional list of areas under "locations".
 */
package ai.paradox.olivia.model.jobloc

import ai.paradox.olivia.model.companysuper.ListArea
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LocationSearchData(
    @SerializedName("locations")
    @Expose
    val locations: List<ListArea>? = null
)

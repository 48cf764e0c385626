/*
 * Gson model for a location response: a list of ListArea entries plus an untyped flag read from
 * is_areas_partial_load.
 */
package ai.paradox.olivia.model.dropdow

import ai.paradox.olivia.model.companysuper.ListArea
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LocationList {
    @SerializedName("is_areas_partial_load")
    @Expose
    var isAreasPartialLoad    : Any? = null

    @SerializedName("locations")
    @Expose
    var locations: ArrayList<ListArea>? = null

}

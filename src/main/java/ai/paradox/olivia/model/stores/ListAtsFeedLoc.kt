/*
 * Models a country as the root of a location tree, with State objects as its children and City
 * objects below them, all read from JSON.
 */
package ai.paradox.olivia.model.stores

import ai.paradox.olivia.model.base.location.BaseTreeLocationModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ListAtsFeedLoc : BaseTreeLocationModel<State>() {

    @Expose
    @SerializedName("type")
    override var type: Int? = null

    @Expose
    @SerializedName("country_code")
    var countryCode: String? = null

    @Expose
    @SerializedName("country_name")
    override var name: String? = null

    @Expose
    @SerializedName("states")
    override val childList: MutableList<State> = arrayListOf()

    //
    // Properties
    //

    override val locationName: String?
        get() = name?.run { "$this $countryCode" }

    /**
     * Reads country_name from params rather than the name field, so the result is empty when
     * params has no such key.
     */
    override val mobilityLocationName: String
        get() = "${params["country_name"] ?: ""}".trim()
}

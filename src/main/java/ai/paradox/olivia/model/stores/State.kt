/*
 * Models a state or region, the middle level of the location tree between a country and its City
 * children, read from JSON.
 */
package ai.paradox.olivia.model.stores

import ai.paradox.olivia.model.base.location.BaseTreeLocationModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class State : BaseTreeLocationModel<City>() {

    @Expose
    @SerializedName("state_name")
    override var name: String? = null

    @Expose
    @SerializedName("type")
    override var type: Int? = null

    @Expose
    @SerializedName("state_code")
    var stateCode: String? = null

    @Expose
    @SerializedName("cities")
    override val childList: MutableList<City> = arrayListOf()

    //
    // Properties
    //

    override val locationName: String?
        get() = name?.run { "$this $stateCode" }

    /**
     * With admin1_code TX and country_name US this gives "(TX) US". With no admin1_code, the
     * leading space is trimmed and the result is "US".
     */
    override val mobilityLocationName: String
        get() = "${params["admin1_code"]?.let { "($it)" } ?: ""} ${params["country_name"] ?: ""}".trim()

}

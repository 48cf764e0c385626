/*
 * Gson-mapped address parts: two street lines, a city, a state, a zip code and a country, all
 * plain strings.
 */
package ai.paradox.olivia.model.form

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AddressExtractedData : Serializable {
    @SerializedName("address")
    @Expose
    var address: String? = null

    @SerializedName("address2")
    @Expose
    var address2: String? = null

    @SerializedName("city")
    @Expose
    var city: String? = null

    @SerializedName("state")
    @Expose
    var state: String? = null

    /**
     * A String, so leading zeros in a zip code like 02134 are kept.
     */
    @SerializedName("zip_code")
    @Expose
    var zipCode: String? = null

    @SerializedName("country")
    @Expose
    var country: String? = null
}

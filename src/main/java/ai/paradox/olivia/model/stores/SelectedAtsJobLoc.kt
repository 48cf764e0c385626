/*
 * Holds a chosen job location as separate country, region and city fields, and offers it both as a
 * params map and as display text.
 */
package ai.paradox.olivia.model.stores

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.apache.commons.lang.StringUtils

class SelectedAtsJobLoc {

    @Expose
    @SerializedName("country_name")
    var countryName: String? = null

    @Expose
    @SerializedName("country_code")
    var countryCode: String? = null

    @Expose
    @SerializedName("admin1_name")
    var admin1Name: String? = null

    @Expose
    @SerializedName("admin1_code")
    var admin1Code: String? = null

    @Expose
    @SerializedName("city")
    var city: String? = null

    /**
     * Builds a fresh map on each read, in the order country_name, admin1_code, city, with null
     * fields turned into empty strings.
     */
    val params: Map<String, Any>
        get() = LinkedHashMap<String, Any>().also {
            it["country_name"] = countryName ?: ""
            it["admin1_code"] = admin1Code ?: ""
            it["city"] = city ?: ""
        }

    override fun toString(): String {
        var model: String? = countryName
        if (StringUtils.isNotEmpty(admin1Code)) {
            model = "($admin1Code) $countryName"
        }
        // The city branch replaces the earlier one: city Austin, admin1Code TX and countryName US
        // give "Austin (TX) US". With only countryName US set, the result is "US".
        if (StringUtils.isNotEmpty(city)) {
            model = "${city ?: ""} ($admin1Code) $countryName"
        }
        return model ?: ""
    }
}

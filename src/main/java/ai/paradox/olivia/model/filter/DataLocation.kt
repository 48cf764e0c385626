/*
 * Gson-mapped filter entry tying a nested Jobloc and Geo to a leads_cnt count; each nested object
 * is null when its key is absent.
 */
package ai.paradox.olivia.model.filter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DataLocation : Serializable {
    @SerializedName("jobloc")
    @Expose
    var jobloc: Jobloc? = null

    @SerializedName("geo")
    @Expose
    var geo: Geo? = null

    @SerializedName("leads_cnt")
    @Expose
    var leadsCnt: Int? = null

    /** The location's job site. */
    class Jobloc : Serializable {
        /**
         * An Int id, unlike the String id of candidatedetail.Jobloc; DataStartKw also uses this
         * Jobloc, so any change here affects both.
         */
        @SerializedName("id")
        @Expose
        var id: Int? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("addr1")
        @Expose
        var addr1: String? = null

        /**
         * Latitude and longitude are kept as strings, so they must be parsed before any numeric
         * use.
         */
        @SerializedName("latitude")
        @Expose
        var latitude: String? = null

        @SerializedName("longitude")
        @Expose
        var longitude: String? = null
    }

    /** The location's city and region. */
    class Geo : Serializable {
        @SerializedName("city")
        @Expose
        var city: String? = null

        @SerializedName("admin1_name")
        @Expose
        var admin1Name: String? = null
    }
}

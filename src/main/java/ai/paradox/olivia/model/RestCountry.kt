package ai.paradox.olivia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A country of the phone input list (tel_phone_countries.json): ISO code, name, flag emoji and
 * calling code.
 */
class RestCountry : Serializable {
    @SerializedName("code")
    @Expose
    var code: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("flag")
    @Expose
    var flag: String? = null

    @SerializedName("callingCode")
    @Expose
    var callingCode: String? = null

    /** The name shown in the list, the same for preferred countries and the others. */
    @Suppress("UNUSED_PARAMETER")
    fun getDefineName(preferredCountries: List<String>): String? = name
}

/*
 * Gson-mapped holder for part of a Google response: attributions default to an empty list, and
 * address components stay null when absent.
 */
package ai.paradox.olivia.model.form

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RawGoogleReturnedData : Serializable {

    @SerializedName("html_attributions")
    var htmlAttributions: List<Any> = emptyList()

    @SerializedName("address_components")
    var addressComponents: List<AddressComponent>? = null
}

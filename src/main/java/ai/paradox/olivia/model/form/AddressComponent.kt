/*
 * Holds one address component in its JSON form and fills it from a Places AddressComponent. It
 * copies the types and turns the long and short names into numbers when NumberUtil finds them
 * numeric.
 */
package ai.paradox.olivia.model.form

import ai.paradox.olivia.utils.NumberUtil
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AddressComponent : Serializable {
    @SerializedName("long_name")
    var longName: Any? = null

    @SerializedName("short_name")
    var shortName: Any? = null

    @SerializedName("types")
    var types: List<String>? = null

    fun fromGAddressComponent(addressComponent: com.google.android.libraries.places.api.model.AddressComponent) {
        longName = if (NumberUtil.isNumber(addressComponent.name)) {
            NumberUtil.convertIntSafe(addressComponent.name)
        } else {
            addressComponent.name
        }
        // A null short name is tested as empty text, so the numeric check is never handed null.
        shortName = if (NumberUtil.isNumber(addressComponent.shortName ?: "")) {
            NumberUtil.convertIntSafe(addressComponent.shortName)
        } else {
            addressComponent.shortName
        }

        types = addressComponent.types
    }
}

/*
 * A numeric-text audience criterion: key, display name, and supported operators typed Any, so Gson
 * keeps whatever shape the JSON has.
 */
package ai.paradox.olivia.model.campains.audience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TextNumeric : Serializable {
    @SerializedName("key")
    @Expose
    var key: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("support_operators")
    @Expose
    var supportOperators: Any? = null
}

/*
 * Gson model with a single text field, the "whenRequired" value, kept as given.
 */
package ai.paradox.olivia.model.formllx.symmetry

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Required : Serializable {
    @SerializedName("whenRequired")
    @Expose
    var whenRequired: String? = null
}

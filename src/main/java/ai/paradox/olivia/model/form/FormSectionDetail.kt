/*
 * Gson-mapped form section with a name and a has_condition value.
 */
package ai.paradox.olivia.model.form

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FormSectionDetail : Serializable {
    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * Any? keeps the JSON type, so this holds either a Boolean or a Double.
     */
    @SerializedName("has_condition")
    @Expose
    var hasCondition: Any? = null
}

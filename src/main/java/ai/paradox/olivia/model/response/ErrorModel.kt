/*
 * Gson model of one error entry: the field it concerns and its message text.
 */
package ai.paradox.olivia.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ErrorModel : Serializable {
    @SerializedName("field")
    @Expose
    var field: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}

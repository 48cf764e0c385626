/*
 * Gson-mapped metric entry with a key, a text and a statistical value, plus an isSelected flag
 * that starts false.
 */
package ai.paradox.olivia.model.campains.init

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Metric : Serializable {
    @SerializedName("key")
    @Expose
    var key: Int? = null

    @SerializedName("text")
    @Expose
    var text: String? = null

    /**
     * Any? keeps whatever JSON type arrives, so a number here reads back as a Double.
     */
    @SerializedName("statistical")
    @Expose
    var statistical: Any? = null

    var isSelected: Boolean = false
}

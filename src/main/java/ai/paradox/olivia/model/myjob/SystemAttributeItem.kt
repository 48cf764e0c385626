/*
 * Gson model of a name and value pair, both carried as plain strings.
 */
package ai.paradox.olivia.model.myjob

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SystemAttributeItem : Serializable {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("value")
    @Expose
    var value: String? = null
}

/*
 * One permission entry as Gson reads it: a string key and its nullable integer value.
 */
package ai.paradox.olivia.model.aclpermissions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AclProductPermission : Serializable {
    @SerializedName("key")
    @Expose
    var key: String? = null

    @SerializedName("value")
    @Expose
    var value: Int? = null
}

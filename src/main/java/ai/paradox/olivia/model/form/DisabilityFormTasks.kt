/*
 * Gson-mapped group of DisabilityFormItem entries under a numeric type; items stays null when
 * absent.
 */
package ai.paradox.olivia.model.form

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DisabilityFormTasks : Serializable {
    @SerializedName("type")
    @Expose
    var type: Int? = null

    @SerializedName("items")
    @Expose
    var items: List<DisabilityFormItem>? = null
}

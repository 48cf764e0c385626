/*
 * Gson-mapped day entry of a recurring rule, held as a boxed Int.
 */
package ai.paradox.olivia.model.event.detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RecurringRuleDay : Serializable {
    @SerializedName("day")
    @Expose
    var day: Int? = null
}

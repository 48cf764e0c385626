/*
 * Gson-mapped filter group: its name, its leads_cnt count as sent, and its job locations as plain
 * strings.
 */
package ai.paradox.olivia.model.filter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DataGroup : Serializable {
    @SerializedName("group_name")
    @Expose
    var groupName: String? = null

    @SerializedName("leads_cnt")
    @Expose
    var leadsCnt: Int? = null

    @SerializedName("joblocs")
    @Expose
    var joblocs: MutableList<String>? = null
}

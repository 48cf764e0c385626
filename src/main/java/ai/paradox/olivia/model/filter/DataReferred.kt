/*
 * Gson-mapped referrer entry of a filter: a name, an email and two counts, all_count and
 * leads_cnt, each sent separately.
 */
package ai.paradox.olivia.model.filter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DataReferred : Serializable {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    /**
     * Nothing here links all_count to leads_cnt; both are taken exactly as sent.
     */
    @SerializedName("all_count")
    @Expose
    var allCount: Int? = null

    @SerializedName("leads_cnt")
    @Expose
    var leadsCnt: Int? = null
}

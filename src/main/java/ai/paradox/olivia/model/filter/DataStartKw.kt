/*
 * Gson-mapped start-keyword entry with its leads count and job sites.
 */
package ai.paradox.olivia.model.filter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DataStartKw : Serializable {
    @SerializedName("keyword")
    @Expose
    var keyword: String? = null

    @SerializedName("leads_cnt")
    @Expose
    var leadsCnt: Int? = null

    /**
     * Items use DataLocation.Jobloc objects, not the plain strings that DataGroup and
     * DataViewByJob use.
     */
    @SerializedName("joblocs")
    @Expose
    var joblocs: MutableList<DataLocation.Jobloc>? = null
}

/*
 * Gson-mapped stage entry of a filter: the stage name and its leads_cnt count, each null when
 * absent.
 */
package ai.paradox.olivia.model.filter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DataStage : Serializable {
    @SerializedName("stage_name")
    @Expose
    var stageName: String? = null

    @SerializedName("leads_cnt")
    @Expose
    var leadsCnt: Int? = null
}

/*
 * Holds one candidate status and the stage it belongs to. Gson fills it from JSON keys, and it is
 * Java-serializable so it can be passed whole.
 */
package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CandidateStatus : Serializable {
    @Expose
    @SerializedName("status_id")
    var statusId: Long? = null

    @Expose
    @SerializedName("status_name")
    var statusName: String? = null

    @Expose
    @SerializedName("status_type")
    var statusType: Int? = null

    @Expose
    @SerializedName("stage_type")
    var stageType: Int? = null

    @Expose
    @SerializedName("stage_id")
    var stageId: Long? = null

    @SerializedName("is_custom")
    var isCustom: Any? = null
}

/*
 * Gson model for one candidate-volume threshold row, with two local display flags that are not
 * serialized, since they lack @Expose. getTextThreshold turns the threshold fields into the text
 * shown for a job, and hides a zero result.
 */
package ai.paradox.olivia.model.jobs

import ai.paradox.olivia.model.base.BaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CVOThresholdsOutput(
    @SerializedName("action_type")
    @Expose
    val actionType: Int? = null,

    @SerializedName("candidate_volume_id")
    @Expose
    val candidateVolumeID: String? = null,

    @SerializedName("default_stage_status_name")
    @Expose
    val defaultStageStatusName: String? = null,

    @SerializedName("default_threshold")
    @Expose
    val defaultThreshold: Int? = null,

    @SerializedName("met_threshold")
    @Expose
    var metThreshold: Int? = null,

    @SerializedName("stage_status_name")
    @Expose
    val stageStatusName: String? = null,

    @SerializedName("threshold")
    @Expose
    var threshold: Int? = null,

    var isShowNumberCandidate:Boolean? = false,

    var isEditHiringGoal:Boolean? = false,

    ) : BaseModel() {
    /**
     * A posted job shows threshold minus metThreshold, with a null metThreshold counted as 0. For
     * example, 10 and 3 give "7". An unposted job shows defaultThreshold.
     */
    fun getTextThreshold(isPosted:Boolean): String {
        var textThreshold:String?=""
        if (isPosted) {
            // A null threshold gives empty text. Negative remainders, such as "-2", are kept.
            textThreshold = if (threshold == null) {
                ""
            } else {
                (threshold?.minus((metThreshold ?: 0)).toString())
            }
        } else {
            textThreshold = (defaultThreshold).toString()
        }
        // A result of exactly zero, for example threshold 5 with metThreshold 5, becomes empty
        // text.
        if (textThreshold.equals("0",true)){
            textThreshold = ""
        }
        return textThreshold
    }
}

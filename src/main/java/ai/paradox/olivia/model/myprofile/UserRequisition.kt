/*
 * Gson model for a user's job requisition summary: assigned, client and ATS job counts, the last
 * refresh date as raw text, and the requisition list.
 */
package ai.paradox.olivia.model.myprofile

import ai.paradox.olivia.model.base.BaseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class UserRequisition : BaseModel() {
    @Expose
    @SerializedName("type")
    var type: Int? = null

    /**
     * Any? keeps the raw JSON type Gson finds, such as Double for a number or Boolean for true.
     */
    @Expose
    @SerializedName("is_mapping_location")
    var isMappingLocation: Any? = null

    @Expose
    @SerializedName("success")
    var success: Any? = null

    @Expose
    @SerializedName("total_assigned")
    var totalAssigned: Long? = null

    @Expose
    @SerializedName("total_client_jobs")
    var totalClientJobs: Long? = null

    @Expose
    @SerializedName("total_ats_jobs")
    var totalAtsJobs: Long? = null

    @Expose
    @SerializedName("last_refreshed_date")
    var lastRefreshedDate: String? = null

    @Expose
    @SerializedName("job_requisitions")
    var jobRequisitions: ArrayList<JobRequisitions>? = null
}

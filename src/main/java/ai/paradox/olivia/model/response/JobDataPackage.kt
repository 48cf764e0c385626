/*
 * Gson model for a job data package, holding an id and its items, with a check on whether any item
 * may be shown.
 */
package ai.paradox.olivia.model.response

import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.myjob.JobDataItem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class JobDataPackage : BaseModel() {
    @Expose
    @SerializedName("job_data_id")
    var jobDataId: Long? = null

    @Expose
    @SerializedName("job_data_items")
    var jobDataItems: ArrayList<JobDataItem>? = null

    /**
     * Check is show job additional details
     */
    fun isShowJobAdditionalDetails() = jobDataItems?.any { it.visibilityPermission.isTrue() } == true
}

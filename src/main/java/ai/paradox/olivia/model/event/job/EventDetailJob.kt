/*
 * Gson model of the jobs tied to an event: a job list, a total count, a type code and a flag of
 * loosely typed value, on top of BaseModel.
 */
package ai.paradox.olivia.model.event.job

import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.base.BaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EventDetailJob : BaseModel() {
    @SerializedName("is_paradox_job")
    @Expose
    val isParadoxJob: Any? = null

    @SerializedName("jobs")
    @Expose
    val jobs: List<Job>? = null

    /**
     * Unlike the other fields it is mutable, so code can overwrite the total count after parsing.
     */
    @SerializedName("total_jobs")
    @Expose
    var totalJobs: Int? = null

    @SerializedName("type")
    @Expose
    val type: Int? = null
}

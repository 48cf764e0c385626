/*
 * Holds a parsed jobs response: the job list plus two untyped flags, with a boolean that converts
 * the ATS feed flag through Util.isTrue on each read.
 */
package ai.paradox.olivia.model.assist

import ai.paradox.olivia.utils.Util

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MyJobs : Serializable {

    @Expose
    @SerializedName("my_jobs")
    var myJobs: List<Job>? = null

    @Expose
    @SerializedName("is_ats_feed_job")
    var isAtsFeedJob: Any? = null

    @Expose
    @SerializedName("is_valid_employer_job_loc")
    var isValidEmployerJobLoc: Any? = null

    val isAtsFeedJobTrue: Boolean get() = Util.isTrue(isAtsFeedJob)
}

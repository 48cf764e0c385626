/*
 * Holds jobs that Gson parses from a response; because the setter is private, only Gson fills it.
 */
package ai.paradox.olivia.model.candidateMobility

import ai.paradox.olivia.model.assist.Job
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class JobByLocationData {

    @SerializedName("jobs")
    @Expose
    var jobs: List<Job>? = null
        private set

}

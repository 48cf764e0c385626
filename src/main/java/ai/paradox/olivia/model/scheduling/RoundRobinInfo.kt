/*
 * Gson model pairing a round robin group with a list of interviewers; both stay null when their
 * JSON keys are missing.
 */
package ai.paradox.olivia.model.scheduling

import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.campains.init.RoundRobin
import ai.paradox.olivia.model.interviewnew.Interviewer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RoundRobinInfo : BaseModel() {
    @SerializedName("group")
    @Expose
    var group: RoundRobin? = null

    @SerializedName("users")
    @Expose
    var users: List<Interviewer>? = null
}

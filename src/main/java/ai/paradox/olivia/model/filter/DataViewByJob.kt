/*
 * Gson-mapped job entry of a filter: the job name, job_req_id kept as a String, a leads count, and
 * job locations as plain strings.
 */
package ai.paradox.olivia.model.filter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DataViewByJob : Serializable {
    @SerializedName("job_name")
    @Expose
    var jobName: String? = null

    @SerializedName("job_req_id")
    @Expose
    var jobReqId: String? = null

    @SerializedName("leads_cnt")
    @Expose
    var leadsCnt: Int? = null

    @SerializedName("joblocs")
    @Expose
    var joblocs: MutableList<String>? = null
}

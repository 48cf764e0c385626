/*
 * Gson model holding ATS and client job requisition id lists, each element left untyped.
 */
package ai.paradox.olivia.model.myprofile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class JobRequisitionIds {
    @Expose
    @SerializedName("ats_job_ids")
    var atsJobIds: List<Any>? = null

    @Expose
    @SerializedName("client_job_ids")
    var clientJobIds: List<Any>? = null
}

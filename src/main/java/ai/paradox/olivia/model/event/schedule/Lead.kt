/*
 * Extends CandidateDetail with the interviewer and lead fields that Gson maps from the interviewer
 * and lead_* JSON keys.
 */
package ai.paradox.olivia.model.event.schedule

import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.interviewnew.Interviewer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@SuppressWarnings("unused")
class Lead: CandidateDetail() {

    @Expose
    @SerializedName("interviewer")
    var interviewer: Interviewer? = null

    @SerializedName("lead_email")
    @Expose
    var leadEmail: String? = null

    @SerializedName("lead_id")
    @Expose
    var leadId: Long? = null

    @SerializedName("lead_job_group")
    @Expose
    var leadJobGroup: String? = null

    @SerializedName("lead_loc")
    @Expose
    var leadLoc: String? = null

    @SerializedName("lead_name")
    @Expose
    var leadName: String? = null

    @SerializedName("lead_phone_number")
    @Expose
    var leadPhoneNumber: String? = null

    /**
     * Has no JSON key and starts at 0, whereas ItvSlot.open is mapped from JSON and starts null.
     */
    var open: Int? = 0

}

/*
 * Holds the result of moving a candidate as Gson parses it; the server fields cannot be set from
 * outside the class.
 */
package ai.paradox.olivia.model.candidateMobility

import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MoveCandidateResponseData {

    @SerializedName("is_open_offer_drawer")
    @Expose
    var isOpenOfferDrawer: Any? = null
        private set

    @SerializedName("new_lead_id")
    @Expose
    var newLeadId: Long? = null
        private set

    @SerializedName("open_schedule_modal")
    @Expose
    var openScheduleModal: Any? = null
        private set


    var stage: CandidateJourneyStatus? = null


    var currentJob: String? = null

    var statusId: Long? = null
}

/*
 * Opens the offer screen from a fetched OfferDetail, passing the stage's status whose id equals
 * the candidate's statusId, or null if none matches or the stage is absent.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.model.candidateMobility.MoveCandidateResponseData
import ai.paradox.olivia.model.offer.OfferDetail

class OpenOfferDetailCallback(private val leadDetailFragment: LeadDetailFragment, private val candidate: MoveCandidateResponseData) : (OfferDetail?) -> Unit {

        override fun invoke(detail: OfferDetail?) {
            leadDetailFragment.callOffer(
                detail, candidate.stage?.statuses?.find { it.statusId == candidate.statusId }, candidate.stage
            )
        }
    }

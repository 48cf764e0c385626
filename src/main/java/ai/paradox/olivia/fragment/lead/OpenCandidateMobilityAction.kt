/*
 * Runs after a candidate move: when the response asks for the offer drawer, fetches the offer
 * detail for the new stage and status and opens it through OpenOfferDetailCallback.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.model.candidateMobility.MoveCandidateResponseData

class OpenCandidateMobilityAction(private val candidate: MoveCandidateResponseData, private val leadDetailFragment: LeadDetailFragment) : () -> Unit {
        override fun invoke() {
            if (candidate.isOpenOfferDrawer.isTrue()) {
                leadDetailFragment.getOfferDetail(candidate.stage?.stageId, candidate.statusId, OpenOfferDetailCallback(leadDetailFragment, candidate))
            }
        }
    }

/*
 * Edits a candidate shown from an event. newInstance stores the candidate under "LEAD_SELECTED",
 * tablets size the dialog to 0.6 at start, and a successful edit goes to the click listener.
 */
package ai.paradox.olivia.fragment.events.ev_detail.candidates

import ai.paradox.olivia.common.extensions.setWidth
import ai.paradox.olivia.fragment.lead.candidateupdate.EditCandidateFragment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail

import android.os.Bundle

class EditEventCandidateFragment : EditCandidateFragment() {

    companion object {
        fun newInstance(leadSelected: CandidateDetail?): EditEventCandidateFragment {
            return EditEventCandidateFragment().also {
                it.arguments = Bundle().also { b ->
                    b.putSerializable("LEAD_SELECTED", leadSelected)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (isTablet) {
            setWidth(0.6)
        }
    }

    /**
     * The remove flag is OR-ed in, so a removal reports true even when forceShowSave is false.
     */
    override fun handleEditCandidateSuccessful(candidateDetail: CandidateDetail?, action: Int ) {
        clickAddCandidateListener?.successAdd(action,candidateDetail, forceShowSave || isRemoveCandidate)
    }
}

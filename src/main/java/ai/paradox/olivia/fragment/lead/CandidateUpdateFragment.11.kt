package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.databinding.FragmentCandidateUpdateBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.interfaces.GroupListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.Jobloc
import ai.paradox.olivia.model.candidatedetail.Recruiter

class CandidateUpdateFragment :
    BaseDialogBindingFragment<FragmentCandidateUpdateBinding>(), GroupListener,
    LocationFragment.LocationListener {

    // Builds a copy of the candidate's details, attaching the given recruiter if there is one.
    private fun setDataForCandidate(argsCandidate: CandidateDetail?, argsRecruiter: Recruiter?): CandidateDetail {
        val candidate = CandidateDetail()

        // When argsCandidate is null the result is a bare CandidateDetail() and argsRecruiter is
        // ignored, because the recruiter is only set inside this block.
        argsCandidate?.let {
            candidate.name = it.name
            candidate.firstName = it.firstName
            candidate.lastName = it.lastName
            candidate.groupName = it.groupName

            // A fresh Jobloc receives only id, name and companyId, so any other Jobloc fields are
            // not carried over.
            val job = Jobloc()
            val jobLoc1 = it.jobloc
            // With no source jobloc, the result keeps whatever jobloc CandidateDetail() starts
            // with.
            if (it.jobloc != null) {
                job.id = jobLoc1?.id
                job.name = jobLoc1?.name
                job.companyId = jobLoc1?.companyId
                candidate.jobloc = job
            }

            candidate.id = it.id
            candidate.read = it.read
            candidate.age = it.age
            candidate.slots = it.slots
            candidate.formattedNumber = it.formattedNumber
            candidate.email = it.email
            candidate.scheduledAt = it.scheduledAt
            candidate.responsed = it.responsed
            candidate.isLive = it.isLive
            candidate.status = it.status
            candidate.unsubscribed = it.unsubscribed
            candidate.referredBy = it.referredBy
            candidate.interviewType = it.interviewType
            candidate.slots = it.slots
            candidate.interviewDuration = it.interviewDuration
            candidate.interviewerIds = it.interviewerIds
            candidate.jobLocRoomId = it.jobLocRoomId
            candidate.interviewInstructions = it.interviewInstructions
            candidate.interviewJoblocId = it.interviewJoblocId
            candidate.conversationId = it.conversationId
            candidate.showScreenBtn = it.showScreenBtn

            // A null recruiter leaves the default recruiter of CandidateDetail() in place.
            argsRecruiter?.let { r -> candidate.recruiter = r }
        }

        return candidate
    }

    private fun addAndScheduleClick() {
        binding?.llCandidateListAction?.gone()
    }
}

package ai.paradox.olivia.model.multiapplication

import ai.paradox.olivia.model.candidatedetail.CandidateDetail

/** An application's candidate profile is the candidate detail shape. */
typealias CandidateProfile = CandidateDetail

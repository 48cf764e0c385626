package ai.paradox.olivia.model.user

/** A user role of the company is the role shape of the candidate detail. */
typealias UserRole = ai.paradox.olivia.model.candidatedetail.UserRole

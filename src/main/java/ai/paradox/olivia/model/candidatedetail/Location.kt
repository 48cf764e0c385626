package ai.paradox.olivia.model.candidatedetail

/** The company settings' location has the shape of the profile location. */
typealias Location = ai.paradox.olivia.model.myprofile.Location

package ai.paradox.olivia.model.companysuper

/** A company's location has the shape of the profile location. */
typealias Location = ai.paradox.olivia.model.myprofile.Location

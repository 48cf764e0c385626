package ai.paradox.olivia.model

/**
 * The last chat message seen, kept in preferences to ask only for newer messages.
 */
class LastItemObject(
    var lastMessageId: String?,
    var latestCandidateUpdatedAt: String?,
    var latestCandidateId: String?
)

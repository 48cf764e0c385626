package ai.paradox.olivia.common.typeAliases

typealias OliviaEventParams = HashMap<String, Any>
typealias OliviaImpressionCallback = (OliviaImpressionEvent) -> Unit
/**
 * Keyed by User, so each user holds exactly one participant type.
 */
typealias OliviaEventParticipants = HashMap<User, OliviaParticipantType>

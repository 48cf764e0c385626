/*
 * Short names for event parameter maps, impression callbacks and user-to-participant-type maps.
 */
package ai.paradox.olivia.common.typeAliases

import ai.paradox.olivia.model.user.User

typealias OliviaEventParams = HashMap<String, Any>
typealias OliviaImpressionCallback = (OliviaImpressionEvent) -> Unit
typealias OliviaEventParticipants = HashMap<User, OliviaParticipantType>

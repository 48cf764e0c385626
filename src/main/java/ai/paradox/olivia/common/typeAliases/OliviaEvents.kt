package ai.paradox.olivia.common.typeAliases

/**
 * The event types that the callback aliases of this package name. Nothing in the app raises them
 * yet, so they carry no data.
 */
class OliviaImpressionEvent

class OliviaErrorEvent

class OliviaFailureEvent

class OliviaActionEvent

class OliviaParticipantType

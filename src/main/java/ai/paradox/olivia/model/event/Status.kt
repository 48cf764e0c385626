package ai.paradox.olivia.model.event

/**
 * A titled value shown in an event candidate's status rows, e.g. "Phone number" and the number.
 */
data class Status(val title: String?, val value: String?)

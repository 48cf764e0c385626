package ai.paradox.olivia.interfaces

/**
 * Listener type of the assistant's schedule view; the assistant's chat listener is one.
 */
interface ScheduleAssistListener

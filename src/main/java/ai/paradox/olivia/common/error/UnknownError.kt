/*
 * Exception whose only content is the message passed to its constructor.
 */
package ai.paradox.olivia.common.error

class UnknownError(message: String) : Exception(message)

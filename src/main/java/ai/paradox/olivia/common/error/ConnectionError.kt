/*
 * Exception with no message or fields; only its type identifies the error.
 */
package ai.paradox.olivia.common.error

class ConnectionError : Exception()

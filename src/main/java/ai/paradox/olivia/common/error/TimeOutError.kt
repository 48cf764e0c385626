/*
 * Exception with no message or fields; its class alone marks the error.
 */
package ai.paradox.olivia.common.error

class TimeOutError : Exception()

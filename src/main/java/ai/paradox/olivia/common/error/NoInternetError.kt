/*
 * Exception with no message or fields; callers tell it apart by type.
 */
package ai.paradox.olivia.common.error

class NoInternetError : Exception()

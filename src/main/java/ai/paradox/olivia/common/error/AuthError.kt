/*
 * Exception with no message or fields; its type alone signals the error.
 */
package ai.paradox.olivia.common.error

class AuthError : Exception()

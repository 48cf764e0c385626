/*
 * Sealed base that the Success, Loading and Error objects extend.
 */
package ai.paradox.olivia.viewmodel.base

sealed class Status

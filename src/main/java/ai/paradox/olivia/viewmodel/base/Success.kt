/*
 * Singleton Status for completed work, which ProcessState.isSuccess and isFinish rely on.
 */
package ai.paradox.olivia.viewmodel.base

object Success : Status()

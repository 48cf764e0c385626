/*
 * Singleton Status for a failed process, which ProcessState.isError tests for.
 */
package ai.paradox.olivia.viewmodel.base

object Error : Status()

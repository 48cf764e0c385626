/*
 * Singleton Status for work in progress, checked by ProcessState.isLoading.
 */
package ai.paradox.olivia.viewmodel.base

object Loading : Status()

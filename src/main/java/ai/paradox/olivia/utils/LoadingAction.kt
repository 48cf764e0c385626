package ai.paradox.olivia.utils

/**
 * Shows and hides a screen's loading state while a request runs.
 */
interface LoadingAction {
    fun startLoading() {}

    fun endLoading() {}
}

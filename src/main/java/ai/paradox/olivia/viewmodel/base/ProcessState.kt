/*
 * Wraps a Status with optional data or throwable. The companion builders set only the field that
 * fits each status, and the flags are computed once from the status when the state is built.
 */
package ai.paradox.olivia.viewmodel.base

data class ProcessState<T>(
        val status: Status, val data: T? = null, val throwable: Throwable? = null
) {

    val isLoading = status is Loading
    val isSuccess = status is Success
    val isError = status is Error

    val isFinish: Boolean
        get() = isError || isSuccess

    companion object {
        fun <T> success(data: T? = null)
                = ProcessState<T>(Success, data = data)

        fun <T> error(throwable: Throwable?)
                = ProcessState<T>(Error, throwable = throwable)

        fun <T> loading()
                = ProcessState<T>(Loading)
    }
}

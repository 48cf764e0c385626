/*
 * Collects optional subscribe, success and error callbacks, and fires the matching one when the
 * object is invoked with nothing, an output or a throwable.
 */
package ai.paradox.olivia.viewmodel.base

open class BaseObserver<Output> {
    private var onSubscribe: (() -> Unit)? = null
    private var onSuccess: ((Output) -> Unit)? = null
    private var onError: ((Throwable) -> Unit)? = null

    fun onSubscribe(block: () -> Unit) {
        onSubscribe = block
    }

    fun onSuccess(block: (Output) -> Unit) {
        onSuccess = block
    }

    fun onError(block: (Throwable) -> Unit) {
        onError = block
    }

    /**
     * Yields null when no callback was set.
     */
    operator fun invoke(): Unit? = onSubscribe?.let { it() }

    operator fun invoke(output: Output): Unit? = onSuccess?.let { it(output) }

    operator fun invoke(throwable: Throwable): Unit? = onError?.let { it(throwable) }
}

/*
 * LiveData observer that drops each change once isCanceled is true and otherwise passes it to
 * onActualChanged.
 */
package ai.paradox.olivia.utils

import androidx.lifecycle.Observer

abstract class CancelableObserver<T> : Observer<T> {
    var isCanceled = false

    override fun onChanged(t: T) {
        if (!isCanceled) {
            onActualChanged(t)
        }
    }

    abstract fun onActualChanged(t: T)
}

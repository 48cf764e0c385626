/*
 * Adds one-shot LiveData observation, with or without a lifecycle owner: a wrapper observer
 * forwards only the first value it receives.
 */
package ai.paradox.olivia.common.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

inline fun <T> LiveData<T>.observeOnce(crossinline observer: (T) -> Unit) {
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            // Detaching before forwarding keeps a value set inside the callback from reaching this
            // observer again.
            removeObserver(this)
            observer(value)
        }
    })
}

inline fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, crossinline observer: (T) -> Unit) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            observer(value)
        }
    })
}

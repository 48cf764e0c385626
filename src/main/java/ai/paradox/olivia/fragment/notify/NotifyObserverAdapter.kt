/*
 * Wraps a lambda as a LiveData Observer. Two adapters count as equal when they wrap the same
 * function instance, so a new wrapper can match a registered one.
 */
package ai.paradox.olivia.fragment.notify

import androidx.lifecycle.Observer

internal class NotifyObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T> {
    override fun onChanged(value: T) = function(value)

    override fun equals(other: Any?): Boolean {
        return (other as? NotifyObserverAdapter<T>)?.function == function
    }

    /**
     * Hashes the wrapped function so hashCode agrees with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}

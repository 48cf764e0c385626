/*
 * Wraps a function as a lifecycle Observer whose equality and hash code follow the wrapped
 * function instance.
 */
package ai.paradox.olivia.fragment.lead.tabs

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(
    private val function: (T?) -> Unit
) : Observer<T> {

    override fun equals(other: Any?) = other is FunctionObserver<*> && function == other.function
    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: T) = function(value)
}

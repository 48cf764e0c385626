/*
 * Adapts a plain function into a LiveData Observer whose equality and hash code follow the wrapped
 * function, which it exposes through FunctionAdapter's delegate.
 */
package ai.paradox.olivia.provider

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observers wrapping the same function compare equal, so they can be removed again
class FunctionObserver(private val function: (data: Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(data: Any?) {
        function.invoke(data)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Matches any Observer that also implements FunctionAdapter with an equal delegate, not only
     * other FunctionObserver instances.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }

    override fun hashCode(): Int = functionDelegate.hashCode()
}

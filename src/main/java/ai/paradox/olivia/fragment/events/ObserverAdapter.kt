/*
 * Wraps a Kotlin lambda as a lifecycle Observer and exposes the lambda as its function delegate,
 * so equality and hashing follow the wrapped function rather than the adapter instance.
 */
package ai.paradox.olivia.fragment.events

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with the same delegate counts as equal, not
        // only another ObserverAdapter.
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashing the same delegate keeps equal adapters consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

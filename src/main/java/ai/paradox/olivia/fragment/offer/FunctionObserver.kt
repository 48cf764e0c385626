/*
 * Adapts a one-argument function into a LiveData Observer and forwards each value to it. Two
 * wrappers are equal, with matching hashes, when both are Observer and FunctionAdapter and wrap
 * the same function.
 */
package ai.paradox.olivia.fragment.offer

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(private val function: Function1<*, Unit>) : Observer<Any>,
    FunctionAdapter {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any) {
        (function as Function1<Any, Unit>).invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}

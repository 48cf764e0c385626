/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each emitted value to it. Equality
 * and hash use the wrapped function, so two wrappers around the same function count as one
 * observer.
 */
package ai.paradox.olivia.fragment.events.ev_detail.schedule

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: (Any?) -> Unit,
) : androidx.lifecycle.Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        // This matches any Observer that is also a FunctionAdapter with an equal delegate, not
        // only a FunctionObserver.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}

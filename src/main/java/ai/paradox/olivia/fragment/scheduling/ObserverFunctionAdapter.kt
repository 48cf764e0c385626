/*
 * Adapts a one-argument function to a LiveData Observer. Adapters wrapping equal functions compare
 * equal and hash alike.
 */
package ai.paradox.olivia.fragment.scheduling

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: kotlin.Function1<Any?, kotlin.Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Compares only function delegates, so any other Observer that is also a FunctionAdapter can
     * match.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter)
            functionDelegate == other.functionDelegate
        else
            false

    override fun hashCode(): Int = functionDelegate.hashCode()
}

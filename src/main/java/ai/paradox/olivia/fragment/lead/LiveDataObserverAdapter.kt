/*
 * Wraps a Kotlin lambda as a LiveData Observer. Equality and hash come from the wrapped function,
 * so any FunctionAdapter Observer around the same function counts as equal.
 */
package ai.paradox.olivia.fragment.lead

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>,
        FunctionAdapter {
    override fun onChanged(value: T) = function(value)
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean = other is Observer<*>
            && other is FunctionAdapter
            && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

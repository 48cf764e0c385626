/*
 * Wraps a Kotlin function as a LiveData Observer of Unit?, passing each change to it.
 */
package ai.paradox.olivia.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function:  (Unit?) -> Unit) : Observer<Unit?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: Unit?) = function.invoke(value)
    /**
     * Equality and hash follow the wrapped function, so two wrappers of one function compare
     * equal.
     */
    override fun equals(other: Any?) = other is Observer<*> && (other is FunctionAdapter && function == other.functionDelegate)
    override fun hashCode() = function.hashCode()
}

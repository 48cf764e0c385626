/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped function, so
 * separate wrappers of one lambda compare equal.
 */
package ai.paradox.olivia.fragment.lead

import androidx.lifecycle.Observer

import kotlin.Function

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(t: Any?) = function(t)

    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate, consistent with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}

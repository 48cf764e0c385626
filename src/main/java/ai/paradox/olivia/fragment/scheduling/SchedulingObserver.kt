/*
 * Wraps a function as a LiveData Observer whose equality rests on the wrapped function, so two
 * observers built from the same function compare equal.
 */
package ai.paradox.olivia.fragment.scheduling

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class SchedulingObserver(private val function: (Any?) -> Unit): Observer<Any>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any other Observer that is also a FunctionAdapter with an equal delegate counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    /**
     * The hash follows the delegate so that it agrees with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

}

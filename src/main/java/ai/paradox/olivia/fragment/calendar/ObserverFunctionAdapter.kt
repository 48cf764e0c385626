/*
 * Adapts a one-argument Kotlin function into a LiveData Observer that passes each emitted value to
 * it.
 */
package ai.paradox.olivia.fragment.calendar

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when they wrap the same function, and hashCode follows the same
     * function, so removing an observer by an equal adapter finds the registered one.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.functionDelegate
    }

    override fun hashCode() = function.hashCode()

    override fun onChanged(o: Any?) {
        function.invoke(o)
    }
}

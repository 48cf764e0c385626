package ai.paradox.olivia.fragment.form.editable

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Used from the [FormImproveFragment].
 *
 * Helper class, so we can send the function into the observer instead of
 * implementing a whole new class every time
 */
class LiveDataObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(data: Any?) {
        function(data)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            // Equality follows the wrapped function, so two wrappers around the same function
            // compare equal.
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Kept consistent with equals by hashing the same delegate.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

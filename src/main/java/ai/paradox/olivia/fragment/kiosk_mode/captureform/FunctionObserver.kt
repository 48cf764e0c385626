package ai.paradox.olivia.fragment.kiosk_mode.captureform

import androidx.lifecycle.Observer

/**
 * Equality by wrapped function lets a new wrapper match an already registered LiveData observer.
 */
private class FunctionObserver(private val function: (Any?) -> Unit): Observer<Any?> {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Two observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

}

package ai.paradox.olivia.fragment.view

import androidx.lifecycle.Observer

/**
 * Equality by wrapped function lets a new wrapper around the same function match an observer
 * already registered.
 */
class SearchFunctionObserver<T>(private val function: (T) -> Any) : Observer<T> {
    override fun onChanged(t: T?) {
        // The cast is unchecked, so a null emission reaches the function as null even when T is
        // non-nullable.
        @Suppress("UNCHECKED_CAST")
        function.invoke(t as T)
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return other is SearchFunctionObserver<*> && function == other.function
    }

    /**
     * Kept consistent with equals, so wrappers of the same function hash alike.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }

}

package ai.paradox.olivia.fragment.lead

import androidx.lifecycle.Observer

/**
 * Wraps a function so it can be used as a LiveData observer.
 */
class LeadDetailFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Two wrappers around the same function are equal and hash alike.
     */
    override fun equals(other: Any?) = other is LeadDetailFragmentObserver && function == other.function

    override fun hashCode() = function.hashCode()
}

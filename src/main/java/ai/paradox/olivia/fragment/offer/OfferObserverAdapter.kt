/*
 * Bridges a plain function to a LiveData Observer, passing each emitted value on unchanged,
 * including null.
 */
package ai.paradox.olivia.fragment.offer

import androidx.lifecycle.Observer

internal class OfferObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}

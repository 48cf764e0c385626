/*
 * Callable that detaches a given DelaySearchWatcher from its EditText when invoked.
 */
package ai.paradox.olivia.common.extensions

import android.widget.EditText

internal class DelaySearchRemover(private val editText: EditText, private val listener: DelaySearchWatcher) : () -> Unit {
    override fun invoke() {
        editText.removeTextChangedListener(listener)
    }
}

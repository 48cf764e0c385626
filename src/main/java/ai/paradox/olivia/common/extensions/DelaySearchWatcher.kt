/*
 * Forwards each text change of an EditText into a coroutine producer channel; the other
 * TextWatcher callbacks do nothing.
 */
package ai.paradox.olivia.common.extensions

import android.text.Editable
import android.text.TextWatcher

import kotlinx.coroutines.channels.ProducerScope

class DelaySearchWatcher(private val producerScope: ProducerScope<CharSequence?>) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // trySend never suspends, so a value is dropped if the channel is full or closed.
        producerScope.trySend(s)
    }
}

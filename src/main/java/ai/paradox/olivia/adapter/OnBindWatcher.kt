/*
 * Debounces edits on a masked-input item. Each change cancels the pending refresh, and
 * afterTextChanged stores the raw text as the answer, reports progress and posts the refresh again
 * after idleMin.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.model.formllx.Item

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

class OnBindWatcher internal constructor(
    private val handler: Handler?,
    private val refreshRunnable: Runnable,
    private val alreadyQueried: Ref.BooleanRef,
    private val item: Item,
    private val adapter: FormLLXAdapter,
    private val lastTextEdit: Ref.LongRef,
    private val idleMin: Long
) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A null handler skips both cancelling and posting, so this watcher then schedules
                // no refresh.
                handler?.removeCallbacks(refreshRunnable)
                alreadyQueried.element = true
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
                // For other items only the cancel in onTextChanged applies, and alreadyQueried
                // stays true. Unlike the name watchers, progress is reported here even in preview.
                if (item.useMaskEditText()) {
                  item.answerText = s.toString()
                  adapter.mFormLLXListener?.updateProgress(adapter.selectMaskPosition, item)

                  alreadyQueried.element = false
                  lastTextEdit.element = System.currentTimeMillis()
                  handler?.postDelayed(refreshRunnable, idleMin)
                }
    }
}

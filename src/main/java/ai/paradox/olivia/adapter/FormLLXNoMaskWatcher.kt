/*
 * Debounces edits to a form item that does not use a mask edit text. Each change cancels the
 * pending refresh, and each finished edit reschedules it idleMin ms later. It also stores the text
 * on the item and reports progress. The alreadyQueried and lastTextEdit Refs are shared with the
 * code that created the watcher.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.model.formllx.Item

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher

import kotlin.jvm.internal.Ref

class FormLLXNoMaskWatcher(
  private val handler: Handler?,
  private val refreshRunnable: () -> Unit,
  private val alreadyQueried: Ref.BooleanRef,
  private val item: Item,
  private val lastTextEdit: Ref.LongRef,
  private val idleMin: Long,
  private val adapter: FormLLXAdapter
) : TextWatcher {
  // Same instance for posting and removing, so a pending refresh can be cancelled
  private val refreshTask = Runnable { refreshRunnable.invoke() }

  /**
   * Runs for masked items too, so a masked item's pending refresh is cancelled and alreadyQueried
   * stays true.
   */
  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    handler?.removeCallbacks(refreshTask)
    alreadyQueried.element = true
  }

  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

  override fun afterTextChanged(s: Editable) {
    if (!item.useMaskEditText()) {
      alreadyQueried.element = false
      lastTextEdit.element = System.currentTimeMillis()
      // With idleMin 500, edits at 0 and 300 ms leave one refresh at 800 ms. With a null handler,
      // no refresh is ever scheduled.
      handler?.postDelayed(refreshTask, idleMin)

      item.answerText = s.toString()
      adapter.mFormLLXListener?.updateProgress(adapter.selectNoMaskPosition, item)
    }
  }

}

/*
 * Fires the listener's refresh once edits pause, gated by a shared edit timestamp and an
 * alreadyQueried flag.
 */
package ai.paradox.olivia.adapter

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

internal class AddTextChangeRefreshRunnable(
    private val lastTextEdit: Ref.LongRef,
    private val idleMin: Long,
    private val alreadyQueried: Ref.BooleanRef,
    private val adapter: FormLLXAdapter
) : Function0<Unit> {
    /**
     * With idleMin 1000 and lastTextEdit 10000, the check passes only after 10500 ms, so a run
     * posted idleMin after that edit clears it with 500 ms to spare.
     */
    override fun invoke() {
              // condition = lastTextEdit + idleMin - 500
              if (System.currentTimeMillis() > lastTextEdit.element + idleMin - 500) {
                if (!alreadyQueried.element) {
                  if (!adapter.isPreview) {
                    val formLLXListener = adapter.mFormLLXListener
                    if (formLLXListener != null) {
                      formLLXListener.refresh()
                    }
                  }
                }
                // Set even in preview or with no listener, so later runs do nothing until a new
                // edit clears it.
                alreadyQueried.element = true
              }
  }
}

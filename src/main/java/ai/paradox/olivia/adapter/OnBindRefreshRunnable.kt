/*
 * Runs a debounced refresh and auto-save for an item once edits pause, gated by a shared edit
 * timestamp and an alreadyQueried flag.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.model.formllx.Item

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

internal class OnBindRefreshRunnable(
    private val lastTextEdit: Ref.LongRef,
    private val idleMin: Long,
    private val alreadyQueried: Ref.BooleanRef,
    private val adapter: FormLLXAdapter,
    private val item: Item
) : Function0<Unit> {
    override fun invoke() {
          // check if typing has truly stopped
          if (System.currentTimeMillis() > lastTextEdit.element + idleMin - 500) {
            // Outside preview it calls both refresh and autoSave on the listener. In preview it
            // only notifies the adapter, and only once, since isEditPreview then stays true.
            if (!alreadyQueried.element) {
              if (!adapter.isPreview) {
                adapter.mFormLLXListener?.refresh()
                adapter.mFormLLXListener?.autoSave(item)
              } else {
                if (!adapter.isEditPreview) {
                  adapter.notifyDataChanged(adapter.currentList)
                  adapter.isEditPreview = true
                }
              }
            }
            // Set whether or not anything ran, so repeated runs skip until a new edit clears it.
            alreadyQueried.element = true
          }
  }
}

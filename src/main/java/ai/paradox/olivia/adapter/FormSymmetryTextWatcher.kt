package ai.paradox.olivia.adapter

import ai.paradox.olivia.model.formllx.symmetry.Answer
import ai.paradox.olivia.model.formllx.symmetry.Question

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher

import kotlin.jvm.internal.Ref

class FormSymmetryTextWatcher(
  private val handler: Handler,
  private val refreshRunnable: () -> Unit,
  private val alreadyQueried: Ref.BooleanRef,
  private val lastTextEdit: Ref.LongRef,
  private val idleMin: Long,
  private val item: Question,
  private val adapter: FormSymmetryAdapter,
  private val answer: Ref.ObjectRef<Answer>
):TextWatcher {
  // Same instance for posting and removing, so a pending refresh can be cancelled
  private val refreshTask = Runnable { refreshRunnable.invoke() }

  /**
   * Cancelling here and reposting in afterTextChanged debounces the refresh to idleMin ms after
   * the last edit. alreadyQueried stays true while an edit is under way.
   * Cancelling here and reposting in afterTextChanged means only the last edit's task survives, so
   * the refresh fires idleMin ms after typing stops.
   */
  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    handler.removeCallbacks(refreshTask)
    alreadyQueried.element = true
  }

  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

  }

  override fun afterTextChanged(s: Editable) {
    alreadyQueried.element = false
    lastTextEdit.element = System.currentTimeMillis()
    handler.postDelayed(refreshTask, idleMin)

    val answer = Answer()
    answer.label = s.toString()
    answer.value = s.toString()
    answer.type = item.displayType
    answer.options = mutableMapOf<String, String>()
    // Each edit sends a new Answer whose label and value are both the full text. The last argument
    // is true here, while the spinner passes false. The changed flag
    // is false until an earlier answer exists and differs.
    adapter.mFormSymmetryListener?.itemSelected(
      answer,
      item,
      this.answer.element != null && this.answer.element!! != answer,
      true
    )
  }

}

/*
 * Turns a spinner choice into a new Answer for a symmetry question and reports it through the
 * adapter's listener, with a flag telling whether it differs from the answer in the shared Ref.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.model.KeyValueObject
import ai.paradox.olivia.model.formllx.symmetry.Answer
import ai.paradox.olivia.model.formllx.symmetry.Question
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util

import kotlin.jvm.internal.Ref

class FormSymmetrySpinnerListener(
  private val position: Int,
  private val adapter: FormSymmetryAdapter,
  private val item: Question,
  private val answer: Ref.ObjectRef<Answer>
):SpinnerListener {
  override fun selectedSpinner(keyValueObject: KeyValueObject) {
    // Nothing is reported unless Util.checkPositionInList accepts position for
    // adapter.currentList.
    if (Util.checkPositionInList(position, adapter.currentList)) {
      val answer = Answer()
      answer.label = keyValueObject.tag.toString()
      answer.value = keyValueObject.tag.toString()
      answer.type = item.displayType
      answer.options = mutableMapOf<String, String>()
      // The local answer shadows the property, so this.answer reaches the earlier one, and the
      // last argument is false.
      adapter.mFormSymmetryListener?.itemSelected(answer, item, this.answer.element != null && this.answer.element!! != answer, false)
    }
  }

}

/*
 * Forwards clicks on a multi-select checkbox to FormSymmetryAdapter.handleCheckBoxClick, along
 * with the list, options, question, adapter and answer holder fixed at construction.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.custom.CheckBoxCustomView
import ai.paradox.olivia.model.formllx.symmetry.Answer
import ai.paradox.olivia.model.formllx.symmetry.MultiSelectQuestionOptions
import ai.paradox.olivia.model.formllx.symmetry.Question

import android.view.View

import kotlin.jvm.internal.Ref

class FormSymmetryClickListener (
  private val checkBox: CheckBoxCustomView,
  private val list: List<Answer>,
  private val options: MultiSelectQuestionOptions,
  private val question: Question,
  private val adapter: FormSymmetryAdapter,
  private val answerRef: Ref.ObjectRef<Answer>
) :View.OnClickListener {
  /**
   * The Ref holder itself is passed, so the handler sees whatever answer it holds at click time,
   * and the clicked view goes last.
   */
  override fun onClick(v: View?) {
    FormSymmetryAdapter.handleCheckBoxClick(checkBox, list, options, question, adapter, answerRef,v)
  }

}

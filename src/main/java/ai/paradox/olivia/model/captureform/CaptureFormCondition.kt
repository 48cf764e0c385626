/*
 * Gson-mapped rule that decides whether the current form answers satisfy a condition. Each
 * condition item is paired with the form item whose question id equals its previousQuestionId, and
 * tested against that item's answer. Each set combines its item results with its own connect
 * operator. The condition then combines the set results with its top-level connect operator.
 */
package ai.paradox.olivia.model.captureform

import ai.paradox.olivia.common.enums.Form
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormItem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CaptureFormCondition(
    @Expose @SerializedName("condition_sets") val conditionSets: List<CaptureFormConditionSet>? = listOf(),
    @Expose @SerializedName("connect_operator") val connectOperator: Int? = null,
    @Expose @SerializedName("event_form_question_id") val eventFormQuestionId: Int? = null,
    @Expose @SerializedName("id") val id: Int? = null
) {

    fun isAccessCondition(items: List<CaptureFormItem>): Boolean {
        return conditionSets.orEmpty().map { set ->
            // Condition items whose question is not among the form items are skipped
            set.conditionItems.orEmpty().mapNotNull { item ->
                items.find { it.question.id == item.previousQuestionId }?.let {
                    item.isAccessCondition(it.getAnswer)
                }
            }.let {
                // A null or unrecognised set connectOperator makes fromKey return null, so the
                // whole set counts as true regardless of its item results.
                Form.ConnectOperator.fromKey(set.connectOperator)?.compare(it)
            } ?: true
        }.let {
            // The same fallback applies at the outer level: with no known connectOperator, the
            // condition passes even if every set failed.
            Form.ConnectOperator.fromKey(connectOperator)?.compare(it)
        } ?: true
    }
}

/*
 * Gson-mapped single test that compares a stored inputValue with the answer to the question
 * identified by previousQuestionId.
 */
package ai.paradox.olivia.model.captureform

import ai.paradox.olivia.common.enums.Form

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CaptureFormConditionItem(
    @Expose @SerializedName("compare_operator") val compareOperator: Int? = null,
    @Expose @SerializedName("id") val id: Int? = null,
    @Expose @SerializedName("input_value") val inputValue: String? = "",
    @Expose @SerializedName("previous_question_id") val previousQuestionId: Int? = null
) {

    /**
     * Passes when compareOperator is null or has no matching Form.Operator; otherwise the operator
     * decides, given inputValue and the possibly null answer.
     */
    fun isAccessCondition(answer: Any?): Boolean {
        return Form.Operator.fromKey(compareOperator)?.compare(inputValue, answer) ?: true
    }

}

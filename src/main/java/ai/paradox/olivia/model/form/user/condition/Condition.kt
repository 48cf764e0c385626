/*
 * Evaluates a single form condition against answered items. Previous-question conditions compare
 * answers with an operator looked up by key, while other condition types read a server-supplied
 * compared value.
 */
package ai.paradox.olivia.model.form.user.condition

import ai.paradox.olivia.common.enums.Form
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.model.form.user.condition.base.BaseCondition
import ai.paradox.olivia.model.formllx.Item
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Condition : BaseCondition() {

    @SerializedName("attribute_key_id")
    @Expose
    var attributeKeyId: Any? = null

    @SerializedName("compare_operator")
    @Expose
    var compareOperator: Int? = null

    @SerializedName("input_value")
    @Expose
    var inputValue: Any? = null

    @SerializedName("compared_value")
    @Expose
    var compareValue: Any? = null

    val isPreviousQuestion: Boolean get() = conditionType == Form.TargetRuleType.PREVIOUS_QUESTION.key

    fun mapAnswer(multiResponseItems: List<Item>, jobAppItem: Item?): Boolean {
        if (isPreviousQuestion) {
            // An unknown or null operator key makes the condition fail.
            val operator = Form.Operator.fromKey(compareOperator) ?: return false
            // Items of the same task as jobAppItem must also share its section index;
            // multi-response items pass if any sub-response matches.
            val booleans = multiResponseItems.map { item ->
                if (jobAppItem?.taskId != null && jobAppItem?.taskId == item.taskId) {
                    (jobAppItem?.sectionIndex == item.sectionIndex) && operator.compare(inputValue, item.answerText)
                } else if (item.isMultiResponse()) {
                    Form.ConnectOperator.OR.compare(item.multiResponseList.map { operator.compare(inputValue, it.answerText) })
                } else {
                    operator.compare(inputValue, item.answerText)
                }
            }
            // One matching item is enough, because the results are combined with OR.
            return Form.ConnectOperator.OR.compare(booleans)
        } else {
            // Other condition types ignore the items entirely.
            return compareValue.isTrue()
        }
    }
}

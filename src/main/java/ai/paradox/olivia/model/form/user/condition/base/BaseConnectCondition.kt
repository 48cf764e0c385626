/*
 * Composite condition that holds child conditions of type T and a serialized connect operator,
 * which combines the children's boolean results; flattening recurses through the children.
 */
package ai.paradox.olivia.model.form.user.condition.base

import ai.paradox.olivia.common.enums.Form

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

abstract class BaseConnectCondition<T : BaseCondition> : BaseCondition() {

    @Expose
    @SerializedName("connect_operator")
    private var connectOperator: Int? = null

    fun isSectionType(): Boolean {
        val sectionKey = Form.ConditionType.SECTION.key
        return conditionType != null && conditionType == sectionKey
    }

    override fun getConditionList(): List<BaseCondition> {
        // Recurses, so nested connect conditions expand in turn; a null child list yields an empty
        // list.
        return conditions?.flatMap { it.getConditionList() } ?: emptyList()
    }

    fun connectOperator(conditionResult: List<Boolean>): Boolean {
        // If fromKey finds no operator for the stored key, the result is false.
        return Form.ConnectOperator.fromKey(connectOperator)?.compare(conditionResult) ?: false
    }

    /**
     * Supplied by subclasses and may be null.
     */
    abstract var conditions: List<T>?
}

/*
 * Groups conditions under one connect operator, deserialized from the conditions key and combined
 * by ConditionData during evaluation.
 */
package ai.paradox.olivia.model.form.user.condition

import ai.paradox.olivia.model.form.user.condition.base.BaseConnectCondition
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConditionSet : BaseConnectCondition<Condition>() {

    @SerializedName("conditions")
    @Expose
    override var conditions: List<Condition>? = null

}

/*
 * Evaluates nested condition sets. Each condition is checked against the items whose id matches
 * its jobApplicationTaskItemId. Results within a set are merged by that set's connectOperator, and
 * the set results are merged by this object's connectOperator.
 */
package ai.paradox.olivia.model.form.user.condition

import ai.paradox.olivia.model.form.user.condition.base.BaseConnectCondition
import ai.paradox.olivia.model.formllx.Item
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConditionData : BaseConnectCondition<ConditionSet>() {

    @SerializedName("job_application_task_id")
    @Expose
    var jobApplicationTaskId: Long? = null

    @SerializedName("mapping_task_id")
    @Expose
    var mappingTaskId: Int? = null

    @SerializedName("condition_sets")
    @Expose
    override var conditions: List<ConditionSet>? = null

    fun mapAnswer(allItems: List<Item>, jobAppItem: Item? = null): Boolean {
        return conditions.orEmpty().map { conditionSet ->
            val conditionResults = conditionSet.conditions.orEmpty().map { condition ->
                val multiResponseItems = allItems.mapNotNull { item -> item.takeIf { it.id == condition.jobApplicationTaskItemId } }
                condition.mapAnswer(multiResponseItems, jobAppItem)
            }
            // The labelled return yields the set result from the lambda, not from mapAnswer.
            return@map conditionSet.connectOperator(conditionResults)
        }.run {
            connectOperator(this)
        }
    }
}

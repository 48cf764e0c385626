/*
 * Base for form conditions: each carries a serialized condition type and task item id, and by
 * default flattens to a list holding only itself.
 */
package ai.paradox.olivia.model.form.user.condition.base

import ai.paradox.olivia.model.base.BaseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

abstract class BaseCondition : BaseModel() {

    @Expose
    @SerializedName("condition_type")
    var conditionType: Int? = null

    @Expose
    @SerializedName("job_application_task_item_id")
    var jobApplicationTaskItemId: Long? = null

    /**
     * Subclasses that hold child conditions override this so callers receive the flattened
     * children instead.
     */
    open fun getConditionList(): List<BaseCondition> {
        return listOf(this)
    }
}

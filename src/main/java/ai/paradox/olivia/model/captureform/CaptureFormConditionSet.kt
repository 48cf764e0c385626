/*
 * Gson-mapped group of condition items whose results CaptureFormCondition.isAccessCondition joins
 * using this set's connectOperator.
 */
package ai.paradox.olivia.model.captureform

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CaptureFormConditionSet(
    @Expose @SerializedName("condition_items") val conditionItems: List<CaptureFormConditionItem>? = null,
    @Expose @SerializedName("connect_operator") val connectOperator: Int? = null,
    @Expose @SerializedName("id") val id: Int? = null
)

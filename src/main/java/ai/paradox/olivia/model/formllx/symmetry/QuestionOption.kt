/*
 * Models one answer choice of a question, exposing its value as text and its follow-up forms as
 * JSON, with "[]" when there are none.
 */
package ai.paradox.olivia.model.formllx.symmetry

import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QuestionOption {
    @SerializedName("label")
    @Expose
    var label: String? = null

    @SerializedName("formsToComplete")
    @Expose
    var formsToComplete: Any? = null

    @SerializedName("value")
    @Expose
    var value: Any? = null

    val valueText: String get() = valueAsString()

    /**
     * When NumberUtil gives 0 the raw text is kept, or an empty string for null; otherwise the
     * converted integer's digits are returned.
     */
    fun valueAsString(): String {
        val value: Int = NumberUtil.convertIntSafe(this.value?.toString())
        return if (value == 0) {
            (this.value?.toString() ?: "")
        } else value.toString()
    }

    val valueFlow: String
        get() = if (formsToComplete != null) JsonUtil.toJson(formsToComplete) else "[]"
}

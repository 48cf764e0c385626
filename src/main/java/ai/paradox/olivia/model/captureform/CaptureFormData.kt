/*
 * Gson-mapped capture form holding its questions and their display conditions, which it converts
 * into RecyclerView items for an adapter.
 */
package ai.paradox.olivia.model.captureform

import ai.paradox.olivia.adapter.base.RecyclerViewItem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CaptureFormData(
    @Expose @SerializedName("company_id") val companyId: Int? = null,
    @Expose @SerializedName("conditions") val conditions: List<CaptureFormCondition>? = null,
    @Expose @SerializedName("event_form_token") val eventFormToken: String? = null,
    @Expose @SerializedName("id") val id: Int? = null,
    @Expose @SerializedName("name") val name: String? = null,
    @Expose @SerializedName("questions") val questions: List<CaptureFormQuestion>? = null,
    @Expose @SerializedName("status") val status: Int? = null
) {

    fun mapToRecyclerViewItems(): List<RecyclerViewItem> {
        // Every question receives the full condition list rather than a filtered subset, and a
        // null list is passed as empty.
        val conditions = conditions ?: listOf()
        // Questions whose mapping returns null are dropped, so the result may be shorter than
        // questions, and null questions give an empty list.
        return questions.orEmpty().mapNotNull { it.mapToRecyclerViewItem(conditions) }
    }
}

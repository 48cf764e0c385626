/*
 * Gson-mapped pair of a work-experience item name and its answer text, both nullable and
 * read-only.
 */
package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WorkExperienceItem {
    @SerializedName("item_name")
    @Expose
    val itemName: String? = null

    @SerializedName("answer_text")
    @Expose
    val answerText: String? = null
}

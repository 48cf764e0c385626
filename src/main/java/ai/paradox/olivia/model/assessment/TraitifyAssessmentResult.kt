/*
 * Gson-mapped result of a completed assessment: ids, completion time, level, locale key, colour,
 * score and result text. It also derives a display label that joins the score and the result text.
 */
package ai.paradox.olivia.model.assessment

import ai.paradox.olivia.model.base.BaseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TraitifyAssessmentResult: BaseModel()  {

    @SerializedName("assessment_uuid")
    @Expose
    var assessmentUuid: String? = null

    @SerializedName("completed_at")
    @Expose
    var completedAt: String? = null

    /**
     * Typed Any?, so Gson stores whatever JSON type arrives, such as Boolean, String or Double.
     */
    @SerializedName("is_using_big_five")
    @Expose
    var isUsingBigFive: Any? = null

    @SerializedName("level")
    @Expose
    var level: Int? = null

    @SerializedName("locale_key")
    @Expose
    var localeKey: String? = null

    @SerializedName("recommendation_id")
    @Expose
    var recommendationId: String? = null

    @SerializedName("result_color")
    @Expose
    var resultColor: String? = null

    @SerializedName("result_text")
    @Expose
    var resultText: String? = null

    @SerializedName("score")
    @Expose
    var score: Int? = null

    /**
     * Recomputed on each read. A score of 72 with the text Strong gives "72 - Strong", and a null
     * value appears as the text null.
     */
    val assessmentPillText get() = "$score - $resultText"
}

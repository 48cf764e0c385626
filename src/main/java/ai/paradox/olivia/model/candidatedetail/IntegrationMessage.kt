/*
 * Maps a question-and-answer record whose answer_text may be plain text, a JSON object or a JSON
 * array. renderAnswer makes display text from it, urlDocs pulls out a document URL, and
 * getAnswerString reads a "value" key. Each of them parses answerText again on every call, and no
 * parsed result is stored.
 */
package ai.paradox.olivia.model.candidatedetail

import ai.paradox.olivia.common.extensions.JsonExtension.getString
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class IntegrationMessage : Serializable {
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("label")
    @Expose
    var label: String? = null

    @SerializedName("qtext")
    @Expose
    var qtext: String? = null

    @SerializedName("answer_text")
    @Expose
    var answerText: String? = null

    @SerializedName("question_id")
    @Expose
    var questionId: String? = null

    @SerializedName("company_id")
    @Expose
    var companyId: String? = null

    @SerializedName("job_board_label")
    @Expose
    var jobBoardLabel: String? = null

    /**
     * A null or blank jobBoardLabel falls through to label, and a null or blank label falls
     * through to qtext.
     */
    fun questionText() = if (jobBoardLabel.isNullOrBlank()) {
        if (label.isNullOrBlank()) qtext else label
    } else {
        jobBoardLabel
    }

    /**
     * A JSON object gives its fileName when it has a "url" key, else its label. An array maps each
     * element the same way, drops null or blank results and joins the rest with ", ". Any other
     * text is returned unchanged.
     */
    fun renderAnswer(): String? {
        val answer = answerText
        val jsonAnswerObject = JsonUtil.convertStringToJson(answer)
        val jsonAnswerArray = JsonUtil.convertStringToJsonArray(answer)
        return when {
            jsonAnswerObject != null -> renderAnswerJsonObject(jsonAnswerObject)
            jsonAnswerArray != null -> jsonAnswerArray
                .mapNotNull { jsonAnswer -> renderAnswerJsonObject(jsonAnswer.asJsonObject) }
                .filter { it.isNotBlank() }
                .joinToString(", ")
            else -> answer
        }
    }

    fun urlDocs(): String? {

        val answer = answerText
        val jsonAnswerObject = JsonUtil.convertStringToJson(answer)
        val jsonAnswerArray = JsonUtil.convertStringToJsonArray(answer)
        // An object gives its own "url", and an array gives the url of its first element only.
        // Plain text gives null.
        return when {
            jsonAnswerObject != null ->
                jsonAnswerObject.getString("url")

            jsonAnswerArray != null -> {
               jsonAnswerArray.map {
                   val jsonAnswer = it.asJsonObject
                   jsonAnswer.getString("url")
               }.firstOrNull()
            }
            else -> {
                null
            }
        }
    }

    private fun renderAnswerJsonObject(jsonObject: JsonObject?) =
        if (isDocumentUpload(jsonObject)) {
            jsonObject?.getString("fileName")
        } else {
            jsonObject?.getString("label")
        }

    private fun isDocumentUpload(jsonObject: JsonObject?): Boolean =
        jsonObject != null && jsonObject.has("url")

    /**
     * Gson reads answerText as a map, and its "value" entry is returned. If parsing fails, the
     * error is logged and answerText comes back unchanged, which also happens when there is no
     * "value" key. For example, {"value":"Yes"} gives "Yes".
     */
    fun getAnswerString(): String? {
        var dataMap: Map<String, String>? = null
        try {
            answerText?.let {
                dataMap = Gson().fromJson(
                    it,
                    HashMap::class.java
                 ) as HashMap<String, String>?
            }
        } catch (e: java.lang.Exception) {
            DebugLog.d("ERROR", e.message.orEmpty())
        }
        return dataMap?.get("value") ?: answerText
    }
}

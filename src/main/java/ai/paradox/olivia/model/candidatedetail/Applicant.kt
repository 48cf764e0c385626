/*
 * Represents one chat message or question-and-answer record that Gson fills from snake_case JSON
 * keys. Helper checks on msgType, mediaUrl, answerText and qtext decide which kind of display a
 * record gets. The `data` field holds a JSON string that is parsed again on every call.
 * getTypeVideo reads its "type" key, and the private map reader pulls an extra-information object
 * that htmlTextStandardAssessment renders as HTML.
 */
package ai.paradox.olivia.model.candidatedetail

import ai.paradox.olivia.common.extensions.JsonExtension
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.apache.commons.lang.StringUtils
import kotlin.collections.List

class Applicant: Serializable {
    @SerializedName("answer_text")
    @Expose
    var answerText: String? = null

    @SerializedName("answer_text_translated")
    @Expose
    var answerTextTranslated: String? = null

    @SerializedName("delivery_types")
    @Expose
    var deliveryTypes: List<DeliveryType>? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("data")
    @Expose
    var data: String? = null

    @SerializedName("entities")
    @Expose
    var entities: String? = null

    @SerializedName("from_who")
    @Expose
    var fromWho: Int? = null

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("ip")
    @Expose
    var ip: Any? = null

    @SerializedName("is_profile")
    @Expose
    var isProfile: Boolean? = null

    @SerializedName("is_screening_question")
    @Expose
    var isScreeningQuestion: Any? = null
        /**
         * The private setter lets only this class assign the value in code, while Gson still fills
         * the field by reflection.
         */
        private set

    @SerializedName("lead_id")
    @Expose
    var leadId: Int? = null

    @SerializedName("media_type")
    @Expose
    var mediaType: String? = null

    @SerializedName("media_thumb")
    @Expose
    var mediaThumb: String? = null

    @SerializedName("media_url")
    @Expose
    var mediaUrl: String? = null

    @SerializedName("mime_type")
    @Expose
    var mimeType: String? = null

    @SerializedName("msg_type")
    @Expose
    var msgType: Int? = null

    @SerializedName("note_id")
    @Expose
    var noteId: Long? = null

    @SerializedName("qtext")
    @Expose
    var qtext: String? = null

    @SerializedName("qtext_translated")
    @Expose
    var qtextTranslated: String? = null

    @SerializedName("question")
    @Expose
    var question: Question? = null

    @SerializedName("read")
    @Expose
    var read: Boolean? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("status_text")
    @Expose
    var statusText: String? = null

    @SerializedName("to_user_id")
    @Expose
    var toUserId: Int? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("units")
    @Expose
    var units: Int? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null
    @SerializedName("use_ai")
    @Expose
    var useAi: Boolean? = null

    @SerializedName("recr_name")
    @Expose
    var recrName: String? = null
    @SerializedName("recr_avatar_url")
    @Expose
    var recrAvatarUrl: String? = null
    @SerializedName("ai_avatar_url")
    @Expose
    var aiAvatarUrl: String? = null

    @SerializedName("animated_instruction_data")
    @Expose
    var animatedInstructionData: AnimatedInstructionData? = null

    /**
     * These display flags and the message list carry no serialization annotations and start as
     * false or null.
     */
    var isShowTime = false
    var isShowRefer = false
    var isAdmin = false
    var integrationMessage: List<IntegrationMessage>? = null

    fun isTypeActionChat(): Boolean {
        // Returns true only when msgType is neither 71 nor 68, data has no non-empty "type", and
        // isProfile is not false. A null isProfile counts as passing. Example: msgType 14, data
        // null, isProfile null gives true.
        return (msgType != 71 && msgType != 68 && getTypeVideo().isNullOrEmpty() && isProfile != false)
    }

    /**
     * The JvmName annotation renames this property's getter. Without it, the getter would compile
     * to getTypeVideo and clash with the explicit method below.
     */
    @get:JvmName("typeVideoProperty")

    val typeVideo: String? get() = getTypeVideo()


    fun getTypeVideo(): String? {
        // Whenever the conversion of data yields null, the method falls through and returns null.
        JsonUtil.convertStringToJson(data)?.let {
            return JsonExtension.getString(it,"type")
        }
        return null
    }

    fun getTranslateAnswerText(): String? {
        // A null, empty or whitespace-only translation falls back to the original answerText.
        val translate = answerTextTranslated?: ""
        return translate.ifBlank { answerText }
    }

    fun getTranslateQuestionText(): String? {
        // This uses ifEmpty rather than ifBlank, so a whitespace-only translated question is
        // returned as is.
        val translate = qtextTranslated?: ""
        return translate.ifEmpty { qtext }
    }

    fun showJobSearch(): Boolean {
        // Requires non-empty qtext and data, an empty answerText, and msgType 14.
        return (StringUtils.isNotEmpty(qtext) && !StringUtils.isEmpty(data?: "")) && StringUtils.isEmpty(answerText) && msgType == 14
    }

    fun showDragFile(): Boolean {
        // This is the same check as showFileUpload, limited to records that have no answer yet.
        return StringUtils.isNotEmpty(mediaUrl) && msgType == 9 && StringUtils.isEmpty(answerText)
    }

    fun showFileUpload(): Boolean {
        return StringUtils.isNotEmpty(mediaUrl) && msgType == 9
    }

    fun showVideoRequest(): Boolean {
        return msgType == 31
    }

    fun isAnimatedInstructionData(): Boolean {
        // The same msgType 71 makes isTypeActionChat return false.
        return msgType == 71
    }

    private fun hashMapMcDonaldAdditionalInformation():HashMap<String, String>? {
        JsonUtil.convertStringToJson(data)?.let {
            // The nested value is turned back into JSON text and then parsed into a map. A parse
            // failure is logged and gives null.
            if (it.has("mc_donald_additional_information")) {
                val json = JsonUtil.toJson(it.get("mc_donald_additional_information"))
                json?.let { info ->
                    return try {
                        Gson().fromJson(info, HashMap::class.java) as HashMap<String, String>
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message?: "")
                        null
                    }
                }
            }
        }
        return null
    }

    fun htmlTextStandardAssessment(): String {
        val hashMap = hashMapMcDonaldAdditionalInformation()
        // A missing or empty map leaves out the extra block. A missing "title" or "content" key
        // renders as "null".
        val contextDescription = if (hashMap != null && hashMap.isNotEmpty())
            "  <hr class=\"hr\" />" +
                    "  <div class=\"additionalTitle\">" +
                    "     ${hashMap["title"]}" +
                    "  </div>" +
                    "  <div class=\"additional\">" +
                    "     ${hashMap["content"]}" +
                    "  </div>"
        else ""
        return "    <div>" +
                "    <div class=\"description\">" +
                "       ${qtext?.replace("!", "!<p>")}" +
                "    </div>" +
                "       $contextDescription" +
                "    </div>"
    }
}

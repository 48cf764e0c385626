/*
 * Holds one candidate answer tied to question, flow, question set and form ids, whose answer may
 * be an Answer, a Gson map, a list, a JsonArray or a string. The nested deserializer lets a plain
 * Gson fill the ids, then replaces answer with a JsonArray or a parsed Answer depending on the
 * JSON shape. answerObject and answerArray give typed views of that field, and hasValueAnswer uses
 * both to decide whether any content exists.
 */
package ai.paradox.olivia.model.formllx.symmetry

import ai.paradox.olivia.utils.DebugLog
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import java.lang.reflect.Type
import org.apache.commons.lang.StringUtils

class CandidateAnswer {

    @Expose
    @SerializedName("question_id")
    var questionId: String? = null

    @Expose
    @SerializedName("flow_id")
    var flowId: String? = null

    @Expose
    @SerializedName("question_set_id")
    var questionSetId: String? = null

    @Expose
    @SerializedName("form_id")
    var formId: String? = null

    /**
     * Untyped so it can hold whichever shape the JSON gave; the deserializer below decides which.
     */
    var answer: Any? = null

    val answerObject: Answer?
        get() {
            if (answer is Answer) {
                return answer as Answer?
            } else if (answer is LinkedTreeMap<*, *>) {
                // Missing label, value and type become "" rather than null, and options is read
                // from the key "option" as it stands.
                val tmp = Answer()
                val objMap: LinkedTreeMap<String, Any?> =
                    answer as LinkedTreeMap<String, Any?>
                tmp.label = objMap["label"]?.toString() ?: ""
                // Value is stored as a string, and valueText then works on that string.
                tmp.value = objMap["value"]?.toString() ?: ""
                tmp.type = objMap["type"]?.toString() ?: ""
                tmp.options = objMap["option"]
                return tmp
            }
            return null
        }

    val answerArray: List<*>?
        get() {
            // A Kotlin list is returned as is; a JsonArray is turned into a list of its elements.
            if (null != answer && answer is List<*>) {
                return answer as List<*>
            }
            (answer as? JsonArray)?.let { return it.toList() }
            return null
        }

    /**
     * Checks in order: an Answer view with non-empty valueText, else a non-empty string, else a
     * non-empty list or JsonArray; any other shape gives false.
     */
    fun hasValueAnswer(): Boolean {
        val answer = answerObject
        return if (answer != null) {
            StringUtils.isNotEmpty(answer.valueText)
        } else {
            val answerStr = this.answer
            if (answerStr is String) {
                StringUtils.isNotEmpty(answerStr)
            } else {
                val assets = this.answerArray
                assets != null && assets.isNotEmpty()
            }
        }
    }

    /**
     * Each id is compared ignoring case only when set on this side, and answer with ==, which for
     * two Answer objects uses Answer.equals.
     */
    override fun equals(other: Any?): Boolean {

        if (javaClass != other?.javaClass) return false

        val tmp = other as CandidateAnswer
        if (this.questionSetId != null && !this.questionSetId.equals(
                tmp.questionSetId,
                ignoreCase = true
            )
        ) return false
        if (this.questionId != null && !this.questionId.equals(
                tmp.questionId,
                ignoreCase = true
            )
        ) return false
        if (this.answer != null && this.answer != tmp.answer) return false

        return !(this.formId != null && !this.formId.equals(tmp.formId, ignoreCase = true))
    }

    /**
     * Hashes by questionSetId when present, otherwise falls back to the identity hash.
     */
    override fun hashCode(): Int {
        if (questionSetId != null) return questionSetId.hashCode()
        return super.hashCode()
    }

    class CandidateAnswerDeserializer : JsonDeserializer<CandidateAnswer> {

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): CandidateAnswer? {

            // If the plain parse fails, tmp is null; the answer pass below only writes through ?.,
            // so null is returned.
            val tmp  = try {
                Gson().fromJson(json, CandidateAnswer::class.java)
            } catch (error: Exception) {
                DebugLog.d("ERROR", error.message ?: "")
                null
            }

            val obj = json.asJsonObject
            try {
                // Only array and object answers are replaced; a string or number keeps whatever
                // the plain parse stored.
                if (obj.has("answer")) {
                    val ansValue = obj["answer"]
                    if (ansValue != null && !ansValue.isJsonNull) {
                        if (ansValue.isJsonArray) {
                            tmp?.answer = ansValue.asJsonArray
                        } else if (ansValue.isJsonObject) {
                            val ans = Gson().fromJson(ansValue, Answer::class.java)
                            tmp?.answer = ans
                        }
                    }
                }
            } catch (ignored: Exception) {

            }
            return tmp
        }
    }
}

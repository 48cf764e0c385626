package ai.paradox.olivia.model.candidatedetail

import ai.paradox.olivia.utils.DebugLog
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.lang.reflect.Type

/**
 * New-message poll of a lead: the messages after the last one shown, with the lead refreshed.
 */
class NewMessage : Serializable {
    @SerializedName("candidate_long_id")
    @Expose
    var candidateLongId: Long? = null

    @SerializedName("count")
    @Expose
    var count: Int? = null

    @SerializedName("lead")
    @Expose
    var lead: CandidateDetail? = null

    @SerializedName("location")
    @Expose
    var location: String? = null

    @SerializedName("messages")
    @Expose
    var messages: MutableList<Applicant>? = null

    /** A NoteMentions, a Boolean or a JsonObject, as for CandidateDetail. */
    var noteMentions: Any? = null

    /** An IntroAlert, a Boolean or a JsonObject, as for CandidateDetail. */
    var introAlert: Any? = null

    /**
     * Plain parse, then the lead and the fields whose JSON type varies are read the way
     * CandidateDetail reads them.
     */
    class NewMessageStateDeserializer : JsonDeserializer<NewMessage> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): NewMessage? {
            val item = try {
                Gson().fromJson(json, NewMessage::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            } ?: return null
            val jsonObject = json.asJsonObject
            jsonObject.get("lead")?.takeIf { it.isJsonObject }?.let {
                item.lead = CandidateDetail().deserializeJson(it.asJsonObject) ?: item.lead
            }
            item.noteMentions = readFlexible(jsonObject.get("note_mentions"), NoteMentions::class.java)
            item.introAlert = readFlexible(jsonObject.get("intro_alert"), IntroAlert::class.java)
            return item
        }

        private fun readFlexible(element: JsonElement?, type: Class<*>): Any? {
            if (element == null || element.isJsonNull) return null
            if (element.isJsonObject) return Gson().fromJson(element, type)
            return try {
                element.asBoolean
            } catch (e: Exception) {
                element
            }
        }
    }
}

/*
 * A Gson deserializer for Assist that parses with a fresh plain Gson, not the context, so it does
 * not call itself again. That inner Gson ignores the app's other adapters and settings. Any parse
 * error is logged and becomes a null Assist, not an exception.
 */
package ai.paradox.olivia.model.assist

import ai.paradox.olivia.utils.DebugLog
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Gson hook for the assistant's answers, registered with the app's Retrofit Gson.
 */
object AssistModel {
    class AssistStateDeserializer : JsonDeserializer<Assist> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Assist? {
            return try {
                Gson().fromJson(json, Assist::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
        }
    }
}

/*
 * Ignores the JSON response and runs the optional completion callback, if one exists.
 */
package ai.paradox.olivia.fragment.lead

import com.google.gson.JsonObject

internal class CompleteInterviewCallback(private val callBackComplete: (() -> Unit)?) : (JsonObject) -> Unit {
    override fun invoke(response: JsonObject) = callBackComplete?.invoke() ?: Unit
}

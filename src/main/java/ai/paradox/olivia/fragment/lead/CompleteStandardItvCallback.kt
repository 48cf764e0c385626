/*
 * Ignores the JSON response and runs the optional completion callback; a null callback does
 * nothing.
 */
package ai.paradox.olivia.fragment.lead

import com.google.gson.JsonObject

internal class CompleteStandardItvCallback(private val callBackComplete: (() -> Unit)?) : (JsonObject) -> Unit {
    override fun invoke(response: JsonObject) = callBackComplete?.invoke() ?: Unit
}

/*
 * Callback that sends a JSON response as text to DebugLog.logErrorMsg; a null response is sent as
 * "null".
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.utils.DebugLog

import com.google.gson.JsonObject

internal object AbortUploadMultiCallback :
    ((JsonObject?) -> Unit) {
    override fun invoke(jsonObject: JsonObject?) {
        DebugLog.logErrorMsg(jsonObject.toString())
    }
}

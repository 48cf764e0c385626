/*
 * Reads the "file_url" string from a JSON reply and passes it, possibly null, to the optional
 * callback.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.common.extensions.JsonExtension
import com.google.gson.JsonObject

class FileUrlCallback(private val callBack: ((fileURL: String?) -> Unit)?) : Function1<JsonObject, Unit> {
    override fun invoke(js: JsonObject) {
        callBack?.invoke(JsonExtension.getString(js, "file_url"))
    }
}

/*
 * Passes the processed-image JSON to the callback, but only while the fragment is still attached.
 */
package ai.paradox.olivia.provider

import androidx.fragment.app.Fragment
import com.google.gson.JsonObject

class ProcessImageCallback(
    private val fragment: Fragment,
    private val callBack: ((json: JsonObject) -> Unit)?
) : Function1<JsonObject?, Unit> {
    override fun invoke(json: JsonObject?) {
        if (fragment.isAdded) {
            callBack?.invoke(json!!)
        }
    }
}

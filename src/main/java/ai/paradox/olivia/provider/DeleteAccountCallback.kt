/*
 * Callback that hides the loading indicator on every response, then forwards only a non-null JSON
 * response to the optional listener.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.activity.MainActivity

import com.google.gson.JsonObject

internal class DeleteAccountCallback(
    private val mainActivity: MainActivity,
    private val callBack: ((responseObject: JsonObject) -> Unit)?
) :
    ((JsonObject?) -> Unit) {

    override fun invoke(jsonObject: JsonObject?) {
        mainActivity.hideLoading()
        jsonObject ?: return
        callBack?.invoke(jsonObject)
    }
}

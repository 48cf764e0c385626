/*
 * Callback that hides the loading indicator when an activity is present, drops a null JSON
 * response and forwards any other response to the optional listener.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.activity.MainActivity

import com.google.gson.JsonObject

class LocationFilterCallback(
    private val mainActivity: MainActivity?,
    private val callBack: ((responseObject: JsonObject) -> Unit)?,
) :
    ((JsonObject?) -> Unit) {
    override fun invoke(jsonObject: JsonObject?) {
        mainActivity?.hideLoading()
        jsonObject ?: return
        callBack?.invoke(jsonObject)
    }
}

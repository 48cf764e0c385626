/*
 * Callback for a JSON array response that first hides the loading indicator when an activity was
 * given, then passes the array to the optional listener.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.activity.MainActivity

import com.google.gson.JsonArray

class AllAppCallback(
    private val mainActivity: MainActivity?,
    private val callBack: ((responseObject: JsonArray) -> Unit)?,
) :
    ((JsonArray) -> Unit) {

    override fun invoke(jsonObject: JsonArray) {
        mainActivity?.hideLoading()
        callBack?.invoke(jsonObject)
    }
}

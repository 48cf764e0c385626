/*
 * Turns a server reply into a list of UserJourneyPermission objects for the callback, after first
 * calling phoneHiding on the activity. Each array element is parsed with Gson, and any element
 * that fails is logged and becomes null. The callback receives the list only if every element
 * parsed; otherwise it receives null. If the reply lacks the key, the callback is never invoked.
 * Other exceptions are logged and swallowed, which can also leave the callback uninvoked.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.model.companysuper.UserJourneyPermission
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class UserJourneyPermissionCallback(private val activity: MainActivity,
                                    private val callBack: ((List<UserJourneyPermission>?) -> Unit)?
): Function1<JsonObject?, Unit> {
    override fun invoke(json: JsonObject?) {
        // Runs before any parsing, so it happens even when the reply is malformed.
        activity.phoneHiding()

        try {
            // A null reply throws here and is caught below, so the callback is skipped.
            if (json!!.has("user_journey_permissions")) {
                val userJourneyPermissions = json.get("user_journey_permissions").asJsonArray
                // For example, an array of three elements where one fails to parse leaves two
                // items; the size 2 does not match 3, so the callback receives null.
                callBack?.invoke(try {
                    userJourneyPermissions.map {
                        val item: Any? = it
                        if (item == null) {
                            null
                        } else {
                            try {
                                when {
                                    item is JsonElement -> {
                                        Gson().fromJson(item, UserJourneyPermission::class.java)
                                    }
                                    item is String -> {
                                        Gson().fromJson(item, UserJourneyPermission::class.java)
                                    }
                                    else -> {
                                        val json = JsonUtil.toJson(item)
                                        Gson().fromJson(json, UserJourneyPermission::class.java)
                                    }
                                }
                            } catch (e: Exception) {
                                DebugLog.d("ERROR", e.message ?: "")
                                null
                            }
                        }
                    }.filterNotNull()
                        // The whole list is dropped if any element failed to parse
                        .takeIf { it.size == userJourneyPermissions.size() }
                } catch (e: Exception) {
                    DebugLog.d("error", e.message.toString())
                    null
                }?.toMutableList())
            }
        } catch (e: Exception) {
            DebugLog.d("error", e.message ?: "")
        }
    }
}

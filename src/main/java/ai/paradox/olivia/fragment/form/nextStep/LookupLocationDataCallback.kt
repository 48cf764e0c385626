/*
 * Parses a location search response into ListArea items and hands them to the callback without
 * throwing: parse errors are logged and yield an empty list.
 */
package ai.paradox.olivia.fragment.form.nextStep

import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.jobloc.LocationSearchData
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

internal class LookupLocationDataCallback(
    private val callBack: (locations: List<ListArea>) -> Unit
) : (JsonObject) -> Unit {

    override fun invoke(data: JsonObject) {
        val json: Any = data
        val result: LocationSearchData? = try {
            when (json) {
                is JsonElement ->
                    Gson().fromJson(json, LocationSearchData::class.java)
                is String ->
                    Gson().fromJson(json, LocationSearchData::class.java)
                else ->
                    Gson().fromJson(JsonUtil.toJson(json), LocationSearchData::class.java)
            }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
            null
        }
        // Copies each location's id into areaId, so code reading areaId gets the id from the
        // search result.
        result?.locations?.forEach { it -> it.areaId = it.id }
        // A null result or a missing locations list gives an empty list, so callBack always runs.
        callBack(result?.locations ?: arrayListOf())
    }
}

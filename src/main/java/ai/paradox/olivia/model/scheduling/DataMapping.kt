/*
 * Holds lookup tables from a scheduling response, keyed by id strings, and resolves ids to display
 * names. Preps and interview types are held loosely and converted to JSON on each lookup, while
 * rooms and locations are plain string maps read through getHasMapName. Every lookup returns null
 * or empty strings instead of throwing when a key or field is missing.
 */
package ai.paradox.olivia.model.scheduling

import ai.paradox.olivia.common.extensions.JsonExtension.getString
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DataMapping() : Parcelable, Serializable {

    @SerializedName("interview_types")
    @Expose
    var interviewTypes: LinkedHashMap<String, Any>? = null
        private set

    @SerializedName("rooms")
    @Expose
    var rooms: LinkedHashMap<String, String>? = null

    @SerializedName("itv_preps")
    @Expose
    var itvPreps: Any? = null
        private set

    @SerializedName("locations")
    @Expose
    var locations: LinkedHashMap<String, String>? = null
        private set

    constructor(parcel: Parcel) : this() {

    }

    /**
     * Looks up the prep by its id key and returns its "name". For itvPreps {"7":{"name":"Phone
     * prep"}}, id "7" gives "Phone prep" and id "8" gives null. A value that is not a JSON object
     * makes asJsonObject throw, which the catch turns into null.
     */
    fun getPrepName(id: String): String? {
        val json = JsonUtil.convertStringToJson(itvPreps)
        try {
            json?.apply {
                if (has(id)) {
                    return this[id].asJsonObject?.run {
                        if (has("name")) get("name").asString else null
                    }
                }
            }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
        }

        return null
    }

    /**
     * The id is converted to a string key, so 12 looks up "12". The class's own maps are not used
     * unless one is passed, and a null map gives null.
     */
    fun getHasMapName(id: Long, map: LinkedHashMap<String, String>? = null): String? {
        map?.apply {
            try {
                return this[id.toString()]
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                return null
            }
        }
        return null
    }

    /**
     * Returns the pair (origin_interview_type, name), with "in-person" in the name capitalised.
     * For example, key "3" with {"origin_interview_type":"onsite","name":"in-person call"} gives
     * ("onsite", "In-Person call"). A missing field becomes "", and a missing type or any error
     * gives ("", "").
     */
    fun getInterviewName(type: Int): Pair<String, String> {
        try {
            interviewTypes?.apply {
                val json = this[type.toString()]?.let { JsonUtil.convertStringToJson(it) }
                json?.let {
                    val into = it.getString("origin_interview_type") ?: ""
                    return Pair(into, it.getString("name")?.replace("in-person", "In-Person") ?: "")
                }
            }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
        }
        return Pair("", "")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataMapping> {
        override fun createFromParcel(parcel: Parcel): DataMapping {
            return DataMapping(parcel)
        }

        override fun newArray(size: Int): Array<DataMapping?> {
            return arrayOfNulls(size)
        }
    }
}

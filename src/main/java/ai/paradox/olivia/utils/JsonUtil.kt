/*
 * Converts between JSON text, Gson trees, org.json objects and model classes. Most failures are
 * caught and logged and come back as null, "" or an empty result rather than thrown; jsonToMap is
 * the exception and lets JSONException through. The many object-reading names all end in the two
 * fromJson methods, which send any non-string, non-tree input through toJson first, so the result
 * is a fresh copy read as the target class. convertStringToJson and convertStringToJsonArray each
 * try more than one way to read their input.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.common.extensions.isValidJson
import ai.paradox.olivia.model.messageschedule.LeadScheduleMessage
import ai.paradox.olivia.model.notes.MentionedUsers
import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JsonUtil {
    fun successJson(jsonObject: JsonObject?): Boolean {
        try {
            // True only when a "success" key exists and reads as a boolean; a value that isn't a
            // primitive throws in asBoolean, which is logged and gives false.
            jsonObject?.let { jsonString ->
                return if (jsonString.has("success")) jsonString.get("success").asBoolean else false
            }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
        }
        return false
    }

    fun getJsonFromAsset(context: Context?, assetName: String): JsonObject? {
        var jsonString: String? = null
        try {
            val inputStream: InputStream? = context?.assets?.open(assetName)
            if (inputStream != null) {
                // The buffer is sized from available() and filled by one read; with a null
                // context, jsonString stays null and the conversion below returns null.
                val size: Int = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                jsonString = String(buffer, StandardCharsets.UTF_8)
            }
        } catch (ex: IOException) {
            DebugLog.d("Error", ex.message ?: "")
            return null
        }
        return convertStringToJson(jsonString)
    }

    fun getStringValueFromJsonByKey(jsonString: Any?, key: String?): String {
        if (key != null && jsonString != null) {
            val jsonObject = convertStringToJson(jsonString)
            try {
                if (jsonObject != null && jsonObject.has(key)) {
                    // A number such as 5 comes back as "5"; a nested object or array throws in
                    // asString and ends as "".
                    return jsonObject.get(key).asString
                }
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
            }
        }
        return ""
    }

    fun getMsgScheduleFromString(json: String): List<LeadScheduleMessage>? {
        // Empty input gives an empty list, while unparsable JSON gives null, so callers can tell
        // the two apart.
        if (TextUtils.isEmpty(json)) {
            return ArrayList()
        }
        return try {
            Gson().fromJson(
                json,
                object : TypeToken<List<LeadScheduleMessage?>?>() {}.type
            )
        } catch (e: Exception) {
            null
        }
    }

    fun getListFromString(json: String): List<MentionedUsers>? {
        if (TextUtils.isEmpty(json)) {
            return ArrayList()
        }
        return try {
            Gson().fromJson(
                json,
                object : TypeToken<List<MentionedUsers?>?>() {}.type
            )
        } catch (e: Exception) {
            null
        }
    }


    /**
     * T::class.java drops type arguments, so for T = List<Foo> Gson fills the list with
     * LinkedTreeMap entries rather than Foo.
     */
    inline fun <reified T> fromJson(stringJson: Any?): T? {
        if (stringJson == null) {
            return null
        }
        var data: T? = null
        try {
            if (stringJson is JsonElement) {
                data = Gson().fromJson(
                    stringJson,
                    T::class.java
                )
            } else if (stringJson is String) {
                data = Gson().fromJson(stringJson, T::class.java)
            } else {
                // An object that is neither a tree nor a string is serialized and read back, so a
                // data class can be copied into another class with matching field names.
                data = Gson().fromJson(
                    toJson(stringJson),
                    T::class.java
                )
            }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
        }
        return data
    }

    /** As [fromJson], for a type given as a class. */
    fun <T> fromJson(stringJson: Any?, clazz: Class<T>): T? = try {
        when (stringJson) {
            null -> null
            is JsonElement -> Gson().fromJson(stringJson, clazz)
            is String -> Gson().fromJson(stringJson, clazz)
            else -> Gson().fromJson(toJson(stringJson), clazz)
        }
    } catch (e: Exception) {
        DebugLog.d("ERROR", e.message ?: "")
        null
    }

    fun toJson(any: Any?, checkValid: Boolean = false): String {
        try {
            if (any == null) return ""
            // The exclusion strategy decides which fields Gson leaves out of the output.
            val gson: Gson = GsonBuilder().setExclusionStrategies(AnnotationExclusionStrategy()).create()

            // With checkValid, text that passes isValidJson is returned as is; without it, a
            // String such as {"a":1} would be encoded again as a quoted JSON string.
            return if (checkValid && any.toString().isValidJson()) any.toString()
            else gson.toJson(any)
        } catch (_: Exception) {
        }
        return ""
    }

    fun convertStringToJSONObject(jsonObject: String?): JSONObject? {
        if (jsonObject == null) return null
        var res: JSONObject? = null
        try {
            // Malformed text gives null instead of throwing.
            res = JSONObject(jsonObject)
        } catch (_: Exception) {
        }
        return res
    }

    fun convertJsonObjectToString(jsonObject: JsonObject?): String {
        try {
            if (jsonObject != null) {
                return Gson().toJson(jsonObject)
            }
        } catch (_: Exception) {
        }
        return ""
    }

    fun convertJsonArrayToString(jsonArray: JsonArray?): String {
        try {
            if (jsonArray != null) {
                return Gson().toJson(jsonArray)
            }
        } catch (_: Exception) {
        }
        return ""
    }

    fun convertStringToJson(jsonString: Any?): JsonObject? {
        var jsonObject: JsonObject? = null
        if (jsonString != null) {
            Util.callMethodSafe({
                // Three readings are tried in turn: the parse of toString(), then the parse of
                // toJson(value), then a Gson tree of the value cast to LinkedTreeMap. Each later
                // one sits in the second block given to Util.callMethodSafe, after its message is
                // logged. A JsonObject passes the first reading. A plain string such as abc fails
                // all three, because toJson gives a quoted string primitive and the cast gives
                // null.
                jsonObject = JsonParser.parseString(jsonString.toString()).asJsonObject
            }, { s ->
                DebugLog.d("ERROR", s ?: "")
                Util.callMethodSafe({
                    jsonObject = JsonParser.parseString(toJson(jsonString)).asJsonObject
                }, { s ->
                    DebugLog.d("ERROR", s ?: "")
                    Util.callMethodSafe({
                        jsonObject = Gson().toJsonTree(jsonString as? LinkedTreeMap<*, *>).asJsonObject
                    }, { s ->
                        DebugLog.d("ERROR", s ?: "")
                    })
                })
            })
        }
        return jsonObject
    }

    fun convertStringToJsonArray(jsonString: Any?): JsonArray? {
        if (jsonString != null) {
            return try {
                // toJson comes first so that lists and other objects become array text. A String
                // such as [1,2] is encoded by toJson as a quoted primitive, so asJsonArray throws
                // and the parse of toString() below yields [1,2].
                JsonParser.parseString(toJson(jsonString)).asJsonArray
            } catch (e: Throwable) {
                try {
                    JsonParser.parseString(jsonString.toString()).asJsonArray
                } catch (_: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                    DebugLog.d("ERROR", e.message ?: "")
                    null
                }
            }
        }
        return null
    }

    fun convertListToJSONArray(list: List<*>?): JSONArray? {
        if (list == null) return null
        // Gson writes the list as JSON text, which org.json then parses; null comes back when that
        // text is not an array.
        val respone: String = Gson().toJson(list, object : TypeToken<List<*>>() {}.type)
        return try {
            JSONArray(respone)
        } catch (exception: Exception) {
            null
        }
    }

    @Throws(JSONException::class)
    fun jsonToMap(json: JSONObject?): LinkedHashMap<String, Any> {
        var retMap: LinkedHashMap<String, Any> = LinkedHashMap()
        // Null and JSONObject.NULL both give an empty map; anything else is converted recursively.
        if (json != null && json !== JSONObject.NULL) {
            retMap = toMap(json)
        }
        return retMap
    }

    @Throws(JSONException::class)
    private fun toMap(`object`: JSONObject): LinkedHashMap<String, Any> {
        val map = LinkedHashMap<String, Any>()
        val keysItr: Iterator<String> = `object`.keys()
        while (keysItr.hasNext()) {
            val key = keysItr.next()
            // Nested JSONObject values become maps and JSONArray values become lists, while other
            // values, JSONObject.NULL included, are kept as they are. For example,
            // {"a":[1,{"b":2}]} becomes {a=[1,{b=2}]}, with keys in the order keys() returns them.
            var value = `object`.get(key)
            if (value is JSONArray) {
                value = toList(value)
            } else if (value is JSONObject) {
                value = toMap(value)
            }
            map[key] = value
        }
        return map
    }

    @Throws(JSONException::class)
    private fun toList(array: JSONArray): List<Any> {
        val list: MutableList<Any> = ArrayList()
        for (i in 0 until array.length()) {
            var value = array[i]
            if (value is JSONArray) {
                value = toList(value) // v is a JSONArray
            } else if (value is JSONObject) {
                value = toMap(value) // v is a JSONObject
            }
            list.add(value)
        }
        return list
    }

    /**
     * Reads only fields declared on T itself, not inherited ones, and drops fields without a
     * SerializedName annotation.
     */
    inline fun <reified T> getSerializedNames(): List<String> {
        return T::class.java.declaredFields.map {
            it?.getAnnotation(SerializedName::class.java)?.value
        }.filterNotNull()
    }


    // Other names and call forms of fromJson that callers use; each hands on to it.

    fun <T> toObject(any: Any?, clazz: Class<T>): T? = fromJson(any, clazz)

    inline fun <reified T> toObject(any: Any?): T? = fromJson<T>(any)

    /**
     * Kotlin compiles this extension to the same JVM signature as toObject(any), so it needs its
     * own JVM name to avoid a clash.
     */
    @JvmName("toObjectExt")
    inline fun <reified T> Any?.toObject(): T? = fromJson<T>(this)

    /**
     * Renamed for the same reason, since it would clash with fromJson(stringJson) on the JVM.
     */
    @JvmName("fromJsonExt")
    inline fun <reified T> Any?.fromJson(): T? = fromJson<T>(this)

    /** A copy of the receiver read back through JSON as T. */
    inline fun <reified T> Any?.toModel(): T? = fromJson<T>(this)

    inline fun <reified T> String?.convertToClass(): T? = fromJson<T>(this)

    inline fun <reified T> Any?.convertStringToObject(): T? = fromJson<T>(this)

    fun <T> convertStringToAnyObject(any: Any?, clazz: Class<T>): T? = fromJson(any, clazz)

    fun <T> convertDataApiShared(any: Any?, clazz: Class<T>): T? = fromJson(any, clazz)

    inline fun <reified T> purifyJson(json: Any?): T? = fromJson<T>(json)

    inline fun <reified T> getDataResponse(json: Any?): T? = fromJson<T>(json)

    /** Each element read back through JSON as clazz; null when one of them fails. */
    fun <T> convertListDataElement(list: List<*>?, clazz: Class<T>): List<T>? =
        list?.mapNotNull { fromJson(it, clazz) }?.takeIf { it.size == list.size }

    /** A copy of the list read back through JSON; empty when an element fails. */
    inline fun <reified T> convertStringToArrayData(list: Any?): List<T> =
        convertStringToJsonArray(list)?.let { array ->
            array.mapNotNull { fromJson<T>(it) }.takeIf { it.size == array.size() }
        }.orEmpty()
}

/*
 * Converts Gson trees into models, reads typed fields from a JsonObject, and pulls the first
 * errors[].message out of an error response or object. Every helper catches its own exceptions,
 * logs them through DebugLog and returns null (or false for success), so bad input is never thrown
 * back to the caller. Conversions build a fresh Gson on each call and keep no shared state. The
 * receiver-less forms near the end only forward to the extension members above or to JsonUtil.
 */
package ai.paradox.olivia.common.extensions

import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import retrofit2.Response

object JsonExtension {

    /**
     * Converts each element to T, then keeps the list only if nothing was lost. For example, with
     * three elements where one fails to parse or converts to null, two items remain, the size
     * check fails and the whole result is null; an empty array gives an empty list.
     */
    inline fun <reified T> JsonArray.toList(): List<T>? {
        return try {
            mapNotNull { el ->
                if (el == null) {
                    null
                } else try {
                    when (val data: Any = el) {
                        is JsonElement -> {
                            Gson().fromJson(data, T::class.java)
                        }
                        is String -> {
                            Gson().fromJson(data, T::class.java)
                        }
                        else -> {
                            Gson().fromJson(JsonUtil.toJson(data), T::class.java)
                        }
                    }
                }
                catch (e: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                    null
                }
            }.let { it.takeIf { it.size == size() } }
        }
        catch (e: Exception) {
            DebugLog.d("error", e.message.toString())
            null
        }
    }

    /**
     * Reads the whole object as one T; a shape mismatch that makes Gson throw is logged and gives
     * null.
     */
    inline fun <reified T> JsonObject.toModel(): T? {
        return try {
            when (val data: Any = this) {
                is JsonElement -> {
                    Gson().fromJson(data, T::class.java)
                }
                is String -> {
                    Gson().fromJson(data, T::class.java)
                }
                else -> {
                    Gson().fromJson(JsonUtil.toJson(data), T::class.java)
                }
            }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
            null
        }
    }

    /**
     * Uses the same conversion as toModel, so the returned T is a new instance built from the
     * object's contents.
     */
    inline fun <reified T> JsonObject.clone(): T? {
        return try {
            when (val data: Any = this) {
                is JsonElement -> {
                    Gson().fromJson(data, T::class.java)
                }
                is String -> {
                    Gson().fromJson(data, T::class.java)
                }
                else -> {
                    Gson().fromJson(JsonUtil.toJson(data), T::class.java)
                }
            }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
            null
        }
    }

    /**
     * Returns data["errors"][0]["message"] from the error body. For example,
     * {"errors":[{"message":"Bad token"}]} gives "Bad token". A missing body, a missing "errors"
     * key or an empty list gives null. Gson reads JSON numbers into a Map as doubles, so a message
     * of 5 comes back as "5.0".
     */
    fun <T> Response<T>.getErrorMessage(): String? {
        var errorMessage: String? = null
        // ResponseBody.string() reads and closes the body, so the error body can't be read again
        // after this call.
        val errorBodyString = errorBody()?.string()
        val data: Map<*, *>? = if (errorBodyString == null) null else try {
            when (val json: Any = errorBodyString) {
                is JsonElement -> {
                    Gson().fromJson(json, Map::class.java)
                }
                is String -> {
                    Gson().fromJson(json, Map::class.java)
                }
                else -> {
                    Gson().fromJson(JsonUtil.toJson(json), Map::class.java)
                }
            }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
            null
        }
        val errors: List<Map<*, *>>? = data?.get("errors") as List<Map<*, *>>?
        val message =  errors?.firstOrNull()?.get("message")
        if (message != null) {
            errorMessage = message.toString()
        }
        return errorMessage
    }

    /**
     * A missing "success" key makes get return null, and the resulting exception is caught, so it
     * reads as false rather than null.
     */
    fun JsonObject.success(): Boolean {
        return try {
            get("success").asBoolean
        } catch (e: Exception) {
            DebugLog.d("GET_SUCCESS_FLAG_ERROR",  e.message ?: "")
            false
        }
    }

    /**
     * Gọi hàm toJson của JsonUtil
     */
    fun JsonElement.toJsonString(): String? {
        // Objects and arrays are serialised by JsonUtil, and primitives come back as their text,
        // so the number 3 gives "3". JsonNull throws in asString and ends up as null.
        return try {
            when(this) {
                is JsonObject -> {
                    JsonUtil.toJson(asJsonObject)
                }
                is JsonArray -> {
                    JsonUtil.toJson(asJsonArray)
                }
                else -> {
                    asString
                }
            }
        }
        catch (e: Exception) {
            DebugLog.d("error", e.message ?: "")
            null
        }
    }

    /**
     * Runs the same errors[0].message lookup as getErrorMessage, but on the object's own text; a
     * null receiver gives null without parsing.
     */
    fun JsonObject?.errorMessage(): String? {
        var errorMsg: String? = null
        val jsonString = this?.toString()
        val data: Map<*, *>? = if (jsonString == null) null else try {
            when (val json: Any = jsonString) {
                is JsonElement -> {
                    Gson().fromJson(json, Map::class.java)
                }
                is String -> {
                    Gson().fromJson(json, Map::class.java)
                }
                else -> {
                    Gson().fromJson(JsonUtil.toJson(json), Map::class.java)
                }
            }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
            null
        }
        val errors: List<Map<*, *>>? = data?.get("errors") as List<Map<*, *>>?
        val msg = errors?.firstOrNull()?.get("message")
        if (msg != null) {
            errorMsg = msg.toString()
        }
        return errorMsg
    }


    /**
     * A missing key gives null through the safe call, while a key holding an object throws in
     * asString and is logged.
     */
    fun JsonObject.getString(key: String): String? {
        return try {
            get(key)?.asString
        }
        catch (e: Exception) {
            DebugLog.d("error", e.message ?: "")
            null
        }
    }

    /**
     * asJsonObject throws when the element isn't an object, so arrays and primitives map to null
     * here.
     */
    fun JsonElement.getJsonObject(): JsonObject? {
        return try {
            asJsonObject
        }
        catch (e: Exception) {
            DebugLog.d("error", e.message ?: "")
            null
        }
    }

    /**
     * Catches Throwable rather than Exception and logs through logErrorMsg, unlike its siblings.
     */
    fun JsonElement.getString(): String? {
        return try {
            asString
        }
        catch (e: Throwable) {
            DebugLog.logErrorMsg(e.message)
            null
        }
    }

    /**
     * A string primitive is parsed, so "12" gives 12, but "abc" throws NumberFormatException and
     * gives null.
     */
    fun JsonObject.getInt(key: String): Int? {
        return try {
            get(key)?.asInt
        }
        catch (e: Exception) {
            DebugLog.d("error", e.message ?: "")
            null
        }
    }

    /**
     * A missing key and a value of any other JSON type both give null.
     */
    fun JsonObject.getJsonObject(key: String): JsonObject? {
        return try {
            get(key)?.asJsonObject
        }
        catch (e: Exception) {
            DebugLog.d("error", e.message ?: "")
            null
        }
    }

    fun JsonObject.getJsonArray(key: String): JsonArray? {
        return try {
            get(key)?.asJsonArray
        }
        catch (e: Exception) {
            DebugLog.d("error", e.message ?: "")
            null
        }
    }

    fun JsonObject.getBoolean(key: String): Boolean? {
        return try {
            get(key)?.asBoolean
        }
        catch (e: Exception) {
            DebugLog.d("error", e.message ?: "")
            null
        }
    }

    // Call forms of the members above that callers use without a receiver, or under another
    // name; each hands on to its member above or to JsonUtil.

    @JvmName("getStringOf")
    fun getString(json: JsonElement?, key: String): String? = (json as? JsonObject)?.getString(key)

    /**
     * The `as?` casts in these forms turn a null or non-object element into null before any lookup
     * is made.
     */
    @JvmName("getJsonObjectOf")
    fun getJsonObject(json: JsonElement?): JsonObject? = json?.getJsonObject()

    @JvmName("getJsonObjectOf")
    fun getJsonObject(json: JsonElement?, key: String): JsonObject? = (json as? JsonObject)?.getJsonObject(key)

    @JvmName("getJsonArrayOf")
    fun getJsonArray(json: JsonElement?, key: String): JsonArray? = (json as? JsonObject)?.getJsonArray(key)

    @JvmName("getIntOf")
    fun getInt(json: JsonElement?, key: String): Int? = (json as? JsonObject)?.getInt(key)

    @JvmName("getBooleanOf")
    fun getBoolean(json: JsonElement?, key: String): Boolean? = (json as? JsonObject)?.getBoolean(key)

    /**
     * A null object counts as unsuccessful.
     */
    @JvmName("successOf")
    fun success(json: JsonObject?): Boolean = json?.success() == true

    /**
     * Forwards the nullable receiver, so a null object gives null.
     */
    @JvmName("errorMessageOf")
    fun errorMessage(json: JsonObject?): String? = json.errorMessage()

    @JvmName("getErrorMessageOf")
    fun <T> getErrorMessage(response: Response<T>): String? = response.getErrorMessage()

    /** A JsonElement as [toJsonString] gives it, anything else as JsonUtil.toJson. */
    fun toJsonString(value: Any?): String? = if (value is JsonElement) value.toJsonString() else JsonUtil.toJson(value)

    /**
     * This form and the next three share toList's all-or-null rule.
     */
    inline fun <reified T> fromJson(array: JsonArray): List<T>? = array.toList<T>()

    inline fun <reified T> toListModelNull(array: JsonArray): List<T>? = array.toList<T>()

    inline fun <reified T> JsonArray.toListObj(): List<T>? = toList<T>()

    inline fun <reified T> JsonArray.getListBy(): List<T>? = toList<T>()

    /**
     * The Class-token form, for callers without a reified type; parseData applies the same size
     * check as toList.
     */
    fun <T> getArrayList(array: JsonArray, clazz: Class<T>): List<T>? = array.parseData(clazz)

    /** As [toList], for a type given as a class. */
    fun <T> JsonArray.parseData(clazz: Class<T>): List<T>? =
        mapNotNull { JsonUtil.fromJson(it, clazz) }.takeIf { it.size == size() }

    /**
     * This and getJsonData both give toModel's result, so they are null on any conversion failure.
     */
    inline fun <reified T> JsonObject.convertJsonToModel(): T? = toModel<T>()

    inline fun <reified T> getJsonData(json: JsonObject): T? = json.toModel<T>()

    @JvmName("fromJsonExt")
    inline fun <reified T> Any?.fromJson(): T? = JsonUtil.fromJson<T>(this)

    /** Reads the receiver (JSON text or element) as T. */
    @JvmName("toJsonAs")
    inline fun <reified T> Any?.toJson(): T? = JsonUtil.fromJson<T>(this)

    /**
     * The receiver is first turned into a JsonArray by JsonUtil; if that gives null, the result is
     * null without conversion.
     */
    inline fun <reified T> Any?.convertStringToJsonArray(): List<T>? = JsonUtil.convertStringToJsonArray(this)?.toList<T>()
}

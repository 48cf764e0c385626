/*
 * Base for Gson-mapped response models. It provides serialization through JsonUtil, copying by a
 * JSON round trip, reflective lookup of fields across the class hierarchy, and shared company id
 * and error fields. clone and convertToOtherModel both rely on toJson producing JSON that parses
 * back into the target type.
 */
package ai.paradox.olivia.model.base

import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.lang.reflect.Field

abstract class BaseModel : Serializable {
    fun toJson(): String? = JsonUtil.toJson(this@BaseModel)

    @Suppress("UNCHECKED_CAST")
    fun <T> clone(): T {
        // Copies the object by parsing its own JSON back into its runtime class. A null JSON
        // string, or a parse failure that is logged, leaves newInstance null, which is then
        // returned cast to T.
        val json = this.toJson()
        var newInstance: Any? = null
        json?.let {
            try {
                newInstance =
                        if ((json as Any) is JsonElement)
                            Gson().fromJson(
                                    json as JsonElement,
                                    this@BaseModel.javaClass)
                        else Gson().fromJson(
                                json,
                                this@BaseModel.javaClass)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
            }
        }
        return newInstance as T
    }

    /**
     * Maps every field name of this class and its superclasses to its [Field].
     */
    @Suppress("GrazieInspection")
    fun getFieldMap(isAccessible: Boolean = true): Map<String, Field> {
        try {
            var clazz: Class<*> = this::class.java
            // Starts with this class's declared fields, and the loop then appends the fields of
            // each superclass up the chain.
            val list = ArrayList(mutableListOf(*clazz.declaredFields))
            while (clazz.superclass != null) {
                clazz = clazz.superclass
                list.addAll(clazz.declaredFields)
            }
            val array = list.toTypedArray()
            // Capacity is at least 16: five fields still allocate 16, while forty fields allocate
            // 40.
            val capacity = array.size.coerceAtLeast(16)
            val destination = LinkedHashMap<String, Field>(capacity)
            for (item in array) {
                val field = item.apply { this.isAccessible = isAccessible }
                // Subclass fields are added first, so a superclass field with the same name
                // overwrites the subclass entry in the map.
                destination[field.name] = field
            }
            return destination
        } catch (e: Exception) {
            // Any reflection failure, such as a refused accessibility change, yields an empty map
            // instead of throwing.
            DebugLog.d("error", e.message ?: "")
            return mapOf()
        }
    }

    @SerializedName("company_id") @Expose var companyId: Any? = null

    /** Error flag and message of a response that reports an error. */
    @SerializedName("is_error_type") @Expose var isErrorType: Any? = null
    @SerializedName("msg") @Expose var msg: String? = null

    /** The same data read as another model, through its JSON; null when it doesn't parse. */
    inline fun <reified T> convertToOtherModel(): T? = JsonUtil.fromJson<T>(toJson())
}

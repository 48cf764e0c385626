/*
 * Stores arbitrary objects as Gson JSON strings in one private SharedPreferences file, through a
 * single lazily created shared instance. putObject only stages a write on the shared editor, so
 * commit() must follow. removeObject and clear commit at once, and that also persists anything
 * staged before them.
 */
package ai.paradox.olivia.utils

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

class ComplexPreferences private constructor(
    private var context: Context?) {

    private var preferences : SharedPreferences?
    private var editor : SharedPreferences.Editor?

    init {
        preferences = context?.getSharedPreferences("ai.paradox.regisREGIS_PREFERENCE_OBJECT", Context.MODE_PRIVATE)
        editor = preferences?.edit()

    }

    /**
     * A null object is ignored, which leaves any stored value for the key unchanged.
     */
    fun putObject(key: String, objPut: Any?) {
        if (objPut == null) {
            return
        }
        editor?.putString(key, GSON.toJson(objPut))
    }

    fun removeObject(key: String) {
        editor?.remove(key)?.commit()
    }

    fun clear() {
        editor?.clear()?.commit()
    }

    fun commit() {
        editor?.commit()
    }

    /**
     * Returns null both when the key is missing and when the JSON does not parse into the given
     * class.
     */
    fun <T> getObject(key: String, a: Class<T>) : T? {
        val gson = preferences?.getString(key, null)
        if (gson == null) {
            return null
        } else {
            try {
                return GSON.fromJson(gson, a)
            } catch (e: Exception) {
                return null
            }

        }
    }

    companion object {
        private val GSON = Gson()
        private var complexPreferences: ComplexPreferences? = null
        /**
         * The context from the first call is kept; contexts passed later are ignored.
         */
        fun getComplexPreferences(context: Context): ComplexPreferences {
            if (complexPreferences == null) {
                complexPreferences = ComplexPreferences(context)
            }
            return complexPreferences!!
        }
    }

}

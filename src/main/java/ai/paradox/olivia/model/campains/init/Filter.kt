/*
 * Holds audience filter settings from JSON. Its helpers turn the loosely typed audienceRoles and
 * audienceFilter fields into usable values.
 */
package ai.paradox.olivia.model.campains.init

import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Filter {
    @SerializedName("audience_filter")
    @Expose
    var audienceFilter: Any? = null

    @SerializedName("audience_roles")
    @Expose
    var audienceRoles: Any? = null

    @SerializedName("audience_type")
    @Expose
    var audienceType: Int? = null

    /**
     * Tries audienceRoles as a list first. If that yields no entries and the value is a String, it
     * is split on commas, so "3, 7" becomes "3" and "7" before conversion. Any other value goes
     * through convertLongSafe as a single value, which is why the return type is Any?.
     */
    @Suppress("UNCHECKED_CAST")
    fun convertIntType(): Any? {
        var newList: Any? = null
        val listLong = NumberUtil.convertListObjectToListLong(audienceRoles as? List<Any>)
        if (listLong.size > 0) {
            newList = NumberUtil.convertListObjectToListLong(listLong)
        } else if (audienceRoles is String) {
            val roles = audienceRoles?.toString()?.split(",")?.map { it.trim() }?.toMutableList()
                ?: mutableListOf()
            newList = NumberUtil.convertListObjectToListLong(roles)
        } else {
            newList = NumberUtil.convertLongSafe(audienceRoles?.toString())
        }
        return newList
    }

    fun setAudienceFilter(filter: AudienceFilter?) {
        audienceFilter = filter
    }

    /**
     * A String is parsed as JSON directly. Any other value, such as a map that Gson built or an
     * object stored by setAudienceFilter, is turned into JSON first and then parsed into
     * AudienceFilter.
     */
    fun returnAudienceFilter(): AudienceFilter? {
        var filter: AudienceFilter? = null
        try {

            filter = if (audienceFilter is String) {

                Gson().fromJson(
                    audienceFilter?.toString() ?: "",
                    AudienceFilter::class.java
                )

            } else {
                Gson().fromJson(
                    JsonUtil.toJson(audienceFilter),
                    AudienceFilter::class.java
                )
            }

        } catch (e: java.lang.Exception) {
            // unparsable filter yields null
        }
        return filter
    }
}

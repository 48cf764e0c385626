/*
 * Models one referrer group in a filter list, filled from JSON by Gson; its value is groupId and
 * its label is name, shown as is. Selection is kept in step with the referredBy id list of a
 * FilterData, read in addSelected and written in updateItem.
 */
package ai.paradox.olivia.model.cemfilter.referredby

import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.cemfilter.base.BaseFilter
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReferredBy : BaseFilter() {
    @SerializedName("ids")
    @Expose
    var ids: List<Long>? = null

    @SerializedName("group_id")
    @Expose
    var groupId: Any? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    var isCheck: Boolean = false

    override fun value(): Any? {
        return groupId
    }

    override fun title(context: Context?, internalJobNameOn: Boolean): String? {
        return name
    }

    override fun description(): String? {
        return null
    }

    override fun addSelected(filterData: FilterData?) {
        // groupId is untyped, so it is turned into text and then into a Long through toLongSafe
        // before the lookup; a null filterData or list gives false.
        val isContain = filterData?.referredBy?.contains(value()?.toString()?.toLongSafe()) ?: false
        isSelected = isContain
    }

    override fun updateItem(filterData: FilterData?): FilterData? {
        val list = filterData?.referredBy ?: mutableListOf()
        if (isSelected) {
            // Adds idLong only if it is absent, so repeated calls leave no duplicates.
            if (!list.contains(idLong)) list.add(idLong)
        } else list.remove(idLong)
        filterData?.referredBy = list
        return filterData
    }

    override fun shortName(): String {
        return WordUtils.getFirstCharString(name)
    }

    override val hiddenFilterAvatar: Boolean get() {
        return false
    }
}

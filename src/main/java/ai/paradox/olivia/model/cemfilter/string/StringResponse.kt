/*
 * Wraps one plain string as a filter option and uses it as both value and title. Selection is
 * handed to FilterData and keyed by typeFilter: addSelected asks isCheckStringFilter about
 * value(), and updateItem passes idString and isSelected to setStringValuesFilter. With a null
 * filterData, isSelected becomes false and updateItem returns null.
 */
package ai.paradox.olivia.model.cemfilter.string

import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.cemfilter.base.BaseFilter
import android.content.Context

class StringResponse : BaseFilter() {
    var value: String? = null
    override fun value(): Any? {
        return value
    }

    override fun title(context: Context?, internalJobNameOn: Boolean): String? {
        return value
    }

    override fun description(): String? {
        return null
    }

    override fun addSelected(filterData: FilterData?) {
        val isContain =
            filterData?.isCheckStringFilter(typeFilter, value()?.toString().orEmpty())
                ?: false
        isSelected = isContain
    }

    override fun updateItem(filterData: FilterData?): FilterData? {
        filterData?.setStringValuesFilter(idString, typeFilter, isSelected)
        return filterData
    }

    override val hiddenFilterLogo: Boolean get() {
        return false
    }
}

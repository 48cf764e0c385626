/*
 * Ties one brand option in a simple filter list to the companyBrand list of an EvFilterData. It
 * reads that list to mark selection and writes changes back through crudValue.
 */
package ai.paradox.olivia.model.event.filter

import ai.paradox.olivia.common.enums.EventsEnum.EventFilterOptions
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.el_management.SimpleFilter

class EvSimpleFilter: SimpleFilter() {

    override fun addSelected(filterData: FilterData?) {
        // detect the selected item
        val compareModel = filterData as? EvFilterData ?: EvFilterData()
        when (typeFilter) {
            // Selected only when companyBrand exists and holds value() as a Long; a null list
            // yields false through the == true check.
            EventFilterOptions.BRAND.value -> isSelected = compareModel.companyBrand?.let {
                it.contains(value()?.toLongSafe())
            } == true
        }
    }

    override fun updateItem(filterData: FilterData?): FilterData? {
        val compareModel = filterData as? EvFilterData ?: EvFilterData()
        when (typeFilter) {
            EventFilterOptions.BRAND.value -> {
                // Ids pass to crudValue as strings and come back as Longs. The returned model is
                // the argument, or a new EvFilterData when the argument is any other type.
                compareModel.companyBrand = crudValue(compareModel.companyBrand
                    ?.map { it.toString() })
                    ?.map { it.toLongSafe() }?.toMutableList()
            }
        }
        return compareModel
    }
}

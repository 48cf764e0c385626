/*
 * Event version of the last-contacted filter. It checks dates in MM/DD/YYYY form and builds its
 * contact choices from the shared default list, minus the date types listed by
 * CEMFilterContactedDateType.listExcludes(). It also turns off the candidate visibility timeframe.
 */
package ai.paradox.olivia.fragment.events.filter

import ai.paradox.olivia.common.enums.CEMFilter
import ai.paradox.olivia.fragment.cemfilter.LastContactedFilterFragment
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.cemfilter.LastContactedObject
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DefaultList

import android.os.Bundle

class EvLastContactedFilterFragment : LastContactedFilterFragment() {

    override fun validation(): Int {
        return AppParams.ValidationType.DATE_MM_DD_YYYY.value
    }

    override val listContacts: List<LastContactedObject>
        get() = DefaultList.listCEMFilterContacted(filterData, CEMFilter.CEMFilterContactedDateType.listExcludes())

    override val isCandidateVisibilityTimeframe: Boolean
        get() = false

    companion object {
        /**
         * Both arguments are required, and the bundle holds only TYPE and FILTER_DATA.
         */
        fun newInstance(
            filterData: FilterData,
            type: Int
            ): EvLastContactedFilterFragment {
            val fragment = EvLastContactedFilterFragment()
            val bundle = Bundle()
            bundle.putInt("TYPE", type)
            bundle.putSerializable("FILTER_DATA", filterData)
            fragment.arguments = bundle
            return fragment
        }
    }
}

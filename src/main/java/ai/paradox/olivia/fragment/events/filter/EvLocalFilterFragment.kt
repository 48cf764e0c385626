/*
 * Event version of the local filter list. It marks itself as an event filter and fills its empty
 * state from the EventFilterOptions entry for mType. On reset it clears the selection of enabled
 * options only.
 */
package ai.paradox.olivia.fragment.events.filter

import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.fragment.cemfilter.LocalFilterFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.cemfilter.FilterData

import android.os.Bundle

class EvLocalFilterFragment : LocalFilterFragment() {

    override fun isEventLocalFilter(): Boolean {
        return true
    }

    override fun initNoData() {
        val options = EventsEnum.EventFilterOptions.filterType(mType)
        binding?.imgNoData?.setImageResource(
            options?.iconResID ?: 0
        )
        binding?.tvNoData?.text = options?.getNoDataText(context)
    }

    override fun resetSelected(isReset: Boolean, scheduleType: Int?) {
        // When isReset is false nothing changes, and scheduleType is never read.
        if (isReset) {
            for (CEMFilter in mCEMFilterScheduling) {
                // Disabled options keep whatever selection they had.
                if (CEMFilter.isEnable) {
                    CEMFilter.isSelected = false
                }
            }
        }
    }

    companion object {
        fun newInstance(filterData: FilterData, type: Int, localList:ArrayList<CommonObject>? = null): EvLocalFilterFragment {
            val fragment = EvLocalFilterFragment()
            val bundle = Bundle()
            bundle.putSerializable("FILTER_DATA", filterData)
            bundle.putInt("TYPE", type)
            // localList defaults to null, and the key is still written with a null list.
            bundle.putParcelableArrayList("LOCAL_LIST", localList)
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Narrows the shared candidate filter screen to one event. The event id comes in through the
 * fragment arguments and is read once in onCreate. It is then sent with the count request,
 * together with an event grouping. Empty location selections are passed up as null. Removing the
 * job filter also clears the stored jobs before the parent handles the removal. The save-segment
 * footer is hidden, and the answer is always false.
 */
package ai.paradox.olivia.fragment.events.ev_detail.candidates.filter

import ai.paradox.olivia.common.enums.CEMFilter
import ai.paradox.olivia.common.enums.Candidate
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.fragment.cemfilter.CEMFilterFragment
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.cemfilter.Locations

import android.os.Bundle

class EvFilterFragment : CEMFilterFragment() {

    private var eventID: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { eventID = it.getLong(EVENT_ID) }
    }

    override fun countParamSpecial(): HashMap<String, Any> {
        val map = hashMapOf<String, Any>()
        // A null id (no arguments) is sent as an empty string. When arguments exist, getLong gives
        // 0 for a missing key, and newInstance stores 0 for a null id.
        map["event_id"] = eventID ?: ""
        map["group_by"] = Candidate.LeadView.EVENT.value
        return map
    }

    override fun onAreaCheckedChanged(locations: Locations?, isPartialLoad: Boolean) {
        // Only a non-null selection whose isEmptyValues() is false is forwarded; null or empty
        // selections both reach the parent as null.
        super.onAreaCheckedChanged(if (locations?.isEmptyValues() == false) locations else null, isPartialLoad)
    }

    override fun removeFilter(type: Int) {
        when (type) {
            CEMFilter.FilterType.JOB.ordinal -> filterData.jobs = null
        }
        super.removeFilter(type)
    }

    override fun isShowSaveSegment(isChanged: Boolean): Boolean {
        this.binding?.layoutCEMFilterFooter?.tvFooterCEMFilterSaveSegment?.gone()
        return false
    }

    companion object {

        private const val EVENT_ID = "EVENT_ID"

        fun newInstance(eventId: Long?,
                        filterData: FilterData?,
                        filterDataOrigin: String?) =
            EvFilterFragment().apply {
                arguments = Bundle().apply {
                    putLong(EVENT_ID, eventId ?: 0)
                    putSerializable("FILTER_DATA", filterData)
                    putString("FILTER_DATA_ORIGIN", filterDataOrigin)
                }
            }
    }
}

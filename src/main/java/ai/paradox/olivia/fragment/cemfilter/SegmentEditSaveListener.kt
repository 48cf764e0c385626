/*
 * Passes a save from the segment edit screen on to CEMFilterFragment.apply, with the segment name,
 * the segment detail and true; filterData is not forwarded.
 */
package ai.paradox.olivia.fragment.cemfilter

import ai.paradox.olivia.fragment.segment.SegmentEditFragment
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.segment.SegmentDetail

class SegmentEditSaveListener(private val fragment: CEMFilterFragment) :
    SegmentEditFragment.SegmentEditListener {
    override fun save(filterData: FilterData?, nameSegment: String, segmentDetail: SegmentDetail?) {
        fragment.apply(nameSegment, segmentDetail, true)
    }
}

/*
 * Passes a saved segment from the segment settings screen to CEMFilterFragment.apply, with an
 * empty name and true. A null segment does nothing, and delete does nothing.
 */
package ai.paradox.olivia.fragment.cemfilter

import ai.paradox.olivia.fragment.segementimprove.SegmentSettingFragment
import ai.paradox.olivia.model.segment.SegmentDetail

class SegmentSettingSaveListener(private val fragment: CEMFilterFragment) :
    SegmentSettingFragment.SegmentEditListener {
    override fun save(segment: SegmentDetail?) {
        segment?.let {
            fragment.apply("", it, true)
        }
    }

    override fun delete(segment: SegmentDetail?, isAll: Boolean) {}
}

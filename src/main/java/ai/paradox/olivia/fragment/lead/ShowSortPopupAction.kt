/*
 * Shows the sort popup against the lead fragment's sort-by label, with end gravity and 250 dp and
 * 4 dp size values. If the binding is gone, the anchor passed is null.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.common.enums.HorizontalGravity
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment

class ShowSortPopupAction(
    private val selectedFragment: BottomViewFragment,
    private val leadFragment: LeadFragment
) : () -> Unit {

    override fun invoke() {
        selectedFragment.showPopupByDevice(
            leadFragment.activity, leadFragment.binding?.tvCandidateInboxSortBy,
            250.dp, HorizontalGravity.END, 4.dp
        )
    }

}

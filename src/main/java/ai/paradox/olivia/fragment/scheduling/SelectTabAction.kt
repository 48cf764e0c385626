/*
 * Makes pos the only selected entry in fragment.tabs, then shows it: tablets select that TabLayout
 * tab, other layouts show its name.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.utils.Util

internal class SelectTabAction(private val fragment: SchedulingDetailFragment, private val pos: Int) : () -> Unit {
    override fun invoke() {
        fragment.tabs.forEachIndexed { index, tabObject -> tabObject.isSelected = index == pos }
        if (fragment.isTablet()) {
            fragment.binding?.tabs?.getTabAt(pos)?.select()
        } else {
            // The bounds check stops tabs[pos] from throwing when pos is outside the list.
            if (Util.checkPositionInList(pos, fragment.tabs)) {
                fragment.binding?.tvInterviewTab?.text = fragment.tabs[pos].name
            }
        }
    }
}

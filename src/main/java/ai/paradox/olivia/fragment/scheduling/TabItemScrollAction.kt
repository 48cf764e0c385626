/*
 * Deferred action that smooth-scrolls sCVSchedulingTabs to (indexSelect, positionView);
 * TabSelectListener builds it after a popup choice.
 */
package ai.paradox.olivia.fragment.scheduling

internal class TabItemScrollAction(private val fragment: SchedulingDetailFragment, private val indexSelect: Int, private val positionView: Int) : () -> Unit {
    override fun invoke() {
        fragment.binding?.sCVSchedulingTabs?.smoothScrollTo(indexSelect, positionView)
    }
}

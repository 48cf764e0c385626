/*
 * Deferred action that smooth-scrolls sCVSchedulingTabs to x = tab.position and y = positionView,
 * skipped when binding is null.
 */
package ai.paradox.olivia.fragment.scheduling

import com.google.android.material.tabs.TabLayout

internal class ScrollToTabPosition(private val fragment: SchedulingDetailFragment, private val tab: TabLayout.Tab, private val positionView: Int) : () -> Unit {
    override fun invoke() {
        fragment.binding?.sCVSchedulingTabs?.smoothScrollTo(tab.position, positionView)
    }
}

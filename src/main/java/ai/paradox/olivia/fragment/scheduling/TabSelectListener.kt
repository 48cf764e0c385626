/*
 * Handles a tab name picked in a SelectPopupFragment: flags matching tabs selected, reads the
 * matching row's top, passes a scroll action to turnOnOffScroll, shows the name.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.fragment.popup.SelectPopupFragment

class TabSelectListener(private val fragment: SchedulingDetailFragment) : SelectPopupFragment.SelectListener {
    override fun itemSelect(answer: String) {
        // Gives -1 when nothing matches; getChildAt(-1) then returns null, so positionView stays
        // 0.
        val indexSelect = fragment.tabs.indexOfFirst { it.name.equals(answer) }
        var positionView = 0
        fragment.tabs.forEach {
            // Every tab with a duplicate name is flagged, while indexOfFirst scrolls only to the
            // first.
            it.isSelected = it.name.equals(answer)
        }
        fragment.binding?.llSchedulingTabs?.getChildAt(indexSelect)?.let {
            positionView = it.top
        }
        fragment.turnOnOffScroll(TabItemScrollAction(fragment, indexSelect, positionView))
        fragment.binding?.tvInterviewTab.let {
            it?.text = answer
        }
    }
}

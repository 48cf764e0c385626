package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.common.extensions.backPressed

internal class NonTabletBackPressSecond(private val fragment: SchedulingDetailFragment) : () -> Unit {
    override fun invoke() {
        // Same as NonTabletBackPress: only phones with an attached activity go back.
        if (!fragment.isTablet()) fragment.activity?.let { it.backPressed() }
    }
}

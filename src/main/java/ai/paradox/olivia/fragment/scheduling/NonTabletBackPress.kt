/*
 * Back-press callback that acts only when isTablet() is false, then forwards to the host activity
 * if attached.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.common.extensions.backPressed

internal class NonTabletBackPress(private val fragment: SchedulingDetailFragment) : () -> Unit {
    override fun invoke() {
        if (!fragment.isTablet()) fragment.activity?.let { it.backPressed() }
    }
}

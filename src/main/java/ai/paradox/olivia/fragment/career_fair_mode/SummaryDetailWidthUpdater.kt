/*
 * Given a visibility flag and a fragment, returns a layout-params setter that applies full width
 * when visible and otherwise half the screen width.
 */
package ai.paradox.olivia.fragment.career_fair_mode

import ai.paradox.olivia.utils.ViewUtil
import android.view.ViewGroup

object SummaryDetailWidthUpdater : (Boolean, CfmCandidateSummaryFragment) -> (ViewGroup.MarginLayoutParams) -> Unit {
    override fun invoke(isVisible: Boolean, fragment: CfmCandidateSummaryFragment) =
        { layoutParams: ViewGroup.MarginLayoutParams ->
            layoutParams.width = when {
                isVisible -> ViewGroup.LayoutParams.MATCH_PARENT
                else -> fragment.run {
                    // Half of the screen width
                    val screenWidth = ViewUtil.getScreenSize(activity).first
                    (screenWidth.toFloat() * 0.5f).toInt()
                }
            }
        }
}

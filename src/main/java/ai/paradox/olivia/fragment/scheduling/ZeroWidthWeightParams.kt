/*
 * Sets width to 0 and, only for LinearLayout params, weight 1f so the view takes a share of spare
 * width.
 */
package ai.paradox.olivia.fragment.scheduling

import android.view.ViewGroup
import android.widget.LinearLayout

internal object ZeroWidthWeightParams : (ViewGroup.MarginLayoutParams) -> Unit {
    override fun invoke(it: ViewGroup.MarginLayoutParams) {
        it.width = 0
        (it as? LinearLayout.LayoutParams)?.weight = 1f
    }
}

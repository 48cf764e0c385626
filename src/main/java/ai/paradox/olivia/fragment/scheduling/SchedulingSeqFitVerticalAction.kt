/*
 * Passed as a layout-params action for a scheduling sequence row, it constrains that row
 * vertically to the number view through fitVertical when the params are ConstraintLayout params.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.common.extensions.fitVertical
import ai.paradox.olivia.databinding.ItemSchedulingSeqBinding
import ai.paradox.olivia.model.TabObject
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

internal class SchedulingSeqFitVerticalAction(private val binding: ItemSchedulingSeqBinding, private val index: Int, private val list: List<TabObject>) :
        (ViewGroup.MarginLayoutParams) -> Unit {
    /**
     * The second flag is true only for index 0, and the third only for index list.size - 2. With
     * four tabs, index 2 gets the third flag and index 3 gets neither.
     */
    override fun invoke(lp: ViewGroup.MarginLayoutParams) {
        (lp as? ConstraintLayout.LayoutParams)?.fitVertical(binding.tvSchedulingNumber.id, index == 0, index == list.size - 2)
    }
}

package ai.paradox.olivia.custom.chipcampaign

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * Column of the rows of chips of a ChipsCampaignView: the chips are put left to right, and a new
 * row starts when the next chip does not fit the width.
 */
@SuppressLint("ViewConstructor")
class ChipsVerticalCampaignLinearLayout(context: Context, private val rowSpacing: Int) : LinearLayout(context) {

    /**
     * Where the chips end: the last row's index, how many chips it holds and its width in px.
     */
    class LineInfo(val row: Int, val chipsCount: Int, val lineMargin: Int)

    private val rows = mutableListOf<LinearLayout>()

    /**
     * Lays out [chips] again; null while this layout has no width yet.
     */
    fun onChipsChanged(chips: List<ChipsCampaignView.Chip>): LineInfo? {
        val availableWidth = width - paddingLeft - paddingRight
        if (availableWidth <= 0) return null
        rows.forEach { it.removeAllViews() }
        removeAllViews()
        rows.clear()
        var row = newRow()
        var rowWidth = 0
        var rowCount = 0
        chips.forEach { chip ->
            val view = chip.getView() ?: return@forEach
            (view.parent as? ViewGroup)?.removeView(view)
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val margins = (view.layoutParams as? MarginLayoutParams)?.let { it.leftMargin + it.rightMargin } ?: 0
            val viewWidth = view.measuredWidth + margins
            if (rowCount > 0 && rowWidth + viewWidth > availableWidth) {
                row = newRow()
                rowWidth = 0
                rowCount = 0
            }
            row.addView(view)
            rowWidth += viewWidth
            rowCount++
        }
        return LineInfo(rows.size - 1, rowCount, rowWidth)
    }

    private fun newRow(): LinearLayout = LinearLayout(context).apply {
        orientation = HORIZONTAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            if (rows.isNotEmpty()) topMargin = rowSpacing
        }
        rows.add(this)
        this@ChipsVerticalCampaignLinearLayout.addView(this)
    }
}

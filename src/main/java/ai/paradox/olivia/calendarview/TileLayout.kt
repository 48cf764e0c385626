/*
 * Supplies inflated day-tile views, selected and default, for subclasses that fill them in through
 * bind.
 */
package ai.paradox.olivia.calendarview

import ai.paradox.olivia.R
import android.content.Context
import android.view.View

abstract class TileLayout(private val mSelectedLayout: Int, private val mDefaultLayout: Int) {
    constructor() : this(0, 0)

    fun getSelectedView(context: Context?): View? {
        if (context == null) {
            return null
        }
        // A layout id of 0, as the no-argument constructor sets, falls back to the built-in
        // selected tile; inflating with no parent leaves the tile unattached for the caller to
        // place.
        val layoutRes = if (mSelectedLayout == 0) R.layout.item_day_selected else mSelectedLayout
        return View.inflate(context, layoutRes, null)
    }

    fun getDefaultView(context: Context?): View? {
        if (context == null) {
            return null
        }
        return if (mDefaultLayout != 0) {
            View.inflate(context, mDefaultLayout, null)
        } else {
            View.inflate(context, R.layout.item_day_normal, null)
        }
    }

    abstract fun bind(
        tile: View?,
        item: DateItem?,
        selected: Boolean,
        isShowLine: Boolean,
        showLongWeeks: Boolean = false
    )
}

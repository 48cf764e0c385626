package ai.paradox.olivia.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Column of the interview preparation details. No caller reorders its rows, so it lays them out
 * as a plain LinearLayout.
 */
class DragLinearLayout : LinearLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}

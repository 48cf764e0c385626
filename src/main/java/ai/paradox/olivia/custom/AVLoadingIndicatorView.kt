/*
 * Each of the three constructors sets the indeterminate flag after the superclass has read any XML
 * attributes. The view therefore spins however it is created, even if the layout says otherwise.
 */
package ai.paradox.olivia.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Loading indicator of the loading overlays: an indeterminate spinner.
 */
class AVLoadingIndicatorView : ProgressBar {
    constructor(context: Context) : super(context) {
        isIndeterminate = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isIndeterminate = true
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        isIndeterminate = true
    }
}

/*
 * An open text view whose every constructor sets the regular font from assets, and which can be
 * subclassed.
 */
package ai.paradox.olivia.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view in the app's regular font, fonts/OpenSans-Regular.ttf from assets.
 */
open class TextViewCustomView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    /**
     * Subclass constructors run their own bodies after this, so a subclass can still replace the
     * typeface set here.
     */
    private fun init(context: Context) {
        typeface = Typeface.createFromAsset(context.assets, "fonts/OpenSans-Regular.ttf")
    }
}

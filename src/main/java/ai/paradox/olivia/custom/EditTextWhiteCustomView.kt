/*
 * An edit text that calls init in each constructor once the superclass is built, giving it the
 * regular asset font.
 */
package ai.paradox.olivia.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

/**
 * Edit text of the search bars, in the app's regular font (fonts/OpenSans-Regular.ttf).
 */
class EditTextWhiteCustomView : AppCompatEditText {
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
     * createFromAsset throws when the font file is absent from assets, so the view then fails to
     * construct.
     */
    fun init(context: Context) {
        typeface = Typeface.createFromAsset(context.assets, "fonts/OpenSans-Regular.ttf")
    }
}

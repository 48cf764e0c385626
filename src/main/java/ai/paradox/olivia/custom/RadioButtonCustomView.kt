/*
 * A radio button whose label font is replaced, in each constructor, by the regular font from
 * assets.
 */
package ai.paradox.olivia.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRadioButton

/**
 * Radio button with its label in the app's regular font (fonts/OpenSans-Regular.ttf).
 */
class RadioButtonCustomView : AppCompatRadioButton {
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
     * Called last in every constructor, after the XML attributes are applied, so a typeface or
     * fontFamily from the layout is overridden.
     */
    private fun init(context: Context) {
        typeface = Typeface.createFromAsset(context.assets, "fonts/OpenSans-Regular.ttf")
    }
}

/*
 * An auto-complete text field that sets the OpenSans-Regular font from assets, whichever
 * constructor creates it, and turns autofill off.
 */
package ai.paradox.olivia.custom

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

class CustomAutoCompleteTextView : AppCompatAutoCompleteTextView {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    //Typeface setting
    internal fun init(context: Context) {
        // The font is loaded from assets again for each new view.
        typeface =
            Typeface.createFromAsset(context.assets, "fonts/OpenSans-Regular.ttf")
        // importantForAutofill exists only from Android O (API 26), so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            importantForAutofill = IMPORTANT_FOR_AUTOFILL_NO
        }
    }
}

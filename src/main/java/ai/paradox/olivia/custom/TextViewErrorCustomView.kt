/*
 * Text view for showing a field error, which applies the OpenSans Regular asset font on
 * construction and starts with the "this field is required" message. setErrorText, also reached
 * through the errorText property, hands the text and a red warning icon to WordUtils and uses the
 * default message when given null.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class TextViewErrorCustomView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    fun init(context: Context) {
        // Every instance loads its own Typeface from assets.
        typeface = Typeface.createFromAsset(context.assets, "fonts/OpenSans-Regular.ttf")
        setErrorText(context.string(R.string.this_field_is_required))
    }

    /**
     * The error message as a property; setting it is setErrorText.
     */
    @set:JvmName("errorTextValue")
    var errorText: String?
        get() = text?.toString()
        set(value) = setErrorText(value)

    /**
     * The errorText getter reads the view's text back, so it reflects whatever WordUtils placed
     * there.
     */
    fun setErrorText(text: String?) {
        WordUtils.setErrorTextView(context, this, text ?: context.string(R.string.this_field_is_required),
                R.drawable.ic_warning_red)
    }
}

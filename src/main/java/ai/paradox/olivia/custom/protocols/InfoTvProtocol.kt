/*
 * Holds the settings for a single-line label with an optional tinted icon before the text, and
 * turns them into a TextViewCustomView. Sizes are given as float values and converted with getDp
 * when the view is built.
 */
package ai.paradox.olivia.custom.protocols

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.DrawableExtension
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.setPaddingOnly
import ai.paradox.olivia.common.extensions.textColor
import ai.paradox.olivia.custom.TextViewCustomView

import android.content.Context
import android.text.TextUtils
import android.view.Gravity

data class InfoTvProtocol(
    var prefixIconResId: Int = 0,
    var iconSize: Pair<Float, Float>? = null,
    var gap: Float = 8f,
    var paddingLeft: Float = 4f,
    var text: CharSequence? = null,
    var drawableColorResId: Int = R.color.colorNoChat
) {
    fun toTextView(context: Context): TextViewCustomView {
        val textView = TextViewCustomView(context).apply {
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER_VERTICAL
            compoundDrawablePadding = gap.getDp()
            textColor(context, R.color.colorText)
            text = this@InfoTvProtocol.text
            // Only the left padding can be set; the other three sides are fixed at 4.
            setPaddingOnly(this@InfoTvProtocol.paddingLeft, 4f, 4f, 4f)
        }
        val prefixDrawable = context.drawable(prefixIconResId)
        // The icon is tinted with drawableColorResId before its bounds are set.
        prefixDrawable?.let { with(DrawableExtension) { it.setFilterColor(context.color(drawableColorResId)) } }
        val size = iconSize
        // setCompoundDrawables needs explicit bounds, so an iconSize of 16f to 20f gives a box of
        // 16f.getDp() by 20f.getDp(). Without a size, the drawable keeps its intrinsic size.
        if (size != null) {
            prefixDrawable?.setBounds(0, 0, size.first.getDp(), size.second.getDp())
            textView.setCompoundDrawables(prefixDrawable, null, null, null)
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(prefixDrawable, null, null, null)
        }
        return textView
    }
}

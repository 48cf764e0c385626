/*
 * Shows text limited to showingLine lines and, when it overflows, cuts it and ends it with an
 * ellipsis and a coloured show-more label. A global layout listener checks lineCount after layout
 * and calls showMoreButton when the text is too long. The listener is registered in init and again
 * by setTextValue and addShowMoreText. showMoreButton trims the text and then hands it to
 * setShowMoreColoringAndClickable. Setters such as setShowingLine and addShowMoreText should run
 * before the layout pass that the listener reacts to.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.utils.ActivityUtil

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

class TextViewMorePlus @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Full text before truncation. It is set in onFinishInflate and then replaced once, by the
     * first showMoreButton call, which isAlreadySet guards.
     */
    private var mainText: String? = null
    private var isAlreadySet: Boolean = false
    private var textMoreListener: TextMoreListener? = null
    private var showingLine = 1
    private var showMore = ""
    private var showLess = ""
    private val threeDot = "..."

    private var showMoreTextColor = Color.RED
    private var showLessTextColor = Color.RED
    private var isCollapse = true
    private var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? =
        ViewTreeObserver.OnGlobalLayoutListener {
            // Turning the text into a plain String drops earlier spans, so the label colouring
            // below starts from scratch.
            if (showingLine >= lineCount) {
                //The text already fits in the shown lines,
                // so no truncation is needed
                text = text?.toString() ?: ""
                // Colours the last showMore.length characters only when the text ends with the label.
                if (text.endsWith("$threeDot $showMore")) setShowMoreColoringAndClickable()
            } else {
                //The partial text line count and total text line count is different.
                //So we are showing user the "showMoreText" toggle.
                showMoreButton()
                // Only this branch unregisters the listener, so the setText calls made by
                // showMoreButton do not re-enter it.
                removeOnGlobalLayoutListener()
            }
        }

    /**
     * Loads OpenSans from the app assets, registers the layout listener and forwards taps on the
     * view to textMoreListener when one is set.
     */
    init {
        typeface =
            Typeface.createFromAsset(context.assets, "fonts/OpenSans-Regular.ttf")
        addOnGlobalLayoutListener()
        setOnClickListener {
            textMoreListener?.onClickText()
        }
    }

    private fun addOnGlobalLayoutListener() {
        onGlobalLayoutListener?.let {
            viewTreeObserver?.addOnGlobalLayoutListener(it)
        }
    }

    fun removeOnGlobalLayoutListener() {
        onGlobalLayoutListener?.let {
            viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mainText = text.toString()
    }

    /**
     * Registers the listener again because the truncating branch removes it after its first run.
     */
    fun setTextValue(text: Spanned) {
        setText(text)
        addOnGlobalLayoutListener()
    }

    fun showMoreButton() {
        val sumTextLength: String = text.toString()
        if (!isAlreadySet) {
            mainText = sumTextLength
            isAlreadySet = true
        }
        var partialTextLength = 0
        // Each pass sets partialTextLength to layout.getLineEnd(i), so it ends as the offset where
        // the last shown line ends. With showingLine 2 and line ends 40 and 82, it is 82.
        for (i in 0 until showingLine) {
            // Needs a non-null layout with at least showingLine lines, which holds when the
            // listener calls this after seeing lineCount above showingLine.
            val lineEndIndex = layout.getLineEnd(i)
            val lineString = sumTextLength.substring(partialTextLength, lineEndIndex)
            partialTextLength += lineString.length
        }
        // The loop tries 82, 81, 80 and so on characters, plus "... " and showMore. It stops once
        // lineCount is at most showingLine or after partialTextLength + 1 tries.
        var j = 0
        // Drop one character at a time until the text with the toggle fits the shown lines
        do {
            val mainText =
                sumTextLength.substring(0, partialTextLength - j) + threeDot + " " + showMore
            setText(ActivityUtil.fromHtml(mainText), TextView.BufferType.SPANNABLE)
            j++
        } while (lineCount > showingLine && j <= partialTextLength)
        isCollapse = true
        setShowMoreColoringAndClickable()
    }

    /**
     * Puts a click span and a colour span on the last showMore.length characters. For "abc...
     * More" with showMore "More", both cover offsets 7 to 11. The label is matched only by
     * position, so it lines up only when the text ends with showMore.
     */
    private fun setShowMoreColoringAndClickable() {
        val showMoreSpannable = SpannableString(text)

        val showMoreClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            // Skips super, so ClickableSpan's default link colour and underline are not applied
            // and the ForegroundColorSpan colour stays visible.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        showMoreSpannable.setSpan(
            showMoreClickableSpan,
            text.length - showMore.length, text.length,
            0
        )

        showMoreSpannable.setSpan(
            ForegroundColorSpan(showMoreTextColor),
            text.length - showMore.length, text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // LinkMovementMethod routes touches on the text to the ClickableSpan.
        movementMethod = LinkMovementMethod.getInstance()
        setText(showMoreSpannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * Appends a space and showLess, and the colour span covers the last showLess.length + 3
     * characters, so "abc Less" is coloured from offset 1. Tapping the label resets maxLines to
     * showingLine and collapses the text again through showMoreButton.
     */
    private fun showLessButton() {
        val showLessTextString = "${this.text} $showLess"

        val showMoreSpannable = SpannableString(showLessTextString)

        showMoreSpannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    maxLines = showingLine
                    showMoreButton()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            showLessTextString.length - showLess.length, showLessTextString.length,
            0
        )

        showMoreSpannable.setSpan(
            ForegroundColorSpan(showLessTextColor),
            showLessTextString.length - (showLess.length + threeDot.length),
            showLessTextString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        movementMethod = LinkMovementMethod.getInstance()
        setText(showMoreSpannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * A value of 0 is ignored. Any other value, negatives included, becomes both showingLine and
     * maxLines.
     */
    fun setShowingLine(lineNumber: Int) {
        if (lineNumber == 0) return else this.showingLine = lineNumber
        maxLines = lineNumber
    }

    /**
     * Registers the listener so the next layout pass truncates with the new label.
     */
    fun addShowMoreText(text: String) {
        this.showMore = text
        addOnGlobalLayoutListener()
    }

    /**
     * Only stores the label and does not register the listener.
     */
    fun addShowLessText(text: String) {
        this.showLess = text
    }

    fun setShowMoreTextColor(color: Int) {
        showMoreTextColor = color
    }

    fun setShowLessTextColor(color: Int) {
        showLessTextColor = color
    }

    fun setTextMoreListener(textMoreListener: TextMoreListener?) {
        this.textMoreListener = textMoreListener
    }

    interface TextMoreListener {
        fun onClickText()
    }

}

/*
 * Cuts text to showingLine lines, ends it with an ellipsis and a coloured show-more label, and
 * bolds the interviewers and candidate labels taken from string resources. A global layout
 * listener is registered in init, setTextValue and addShowMoreText. When the text fits, the
 * listener bolds the labels in place; otherwise it calls showMoreButton. showMoreButton trims and
 * bolds the text, rebuilds it through ActivityUtil.fromHtml, and then
 * setShowMoreColoringAndClickable colours the trailing label.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.WordUtils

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

class TextViewOneLine @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Untruncated text. It is captured at inflation and then once more on the first showMoreButton
     * call, as isAlreadySet allows.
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
    /**
     * Runs after every layout pass. Neither branch removes it, so it runs again on later layout
     * passes until removeOnGlobalLayoutListener is called.
     */
    private var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? =
        ViewTreeObserver.OnGlobalLayoutListener {
            DebugLog.d("TextViewOneLine", "OnGlobalLayoutListener")
            // In the fits branch the match includes the trailing colon, so only "label:"
            // occurrences are wrapped with WordUtils.addStrongText. The result is then passed to
            // ActivityUtil.fromHtml.
            if (showingLine >= lineCount) {
                //The text already fits in the shown lines,
                // so only the labels are made bold
                text = ActivityUtil.fromHtml(
                    text?.toString()?.replace(
                        "${context.string(R.string.interviewers)}:",
                        "${WordUtils.addStrongText(context.string(R.string.interviewers))}:"
                    )
                        ?.replace(
                            "${context.string(R.string.candidate)}:",
                            "${WordUtils.addStrongText(context.string(R.string.candidate))}:"
                        ) ?: ""
                )
                // Colours the last showMore.length characters only when the text ends with the label.
                if (text.endsWith("$threeDot $showMore")) setShowMoreColoringAndClickable()
            } else {
                //The partial text line count and total text line count is different.
                //So we are showing user the "showMoreText" toggle.
                showMoreButton()
            }
        }

    /**
     * Sets the OpenSans asset font, starts listening for layout and passes taps on the view to
     * textMoreListener.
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
     * Registers the layout listener again so the new text is checked on the next pass.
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
        // After the loop, partialTextLength equals layout.getLineEnd(showingLine - 1), because
        // each pass adds lineEnd minus the previous total. For one shown line ending at 37, it is
        // 37.
        for (i in 0 until showingLine) {
            val lineEndIndex = layout.getLineEnd(i)
            val lineString = sumTextLength.substring(partialTextLength, lineEndIndex)
            partialTextLength += lineString.length
        }
        // Each attempt keeps partialTextLength - j characters, appends "... " and showMore, then
        // bolds the labels. With 37 it tries 37, 36, 35 and so on, until lineCount is at most
        // showingLine or j passes partialTextLength.
        var j = 0
        // Drop one character at a time until the text with the toggle fits the shown lines
        do {
            // Label replacement runs on the cut string and without the colon. A label shortened by
            // trimming is no longer matched and stays plain.
            val mainText =
                (sumTextLength.substring(0, partialTextLength - j) + threeDot + " " + showMore)
                    .replace(
                        context.string(R.string.interviewers),
                        WordUtils.addStrongText(context.string(R.string.interviewers))
                    ).replace(
                        context.string(R.string.candidate),
                        WordUtils.addStrongText(context.string(R.string.candidate))
                    )
            setText(ActivityUtil.fromHtml(mainText), TextView.BufferType.SPANNABLE)
            j++
        } while (lineCount > showingLine && j <= partialTextLength)
        isCollapse = true
        setShowMoreColoringAndClickable()
    }

    /**
     * Colours the final showMore.length characters of whatever text is set and makes them
     * clickable. With showMore "More" and a 40-character text, the spans cover 36 to 40.
     */
    private fun setShowMoreColoringAndClickable() {
        val showMoreSpannable = SpannableString(text)

        val showMoreClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            // Does not call super, so the ClickableSpan's default link colour and underline give
            // way to the ForegroundColorSpan.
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

        // Needed for the ClickableSpan to receive taps on the text.
        movementMethod = LinkMovementMethod.getInstance()
        setText(showMoreSpannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * Builds "text showLess". The colour span starts showLess.length + 3 characters from the end,
     * so with "Less" and a 20-character result it covers 13 to 20. Tapping it restores maxLines
     * and re-runs showMoreButton.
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
     * Zero leaves showingLine and maxLines as they were. Other values, negatives too, set both.
     */
    fun setShowingLine(lineNumber: Int) {
        if (lineNumber == 0) return else this.showingLine = lineNumber
        maxLines = lineNumber
    }

    /**
     * Re-registers the layout listener so truncation is redone with the new label.
     */
    fun addShowMoreText(text: String) {
        this.showMore = text
        addOnGlobalLayoutListener()
    }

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

    /**
     * Receives taps on the whole view, as wired in init.
     */
    interface TextMoreListener {
        fun onClickText()
    }
}

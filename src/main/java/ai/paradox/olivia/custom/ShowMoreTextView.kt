/*
 * Shows a note collapsed to a set number of lines, ending in an ellipsis and a "show more" label,
 * and renders user mentions as bold coloured HTML. A global layout listener decides what to show.
 * When the laid-out text has more lines than showingLine, it calls showMoreButton, which trims the
 * text and then removes the listener. Otherwise it builds the full text from result with mention
 * markup. setNotes stores a new Result and registers the listener again after a truncation, and a
 * tap anywhere on the view goes to TextMoreListener.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.model.notes.Result
import ai.paradox.olivia.utils.ActivityUtil
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class ShowMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Source of the note text and mentioned users; it is read again every time the text is
     * rebuilt.
     */
    private var result: Result? = null
    /**
     * Number of lines shown when collapsed (default 1); setShowingLine also applies it as
     * maxLines.
     */
    private var showingLine = 1
    /**
     * Label appended after the ellipsis; its length sets the range of the spans, so it must end up
     * as the exact tail of the displayed text.
     */
    private var showMore = ""
    private var showLess = ""
    private val threeDot = "…"
    private var showMoreTextColor = Color.RED
    private var showLessTextColor = Color.RED
    private var mainText: String? = null

    private var isCollapse = true
    private var textMoreListener : TextMoreListener? = null
    /**
     * Becomes true on the first truncation, which is also when the layout listener is removed;
     * setNotes relies on this pairing.
     */
    private var isAlreadySet = false

    init {
        this.typeface = Typeface.createFromAsset(context.assets, "fonts/OpenSans-Regular.ttf")
        // Registered at construction so the first layout pass fills in the text.
        addOnGlobalLayoutListener()

        // Taps on the whole view reach the listener; the show-more span has no click action of its
        // own.
        setOnClickListener {
            textMoreListener?.onClickText()
        }
    }

    private fun addOnGlobalLayoutListener() {
        val vto = viewTreeObserver
        vto?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (showingLine < lineCount) {
                    //remove the listener after the first adjustment
                    showMoreButton()
                    // Removing the listener stops later layout passes, including the one caused by
                    // setting the shortened text, from truncating again.
                    removeOnGlobalLayoutListener(this)
                }
                else {
                    // While the note fits, the listener stays attached, so this rebuild runs on
                    // every layout pass.
                    val mentionedUsers = result?.mentionedUsers
                    val  noteStr = result?.note ?: ""
                    // Newlines become <br/> because the string is parsed as HTML below.
                    var notes = noteStr.replace("\n","<br/>")
                    if(mentionedUsers != null){
                        for (user in mentionedUsers) {
                            val mentionTxt =
                                "<font color=\"#25C9D0\"><b>@${user.name}</b></font>"
                            // Both forms of a mention get the same markup: the "@[userId]" token
                            // and a plain "@name".
                            val originTxtId = "@[${user.userId?:""}]"
                            val originTxtName = "@${user.name?:""}"
                            notes = notes.replace(originTxtId, mentionTxt)
                            notes = notes.replace(originTxtName, mentionTxt)
                        }

                    }

                    text = ActivityUtil.fromHtml(notes)
                }
            }
        })
    }

    private fun removeOnGlobalLayoutListener(v: ViewTreeObserver.OnGlobalLayoutListener?) {
        if (v != null) {
            viewTreeObserver?.removeOnGlobalLayoutListener(v)
        }

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mainText = this.text.toString()
    }

    /**
     * Needs a built layout, since it reads layout.getLineEnd; call it only after the view has been
     * laid out.
     */
    fun showMoreButton() {
        val tv = this
        val fullText = tv.text.toString()
        // Only the first call records mainText, so later truncations do not overwrite it.
        if (!isAlreadySet) {
            mainText = fullText
            isAlreadySet = true
        }
        var trunCateText = ""
        var totalHeight = 0
        // Joins the laid-out lines up to showingLine; e.g. showingLine 2 with line ends 20 and 41
        // gives characters 0 to 41.
        for (i in 0 until showingLine ) {
            val newHeight = layout.getLineEnd(i)
            trunCateText += fullText.substring(totalHeight, newHeight)
            totalHeight = newHeight
        }

        // shorten the visible text one character at a time until it fits into showingLine lines
        var i = 0
        // Each pass drops i more characters from the end, appends "… " plus the label, sets the
        // text and re-checks lineCount. E.g. with 41 characters and i = 3, 38 characters remain
        // before the ellipsis.
        do {
            var text = (trunCateText.substring(0, trunCateText.length - i) + threeDot + " " + showMore)
                .replace("\n","<br/>")
            val mentionedUsers = result?.mentionedUsers
            if(mentionedUsers != null){
                for (user in mentionedUsers) {
                    val mentionTxt =
                        "<font color=\"#25C9D0\"><b>@${user.name}</b></font>"
                    val originTxtId = "@[${user.userId?:""}]"
                    val originTxtName = "@${user.name?:""}"
                    text = text.replace(originTxtId, mentionTxt)
                    text = text.replace(originTxtName, mentionTxt)
                }

            }


            tv.setText(ActivityUtil.fromHtml(text), TextView.BufferType.SPANNABLE)
            i++
        } while (lineCount > showingLine && i <= trunCateText.length)
        isCollapse = true

        setShowMoreColoringAndClickable()

    }


    private fun setShowMoreColoringAndClickable() {
        // The spans cover the last showMore.length characters of the text after HTML conversion,
        // so the label must survive fromHtml unchanged at the end.
        val ss = SpannableString(text)
        ss.setSpan(object : ClickableSpan() {

            override fun updateDrawState(ds: TextPaint) {
                ds.typeface = Typeface.DEFAULT_BOLD
                ds.isUnderlineText = false
            }

            override fun onClick(view: View) {
            }
        }, text.length - showMore.length, text.length, 0)
        ss.setSpan(
            ForegroundColorSpan(showMoreTextColor),
            text.length - showMore.length,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // LinkMovementMethod is needed for a ClickableSpan to receive taps.
        movementMethod = LinkMovementMethod.getInstance()
        setText(ss, TextView.BufferType.SPANNABLE)

    }

    private fun showLessButton() {
        // Appends a space and the show-less label to whatever text is currently shown.
        val text = (text.toString() + " " + showLess)
        val ss = SpannableString(text)
        ss.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

            override fun onClick(view: View) {
                // Restores the collapsed line limit before truncating again.
                maxLines = showingLine
                showMoreButton()
            }
        }, text.length - showLess.length, text.length, 0)
        ss.setSpan(
            ForegroundColorSpan(showLessTextColor),
            text.length - (threeDot.length + showLess.length),
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        movementMethod = LinkMovementMethod.getInstance()
        setText(ss, TextView.BufferType.SPANNABLE)

    }


    /**
     * Stores the note; the text is rebuilt on the next global layout pass. A truncation removed the
     * layout listener, so it is added again for the new note.
     */
    fun setNotes(result: Result?){
        this.result = result
        // If no truncation has happened, the listener is still attached and the new note appears
        // on the next layout pass.
        if (isAlreadySet) {
            isAlreadySet = false
            addOnGlobalLayoutListener()
        }
    }


    fun setShowingLine(lineNumber: Int) {
        // Zero is ignored, so the previous value (default 1) stays.
        if (lineNumber == 0) {
            return
        }
        showingLine = lineNumber
        maxLines = showingLine
    }

    /**
     * Must be set before the first layout pass to appear in the truncated text.
     */
    fun addShowMoreText(text: String) {
        showMore = text
    }

    fun addShowLessText(text: String) {
        showLess = text
    }

    fun setShowMoreTextColor(color: Int) {
        showMoreTextColor = color
    }

    fun setShowLessTextColor(color: Int) {
        showLessTextColor = color
    }

    fun setTextMoreListener(textMoreListener: TextMoreListener?){
        this.textMoreListener = textMoreListener
    }

    interface TextMoreListener {
        fun onClickText()
    }


}

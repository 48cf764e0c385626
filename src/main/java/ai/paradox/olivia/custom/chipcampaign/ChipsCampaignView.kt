/*
 * Shows search chips in a vertical scroll container above a single-line search field, and reports
 * text, chip and search events to one ChipsListener. addChip appends to mChipList, and
 * onChipsChanged asks ChipsVerticalCampaignLinearLayout to lay the chips out. The line info it
 * returns sets the field's top margin and leading margin, so typing starts after the last chip.
 * Backspace on an empty field reaches KeyInterceptingInputConnection, which passes the last chip
 * to onChipInteraction: it selects that chip if unselected, or removes it if already selected.
 * Enter, the Search key and the IME search action each call ChipsListener.search with the field's
 * current text.
 */
package ai.paradox.olivia.custom.chipcampaign

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.setSelectionSafe
import ai.paradox.olivia.model.SearchObject
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AlignmentSpan
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.util.ArrayList
import java.util.Collections

/**
 * getInputConnection is the hook required by ChipsCampaign.InputConnectionWrapperInterface; init
 * passes this view to the ChipsCampaign it creates.
 */
class ChipsCampaignView : ScrollView, ChipsCampaign.InputConnectionWrapperInterface {
    /**
     * Pixels per dp, set in init; it scales CHIP_HEIGHT and SPACING_TOP into pixels.
     */
    private var mDensity = 0f
    /**
     * Gap in pixels around each chip view, also added once per chip row to the field's top margin,
     * and passed to the chips layout.
     */
    private var mVerticalSpacing = 0
    private var mChipsDeleteResId = 0
    private val mChipsBgRes = R.drawable.bg_menu_others_chip_campaign
    private var mChipsListener: ChipsListener? = null
    private var mEditText: ChipsCampaign? = null
    private var mChipsContainer: RelativeLayout? = null
    /**
     * Last LeadingMarginSpan created; the boolean overload of addLeadingMarginSpan reattaches this
     * same object.
     */
    private var mCurrentEditTextSpan: Any? = null
    private var mEditTextListener: EditTextListener? = null
    private var mChipsHintText: String? = null
    /**
     * Horizontal spacing added to the field's leading margin once per chip; defaults to 4 raw
     * pixels, not dp.
     */
    private var mChipsMargin = 0

    private val mChipList: MutableList<Chip> = ArrayList()
    /**
     * Only the two-argument constructor can set this to false; views inflated from XML keep it
     * true, and it controls whether each chip's close area is shown.
     */
    private var mIsRemoveAble = true  // Not allow remove chips in View call mIsRemoveAble = false
    /**
     * When true, init does not attach the search field to the container; it also chooses the
     * background of non-file chips.
     */
    private var mIsCampaign = true  // default is campaign view
    private var mRootChipsLayout: ChipsVerticalCampaignLinearLayout? = null

    private var mContext: Context? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
        initAttr(context, attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
        initAttr(context, attrs)
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        mContext = context
        initAttr(context, attrs)
        init()
    }

    /**
     * Programmatic constructor: initAttr is skipped, so spacing, hint and delete resource keep
     * their field defaults and mIsCampaign stays true.
     */
    constructor(context: Context, isRemoveAble: Boolean) : super(context) {
        mContext = context
        mIsRemoveAble = isRemoveAble
        init()
    }

    /**
     * Reads the XML attributes; the TypedArray is recycled in finally even if a read throws.
     */
    private fun initAttr(context: Context, attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ChipsCampaignView, 0, 0)
        try {
            mVerticalSpacing = typedArray.getDimensionPixelSize(
                R.styleable.ChipsCampaignView_chipsVerticalSpacing,
                (DEFAULT_VERTICAL_SPACING * mDensity).toInt()
            )
            mChipsDeleteResId = typedArray.getResourceId(
                R.styleable.ChipsCampaignView_chipsDeleteResource,
                R.drawable.chip_close
            )
            mChipsHintText = typedArray.getString(R.styleable.ChipsCampaignView_chipsHintText)
            mChipsMargin = typedArray.getDimensionPixelSize(
                R.styleable.ChipsCampaignView_chipsHorizontalSpacing, 4

            )
            mIsCampaign = typedArray.getBoolean(R.styleable.ChipsCampaignView_chipsIsCampaignView, true)


        } finally {
            typedArray.recycle()
        }

    }

    /**
     * Builds the hierarchy: the ScrollView holds one RelativeLayout, which gets a zero-size
     * focusable view, optionally the field, and then the chips layout, in that order.
     */
    private fun init() {
        mDensity = resources.displayMetrics.density
        mChipsContainer = RelativeLayout(context)
        addView(mChipsContainer)
        // Being focusable while having no size, this view can hold focus in place of the field, so
        // the keyboard does not open by itself.
        val viewFocus: View = LinearLayout(context)
        viewFocus.layoutParams =
            ViewGroup.LayoutParams(0, 0) //Chips Editable use this view to get focus.
        viewFocus.isFocusable = true
        viewFocus.isFocusableInTouchMode = true
        mChipsContainer?.addView(viewFocus)
        mEditText = ChipsCampaign(context, this)
        mContext?.let {
            mEditText?.typeface =
                Typeface.createFromAsset(it.assets, "fonts/OpenSans-Regular.ttf")
        }
        // Margin and padding of the field: for example mVerticalSpacing 4 and density 2 give 4 + 2
        // * 2 = 8 px on every side.
        val edittextPadding = mVerticalSpacing + (SPACING_TOP * mDensity).toInt()
        val editTextParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        editTextParams.topMargin = (edittextPadding)
        editTextParams.bottomMargin = (edittextPadding)
        editTextParams.leftMargin = (edittextPadding)
        editTextParams.rightMargin = (edittextPadding)

        mEditText?.layoutParams = editTextParams
        mEditText?.minHeight = (CHIP_HEIGHT * mDensity).toInt()
        mEditText?.setPadding(edittextPadding, edittextPadding, edittextPadding, edittextPadding)
        mEditText?.setTextColor(context.color(R.color.colorMenuSpam))
        mEditText?.setBackgroundColor(context.color(R.color.colorTransparent))
        mEditText?.inputType = InputType.TYPE_CLASS_TEXT
        mEditText?.maxLines = 1
        mEditText?.minLines = 1
        mEditText?.imeOptions = EditorInfo.IME_ACTION_SEARCH
        mEditText?.setSingleLine()
        mEditText?.ellipsize = TextUtils.TruncateAt.END
        mEditText?.gravity = Gravity.START
        mEditText?.setTextSize(14f)
        mEditText?.hint = mChipsHintText
        mEditText?.setHintTextColor(ImageUtil.getColor(context, R.color.colorNoChat))
        mEditText?.setHorizontallyScrolling(true)
        // In campaign mode the field is created and configured, but it is not attached here.
        if (!mIsCampaign) mChipsContainer?.addView(mEditText)

        mRootChipsLayout = ChipsVerticalCampaignLinearLayout(context, mVerticalSpacing)
        mRootChipsLayout?.orientation = LinearLayout.VERTICAL
        mRootChipsLayout?.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mRootChipsLayout?.setPadding(0, 0, 0, 0)
        mChipsContainer?.addView(mRootChipsLayout)
        initListener()
    }

    /**
     * A tap on the container shows the field and, after 100 ms on the main looper, makes it
     * focusable and requests focus.
     */
    private fun initListener() {
        mChipsContainer?.setOnClickListener {
            mEditText?.visibility = View.VISIBLE
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                mEditText?.isFocusable = true
                mEditText?.isFocusableInTouchMode = true
                mEditText?.requestFocus()
            }, 100)
        }

        mEditTextListener = EditTextListener()
        mEditText?.addTextChangedListener(mEditTextListener)
        // Only the search action is consumed and sends the current text, or an empty string if the
        // text is null, to the listener; other actions fall through to default handling.
        mEditText?.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    if (mEditTextListener != null) {
                        val text = mEditText?.text?.toString() ?: ""
                        mChipsListener?.search(text)
                    }
                    true
                }
                else -> false
            }
        }
    }

    /**
     * A null searchObject is ignored. Duplicates are not checked, so each call appends a new Chip.
     * The listener hears of the new chip before the layout is redone, and the hint is cleared.
     */
    fun addChip(searchObject: SearchObject?, isIndelible: Boolean) {
        if (searchObject != null) {
            val chip = Chip(searchObject, isIndelible)
            mChipList.add(chip)
            mChipsListener?.onChipAdded(chip)
            mEditText?.hint = ""
            onChipsChanged(true)
        }
    }

    /**
     * Clearing the text drops the margin span with it, so the layout pass is rerun to put the
     * leading margin back.
     */
    fun clearText() {
        mEditText?.setText("")
        onChipsChanged(true)
    }

    /**
     * Read-only view backed by mChipList, so it reflects later additions and removals.
     */
    fun getChips(): List<Chip> {
        return Collections.unmodifiableList(mChipList)
    }

    fun setChipsListener(chipsListener: ChipsListener?) {
        mChipsListener = chipsListener
    }


    /**
     * Shows the field and redoes the chip layout. If the layout cannot report line info yet, the
     * call reposts itself on the view's message queue and runs again until it gets that info.
     */
    private fun onChipsChanged(moveCursor: Boolean) {
        mEditText?.visibility = VISIBLE

        val lineInfo = mRootChipsLayout?.onChipsChanged(mChipList)

        if (lineInfo == null) {
            // Line info not available yet; try again later
            post { onChipsChanged(moveCursor) }
        } else {
            val edittextParams = mEditText?.layoutParams
            val params = if (edittextParams is RelativeLayout.LayoutParams) {
                edittextParams
            } else {
                null
            }
            // Top margin = (row * CHIP_HEIGHT + SPACING_TOP) dp in pixels plus one vertical gap
            // per row; for example row 2, density 2 and spacing 4 give (60 + 2) * 2 + 8 = 132 px.
            params?.topMargin = ((lineInfo.row * CHIP_HEIGHT + SPACING_TOP) * mDensity).toInt() + lineInfo.row * mVerticalSpacing

            mChipsListener?.detectNoChip(lineInfo.row, lineInfo.chipsCount)

            if (params != null) {
                mEditText?.layoutParams = params
            }
            // Indent of the first line, for example lineMargin 200 with three chips and
            // mChipsMargin 4 gives 212 px.
            addLeadingMarginSpan(lineInfo.lineMargin + mChipsMargin * getChips().size)
            // Callers pass false for selection-only changes, so the cursor is not moved.
            if (moveCursor) {
                mEditText?.setSelectionSafe(mEditText!!.length())
            }
        }
    }

    /**
     * Rebuilds the field's text as a fresh SpannableString carrying a normal-alignment span and a
     * new LeadingMarginSpan at 0..0; setText runs the EditTextListener callbacks again.
     */
    private fun addLeadingMarginSpan(margin: Int) {
        val chipsText = mEditText?.text?.toString() ?: ""
        val spannable = SpannableString(chipsText) as Spannable

        if (mCurrentEditTextSpan != null) {
            spannable.removeSpan(mCurrentEditTextSpan)
        }

        val span1 = AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL)
        mCurrentEditTextSpan = LeadingMarginSpan.Standard(margin, 0)
        spannable.setSpan(span1, 0, 0, Spannable.SPAN_PARAGRAPH)
        spannable.setSpan(mCurrentEditTextSpan, 0, 0, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mEditText?.setText(spannable)
    }

    /**
     * Reapplies the stored mCurrentEditTextSpan unless isBreak is true, then puts the cursor at
     * the end; the only caller passes false.
     */
    private fun addLeadingMarginSpan(isBreak: Boolean) {
        val chipsText = mEditText?.text?.toString() ?: ""
        val spannable = SpannableString(chipsText) as Spannable

        if (mCurrentEditTextSpan != null) {
            spannable.removeSpan(mCurrentEditTextSpan)
        }

        if (!isBreak) {
            spannable.setSpan(mCurrentEditTextSpan, 0, 0, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        mEditText?.setText(spannable)
        mEditText?.setSelectionSafe(mEditText!!.length())
    }

    /**
     * Does nothing when there are no chips.
     */
    private fun selectOrDeleteLastChip() {
        if (mChipList.size > 0) {
            onChipInteraction(mChipList.size - 1)
        }
    }

    /**
     * An index outside the list is logged, not thrown.
     */
    private fun onChipInteraction(position: Int) {
        try {
            val chip = mChipList[position]
            onChipInteraction(chip, true)

        } catch (e: IndexOutOfBoundsException) {
            Log.e(TAG, "Out of bounds", e)
        }
    }

    /**
     * Two-step toggle: all other chips are unselected, then this chip is removed if it was already
     * selected, or selected if not. An indelible chip ignores setSelected, so isSelected stays
     * false and it is never removed here.
     */
    private fun onChipInteraction(chip: Chip, nameClicked: Boolean) {
        unselectChipsExcept(chip)
        if (chip.isSelected()) {
            mChipList.remove(chip)
            mChipsListener?.onChipDeleted(chip)
            onChipsChanged(true)
            // After a removal, the margin is reapplied, focus returns to the field and the cursor
            // is placed at the end of the text.
            if (nameClicked) {
                addLeadingMarginSpan(false)
                mEditText?.requestFocus()
                mEditText?.setSelectionSafe(mEditText!!.length())
            }
        } else {
            chip.setSelected(true)
            onChipsChanged(false)
        }
    }

    /**
     * Uses identity (!==) so the overridden equals plays no part; each call also redoes the layout
     * without moving the cursor.
     */
    private fun unselectChipsExcept(rootChip: Chip) {
        for (chip in mChipList) {
            if (chip !== rootChip) {
                chip.setSelected(false)
            }
        }
        onChipsChanged(false)
    }

    /**
     * Passes the three TextWatcher callbacks on to ChipsListener and strips line breaks from typed
     * input.
     */
    private inner class EditTextListener : TextWatcher {
        /**
         * Set when one change inserts more than one character, such as a paste; newline stripping
         * is skipped for that change and the flag is then reset.
         */
        private var mIsPasteTextChange = false
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            mChipsListener?.beforeTextChanged(s)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (count > 1) mIsPasteTextChange = true
            mChipsListener?.onTextChanged(s)
        }

        override fun afterTextChanged(s: Editable) {
            mEditText?.selectionStart
            if (mIsPasteTextChange) {
                mIsPasteTextChange = false
            } else {
                // A typed newline is removed by rewriting the Editable. Because s is edited inside
                // afterTextChanged, this watcher runs again, and that nested pass finds no
                // newline.
                if (s.toString().contains("\n")) {
                    val stringAfterRemove = s.toString().replace("\n", "")
                    s.clear()
                    s.append(stringAfterRemove)
                }
            }

            mChipsListener?.afterTextChanged(s)
        }
    }

    /**
     * detectNoChip gets the row count and chip count from each layout pass; it and
     * onClickFileImport have empty default bodies, and the other methods must be implemented.
     */
    interface ChipsListener {
        fun onChipAdded(chip: Chip)
        fun onChipDeleted(chip: Chip?)
        fun beforeTextChanged(text: CharSequence?)
        fun onTextChanged(text: CharSequence?)
        fun afterTextChanged(text: CharSequence?)
        fun detectNoChip(count: Int, countChip: Int) {}
        fun search(key: String?)
        fun onClickFileImport() {}
        fun onFocusEditText(hasFocus: Boolean)
    }

    /**
     * Every connection requested by the field is wrapped, so the key handling below sees keyboard
     * input.
     */
    override fun getInputConnection(target: InputConnection): InputConnection {
        return KeyInterceptingInputConnection(target)
    }

    private inner class KeyInterceptingInputConnection(target: InputConnection) :
        InputConnectionWrapper(target, true) {
        override fun sendKeyEvent(event: KeyEvent): Boolean {
            // Enter or Search on key-down sends the current text to the listener, but the event is
            // still passed on unless it is the backspace case below.
            if (event.action == KeyEvent.ACTION_DOWN && (event.keyCode == KeyEvent.KEYCODE_ENTER || event.keyCode == KeyEvent.KEYCODE_SEARCH)) {
                if (mChipsListener != null) {
                    val text = mEditText?.text?.toString() ?: ""
                    mChipsListener?.search(text)
                }
            }
            // Backspace on an empty field is consumed and acts on the last chip instead of editing
            // text.
            return if ((mEditText?.length() ?: 0) == 0 && event.action == KeyEvent.ACTION_DOWN &&
                event.keyCode == KeyEvent.KEYCODE_DEL
            ) {
                selectOrDeleteLastChip()
                true
            } else super.sendKeyEvent(event)
        }

        /**
         * Some soft keyboards send backspace as deleteSurroundingText(1, 0) rather than as a key
         * event. On an empty field this becomes a DEL down/up pair, so the chip logic above runs.
         */
        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            return if ((mEditText?.length() ?: 0) == 0 && beforeLength == 1 && afterLength == 0) {
                sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
                        sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            } else super.deleteSurroundingText(beforeLength, afterLength)
        }
    }

    /**
     * Returning false means that focus given to this ScrollView is not passed on to the field or
     * any other descendant.
     */
    override fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: Rect): Boolean {
        return false
    }

    /**
     * Wraps one SearchObject with its selection state and a lazily built view; mIsIndelible makes
     * the chip ignore selection changes.
     */
    inner class Chip(
        internal val searchObject: SearchObject,
        private val mIsIndelible: Boolean
    ) : OnClickListener {
        private var mIsSelected = false
        private var mLabel: String? = searchObject.name

        private var mTvChipName: TextView? = null
        private var mTvChipIcon: TextView? = null
        private var mRlChipView: RelativeLayout? = null
        private var mLlChipClose: LinearLayout? = null
        private var linearLayout: LinearLayout? = null
        private var mImgChipClose: ImageView? = null
        private var imgChipCampaignName: ImageView? = null

        private var mView: LinearLayout? = null

        /**
         * Labels longer than MAX_LABEL_LENGTH are cut to their first 30 characters; for example, a
         * 45-character name shows as its first 30.
         */
        init {
            if (mLabel == null) {
                mLabel = searchObject.name
            }
            if ((mLabel?.length ?: 0) > MAX_LABEL_LENGTH) {
                mLabel = mLabel?.substring(0, MAX_LABEL_LENGTH) ?: "..."
            }
        }

        fun getSearchObject(): SearchObject {
            return searchObject
        }

        /**
         * The layout is inflated only on the first call and cached in mView; every call refreshes
         * the label and calls setSelected(true).
         */
        fun getView(): View? {
            if (mView == null) {
                mView =
                    inflate(context, R.layout.item_chip_view_campaign, null) as LinearLayout
                val params = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    (CHIP_HEIGHT * mDensity).toInt()
                )
                params.setMargins(
                    mVerticalSpacing, mVerticalSpacing,
                    mVerticalSpacing, mVerticalSpacing
                )
                mView!!.layoutParams = params
                linearLayout = mView!!.findViewById(R.id.linearLayout)
                mTvChipName = mView!!.findViewById(R.id.tvSearchChipName)
                mTvChipIcon = mView!!.findViewById(R.id.tvChipCampaignName)
                mImgChipClose = mView!!.findViewById(R.id.imgSearchChipDelete)
                mRlChipView = mView!!.findViewById(R.id.rlChipView)
                mLlChipClose = mView!!.findViewById(R.id.llSearchChipDelete)
                // The close area is hidden when chips are not removable, so no delete click can
                // reach onClick from it.
                mLlChipClose?.visibility = if (mIsRemoveAble) VISIBLE else GONE
                imgChipCampaignName = mView!!.findViewById(R.id.imgChipCampaignName)
                val type = searchObject.type ?: ""
                // File chips show a white-tinted upload icon instead of a letter, and a tap on the
                // chip calls onClickFileImport.
                if (type == "File") {
                    imgChipCampaignName?.visibility = VISIBLE
                    imgChipCampaignName?.setImageResource(R.drawable.ic_upload)
                    ActivityUtil.fillColorImageView(
                        mContext,
                        imgChipCampaignName,
                        colorInt = R.color.colorWhite
                    )
                    if (mContext != null)
                        linearLayout?.background =
                            ContextCompat.getDrawable(mContext!!, R.drawable.bg_circle_unread)
                    mTvChipIcon?.visibility = GONE
                    mView?.setOnClickListener {
                        mChipsListener?.onClickFileImport()
                    }

                } else {
                    if (mContext != null) {
                        if (mIsCampaign) {
                            linearLayout?.background =
                                ContextCompat.getDrawable(mContext!!, R.drawable.bg_circle)
                        } else {
                            linearLayout?.background =
                                ContextCompat.getDrawable(
                                    mContext!!,
                                    R.drawable.bg_circle_view_as_user
                                )
                        }
                    }
                    imgChipCampaignName?.visibility = GONE
                    mTvChipIcon?.visibility = VISIBLE
                    // Other chips show the first character of the name on a background chosen by
                    // mIsCampaign.
                    mTvChipIcon?.text = WordUtils.getFirstCharString(searchObject.name)
                }

                mRlChipView?.setBackgroundResource(mChipsBgRes)
                mImgChipClose?.setBackgroundResource(mChipsDeleteResId)
                // Taps on the close area go to onClick, which runs the same select-then-delete
                // toggle as backspace.
                mLlChipClose?.setOnClickListener(this)
            }
            updateViews()
            return mView
        }

        private fun updateViews() {
            mTvChipName?.text = if (mLabel == null) "" else mLabel
            setSelected(true)
        }

        private fun getInitials(): String {
            if (mLabel != null) {
                if (mLabel!!.trim { it <= ' ' }.contains(" ")) {
                    val names = mLabel!!.trim { it <= ' ' }.split(" ").toTypedArray()
                    return formatString(
                        "%s%s",
                        names[0][0],
                        names[names.size - 1][0]
                    )
                }
                return mLabel!![0].toString()
            }
            return ""
        }

        /**
         * After the toggle, focus goes back to the field after a 100 ms delay, the same way as a
         * container tap.
         */
        override fun onClick(v: View) {
            onChipInteraction(this, true)
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                mEditText?.isFocusable = true
                mEditText?.isFocusableInTouchMode = true
                mEditText?.requestFocus()
            }, 100)

        }

        fun isSelected(): Boolean {
            return mIsSelected
        }

        /**
         * Indelible chips keep mIsSelected false.
         */
        fun setSelected(isSelected: Boolean) {
            if (mIsIndelible) return
            mIsSelected = isSelected
        }

        /**
         * A Chip is equal to a SearchObject that equals its wrapped object; against anything else
         * it uses identity. mChipList.remove is always passed a Chip, so removal is by identity.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is SearchObject) {
                searchObject == other
            } else super.equals(other)
        }

        override fun toString(): String {
            return ""
        }
    }

    /**
     * Exposes the inner search field; it is never null after construction, because init always
     * creates it.
     */
    val editText: EditText?
        get() = mEditText

    /**
     * CHIP_HEIGHT and SPACING_TOP are in dp and are scaled by mDensity; MAX_LABEL_LENGTH counts
     * characters.
     */
    companion object {
        private const val TAG = "ChipsCampaignView"
        const val DEFAULT_VERTICAL_SPACING = 2
        private const val SPACING_TOP = 2
        private const val MAX_LABEL_LENGTH = 30
        private const val CHIP_HEIGHT = 30
    }
}

/*
 * A message editor view that bolds and highlights known names in its text, suggests names from a
 * list after '#' is typed, and inserts names or emoji chosen in popups. setComponentValue must run
 * first, because it stores the name list, sets the length limit and text, and wires the
 * autocomplete and text watcher. originList keeps the full list, and list holds the subset the
 * autocomplete offers, which is recomputed on each text change. Every insertion rebuilds the whole
 * text through getTextBold and WordUtils.fromHtml, so the highlights are reapplied each time.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.autoCallAction
import ai.paradox.olivia.common.extensions.getMaxLength
import ai.paradox.olivia.common.extensions.loadFromUrl
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setSelectionSafe
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.CustomLinerLayout
import ai.paradox.olivia.databinding.ItemMessageViewBinding
import ai.paradox.olivia.fragment.lead.TokenPresenter
import ai.paradox.olivia.fragment.popup.CancelButtonOnlySelectPopupFragment
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.emoji2.emojipicker.EmojiViewItem
import com.otaliastudios.autocomplete.Autocomplete
import com.otaliastudios.autocomplete.AutocompleteCallback
import com.otaliastudios.autocomplete.CharPolicy
import org.apache.commons.lang.StringUtils
import kotlin.math.max

class MessageView : CustomLinerLayout<ItemMessageViewBinding> {
    private var tokenPresenter: TokenPresenter? = null
    /**
     * Full copy of the list passed to setComponentValue; it is never filtered and drives
     * highlighting and the hashtag popup.
     */
    private var originList: List<CommonObject> = mutableListOf()
    /**
     * Subset of originList currently handed to the TokenPresenter, rebuilt by getTokensAvailable.
     */
    private var list: List<CommonObject> = mutableListOf()
    /**
     * Selection start recorded in afterTextChanged; onPopupItemClicked adds the inserted tag
     * length to it to place the cursor.
     */
    private var currentCursor = 0
    /**
     * Stays null unless setComponentValue gets a maxLength, in which case the counter is shown and
     * updated.
     */
    private var textMaxLength: Int?= null
    private var textChangeCallBack: ((msg: String) -> Unit)?= null

    /**
     * When false, names already present in the text are left out of the suggestions.
     */
    private var isShowAllHashTag: Boolean = true

    //Until the field first gains focus, picked items are appended at the end of the text
    private var isFirstFocus = true

    /**
     * Each read inflates the layout anew and attaches it to this view; the rest of the class goes
     * through binding.
     */
    override val viewBinding: ItemMessageViewBinding
        get() = ItemMessageViewBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun initView() {
        binding?.edtMessageContent?.typeface =
            Typeface.createFromAsset(context.assets, "fonts/OpenSans-Regular.ttf")
    }

    override fun initListener() {
        binding?.imgHashTag?.onClick { openHashTagView() }
        binding?.imgIcon?.onClick { openIconView() }
        // Stops the parent from taking the touch stream while the finger is down so the field gets
        // the gesture, releases it on ACTION_UP, and returns false so the EditText still handles
        // the event. The mask strips the pointer index from the action.
        binding?.edtMessageContent?.setOnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(
                    false
                )
            }
            false
        }
    }

    /**
     * Builds the '#'-triggered suggestion popup, attaches the text watcher, tracks first focus and
     * forwards the text to textChangeCallBack through autoCallAction; setComponentValue calls it.
     */
    private fun setupMentionsAutocomplete() {
        val elevation = 6f
        val backgroundDrawable = ImageUtil.getDrawable(context, R.drawable.bg_border_white)
        val callback: AutocompleteCallback<CommonObject> =
            object : AutocompleteCallback<CommonObject> {
                override fun onPopupItemClicked(
                    editable: Editable,
                    item: CommonObject
                ): Boolean {
                    // The watcher is detached while the text is rewritten, so beforeTextChanged
                    // does not reload tokens and afterTextChanged does not move currentCursor
                    // mid-edit; it is added back before tokens are reloaded.
                    binding?.edtMessageContent?.removeTextChangedListener(textWatcher)
                    // With no query range around the cursor, nothing is replaced and false reports
                    // the click as unhandled.
                    val range = CharPolicy.getQueryRange(editable) ?: return false
                    val start = range[0]
                    val end = range[1]
                    val hashTag = item.des ?: ""
                    // For example, "hi #an" with the query at 3..6 becomes "hi " plus des; a null
                    // des deletes the query.
                    editable.replace(start, end, hashTag)
                    //Clear span html
                    val textRemoveSpan = editable.toString()
                    binding?.edtMessageContent?.run {
                        setText(WordUtils.fromHtml(getTextBold(textRemoveSpan)))
                        setSelectionSafe(currentCursor + hashTag.length)
                    }
                    binding?.edtMessageContent?.addTextChangedListener(textWatcher)
                    // Tokens are reloaded by hand because the watcher was off during the edit.
                    reloadTokens(textRemoveSpan, tokenPresenter)
                    return true
                }

                override fun onPopupVisibilityChanged(shown: Boolean) {
                    DebugLog.d("MessageView", shown.toString())
                }
            }
        val autocompletePolicy = CharPolicy('#')
        // The presenter and popup are only built when the background drawable resolves; the
        // watcher and focus listener are attached either way.
        backgroundDrawable?.let {
            tokenPresenter = TokenPresenter(
                context,
                list,
                true
            )
            Autocomplete.on(binding?.edtMessageContent)
                .with(elevation)
                .with(ImageUtil.getDrawable(context, R.drawable.bg_border_white))
                .with(autocompletePolicy)
                .with(tokenPresenter!!)
                .with(callback)
                .build()
        }
        binding?.edtMessageContent?.addTextChangedListener(textWatcher)
        binding?.edtMessageContent?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                isFirstFocus = false
            }
        }
        binding?.edtMessageContent?.autoCallAction { msg->
            textChangeCallBack?.invoke(msg)
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            // Runs with the text as it was before the edit, so the suggestions reflect the
            // previous content.
            reloadTokens(s?.toString() ?: "", tokenPresenter)
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {

        }

        override fun afterTextChanged(s: Editable?) {
            currentCursor = binding?.edtMessageContent?.selectionStart ?: 0
            textMaxLength?.run {
                // With limit 50 and 45 characters, this shows "5 /50"; max keeps it at 0 when the
                // text is longer than the limit.
                binding?.tvCountChar?.text = "${max(0, this - getOutboundMessage().length)} /$this"
                // If the text already exceeds the limit, for example 55 characters against 50, the
                // filter is raised to the current length so the existing text is not cut.
                if(this < (s?.length ?: 0)){
                    binding?.edtMessageContent?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(s?.length ?: 0))
                }
            }
        }
    }

    private fun reloadTokens(msg: String, tokenPresenter: TokenPresenter?) {
        list = getTokensAvailable(msg)
        tokenPresenter?.setData(list)
    }

    /**
     * Starts from a copy of originList. When isShowAllHashTag is false, it drops every item whose
     * name appears anywhere in msg as a substring: with names "Ann" and "Bo" and msg "Anna", only
     * "Bo" stays. An item with an empty or null name is always dropped, because every string
     * contains "". Removal relies on CommonObject equality.
     */
    private fun getTokensAvailable(msg: String): List<CommonObject> {
        val availableSubpostBranchList = Util.copyOfList(originList).toMutableList()
        if (!isShowAllHashTag) {
            val availableNames = originList.filter { msg.contains(it.name.orEmpty()) }
            availableSubpostBranchList.removeAll(availableNames)
        }
        return availableSubpostBranchList
    }

    /**
     * Text in edittext
     * (without html tag)
     */
    private fun getTextBold(text: String): String {
        var txt = text
        if (StringUtils.isNotEmpty(txt)) {
            originList.forEach {
                val leadName = it.name ?: return@forEach
                txt = txt.replace(leadName, WordUtils.addHighLightText(WordUtils.addStrongText(leadName)))
            }
            return txt
        }
        return txt
    }

    fun setComponentValue(aiUrl: String, msg: String, list: List<CommonObject>, maxLength: Int?, isShowAllHashTag: Boolean = true, textChangeCallBack: ((msg: String) -> Unit)?= null) {
        // The list is copied, so later changes to the caller's list do not reach this view.
        originList = Util.copyOfList(list)
        this.list = getTokensAvailable(msg)
        this.isShowAllHashTag = isShowAllHashTag
        this.textChangeCallBack = textChangeCallBack
        binding?.edtMessageContent?.apply {
            setBackgroundResource(R.drawable.bg_no_border_transparent)
            setupMentionsAutocomplete()
            binding?.imgAIAvatar?.loadFromUrl(aiUrl)
            val htmlMsg: CharSequence = WordUtils.fromHtml(getTextBold(msg))
            // The length filter is set before setText, so an initial message longer than maxLength
            // is truncated by the filter.
            maxLength?.also {
                textMaxLength = it
                binding?.tvCountChar?.visible()
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it))
            }
            setText(htmlMsg)
            //Set position cursor at end of text
            setSelectionSafe(length())
        }
    }

    fun visibleIcon(visible: Boolean){
        binding?.imgIcon?.setVisible(visible)
    }
    fun visibleHashTag(visible: Boolean){
        binding?.imgHashTag?.setVisible(visible)
    }
    fun getMessageBinding(): ItemMessageViewBinding?{
        return binding
    }
    fun getEdtMessageContent(): EditText?{
        return binding?.edtMessageContent
    }
    fun getOutboundMessage(): String{
        return binding?.edtMessageContent?.text?.toString().orEmpty()
    }
    /**
     * Opens a name picker anchored to vSourchHashTag; null is passed as the list when originList
     * is not an ArrayList.
     */
    private fun openHashTagView() {
        CancelButtonOnlySelectPopupFragment.newInstance(
            originList as? ArrayList<CommonObject>,
            SelectType.DROP_DOWN
            , false
        ).apply {
            setCustomItemClick(true)
            addCustomSelectListener(object : SelectPopupFragment.CustomSelectListener {
                override fun itemSelect(answer: CommonObject) {
                    this@MessageView.binding?.edtMessageContent?.run {
                        // Room is the max length minus the current length. With max 50 and 45
                        // chars, room is 5, so a 6-char name is refused silently. When
                        // getMaxLength() gives null, there is no limit and any name fits.
                        val maxLength =
                            getMaxLength()?.minus(text?.length ?: 0) ?: Int.MAX_VALUE
                        if (maxLength < (answer?.name?.length ?: 0)) {
                            return@run
                        }
                        // Before the field has ever had focus the name goes at the end of the
                        // text; afterwards it replaces the current selection, or is inserted at
                        // the cursor when nothing is selected. The cursor then moves to the end.
                        val text = text?.replace(if(isFirstFocus){text?.length ?: 0}else{selectionStart}, if(isFirstFocus){text?.length ?: 0}else{selectionEnd}, answer?.name)
                            .toString()
                        setText(WordUtils.fromHtml(getTextBold(text)))
                        setSelectionSafe(length())
                    }
                }
            })
        }.showPopupByDevice(context as? MainActivity, binding?.vSourchHashTag)
    }

    /**
     * Same flow as openHashTagView for emoji; the room check counts the emoji in UTF-16 chars, so
     * a multi-unit emoji needs more room than one.
     */
    private fun openIconView() {
        EmojiPickerPopUpFragment().apply {
            setEmojiListener(object : EmojiPickerPopUpFragment.EmojiPickListener {
                override fun pickEmoji(emoji: EmojiViewItem) {
                    this@MessageView.binding?.edtMessageContent?.run {
                        val maxLength =
                            getMaxLength()?.minus(text?.length ?: 0) ?: Int.MAX_VALUE
                        if (maxLength < emoji.emoji.length) {
                            return@run
                        }
                        val text = text?.replace(if(isFirstFocus){text?.length ?: 0}else{selectionStart}, if(isFirstFocus){text?.length ?: 0}else{selectionEnd},
                            emoji.emoji
                        ).toString()
                        setText(WordUtils.fromHtml(getTextBold((text))))
                        setSelection(this.length())
                    }
                }
            })
        }.showPopupByDevice(context as? MainActivity, binding?.vSourchIcon)
    }

    /**
     * The error text is shown only when isValid is false; message replaces the text even when it
     * is hidden.
     */
    fun showError(isValid: Boolean, message: String? = null) {
        binding?.tvError?.setVisible(!isValid)
        binding?.tvError?.text = message
    }
}

/*
 * A form field made of a title, an edit text and an error label. It normalizes the entered text by
 * its ViewType and reports edits and focus loss to mListeners. The text watcher forwards an edit
 * only while the edit text's tag is null, so the one-argument setText marks the field with
 * EDIT_VIEW_TAG to change the text silently. On focus loss, the ViewType's errorMessage lambda
 * runs on the normalized text to show or clear an error, and then listeners are told. isValid,
 * handleError and compareTo all work from the same normalized text.
 */
package ai.paradox.olivia.custom.candidateupdate

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.ItemEditCandidateUpdateBinding
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView

open class EditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseCandidateView<ItemEditCandidateUpdateBinding>(context, attrs) {

    /**
     * Selects both the normalization in getText and the validation rule. The default NORMAL never
     * reports an error.
     */
    @JvmField
    var viewType: ViewType = ViewType.NORMAL

    fun setViewType(viewType: ViewType) {
        this.viewType = viewType
    }

    /**
     * Only afterTextChanged acts. It reads the tag at the moment the change fires, so a tag set
     * around a programmatic setText suppresses the notification.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(value: Editable?) {
            val tag = binding?.etValue?.tag?.toString()
            if (canEmitTextChanged(tag)) {
                mListeners.forEach {
                    it.onTextChanged(value?.toString())
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Do nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Do nothing
        }
    }

    private val onFChangedListener = OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            handleMissingFocus()
        }
    }

    init {
        initData()
    }

    override fun getTitle(): String? = binding?.tvTitle?.text?.toString()

    override fun setTitle(title: String?) {
        binding?.tvTitle?.text = title
    }

    val tvTitle get() = binding?.tvTitle

    override fun getTvError(): TextView? {
        return binding?.tvError
    }

    override val sourceView: EditText?
        get() = binding?.etValue

    /** The call form of [sourceView]. */
    @JvmName("sourceViewOf")
    fun getSourceView(): EditText? = sourceView

    /**
     * Trims first, then applies the type rule: EMAIL lowercases, and NAME collapses each
     * whitespace run into one space, so "  Ann   Lee " becomes "Ann Lee".
     */
    override fun getText(): String? {
        val value = binding?.etValue?.text?.toString()?.trim()
        return when (viewType) {
            ViewType.EMAIL -> value?.lowercase()
            ViewType.NAME -> value?.replace(Regex("\\s+"), " ")
            else -> value
        }
    }

    /**
     * Passing true writes directly with a null tag, so the watcher notifies listeners. Passing
     * false goes through the silent overload.
     */
    fun setText(value: String?, hasTextChangedEvent: Boolean = false) {
        if (hasTextChangedEvent) {
            binding?.etValue?.setText(value)
        } else {
            setText(value)
        }
    }

    /**
     * TextView calls its watchers during setText, so they see EDIT_VIEW_TAG and emit nothing.
     * Clearing the tag afterwards lets later typing emit again.
     */
    override fun setText(value: String?) {
        binding?.etValue?.let {
            it.tag = EDIT_VIEW_TAG
            it.setText(value)
            it.tag = null
        }
    }

    override fun setEnabled(enabled: Boolean) {
        ViewUtil.enDisable(binding?.etValue, enabled)
    }

    override fun getViewBinding(): ItemEditCandidateUpdateBinding {
        return ItemEditCandidateUpdateBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun initView() {
        // Do nothing
    }

    /**
     * Valid only when the lambda returns null. NAME returns "" for blank text, which counts as
     * invalid.
     */
    override fun isValid(): Boolean {
        return viewType.errorMessage(getText(), context) == null
    }

    /**
     * An explicit message wins; otherwise the ViewType's message for the current text is used.
     */
    override fun handleError(message: String?, isValid: Boolean) {
        handleError(
            binding?.tvTitle,
            binding?.etValue,
            binding?.tvError,
            isValid,
            message ?: viewType.errorMessage(getText(), context)
        )
    }

    /**
     * @return true if tag is null
     */
    protected open fun canEmitTextChanged(tag: String?) = tag == null

    /**
     * For EMAIL, the other value must itself pass NumberUtil.isValidMail before a trimmed,
     * case-insensitive comparison; otherwise the result is false, even when both are blank. Other
     * types use the base comparison.
     */
    override fun compareTo(other: String?): Boolean {
        if (viewType == ViewType.EMAIL) {
            if (NumberUtil.isValidMail(other ?: "")) {
                val value = getText()?.lowercase()?.trim()
                return value == other?.lowercase()?.trim()
            }
            return false
        }
        return super.compareTo(other)
    }

    /**
     * Shows or clears the error first, then notifies each listener of the focus loss.
     */
    protected open fun handleMissingFocus() {
        handleError(viewType.errorMessage(getText(), context), isValid())
        mListeners.forEach {
            it.onMissingFocus()
        }
    }

    fun visibleTitle(isVisible: Boolean) {
        binding?.tvTitle?.setVisible(isVisible)
    }

    override fun initListener() {
        binding?.etValue?.addTextChangedListener(textWatcher)
        binding?.etValue?.onFocusChangeListener = onFChangedListener
    }

    /**
     * Each constant holds a lambda that maps text and context to an error message, or null when
     * valid. EMAIL reports blank text and malformed addresses with different messages.
     */
    enum class ViewType(val errorMessage: (String?, Context) -> String?) {
        NORMAL({ _, _ -> null }),
        NAME({ it, _ -> if (it.isNullOrBlank()) "" else null }),
        EMAIL({ it, c ->
            when {
                it.isNullOrBlank() -> c.string(R.string.phone_or_email_is_required)
                !Util.isEmailValid(it) -> c.string(R.string.email_is_invalid)
                else -> null
            }
        }),
    }

    companion object {
        const val EDIT_VIEW_TAG = "EDIT_VIEW_TAG"
    }
}

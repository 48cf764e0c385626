/*
 * Provides the shared base for labeled candidate form fields whose subclasses supply title, text
 * and the edited view through abstract accessors. Construction reads the candidateTitle and
 * candidateText XML attributes and pushes them through those accessors, so subclass setters run
 * before the subclass's own property initializers. handleError, which by default takes isValid(),
 * switches the title colour, the edited view's background and the error label between normal and
 * error states. The default background can be changed with setDefaultBackgroundResource, and
 * change listeners are kept in a list that is emptied when the view leaves the window.
 */
package ai.paradox.olivia.custom.candidateupdate

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.invisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.LinearLayoutCustom
import ai.paradox.olivia.interfaces.InitLayoutInterface
import ai.paradox.olivia.utils.ImageUtil

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.viewbinding.ViewBinding

/**
 * Base view for the candidate update form fields
 */
abstract class BaseCandidateView<VB : ViewBinding>(context: Context, attrs: AttributeSet? = null) : LinearLayoutCustom<VB>(context, attrs),
    InitLayoutInterface<VB> {

    abstract fun getTitle(): String?

    abstract fun setTitle(title: String?)

    abstract fun getText(): String?

    abstract fun setText(value: String?)

    open fun isValid(): Boolean = true

    open fun getTvError(): TextView? = null

    abstract val sourceView: View?

    // The same members as properties, for callers that use that form.
    @get:JvmName("titleValue")
    @set:JvmName("titleValue")
    var title: String?
        get() = getTitle()
        set(value) = setTitle(value)

    /**
     * JvmName renames the generated accessors so they do not clash on the JVM with the declared
     * getText and setText functions.
     */
    @get:JvmName("textValue")
    @set:JvmName("textValue")
    var text: String?
        get() = getText()
        set(value) = setText(value)

    @get:JvmName("tvErrorValue")
    val tvError: TextView?
        get() = getTvError()

    /**
     * Restored onto the edited view whenever handleError sees a valid state;
     * setDefaultBackgroundResource replaces it.
     */
    private var defaultBgResId = R.drawable.bg_border_normal

    var errorBgResId = R.drawable.bg_editext_error

    /**
     * Public and mutable; onDetachedFromWindow empties it, so listeners added before a detach must
     * be added again after the view is re-attached.
     */
    val mListeners: MutableList<TextChangedListener> = arrayListOf()


    init {
        // Attributes go through the title and text properties, which dispatch to subclass
        // overrides before the subclass is initialized; recycle in finally releases the TypedArray
        // even if a setter throws.
        context.obtainStyledAttributes(attrs, R.styleable.BaseCandidateView, 0, 0).apply {
            try {
                title = getString(R.styleable.BaseCandidateView_candidateTitle)
                text = getString(R.styleable.BaseCandidateView_candidateText)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Final, so subclasses customise initView and initListener instead; listeners are wired only
     * after the views are set up.
     */
    final override fun initData() {
        initView()
        initListener()
    }

    protected open fun handleError(
        tvTitle: TextView?,
        editView: View?,
        tvError: TextView?,
        isValid: Boolean = isValid(),
        customErrorMessage: String? = null
    ) {
        if (isValid) {
            tvTitle?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
            editView?.setBackgroundResource(defaultBgResId)
            tvError?.invisible()
        } else {
            tvTitle?.setTextColor(ImageUtil.getColor(context, R.color.colorRed))
            editView?.setBackgroundResource(errorBgResId)
            tvError?.visible()

            // A blank custom message falls back to the current title followed by the _is_required
            // string.
            tvError?.text =
                if (!customErrorMessage.isNullOrBlank()) customErrorMessage
                else "${title}${context.string(R.string._is_required)}"
        }
    }

    fun addTextChangedListener(textChangedListener: TextChangedListener) {
        mListeners.add(textChangedListener)
    }

    fun removeTextChangedListener(textChangedListener: TextChangedListener) {
        mListeners.remove(textChangedListener)
    }

    override fun onDetachedFromWindow() {
        mListeners.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Compare [text] with [otherText] using ++strictly++ rule (uppercase ++DO++ matter)
     */
    open fun compareTo(otherText: String?) = text.equals(otherText, false)

    /**
     * When [isValid] is ++false++ && [text] ++is not null or blank++ (del hieu o empty)
     */
    fun isInValidAndNotEmpty() = !isValid() && !text.isNullOrBlank()

    fun setDefaultBackgroundResource(resId: Int) {
        defaultBgResId = resId
        sourceView?.background = context.drawable(resId)
    }

    /**
     * Trigger [handleError] with the given [message]
     */
    abstract fun handleError(message: String? = null, isValid: Boolean = false)

    interface TextChangedListener {
        fun onTextChanged(text: String?)
        fun onMissingFocus()
    }
}

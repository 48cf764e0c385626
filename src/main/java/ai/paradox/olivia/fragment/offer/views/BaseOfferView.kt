/*
 * Base for offer form field views built on a `ViewBinding`. It holds the `OfferComponent` a field
 * edits and exposes that component's value and validation message. Subclasses bind data through
 * `setComponentValue` and apply validation through `setError`. They share `setErrorView`, which
 * decides from an error string whether the field is in error, records that on the component, and
 * repaints the label, content box, error text and duplicate-field notice. The listener is stored
 * only through `setOfferListener`.
 */
package ai.paradox.olivia.fragment.offer.views

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.setRequiredText
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.CustomLinerLayout
import ai.paradox.olivia.fragment.offer.OfferComponentListener
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.model.pay.Pay

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.viewbinding.ViewBinding

abstract class BaseOfferView<VBinding : ViewBinding>(
    context: Context
) : CustomLinerLayout<VBinding>(context) {

    protected var originValue: Any? = null
    protected var offerComponentListener: OfferComponentListener? = null
    var offerComponent: OfferComponent? = null

    /** The component's validation message, null while it is valid. */
    val error: String? get() = offerComponent?.errorStringValidation(context)?.takeIf { it.isNotEmpty() }

    /** The value the view holds, kept in its component. */
    val value: Any? get() = offerComponent?.value

    /**
     * Picks one of four drawables: spinner or plain box, each in a normal or error variant.
     */
    private fun colorBg(isError: Boolean, isHasSpinner: Boolean = false) = context.drawable(
        if (isHasSpinner) {
            if (isError) R.drawable.bg_spinner_error else R.drawable.bg_spinner
        } else {
            if (isError) R.drawable.bg_editext_error else R.drawable.bg_border_normal
        }
    )

    private fun colorText(isError: Boolean) =
        context.color(if (isError) R.color.colorRed else R.color.colorText)

    protected fun setErrorView(
        error: String?,
        tvLabel: TextView?,
        rlContentView: View?,
        tvError: TextView?,
        tvDuplicateField: TextView?,
        isHasSpinner: Boolean = false
    ) {
        // The required-field message counts as an error only when the component is required. Any
        // other non-empty message always counts, and null or empty never does. For example, if the
        // required text is passed for an optional component, `isError` is false and `tvError` is
        // hidden.
        val isError = if (error.equals(context.string(R.string.this_field_is_required))) {
            offerComponent?.isRequired.isTrue()
        } else {
            (error?.length ?: 0) > 0
        }
        // The flag is stored on the component before repainting, so it keeps the same state that
        // the views show.
        offerComponent?.isError = isError
        tvError?.setVisible(isError)
        tvLabel?.setTextColor(colorText(isError))
        rlContentView?.background = colorBg(isError, isHasSpinner)
        mappingAttributeText(tvDuplicateField)
    }

    fun setOfferListener(listener: OfferComponentListener?) {
        this.offerComponentListener = listener
    }

    /**
     * These default values also apply to every override, because Kotlin overrides inherit defaults
     * and cannot declare their own.
     */
    abstract fun setComponentValue(
        offerComponent: OfferComponent?,
        stageId: Long = 0,
        jobId: String? = null,
        pay: Pay? = null,
    )

    abstract fun setError()

    protected fun requireTextView(tv: TextView?) {
        // Nothing happens when the component is not required or the view is null; otherwise the
        // label's current text is passed to `setRequiredText`.
        if (offerComponent?.isRequired.isTrue() && tv != null) {
            tv.setRequiredText(tv.text?.toString().orEmpty())
        }
    }

    /**
     * The JVM name is needed because this extension would otherwise compile to the same
     * `requireTextView(TextView)` signature as the member above; the same applies to the pair
     * below.
     */
    @JvmName("requireTextViewExt")
    protected fun TextView?.requireTextView() = requireTextView(this)

    @JvmName("mappingAttributeTextExt")
    protected fun TextView?.mappingAttributeText() = mappingAttributeText(this)

    protected fun mappingAttributeText(tv: TextView?) {
        // The notice is shown only when `showDuplicateOfferField()` returns true; a null component
        // hides it.
        tv?.setVisible(offerComponent?.showDuplicateOfferField() == true)
    }
}

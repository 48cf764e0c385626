/*
 * Capture-form version of EditView. The value field keeps 12dp rounded corners after error
 * handling, is fixed at 48dp tall, and uses a rounded light border in its normal state.
 */
package ai.paradox.olivia.fragment.form.capture.view

import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.fragment.form.nextStep.view.EditView
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

class CaptureEditView(context: Context) : EditView(context) {

    override fun handleError(
        isError: Boolean,
        valueView: View?,
        containerView: View?,
        tvError: TextView?,
        errorView: View?,
        hasFocus: Boolean?,
        errorMessage: String?
    ) {
        // The radius is set after the base error handling, so it is the last corner radius
        // applied; backgrounds that are not a GradientDrawable keep their own shape.
        super.handleError(isError, valueView, containerView, tvError, errorView, hasFocus, errorMessage)
        (valueView?.background as? GradientDrawable)?.cornerRadius = getDp(12).toFloat()
    }

    override fun initView() {
        super.initView()
        binding?.etValue?.postLayoutParams { it.height = getDp(48) }
    }

    override val bgBorderNormalResId: Int get() = ai.paradox.olivia.R.drawable.bg_fcfcfc_border_dadce0_12
}

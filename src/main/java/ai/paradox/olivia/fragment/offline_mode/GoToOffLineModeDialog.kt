/*
 * Provides a confirm dialog built from a DataDialog, which is passed through the fragment
 * arguments. After the base setup, it restyles the message as a single ellipsized line on a
 * rounded background with a confirm icon at its end. It also applies a semibold bold font to the
 * title and footer buttons. Any view that is absent from the binding is skipped.
 */
package ai.paradox.olivia.fragment.offline_mode

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.setMarginAll
import ai.paradox.olivia.common.extensions.setPaddingSymmetric
import ai.paradox.olivia.common.extensions.typeFace
import ai.paradox.olivia.fragment.base.BaseConfirmDialogFragment
import ai.paradox.olivia.model.DataDialog

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity

class GoToOffLineModeDialog : BaseConfirmDialogFragment() {

    companion object {
        fun newInstance(dataDialog: DataDialog): GoToOffLineModeDialog {
            val dialog = GoToOffLineModeDialog()
            val bundle = Bundle()
            bundle.putParcelable("DATA_DIALOG", dataDialog)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun init() {
        // Base setup runs first, and the styling below is applied on top of it.
        super.init()
        customizeMessageView()
    }

    private fun customizeMessageView() {
        val mTypeface: Typeface =
            Typeface.createFromAsset(context?.assets ?: return, "fonts/OpenSans-Semibold.ttf")
        binding?.let {
            it.tvDialogMessage?.let {
                it.background = it.context.drawable(R.drawable.bg_f2f2f2_radius_16)
                // One line with end ellipsizing means a long message is cut off with an ellipsis
                // instead of wrapping.
                it.maxLines = 1
                it.gravity = Gravity.START
                it.ellipsize = TextUtils.TruncateAt.END
                it.setPaddingSymmetric(20f, 20f)
                // Only the right-hand slot gets a drawable, so the confirm icon sits after the
                // text.
                it.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    it.context.drawable(R.drawable.ic_confirm),
                    null
                )

                // This value is in pixels.
                it.compoundDrawablePadding = 5
                it.setMarginAll(15f)
                it.textSize = 16f
                // The typeface file is already semibold, and the bold style is requested on top of
                // it.
                it.typeFace(mTypeface, Typeface.BOLD)
            }

            it.llHeader?.tvDialogTitle?.let { tvDialogTitle ->
                tvDialogTitle.typeFace(mTypeface, Typeface.BOLD)
            }

            // Both footer buttons get the same font, so neither needs a separate setting.
            it.faAction?.let { footerAppbar ->
                footerAppbar.tvCancel?.typeFace(mTypeface, Typeface.BOLD)
                footerAppbar.tvConfirm?.typeFace(mTypeface, Typeface.BOLD)
            }
        }
    }

}

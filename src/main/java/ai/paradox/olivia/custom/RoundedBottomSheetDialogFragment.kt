/*
 * Base bottom sheet fragment for subclasses to extend. It gives them a dialog with a half-dimmed
 * backdrop, the DialogAnimation window animation and BottomSheetDialogTheme, and opens fully
 * expanded instead of at peek height.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.R
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // 0.5 dims the content behind the sheet by half.
        dialog.window?.setDimAmount(0.5f)
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        // Expand the bottom sheet fully once it is shown
        dialog.setOnShowListener {
            // design_bottom_sheet is the Material library's container view. If it is not found,
            // the sheet keeps its default state.
            val bottomSheet = (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    /**
     * Also passed to the BottomSheetDialog constructor in onCreateDialog, so overriding it changes
     * the dialog's theme.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme
}

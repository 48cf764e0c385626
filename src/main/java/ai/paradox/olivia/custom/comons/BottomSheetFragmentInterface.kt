package ai.paradox.olivia.custom.comons

import ai.paradox.olivia.custom.bottomsheet.ViewTransformer

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * A fragment shown as the sheet of a BottomSheetLayout, through a BottomSheetFragmentDelegate.
 */
interface BottomSheetFragmentInterface {
    fun getViewTransformer(): ViewTransformer?

    /**
     * Adds the fragment and shows its view in the BottomSheetLayout with id [bottomSheetLayoutId].
     */
    fun show(manager: FragmentManager?, bottomSheetLayoutId: Int)

    /**
     * As show(manager, id), committing [transaction]; returns the commit's id.
     */
    fun show(transaction: FragmentTransaction?, bottomSheetLayoutId: Int): Int

    fun dismiss()

    fun dismissAllowingStateLoss()
}

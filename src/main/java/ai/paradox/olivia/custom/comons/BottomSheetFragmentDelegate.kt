package ai.paradox.olivia.custom.comons

import ai.paradox.olivia.custom.bottomsheet.BottomSheetLayout

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Does for a BottomSheetFragmentInterface fragment what DialogFragment does for a dialog: show()
 * adds the fragment without a container, onStart puts its view in the BottomSheetLayout found by
 * id (in the parent fragment's view, else in the activity), and closing the sheet removes the
 * fragment. The fragment forwards its lifecycle calls here.
 */
class BottomSheetFragmentDelegate private constructor(private val sheetFragment: BottomSheetFragmentInterface) {

    companion object {
        private const val SAVED_BOTTOM_SHEET_LAYOUT_ID = "bottomsheet:savedBottomSheetLayoutId"
        private const val SAVED_SHOWS_BOTTOM_SHEET = "bottomsheet:showsBottomSheet"
        private const val SAVED_WRAP_CONTENT = "bottomsheet:wrapContent"

        fun create(bottomSheetFragment: BottomSheetFragmentInterface): BottomSheetFragmentDelegate {
            require(bottomSheetFragment is Fragment) { "A BottomSheetFragmentInterface must be a Fragment" }
            return BottomSheetFragmentDelegate(bottomSheetFragment)
        }
    }

    private val fragment: Fragment = sheetFragment as Fragment
    private var bottomSheetLayoutId = View.NO_ID
    private var bottomSheetLayout: BottomSheetLayout? = null
    private var isDismissed = false
    private var isShownByMe = false
    private var isViewDestroyed = false
    private var showsBottomSheet = true
    private var isWrapContent = true
    private var isDragToDismiss = false

    fun show(manager: FragmentManager, bottomSheetLayoutId: Int) {
        isDismissed = false
        isShownByMe = true
        this.bottomSheetLayoutId = bottomSheetLayoutId
        manager.beginTransaction().add(fragment, bottomSheetLayoutId.toString()).commit()
    }

    fun show(transaction: FragmentTransaction, bottomSheetLayoutId: Int): Int {
        isDismissed = false
        isShownByMe = true
        this.bottomSheetLayoutId = bottomSheetLayoutId
        transaction.add(fragment, bottomSheetLayoutId.toString())
        isViewDestroyed = false
        return transaction.commit()
    }

    fun dismiss() {
        dismissInternal(false)
    }

    fun dismissAllowingStateLoss() {
        dismissInternal(true)
    }

    private fun dismissInternal(allowStateLoss: Boolean) {
        if (isDismissed) return
        isDismissed = true
        isShownByMe = false
        val layout = bottomSheetLayout
        if (layout?.isSheetShowing == true && layout.sheetView === fragment.view) {
            // Closing the sheet removes the fragment once it has slid out.
            layout.dismissSheet()
            return
        }
        removeFragment(allowStateLoss)
    }

    private fun removeFragment(allowStateLoss: Boolean) {
        val manager = if (fragment.isAdded) fragment.parentFragmentManager else return
        val transaction = manager.beginTransaction().remove(fragment)
        if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
    }

    fun onAttach(context: Context) {
        if (!isShownByMe) isDismissed = false
    }

    fun onDetach() {
        if (!isShownByMe && !isDismissed) isDismissed = true
    }

    fun onCreate(savedInstanceState: Bundle?) {
        // A fragment placed in a container of a layout is shown there, not as a sheet.
        showsBottomSheet = fragment.id == 0 || fragment.id == bottomSheetLayoutId
        savedInstanceState?.let {
            showsBottomSheet = it.getBoolean(SAVED_SHOWS_BOTTOM_SHEET, showsBottomSheet)
            bottomSheetLayoutId = it.getInt(SAVED_BOTTOM_SHEET_LAYOUT_ID, bottomSheetLayoutId)
            isWrapContent = it.getBoolean(SAVED_WRAP_CONTENT, isWrapContent)
        }
    }

    fun getLayoutInflater(savedInstanceState: Bundle?, superInflater: LayoutInflater): LayoutInflater {
        if (showsBottomSheet) bottomSheetLayout = findBottomSheetLayout()
        return superInflater
    }

    fun onStart() {
        val layout = bottomSheetLayout ?: (if (showsBottomSheet) findBottomSheetLayout() else null) ?: return
        val view = fragment.view ?: return
        bottomSheetLayout = layout
        isViewDestroyed = false
        layout.isWrapContentSheet = isWrapContent
        layout.isDragToDismiss = isDragToDismiss
        layout.showWithSheetView(view, sheetFragment.getViewTransformer()) {
            // Closed by a tap on the backdrop, a drag or dismissSheet(): drop the fragment too.
            if (!isViewDestroyed) {
                isDismissed = false
                dismissInternal(true)
            } else if (!isDismissed) {
                isDismissed = true
            }
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        if (!showsBottomSheet) outState.putBoolean(SAVED_SHOWS_BOTTOM_SHEET, false)
        if (bottomSheetLayoutId != View.NO_ID) outState.putInt(SAVED_BOTTOM_SHEET_LAYOUT_ID, bottomSheetLayoutId)
        outState.putBoolean(SAVED_WRAP_CONTENT, isWrapContent)
    }

    fun onDestroyView() {
        val layout = bottomSheetLayout ?: return
        isViewDestroyed = true
        if (layout.sheetView === fragment.view) layout.dismissSheet()
        bottomSheetLayout = null
    }

    /** Whether dragging the sheet down closes it. */
    fun dragToDismissContent(dragToDismissContent: Boolean) {
        isDragToDismiss = dragToDismissContent
        bottomSheetLayout?.isDragToDismiss = dragToDismissContent
    }

    /** Whether the sheet is as tall as its content (true) or as the whole layout (false). */
    fun setSetWrapContentLayout(isWrapContentLayout: Boolean) {
        isWrapContent = isWrapContentLayout
    }

    private fun findBottomSheetLayout(): BottomSheetLayout? {
        fragment.parentFragment?.view?.findViewById<BottomSheetLayout>(bottomSheetLayoutId)?.let { return it }
        return fragment.activity?.findViewById(bottomSheetLayoutId)
    }
}

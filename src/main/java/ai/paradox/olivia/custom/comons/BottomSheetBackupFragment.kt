/*
 * An abstract fragment base that hands bottom-sheet showing, dismissing and lifecycle work to a
 * BottomSheetFragmentDelegate created on first use. Each lifecycle override calls the superclass
 * first and then forwards to the delegate, except onDestroyView, which forwards first. When its
 * view is created it hides the soft keyboard, takes focus and dismisses the sheet when the back
 * key is released.
 */
package ai.paradox.olivia.custom.comons

import ai.paradox.olivia.custom.bottomsheet.ViewTransformer
import ai.paradox.olivia.fragment.base.BaseBackupFragment
import ai.paradox.olivia.utils.Util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.view.forEach
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Base class for BottomSheet Backup fragment.
 */
abstract class BottomSheetBackupFragment : BaseBackupFragment(), BottomSheetFragmentInterface {

    /**
     * Stays null until the first getDelegate call creates it, so every use goes through
     * getDelegate rather than this field.
     */
    private var delegate: BottomSheetFragmentDelegate? = null

    private fun getDelegate(): BottomSheetFragmentDelegate? {
        if (delegate == null) {
            delegate = BottomSheetFragmentDelegate.create(this)
        }
        return delegate
    }

    override fun getViewTransformer(): ViewTransformer? {
        return null
    }

    override fun show(manager: FragmentManager?, bottomSheetLayoutId: Int) {
        manager?.apply {
            getDelegate()?.show(this, bottomSheetLayoutId)
        }
    }

    /**
     * Returns 0 when the transaction is null or the delegate yields null, and otherwise the
     * delegate's result.
     */
    override fun show(transaction: FragmentTransaction?, bottomSheetLayoutId: Int): Int {
        return transaction?.let { getDelegate()?.show(it, bottomSheetLayoutId) } ?: 0
    }

    override fun dismiss() {
        getDelegate()?.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        getDelegate()?.dismissAllowingStateLoss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getDelegate()?.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
        getDelegate()?.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDelegate()?.onCreate(savedInstanceState)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as? ViewGroup)?.run {
            // Only the direct children are visited, not nested ones; each child goes to
            // hideSoftKeyboard, as the EditText itself when it is one and as null when it is not.
            this.forEach { child ->
                Util.hideSoftKeyboard(
                    activity,
                    if (child is EditText) child else null
                )
            }
        }
        Util.hideKeyboard(activity)
        // The view must be focusable in touch mode and hold focus before the key listener below
        // can receive key events.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Only the ACTION_UP event calls dismiss, so one press dismisses once; returning false
        // lets the event pass on to other handlers as well.
        view.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
            }
            false
        }
    }

    override fun getLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // The delegate wraps the inflater the superclass produces, and the !! throws if
        // getDelegate returns null.
        return getDelegate()!!.getLayoutInflater(savedInstanceState, super.getLayoutInflater(savedInstanceState))
    }

    override fun onStart() {
        super.onStart()
        getDelegate()?.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        getDelegate()?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // The delegate tears down before the superclass destroys the view, the reverse of the
        // order the other overrides use.
        getDelegate()?.onDestroyView()
        super.onDestroyView()
    }
}

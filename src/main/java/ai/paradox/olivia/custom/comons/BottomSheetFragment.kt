/*
 * An open fragment base that shows itself as a bottom sheet through a BottomSheetFragmentDelegate
 * created on first use, and forwards lifecycle calls to it. On non-tablet devices it handles the
 * back key through onKeyEventListener, puts focus back on its view when the soft keyboard hides,
 * and refocuses parentView shortly after it detaches. When isAddLoadingView is true, it inflates a
 * loading layout into its root view, hides it at first and sizes it once the root has a size;
 * handleLoading then shows or hides it. onPause sets hasOnResume and onStart clears it, so the
 * delegate's onStart is skipped when the fragment restarts after a pause.
 */
package ai.paradox.olivia.custom.comons

import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.observerWidthHeight
import ai.paradox.olivia.common.extensions.setCenterWrapContentLayout
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.custom.bottomsheet.ViewTransformer
import ai.paradox.olivia.databinding.LayoutLoadingBinding
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Base class for BottomSheet fragment.
 */
open class BottomSheetFragment : BaseFragment(), BottomSheetFragmentInterface,
    KeyboardUtils.SoftKeyboardToggleListener {
    private var delegate: BottomSheetFragmentDelegate? = null
    private var hasOnResume: Boolean = false
    var isAddLoadingView: Boolean = true
    private var loadingView: View? = null
    private var onBackPressedCallback: (() -> Unit)? = null
    /**
     * Every back-key event, down or up, returns true and so goes no further. Only the up event
     * runs the optional callback and then dismisses. Any other key returns false and passes
     * through.
     */
    protected val onKeyEventListener = View.OnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                onBackPressedCallback?.invoke()
                dismiss()
            }
            return@OnKeyListener true
        }
        false
    }
    @JvmField
    var parentView: View? = null

    fun setParentView(parentView: View?) {
        this.parentView = parentView
    }
    /**
     * Handed to the delegate at the start of every onStart, so a change takes effect at the next
     * start.
     */
    protected var isSetWrapContentLayout: Boolean = true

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

    override fun show(transaction: FragmentTransaction?, bottomSheetLayoutId: Int): Int {
        // Returns 0 when the transaction is null or the delegate yields null.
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
        // On phones, 100 ms after detaching, parentView requests focus if it is set, so key events
        // go back to the view beneath the sheet.
        if (!isTablet()) {
            ActivityUtil.delayRunOnUIThread(activity, 100L) {
                parentView?.run {
                    requestFocus()
                    isFocusableInTouchMode = true
                }
            }
        }
        getDelegate()?.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDelegate()?.onCreate(savedInstanceState)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isTablet()) {
            view.isFocusableInTouchMode = true
            view.setOnKeyListener(onKeyEventListener)
        }

        if (isAddLoadingView) {
            // The root is used as the parent only when it is a ViewGroup; otherwise the loading
            // layout is inflated with a null parent.
            val viewParent = if (view is ViewGroup) view else null
            loadingView = LayoutLoadingBinding.inflate(
                LayoutInflater.from(context),
                viewParent,
                true
            ).run {
                root
            }
            loadingView?.gone()
            // Runs once the root's width and height are known; the isAdded check skips the sizing
            // if the fragment is no longer added by then.
            view.observerWidthHeight { width, _ ->
                if (isAdded) {
                    // Measure against the content view that sits after the loading view, if any
                    val parentHeight = if ((viewParent?.childCount ?: 0) > 1) {
                        viewParent?.getChildAt(1)
                    } else {
                        view
                    }?.height ?: 0
                    // The loading view gets the root's width and the chosen height minus this
                    // margin; for example, a second child 900 px tall gives a loading view 600 px
                    // high. With one child or none, the root's own height is used.
                    val margin = 300
                    (loadingView?.layoutParams)?.run {
                        this.setCenterWrapContentLayout(
                            width,
                            parentHeight - margin
                        )
                    }
                }
            }

            ViewUtil.addView(viewParent, loadingView)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isTablet()) {
            view?.requestFocus()
            // The listener is added here and removed in onPause, so it is active only while the
            // fragment is resumed. Adding happens only on phones, but removal runs on every
            // device.
            KeyboardUtils.addKeyboardToggleListener(activity, this, true)
        }
    }

    override fun onPause() {
        // Set before super.onPause so that the next onStart can tell it follows a pause.
        hasOnResume = true
        super.onPause()
        KeyboardUtils.removeKeyboardToggleListener(this)
    }

    override fun onToggleSoftKeyboard(isVisible: Boolean) {
        if (!isVisible) {
            // Taking focus back when the keyboard hides keeps the root's back-key listener
            // receiving events.
            view?.requestFocus()
        }
    }

    override fun getLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return getDelegate()!!.getLayoutInflater(
            savedInstanceState,
            super.getLayoutInflater(savedInstanceState)
        )
    }

    override fun onStart() {
        // Set before super.onStart so that the delegate already has the flag when its own onStart
        // runs.
        getDelegate()?.setSetWrapContentLayout(isSetWrapContentLayout)
        super.onStart()
        Util.hideKeyboard(activity)
        // Skipped when restarting after onPause; clearing the flag afterwards means the next start
        // that follows no pause runs the delegate's onStart again.
        if (!hasOnResume) {
            getDelegate()?.onStart()
        }
        hasOnResume = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        getDelegate()?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        getDelegate()?.onDestroyView()
        super.onDestroyView()
    }

    protected fun dragToDismissContent(dragToDismissContent: Boolean = true) {
        getDelegate()?.dragToDismissContent(dragToDismissContent)
    }

    /**
     * Sets the callback invoked on back press before dismissing.
     */
    fun setOnBackPressedCallback(callBack: (() -> Unit)?) {
        this.onBackPressedCallback = callBack
    }

    /**
     * Shows or hides the loading view.
     */
    fun handleLoading(isShow: Boolean) {
        // Does nothing while loadingView is null, which is the case when isAddLoadingView was
        // false or no view has been created yet.
        loadingView?.setVisible(isShow)
    }
}

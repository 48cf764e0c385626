/*
 * Builds a dialog around a ViewBinding that a subclass supplies through getViewBinding() or the
 * viewBinding property. onCreateDialog creates the binding and sets its root as the AlertDialog
 * content, onCreateView reuses that same binding, and onDestroyView drops it. Subclasses observe
 * ProcessState LiveData through defaultObserve and can pass failures to onErrorHandler, which
 * forwards them to MainActivity.
 */
package ai.paradox.olivia.fragment.base

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.error.ApiResponseError
import ai.paradox.olivia.common.error.ConnectionError
import ai.paradox.olivia.common.error.NoInternetError
import ai.paradox.olivia.common.error.TimeOutError
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.base.ProcessState

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding

abstract class BaseDialogBindingFragment<VBinding : ViewBinding> : BaseDialogBackupFragment() {

    @JvmField
    protected var isFirstLoad = true

    // isFirstLoad in the getter and setter form, for subclasses that use it.
    protected fun isFirstLoad() = isFirstLoad

    protected fun setFirstLoad(isFirstLoad: Boolean) {
        this.isFirstLoad = isFirstLoad
    }
    private var startClickTime = 0L
    private var _binding: VBinding? = null
    /**
     * Drawable resource set as the dialog window background in onCreateDialog; subclasses may
     * override it.
     */
    protected open var background: Int = R.drawable.bg_white_radius_8
    @get:JvmName("bindingValue")
    val binding: VBinding?
        get() = _binding

    fun getBinding(): VBinding? = _binding

    protected open fun getViewBinding(): VBinding? = null

    /**
     * The property form of getViewBinding(), for subclasses that give the binding that way; typed
     * Any? so that its getter and getViewBinding() differ on the JVM.
     */
    protected open val viewBinding: Any?
        get() = null

    /**
     * getViewBinding() wins; the property is read only when it returns null, and both return null
     * by default.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createBinding(): VBinding? = getViewBinding() ?: viewBinding as VBinding?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding made in onCreateDialog is kept here, so the dialog content and the returned
        // view are the same instance.
        if (_binding == null) {
            _binding = createBinding()
        }
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A subclass must return a non-null binding from one of the two hooks, or the !! below
        // throws NullPointerException.
        _binding = createBinding()
        // Hides the keyboard when the user touches outside the focused view
        val dialog = object : AlertDialog(requireActivity(), theme) {
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                // The event is dispatched first and its result returned unchanged; the keyboard
                // check runs afterwards against the current focus.
                val result = super.dispatchTouchEvent(ev)
                ViewUtil.detectHideKeyboardWhenTouchOutside(ev, currentFocus)
                return result
            }
        }
        dialog.setView(binding!!.root)
        val window: Window? = dialog.window
        window?.setBackgroundDrawable(context.drawable(background))
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared so the binding does not outlive the view; the next onCreateView or
        // onCreateDialog builds a new one.
        _binding = null
    }

    protected open fun onErrorHandler(throwable: Throwable?) {
        // Only these four error types are handled; null and any other throwable do nothing.
        when (throwable) {
            is ApiResponseError -> {
                mainActivity()?.onFailMessageError(throwable.errorBody)
            }
            is NoInternetError -> {
                mainActivity()?.checkConnection()
            }
            is TimeOutError -> {
                mainActivity()?.onFailMessageError(null)
            }
            is ConnectionError -> {
                mainActivity()?.onConnectError()
            }
        }
    }

    protected fun <T : Any> defaultObserve(
        liveData: LiveData<ProcessState<T>>,
        onError: ((Throwable) -> Unit)? = null,
        onSuccess: (data: T) -> Unit
    ) {
        liveData.observe(viewLifecycleOwner) {
            // Errors with a null throwable or no onError callback are dropped, and states that are
            // neither error nor success are ignored.
            if (it.isError) {
                it.throwable?.let { throwable -> onError?.invoke(throwable) }
            } else if (it.isSuccess) {
                @Suppress("UNCHECKED_CAST")
                onSuccess(it.data as T)
            }
        }
    }
}

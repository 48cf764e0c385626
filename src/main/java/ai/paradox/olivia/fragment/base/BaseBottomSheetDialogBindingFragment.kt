/*
 * Base bottom sheet fragment whose content comes from a subclass-supplied view binding.
 * onCreateDialog builds the binding and wraps its root in an AlertDialog, onCreateView returns
 * that same root, and onDestroyView clears it, so binding is null outside the view lifecycle.
 */
package ai.paradox.olivia.fragment.base

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.utils.AppPreferences
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogBindingFragment<VBinding : ViewBinding> : BottomSheetDialogFragment() {

    private var _binding: VBinding? = null
    val binding: VBinding? get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps a binding that already exists, such as one made by onCreateDialog, instead of
        // inflating a second copy.
        if (_binding == null) _binding = getViewBinding()
        return binding?.root
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = getViewBinding()
        // The non-null assertion holds because the line above has just assigned the binding.
        return AlertDialog.Builder(requireActivity()).setView(binding!!.root).create()
    }

    protected abstract fun getViewBinding(): VBinding
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    abstract fun init()

    abstract fun onclickListener()

    fun mainActivity(): MainActivity? {
        val activity = activity
        return if (activity is MainActivity) activity else null
    }

    /**
     * False when no context is attached; otherwise the value comes from the is_tablet boolean
     * resource.
     */
    val isTablet: Boolean
        get() = context?.resources?.getBoolean(R.bool.is_tablet) ?: false

    fun preferences() = AppPreferences.getInstance(activity)
}

package ai.paradox.olivia.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

/**
 * Dialog fragment of the full forms (shown in a container on phones and as a dialog on tablets)
 * whose content comes from a view binding. Subclasses give the binding either as getViewBinding()
 * or as the viewBinding property; it is made once per view, in onCreateView.
 */
abstract class BaseFullCenterDialogBindingFragment<VBinding : ViewBinding> : BaseDialogBackupFragment() {

    private var _binding: VBinding? = null

    val binding: VBinding?
        get() = _binding

    protected open fun getViewBinding(): VBinding? = null

    /**
     * The property form of getViewBinding(); typed Any? so that its getter and getViewBinding()
     * differ on the JVM.
     */
    protected open val viewBinding: Any?
        get() = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (_binding == null) {
            _binding = getViewBinding() ?: viewBinding as VBinding?
        }
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

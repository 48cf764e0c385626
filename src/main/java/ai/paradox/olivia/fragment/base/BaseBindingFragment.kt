package ai.paradox.olivia.fragment.base

import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.utils.LoadingAction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<VBinding: ViewBinding>: BaseBackupFragment(), LoadingAction {
    private var _binding: VBinding? = null
    val binding get() = _binding

    protected abstract fun getViewBinding(): VBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Each new view gets a fresh binding from getViewBinding().
        _binding = getViewBinding()
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared after super, so binding is null once the view is destroyed.
        _binding = null
    }

    override fun startLoading() {
        // Has no effect unless the host is MainActivity.
        mainActivity()?.showLoading()
    }

    override fun endLoading() {
        mainActivity()?.endLoading()
    }
}

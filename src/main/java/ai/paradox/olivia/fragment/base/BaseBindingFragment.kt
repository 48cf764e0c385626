/*
 * Base fragment that builds its view from a view binding supplied by the subclass and clears the
 * binding when the view is destroyed. Loading requests are forwarded to the host activity only
 * when it is a MainActivity. The binding comes from getViewBinding() first, and from the
 * viewBinding property only when that returns null. With neither supplied, onCreateView returns no
 * view.
 */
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

    @get:JvmName("bindingValue")
    val binding get() = _binding

    fun getBinding(): VBinding? = _binding

    protected open fun getViewBinding(): VBinding? = null

    /**
     * The property form of getViewBinding(), for subclasses that give the binding that way; typed
     * Any? so that its getter and getViewBinding() differ on the JVM.
     */
    protected open val viewBinding: Any?
        get() = null

    @Suppress("UNCHECKED_CAST")
    private fun createBinding(): VBinding? = getViewBinding() ?: viewBinding as VBinding?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = createBinding()
        return _binding?.root
    }

    override fun onDestroyView() {
        // Super runs first so the base class still finds the view when it hides the keyboard; the
        // binding is cleared afterwards so it does not outlive the view.
        super.onDestroyView()

        _binding = null
    }

    override fun startLoading() {
        // Does nothing when the host is not a MainActivity.
        mainActivity()?.showLoading()
    }

    override fun endLoading() {
        mainActivity()?.endLoading()
    }
}

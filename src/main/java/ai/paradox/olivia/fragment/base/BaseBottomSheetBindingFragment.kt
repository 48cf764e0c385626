/*
 * Gives bottom sheets a ViewBinding-based view lifecycle. onCreateView builds the binding and
 * returns its root; onViewCreated then calls init() before onclickListener(); onDestroyView clears
 * the binding, so it is null outside the view's lifetime.
 */
package ai.paradox.olivia.fragment.base

import ai.paradox.olivia.custom.comons.BottomSheetFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

@Suppress("unused")
abstract class BaseBottomSheetBindingFragment<VBinding : ViewBinding> :
    BottomSheetFragment() {
    /**
     * The JVM name keeps the generated getter from clashing with getBinding().
     */
    @get:JvmName("bindingValue")
    var binding: VBinding? = null
        private set

    fun getBinding(): VBinding? = binding

    abstract fun init()
    abstract fun onclickListener()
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
        binding = createBinding()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        onclickListener()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}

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
    var binding: VBinding? = null
        private set

    abstract fun init()
    abstract fun onclickListener()
    protected abstract fun getViewBinding(): VBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = getViewBinding()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup runs only after the view exists, so init() and onclickListener() can rely on a
        // non-null binding.
        super.onViewCreated(view, savedInstanceState)
        init()
        onclickListener()
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment, which can outlive its view, does not keep the
        // destroyed view hierarchy reachable.
        binding = null
        super.onDestroyView()
    }
}

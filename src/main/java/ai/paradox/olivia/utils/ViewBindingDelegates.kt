package ai.paradox.olivia.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import kotlin.LazyThreadSafetyMode
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Generic function to inflate ViewBinding in an Activity
 *
 * Usage:
 * ```
 * class SampleActivity: AppCompatActivity() {
 *  private val binding by viewBinding(SampleBinding::inflate)
 * }
 * ```
 */
inline fun <T : ViewBinding> AppCompatActivity.viewBinding(
    crossinline factory: (LayoutInflater) -> T
) = lazy(LazyThreadSafetyMode.NONE) { factory(layoutInflater) }

/**
 * Generic function to inflate ViewBinding in a Fragment
 *
 * Usage:
 * ```
 * class SampleFragment: Fragment {
 *  private val binding by viewBinding(SampleBinding::bind)
 * }
 * ```
 */
fun <T : ViewBinding> Fragment.viewBinding(
    factory: (View) -> T
): ReadOnlyProperty<Fragment, T> = object : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {
    // Cached binding for the current view. It is reset to null when the view lifecycle is
    // destroyed, so a recreated view gets a fresh binding.
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // The local copy lets the null check smart-cast to a non-null T.
        var binding = binding
        if (binding != null) return binding
        // requireView() throws if read before onCreateView returns or after the view is destroyed.
        val view = this@viewBinding.requireView()
        binding = factory(view)
        // Caches only while the view lifecycle is not DESTROYED. Otherwise the new binding is
        // returned without being kept, and each later read binds again.
        if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            // Observes the view lifecycle, not the fragment's, so onDestroy runs on every view
            // teardown.
            viewLifecycleOwner.lifecycle.addObserver(this)
            this.binding = binding
        }
        return binding
    }

    // Drops the reference so the fragment does not keep the destroyed view hierarchy.
    override fun onDestroy(owner: LifecycleOwner) {
        binding = null
    }
}

/**
 * Generic function to inflate ViewBinding in a Dialog Fragment
 *
 * Usage:
 * ```
 * class SampleDialog: DialogFragment {
 *  private val binding by viewBinding(SampleBinding::inflate)
 * }
 * ```
 */
fun <T : ViewBinding> DialogFragment.viewBinding(
    factory: (LayoutInflater) -> T
) = lazy(LazyThreadSafetyMode.NONE) { factory(layoutInflater) }


/**
 * Generic function to inflate ViewBinding in a Custom ViewGroup, using the ViewGroup
 * as parent without attaching to it
 *
 * Usage:
 * ```
 * class CustomView(context: Context, attrs: AttributeSet): FrameLayout(context, attrs) {
 *
 *      private val binding = viewBinding(SampleViewBinding::inflate)
 *
 *      init {
 *          addView(binding.root)
 *      }
 * }
 * ```
 */
inline fun <reified T : ViewBinding> ViewGroup.viewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T
) = factory(LayoutInflater.from(context), this, false)

/**
 * Generic function to inflate ViewBinding in a Custom View, using only
 * a LayoutInflater from the view's context
 *
 * Usage:
 * ```
 * class CustomView(context: Context, attrs: AttributeSet): View(context, attrs) {
 *
 *      private val binding = viewBinding(SampleViewBinding::inflate)
 * }
 * ```
 */
inline fun <reified T : ViewBinding> View.viewBinding(
    factory: (inflater: LayoutInflater) -> T
) = factory(LayoutInflater.from(context))

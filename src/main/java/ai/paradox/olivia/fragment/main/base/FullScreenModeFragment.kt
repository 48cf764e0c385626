/*
 * Hosts a nested stack of screens inside a card container and hides the main activity's menu bar
 * while this fragment is started. Screens enter through onAddFragment or onReplaceFragment on
 * childFragmentManager, each tagged with its class name, while init adds the start destination
 * under TAG. setStartDestination and setNoPaddingScreen only take effect if called before init
 * runs. Back presses go first to the visible child, then pop the child stack, and otherwise return
 * false so the caller handles them.
 */
package ai.paradox.olivia.fragment.main.base

import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.extensions.addFragment
import ai.paradox.olivia.common.extensions.popBackStackSafe
import ai.paradox.olivia.common.extensions.replaceFragment
import ai.paradox.olivia.common.extensions.setMarginAll
import ai.paradox.olivia.databinding.FragmentFullScreenModeBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.main.listener.FullScreenModeListener
import ai.paradox.olivia.interfaces.OnBackFragmentListener
import ai.paradox.olivia.utils.Util
import androidx.fragment.app.Fragment

class FullScreenModeFragment :
    BaseBindingFragment<FragmentFullScreenModeBinding>(),
    FullScreenModeListener {
    companion object {
        const val TAG = "FULL_SCREEN_MODE_TAG"

        @JvmStatic
        fun newInstance(): FullScreenModeFragment {
            return FullScreenModeFragment()
        }
    }

    /**
     * Fragment của màn đầu tiên khi mở Fragment
     */
    private var startDestination: Fragment? = null

    /**
     * The screen now shown in the host card; with no binding the container id falls back to 0.
     */
    val currentFragment: Fragment?
        get() = childFragmentManager.findFragmentById(binding?.cvNavigationHost?.id ?: 0)

    // giao diện ko có padding
    // true : áp dụng
    private var isNotPaddingScreen = false

    override fun getViewBinding(): FragmentFullScreenModeBinding {
        return FragmentFullScreenModeBinding.inflate(layoutInflater)
    }

    override fun onStart() {
        super.onStart()
        // Hidden while this fragment is started and shown again in onStop, so the bar returns
        // whenever this fragment stops.
        mainActivity()?.showMenuAppBar(false)
    }

    override fun onStop() {
        super.onStop()
        mainActivity()?.showMenuAppBar(true)
    }

    override fun onclickListener() {}

    override fun onCloseFullScreenMode() {
        // Pops the activity's back stack, not childFragmentManager, so the whole full-screen host
        // is left rather than one inner screen.
        activity?.supportFragmentManager?.also {
            it.popBackStackSafe()
        }
    }

    override fun onAddFragment(
        fragment: Fragment,
        effect: EffectFragment
    ) {
        // Hides the keyboard before the next screen appears; the tag is the class's canonical
        // name, so two screens of one class share a tag.
        Util.hideKeyboard(activity)
        childFragmentManager.addFragment(
            containerId = binding?.cvNavigationHost?.id ?: 0,
            fragment = fragment,
            tag = fragment::class.java.canonicalName,
            effect = effect
        )
    }

    override fun onReplaceFragment(
        fragment: Fragment,
        effect: EffectFragment
    ) {
        Util.hideKeyboard(activity)
        childFragmentManager.replaceFragment(
            containerId = binding?.cvNavigationHost?.id ?: 0,
            fragment = fragment,
            tag = fragment::class.java.canonicalName,
            effect = effect
        )
    }

    override fun onBackToStartDestination() {
        // Flag 0 keeps the entry named TAG and pops only the entries above it; TAG is the tag init
        // gives the start destination.
        childFragmentManager.popBackStack(TAG, 0)
    }

    override fun onBackToFragment(
        tag: String?,
        flag: Int
    ) {
        childFragmentManager.popBackStack(tag, flag)
    }

    override fun onBackPressed(callBackDisCard: (() -> Unit)?): Boolean {
        // While the activity is loading, back is consumed and does nothing.
        if (mainActivity()?.isLoading() == true) return true
        val fragment = childFragmentManager.findFragmentById(binding?.cvNavigationHost?.id ?: 0)
        // The visible screen gets the first chance to handle back, for example to ask about
        // discarding changes.
        if (fragment is OnBackFragmentListener && fragment.onBackPressed(callBackDisCard)) return true
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStackSafe()
            return true
        }
        // Returning false when the child stack is empty lets the caller close this fragment.
        return false
    }

    fun setStartDestination(fragment: Fragment?) {
        this.startDestination = fragment
    }

    fun setNoPaddingScreen() {
        this.isNotPaddingScreen = true
    }

    override fun init() {
        val fragment = startDestination
        val cardView = binding?.cvNavigationHost
        // The isAdded check stops the start screen from being added a second time when init runs
        // again.
        if (fragment != null && cardView != null && !fragment.isAdded) {
            childFragmentManager.addFragment(
                containerId = cardView.id,
                fragment = fragment,
                tag = TAG,
                effect = EffectFragment.RIGHT_LEFT
            )
        }

        // No-padding mode removes the card's margins and corner radius so the content fills the
        // screen.
        if (isNotPaddingScreen) {
            binding?.cvNavigationHost?.setMarginAll(0f)
            binding?.cvNavigationHost?.setRadius(0f)
        }
    }
}

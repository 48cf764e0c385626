/*
 * Shows the kiosk-mode welcome screen while the kiosk template loads, then hands over to
 * registration. It shares its view model with the parent fragment and watches the template state
 * there. An error asks the parent to close full-screen mode. A non-null success plays a short
 * ready sequence and then asks the parent to replace this screen. Every parent call goes through
 * KioskModeListener, so the calls do nothing if the parent does not implement it.
 */
package ai.paradox.olivia.fragment.kiosk_mode.km_welcome

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentKmWelcomeBinding
import ai.paradox.olivia.fragment.base.BaseDataBindingFragment
import ai.paradox.olivia.fragment.kiosk_mode.KioskModeListener
import ai.paradox.olivia.fragment.kiosk_mode.KioskModeViewModel
import ai.paradox.olivia.fragment.kiosk_mode.km_register.KmRegisterFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.sharedViewModel

class KmWelcomeFragment : BaseDataBindingFragment<FragmentKmWelcomeBinding, KioskModeViewModel>() {
    /**
     * The owner is the parent fragment, so this gets the parent's view model instance rather than
     * a new one; requireParentFragment throws if this fragment is not nested.
     */
    private val kioskViewModel : KioskModeViewModel by sharedViewModel(owner = {ViewModelOwner.from(this.requireParentFragment())})
    override val viewModel: KioskModeViewModel get() {
        return kioskViewModel
    }

    override val layoutId: Int get() {
        return R.layout.fragment_km_welcome
    }

    /**
     * The as? cast yields null when the parent is not a KioskModeListener, which turns each
     * listener call below into a no-op.
     */
    private fun getKioskModeListener() = parentFragment as? KioskModeListener

    companion object {
        fun newInstance() = KmWelcomeFragment()
    }

    override fun observers() {
        defaultObserve(viewModel.initKioskTemplateState, onError = {
            getKioskModeListener()?.onCloseFullScreenMode()
        }, onSuccess = {
            if(it != null){
                // Show the ready state briefly before moving on to registration
                lifecycleScope.launch {
                    // About 3 seconds in all: 2000 ms of loading, then the done icon and starting
                    // text for 1000 ms; lifecycleScope cancels this if the fragment is destroyed
                    // first.
                    delay(2000)
                    binding.lavDoteLoading.gone()
                    binding.imgPrepareDone.visible()
                    binding.tvStatus.text = context.string(R.string.kiosk_mode_starting)
                    delay(1000)
                    openRegisterKiosk()
                }
            }
        })
    }

    private fun openRegisterKiosk(){
        getKioskModeListener()?.onReplaceFragment(KmRegisterFragment.newInstance(), EffectFragment.RIGHT_LEFT)
        // The flag lives on the shared view model, so resetting it here after the swap is
        // requested is visible to the parent.
        viewModel.gotInstruction.value = false
    }
}

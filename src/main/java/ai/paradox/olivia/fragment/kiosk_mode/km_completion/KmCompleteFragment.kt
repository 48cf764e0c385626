/*
 * Shows the kiosk flow's completion screen, counting down on screen and then asking the parent
 * fragment to swap in the register screen. The countdown posts to a local LiveData when it ends,
 * and an observer tied to the view lifecycle does the swap. A bottom blur view is shown only while
 * the content can still scroll down.
 */
package ai.paradox.olivia.fragment.kiosk_mode.km_completion

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.databinding.FragmentKmCompleteBinding
import ai.paradox.olivia.fragment.base.BaseDataBindingFragment
import ai.paradox.olivia.fragment.kiosk_mode.KioskModeListener
import ai.paradox.olivia.fragment.kiosk_mode.KioskModeViewModel
import ai.paradox.olivia.fragment.kiosk_mode.km_register.KmRegisterFragment

import android.os.CountDownTimer

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.delay

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.sharedViewModel

class KmCompleteFragment :
    BaseDataBindingFragment<FragmentKmCompleteBinding, KioskModeViewModel>() {

    private var timer: CountDownTimer? = null

    // Shared with the parent fragment that hosts the kiosk flow
    override val viewModel: KioskModeViewModel by sharedViewModel(owner = {
        ViewModelOwner.from(requireParentFragment())
    })

    override val layoutId: Int get() = R.layout.fragment_km_complete

    companion object {
        fun newInstance() = KmCompleteFragment()
    }

    private fun getKioskModeListener(): KioskModeListener? = parentFragment as? KioskModeListener

    /**
     * Only ever set to true, by the timer's onFinish.
     */
    private val isFinish = MutableLiveData<Boolean>()

    override fun initDataAndViews() {
        countDownBack()
        // Waits 100 ms after resume before checking whether the content can scroll, setting the
        // first blur state.
        lifecycleScope.launchWhenResumed {
            delay(100)
            binding.vBlurBottom.alpha =
                if (binding.nsvContent.canScrollVertically(1).isTrue()) 1f else 0f
        }
    }

    override fun handleEvents() {
        super.handleEvents()
        binding.nsvContent.setOnScrollChangeListener { v, _, _, _, _ ->
            binding.vBlurBottom.alpha = if (v.canScrollVertically(1)) 1f else 0f
        }
    }

    // Shows a 5 second countdown, then signals that the screen is done
    private fun countDownBack() {
        var count = 5
        // Each tick shows count and then lowers it, so the first tick shows 5; count lives in this
        // closure.
        timer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvCountDown.text = count.toString()
                count--
            }

            override fun onFinish() {
                // postValue hands the signal to the main thread, where the observer runs.
                isFinish.postValue(true)
            }
        }.start()
    }

    override fun observers() {
        super.observers()

        isFinish.observe(viewLifecycleOwner) {
            if (it) {
                // If the parent does not implement KioskModeListener, nothing is replaced.
                getKioskModeListener()?.onReplaceFragment(
                    KmRegisterFragment.newInstance(),
                    EffectFragment.LEFT_RIGHT
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks and the completion signal once the fragment is destroyed.
        timer?.cancel()
    }
}

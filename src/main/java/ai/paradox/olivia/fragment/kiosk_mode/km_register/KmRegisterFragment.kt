/*
 * Kiosk-mode registration screen nested inside a parent fragment, sharing its KioskModeViewModel
 * and calling back to it as a KioskModeListener. The parent forwards touch events here, and each
 * one is emitted into a shared flow that a debounced collector watches to request the exit
 * confirmation. The register button hands control to the capture form through the parent, while a
 * bottom blur view stays visible only while the content can scroll further down. The touch
 * listener is installed in handleEvents and must be removed in onDestroyView.
 */
package ai.paradox.olivia.fragment.kiosk_mode.km_register

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.databinding.FragmentKmRegisterBinding
import ai.paradox.olivia.fragment.base.BaseDataBindingFragment
import ai.paradox.olivia.fragment.kiosk_mode.KioskModeListener
import ai.paradox.olivia.fragment.kiosk_mode.KioskModeViewModel
import ai.paradox.olivia.fragment.kiosk_mode.captureform.CaptureFormFragment
import ai.paradox.olivia.utils.DrawableHelper

import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.sharedViewModel

class KmRegisterFragment : BaseDataBindingFragment<FragmentKmRegisterBinding, KioskModeViewModel>() {

    /**
     * Scoped to the parent fragment, so state such as gotInstruction and initKioskTemplate is
     * shared with the other kiosk screens; requireParentFragment throws if this fragment is not
     * nested.
     */
    override val viewModel: KioskModeViewModel by sharedViewModel(owner = {
        ViewModelOwner.from(requireParentFragment())
    })
    /**
     * Null when the parent does not implement the listener, which turns every callback below into
     * a no-op.
     */
    private val kioskModeListener: KioskModeListener? get() = parentFragment as? KioskModeListener
    private val twoFinger = MutableSharedFlow<MotionEvent?>()

    companion object {
        fun newInstance(): KmRegisterFragment {
            return KmRegisterFragment()
        }
    }

    override fun initDataAndViews() {
        // Only an explicit false shows the instruction; a null value skips it.
        if (viewModel.gotInstruction.value == false) kioskModeListener?.showExitInstruction()

        lifecycleScope.launchWhenResumed {
            // Waits briefly so the scroll check runs after the content has had a chance to lay
            // out.
            delay(100)
            binding.vBlurBottom.alpha = if (binding.nsvContent.canScrollVertically(1).isTrue) 1.0f else 0f
        }
    }

    override fun handleEvents() {
        kioskModeListener?.setTouchEventListener {
            // Every event, null included, is emitted so that a later event can supersede a
            // two-finger one within the debounce window; only the second pointer going down is
            // consumed.
            if (it?.actionMasked == MotionEvent.ACTION_POINTER_DOWN && it.pointerCount == 2) {
                lifecycleScope.launch {
                    twoFinger.emit(it)
                }
                true
            } else {
                lifecycleScope.launch {
                    twoFinger.emit(it)
                }
                false
            }
        }

        binding.btnRegisterNow.onClick {
            goToCaptureFormScreen()
        }

        binding.nsvContent.setOnScrollChangeListener(View.OnScrollChangeListener { v, _, _, _, _ ->
            binding.vBlurBottom.alpha = if (v.canScrollVertically(1)) 1.0f else 0f
        })
    }

    override fun observers() {
        super.observers()
        // A two-finger touch that settles for 400 ms asks to exit kiosk mode
        lifecycleScope.launch {
            twoFinger.debounce(400).collectLatest {
                if (it?.pointerCount == 2) {
                    kioskModeListener?.onShowExitConfirm()
                }
            }
        }

        viewModel.initKioskTemplate.observe(viewLifecycleOwner) {
            // Skips styling when the fragment is no longer attached to a context.
            val context = this@KmRegisterFragment.context ?: return@observe
            binding.tvAiChat.background = DrawableHelper.genDrawable(
                    context,
                    strokeColor = it.kioskTemplate?.elementColor,
                    width = 1.dp,
                    solidColor = it.kioskTemplate?.fillColor
                )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the parent forwarding touches into this fragment's scope once its view is gone.
        kioskModeListener?.removeTouchEventListener()
    }

    private fun goToCaptureFormScreen() {
        kioskModeListener?.onReplaceFragment(CaptureFormFragment.newInstance(), EffectFragment.RIGHT_LEFT)
    }

    override val layoutId: Int get() {
        return R.layout.fragment_km_register
    }
}

/*
 * Shows a centered dialog that collects a signature, either drawn on a canvas view or typed as a
 * name shown in a script font, and passes it to a listener as a bitmap. The integer method from
 * the arguments decides in init whether both modes are offered as tabs or only one. selectTab
 * swaps the visible panel, clears the other mode's input and records the active type. The text
 * watcher and the drawing view's dirty callback toggle the apply button. On apply, the active view
 * is drawn to a bitmap, the dialog is dismissed and the bitmap is scaled to that type's fixed size
 * before delivery.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Offer
import ai.paradox.olivia.common.enums.SignatureType
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.setWidth
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.clear
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.getMaxLength
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setFont
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.main.PhoneHeaderChildView
import ai.paradox.olivia.databinding.FragmentSignatureDialogBinding
import ai.paradox.olivia.fragment.base.BaseFullCenterDialogBindingFragment
import ai.paradox.olivia.utils.ActivityUtil

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager

import androidx.core.graphics.BitmapCompat
import androidx.core.view.drawToBitmap

import com.google.android.material.tabs.TabLayout

class SignatureDialogFragment : BaseFullCenterDialogBindingFragment<FragmentSignatureDialogBinding>() {
    /**
     * Set through setSignatureDialogListener; if it is never set, the submitted bitmap is dropped.
     */
    private var listener: SignatureDialogListener? = null

    /**
     * Raw method flag read in onCreate; it is 0 when no arguments were supplied.
     */
    private var signatureMethod = 0
    /**
     * Active mode; it picks which view is captured on apply and the size it is scaled to.
     */
    private var signatureType = SignatureType.DRAW

    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab falls back to position 0.
            selectTab(tab?.position ?: 0)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
    }

    companion object {
        private const val SIGNATURE_METHOD = "SIGNATURE_METHOD"

        /**
         * Stores the method in the fragment arguments so the framework restores it when the
         * fragment is recreated.
         */
        fun newInstance(signatureMethod: Int): SignatureDialogFragment {
            val fragment = SignatureDialogFragment()
            val bundle = Bundle()
            bundle.putInt(SIGNATURE_METHOD, signatureMethod)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val viewBinding: FragmentSignatureDialogBinding
        get() = FragmentSignatureDialogBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        signatureMethod = arguments?.getInt(SIGNATURE_METHOD) ?: 0
    }


    override fun onStart() {
        super.onStart()

        // Tablets get 30% of the screen width and phones 92%, with wrap-content height.
        setWidth(if (isTablet()) 0.3 else 0.92, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_white_radius_8)
    }

    /**
     * Positions are compared with ordinals, which only works because init adds tabs in
     * SignatureType.entries order; any other position changes nothing. Clearing the hidden mode's
     * input means switching back always starts empty.
     */
    private fun selectTab(position: Int) {
        if (position == SignatureType.DRAW.ordinal) {
            binding?.rlDrawingSignatureContent?.visible()
            binding?.rlTypingSignatureContent?.gone()

            binding?.editFullName?.clear()
            signatureType = SignatureType.DRAW

        } else if (position == SignatureType.TYPE.ordinal) {
            binding?.rlTypingSignatureContent?.visible()
            binding?.rlDrawingSignatureContent?.gone()

            binding?.drawingView?.clearDrawing()
            signatureType = SignatureType.TYPE
        }
    }

    override fun onclickListener() {
        binding?.itemHeader?.setHeaderListener(object : PhoneHeaderChildView.HeaderListener {
            override fun onSuffixIconClick() {
                this@SignatureDialogFragment.dismissSafe()
            }
        })

        binding?.itemFooter?.tvFooterCEMFilterCancel?.onClick {
            this@SignatureDialogFragment.dismissSafe()
        }

        binding?.tvClear?.onClick {
            binding?.drawingView?.clearDrawing()
        }

        binding?.itemFooter?.tvFooterCEMFilterApply?.onClick {
            // Any type other than DRAW captures the typed-preview text view.
            val view = if (signatureType == SignatureType.DRAW) binding?.drawingView else binding?.tvTypingSignature
            view?.let {
                // Captured before dismissing, because drawToBitmap needs the view to still be laid
                // out.
                val bitmap = it.drawToBitmap()
                this@SignatureDialogFragment.dismissSafe()

                ActivityUtil.delayRunOnUIThread(activity) {
                    listener?.onSignatureSubmit(getScaledBitmap(bitmap, signatureType))
                }
            }
        }

        binding?.editFullName?.let {
            it.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Characters left before the field's max length is reached
                    val countLength = it.getMaxLength()?.let { max -> max - (s?.length ?: 0) } ?: 0
                    // Shows characters left, for example max 30 with 12 typed shows 18. It turns
                    // red at 0, which also happens when the field has no max length.
                    binding?.tvFullNameCount?.run {
                        text = countLength.toString()
                        setTextColor(this@SignatureDialogFragment.context.color(if (countLength == 0) R.color.colore52d2d else R.color.colorNoChat))
                    }

                    // Mirrors the input into the script-font preview, which is the view captured
                    // on apply.
                    binding?.tvTypingSignature?.text = s?.toString()

                    // A blank name, such as one of only spaces, keeps apply disabled.
                    binding?.itemFooter?.tvFooterCEMFilterApply?.enable(s?.isNotBlank() == true)
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
        }

        binding?.tlSignatureType?.addOnTabSelectedListener(onTabSelectedListener)

        // In drawing mode, the dirty flag reported by the view drives the apply button.
        binding?.drawingView?.setDrawViewListener { isDirty ->
            binding?.itemFooter?.tvFooterCEMFilterApply?.enable(isDirty)
        }
    }

    /**
     * Stretches to the type's fixed width and height with filtering, so the source aspect ratio is
     * not kept.
     */
    fun getScaledBitmap(src: Bitmap, signatureType: SignatureType): Bitmap {
        return Bitmap.createScaledBitmap(
            src,
            signatureType.width,
            signatureType.height,
            true
        )
    }

    override fun init() {
        binding?.itemHeader?.suffixIcon?.fillColor(context, R.color.colorNoChat)

        binding?.itemFooter?.tvFooterCEMFilterApply?.text = context.string(R.string.sign)
        // Apply stays disabled until a mode reports content.
        binding?.itemFooter?.tvFooterCEMFilterApply?.enable(false)

        binding?.tvTypingSignature?.setFont("fonts/DancingScript-Regular.ttf")

        // Before any typing, the counter shows the full max length.
        binding?.tvFullNameCount?.text = binding?.editFullName?.getMaxLength()?.toString()

        binding?.flSignatureTabLayout?.setVisible(Offer.SignatureMethod.isBoth(signatureMethod))

        // With both modes, tabs are added in entries order and drawing is the default. With typing
        // only, typing is used. Any other value falls back to drawing.
        signatureType = when {
            Offer.SignatureMethod.isBoth(signatureMethod) -> {
                binding?.tlSignatureType?.let {
                    for (signatureType in SignatureType.entries) {
                        it.addTab(it.newTab().setText(it.context.string(signatureType.textResId)))
                    }
                }

                SignatureType.DRAW
            }

            Offer.SignatureMethod.isType(signatureMethod) -> {
                SignatureType.TYPE
            }

            else -> {
                SignatureType.DRAW
            }
        }

        // Applied directly so that single-mode dialogs, which have no tabs, still show the right
        // panel.
        selectTab(signatureType.ordinal)
    }

    fun setSignatureDialogListener(listener: SignatureDialogListener) {
        this.listener = listener
    }

    interface SignatureDialogListener {
        fun onSignatureSubmit(image: Bitmap?)
    }
}

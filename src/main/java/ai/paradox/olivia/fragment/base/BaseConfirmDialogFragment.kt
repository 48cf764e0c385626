/*
 * Shows a configurable confirm dialog built from a DataDialog passed through the fragment
 * arguments. newInstance puts the DataDialog in a Bundle and onCreate reads it back. onViewCreated
 * sizes the window and fills the title, icon, buttons and message, and onStart adds a phone
 * margin. Button taps go to an OnConfirmListener: cancel dismisses first, while confirm leaves
 * dismissal to the listener. A message set with setForceMessage before the view is created
 * replaces the DataDialog content, and dismissCallback runs when the fragment detaches.
 */
package ai.paradox.olivia.fragment.base

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.checkBlankSetText
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setBackgroundTint
import ai.paradox.olivia.common.extensions.setImageResourceSafe
import ai.paradox.olivia.common.extensions.setMargin
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentBaseConfirmDialogBinding
import ai.paradox.olivia.model.DataDialog

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.view.WindowManager

open class BaseConfirmDialogFragment : BaseDialogBindingFragment<FragmentBaseConfirmDialogBinding>() {

    @JvmField
    var onConfirmListener: OnConfirmListener? = null
    private var dataDialog: DataDialog? = null
    /**
     * Typed as Any, but onViewCreated applies only String or Spanned values and ignores any other
     * type.
     */
    internal var forceMessage: Any? = null

    /**
     * A fun interface with onConfirm as its single abstract method, so a lambda can serve as the
     * listener. onCancel defaults to a no-op.
     */
    fun interface OnConfirmListener {
        fun onConfirm(fragment: BaseConfirmDialogFragment)
        fun onCancel() {}
    }

    override fun getViewBinding(): FragmentBaseConfirmDialogBinding = FragmentBaseConfirmDialogBinding.inflate(layoutInflater)

    override fun init() {
        dialog?.window?.setBackgroundDrawable(context.drawable(R.drawable.bg_no_border_transparent))
        
        // Apply the semibold font to the cancel button when requested
        if (dataDialog?.boldCancel.isTrue()) {
            binding?.faAction?.tvCancel?.typeface = Typeface.createFromAsset(context?.assets, "fonts/OpenSans-Semibold.ttf")
        }
    }

    /**
     * The trailing let discards the result of run, so the override returns Unit even when binding
     * is null.
     */
    override fun onclickListener() = binding?.run {
        faAction?.tvCancel?.onClick {
            dismissSafe()
            onConfirmListener?.onCancel()
        }
        // Confirm does not dismiss the dialog. The listener receives the fragment so it can
        // dismiss it or keep it open.
        faAction?.tvConfirm?.onClick {
            onConfirmListener?.onConfirm(this@BaseConfirmDialogFragment)
        }
    }.let { }

    companion object {
        const val DATA_DIALOG = "DATA_DIALOG"
        
        fun newInstance(dataDialog: DataDialog) = BaseConfirmDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(DATA_DIALOG, dataDialog)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // On API 33 and above, the typed overload is used. Older versions use the untyped call
            // with a safe cast, so a value of another type yields null.
            dataDialog = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(DATA_DIALOG, DataDialog::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(DATA_DIALOG) as? DataDialog
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val data = dataDialog ?: return
        // A zero margin keeps the default width, and tablets never get the phone margin.
        if (data.widthMarginPhone != 0 && !isTablet()) {
            setMargin(data.widthMarginPhone)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val data = dataDialog
        isCancelable = data?.isCancelable.isTrue()
        
        data?.apply {
            // Tablets always get the DataDialog width, while phones get it only when
            // isWidthSetForTabletOnly is false. The height always wraps the content.
            if (isTablet() || !isWidthSetForTabletOnly) {
                dialog?.window?.run {
                    setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
                }
            }
        }

        // The base view setup only runs when dialog data was supplied
        if (data != null) {
            super.onViewCreated(view, savedInstanceState)
        }
        binding?.run {
            data?.let { d ->
                llHeader.tvDialogTitle.text = d.title
                faAction?.tvCancel?.checkBlankSetText(d.noText)
                faAction?.tvConfirm?.checkBlankSetText(d.yesText)
                
                d.yesBgColorResId?.let { colorInt ->
                    faAction?.tvConfirm?.setBackgroundTint(colorInt)
                }

                // With no icon resource id the header icon is hidden, so the title stands alone.
                if (d.titleIconResId == null) {
                    llHeader.imgDialogIcon.gone()
                } else {
                    llHeader.imgDialogIcon.visible()
                    llHeader.imgDialogIcon.setImageResourceSafe(d.titleIconResId ?: R.drawable.ic_new_warning)
                }

                tvDialogMessage.checkBlankSetText(d.content)
                d.messageGravity?.let { gravity ->
                    tvDialogMessage.gravity = gravity
                }
            }

            // Runs after the DataDialog content is set, so a forced message overrides d.content.
            forceMessage?.let {
                if (it is String) tvDialogMessage.checkBlankSetText(it)
                else if (it is Spanned) tvDialogMessage.checkBlankSetText(it)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Invoked on every detach, so the callback fires no matter how the dialog was closed.
        dismissCallback?.invoke()
    }

    var dismissCallback: (() -> Unit)? = null

    fun setForceMessage(message: Any) {
        forceMessage = message
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }
}

/*
 * Dropdown whose phone layout adds a footer with just a Cancel button, which dismisses. Item
 * clicks keep the base behaviour of dismissing the popup.
 */
package ai.paradox.olivia.fragment.base.dropdown

import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.databinding.FooterButtonActionBinding
import ai.paradox.olivia.model.base.BaseDropdownModel
import ai.paradox.olivia.utils.ViewUtil
import android.view.LayoutInflater

class DropdownCancelButtonFragment<T : BaseDropdownModel> : DropdownFragment<T>() {
    private var footerBinding: FooterButtonActionBinding? = null

    override fun onclickListener() {
        super.onclickListener()
        footerBinding?.tvFooterCEMFilterCancel?.onClick {
            dismiss()
        }
    }

    override fun init() {
        super.init()
        footerBinding = FooterButtonActionBinding.inflate(LayoutInflater.from(context), null, false)
        // Apply is hidden on every device.
        footerBinding?.tvFooterCEMFilterApply?.gone()
        // Tablets never attach the footer, so they show no Cancel button.
        if (!isTablet()) {
            ViewUtil.addView(binding?.flFooter, footerBinding?.root)
        }
    }
}

/*
 * Bottom sheet that hosts another fragment. The caller sets contentFragment before the sheet is
 * shown, and init then places that fragment in flContainer.
 */
package ai.paradox.olivia.fragment.base

import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.databinding.FragmentGoogleBottomSheetBinding
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.utils.FragmentUtil
import androidx.fragment.app.Fragment

class GoogleBottomSheetFragment : BaseBottomSheetPopUpFragment<FragmentGoogleBottomSheetBinding>() {

    companion object {
        fun newInstance() = GoogleBottomSheetFragment()
    }

    @JvmField
    var contentFragment: Fragment? = null

    fun setContentFragment(contentFragment: Fragment?) {
        this.contentFragment = contentFragment
    }

    override fun getViewBinding() =
        FragmentGoogleBottomSheetBinding.inflate(layoutInflater)

    override fun onclickListener() {
    }

    override fun init() {
        // Nothing is placed if no content fragment was set.
        contentFragment?.let {
            binding?.flContainer?.let { layout ->
                (it as? BasePopupFragment<*>)?.dismissCallBack = { this.dismissSafe() }
                FragmentUtil.callFragmentInsideDialog(this, it, layout.id)
            }
        }
    }
}

/*
 * Base class for popups that place a subclass's own layout inside a shared frame that has a cancel
 * button. getViewBinding inflates the frame, getChildViewBinding supplies the subclass layout, and
 * init adds that layout's root into flContent. Tapping cancel or the outer container dismisses the
 * popup.
 */
package ai.paradox.olivia.fragment.popup

import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.databinding.FragmentCancelButtonOnlyPopupBinding
import ai.paradox.olivia.utils.ViewUtil

import androidx.viewbinding.ViewBinding

abstract class CancelButtonOnlyPopupFragment<VBinding : ViewBinding?> :
    BasePopupFragment<FragmentCancelButtonOnlyPopupBinding>() {

    private var _childBinding: VBinding? = null

    /**
     * Created on first read and cached afterwards. getChildViewBinding is called again only if it
     * returned null.
     */
    protected val childBinding: VBinding?
        get() {
            if (_childBinding == null) {
                _childBinding = getChildViewBinding()
            }
            return _childBinding
        }

    abstract fun getChildViewBinding(): VBinding

    override fun getViewBinding(): FragmentCancelButtonOnlyPopupBinding =
        FragmentCancelButtonOnlyPopupBinding.inflate(layoutInflater)

    override fun init() {
        ViewUtil.addView(binding?.flContent, childBinding?.root)
    }

    override fun onclickListener() {
        binding?.apply {
            tvCancel?.onClick { dismiss() }
            // A tap on the surrounding container also dismisses, not just the cancel text.
            llContainer?.onClick { dismiss() }
        }
    }

}

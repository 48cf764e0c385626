/*
 * Dialog base that slides in from the right each time it starts on tablets. Its backDialog
 * dismisses the dialog on tablets but sends a back press to the activity on phones.
 */
package ai.paradox.olivia.fragment.base

import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.utils.ViewUtil
import androidx.viewbinding.ViewBinding

abstract class BaseRightDialogBindingFragment<VBinding : ViewBinding> :
    BaseDialogBindingFragment<VBinding>() {

    override fun onStart() {
        super.onStart()
        isTablet().let {
            if (it)
                ViewUtil.slideFromRightDialog(activity, this)
        }
    }

    open fun backDialog() {
        isTablet().let {
            if (it) this.dismissSafe()
            else activity?.backPressed()
        }
    }
}

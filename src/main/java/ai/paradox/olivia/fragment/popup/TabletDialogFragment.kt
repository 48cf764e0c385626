/*
 * Shows another fragment inside a dialog, under a header with a title text and a close icon.
 * Callers pass the content fragment and title through the setters before init runs, because init
 * reads both fields once: it places the fragment in the container, shows the title, and links the
 * content's dismiss callback to this dialog. Each resume sets the window width to 60% of the
 * screen and lets the height follow the content.
 */
package ai.paradox.olivia.fragment.popup

import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.databinding.FragmentTabletDialogBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ViewUtil

import android.view.WindowManager
import androidx.fragment.app.Fragment

class TabletDialogFragment : BaseDialogBindingFragment<FragmentTabletDialogBinding>() {

    private var contentFragment: Fragment? = null
    private var title: String? = null

    override fun getViewBinding(): FragmentTabletDialogBinding {
        return FragmentTabletDialogBinding.inflate(layoutInflater)
    }

    override fun onclickListener() {
        binding?.llHeader?.imgClose?.onClick {
            dismiss()
        }
    }

    override fun init() {
        contentFragment?.let {
            FragmentUtil.callFragmentInsideDialog(
                this,
                it,
                binding?.flContainer?.id ?: 0
            )
        }

        binding?.llHeader?.tvTitle?.text = this.title

        // A BasePopupFragment gets a callback that closes this whole dialog, so the content can
        // dismiss its host.
        if (contentFragment is BasePopupFragment<*>) {
            (contentFragment as BasePopupFragment<*>).setDismissCallBack {
                this.dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        this.resetHeight()
        // For a 1200 px wide screen the width becomes 720 px; the cast to Int drops any fraction.
        this.dialog?.window?.setLayout((ViewUtil.getScreenWidth(activity) * 0.6).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    fun setContentFragment(fragment: Fragment?) {
        this.contentFragment = fragment
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setHeader(color: Int) {
        // The safe calls make this do nothing while the binding is null.
        binding?.llHeader?.imgClose?.fillColor(context, color)
    }

    fun resetHeight() {
    }
}

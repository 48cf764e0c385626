package ai.paradox.olivia.fragment.popup

import ai.paradox.olivia.common.enums.HorizontalGravity
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentTabletPopupBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ViewUtil

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment

/**
 * Tablet form of a popup: a small dialog placed under the view that opened it, holding the popup
 * fragment (a BasePopupFragment or a BaseBottomSheetPopUpFragment) as its child.
 */
class TabletPopupFragment : BaseDialogBindingFragment<FragmentTabletPopupBinding>() {

    companion object {
        private const val KEY_HEIGHT_LIMITED = "KEY_HEIGHT_LIMITED"

        /**
         * The view that opens the next popup; handed over here because a view can't go in the
         * fragment's arguments. newInstance takes it.
         */
        private var nextSourceView: View? = null

        fun setSourceView(sourceView: View?) {
            nextSourceView = sourceView
        }

        fun newInstance(isHeightLimited: Boolean = false) = TabletPopupFragment().apply {
            arguments = Bundle().apply { putBoolean(KEY_HEIGHT_LIMITED, isHeightLimited) }
            sourceView = nextSourceView
            nextSourceView = null
        }
    }

    private var sourceView: View? = null
    private var parentFragment: Fragment? = null
    private var defaultWidth = 0
    private var horizontalGravity: HorizontalGravity? = null
    private var partitionY = 0

    override fun getViewBinding() = FragmentTabletPopupBinding.inflate(layoutInflater)

    /**
     * The popup fragment shown inside; set before show().
     */
    fun initParentFragment(fragment: Fragment?) {
        parentFragment = fragment
    }

    /**
     * Width in px (0: the source view's width), aligned to the start or the end of the source view.
     */
    fun setDefaultWidth(width: Int, horizontalGravity: HorizontalGravity? = null) {
        defaultWidth = width
        this.horizontalGravity = horizontalGravity
    }

    /**
     * Gap in px between the source view and the popup.
     */
    fun setPartitionY(partition: Int) {
        partitionY = partition
    }

    override fun init() {
        val isHeightLimited = arguments?.getBoolean(KEY_HEIGHT_LIMITED) == true
        val container = if (isHeightLimited) binding?.flLimitedLayout else binding?.flFullLayout
        (if (isHeightLimited) binding?.flFullLayout else binding?.flLimitedLayout)?.gone()
        container?.visible()
        parentFragment?.let { fragment ->
            container?.let { FragmentUtil.callFragmentInsideDialog(this, fragment, it.id) }
            (fragment as? BasePopupFragment<*>)?.dismissCallBack = { dismiss() }
        }
    }

    override fun onclickListener() {}

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val anchor = sourceView
        val width = defaultWidth.takeIf { it > 0 } ?: anchor?.width?.takeIf { it > 0 }
        ?: (ViewUtil.getScreenWidth(activity) * 0.4).toInt()
        if (anchor == null) {
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            return
        }
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        window.attributes = window.attributes.apply {
            gravity = Gravity.TOP or Gravity.START
            this.width = width
            height = WindowManager.LayoutParams.WRAP_CONTENT
            x = if (horizontalGravity == HorizontalGravity.END) location[0] + anchor.width - width else location[0]
            y = location[1] + anchor.height + partitionY
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        sourceView = null
    }
}

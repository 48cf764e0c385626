/*
 * Builds a header bar from an inflated view binding and passes its taps to one listener. The
 * accessor properties expose parts of the binding for direct styling and return null while the
 * binding is null. setComponentValue fills every visible part in one call, and each click handler
 * reads headerListener at tap time.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.CustomHeaderViewBinding
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class CustomHeaderView(context: Context, attributeSet: AttributeSet) :
    CustomConstrainLayout<CustomHeaderViewBinding>(context, attributeSet) {
    /**
     * Exposed as a plain Java field and also written by setHeaderListener; while it is null, taps
     * on the header do nothing.
     */
    @JvmField
    var headerListener: HeaderListener? = null

    val textViewTitle: TextView?
        get() = binding?.tvHeaderTitle

    val textViewDescription: TextView?
        get() = binding?.tvDescription

    val iconHeader: ImageView?
        get() = binding?.llIcon?.imgIcon

    val iconContainer: FrameLayout?
        get() = binding?.llIcon?.flAvatarContainer

    val headerContainer: LinearLayout?
        get() = binding?.llHeaderContent

    val headerBinding: CustomHeaderViewBinding?
        get() = binding

    override fun getViewBinding(): CustomHeaderViewBinding {
        // Inflates with attachToParent true, so the layout becomes a child of this view.
        return CustomHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun initView() {}

    override fun initListener() {
        binding?.imgBack?.onClick {
            headerListener?.onBackClick()
        }
        binding?.imgDotMore?.onClickReturnView {
            headerListener?.onMoreClick(it)
        }
        // The filter count and the overflow button both call onMoreClick, each passing the tapped
        // view so the listener can tell them apart.
        binding?.tvCountFilter?.onClickReturnView {
            headerListener?.onMoreClick(it)
        }

    }

    fun setComponentValue(
        imgBack: Int,
        iconBackground: Int? = null,
        icon: Int? = null,
        title: String,
        des: String? = null,
        hasMoreAction: Boolean = false
    ) {
        binding?.imgBack?.setImageResource(imgBack)

        // Hide the avatar block when neither a background nor an icon is given
        if (iconBackground == null && icon == null) {
            binding?.llIcon?.root?.gone()
        }

        // With only one of the two given, the block stays and the missing part falls back to
        // transparent: an icon with a null iconBackground shows the icon on a transparent
        // background. This method hides the block but never sets it visible.
        binding?.llIcon?.flAvatarContainer?.setBackgroundResource(
            iconBackground ?: R.drawable.bg_no_border_transparent
        )

        binding?.llIcon?.imgIcon?.setImageResource(icon ?: R.color.colorTransparent)

        binding?.tvHeaderTitle?.text = title

        Util.checkNullSetText(binding?.tvDescription, des)

        // The overflow button is shown only when hasMoreAction is true, which is not the default.
        binding?.imgDotMore?.setVisible(hasMoreAction)

    }

    fun setHeaderListener(headerListener: HeaderListener?) {
        this.headerListener = headerListener
    }

    interface HeaderListener {
        fun onBackClick()
        fun onMoreClick(view: View)
    }
}

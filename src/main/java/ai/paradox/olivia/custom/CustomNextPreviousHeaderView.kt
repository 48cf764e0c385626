/*
 * Builds a header bar with back, previous and next buttons from an inflated view binding and
 * passes each tap to a listener. setComponentValue fills the back icon, title, description and
 * position text in one call. Every step is skipped while the binding is null.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.databinding.CustomNextPreviousHeaderViewBinding
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

class CustomNextPreviousHeaderView(context: Context, attributeSet: AttributeSet) :
    CustomConstrainLayout<CustomNextPreviousHeaderViewBinding>(context, attributeSet)  {
    /**
     * Private, so setHeaderListener is its only writer; while it is null, taps do nothing.
     */
    private var headerListener: HeaderListener? = null

    val headerBinding: CustomNextPreviousHeaderViewBinding?
        get() = binding
    override fun getViewBinding(): CustomNextPreviousHeaderViewBinding {
        return CustomNextPreviousHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun initView() {

    }

    override fun initListener() {
        binding?.imgBack?.onClick {
            headerListener?.onBackClick()
        }

        binding?.imgPrevious?.onClick {
            headerListener?.onPreviousClick()
        }

        binding?.imgNext?.onClick {
            headerListener?.onNextClick()
        }

    }

    fun setComponentValue(
        imgBack: Int,
        title: String,
        des: String? = null,
        countPositionText: String?
    ){
        binding?.imgBack?.setImageResource(imgBack)
        binding?.tvHeaderTitle?.text = title
        Util.checkNullSetText(binding?.tvDescription, des)
        // countPositionText goes straight onto the view, even when null, instead of through the
        // Util helper used for the description.
        binding?.tvCountPosition?.text = countPositionText
    }

    fun setHeaderListener(headerListener: HeaderListener?) {
        this.headerListener = headerListener
    }

    interface HeaderListener {
        fun onBackClick()
        fun onPreviousClick()
        fun onNextClick()
    }
}

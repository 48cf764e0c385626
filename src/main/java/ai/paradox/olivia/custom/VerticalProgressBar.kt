/*
 * Wraps a progress bar with a title and a value label in an inflated
 * ItemVerticalProgressbarBinding. setProgressBarValue sets the bar's max and progress, optionally
 * animated, and setData fills both labels from HTML.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.common.extensions.setProgressAnimation
import ai.paradox.olivia.databinding.ItemVerticalProgressbarBinding
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

class VerticalProgressBar(context: Context, attrs: AttributeSet) :
    CustomConstrainLayout<ItemVerticalProgressbarBinding>(context, attrs) {

    init {
        binding?.pbProgress?.progress = 0
    }

    override fun getViewBinding() =
        ItemVerticalProgressbarBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initView() {
    }

    override fun initListener() {

    }

    fun getProgressBar() = binding

    /**
     * Renamed on the JVM to avoid clashing with getProgressBar, which returns the same binding.
     */
    @get:JvmName("progressBarValue")
    val progressBar
        get() = binding

    /**
     * A null total makes the max 100 and a null complete makes the progress 0, so (null, null)
     * shows an empty bar out of 100. Max is set before progress so the new value is checked
     * against the new range.
     */
    fun setProgressBarValue(complete: Int?, total: Int?, hasAnimation: Boolean = false) {
        binding?.pbProgress?.max = total ?: 100
        if (hasAnimation) {
            binding?.pbProgress?.setProgressAnimation(complete ?: 0)
        } else {
            binding?.pbProgress?.progress = complete ?: 0
        }
    }

    fun setData(title: String?, value: String?) {
        binding?.tvTitle?.text = WordUtils.fromHtml(title)
        binding?.tvProgress?.text = WordUtils.fromHtml(value)
    }
}

/*
 * Progress bar with a text line, both from a binding that the base constructor inflates through
 * getViewBinding(). title and setTitle write the same text view, and setProgressBarValue sets the
 * bar's maximum and then its progress, either at once or animated.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.common.extensions.setProgressAnimation
import ai.paradox.olivia.databinding.ItemHorizontalProgressbarBinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

/**
 * Horizontal progress bar with a line of text, the counterpart of VerticalProgressBar.
 */
class HorizontalProgressBar : CustomLinerLayout<ItemHorizontalProgressbarBinding> {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs inside the base constructor, so it may use only context and this, never fields of this
     * class.
     */
    override fun getViewBinding() =
        ItemHorizontalProgressbarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The text shown with the bar; setTitle(CharSequence?) sets the same text.
     */
    var title: String?
        get() = binding?.tvProgress?.text?.toString()
        set(value) = setTitle(value as CharSequence?)

    fun setTitle(title: CharSequence?) {
        binding?.tvProgress?.text = title
    }

    fun setProgressBarValue(complete: Int?, total: Int?, hasAnimation: Boolean = false) {
        // The maximum is set first because the bar clamps progress to its maximum; a null total
        // means 100, so complete 30 with a null total shows 30 of 100, and a null complete shows
        // 0.
        binding?.pbProgress?.max = total ?: 100
        if (hasAnimation) {
            binding?.pbProgress?.setProgressAnimation(complete ?: 0)
        } else {
            binding?.pbProgress?.progress = complete ?: 0
        }
    }
}

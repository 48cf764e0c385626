/*
 * Single-row view that pairs a tinted image with one line of text and a dot view, built by
 * inflating its binding in whichever constructor runs. setComponentValue fills the row and shows
 * it. The other setters later adjust the text width or text color, or hide the dot.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.databinding.ItemLineDoteTextBinding
import ai.paradox.olivia.utils.ActivityUtil

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

/**
 * TextView has layout for left is image and right is text view with drawable dote
 */
class LineDoteTextView : LinearLayout {
    private val binding: ItemLineDoteTextBinding

    constructor(context: Context) : super(context) {
        binding = ItemLineDoteTextBinding.inflate(LayoutInflater.from(context), this, true)
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ItemLineDoteTextBinding.inflate(LayoutInflater.from(context), this, true)
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        binding = ItemLineDoteTextBinding.inflate(LayoutInflater.from(context), this, true)
        init(context)
    }

    /**
     * Called from every constructor after inflation, so the text is limited to one line before any
     * value is set.
     */
    internal fun init(context: Context) {
        binding.run {
            tvText.maxLines = 1
        }
    }

    fun setComponentValue(resImg: Int, text: String?) {
        binding.run {
            visibility = View.VISIBLE

            imgText.setImageResource(resImg)
            // The tint is reapplied after each new image, using the colorNoChat color resource.
            ActivityUtil.fillColorImageView(context, imgText, R.color.colorNoChat)
            tvText.text = text
        }
    }

    fun setMaxWidth(maxWidth: Int) {
        binding.tvText.maxWidth = maxWidth
    }

    /** The text's maximum width as a property; setting it is setMaxWidth. */
    @set:JvmName("maxWidthValue")
    var maxWidth: Int
        get() = binding.tvText.maxWidth
        set(value) = setMaxWidth(value)

    /**
     * Only hides the dot; passing false leaves its current visibility unchanged.
     */
    fun setGoneDote(isGone: Boolean) {
        if (isGone) binding.tvDote.gone()
    }

    /**
     * colorId goes through the context.color extension before it reaches tvText.
     */
    fun setTextColor(colorId: Int) {
        binding.tvText.setTextColor(context.color(colorId))
    }
}

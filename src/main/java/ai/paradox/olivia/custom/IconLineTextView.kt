package ai.paradox.olivia.custom

import ai.paradox.olivia.common.extensions.setImageResourceSafe
import ai.paradox.olivia.databinding.ItemIconTextBinding
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

/**
 * Line of an icon, a name and an optional description below it.
 */
class IconLineTextView : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    val binding: ItemIconTextBinding = ItemIconTextBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null icon leaves the image empty; an empty description is hidden.
     */
    fun setComponentValue(icon: Int?, name: String, description: String?) {
        binding.imgText.setImageResourceSafe(icon ?: 0)
        binding.tvName.text = name
        Util.checkNullSetText(binding.tvDes, description)
    }
}

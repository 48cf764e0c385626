/*
 * A titled value row that inflates its own binding, reads the title from XML attributes when
 * constructed, and passes taps on the value text to onItemClick; callers show and read the value
 * through setValue and getValue.
 */
package ai.paradox.olivia.fragment.myprofile.view

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.custom.LinearLayoutCustom
import ai.paradox.olivia.databinding.ItemSpinnerSelectViewBinding
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

open class SpinnerSelectView(context: Context, attrs: AttributeSet) :
    LinearLayoutCustom<ItemSpinnerSelectViewBinding>(
        context,
        attrs
    ) {
    /**
     * Read at tap time rather than when the click handler is attached, so it can be assigned after
     * construction.
     */
    var onItemClick: (() -> Unit)? = null

    override fun getViewBinding() =
        ItemSpinnerSelectViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setValue(value: String) {
        binding?.tvValue?.text = value
    }

    fun getValue() = binding?.tvValue?.text
    val sourceView: TextView? get() = binding?.tvValue
    val suffixIcon: ImageView? get() = binding?.ivSuffixIcon
    /**
     * Declared above the init block so its null initializer runs first and does not overwrite the
     * title read from attributes.
     */
    var title: String? = null

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.SpinnerSelectView, 0, 0
        )
        try {
            // First attribute of the SpinnerSelectView styleable holds the title
            title = array.getString(0)
            binding?.tvTitle?.text = title
        } finally {
            // Runs in finally so the typed array is released even when reading fails.
            array.recycle()
        }

        binding?.tvValue?.onClick {
            onItemClick?.invoke()
        }
    }

    fun setTitleTextSize(value: Float) {
        binding?.tvTitle?.textSize = value
    }

    fun setEllipsize(value: TextUtils.TruncateAt) {
        binding?.tvValue?.ellipsize = value
    }
}

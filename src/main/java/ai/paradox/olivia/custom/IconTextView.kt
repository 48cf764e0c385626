/*
 * Compound row that shows an icon beside a title, set up from the itv* XML attributes at
 * construction and later through setters that act on the binding's ivIcon and tvTitle. Every
 * change goes through the nullable binding, so each call does nothing while it is null. The icon
 * and text properties read and write the same two child views that the setters use.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.IconTextViewBinding

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater

class IconTextView : CustomLinerLayout<IconTextViewBinding> {

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        gravity = Gravity.CENTER_VERTICAL

        // Attributes left out of the XML read as 0, which updateIcon, updateTitle and setMaxLines
        // treat as unset and skip.
        val styledAttributes = context.theme.obtainStyledAttributes(attributeSet, R.styleable.IconTextView, 0, 0)
        try {
            val icon = styledAttributes.getResourceId(R.styleable.IconTextView_itvIcon, 0)
            val tint = styledAttributes.getColor(R.styleable.IconTextView_itvIconTint, 0)
            updateIcon(icon, tint)

            val title = styledAttributes.getString(R.styleable.IconTextView_itvTitle) ?: ""
            // itvTitleSize comes back from getDimension already in pixels (14sp at density 2
            // arrives as 28f), which is why updateTitle applies it as COMPLEX_UNIT_PX.
            updateTitle(title, styledAttributes.getDimension(R.styleable.IconTextView_itvTitleSize, 0f), styledAttributes.getInteger(R.styleable.IconTextView_itvMaxLines, 0))

        } finally {
            // Runs in finally so the TypedArray is returned even if a read above throws.
            styledAttributes.recycle()
        }
    }

    override fun getViewBinding() = IconTextViewBinding.inflate(LayoutInflater.from(context), this)

    override fun initView() {

    }

    override fun initListener() {

    }

    /**
     * Update Icon
     */
    private fun updateIcon(icon: Int, tint: Int) {
        if (icon != 0) {
            binding?.ivIcon?.setImageResource(icon)
        }

        if (tint != 0) {
            binding?.ivIcon?.setColorFilter(tint)
        }
    }

    /**
     * Update Title & max lines
     */
    private fun updateTitle(title: String, textSize: Float, maxLines: Int = 0) {
        binding?.tvTitle?.text = title

        if (textSize != 0f) {
            binding?.tvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }

        setMaxLines(maxLines)
    }

    fun setMaxLines(maxLines: Int) {
        if (maxLines == 0) return

        binding?.tvTitle?.run {
            this.maxLines = maxLines
            this.ellipsize = TextUtils.TruncateAt.END
        }
    }

    fun setTextOrGone(text: String?) {
        binding?.apply {
            tvTitle.text = text
            // The text is assigned even when blank, and the row itself, not only the title, gets
            // setVisible with false when the text is null or blank.
            this@IconTextView.setVisible(!text.isNullOrBlank())
        }
    }

    fun getIconTextBinding() = this.binding

    fun setIcon(icon: Int) {
        this.icon = icon
    }

    /**
     * Renames the setter on the JVM, because it and setIcon(Int) would otherwise both compile to
     * setIcon(int) and clash.
     */
    @set:JvmName("iconValue")
    var icon: Int
        get() = binding?.ivIcon?.id ?: 0
        set(value) {
            binding?.ivIcon?.setImageResource(value)
        }

    var text: String
        get() = binding?.tvTitle?.text.toString()
        set(value) {
            binding?.tvTitle?.text = value
        }
}

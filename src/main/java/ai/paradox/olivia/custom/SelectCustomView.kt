/*
 * Shows a selectable value row with an optional prefix icon and a drop-down icon, built on
 * LinearLayoutCustom with ItemSelectCustomViewBinding. The init block reads the SelectCustomView
 * attributes once to set the value's font, text and size, the prefix icon and the container
 * background, treating 0 as "not set". Background calls made on the view itself are forwarded to
 * llContainer, and the getters expose the inner views.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.TextStyle
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.ItemSelectCustomViewBinding
import ai.paradox.olivia.utils.ImageUtil

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

class SelectCustomView(context: Context, attrs: AttributeSet?) :
    LinearLayoutCustom<ItemSelectCustomViewBinding>(context, attrs) {

    /**
     * Sentinel for absent attributes: both a resource id of 0 and a dimension of 0 are read as
     * "not given".
     */
    private var defaultValue = 0

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.SelectCustomView,
                0,
                0
            )
        try {
            // A style equal to TextStyle.BOLD's index picks the semibold asset, and any other
            // value, including the NORMAL default, picks the regular one.
            val typeface = if (typedArray.getInt(
                    4,
                    TextStyle.NORMAL.index
                ) == TextStyle.BOLD.index
            ) "fonts/OpenSans-Semibold.ttf" else "fonts/OpenSans-Regular.ttf"
            binding?.tvValue?.typeface =
                Typeface.createFromAsset(
                    context.assets,
                    typeface
                )

            typedArray.getResourceId(
                R.styleable.SelectCustomView_prefixIcon,
                defaultValue
            ).apply {
                ImageUtil.setImageView(binding?.ivPrefixIcon, this)
                // The prefix icon is shown only when a non-zero resource id was given.
                binding?.ivPrefixIcon?.setVisible(this != defaultValue)
            }
            binding?.tvValue?.text =
                typedArray.getString(R.styleable.SelectCustomView_value)
            typedArray.getDimension(
                R.styleable.SelectCustomView_valueTextSize,
                defaultValue.toFloat()
            ).apply {
                // A zero result means the attribute is absent, so the layout's own text size is
                // kept.
                if (this != defaultValue.toFloat()) {
                    // getDimension already returns pixels, so the size is set in PX. For example,
                    // 16sp at a scaled density of 2 comes back as 32f and stays 32px, where the
                    // default SP unit would scale it again to 64px.
                    binding?.tvValue?.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
                }
            }
            typedArray.getResourceId(
                R.styleable.SelectCustomView_customBackground,
                defaultValue
            ).apply resourceId@{
                // The label lets the inner block reach the resource id, because inside
                // llContainer.apply this refers to the container.
                if (this != defaultValue) {
                    binding?.llContainer?.apply {
                        setBackgroundResource(this@resourceId)
                        // The tint is cleared so the background drawable shows its own colours.
                        backgroundTintList = null
                    }
                }
            }
        } finally {
            typedArray.recycle()
        }
    }

    fun getDropDownIcon(): ImageView? = dropDownIcon

    fun getTextView(): TextView? = textView

    /**
     * Renames the JVM getter so it does not clash with the explicit getDropDownIcon() function,
     * which would otherwise have the same signature.
     */
    @get:JvmName("dropDownIconValue")
    val dropDownIcon: ImageView?
        get() {
            return binding?.ivDropDownIcon
        }
    val prefixIcon: ImageView?
        get() {
            return binding?.ivPrefixIcon
        }
    @get:JvmName("textViewValue")
    val textView: TextView?
        get() {
            return binding?.tvValue
        }

    override fun getViewBinding(): ItemSelectCustomViewBinding =
        ItemSelectCustomViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Forwarded to the inner container with its tint cleared, so callers style the row rather than
     * the outer layout.
     */
    override fun setBackgroundResource(resid: Int) {
        binding?.llContainer?.apply {
            setBackgroundResource(resid)
            backgroundTintList = null
        }
    }

    /**
     * Also forwarded to the container; while binding is null the call does nothing.
     */
    override fun setBackground(background: Drawable?) {
        binding?.llContainer?.background = background
    }

}

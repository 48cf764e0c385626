/*
 * Shows an empty-state panel whose icon, title, content and description come from the
 * NoDataCustomView XML attributes, read once while the view is constructed. The init block pulls
 * the four values from the typed array and pushes them into the inflated layout's image and text
 * views. initView and initListener do nothing. The layout binding is exposed both as the
 * noDataBinding property and through getNoDataBinding.
 */
package ai.paradox.olivia.custom.type1

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.checkBlankSetText
import ai.paradox.olivia.common.extensions.setImageResourceSafe
import ai.paradox.olivia.custom.CustomLinerLayout
import ai.paradox.olivia.databinding.ItemNoDataViewV1Binding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

class NoDataCustomView (context: Context, attrs: AttributeSet) :
    CustomLinerLayout<ItemNoDataViewV1Binding>(context, attrs) {
    /**
     * Each read inflates the layout again and attaches it to this view, because attachToParent is
     * true.
     */
    override val viewBinding: ItemNoDataViewV1Binding
        get() = ItemNoDataViewV1Binding.inflate(LayoutInflater.from(context), this, true)

    val noDataBinding: ItemNoDataViewV1Binding?
        get() = binding

    override fun initView() {
    }

    override fun initListener() {
    }

    init {
        // Both default style arguments are 0, so only attributes from the XML tag and the theme
        // are resolved.
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.NoDataCustomView,
            0, 0
        )
        try {
            // When noDataIcon is absent, getResourceId returns 0 and that 0 is passed on.
            binding?.imgIcon?.setImageResourceSafe(
                typedArray.getResourceId(
                    R.styleable.NoDataCustomView_noDataIcon,
                    0
                )
            )

            // getString gives null for a missing attribute, and checkBlankSetText receives it
            // unchanged.
            binding?.tvTitle?.checkBlankSetText(
                typedArray.getString(
                    R.styleable.NoDataCustomView_noDataTitle
                )
            )

            binding?.tvContent?.checkBlankSetText(
                typedArray.getString(
                    R.styleable.NoDataCustomView_noDataContent,
                )
            )

            binding?.tvDescription?.checkBlankSetText(
                typedArray.getString(
                    R.styleable.NoDataCustomView_noDataDescription
                )
            )
        } finally {
            // Recycling in finally hands the TypedArray back even if one of the setters throws.
            typedArray.recycle()
        }
    }

    /**
     * The property noDataBinding already compiles to a JVM getter named getNoDataBinding(), so
     * this function gets another JVM name to avoid a signature clash.
     */
    @JvmName("getNoDataBindingOf")
    fun getNoDataBinding() = binding
}

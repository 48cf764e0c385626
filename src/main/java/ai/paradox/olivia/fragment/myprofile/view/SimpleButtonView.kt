/*
 * A layout of a description and an action text view whose texts come from XML attributes when the
 * view is built. The two getters expose those text views so parent views, such as the permissions
 * section, can attach taps or replace text. The description and actionText properties only hold
 * the values read at construction, and assigning them later does not change the shown text.
 */
package ai.paradox.olivia.fragment.myprofile.view

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.LinearLayoutCustom
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.databinding.LayoutSimpleButtonBinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

class SimpleButtonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet
) : LinearLayoutCustom<LayoutSimpleButtonBinding>(context, attrs) {

    var description: String? = null
    var actionText: String? = null

    fun getTextViewAction(): TextViewSemiBoldCustomView? {
        return binding?.tvAction
    }

    fun getTvDescription(): TextView? {
        return binding?.tvDescription
    }

    override fun getViewBinding(): LayoutSimpleButtonBinding {
        // Passing true attaches the inflated layout directly to this view.
        return LayoutSimpleButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.SimpleButtonView, 0, 0
        )
        try {
            // Indexes within the SimpleButtonView styleable
            description = typedArray.getString(1)
            actionText = typedArray.getString(0)

            binding?.tvDescription?.text = description
            binding?.tvAction?.text = actionText
        } finally {
            // Recycling in finally returns the TypedArray even if reading or binding throws.
            typedArray.recycle()
        }
    }
}

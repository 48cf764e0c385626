/*
 * Wraps a child declared in XML in a card that has a section icon, an action icon and a name. The
 * constructors inflate LayoutSectionCardBinding and fill it from the SectionCardLayout attributes.
 * onFinishInflate then moves the child into cvContent and attaches the card root to this frame, so
 * until then the child still sits directly in the frame.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.checkNullSetImageDrawable
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.databinding.LayoutSectionCardBinding
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

class SectionCardLayout : FrameLayout {

    var layoutView: LayoutSectionCardBinding? = null
        private set
    /**
     * Padding used for either icon when its own padding attribute is not given.
     */
    private val defaultIconPadding = 8.getDp

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet? = null) {
        // Inflated without a parent, so nothing is attached here; the root is added to this frame
        // only in onFinishInflate.
        layoutView = LayoutSectionCardBinding.inflate(LayoutInflater.from(context))
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.SectionCardLayout, 0, 0
        )
        try {
            layoutView?.imgSectionIcon?.checkNullSetImageDrawable(
                drawable = typedArray.getDrawable(R.styleable.SectionCardLayout_sectionIcon),
                padding = typedArray.getDimensionPixelSize(
                    R.styleable.SectionCardLayout_sectionIconPadding, defaultIconPadding
                )
            )
            layoutView?.imgActionIcon?.checkNullSetImageDrawable(
                drawable = typedArray.getDrawable(R.styleable.SectionCardLayout_sectionActionIcon),
                padding = typedArray.getDimensionPixelSize(
                    R.styleable.SectionCardLayout_sectionActionPadding, defaultIconPadding
                )
            )
            layoutView?.tvSectionName?.text =
                typedArray.getString(R.styleable.SectionCardLayout_sectionName)
        } finally {
            // Recycled in finally so the TypedArray is released even when one of the lookups
            // throws.
            typedArray.recycle()
        }
    }

    /**
     * The framework calls this only after inflating the view from XML, so a card built purely in
     * code never reaches the move-and-attach steps below.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Move the child declared in XML into the card's content area
        Util.catching {
            // The child is removed before the card root is added, so index 0 is still the XML
            // child at this point; only that first child is moved.
            val childView = getChildAt(0)
            this.removeView(childView)
            layoutView?.cvContent?.addView(childView)
        }
        ViewUtil.addView(this, layoutView?.root)
    }

}

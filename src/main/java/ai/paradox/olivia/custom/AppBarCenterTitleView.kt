package ai.paradox.olivia.custom

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.databinding.AppBarCenterTitleBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

/**
 * Custom view for header center title only
 */
class AppBarCenterTitleView : CustomRelativeLayout<AppBarCenterTitleBinding> {

    /**
     * Every constructor path here needs an AttributeSet, because the title is read from the
     * AppBarCenterTitle styleable.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context,attrs) {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.AppBarCenterTitle,
            0,
            0
        )

        try {
            // The finally block recycles the TypedArray even if reading fails.
            title = array.getString(R.styleable.AppBarCenterTitle_appBarCenterTitle)
        } finally {
            array.recycle()
        }
    }

    // region Value to set dynamically
    /**
     * Get value [tvTitle] view
     */
    private var title: String?
        get() = binding?.tvTitle?.text.toString()
        set(value) {
            binding?.tvTitle?.text = value
        }

    /**
     * Set listener event
     */
    private var listener: AppBarCenterTitleViewListener? = null

    fun setListener(listener: AppBarCenterTitleViewListener) {
        this.listener = listener
    }

    // endregion

    // region Inherited methods

    override fun getViewBinding(): AppBarCenterTitleBinding {
        // attachToRoot is true, so the inflated layout becomes this view's child.
        return AppBarCenterTitleBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    override fun initView() {
    }

    override fun initListener() {
        // Tapping close does nothing until setListener has been called.
        binding?.imgClose?.onClick {
            listener?.onClosePress()
        }
    }

    // endregion
}

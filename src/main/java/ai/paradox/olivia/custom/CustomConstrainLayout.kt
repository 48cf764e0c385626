package ai.paradox.olivia.custom

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * A ConstraintLayout whose content comes from a view binding. Subclasses give the binding either as
 * getViewBinding() or as the viewBinding property; the base constructor reads it once, so neither
 * may read subclass fields. initView() and initListener() run once, when the view is first
 * attached, after callers have set the view's data.
 */
abstract class CustomConstrainLayout<VB : ViewBinding> : ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * A field, so that callers may read it both as binding and as getBinding().
     */
    @JvmField
    @Suppress("UNCHECKED_CAST", "LeakingThis")
    var binding: VB? = getViewBinding() ?: viewBinding as VB?

    private var isInitialized = false

    fun getBinding(): VB? = binding

    open fun getViewBinding(): VB? = null

    /**
     * The property form of getViewBinding(); typed Any? so that its getter and getViewBinding()
     * differ on the JVM.
     */
    open val viewBinding: Any?
        get() = null

    open fun initView() {}

    open fun initListener() {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInitialized) {
            isInitialized = true
            initView()
            initListener()
        }
    }
}

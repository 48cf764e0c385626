package ai.paradox.olivia.custom.bottomsheet

import ai.paradox.olivia.interfaces.BottomLayoutScrollListener

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Root layout of a screen that shows sheets from its bottom edge over its content: the sheet
 * slides up over a dimmed backdrop, and a tap on the backdrop, dismissSheet(), or (when enabled)
 * dragging the sheet down closes it. The scroll listener gets the backdrop's dim (0 to 1) as the
 * sheet moves, and onDismiss when it has closed.
 */
class BottomSheetLayout : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /** A field, so that callers may set it both as a property and with the setter. */
    @JvmField
    var bottomLayoutScrollListener: BottomLayoutScrollListener? = null

    fun setBottomLayoutScrollListener(listener: BottomLayoutScrollListener?) {
        bottomLayoutScrollListener = listener
    }

    /** The sheet's height: its content's (true) or the whole layout's (false). */
    var isWrapContentSheet = true

    /** Whether dragging the sheet down dismisses it. */
    var isDragToDismiss = false

    var sheetView: View? = null
        private set

    val isSheetShowing: Boolean
        get() = sheetView != null

    private var viewTransformer: ViewTransformer? = null
    private var onSheetDismissed: (() -> Unit)? = null
    private var animator: ValueAnimator? = null
    private val maxDim = 0.5f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var isDragging = false

    private val dimView = View(context).apply {
        setBackgroundColor(Color.BLACK)
        alpha = 0f
        setOnClickListener { dismissSheet() }
    }

    /**
     * Shows [view] as the sheet, replacing a sheet already shown. [onDismissed] runs once, when
     * the sheet has closed.
     */
    fun showWithSheetView(view: View, viewTransformer: ViewTransformer? = null, onDismissed: (() -> Unit)? = null) {
        sheetView?.let { removeSheet(it) }
        (view.parent as? ViewGroup)?.removeView(view)
        if (dimView.parent == null) {
            addView(dimView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        dimView.bringToFront()
        val height = if (isWrapContentSheet) LayoutParams.WRAP_CONTENT else LayoutParams.MATCH_PARENT
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM))
        view.isClickable = true
        sheetView = view
        this.viewTransformer = viewTransformer
        onSheetDismissed = onDismissed
        view.visibility = View.INVISIBLE
        view.post {
            if (sheetView !== view) return@post
            setSheetTranslation(view, 0f)
            view.visibility = View.VISIBLE
            animateSheet(view, view.height.toFloat(), null)
        }
    }

    /**
     * Slides the sheet out and removes it; nothing happens when no sheet is shown.
     */
    fun dismissSheet() {
        val view = sheetView ?: return
        animateSheet(view, 0f) { removeSheet(view) }
    }

    private fun removeSheet(view: View) {
        animator?.cancel()
        removeView(view)
        removeView(dimView)
        dimView.alpha = 0f
        sheetView = null
        val onDismissed = onSheetDismissed
        onSheetDismissed = null
        onDismissed?.invoke()
        bottomLayoutScrollListener?.onDismiss()
    }

    private fun animateSheet(view: View, to: Float, end: (() -> Unit)?) {
        animator?.cancel()
        val from = view.height - view.translationY
        animator = ValueAnimator.ofFloat(from, to).apply {
            duration = 250
            addUpdateListener { setSheetTranslation(view, it.animatedValue as Float) }
            addListener(object : AnimatorListenerAdapter() {
                private var isCancelled = false
                override fun onAnimationCancel(animation: Animator) {
                    isCancelled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!isCancelled) end?.invoke()
                }
            })
            start()
        }
    }

    /**
     * @param translation how far the sheet is up, in px, from 0 (hidden) to its height
     */
    private fun setSheetTranslation(view: View, translation: Float) {
        val max = view.height.toFloat()
        view.translationY = max - translation
        val dim = if (max > 0) maxDim * translation / max else 0f
        dimView.alpha = dim
        viewTransformer?.transformView(translation, max, this, view)
        bottomLayoutScrollListener?.onScroll(dim)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val view = sheetView
        if (!isDragToDismiss || view == null) return super.onInterceptTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                isDragging = false
            }
            MotionEvent.ACTION_MOVE -> if (ev.y - downY > touchSlop && ev.y > view.top + view.translationY &&
                !view.canScrollVertically(-1)
            ) {
                isDragging = true
            }
        }
        return isDragging || super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val view = sheetView
        if (!isDragging || view == null) return super.onTouchEvent(event)
        val offset = (event.y - downY).coerceAtLeast(0f)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> setSheetTranslation(view, view.height - offset)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isDragging = false
                if (offset > view.height / 3f) dismissSheet() else animateSheet(view, view.height.toFloat(), null)
            }
        }
        return true
    }
}

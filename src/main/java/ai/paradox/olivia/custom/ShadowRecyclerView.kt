/*
 * Adds a fading shadow along the top of a RecyclerView. A separate gradient View is placed in the
 * list's parent, aligned to the list's top edge, and its alpha follows how far the list has
 * scrolled away from its first item. The hasTopShadow attribute or property adds or removes that
 * view, and the placement runs again on every attach. The scroll listener is registered on attach
 * and removed on detach. Only RelativeLayout and ConstraintLayout parents get a shadow.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.BooleanExtension.toInt
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.isTablet
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs
import kotlin.math.min

class ShadowRecyclerView(
    context: Context,
    attrs: AttributeSet
) : RecyclerView(context, attrs) {

    /**
     * Running total of vertical scroll since the last reset at the top; it drives the shadow's
     * alpha.
     */
    private var scrollDy: Int = 0

    private val scrollListener = object : OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            // At the top (first item fully visible) or with empty adapter data, the total is reset
            // and the shadow hidden. With a layout manager that is not a LinearLayoutManager this
            // branch is skipped and the total keeps growing.
            if (layoutManager != null && (layoutManager.findFirstCompletelyVisibleItemPosition() == 0 ||
                        (adapter as? BaseAdapter<*>)?.isEmptyData() == true)
            ) {
                scrollDy = 0
                _topShadowView.alpha = 0f
                return
            }
            scrollDy += dy
            val maxDy = 125.getDp
            // Worked example: at density 2, maxDy is 250px, so a total of 125 gives 0.5 and
            // anything past 250 is capped at 1. Because of abs, a negative total such as -50 gives
            // 0.2.
            val scrollAlpha = abs(min(scrollDy, maxDy)).toFloat() / maxDy
            _topShadowView.alpha = scrollAlpha * hasTopShadow.toInt()
        }
    }

    /**
     * Assigned in init, which runs after scrollListener is created; the listener reads it only
     * while scrolling, after construction.
     */
    private val _topShadowView: View
    var hasTopShadow: Boolean = true
        set(value) {
            field = value
            updateTopShadowView(value)
        }
    /**
     * Null when the shadow is disabled.
     */
    val topShadowView get() = _topShadowView.takeIf { hasTopShadow }

    init {
        _topShadowView = View(context).apply {
            setBackgroundResource(
                if (context.isTablet()) {
                    R.drawable.bg_white_gradient
                } else {
                    R.drawable.bg_transparent_gradient_from_5_to_0
                }
            )
            // The flip turns the gradient upside down. Alpha starts at 0, so the shadow stays
            // hidden until the list first scrolls away from the top.
            rotationX = 180f
            alpha = 0f
        }
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ShadowRecyclerView, 0, 0
        )
        try {
            // Setting the property runs updateTopShadowView, but during construction the view
            // normally has no parent yet. That call therefore returns early, and
            // onAttachedToWindow applies the setting once a parent exists.
            hasTopShadow = typedArray.getBoolean(R.styleable.ShadowRecyclerView_hasTopShadow, true)
        } finally {
            typedArray.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateTopShadowView(hasTopShadow)
        // Paired with the removal in onDetachedFromWindow, so repeated attaches keep a single
        // registration.
        this.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.removeOnScrollListener(scrollListener)
    }

    private fun updateTopShadowView(hasShadow: Boolean) {
        Util.catching {
            val parent = this.parent as? ViewGroup ?: return@catching
            val layoutParams = this.layoutParams
            // Disabling removes the shadow from the parent; enabling it later adds it back through
            // the branches below.
            if (hasShadow.not()) {
                parent.removeView(_topShadowView)
                return@catching
            }
            val height = if (context.isTablet()) 32.getDp else 16.getDp
            if (layoutParams is RelativeLayout.LayoutParams) {
                ViewUtil.addView(parent, _topShadowView)
                _topShadowView.layoutParams =
                    RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height).also {
                        // Copy the list's vertical placement so the shadow sits at its top edge
                        for (rule in listOf(
                            RelativeLayout.BELOW,
                            RelativeLayout.ALIGN_TOP,
                            RelativeLayout.ALIGN_PARENT_TOP
                        )) {
                            // rules is indexed by verb, so each entry read here carries the list's
                            // anchor id or flag over to the shadow.
                            layoutParams.rules.getOrNull(rule)?.let { ruleId -> it.addRule(rule, ruleId) }
                        }
                        it.topMargin = layoutParams.topMargin
                    }
            } else if (layoutParams is ConstraintLayout.LayoutParams) {
                ViewUtil.addView(parent, _topShadowView)
                _topShadowView.layoutParams =
                    ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height).also {
                        // Copying the top constraints and margin puts the shadow's top edge
                        // exactly where the list's top edge is.
                        it.topToTop = layoutParams.topToTop
                        it.topToBottom = layoutParams.topToBottom
                        it.topMargin = layoutParams.topMargin
                    }
            }
        }
    }

}

package ai.paradox.olivia.custom

import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.utils.EffectUtil

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Animated showing and hiding of a section.
 */
object ExpandCollapseExtention {

    /**
     * Shows [v], growing its height from 0 to [targetHeight] px over about one millisecond per dp,
     * then lets it wrap its content.
     */
    fun expand(v: View?, context: Context?, targetHeight: Int) {
        if (v == null) return
        v.layoutParams.height = 0
        v.visible()
        val density = (context ?: v.context).resources.displayMetrics.density
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                v.layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
                else (targetHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            override fun willChangeBounds() = true
        }
        animation.duration = (targetHeight / density).toLong()
        v.startAnimation(animation)
    }

    /**
     * Shows [v], growing it to the height of its content.
     */
    fun expandByView(v: View?, context: Context?) {
        if (v == null) return
        v.measure(
            View.MeasureSpec.makeMeasureSpec((v.parent as? View)?.width ?: 0, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        expand(v, context, v.measuredHeight)
    }

    fun collapse(v: View?) {
        EffectUtil.collapse(v)
    }
}

package ai.paradox.olivia.utils

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isVisible
import ai.paradox.olivia.common.extensions.visible

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.CycleInterpolator
import android.view.animation.Transformation
import android.view.animation.TranslateAnimation

/**
 *
 * class control Animation of view
 *
 */
object EffectUtil {
    /**
     * Zoom in View
     * @param view
     * View to animate
     * @param context
     * context *
     */
    fun zoomIn(view: View?, context: Context?) {
        if (context != null && view != null) {
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_in))
        }
    }

    /**
     * Zoom out View
     * @param view
     * View to animate
     * @param context
     * context *
     */
    fun zoomOut(view: View?, context: Context?) {
        if (context != null && view != null) {
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_out))
        }
    }

    /**
     * Effect slide from top to bottom View
     * @param view
     * View to animate
     * @param context
     * context *
     */
    fun slideFromTop(view: View?, context: Context?) {
        if (context != null && view != null) {
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_down))
        }
    }

    /**
     * Effect slide from bottom to top View
     * @param view
     * View to animate
     * @param context
     * context *
     */
    fun slideFromBottom(view: View?, context: Context?) {
        if (context != null && view != null) {
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_up))
        }
    }

    /**
     * Effect slide from top to bottom View
     * @param view
     * View to animate
     * @param context
     * context *
     */
    fun slideFromTopFrom(view: View?, context: Context?) {
        if (context != null && view != null) {
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_down_from))
        }
    }


    /**
     * Effect slide from bottom to top View
     * @param view
     * View to animate
     * @param context
     * context *
     */
    fun slideFromBottomFrom(view: View?, context: Context?) {
        if (context != null && view != null) {
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_up_from))
        }
    }

    /**
     * Slide in from the left, then run callBack after a delay
     */
    fun slideFromLeft(view: View?, context: Context?, callBack: (() -> Unit)? = null) {
        context?.let { _ ->
            view?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.enter_from_left))

            // The callback fires on a fixed 400 ms timer rather than at the end of the animation,
            // and only when context is non-null; a null view still schedules it.
            ActivityUtil.delayRunOnUIThread(context as? Activity, 400L) {
                callBack?.invoke()
            }
        }
    }

    /**
     * Slide out to the left, then run callBack after a delay
     */
    fun slideFromRight(view: View?, context: Context?, callBack: (() -> Unit)? = null) {
        context?.let { _ ->
            view?.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.exit_to_left
                )
            )

            ActivityUtil.delayRunOnUIThread(context as? Activity, 400L) {
                callBack?.invoke()
            }
        }
    }

    /**
     * Slide From left to right for search
     */
    fun slideFromLeftSearch(view: View?, context: Context?) {
        if (context != null && view != null) {
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.exit_to_right))
        }
    }

    /**
     * Slide from right to left for search
     */
    fun slideFromRightSearch(view: View?, context: Context?) {
        if (context != null && view != null) {
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.enter_from_right))
        }
    }

    /**
     * fade out *
     * @param view
     * View to animate
     * @param context
     * Context *
     */
    fun fadeOut(view: View?, context: Context?) {
        if (context != null && view != null) {
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_out))
        }
    }

    /**
     * fade in *
     * @param view
     * view to animate
     * @param context
     * context *
     */
    fun fadeIn(view: View?, context: Context?) {
        if (context != null && view != null) {
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in))
        }
    }

    /**
     * fade in for assist *
     * @param view
     * view to animate
     * @param context
     * context *
     */
    fun fadeInAssist(view: View?, context: Context?) {
        if (context != null && view != null) {
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in_assist))
        }
    }

    /**
     * Fade out and hide view
     */
    fun fadeOutAndHideView(img: View?) {
        val fadeOut = AlphaAnimation(1f, 0f)
        fadeOut.interpolator = AccelerateInterpolator()
        fadeOut.duration = 500
        // The view is hidden only after the fade completes, so it stays clickable until then.
        fadeOut.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationEnd(animation: Animation) {
                img?.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

            override fun onAnimationStart(animation: Animation) {

            }
        })
        img?.startAnimation(fadeOut)
    }

    /**
     * Shake view
     */
    fun shakeError(): TranslateAnimation {
        // Moves up to 10 px sideways over 500 ms; CycleInterpolator(7f) repeats it 7 times, about
        // 71 ms each. Callers must start the returned animation.
        val shake = TranslateAnimation(0f, 10f, 0f, 0f)
        shake.duration = 500
        shake.interpolator = CycleInterpolator(7f)
        return shake
    }

    /**
     * Show a hidden view, growing its height from 1 px to wrap content and fading it in
     */
    fun expand(
        v: View?,
        animation: Boolean = true,
        isBlurContent: Boolean = false,
        hardDuration: Long? = null,
        callBack: (() -> Unit)? = null
    ) {
        // The callback runs here at once, even for a null or already visible view, and runs again
        // when the animation ends, so it runs twice when animated.
        callBack?.invoke()
        if (v != null && !v.isVisible()) {

            // The view must be attached: a null parent makes this cast throw.
            val parent = v.parent as View
            val matchParentMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
            val wrapContentMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            v.measure(matchParentMeasureSpec, wrapContentMeasureSpec)
            val targetHeight = v.measuredHeight

            v.layoutParams.height = 1
            v.visible()

            if (animation) {
                val duration =
                    if (hardDuration != null) hardDuration else (targetHeight / v.context.resources.displayMetrics.density).toLong()

                v.alpha = 0f
                // Blurred content settles at half opacity instead of fully opaque.
                val mDefaultAlpha = if (isBlurContent) 0.5f else 1f
                v.animate().alpha(mDefaultAlpha).setDuration(duration).setListener(null)

                val a = object : Animation() {
                    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                        if (interpolatedTime == 1f) {
                            callBack?.invoke()
                        }
                        // The final frame switches to WRAP_CONTENT instead of a fixed pixel
                        // height, so later content changes can still resize the view.
                        v.layoutParams.height =
                            if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
                        v.requestLayout()
                    }

                    override fun willChangeBounds(): Boolean {
                        return true
                    }
                }
                a.duration = duration
                v.startAnimation(a)

            } else {
                v.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    /**
     * Shrink a visible view's height to zero while fading it out, then hide it
     */
    fun collapse(v: View?, hardDuration: Long? = null, callBack: (() -> Unit)? = null) {
        // As in expand, the callback runs once at the start and once more at the end of the
        // animation.
        callBack?.invoke()
        if (v != null && v.isVisible()) {
            // Uses the height from the last measure pass, so the view must already have been laid
            // out.
            val initialHeight = v.measuredHeight

            val a = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                    if (interpolatedTime == 1f) {
                        v.gone()
                        callBack?.invoke()
                    } else {
                        v.layoutParams.height =
                            initialHeight - (initialHeight * interpolatedTime).toInt()
                        v.requestLayout()
                    }
                }

                override fun willChangeBounds(): Boolean {
                    return true
                }
            }

            // Same rule as expand: height in dp as milliseconds unless hardDuration is given.
            val duration =
                if (hardDuration != null) hardDuration else (initialHeight / v.context.resources.displayMetrics.density).toLong()
            v.alpha = 1f
            // Alpha goes back to 1 once hidden, so the view is not invisible when it is shown
            // again by other means.
            v.animate().alpha(0f).setDuration(duration).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    v.gone()
                    v.alpha = 1f
                }
            })

            a.duration = duration
            v.startAnimation(a)
        }
    }

    /**
     * Slide the view back into place when shown, or out by its own width to the right when hidden
     */
    fun slideRightLeftLayout(view: View?, show: Boolean) {
        if (show) {
            view?.animate()
                ?.translationX(0f)
                ?.setDuration(300L)
                ?.alpha(1f)
                ?.start()

        } else {
            // Hides by moving right by the view's own width; show mode brings it back to
            // translationX 0.
            view?.animate()
                ?.translationX(view.width.toFloat())
                ?.alpha(0f)
                ?.setDuration(300L)
                ?.start()
        }
    }
}

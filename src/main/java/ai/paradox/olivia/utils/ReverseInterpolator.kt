/*
 * Maps animation progress t to |t − 1|, so 0 gives 1 and 1 gives 0.
 */
package ai.paradox.olivia.utils

import android.view.animation.Interpolator

class ReverseInterpolator : Interpolator {
    override fun getInterpolation(paramFloat: Float): Float {
        return Math.abs(paramFloat - 1f)
    }
}

/*
 * Tints a Drawable with a color filter, using the BlendMode API on Android 10 and later and
 * PorterDuff on older versions.
 */
package ai.paradox.olivia.common.extensions

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build

import androidx.annotation.ColorInt

object DrawableExtension {
    /**
     * Drawableにフィルターカラーを設定
     */
    fun Drawable.setFilterColor(@ColorInt color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            // Both paths use SRC_ATOP, so only opaque pixels are tinted.
            setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }
}

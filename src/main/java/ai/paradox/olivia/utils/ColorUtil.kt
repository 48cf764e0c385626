/*
 * Parses a color string, returning 0, which is transparent, whenever Color.parseColor throws.
 */
package ai.paradox.olivia.utils

import android.graphics.Color

object ColorUtil {

    fun parseColor(colorString: String?): Int {
        var color = 0
        try {
            color = Color.parseColor(colorString)
        } catch (e: Exception) {
        }
        return color
    }
}

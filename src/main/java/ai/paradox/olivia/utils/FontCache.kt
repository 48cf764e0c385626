package ai.paradox.olivia.utils

import android.content.Context
import android.graphics.Typeface

object FontCache {
    // Font cache so fonts aren't redrawn all the time
    private val fontCache = HashMap<String, Typeface?>()

    /**
     * Get a font from the assets folder
     * @param context context
     * @param typefaceParentView parent view of the font
     * @return Typeface object
     */
    fun getTypeface(context: Context, typefaceParentView: Int): Typeface? {
        // Only 1 selects the semibold file; any other value falls back to the regular one.
        val fileName = if (typefaceParentView == 1) {
            "fonts/OpenSans-Semibold.ttf"
        } else {
            "fonts/OpenSans-Regular.ttf"
        }
        var tf = fontCache[fileName]
        if (tf == null) {
            tf = try {
                Typeface.createFromAsset(context.assets, fileName)
            } catch (e: Exception) {
                // A failed load is returned as null and not cached, so the next call tries the
                // asset again.
                return null
            }
            fontCache[fileName] = tf
        }
        return tf
    }
}

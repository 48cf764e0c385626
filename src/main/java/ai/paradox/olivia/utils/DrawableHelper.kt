/*
 * Builds a recolored background by loading a drawable resource and, when it is a GradientDrawable,
 * replacing its fill and stroke colors with ones given as hex strings.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.R

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.core.content.ContextCompat

object DrawableHelper {
    fun genDrawable(
        context: Context,
        strokeColor: String? = null,
        width: Int,
        solidColor: String? = null,
        drawableRes: Int = R.drawable.bg_25c9d0_radius_8
    ): Drawable? {
        return try {
            val drawable = ContextCompat.getDrawable(
                context,
                drawableRes
            )
            val gradient = drawable as? GradientDrawable
            // The drawable is mutated before it is recolored, so other drawables loaded from the
            // same resource keep their original colors.
            gradient?.let { g ->
                g.mutate()
                // Colors come without the leading '#', so "25C9D0" becomes "#25C9D0"; a null color
                // becomes "#null", which parseColor rejects.
                g.setColor(Color.parseColor("#$solidColor"))
                g.setStroke(width, Color.parseColor("#$strokeColor"))
            }
            drawable
        } catch (ex: Exception) {
            // On any exception, including a rejected color, a freshly loaded copy of the resource
            // is returned without recoloring.
            ContextCompat.getDrawable(
                context,
                drawableRes
            )
        }
    }

}

/*
 * Each constructor installs an outline provider and turns on outline clipping. Drawing is then cut
 * to the view's bounds as an oval.
 */
package ai.paradox.olivia.custom

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider

import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view shown as a circle: its content is clipped to the oval of its bounds.
 */
class CircleImageView : AppCompatImageView {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The oval is taken from the current width and height, so a non-square view clips
                // to an ellipse, e.g. 100 by 60 px gives a 100-wide, 60-tall oval.
                outline.setOval(0, 0, view.width, view.height)
            }
        }
        // Without this, the outline would only shape the shadow and the image would still draw as
        // a rectangle.
        clipToOutline = true
    }
}

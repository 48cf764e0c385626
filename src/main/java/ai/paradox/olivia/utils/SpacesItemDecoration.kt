/*
 * Adds fixed spacing around every RecyclerView item, chosen by a type code that matches a Type
 * ordinal; the offsets do not depend on item position.
 */
package ai.paradox.olivia.utils

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * spacingTop is used only by TOP_LEFT and TOP_RIGHT; the other types use spacing on each side they
 * set.
 */
class SpacesItemDecoration(private val spacing: Int, private val spacingTop: Int, private val type: Int) : RecyclerView.ItemDecoration() {
    enum class Type {
        LEFT_RIGHT_BOTTOM,
        TOP_BOTTOM,
        TOP_LEFT,
        TOP_RIGHT
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // An int matching no ordinal leaves outRect untouched. With TOP_BOTTOM and spacing 8,
        // neighbours end up 16 apart, since each item adds 8 above and below.
        when (type) {
            Type.LEFT_RIGHT_BOTTOM.ordinal -> {
                outRect.left = spacing
                outRect.right = spacing
                outRect.bottom = spacing
                outRect.top = 0
            }
            Type.TOP_BOTTOM.ordinal -> {
                outRect.left = 0
                outRect.right = 0
                outRect.top = spacing
                outRect.bottom = spacing
            }
            Type.TOP_LEFT.ordinal -> {
                outRect.left = spacing
                outRect.right = 0
                outRect.top = spacingTop
                outRect.bottom = 0
            }
            Type.TOP_RIGHT.ordinal -> {
                outRect.left = 0
                outRect.right = spacing
                outRect.top = spacingTop
                outRect.bottom = 0
            }
        }
    }
}

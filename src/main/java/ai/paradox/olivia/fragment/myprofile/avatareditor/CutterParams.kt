package ai.paradox.olivia.fragment.myprofile.avatareditor

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path

/**
 * What the avatar cutter draws: the crop circle, placed in the middle of the view, and the paint
 * of each shape.
 */
class CutterParams {
    class ShapeParams(val paint: Paint, var path: Path? = null)

    var circleRadius: Int = 0
    var circle: Circle? = null
    var shape: CutterShape = CutterShape.HOLE
    val circleParams = ShapeParams(outline())
    val squareParams = ShapeParams(outline())
    val holeParams = ShapeParams(Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(150, 0, 0, 0) })

    fun updateWithView(width: Int, height: Int) {
        val circle = Circle(width / 2, height / 2, minOf(circleRadius, width / 2, height / 2))
        this.circle = circle
        // The hole dims everything outside the circle.
        holeParams.path = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addCircle(circle.cx.toFloat(), circle.cy.toFloat(), circle.radius.toFloat(), Path.Direction.CW)
        }
    }

    private fun outline() = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }
}

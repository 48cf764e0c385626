/*
 * Turns touches on the avatar image into a Matrix. Each gesture keeps a snapshot, savedMatrix, and
 * on every move rebuilds matrix from that snapshot plus the change since the gesture began. One
 * finger translates and two fingers scale about their midpoint. Lifting a finger reports a copy of
 * the matrix to onChanged and redraws the view. The matrix is applied only when the view is an
 * ImageView.
 */
package ai.paradox.olivia.fragment.myprofile.avatareditor

import android.graphics.Matrix
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

/**
 * Moves the image with one finger and zooms it with two. When a gesture ends, onChanged gets the
 * new matrix, the total zoom and the last zoom centre.
 */
class CutterTouchListener(
    params: CutterParams?,
    imageMatrix: Matrix,
    private val onChanged: (matrix: Matrix?, scale: Float, scaleCenterX: Float, scaleCenterY: Float) -> Unit
) : View.OnTouchListener {
    /**
     * A copy, so the image's own matrix changes only when this one is assigned back.
     */
    private val matrix = Matrix(imageMatrix)
    private val savedMatrix = Matrix()
    private val start = PointF()
    private val mid = PointF()
    private var startDistance = 0f
    private var zooming = false
    /**
     * scale is the total zoom across all gestures; savedScale holds its value when the current
     * pinch began.
     */
    private var scale = 1f
    private var savedScale = 1f

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                savedMatrix.set(matrix)
                start.set(event.x, event.y)
                zooming = false
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                startDistance = distance(event)
                // Fingers 10 px or less apart stay in pan mode, which avoids a near-zero divisor
                // in the factor below.
                if (startDistance > 10f) {
                    savedMatrix.set(matrix)
                    savedScale = scale
                    mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2)
                    zooming = true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Resetting to the snapshot makes each move absolute. Fingers starting 100 px
                // apart that reach 150 px give factor 1.5, so a savedScale of 2 becomes a scale of
                // 3.
                matrix.set(savedMatrix)
                if (zooming && event.pointerCount > 1) {
                    val factor = distance(event) / startDistance
                    scale = savedScale * factor
                    matrix.postScale(factor, factor, mid.x, mid.y)
                } else if (!zooming) {
                    matrix.postTranslate(event.x - start.x, event.y - start.y)
                }
                (view as? ImageView)?.imageMatrix = matrix
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) {
                    // The finger left on screen goes on moving the image from where it is now.
                    zooming = false
                    savedMatrix.set(matrix)
                    // Uses the finger that stays down: if index 0 lifts, index 1 takes over,
                    // otherwise index 0.
                    val index = if (event.actionIndex == 0) 1 else 0
                    start.set(event.getX(index), event.getY(index))
                }
                // The zoom centre is the last pinch midpoint, (0, 0) if no pinch ever started. It
                // is reported even when the gesture was only a move.
                onChanged(Matrix(matrix), scale, mid.x, mid.y)
                view.invalidate()
            }
        }
        // Every event is consumed, so the view receives the whole gesture.
        return true
    }

    private fun distance(event: MotionEvent): Float =
        Math.hypot((event.getX(0) - event.getX(1)).toDouble(), (event.getY(0) - event.getY(1)).toDouble()).toFloat()
}

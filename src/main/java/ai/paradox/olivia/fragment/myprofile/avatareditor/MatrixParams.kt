package ai.paradox.olivia.fragment.myprofile.avatareditor

import android.graphics.Matrix

/**
 * Translation and scale of an image matrix.
 */
class MatrixParams(val x: Float, val y: Float, val scaleWidth: Float) {
    companion object {
        fun fromMatrix(matrix: Matrix): MatrixParams {
            val values = FloatArray(9).also { matrix.getValues(it) }
            // The scale is the length of the first column, so a rotated matrix keeps its zoom.
            val scale = Math.hypot(values[Matrix.MSCALE_X].toDouble(), values[Matrix.MSKEW_Y].toDouble()).toFloat()
            return MatrixParams(values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y], scale)
        }
    }
}

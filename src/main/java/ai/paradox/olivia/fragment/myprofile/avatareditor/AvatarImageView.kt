/*
 * Shows a picked image under a matrix transform, draws a fixed cutter overlay (circle, hole or
 * square) over it, and returns a square bitmap of what lies under that area. Loading an image
 * through setImageURI or setImageBitmap stores the bitmap, sizes the cutter params to the view,
 * fits the image to the circle and installs a CutterTouchListener. That listener's callback writes
 * the matrix, scale and center back into this view, and rotate builds on that shared savedMatrix.
 * getCroppedBitmap reads the live imageMatrix, so it reflects gestures and rotations.
 */
package ai.paradox.olivia.fragment.myprofile.avatareditor

import ai.paradox.olivia.utils.DebugLog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.min

/**
 * Custom ImageView to display image and allow user to crop it inside the circle area.
 */
class AvatarImageView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs) {

    //<editor-fold desc="Fields">
    private var scale = 0f
    private var scaleCenterPointX = 0f
    private var scaleCenterPointY = 0f
    private var bitmap: Bitmap? = null
    private var params: CutterParams? = null
    private var savedMatrix = Matrix()

    init {
        initData()
    }

    //<editor-fold desc="Public methods">

    /**
     * Utility method to get the cropped image.
     * @return returns cropped bitmap of the image.
     */
    fun getCroppedBitmap(): Bitmap? {
        val src = bitmap
        if (src != null) {
            return try {
                val currentMatrix = imageMatrix
                // mapRadius(1f) gives the matrix's overall scale factor. For an image shown at 2x,
                // a 640 px diameter covers 640 / 2 = 320 bitmap pixels, so size is 320.
                val matrixScale = currentMatrix.mapRadius(1f)
                val circle = this.params?.circle
                // With no circle, size is 0, createBitmap throws, and the catch returns null.
                val size = ((circle?.diameter ?: 0) / matrixScale).toInt()
                val drawMatrix = Matrix(currentMatrix)
                // Shifting by the circle's top-left corner moves the cut area to the origin.
                // Scaling by the inverse factor then brings view pixels back to bitmap resolution,
                // so the output covers exactly the circle's bounding square.
                drawMatrix.postTranslate(-(circle?.leftBound ?: 0).toFloat(), -(circle?.topBound ?: 0).toFloat())
                drawMatrix.postScale(1f / matrixScale, 1f / matrixScale)
                DebugLog.logErrorMsg("size: $size")
                val cropped = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                Canvas(cropped).drawBitmap(src, drawMatrix, null)
                cropped
            } catch (ex: Exception) {
                DebugLog.logErrorMsg(ex.message ?: "")
                null
            }
        }
        return null
    }

    //</editor-fold>

    //<editor-fold desc="Private methods">

    /**
     * Init data to adjust ImageView properly.
     */
    private fun initData() {
        // MATRIX is required for imageMatrix to be honoured; the other scale types replace it on
        // layout.
        scaleType = ScaleType.MATRIX
        params = CutterParams()
        setDefaultRadius()
        // A drawable from XML is centered only after the first layout, when width and height are
        // known. The listener removes itself so this runs once.
        if (drawable != null) {
            // load layout
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // show picked image properly and bind onTouchListener
                    onImageLoaded()
                }
            })
        }
    }

    /**
     * Function which starts to listen for events on the view.
     */
    private fun onImageLoaded() {
        // Runs before centering, which reads the circle bounds and the view size.
        params?.updateWithView(width, height)
        setImageCentered()
        val cutterListener =
            CutterTouchListener(params, imageMatrix) { matrix, scale, scaleCenterPointX, scaleCenterPointY ->
                if (matrix != null) {
                    // A null matrix from the listener keeps the previous savedMatrix.
                    this.savedMatrix = matrix
                }
                this.scale = scale
                this.scaleCenterPointX = scaleCenterPointX
                this.scaleCenterPointY = scaleCenterPointY
            }
        setOnTouchListener(cutterListener)
    }

    /**
     * Method to show image centered properly relative to the circle.
     */
    private fun setImageCentered() {
        // scale the picture so that its shorter side fits the circle
        val matrix = imageMatrix
        val bitmapG = bitmap
        if (bitmapG != null) {
            val circle = this.params?.circle
            if (circle != null) {
                val src = RectF(0f, 0f, bitmapG.width.toFloat(), bitmapG.height.toFloat())
                // Example: a 1000x500 bitmap, diameter 400 and view width 800. The scaled width is
                // 400 / 500 * 1000 = 800, so diff is 0 and dst spans x 0..800 and y from the
                // circle's top to bottom. The shorter side therefore matches the circle.
                val dst: RectF = if (bitmapG.width > bitmapG.height) {
                    val diff = (circle.diameter.toFloat() / bitmapG.height.toFloat() * bitmapG.width.toFloat() - width) / 2
                    RectF(-diff, circle.topBound.toFloat(), width + diff, circle.bottomBound.toFloat())
                } else {
                    val diff = (circle.diameter.toFloat() / bitmapG.width.toFloat() * bitmapG.height.toFloat() - height) / 2
                    RectF(circle.leftBound.toFloat(), -diff, circle.rightBound.toFloat(), height + diff)
                }
                matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER)
                imageMatrix = matrix
            }
        }
    }

    /**
     * Method to draw current shape if needed.
     * @param canvas canvas that will be used to draw current shape.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        params?.circle?.let { circle ->
            when (params?.shape ?: -1) {
                CutterShape.CIRCLE -> {
                    params?.circleParams?.paint?.let { paint ->
                        canvas.drawCircle(
                            circle.cx.toFloat(),
                            circle.cy.toFloat(),
                            circle.radius.toFloat(),
                            paint
                        )
                    }
                }
                CutterShape.HOLE -> {
                    params?.holeParams?.let { holeParams ->
                        val paint = holeParams.paint
                        val path = holeParams.path
                        // The HOLE overlay expects holeParams.path to be set; the !! throws if it
                        // is null.
                        canvas.drawPath(path!!, paint)
                    }
                }
                CutterShape.SQUARE -> {
                    params?.squareParams?.paint?.let { paint ->
                        canvas.drawRect(
                            circle.leftBound.toFloat(),
                            circle.topBound.toFloat(),
                            circle.rightBound.toFloat(),
                            circle.bottomBound.toFloat(),
                            paint
                        )
                    }
                }
            }
        }
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        // Only a BitmapDrawable yields a bitmap. Any other drawable leaves bitmap unchanged and
        // skips the listener setup.
        val bitmap = (drawable as? BitmapDrawable)?.bitmap
        bitmap?.let { setImageBitmap(it) }
    }

    override fun setImageBitmap(bm: Bitmap) {
        super.setImageBitmap(bm)
        // The bitmap is stored before onImageLoaded because setImageCentered reads it.
        bitmap = bm
        onImageLoaded()
    }

    @Suppress("SameParameterValue")
    // default radius is 0.4 of the cutter size.
    private fun setDefaultRadius() {
        // This gives 800 * 0.4 = 320 as the circle radius.
        val radius = min(800, 800)
        val ratio = 0.4f
        params?.circleRadius = (radius * ratio).toInt()
    }
    //</editor-fold>

    //<editor-fold desc="Public methods">

    /**
     * Method for rotating the image on the some angle.
     * @param angle angle of rotating.
     */
    internal fun rotate(angle: Float) {
        // An identity savedMatrix means no gesture or rotation has been recorded yet, so rotation
        // starts from the displayed matrix.
        if (savedMatrix.isIdentity) savedMatrix.set(imageMatrix)
        savedMatrix.postRotate(angle, (measuredWidth / 2).toFloat(), (measuredHeight / 2).toFloat())
        // Reloading the bitmap re-centers the image and rebinds the listener. The next line then
        // reapplies the rotated matrix over that centering.
        bitmap?.let { setImageBitmap(it) }
        imageMatrix = savedMatrix
    }

}
//</editor-fold>

//</editor-fold>

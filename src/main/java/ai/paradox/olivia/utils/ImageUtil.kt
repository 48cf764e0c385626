/*
 * Lets callers pass null contexts, views, sources or bitmaps, turning them into a no-op, null,
 * false or Color.TRANSPARENT instead of a crash. The setImageView variants hand their source to
 * Glide. The bitmap helpers can be chained: getBitmapFromUri or convert gives a bitmap,
 * rotateImageIfRequired and checkSizeBitmap or reduceBitmapSize correct and shrink it, and
 * encodeToBase64 or saveBitmap write it out. Parse, decode and save failures are logged through
 * DebugLog and end as null, false or an unchanged view.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.R
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.sqrt

/**
 * Image, colour and drawable helpers: resource lookups that tolerate a null context, Glide
 * loading into image views, and bitmap encoding, scaling and saving.
 */
object ImageUtil {

    fun getColor(context: Context?, @ColorRes resId: Int): Int =
        context?.let { ContextCompat.getColor(it, resId) } ?: Color.TRANSPARENT

    fun getDrawable(context: Context?, @DrawableRes resId: Int): Drawable? =
        context?.let { ContextCompat.getDrawable(it, resId) }

    fun setDrawable(context: Context?, @DrawableRes resId: Int, view: View?) {
        view?.background = getDrawable(context, resId)
    }

    fun setImageView(imageView: ImageView?, @DrawableRes resId: Int) {
        imageView?.setImageResource(resId)
    }

    /** Loads a url, file path or content uri; an empty source clears the view. */
    fun setImageView(imageView: ImageView?, url: String?) {
        imageView ?: return
        if (url.isNullOrEmpty()) {
            imageView.setImageDrawable(null)
            return
        }
        Glide.with(imageView.context).load(url).into(imageView)
    }

    fun setImageView(imageView: ImageView?, url: String?, width: Int, height: Int) {
        imageView ?: return
        if (url.isNullOrEmpty()) {
            imageView.setImageDrawable(null)
            return
        }
        // override makes Glide decode at width × height instead of the view's measured size.
        Glide.with(imageView.context).load(url).apply(RequestOptions().override(width, height)).into(imageView)
    }

    /**
     * Unlike the String variants, a null uri is passed to Glide rather than being cleared here.
     */
    fun setImageView(imageView: ImageView?, uri: Uri?) {
        imageView ?: return
        Glide.with(imageView.context).load(uri).into(imageView)
    }

    /** Animated resources such as the chat loading gif. */
    fun setImageViewGlide(imageView: ImageView?, @DrawableRes resId: Int) {
        imageView ?: return
        Glide.with(imageView.context).load(resId).into(imageView)
    }

    /** A video's or image's first frame, centre-cropped. */
    fun setImageThumbnailView(imageView: ImageView?, url: String?) {
        imageView ?: return
        // frame(0) asks for the frame at time 0, which lets a video url show as a still image.
        Glide.with(imageView.context).load(url).apply(RequestOptions().frame(0).centerCrop()).into(imageView)
    }

    /** Sets a "#rrggbb" background; a value that does not parse leaves the view as it is. */
    fun setBackgroundColorSafe(view: View?, hex: String?) {
        try {
            // If view is null the argument is never evaluated; a null or malformed hex makes
            // parseColor throw, and the catch only logs it.
            view?.setBackgroundColor(Color.parseColor(hex))
        } catch (e: Exception) {
            DebugLog.logErrorMsg(e.message)
        }
    }

    /** The logo shown next to the last employee import, when the company has a data source. */
    @DrawableRes
    fun getImageLastSyncLogo(dataSource: Int?): Int? = dataSource?.let { R.drawable.ic_sync }

    /**
     * Millisecond resolution, so two calls in the same millisecond give the same name.
     */
    fun uniqueName(): String = System.currentTimeMillis().toString()

    /**
     * Second resolution; Locale.US keeps the digits ASCII whatever the device locale.
     */
    fun fileName(): String = "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())

    /** The file's extension, e.g. "pdf" for "cv.PDF"; "" when it has none. */
    fun getContentType(fileName: String?): String =
        fileName?.substringAfterLast('.', "")?.lowercase(Locale.ROOT).orEmpty()

    /**
     * A missing extension, or one the platform table does not know, gives null.
     */
    fun getMimeType(url: String?): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url ?: return null)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.ROOT))
    }

    fun isImage(file: File?): Boolean {
        file ?: return false
        // Only the extension in the name is checked; the file's contents are never read.
        return getMimeType(file.name)?.startsWith("image") == true
    }

    /** The size in megabytes, with two decimals. */
    fun getFileSizeMB(file: File?): String =
        String.format(Locale.US, "%.2f", (file?.length() ?: 0L) / (1024.0 * 1024.0))

    /**
     * Base64.DEFAULT wraps the output with line breaks, and Base64.NO_WRAP gives one line.
     * Lossless formats such as PNG ignore compressQuality.
     */
    fun encodeToBase64(
        image: Bitmap?,
        compressFormat: Bitmap.CompressFormat,
        compressQuality: Int,
        flag: Int = Base64.DEFAULT
    ): String? {
        image ?: return null
        val stream = ByteArrayOutputStream()
        image.compress(compressFormat, compressQuality, stream)
        return Base64.encodeToString(stream.toByteArray(), flag)
    }

    /** Decodes a base64 image. */
    fun convert(base64: String?): Bitmap? = try {
        // Bad base64 or a null string throws and ends in the catch; bytes that are not an image
        // make decodeByteArray return null without throwing.
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    } catch (e: Exception) {
        DebugLog.logErrorMsg(e.message)
        null
    }

    /** Scales the bitmap down, keeping its proportions, to at most maxPixels pixels. */
    fun reduceBitmapSize(bitmap: Bitmap?, maxPixels: Int): Bitmap? {
        bitmap ?: return null
        // Double keeps large sizes from overflowing Int, e.g. 4000 × 3000 = 12,000,000.
        val pixels = bitmap.width.toDouble() * bitmap.height
        if (pixels <= maxPixels) return bitmap
        // Each side shrinks by the square root, so the area shrinks by maxPixels / pixels. For
        // 4000 × 3000 to 1920 × 1080 (2,073,600) the ratio is about 0.4157, giving 1662 × 1247.
        // coerceAtLeast(1) keeps a very thin image from reaching zero width or height.
        val ratio = sqrt(maxPixels / pixels)
        return Bitmap.createScaledBitmap(
            bitmap, (bitmap.width * ratio).toInt().coerceAtLeast(1), (bitmap.height * ratio).toInt().coerceAtLeast(1), true
        )
    }

    /** The bitmap, scaled down when its file is larger than a megabyte. */
    fun checkSizeBitmap(bitmap: Bitmap?, file: File?): Bitmap? {
        bitmap ?: return null
        val size = file?.length() ?: 0L
        // The threshold is the file's size on disk, not the bitmap's. A null file counts as 0
        // bytes, so the bitmap is returned unchanged.
        return if (size > 1024 * 1024) reduceBitmapSize(bitmap, 1920 * 1080) else bitmap
    }

    fun scaleCenterCrop(source: Bitmap?, newHeight: Int, newWidth: Int): Bitmap? {
        source ?: return null
        // The larger factor makes the image cover the target in both directions, and the overflow
        // is cropped evenly. For example, 200 × 100 into 100 × 100 gives scale = max(0.5, 1.0) =
        // 1.0 and left = -50, so 50 px are cut from each side. Note that the height parameter
        // comes first.
        val scale = maxOf(newWidth.toFloat() / source.width, newHeight.toFloat() / source.height)
        val scaledWidth = scale * source.width
        val scaledHeight = scale * source.height
        val left = (newWidth - scaledWidth) / 2
        val top = (newHeight - scaledHeight) / 2
        // A bitmap's config can be null, hence the ARGB_8888 fallback.
        val dest = Bitmap.createBitmap(newWidth, newHeight, source.config ?: Bitmap.Config.ARGB_8888)
        Canvas(dest).drawBitmap(source, null, RectF(left, top, left + scaledWidth, top + scaledHeight), null)
        return dest
    }

    fun getBitmapFromDrawable(context: Context?, @DrawableRes resId: Int): Bitmap? {
        val drawable = getDrawable(context, resId) ?: return null
        // The drawable's own bitmap is returned directly, so it is shared with the drawable.
        if (drawable is BitmapDrawable) return drawable.bitmap
        // Drawables without an intrinsic size report -1. Falling back to 1 px keeps createBitmap
        // from getting a zero or negative size.
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 1
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    fun getBitmapFromUri(context: Context?, uri: Uri?): Bitmap? = try {
        // use closes the stream even when decoding fails. A missing source throws and becomes null
        // in the catch.
        uri?.let { context?.contentResolver?.openInputStream(it)?.use { input -> BitmapFactory.decodeStream(input) } }
    } catch (e: Exception) {
        DebugLog.logErrorMsg(e.message)
        null
    }

    /** Turns a photo upright according to its EXIF orientation. */
    fun rotateImageIfRequired(bitmap: Bitmap, uri: Uri): Bitmap {
        // ExifInterface reads the uri's path as a file path; if reading fails, the orientation
        // falls back to normal.
        val path = uri.path ?: return bitmap
        val orientation = try {
            ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } catch (e: Exception) {
            ExifInterface.ORIENTATION_NORMAL
        }
        // Normal, mirrored and transposed orientations all return the bitmap unchanged.
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return bitmap
        }
        val matrix = Matrix().apply { postRotate(degrees) }
        // For 90 and 270 degrees the result's width and height are swapped; filter = true smooths
        // the rotated pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** Saves the bitmap as a PNG in the user's pictures and reports whether it was written. */
    fun saveBitmap(activity: Activity?, bitmap: Bitmap, name: String, callback: ((Boolean) -> Unit)? = null) {
        // true only when compress reports success. A null activity, insert uri or output stream
        // gives false.
        val saved = try {
            if (activity == null) {
                false
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, name)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val resolver = activity.contentResolver
                // insert returns null when the entry cannot be created, and that falls through to
                // false.
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
                    resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                } ?: false
            } else {
                @Suppress("DEPRECATION")
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                // The mkdirs result is ignored; if the directory still cannot be written,
                // FileOutputStream throws and the catch reports false.
                dir.mkdirs()
                // name is used unchanged as the file name, and an existing file with that name is
                // overwritten.
                FileOutputStream(File(dir, name)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        } catch (e: Exception) {
            DebugLog.logErrorMsg(e.message)
            false
        }
        // Runs on the calling thread once the write has ended, whether it succeeded or not.
        callback?.invoke(saved)
    }
}

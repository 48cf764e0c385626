/*
 * Null-tolerant Context helpers that read strings, colors, drawables, dimensions and device-size
 * flags from resources, plus helpers for app settings, sp conversion and saving a downloaded
 * stream. The resource getters catch failures, log them through DebugLog and return an empty
 * string, 0, null or false instead of throwing. resIdByName builds on string, and
 * getHexColorString builds on color. The download helper copies the stream on the IO dispatcher,
 * then on Android 10 and above hands the written file to AppUtils on the main dispatcher.
 */
package ai.paradox.olivia.common.extensions

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.AppUtils
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.NotificationUtils
import ai.paradox.olivia.utils.ToastUtils
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WebViewLocaleHelper
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.TypedValue

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import java.io.FileOutputStream
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The call form of [string] with the context as first argument. */
@JvmName("stringOf")
fun string(context: Context?, messageId: Int?): String = context.string(messageId)

fun Context?.string(resourceId: Int?): String {
    return try {
        // A null id, a null context or a thrown lookup all give an empty string, so callers never
        // get null.
        resourceId?.let { this?.getString(it) ?: "" } ?: ""
    } catch (e: Exception) {
        DebugLog.d("error", e.message ?: "")
        ""
    }
}

/** The call forms of [color] and [drawable] with the context as first argument. */
@JvmName("colorOf")
fun color(context: Context?, @ColorRes colorResId: Int): Int = context.color(colorResId)

@JvmName("drawableOf")
fun drawable(context: Context?, resID: Int): Drawable? = context.drawable(resID)

fun Context?.color(@ColorRes resID: Int): Int {
    // A null context gives 0, which as an ARGB value is fully transparent black.
    this ?: return 0
    return try {
        ContextCompat.getColor(this, resID)
    } catch (e: Exception) {
        DebugLog.d("error", e.message ?: "")
        0
    }
}

fun Context?.drawable(resID: Int): Drawable? {
    this ?: return null
    return try {
        ContextCompat.getDrawable(this, resID)
    } catch (e: Exception) {
        DebugLog.d("error", e.message ?: "")
        null
    }
}

fun Context?.isTablet() =
    (this?.resources?.getBoolean(R.bool.is_tablet)) ?: false

fun Context?.getHexColorString(@ColorRes colorResId: Int): String {
    // Masking drops the alpha byte so only RGB is formatted; for example 0xFF3366CC becomes
    // "#3366cc", and a failed lookup gives "#000000".
    return "#" + String.format(
        "%06x", color(colorResId) and 0x00ffffff
    )
}

// Resolves a resource by name and returns its string; falls back to the name itself when not found
fun Context?.resIdByName(resIdName: String?, resType: String = "string"): String {
    var resId: Int? = null
    if (resIdName != null && this != null) {
        try {
            resId = resources?.getIdentifier(resIdName, resType, packageName)
        } catch (e: Exception) {
            DebugLog.logErrorMsg(e.message ?: "")
            resId = 0
        }
    }
    // getIdentifier returns 0 for an unknown name, so 0 falls back to the name itself; null (no
    // name or no context) goes to string, which yields an empty string.
    return if (resId == null || resId != 0) {
        string(resId)
    } else {
        resIdName ?: ""
    }
}

fun Context?.getDimenRes(@DimenRes dimenResId: Int): Float {
    var resultValue: Float? = null
    try {
        resultValue = this?.resources?.getDimension(dimenResId)
    } catch (e: Throwable) {
        DebugLog.logErrorMsg(e.message)
    }

    return resultValue ?: 0f
}

fun Context.implementWorkaroundWebView() {
    Util.callMethodSafe {
        WebViewLocaleHelper(this).implementWorkaround()
    }
}

fun Context?.is10Inch(): Boolean {
    var resultValue: Boolean? = null
    try {
        // A null context reads as 0, which matches neither 10 here nor 7 in is7Inch, so both
        // report false.
        val value = this?.resources?.getInteger(R.integer.tablet_type) ?: 0
        resultValue = value == 10
    } catch (e: Throwable) {
        DebugLog.logErrorMsg(e.message)
    }
    return resultValue ?: false
}

fun Context?.is7Inch(): Boolean {
    var resultValue: Boolean? = null
    try {
        val value = this?.resources?.getInteger(R.integer.tablet_type) ?: 0
        resultValue = value == 7
    } catch (e: Throwable) {
        DebugLog.logErrorMsg(e.message)
    }
    return resultValue ?: false
}

/**
 * The result is truncated toward zero, so 1.9 px becomes 1.
 */
fun Context.spToPx(sp: Float): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp,
        resources.displayMetrics
    ).toInt()

fun Context.getConnectManager(): ConnectivityManager? {
    // as? gives null instead of throwing when the service is absent or of another type.
    return getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
}

fun Context.navigateToAppSettings() {
    startActivity(Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The "package" scheme with this app's package name opens this app's own details page.
        data = Uri.fromParts("package", packageName, null)
    })
}

suspend fun Context.createFileDownloadByInputStream(
    inputStream: InputStream,
    fileName: String,
    fileExtension: WordUtils.FileExtension
) {
    // The path is built on the caller's dispatcher, before the switch to IO.
    val filePath = AppUtils.createFilePath(this, fileName, fileExtension)
    withContext(Dispatchers.IO) {
        // use closes both streams even if a read or write throws; copying in 4 KB chunks until
        // read returns -1 keeps memory use bounded.
        inputStream.use { inputStream ->
            FileOutputStream(filePath).use { outputStream ->
                val buffer = ByteArray(4 * 1024)
                var bytesRead: Int
                while (true) {
                    bytesRead = inputStream.read(buffer)
                    if (bytesRead == -1) break
                    outputStream.write(buffer, 0, bytesRead)
                }

                // Flush the output stream
                outputStream.flush()
            }
        }

        // Copy the file to external storage for Android 10 and above using coroutines
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // This runs only after both streams are closed, so the copy sees the complete file.
            withContext(Dispatchers.Main) {
                AppUtils.copyFileToExternalStorage(
                    this@createFileDownloadByInputStream,
                    filePath,
                    fileName,
                    fileExtension
                )
            }
        }
    }
}

fun Context.showToastAndNotificationDownloadSuccess(fragment: Fragment, fullFileName: String?) {
    ToastUtils.showDownloadSuccessMessage(this, fragment)
    // A null file name is passed to the notification as an empty string.
    NotificationUtils(this).showDownloadFileSuccessMessage(fullFileName ?: "")
}

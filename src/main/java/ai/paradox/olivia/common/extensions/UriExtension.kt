/*
 * Reads file metadata for a content Uri through the context's ContentResolver, returning null or 0
 * instead of throwing on failure.
 */
package ai.paradox.olivia.common.extensions

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

fun Uri.getFileExtension(context: Context): String? {
    return try {
        val mime = MimeTypeMap.getSingleton()
        mime.getExtensionFromMimeType(context.contentResolver.getType(this))
    } catch (e: Exception) {
        null
    }
}

fun Uri.getFileLength(context: Context): Long {
    try {
        // use closes the descriptor; if none opens, the result is 0.
        context.contentResolver.openAssetFileDescriptor(this, "r").use { afd ->
            return afd?.length ?: 0L
        }
    } catch (e: Exception) {
        return 0
    }
}

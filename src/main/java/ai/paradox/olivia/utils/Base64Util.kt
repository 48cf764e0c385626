/*
 * Turns files into Base64 text and Base64 text back into files in app storage.
 * convertFileToByteArray checks the size with isFileMoreThanMB, then reads and encodes through
 * convertFileToBase64String. convertBase64StringToFile does the reverse into a new temp file. Read
 * and write errors are logged through DebugLog and end as an empty string or null rather than an
 * exception.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string

import android.content.Context
import android.util.Base64

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object Base64Util {

    fun convertFileToBase64String(f: File): String{
        try {
            FileInputStream(f).use { inputStream ->
            val outputStream = ByteArrayOutputStream()
            // Copies the file into memory in 15 KB chunks, so the whole file is held at once
            // before encoding.
            val buffer = ByteArray(1024 * 15)
            var length: Int
            while (inputStream.read(buffer).also { length = it } != -1) {
                outputStream.write(buffer, 0, length)
            }
            val image = outputStream.toByteArray()
            // NO_WRAP keeps the encoded output on a single line.
            return Base64.encodeToString(image, Base64.NO_WRAP)
            }
        } catch (e: IOException) {
            DebugLog.d("ERROR", "${e.message}");
        }
        // Reached only after an IOException, including a missing file, so the caller gets an empty
        // string.
        return ""
    }

    fun convertFileToByteArray(context: Context?, f: File, byteArray: ByteArray? = null, maxSize: Int = 5): String {
        try {
            if (isFileMoreThanMB(f, byteArray, maxSize)) {
                // The BIG_SIZE prefix lets callers tell this message apart from encoded data; the
                // text carries the file's size and the limit.
                return "BIG_SIZE" + context.string(R.string.file_is_too_big_filesize_mb_max_filesize_maxfilesize_mb)
                    .formatString(
                        ImageUtil.getFileSizeMB(f),
                        maxSize
                    )
            } else {
                return convertFileToBase64String(f)
            }
        } catch (e: IOException) {
            DebugLog.d("ERROR", "${e.message}");
        }
        return ""
    }

    fun isFileMoreThanMB(file: File?, byteArray: ByteArray?, maxSize: Int = 5) :Boolean {
        // The byte array's size takes precedence over the file's length; with neither, the size is
        // 0 and the check is false.
        val fileSize = byteArray?.size?.toLong() ?: file?.length() ?: 0L
        // Integer division truncates, so with maxSize 5 a file of 5,767,168 bytes (5.5 MB) gives 5
        // and passes, while 6,291,456 bytes gives 6 and fails.
        return fileSize / 1024 / 1024 > maxSize
    }

    @Throws(FileNotFoundException::class, IOException::class)
    fun convertBase64StringToFile(context: Context?, base64Str: String?): File? {
        // Returns null without touching storage when context is null.
        return context?.let {
            val temp = File.createTempFile("temp-", "-split", context.filesDir)
            var fileStream: FileOutputStream? = null
            var outputStream: BufferedOutputStream? = null
            try {
                fileStream = FileOutputStream(temp)
                outputStream = BufferedOutputStream(fileStream)
                outputStream.write(
                    Base64.decode(base64Str, Base64.DEFAULT)
                )
                // The finally block runs before the file reaches the caller, so closing the
                // buffered stream there flushes every decoded byte into temp first.
                return temp
            } catch (e: IOException) {
                DebugLog.logErrorMsg(e.message);
            } finally {
                // close both streams, logging but not propagating close failures
                try {
                    outputStream?.close()
                } catch (e: IOException) {
                    DebugLog.logErrorMsg(e.message);
                }
                try {
                    fileStream?.close()
                } catch (e: IOException) {
                    DebugLog.logErrorMsg(e.message);
                }
            }
            return null
        }
    }
}

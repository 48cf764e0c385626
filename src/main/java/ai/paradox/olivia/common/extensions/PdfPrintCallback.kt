/*
 * Receives the outcome of a PdfPrint job and reports it to an optional callback: the written path
 * on success, null on error. On Android 10 and above it can also copy the PDF, named fileName
 * inside the file directory, to shared storage.
 */
package ai.paradox.olivia.common.extensions

import ai.paradox.olivia.utils.AppUtils
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.os.Build
import android.print.PdfPrint

import java.io.File

internal class PdfPrintCallback(
    private val callBackDownload: ((String?) -> Unit)?,
    private val isMoveToDownloadFolder: Boolean,
    private val contextWebView: Context?,
    private val file: File,
    private val fileName: String,
) : PdfPrint.PdfPrintListener {
    override fun onWriteFinished(path: String?) {
        callBackDownload?.invoke(path)
        // On Android 10+ optionally copy the written PDF to shared external storage
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && isMoveToDownloadFolder) {
            AppUtils.copyFileToExternalStorage(
                contextWebView,
                "${file.path}${File.separator}$fileName",
                fileName,
                WordUtils.FileExtension.PDF
            )
        }
    }

    override fun onError(error: String?) {
        // Null tells the caller that no PDF was produced.
        callBackDownload?.invoke(null)
    }
}

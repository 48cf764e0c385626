/*
 * Two WebView extensions export the page. The first writes it silently through PdfPrint as an A4,
 * 600 dpi, margin-free PDF into the app's external Downloads folder, reporting through
 * PdfPrintCallback. The second hands the page to the system print service and returns the
 * resulting PrintJob.
 */
package ai.paradox.olivia.common.extensions

import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FileUtil
import ai.paradox.olivia.utils.Util

import android.app.Activity
import android.content.Context
import android.os.Environment
import android.print.PdfPrint
import android.print.PrintAttributes
import android.print.PrintJob
import android.print.PrintManager
import android.webkit.WebView

fun WebView?.downloadToPdf(
    fileName: String,
    isMoveToDownloadFolder: Boolean = false,
    buildPrinter: ((PrintAttributes.Builder) -> Unit)? = null,
    callBackDownload: ((String?) -> Unit)? = null
) {
    val contextWebView = (this)?.context
    // A failure in this block goes to the catchException branch, which reports null to
    // callBackDownload.
    Util.callMethodSafe(callMethod = {
        val printAdapter = this?.createPrintDocumentAdapter(fileName)

        val printerBuilder = PrintAttributes.Builder()
            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            .setResolution(
                PrintAttributes.Resolution("pdf", "pdf", 600, 600)
            )
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS)

        buildPrinter?.invoke(printerBuilder)
        val printAttributes = printerBuilder.build()

        val file = contextWebView?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        file?.run {
            // Clear previously saved files before writing the new PDF
            FileUtil.deleteFilesSave(this)
            // Reached only when the Downloads directory is non-null. Otherwise nothing is written
            // and callBackDownload is never invoked.
            PdfPrint(printAttributes).apply {
                setPdfPrintListener(
                    PdfPrintCallback(callBackDownload, isMoveToDownloadFolder, contextWebView, file, fileName)
                )
            }.print(printAdapter, file, fileName)
        }
    }, catchException = {
        callBackDownload?.invoke(null)
    })
}

fun WebView.downloadToPdf(
    activity: Activity?,
    fileName: String
): PrintJob? {

    // Null is returned when activity is null, when the print service is unavailable, or when print
    // throws; the exception is only logged.
    val printJob: PrintJob? = activity?.run {
        var printJob: PrintJob? = null
        (getSystemService(Context.PRINT_SERVICE) as? PrintManager)?.run {
            try {
                printJob = print(
                    fileName,
                    createPrintDocumentAdapter(fileName),
                    PrintAttributes.Builder().build()
                )
            } catch (e: Exception) {
                DebugLog.d("error", e.message ?: "")
            }
        }
        printJob
    }
    return printJob
}

/*
 * Exports the fragment's PDF web view to a file named pdfFileName, then shows a success toast and
 * a download notification in the completion callback.
 */
package ai.paradox.olivia.fragment.form.editable

import ai.paradox.olivia.common.extensions.downloadToPdf
import ai.paradox.olivia.utils.NotificationUtils
import ai.paradox.olivia.utils.ToastUtils
import android.content.Context
import android.webkit.WebView

/**
 * Used from the [FormImproveFragment].
 *
 * Fluent event handler where it runs the download Pdf function.
 */
class PdfDownloadAction(
    private val fragment: FormImproveFragment,
    private val pdfFileName: String,
    private val webView: WebView,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // Nothing happens when the fragment has no webViewPdf; the webView field only supplies the
        // toast's context.
        fragment.webViewPdf?.downloadToPdf(
            pdfFileName,
            true
        ) {
            ToastUtils.showDownloadSuccessMessage(webView.context, fragment)
            // The notification uses the constructor's context, while the toast uses the web view's
            // context.
            NotificationUtils(context)
                .showDownloadFileSuccessMessage(pdfFileName)
        }
    }
}

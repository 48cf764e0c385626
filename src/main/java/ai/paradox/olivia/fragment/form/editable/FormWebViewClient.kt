package ai.paradox.olivia.fragment.form.editable

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import org.apache.commons.lang.StringUtils

/**
 * Callback class to listen to the WebView's loading events.
 */
class FormWebViewClient(private val fragment: FormImproveFragment) : WebViewClient() {
    private var reloadedForEmptyTitle = false

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Called once per page start, so each start is paired with endLoading in onPageFinished.
        fragment.startLoading()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        fragment.endLoading()
        // A null or empty title triggers one reload, which fires onPageStarted and shows loading
        // again.
        if (StringUtils.isEmpty(view?.title) && !reloadedForEmptyTitle) {
            reloadedForEmptyTitle = true
            fragment.binding?.wvFormViewDoc?.reload()
        } else {
            reloadedForEmptyTitle = false
        }
    }

    /**
     * Gives the host application a chance to take control when a URL is about to be loaded in
     * the current WebView.
     *
     * @param view WebView associated with this WebViewClient
     * @param request request object associated with this WebView
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Every navigation opens in this same WebView. A null request loads an empty string.
        view?.loadUrl(request?.url?.toString().orEmpty())
        // Returning true cancels the original load in favour of the loadUrl call above.
        return true
    }

    /**
     * Gives the host application a chance to take control when a URL is about to be loaded in
     * the current WebView.
     *
     * @param view WebView associated with this WebViewClient
     * @param url URL to be loaded in the current WebView
     */
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Older API path; it matches the request-based overload and keeps navigation in this
        // WebView.
        view.loadUrl(url)
        return true
    }
}

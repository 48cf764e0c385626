/*
 * Opens the URL in an app that handles ACTION_VIEW, started from the web view's context.
 */
package ai.paradox.olivia.fragment.offer

import android.content.Intent
import android.net.Uri
import android.webkit.WebView

internal class OpenUrlAction(
    private val view: WebView,
    private val url: String
) : Function0<Unit> {
    override fun invoke() {
        view.context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}

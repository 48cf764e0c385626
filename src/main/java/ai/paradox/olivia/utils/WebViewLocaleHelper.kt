package ai.paradox.olivia.utils

import android.content.Context
import android.webkit.WebView

import com.yariksoffice.lingver.Lingver

/**
 * Re-applies the chosen app locale after a WebView has been created once
 *
 * Call [implementWorkaround] in Activity before using any WebView related code
 */
class WebViewLocaleHelper(private val context: Context) {

    /**
     * Makes the workaround run only once per helper instance.
     */
    private var requireWorkaround = true

    fun implementWorkaround() {
        if (requireWorkaround) {
            requireWorkaround = false
            // Creates a WebView here once, so the locale is re-applied after that creation rather
            // than before it.
            WebView(context).destroy()

            // Apply the locale to the resources
            val lingver = Lingver.getInstance()
            lingver.setLocale(context, lingver.getLocale())
        }
    }
}

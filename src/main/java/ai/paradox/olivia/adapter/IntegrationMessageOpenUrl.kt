/*
 * Opens a fixed URL in a web browser when invoked, using the text view's context to start it.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.utils.ActivityUtil

class IntegrationMessageOpenUrl(
    private val view: TextViewCustomView,
    private val url: String
): Function0<Unit> {
    override fun invoke() {
        ActivityUtil.callWebBrowser(view.context, url)
    }
}

/*
 * Fetches a page's HTML as one string by running DownloadHtmlAction through Util.callMethodSafe.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.utils.Util
import kotlin.jvm.internal.Ref

internal class FetchHtmlAction(private val fileUrl: String) : Function0<String> {
    override fun invoke(): String {
        // DownloadHtmlAction appends to this reference, and its value is returned.
        val htmlResponse = Ref.ObjectRef<String>().apply { element = "" }
        Util.callMethodSafe(DownloadHtmlAction(fileUrl, htmlResponse))

        return htmlResponse.element
    }
}

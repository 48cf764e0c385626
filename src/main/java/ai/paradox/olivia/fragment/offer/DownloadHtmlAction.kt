/*
 * Reads the full response body of fileUrl line by line into a shared string reference, which
 * FetchHtmlAction then returns to its caller.
 */
package ai.paradox.olivia.fragment.offer

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL
import java.net.URLConnection
import kotlin.jvm.internal.Ref

internal class DownloadHtmlAction(
    private val fileUrl: String,
    private val htmlResponse: Ref.ObjectRef<String>
) : Function0<Unit> {
    override fun invoke() {
        val url = URL(fileUrl)
        val connection: URLConnection = url.openConnection()

        val br = BufferedReader(InputStreamReader(connection.getInputStream()))

        var line: String?
        while (br.readLine().also { line = it } != null) htmlResponse.element += line!!

        br.close()
    }
}

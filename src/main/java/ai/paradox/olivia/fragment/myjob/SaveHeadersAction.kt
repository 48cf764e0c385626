/*
 * Puts a mobile app value into the request headers, 5 on tablets and 2 otherwise, and then saves
 * the headers through the fragment's preferences.
 */
package ai.paradox.olivia.fragment.myjob

import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences

internal class SaveHeadersAction(
    private val headers: HashMap<String, Any?>?,
    private val fragment: MyJobFragment
) : () -> Unit {
    override fun invoke() {
        headers?.put(
            AppParams.HeadersRequest.HTTP_MOBILE_APP.value,
            if (fragment.isTablet) "5" else "2"
        )
        fragment.preferences()?.saveHeaders(headers)
    }
}

/*
 * Hides the loading indicator and delivers the offer detail JSON, but only while the fragment is
 * still attached.
 */
package ai.paradox.olivia.provider

import androidx.fragment.app.Fragment
import com.google.gson.JsonObject

class OfferDetailCallback(
    private val fragment: Fragment,
    private val hideLoading: (() -> Unit)?,
    private val callBack: ((response: JsonObject) -> Unit)?
) : Function1<JsonObject?, Unit> {
    override fun invoke(json: JsonObject?) {
        // When the fragment is detached, nothing runs and the loading indicator is left as it was.
        if (fragment.isAdded) {
            hideLoading?.invoke()
            callBack?.invoke(json!!)
        }
    }
}

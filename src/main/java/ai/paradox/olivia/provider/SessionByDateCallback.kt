/*
 * Relays the session-by-date result, possibly null, to the callback, but only while the fragment
 * is still added.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.event.schedule.SessionByDate
import androidx.fragment.app.Fragment

class SessionByDateCallback(
    private val fragment: Fragment,
    private val callBack: ((eventDateData: SessionByDate?) -> Unit)?
) : Function1<SessionByDate?, Unit> {
    override fun invoke(date: SessionByDate?) {
        if (fragment.isAdded) {
            callBack?.invoke(date)
        }
    }
}

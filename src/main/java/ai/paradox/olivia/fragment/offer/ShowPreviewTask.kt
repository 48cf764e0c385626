/*
 * A timer task that posts ShowPreviewRunnable to the UI thread, skipped when the fragment has no
 * activity.
 */
package ai.paradox.olivia.fragment.offer

import java.util.TimerTask

class ShowPreviewTask(private val fragment: OfferDetailFragment) : TimerTask() {
    override fun run() {
        fragment.activity?.runOnUiThread(ShowPreviewRunnable(fragment))
    }
}

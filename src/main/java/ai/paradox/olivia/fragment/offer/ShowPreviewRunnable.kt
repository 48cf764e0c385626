/*
 * Makes the fragment's offer preview web view visible, and does nothing if the binding or view is
 * null.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.common.extensions.visible

internal class ShowPreviewRunnable(private val fragment: OfferDetailFragment) : Runnable {
    override fun run() {
        fragment.binding?.wvOfferPreviewContent?.visible()
    }
}

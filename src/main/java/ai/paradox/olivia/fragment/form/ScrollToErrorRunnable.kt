/*
 * Smooth-scrolls the form list to the first error position kept on FormLLXFragment; scroll
 * failures are only logged.
 */
package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.utils.DebugLog

//region implement Runnable
internal class ScrollToErrorRunnable(private val fragment: FormLLXFragment) : Runnable {
    override fun run() {
        // This writes back to the shared field: with 10 items, position 5 becomes 4.
        if (FormLLXFragment.mPositionFirstError <= fragment.items.size / 2) FormLLXFragment.mPositionFirstError--
        try {
            fragment.binding?.rCVFormLLX?.smoothScrollToPosition(FormLLXFragment.mPositionFirstError)
        } catch (e: Exception) {
            DebugLog.d(FormLLXFragment.TAG, e.message ?: "")
        }
    }
}
//endregion

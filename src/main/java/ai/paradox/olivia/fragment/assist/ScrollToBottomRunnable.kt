/*
 * Posts ScrollToBottomTask to svAssist; if binding or svAssist is null, nothing is posted.
 */
package ai.paradox.olivia.fragment.assist

internal class ScrollToBottomRunnable(
    private val fragment: AssistFragment
) : Runnable {

    override fun run() {
        fragment.binding?.svAssist?.post(ScrollToBottomTask(fragment))
    }
}

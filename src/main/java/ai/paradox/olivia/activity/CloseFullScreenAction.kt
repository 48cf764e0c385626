/*
 * Tells the connection-check fragment's parent to leave full-screen mode when that parent is a
 * FullScreenModeListener, otherwise does nothing.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.fragment.main.listener.FullScreenModeListener

internal class CloseFullScreenAction(private val mainActivity: MainActivity) : () -> Unit? {
    override fun invoke() = mainActivity.checkConnectionFragment?.parentFragment?.let { (it as? FullScreenModeListener)?.onCloseFullScreenMode() }
}

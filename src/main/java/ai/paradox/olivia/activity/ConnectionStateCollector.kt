/*
 * Reacts to each connection-state value: shows offline login when it is false, or when it is true
 * but IPUtils.pingGoogle fails.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.utils.IPUtils
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionStateCollector(private val mainActivity: MainActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            mainActivity.showLoginOfflineMode()
        } else if (!IPUtils.pingGoogle()) {
            mainActivity.showLoginOfflineMode()
        }
    }
}

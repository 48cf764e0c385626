/*
 * Registers an error callback on a host-ping BaseObserver. On a ConnectionError or NoInternetError
 * it signals connectHostFailed on MainActivity and cancels the given scope, which stops that
 * scope's remaining coroutines. It ignores other errors.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.common.error.ConnectionError
import ai.paradox.olivia.common.error.NoInternetError
import ai.paradox.olivia.viewmodel.base.BaseObserver

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class PingHostObserverAction(private val mainActivity: MainActivity, private val scope: CoroutineScope) : (BaseObserver<Unit>) -> Unit {
    override fun invoke(pingHost: BaseObserver<Unit>) = pingHost.onError {
        if (it is ConnectionError || it is NoInternetError) {
            mainActivity.connectHostFailed.postValue(Unit)
            scope.cancel()
        }
    }
}

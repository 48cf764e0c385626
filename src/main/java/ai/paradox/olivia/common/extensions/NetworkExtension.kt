/*
 * Exposes network availability as a Flow: each collection registers a connectivity callback for
 * the given transport types, emits true on available and false on lost, and unregisters when
 * collection ends.
 */
package ai.paradox.olivia.common.extensions

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce

@ExperimentalCoroutinesApi
fun ConnectivityManager.registerNetworkAvailable(typeListeners : List<Int>): Flow<Boolean> {
    // The trailing debounce emits a value only after 400 ms with no newer one, so a quick
    // lost-then-available flip yields just true.
    return callbackFlow {
        var request = NetworkRequest.Builder()
        typeListeners.forEach {
            request = request.addTransportType(it)
        }
        val networkCallback = object: ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                trySend(false)
            }
        }
        registerNetworkCallback(request.build(), networkCallback)
        // Suspends until collection is cancelled, then unregisters the callback.
        awaitClose {
            unregisterNetworkCallback(networkCallback)
        }
    }.debounce(400L)
}

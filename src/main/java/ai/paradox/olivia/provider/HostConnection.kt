/*
 * Finds and talks to a host service on the local network at a fixed port. findNearByIP watches
 * link changes, takes the first three octets of each IPv4 address and pings hosts .1 to .254 at
 * once, repeating every three seconds. The first host that answers is written to the shared
 * mutable HOST_URL, true is emitted, and that scan stops. connectHost and checkStatus observe
 * view-model LiveData tied to the fragment, while cancelConnectHost posts to HOST_URL directly.
 * cancelConnectHost therefore depends on discovery, or an explicit assignment, having set HOST_URL
 * first.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.common.extensions.JsonExtension.getInt
import ai.paradox.olivia.common.extensions.JsonExtension.getString
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.repository.IPApiRepository
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.ConnectionOfflineApiViewModel
import ai.paradox.olivia.viewmodel.base.BaseObserver
import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.net.Inet4Address
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.koin.core.component.KoinComponent

object HostConnection : KoinComponent {

    const val PORT: Int = 7000

    /**
     * Base URL without port, shared across callers; findNearByIP overwrites it and
     * cancelConnectHost reads it.
     */
    var HOST_URL: String = "http://192.168.1.15"

    suspend fun pingHost(hostUrl: String, timeout: Long = 30000, block: BaseObserver<Unit>.() -> Unit): Unit =
        withContext(Dispatchers.IO) {
            val mHostUrl = "$hostUrl:$PORT/ping"
            val ob = BaseObserver<Unit>()
            ob.block()
            ob.invoke()
            try {
                IPApiRepository.execute(
                    RequestProvider.getConnectionOfflineService(),
                    timeout
                ) {
                    // This one-argument pingHost is the service call on the receiver, not this
                    // function, which requires a block.
                    pingHost(mHostUrl)
                }
                withContext(Dispatchers.Main) {
                    ob.invoke(Unit)
                }
            } catch (t: Throwable) {
                ob.invoke(t)
                DebugLog.logErrorMsg(t.message)
            }
        }

    fun connectHost(
        fragment: Fragment,
        hostUrl: String,
        key: String,
        clientName: String,
        email: String,
        eventId: Long,
        clientId: String,
        connectFailure: ((Throwable?) -> Unit)? = null,
        connectSuccess: ((String?) -> Unit)? = null
    ) {
        // The host key travels as a request header rather than in the body.
        val header = HashMap<String, String>().apply {
            this["host_key"] = key
        }

        val body = HashMap<String, Any?>().apply {
            this["client_name"] = clientName
            this["client_email"] = email
            this["client_id"] = clientId
            this["device_id"] = Util.deviceID(fragment.context)
            // An eventId of 0 leaves event_id out of the body entirely, so zero means no event.
            if (eventId != 0L) this["event_id"] = eventId
        }
        ConnectionOfflineApiViewModel.connectHost(hostUrl, header, body).observe(fragment) {
            // Results arriving after the fragment is detached are dropped, so neither callback
            // runs for them.
            if (fragment.isAdded) {
                if (it.isSuccess) {
                    // A missing token is passed on as an empty string, never as null.
                    connectSuccess?.invoke(it.data?.getString("token") ?: "")
                } else if (it.isError) {
                    connectFailure?.invoke(it.throwable)
                }
            }
        }
    }

    fun checkStatus(
        fragment: Fragment,
        hostUrl: String,
        connectFailure: ((Throwable?) -> Unit)? = null,
        connectSuccess: ((Int?, String?, Int?, Int?) -> Unit)? = null
    ) {
        ConnectionOfflineApiViewModel.checkStatus(hostUrl).observe(fragment) {
            if (fragment.isAdded) {
                if (it.isSuccess) {
                    // When a success carries no data, neither callback is invoked.
                    it.data?.let { data ->
                        val status = data.getString("status")?.toIntSafe()
                        val token = data.getString("token")
                        val eventId = data.getInt("event_id")
                        val companyId = data.getInt("company_id")
                        connectSuccess?.invoke(status, token, eventId, companyId)
                    }
                } else if (it.isError) {
                    connectFailure?.invoke(it.throwable)
                }
            }
        }
    }

    fun cancelConnectHost(
        fragment: Fragment,
        header: HashMap<String, Any?>?,
    ) {
        // The lifecycle scope starts the work, but NonCancellable lets the request finish even if
        // the fragment is destroyed mid-call; a null header is sent as an empty map.
        fragment.lifecycleScope.launch {
            try {
                val body = mapOf("device_id" to Util.deviceID(fragment.context))
                withContext(Dispatchers.IO + NonCancellable) {
                    IPApiRepository.execute(RequestProvider.getConnectionOfflineService()) {
                        cancelConnect(
                            "$HOST_URL:$PORT/client/cancel",
                            header.orEmpty(),
                            body
                        )
                    }
                }
            } catch (t: Throwable) {
                DebugLog.logErrorMsg(t.message)
            }
        }
    }

    fun findNearByIP(fragment: Fragment): Flow<Boolean> = callbackFlow {
        val context = fragment.context
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val linkRequest = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        val networkCallBack = object : ConnectivityManager.NetworkCallback() {
            override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
                // Every link-properties change starts its own labelled loop; cancelling this@scan
                // stops only that loop.
                launch scan@{
                    while (isActive) {
                        linkProperties.linkAddresses.forEach { linkAddress ->
                            val linkAddressValue = linkAddress.address
                            if (linkAddressValue is Inet4Address) {
                                val ip = linkAddressValue.hostAddress.orEmpty()
                                ip.split(".").takeIf { it.count() >= 4 }?.let {
                                    val ipx = "${it[0]}.${it[1]}.${it[2]}"
                                    // withContext waits for all 254 child pings to finish or time
                                    // out before the delay, so one round can last up to the ping
                                    // timeout.
                                    withContext(Dispatchers.IO) {
                                        for (i in 1 until 255) {
                                            launch {
                                                try {
                                                    val baseUrl = "https://$ipx.$i"
                                                    pingHost(baseUrl) {
                                                        onSuccess {
                                                            HOST_URL = baseUrl
                                                            // trySend does not suspend, so the emission is
                                                            // simply lost if the channel cannot accept it.
                                                            trySend(true)
                                                            // Host found: stop the periodic scan
                                                            this@scan.cancel()
                                                        }

                                                        onError {
                                                            // Every unreachable address emits false, so
                                                            // collectors see many false values per round.
                                                            trySend(false)
                                                        }
                                                    }
                                                } catch (e: Exception) {
                                                    trySend(false)
                                                    DebugLog.logErrorMsg(e.message)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        delay(3000)
                    }
                }
            }
        }
        // If the fragment has no context, no callback is registered and the flow stays open
        // without emitting until the collector cancels.
        cm?.registerNetworkCallback(linkRequest, networkCallBack)
        // Keeps the flow alive and unregisters the callback when collection is cancelled.
        awaitClose {
            cm?.unregisterNetworkCallback(networkCallBack)
        }
    }

    enum class HostStatus(private val status: Int) {
        REJECTED(0),
        ADMITTED(1),
        WAITING(2);

        companion object {
            /**
             * An unknown code such as 3 makes first throw NoSuchElementException.
             */
            fun fromInt(value: Int): HostStatus = values().first { it.status == value }

            /**
             * These helpers compare raw codes without building an enum, so unknown codes just
             * return false.
             */
            fun isRejected(value: Int): Boolean = value == REJECTED.status

            fun isAdmitted(value: Int): Boolean = value == ADMITTED.status

            fun isWaiting(value: Int): Boolean = value == WAITING.status
        }
    }

    /**
     * Each case carries a readable message string.
     */
    enum class ConnectError(val message: String) {
        INVALID_DATA(message = "Invalid data"), CAN_NOT_CONNECT_DB(message = "Can't connect to database"), INVALID_HOST_CODE(
                message = "Invalid Host Code"
        ),
        USER_NOT_FOUND(message = "User not found"), USER_NOT_ALLOWED_ACCESS(message = "User is not allowed access"), DATA_NOT_EXIST(
                message = "Data is not exist"
        ),
        INVALID_USER_TOKEN(message = "Invalid user token");
    }
}

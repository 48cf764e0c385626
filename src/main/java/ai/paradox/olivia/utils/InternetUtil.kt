/*
 * Reads the device's network addresses and Wi-Fi network name in several ways. getIpAddress waits
 * asynchronously for a network with internet capability and passes its IPv4 addresses to a
 * callback. The other methods answer at once from WifiManager or from the list of network
 * interfaces. wifiIPAddress turns WifiManager's packed integer into dotted text, while
 * localIpAddress and mobileIPAddress walk every interface and return the first non-loopback
 * address they meet. Failures yield null or an empty string instead of an exception.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.common.extensions.formatString

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager

import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Collections
import java.util.Enumeration

object InternetUtil {

    fun getIpAddress(context: Context?, callBack: ((String) -> Unit)? = null) {

        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        // Nothing is registered when context is null or has no ConnectivityManager, and then the
        // callback never runs.
        connectivityManager?.registerNetworkCallback(
            networkRequest,
            object : ConnectivityManager.NetworkCallback() {
                override fun onLinkPropertiesChanged(
                    network: Network,
                    linkProperties: LinkProperties
                ) {

                    // The callback runs once for every IPv4 link address in this update, so it can
                    // be called more than once or not at all.
                    linkProperties.linkAddresses.forEach {
                        if (it.address is Inet4Address) {
                            callBack?.invoke(it.address.hostAddress)
                        }
                    }
                    // Unregistering inside the first link-properties update means later changes
                    // are not reported.
                    connectivityManager.unregisterNetworkCallback(this)

                }
            })
    }

    fun getCurrentSsid(context: Context?): String? {
        // Returns null when there is no context or WifiManager.
        val wifiManager = context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return null
        val wifiInfo = wifiManager.connectionInfo
        // Only a completed supplicant handshake counts as connected; any other state yields null.
        if (wifiInfo.supplicantState.toString() != "COMPLETED") {
            return null
        }
        // The SSID is reported wrapped in quotes, which are removed, so Office in quotes becomes
        // Office.
        return (wifiInfo.ssid).removePrefix("\"").removeSuffix("\"")
    }

    fun wifiIPAddress(activity: Activity?): String {
        try {
            val wifiManager: WifiManager? =
                activity?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            // The integer holds the lowest octet in its lowest byte, so each octet is taken by
            // shifting 0, 8, 16 and 24 bits and masking to 0xff: 0x0101A8C0 becomes 192.168.1.1.
            val ipAddress = wifiManager?.connectionInfo?.ipAddress
            ipAddress?.let {
                return formatString(
                    "%d.%d.%d.%d",
                    (it.and(0xff)),
                    (it.shr(8).and(0xff)),
                    (it.shr(16).and(0xff)),
                    (it.shr(24).and(0xff))
                )
            }
        } catch (ex: Exception) {
            DebugLog.logErrorMsg(ex.message)
        }
        // Reached when there is no WifiManager or the formatting threw.
        return ""
    }

    fun localIpAddress(): String? {
        try {
            val enumNetworkInterfaces: Enumeration<NetworkInterface> =
                NetworkInterface.getNetworkInterfaces()
            while (enumNetworkInterfaces.hasMoreElements()) {
                val networkInterface: NetworkInterface = enumNetworkInterfaces.nextElement()
                val enumInetAddresses: Enumeration<InetAddress> = networkInterface.inetAddresses
                while (enumInetAddresses.hasMoreElements()) {
                    val inetAddress: InetAddress = enumInetAddresses.nextElement()
                    // Interfaces and addresses are visited in the order the system returns them.
                    // The first non-loopback IPv4 or IPv6 address ends the search.
                    if (!inetAddress.isLoopbackAddress) {
                        if (inetAddress is Inet4Address) {
                            return inetAddress.getHostAddress()
                        }
                        if (inetAddress is Inet6Address) {
                            val sAddr = inetAddress.getHostAddress()
                            // Strip the zone index ("%...") if present
                            val isIPv4 = sAddr.indexOf('%', 0) < 0
                            // Text after the first '%' is cut off, so fe80::1%wlan0 becomes
                            // fe80::1. Without a '%' the whole address is returned.
                            return if (isIPv4) inetAddress.getHostAddress() else inetAddress.getHostAddress().substring(
                                0,
                                sAddr.indexOf('%', 0)
                            )
                        }
                    }
                }
            }
        } catch (ex: Exception) {
        }
        // Null means no non-loopback address was found or the interface listing threw.
        return null
    }

    /**
     * Unlike localIpAddress, any non-loopback address of any family is returned as is. An empty
     * string stands for none found or an error.
     */
    fun mobileIPAddress(): String {
        try {
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs = Collections.list(intf.getInetAddresses())
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        return addr.hostAddress
                    }
                }
            }
        } catch (ignored: Exception) {
        }

        return ""
    }
}

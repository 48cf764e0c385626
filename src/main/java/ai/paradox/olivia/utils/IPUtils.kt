/*
 * Reads the device's own IP addresses and checks whether a host can be reached. pingIP runs on the
 * IO dispatcher under a coroutine timeout and turns every failure into false. pingGoogle only
 * picks the target host and delegates to pingIP.
 */
package ai.paradox.olivia.utils

import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

object IPUtils {
    // Get all non-loopback IP addresses of the device
    @Throws(SocketException::class)
    fun getAllIPAddresses(): List<String> {
        val listIPAddress = mutableListOf<String>()
        val networkInterfaces = NetworkInterface.getNetworkInterfaces()
        while (networkInterfaces.hasMoreElements()) {
            val inetAddresses = networkInterfaces.nextElement().inetAddresses
            while (inetAddresses.hasMoreElements()) {
                val inetAddress = inetAddresses.nextElement()
                // Loopback addresses are skipped, and so is an address whose hostAddress is null.
                if (!inetAddress.isLoopbackAddress)
                    inetAddress.hostAddress?.let { listIPAddress.add(it) }
            }
        }
        return listIPAddress
    }

    suspend fun pingIP(ip:String, timeOut: Long = 3000) :Boolean =
        withContext(Dispatchers.IO) {
            try {
                // The same timeOut value bounds both the coroutine and isReachable. An unknown
                // host, a network error or the timeout firing all end in the catch below and
                // return false.
                withTimeout(timeOut) {
                    InetAddress.getByName(ip).isReachable(timeOut.toInt())
                }
            } catch (e: Exception) {
                false
            }
        }

    /**
     * Uses the same default of 3000 ms. The setting `ping.host` points it at another host
     * (runs and tests here: this machine).
     */
    suspend fun pingGoogle(timeOut: Long = 3000) :Boolean =
        pingIP(System.getProperty("ping.host") ?: "8.8.8.8", timeOut)


}

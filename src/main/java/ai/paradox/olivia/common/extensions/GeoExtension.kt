/*
 * Reverse-geocodes a coordinate to at most one Address and delivers it through the callback,
 * passing null when there is no match or an error occurs. From API 33 the listener-based lookup
 * reports asynchronously; below that the blocking deprecated call runs the callback before
 * returning.
 */
package ai.paradox.olivia.common.extensions

import android.location.Address
import android.location.Geocoder
import android.os.Build

fun Geocoder.getAddressFromLatLon(
    latitude: Double,
    longitude: Double,
    address: (address: Address?) -> Unit
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getFromLocation(latitude, longitude, 1, object : Geocoder.GeocodeListener {
            override fun onGeocode(locationList: MutableList<Address>) {
                // An empty result list yields null.
                address(locationList.firstOrNull())
            }

            override fun onError(errorMessage: String?) {
                address(null)
            }
        })
    } else {
        try {
            @Suppress("DEPRECATION")
            val locationList = getFromLocation(latitude, longitude, 1)
            address(locationList?.firstOrNull())
        } catch (exc: Exception) {
            address(null)
        }
    }
}

/*
 * Marker item for the maps clustering library. The constructor turns latitude and longitude into
 * one LatLng. The overridden getters hand that position, the title and the snippet to the
 * clusterer, and the z-index is left null.
 */
package ai.paradox.olivia.model.map

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/**
 * A job location marker of the filter map.
 */
class MyItem(lat: Double, lng: Double, private val title: String?, private val snippet: String?) : ClusterItem {
    private val position = LatLng(lat, lng)

    override fun getPosition(): LatLng = position

    override fun getTitle(): String? = title

    override fun getSnippet(): String? = snippet

    override fun getZIndex(): Float? = null
}

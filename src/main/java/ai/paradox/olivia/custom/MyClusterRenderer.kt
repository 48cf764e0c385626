/*
 * Renders map markers for MyItem clusters: each single item gets the same pin image from mipmap
 * resources, while each group gets a bitmap built from an inflated layout that shows its item
 * count. The clustering library calls onBeforeClusterItemRendered and onBeforeClusterRendered
 * before each marker is added, and this class sets the MarkerOptions icon at that point. One
 * IconGenerator is created with the renderer and reused for every cluster, so each cluster render
 * resets its background and content view before making an icon.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.model.map.MyItem
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

class MyClusterRenderer(
    private val mContext: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<MyItem>
) :
    DefaultClusterRenderer<MyItem>(mContext, map, clusterManager) {
    /**
     * Shared by all cluster renders. Its background and content view are replaced on every
     * onBeforeClusterRendered call, so it only ever holds the state of the last cluster drawn.
     */
    private val mClusterIconGenerator = IconGenerator(mContext)

    /**
     * Method call before item is rendered
     */
    override fun onBeforeClusterItemRendered(item: MyItem, markerOptions: MarkerOptions) {
        // The icon does not depend on the item, so every single-item marker shows the same pin.
        val icon = BitmapDescriptorFactory.fromResource(R.mipmap.pin)
        markerOptions.icon(icon)
    }

    /**
     * Method call after item has rendered
     */
    override fun onClusterItemRendered(clusterItem: MyItem, marker: Marker) {
        super.onClusterItemRendered(clusterItem, marker)
    }

    /**
     * Fill color used for cluster markers, regardless of cluster size.
     */
    override fun getColor(clusterSize: Int): Int {
        return mContext.color(R.color.colorWhite)
    }

    /**
     * Method call before cluster is rendered
     */
    override fun onBeforeClusterRendered(
        cluster: Cluster<MyItem>,
        markerOptions: MarkerOptions
    ) {
        // Clearing the background leaves only the inflated layout's own drawing in the icon,
        // instead of the generator's default background.
        mClusterIconGenerator.setBackground(null)
        val inflater =
            mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent, so the view is not attached anywhere and IconGenerator measures
        // and draws it itself. A fresh view for each cluster keeps one cluster's count from
        // showing on another.
        val vg = inflater.inflate(R.layout.item_location_cluster_view, null, false)
        val tv = vg.findViewById<TextViewCustomView>(R.id.countMap)
        // The count is the number of items in the cluster, e.g. a cluster of 12 items shows "12".
        tv.text = cluster.size.toString()
        mClusterIconGenerator.setContentView(vg)
        // makeIcon draws the content view into a bitmap, which becomes the cluster marker's icon.
        val icon = Bitmap.createBitmap(mClusterIconGenerator.makeIcon())
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon))
    }

    private fun getBitmapDescriptor(id: Int): BitmapDescriptor {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                val vectorDrawable = ContextCompat.getDrawable(mContext, id) as VectorDrawable
                val h = vectorDrawable.intrinsicHeight
                val w = vectorDrawable.intrinsicWidth
                vectorDrawable.setBounds(0, 0, w, h)
                val bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bm)
                vectorDrawable.draw(canvas)
                BitmapDescriptorFactory.fromBitmap(bm)
            }
            else -> {
                BitmapDescriptorFactory.fromResource(R.mipmap.pin)
            }
        }
    }
}

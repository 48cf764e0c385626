package ai.paradox.olivia.model.offer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** An administrative package an offer is subscribed to. */
class OfferSubscription {
    @Expose
    @SerializedName("package_id")
    var packageId: Long? = null
}

package ai.paradox.olivia.model.offer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OfferSection : Serializable {
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("uuid")
    @Expose
    var uuid: String? = null

    companion object {
        /** The mapping name of an offer component that picks an offer section. */
        const val MAPPING_NAME = "offer_section"
    }
}

package ai.paradox.olivia.model.googleplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Address suggestions for a typed location.
 */
class PlacesInfo : Serializable {
    @SerializedName("places")
    @Expose
    var places: List<Place>? = null

    /** A suggested address: its title, description and full formatted address. */
    class Place : Serializable {
        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

        @SerializedName("formatted_address")
        @Expose
        var formattedAddress: String? = null
    }
}

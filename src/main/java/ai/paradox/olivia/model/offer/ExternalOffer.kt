/*
 * Gson-mapped details of an offer file: its name and extension, an upload URL and the list of
 * History entries for that offer.
 */
package ai.paradox.olivia.model.offer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ExternalOffer{

    @Expose
    @SerializedName("file_name")
    var fileName: String? = null

    @Expose
    @SerializedName("file_extension")
    var fileExtension: String? = null

    @Expose
    @SerializedName("offer_histories")
    var offerHistories: List<History>? = null

    @Expose
    @SerializedName("upload_offer_url")
    var uploadOfferUrl: String? = null
}

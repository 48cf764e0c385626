/*
 * Models one entry of the document list, filled by Gson from snake_case JSON on top of
 * BaseCommonModel. Parcelling turns the whole object into JSON. writeToParcel writes a marker int
 * and then Gson's JSON of the object. The CREATOR companion reads both in the same order and
 * parses the string back into a new ElDocument.
 */
package ai.paradox.olivia.model.el_management.document

import ai.paradox.olivia.model.base.BaseCommonModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ElDocument : BaseCommonModel(), Parcelable {

    @Expose
    @SerializedName("id")
    val id: Long? = null

    @Expose
    @SerializedName("name")
    val name: String? = null

    @Expose
    @SerializedName("status")
    var status: Int? = null

    @Expose
    @SerializedName("item_id")
    val itemId: Long? = null

    @Expose
    @SerializedName("uploaded")
    val uploaded: String? = null

    @Expose
    @SerializedName("upload_offer_url")
    val uploadOfferUrl: String? = null

    @Expose
    @SerializedName("view_url")
    val viewUrl: String? = null

    @Expose
    @SerializedName("download_url")
    val downloadUrl: String? = null

    @Expose
    @SerializedName("document_type")
    val documentType: Int? = null

    /**
     * Any lets Gson keep the flag in whatever JSON type the server sends.
     */
    @Expose
    @SerializedName("is_fillable")
    var isFillable: Any? = null

    @Expose
    @SerializedName("manager_status")
    var managerStatus: Any? = null

    @Expose
    @SerializedName("manager_name")
    val managerName: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A marker int is parcelled, followed by the properties as JSON.
        parcel.writeInt(1)
        parcel.writeString(Gson().toJson(this))
    }

    /**
     * Named CREATOR so Parcelable finds a static CREATOR field. createFromParcel reads the int
     * and the JSON, and returns an instance with these properties restored.
     */
    companion object CREATOR : Parcelable.Creator<ElDocument> {
        override fun createFromParcel(parcel: Parcel): ElDocument {
            // The int must be read before the string to match the write order; otherwise
            // readString would start at the wrong position.
            parcel.readInt()
            // A null string falls back to a default ElDocument rather than reaching Gson.
            // Malformed JSON would make fromJson throw.
            return parcel.readString()?.let { Gson().fromJson(it, ElDocument::class.java) }
                ?: ElDocument()
        }

        override fun newArray(size: Int): Array<ElDocument?> {
            return arrayOfNulls(size)
        }
    }

}

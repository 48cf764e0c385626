/*
 * Describes one item inside a prep section: its name, description, attached file data, position
 * and owning section id, as deserialized by Gson. The Parcel constructor and writeToParcel mirror
 * each other field by field. The nullable Long fields go through readValue/writeValue, so null
 * survives the round trip. The type field is not parceled and comes back null.
 */
package ai.paradox.olivia.model.interviewnew.prepinterview

import ai.paradox.olivia.model.base.BaseModel
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Content() : BaseModel(), Parcelable {
    /**
     * Left out of the parcel, so a parceled copy always has type null.
     */
    @SerializedName("type")
    @Expose
    var type: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = ""

    @SerializedName("description")
    @Expose
    var description: String? = ""

    @SerializedName("file_name")
    @Expose
    var fileName: String? = ""

    @SerializedName("file_url")
    @Expose
    var fileUrl: String? = ""

    @SerializedName("mime_type")
    @Expose
    var mimeType: String? = ""

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("section_id")
    @Expose
    var sectionId: Long? = null

    @SerializedName("order")
    @Expose
    var order: Long? = null


    constructor(parcel: Parcel) : this() {
        // writeValue stores a type tag with each value, so a null Long reads back as null. The as?
        // cast also yields null if the tag holds some other type instead of throwing.
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        sectionId = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        description = parcel.readString()
        order = parcel.readValue(Long::class.java.classLoader) as? Long
        fileName = parcel.readString()
        fileUrl = parcel.readString()
        mimeType = parcel.readString()
    }

    /**
     * The order here must match the constructor: id, sectionId, name, description, order,
     * fileName, fileUrl, mimeType. For example, swapping name and description on only one side
     * would exchange their values after a round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(sectionId)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeValue(order)
        parcel.writeString(fileName)
        parcel.writeString(fileUrl)
        parcel.writeString(mimeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            return Content(parcel)
        }

        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }
}

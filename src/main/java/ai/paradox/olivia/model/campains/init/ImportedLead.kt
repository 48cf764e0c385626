/*
 * Holds one imported lead row read through Gson: name, contact details, job location and company
 * group ids, and its row index. It can also travel between Android components as a Parcel.
 * writeToParcel and the Parcel constructor handle all eight fields in one fixed order, so a field
 * added to one must be added at the same position in the other.
 */
package ai.paradox.olivia.model.campains.init

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ImportedLead : Serializable, Parcelable {
    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("phone_number")
    var phoneNumber: String? = null

    @Expose
    @SerializedName("email")
    var email: String? = null

    @Expose
    @SerializedName("job_loc_id")
    var jobLocId: Long? = null

    @Expose
    @SerializedName("company_group_id")
    var companyGroupId: Long? = null

    @Expose
    @SerializedName("row_index")
    var rowIndex: Long? = null

    @Expose
    @SerializedName("contact_info")
    var contactInfo: String? = null

    @Expose
    @SerializedName("short_name")
    var shortName: String? = null

    constructor(){}

    /**
     * Long fields are read with readValue, so nulls written by writeValue come back as null rather
     * than 0.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        phoneNumber = parcel.readString()
        email = parcel.readString()
        jobLocId = parcel.readValue(Long::class.java.classLoader) as? Long
        companyGroupId = parcel.readValue(Long::class.java.classLoader) as? Long
        rowIndex = parcel.readValue(Long::class.java.classLoader) as? Long
        contactInfo = parcel.readString()
        shortName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(phoneNumber)
        parcel.writeString(email)
        parcel.writeValue(jobLocId)
        parcel.writeValue(companyGroupId)
        parcel.writeValue(rowIndex)
        parcel.writeString(contactInfo)
        parcel.writeString(shortName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the static field that the framework looks up to rebuild instances is
     * generated.
     */
    companion object CREATOR : Parcelable.Creator<ImportedLead> {
        override fun createFromParcel(parcel: Parcel): ImportedLead {
            return ImportedLead(parcel)
        }

        override fun newArray(size: Int): Array<ImportedLead?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Describes a bulk candidate import: candidate counts, the imported leads, the source file name
 * and URI, and a field mapping. Gson populates it, and it is carried across Android components as
 * a Parcelable. writeToParcel and the parcel constructor must walk the fields in the same order.
 * The nested ImportedLead and FieldsMap lists are flattened through their own Parcelable creators.
 */
package ai.paradox.olivia.model.campains.init

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MassImport() : Serializable, Parcelable {
    @SerializedName("number_of_candidates")
    @Expose
    var numberOfCandidates: Long? = null

    @SerializedName("number_of_unsubscribed_contact_candidates")
    @Expose
    var numberOfUnsubscribedContactCandidates: Long? = null

    @SerializedName("imported_leads")
    @Expose
    var importedLeads: ArrayList<ImportedLead>? = null

    @SerializedName("file_name")
    @Expose
    var fileName: String? = null

    @SerializedName("fields_map")
    @Expose
    var fieldsMap: List<FieldsMap>? = null

    @SerializedName("file_uri")
    @Expose
    var fileUri: String? = null

    @SerializedName("ignore_row_indexes")
    @Expose
    var ignoreRowIndexes: ArrayList<Long>? = null


    /**
     * readValue returns a boxed value, or null, from the type tag that writeValue stored. as? Long
     * leaves the field null instead of throwing when the tag holds another type.
     */
    constructor(parcel: Parcel) : this() {
        numberOfCandidates = parcel.readValue(Long::class.java.classLoader) as? Long
        numberOfUnsubscribedContactCandidates =
            parcel.readValue(Long::class.java.classLoader) as? Long
        // createTypedArrayList expects the length prefix that writeTypedList writes, and a null
        // list written there reads back as null.
        importedLeads = parcel.createTypedArrayList(ImportedLead)
        fileName = parcel.readString()
        fieldsMap = parcel.createTypedArrayList(FieldsMap)
        fileUri = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(numberOfCandidates)
        parcel.writeValue(numberOfUnsubscribedContactCandidates)
        parcel.writeTypedList(importedLeads)
        parcel.writeString(fileName)
        parcel.writeTypedList(fieldsMap)
        parcel.writeString(fileUri)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MassImport> {
        override fun createFromParcel(parcel: Parcel): MassImport {
            return MassImport(parcel)
        }

        override fun newArray(size: Int): Array<MassImport?> {
            return arrayOfNulls(size)
        }
    }
}

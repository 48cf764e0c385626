/*
 * Describes one column mapping for a CSV import: the source column, what it is imported as, and a
 * blank flag. Gson can read it, and it can be passed as a Parcelable.
 */
package ai.paradox.olivia.model.campains.init

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FieldsMap() : Serializable, Parcelable {
    @SerializedName("csv_col")
    @Expose
    var csvCol: String? = null

    @SerializedName("import_as")
    @Expose
    var importAs: String? = null

    @SerializedName("is_blank")
    @Expose
    var isBlank: Boolean? = null

    /**
     * Reads csvCol, importAs and isBlank in the same order that writeToParcel writes them.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this() {
        csvCol = parcel.readString()
        importAs = parcel.readString()
        // A null isBlank is written and read back as null, and a non-Boolean value becomes null
        // through the as? cast.
        isBlank = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(csvCol)
        parcel.writeString(importAs)
        parcel.writeValue(isBlank)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FieldsMap> {
        override fun createFromParcel(parcel: Parcel): FieldsMap {
            return FieldsMap(parcel)
        }

        override fun newArray(size: Int): Array<FieldsMap?> {
            return arrayOfNulls(size)
        }
    }

}

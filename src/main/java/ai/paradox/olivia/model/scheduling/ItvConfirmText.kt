/*
 * Holds a status and a label read from JSON by Gson and moves them between Android components as a
 * Parcelable. The Parcel constructor reads the fields in the same order writeToParcel writes them:
 * status, then label.
 */
package ai.paradox.olivia.model.scheduling

import ai.paradox.olivia.model.base.BaseModel
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ItvConfirmText() : BaseModel(), Parcelable {

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("label")
    @Expose
    var label: String? = null

    /**
     * A new field must be read here at the same position it is written below, or every later field
     * shifts.
     */
    constructor(parcel: Parcel) : this() {
        status = parcel.readString()
        label = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItvConfirmText> {
        override fun createFromParcel(parcel: Parcel): ItvConfirmText {
            return ItvConfirmText(parcel)
        }

        override fun newArray(size: Int): Array<ItvConfirmText?> {
            return arrayOfNulls(size)
        }
    }
}

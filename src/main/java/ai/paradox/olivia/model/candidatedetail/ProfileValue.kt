/*
 * Carries a field value and a type code parsed from JSON by Gson, and implements Parcelable so
 * that instances can pass through a Parcel. writeToParcel writes one int, and the creator reads
 * that int back and returns a fresh instance, so both fields are null after a round trip.
 */
package ai.paradox.olivia.model.candidatedetail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProfileValue() : Parcelable {

    @SerializedName("field_value")
    @Expose
    var fieldValue: String? = null

    @SerializedName("field_type")
    @Expose
    var fieldType: Int? = null

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is parcelled; the fields are not carried over.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileValue> = object :
            Parcelable.Creator<ProfileValue> {
            override fun createFromParcel(parcel: Parcel): ProfileValue {
                // Reads the marker to keep the parcel position in step with what writeToParcel
                // wrote; its value is not checked.
                parcel.readInt()
                return ProfileValue()
            }

            override fun newArray(size: Int): Array<ProfileValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}

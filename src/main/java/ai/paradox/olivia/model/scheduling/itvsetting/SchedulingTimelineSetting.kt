/*
 * Holds one timeline option mapped by Gson from JSON: a label and value with minimum, maximum and
 * step bounds plus a base_to_minute figure. A Parcel round trip yields an instance whose every
 * field is null.
 */
package ai.paradox.olivia.model.scheduling.itvsetting

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SchedulingTimelineSetting : Serializable, Parcelable {
    @Expose
    @SerializedName("base_to_minute")
    var baseToMinute: Int? = null

    @Expose
    @SerializedName("is_special")
    var isSpecial: Boolean? = null

    @Expose
    @SerializedName("label")
    var label: String? = null

    @Expose
    @SerializedName("maximum")
    var maximum: Float? = null

    @Expose
    @SerializedName("minimum")
    var minimum: Float? = null

    @Expose
    @SerializedName("step")
    var step: Float? = null

    @Expose
    @SerializedName("value")
    var value: Int? = null

    override fun describeContents() = 0

    // Only a marker is written; the field values are not parcelled.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<SchedulingTimelineSetting> {
        override fun createFromParcel(source: Parcel): SchedulingTimelineSetting {
            // Consumes the single marker so the parcel position stays aligned with what was
            // written; the returned object is empty.
            source.readInt()
            return SchedulingTimelineSetting()
        }

        override fun newArray(size: Int): Array<SchedulingTimelineSetting?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SchedulingTimelineSetting> = Creator()
    }
}

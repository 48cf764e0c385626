/*
 * Holds one time zone entry that Gson fills from JSON through the @SerializedName keys, and passes
 * it between Android components as a Parcelable. The Parcel constructor reads the nine fields in
 * the same order that writeToParcel writes them, and CREATOR is what Android calls to rebuild an
 * instance, so adding or moving a field means changing both methods together.
 */
package ai.paradox.olivia.model.scheduling

import ai.paradox.olivia.model.base.BaseModel
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TimeZone() : BaseModel(), Parcelable {

    @Expose
    @SerializedName("timezone")
    var timeZone: String? = null

    @Expose
    @SerializedName("offset_value")
    var offsetValue: Int? = null

    @Expose
    @SerializedName("tz_str")
    var tzStr: String? = null

    @Expose
    @SerializedName("country")
    var country: String? = null

    @Expose
    @SerializedName("timezone_name")
    var timeZoneName: String? = null

    @Expose
    @SerializedName("tz_format")
    var tzFormat: String? = null

    @Expose
    @SerializedName("tz_names")
    var tzNames: List<String>? = null

    @Expose
    @SerializedName("short_format")
    var shortFormat: String? = null

    @Expose
    @SerializedName("long_tz_str")
    var longTzStr: String? = null

    /**
     * Reads by position, so each read must match the type and place of its write below; one
     * mismatch shifts every later field.
     */
    constructor(parcel: Parcel) : this() {
        timeZone = parcel.readString()
        // readValue gives back null when null was written, and the safe cast turns a null or
        // non-Int value into null instead of throwing.
        offsetValue = parcel.readValue(Int::class.java.classLoader) as? Int
        tzStr = parcel.readString()
        country = parcel.readString()
        timeZoneName = parcel.readString()
        tzFormat = parcel.readString()
        tzNames = parcel.createStringArrayList()
        shortFormat = parcel.readString()
        longTzStr = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timeZone)
        parcel.writeValue(offsetValue)
        parcel.writeString(tzStr)
        parcel.writeString(country)
        parcel.writeString(timeZoneName)
        parcel.writeString(tzFormat)
        parcel.writeStringList(tzNames)
        parcel.writeString(shortFormat)
        parcel.writeString(longTzStr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeZone> {
        override fun createFromParcel(parcel: Parcel): TimeZone {
            return TimeZone(parcel)
        }

        override fun newArray(size: Int): Array<TimeZone?> {
            return arrayOfNulls(size)
        }
    }
}

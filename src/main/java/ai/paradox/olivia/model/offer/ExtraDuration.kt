/*
 * Amount-plus-type duration from JSON that can be turned into a Calendar through
 * Offer.DurationType, and passed through a Parcel with value written before type.
 */
package ai.paradox.olivia.model.offer

import ai.paradox.olivia.common.enums.Offer
import ai.paradox.olivia.model.base.BaseModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Calendar

class ExtraDuration() : BaseModel(), Parcelable {
    @SerializedName("value")
    @Expose
    var value: Int? = null

    @SerializedName("type")
    @Expose
    var type: Int? = null

    constructor(parcel: Parcel) : this() {
        // readValue keeps a missing value or type as null, which getDateRangeValidation then
        // checks.
        value = parcel.readValue(Int::class.java.classLoader) as? Int
        type = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(value)
        parcel.writeValue(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExtraDuration> {
        override fun createFromParcel(parcel: Parcel): ExtraDuration {
            return ExtraDuration(parcel)
        }

        override fun newArray(size: Int): Array<ExtraDuration?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns null unless both value and type are set. Otherwise it hands them and isPastDay to
     * Offer.DurationType.calFromType and returns that Calendar.
     */
    fun getDateRangeValidation(isPastDay: Boolean): Calendar? {
        return if (value != null && type != null)
            Offer.DurationType.calFromType(value!!, type!!, isPastDay) else null
    }

}

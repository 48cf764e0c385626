/*
 * Holds one offer value of any JSON type with an integer type code and a mapped sub-package id,
 * and can travel as Serializable or through a Parcel.
 */
package ai.paradox.olivia.model.offer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CandidateOffer() : Serializable, Parcelable{
    /**
     * Reads back only type, the single field writeToParcel writes, so value and mappedSubPackageId
     * stay null after unparcelling.
     */
    constructor(parcel: Parcel) : this() {
        type = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Declared as Any?, so Gson fills it with whatever shape the JSON holds, such as a string, a
     * number, a list or a map.
     */
    @SerializedName("value")
    @Expose
    var value: Any? = null

    @SerializedName("type")
    @Expose
    var type: Int? = null

    @SerializedName("mapped_sub_package_id")
    @Expose
    var mappedSubPackageId: Long? = null

    companion object CREATOR : Parcelable.Creator<CandidateOffer> {
        override fun createFromParcel(parcel: Parcel): CandidateOffer {
            return CandidateOffer(parcel)
        }

        override fun newArray(size: Int): Array<CandidateOffer?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Holds the audience setup payload, which is the available filter fields and the criteria operator
 * sets, and maps a filter key to its display label.
 */
package ai.paradox.olivia.model.campains.audience

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InitAudience() : Serializable, Parcelable {
    @Expose
    @SerializedName("fields")
    var fields: MutableList<Field>? = null
    @Expose
    @SerializedName("criteria")
    var criteria: Criteria? = null

    constructor(parcel: Parcel) : this()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<InitAudience> {
        override fun createFromParcel(parcel: Parcel): InitAudience {
            return InitAudience(parcel)
        }

        override fun newArray(size: Int): Array<InitAudience?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns the label of the first field whose key matches ignoring case, or "" if that label is
     * null. With no match or no fields the key itself comes back, so an absent "zip" yields "zip".
     */
    fun getNameFilterByKey(key: String): String {
        fields?.let { it ->
            for (i in it) {
                if (i.key?.equals(key, true) == true) {
                    return i.value ?: ""
                }
            }
        }

        return key
    }
}

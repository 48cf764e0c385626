/*
 * Gson-mapped language and country entry that can also travel in a Parcel. Five nullable strings
 * are written by writeToParcel, and the Parcel constructor reads them back in the same order
 * through CREATOR, so a round trip restores every field, nulls included.
 */
package ai.paradox.olivia.model.assessment

import ai.paradox.olivia.model.base.BaseModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Language() : BaseModel(), Parcelable {

    @SerializedName("key")
    @Expose
    var key: String? = null

    @SerializedName("language_name")
    @Expose
    var languageName: String? = null

    @SerializedName("language_code")
    @Expose
    var languageCode: String? = null

    @SerializedName("country_name")
    @Expose
    var countryName: String? = null

    @SerializedName("country_code")
    @Expose
    var countryCode: String? = null

    /**
     * Reads must match the write order in writeToParcel exactly; any new field has to go at the
     * same position in both methods.
     */
    constructor(parcel: Parcel) : this() {
        key = parcel.readString()
        languageName = parcel.readString()
        languageCode = parcel.readString()
        countryName = parcel.readString()
        countryCode = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(languageName)
        parcel.writeString(languageCode)
        parcel.writeString(countryName)
        parcel.writeString(countryCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Language> {
        override fun createFromParcel(parcel: Parcel): Language {
            return Language(parcel)
        }

        override fun newArray(size: Int): Array<Language?> {
            return arrayOfNulls(size)
        }
    }
}

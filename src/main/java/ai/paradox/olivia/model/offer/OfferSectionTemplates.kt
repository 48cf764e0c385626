/*
 * Gson-mapped container of offer sections that can be put in a Parcel, though a round trip through
 * one yields an instance whose offerSections is null.
 */
package ai.paradox.olivia.model.offer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class OfferSectionTemplates() : Parcelable {

    // Only a marker value is parcelled; the sections are not.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @SerializedName("offer_sections")
    var offerSections: MutableList<OfferSection>? = null

    companion object CREATOR : Parcelable.Creator<OfferSectionTemplates> {
        override fun createFromParcel(parcel: Parcel): OfferSectionTemplates {
            // Reads back the single int so the parcel position matches what writeToParcel wrote.
            parcel.readInt()
            return OfferSectionTemplates()
        }

        override fun newArray(size: Int): Array<OfferSectionTemplates?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Display section for phone numbers and keywords, tagged by a section type and passed between
 * Android components as a Parcelable. The parcel constructor reads values in the exact order
 * writeToParcel writes them: type name, title, desc, the two lists, then the two URLs. Reordering
 * one side shifts every later read.
 */
package ai.paradox.olivia.model.event.detail

import ai.paradox.olivia.common.enums.EventsEnum

import android.os.Parcel
import android.os.Parcelable

data class PhoneNumberAndKeywordSection(
    val type: EventsEnum.PhoneNumberAndKeywordSectionType,
    var title: String? = null,
    var desc: String? = null,
    var phoneNumbers: MutableList<PhoneNumberCode>? = null,
    var keywords: MutableList<PhoneNumberCode>? = null,
    var firstURL: String? = null,
    var secondURL: String? = null
) : Parcelable {
    /**
     * The type travels as its enum name; valueOf throws if the name matches no constant, and the
     * !! throws if the string is null.
     */
    constructor(parcel: Parcel) : this(
        EventsEnum.PhoneNumberAndKeywordSectionType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null
        else {
            val size = parcel.readInt()
            val list = mutableListOf<PhoneNumberCode>()
            repeat(size) {
                // Each item is rebuilt through PhoneNumberCode's CREATOR, which must consume
                // exactly what its writeToParcel wrote.
                list.add(PhoneNumberCode.CREATOR.createFromParcel(parcel))
            }

            list
        },
        if (parcel.readInt() == 0) null
        else {
            val size = parcel.readInt()
            val list = mutableListOf<PhoneNumberCode>()
            repeat(size) {
                list.add(PhoneNumberCode.CREATOR.createFromParcel(parcel))
            }

            list
        },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(title)
        parcel.writeString(desc)

        // Each list is a flag (0 for null, 1 otherwise), then, if present, the size and each item;
        // two numbers become 1, 2, item, item, and an empty list becomes 1, 0.
        if (phoneNumbers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(phoneNumbers!!.size)
            phoneNumbers!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (keywords == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(keywords!!.size)
            keywords!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(firstURL)
        parcel.writeString(secondURL)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, the form Android reflects on when
         * rebuilding the object.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhoneNumberAndKeywordSection> {
            override fun createFromParcel(parcel: Parcel): PhoneNumberAndKeywordSection {
                return PhoneNumberAndKeywordSection(parcel)
            }

            override fun newArray(size: Int): Array<PhoneNumberAndKeywordSection?> {
                return arrayOfNulls(size)
            }
        }
    }
}

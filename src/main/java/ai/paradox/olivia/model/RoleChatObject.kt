/*
 * Carries a chat participant's name, user ID, avatar URL, phone and two flags, and can be passed
 * between Android components either as Serializable or as Parcelable.
 */
package ai.paradox.olivia.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class RoleChatObject(var name: String, var userID: Int, var avatarUrl: String?, var click: Boolean, var isIntro: Boolean, var phone: String?) : Serializable, Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. A null name becomes an
     * empty string, while avatar and phone stay nullable.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(userID)
        parcel.writeString(avatarUrl)
        // Booleans travel as single bytes, 1 or 0, and reading treats any non-zero byte as true.
        parcel.writeByte(if (click) 1 else 0)
        parcel.writeByte(if (isIntro) 1 else 0)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoleChatObject> {
        override fun createFromParcel(parcel: Parcel): RoleChatObject {
            return RoleChatObject(parcel)
        }

        override fun newArray(size: Int): Array<RoleChatObject?> {
            return arrayOfNulls(size)
        }
    }
}

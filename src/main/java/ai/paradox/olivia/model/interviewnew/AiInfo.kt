/*
 * Holds two nullable strings that Gson reads from ai_logo_uri and ai_name. The class can move
 * between Android components either as a Parcelable or through Java serialization.
 */
package ai.paradox.olivia.model.interviewnew

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AiInfo(): Serializable, Parcelable {

    @Expose
    @SerializedName("ai_logo_uri")
    var aiLogoUri: String?=null

    @Expose
    @SerializedName("ai_name")
    var aiName: String?=null


    /**
     * Reads the name and then the logo URI, the same order writeToParcel writes them. Swapping
     * either side would put each value into the other field.
     */
    constructor(parcel: Parcel) : this() {
        aiName = parcel.readString()
        aiLogoUri = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aiName)
        parcel.writeString(aiLogoUri)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AiInfo> {
        override fun createFromParcel(parcel: Parcel): AiInfo {
            return AiInfo(parcel)
        }

        override fun newArray(size: Int): Array<AiInfo?> {
            return arrayOfNulls(size)
        }
    }


}

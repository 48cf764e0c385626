/*
 * Holds three instruction strings that Gson reads from JSON under the instructions,
 * instructions_virtual and instructions_phone keys, and moves them between Android components as a
 * Parcelable or through Java serialization.
 */
package ai.paradox.olivia.model.scheduling.itvsetting

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DefaultInstructions() : Serializable, Parcelable {

    @Expose
    @SerializedName("instructions")
    var instructions: String? = null

    @Expose
    @SerializedName("instructions_virtual")
    var instructionsVirtual: String? = null

    @Expose
    @SerializedName("instructions_phone")
    var instructionsPhone: String? = null

    /**
     * Reads the three strings in the same order that writeToParcel writes them; since all three
     * are plain strings, swapping two reads would silently exchange their texts.
     */
    constructor(parcel: Parcel) : this() {
        instructions = parcel.readString()
        instructionsVirtual = parcel.readString()
        instructionsPhone = parcel.readString()
    }

    /**
     * The order here sets the parcel layout that the Parcel constructor expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(instructions)
        parcel.writeString(instructionsVirtual)
        parcel.writeString(instructionsPhone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DefaultInstructions> {
        override fun createFromParcel(parcel: Parcel): DefaultInstructions {
            return DefaultInstructions(parcel)
        }

        override fun newArray(size: Int): Array<DefaultInstructions?> {
            return arrayOfNulls(size)
        }
    }
}

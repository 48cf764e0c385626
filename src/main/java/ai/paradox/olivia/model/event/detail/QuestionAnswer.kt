/*
 * Models one answer option, with an id, text and emoji data, read from JSON; its fields default to
 * zero and empty strings rather than null, so reads need no null checks.
 */
package ai.paradox.olivia.model.event.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QuestionAnswer() : Parcelable {
    @SerializedName("id")
    @Expose
    var id: Long = 0
    @SerializedName("text")
    @Expose
    var text: String = ""
    @SerializedName("emoji_code_point")
    @Expose
    var emojiCodePoint: String = ""
    @SerializedName("emoji_short_code")
    @Expose
    var emojiShortCode: String = ""

    companion object CREATOR : Parcelable.Creator<QuestionAnswer> {
        override fun createFromParcel(parcel: Parcel): QuestionAnswer {
            // Consumes the marker int that writeToParcel wrote so the parcel position lines up,
            // then returns an instance with default values.
            parcel.readInt()
            return QuestionAnswer()
        }

        override fun newArray(size: Int): Array<QuestionAnswer?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a marker is parcelled; the fields are not carried over
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }
}

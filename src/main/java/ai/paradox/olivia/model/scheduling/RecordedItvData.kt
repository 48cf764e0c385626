/*
 * Wraps the recorded interview data, its messages and an editable flag of any JSON type, as parsed
 * by Gson. On the Parcel side only an int marker is written and consumed, so an instance rebuilt
 * from a Parcel has all three fields null.
 */
package ai.paradox.olivia.model.scheduling

import ai.paradox.olivia.model.interviewnew.RecordedItv
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RecordedItvData : Serializable, Parcelable {

    @SerializedName("editable")
    @Expose
    var editable: Any? = null

    @SerializedName("itv_data")
    @Expose
    var recordedItv: RecordedItv? = null

    @SerializedName("msgs")
    @Expose
    var msgs: Msgs? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<RecordedItvData> {
        override fun createFromParcel(parcel: Parcel): RecordedItvData {
            // Consumes the marker so the Parcel position matches what writeToParcel wrote.
            parcel.readInt()
            return RecordedItvData()
        }

        override fun newArray(size: Int): Array<RecordedItvData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecordedItvData> = Creator()
    }
}

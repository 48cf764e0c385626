/*
 * Bundles standard interview data, its messages and a data mapping parsed by Gson. As a Parcelable
 * it writes and reads only one int marker, so a copy created from a Parcel has itvData, msgs and
 * dataMapping all null.
 */
package ai.paradox.olivia.model.scheduling

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class StandardItvData : Serializable, Parcelable {

    @SerializedName("itv_data")
    @Expose
    var itvData: ItvData? = null

    @SerializedName("msgs")
    @Expose
    var msgs: Msgs? = null

    @SerializedName("data_mapping")
    @Expose
    var dataMapping: DataMapping? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<StandardItvData> {
        override fun createFromParcel(parcel: Parcel): StandardItvData {
            parcel.readInt()
            return StandardItvData()
        }

        override fun newArray(size: Int): Array<StandardItvData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field on the class, where Android looks for it when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StandardItvData> = Creator()
    }
}

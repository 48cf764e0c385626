/*
 * Gson model for an employee's conversation detail: the latest message id, the message list and
 * several flags. Every setter is private, so only Gson's reflection fills the values after
 * construction. Passing an instance through a Parcel keeps none of this data, because a fresh
 * empty object is created on the other side.
 */
package ai.paradox.olivia.model.el_management.convo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EmployeeDetail() : Parcelable {
    @SerializedName("latest_message_id")
    @Expose
    var latestMessageId: Long? = null
        private set

    @SerializedName("messages")
    @Expose
    var messages: List<MsgDetail>? = null
        private set

    @SerializedName("allow_download_docs")
    @Expose
    var allowDownloadDocs: Any? = null
        private set

    @SerializedName("unsubscribe_all_methods")
    @Expose
    var unsubscribeAllMethods: Any? = null
        private set

    @SerializedName("texting_enabled")
    @Expose
    var textingEnabled: Int? = null
        private set

    // Only a marker value is written; the fields themselves are not parcelled
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads exactly the one int that writeToParcel wrote, which keeps the parcel's read position
     * aligned, and then returns an instance with all fields null.
     */
    class Creator : Parcelable.Creator<EmployeeDetail> {
        override fun createFromParcel(parcel: Parcel): EmployeeDetail {
            parcel.readInt()
            return EmployeeDetail()
        }

        override fun newArray(size: Int): Array<EmployeeDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmployeeDetail> = Creator()
    }

}

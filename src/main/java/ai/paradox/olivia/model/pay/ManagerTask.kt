/*
 * ManagerTask is a Gson-mapped task row for the hire tab that supplies icon, name, description and
 * id to BaseHireTabModel. The icon follows the numeric status, the name follows providerSystem,
 * and the description is the server's statusLabel. As in FormPay, parcelling writes a single
 * marker int, so a rebuilt instance has null fields.
 */
package ai.paradox.olivia.model.pay

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.valueCompare
import ai.paradox.olivia.model.BaseHireTabModel
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ManagerTask() : BaseHireTabModel(), Parcelable {

    @Expose
    @SerializedName("id")
    var id: Long? = null

    @Expose
    @SerializedName("status_label")
    var statusLabel: String? = null

    @Expose
    @SerializedName("provider_system")
    var providerSystem: Int? = null

    @Expose
    @SerializedName("status")
    var status: Int? = null

    /**
     * Reads back the marker int so the parcel stays aligned; all fields remain null.
     */
    constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    /**
     * A status of 2 or higher shows the like icon; 0 or 1 shows the red warning icon.
     */
    override fun getIconResId(): Int {
        return if (status.valueCompare() > 1) R.drawable.like else R.drawable.ic_warning_red
    }

    override fun getItemName(): String {
        return when {
            // Provider system 4 is the Guardian / LawLogix I9 integration
            providerSystem == 4 -> "Guardian / LawLogix - I9 Task"
            else -> hireContext.string(R.string.unknown_task)
        }
    }

    /**
     * Shows the server label as given, and an empty string when it is null.
     */
    override fun getItemDescription(timeZone: String): String {
        return statusLabel ?: ""
    }

    /**
     * A null id is reported as 0.
     */
    override fun getItemId(): Long {
        return id ?: 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a marker is parcelled; the fields are not carried over
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires this CREATOR; it delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ManagerTask> {
        override fun createFromParcel(parcel: Parcel): ManagerTask {
            return ManagerTask(parcel)
        }

        override fun newArray(size: Int): Array<ManagerTask?> {
            return arrayOfNulls(size)
        }
    }
}

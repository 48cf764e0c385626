/*
 * Gson model of a hiring team with parcel support for its team id, job id and name; the id field,
 * typed as Any, is not parcelled and comes back null.
 */
package ai.paradox.olivia.model.scheduling

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HiringTeam : Serializable, Parcelable {

    @SerializedName("id")
    @Expose
    var id: Any? = null
    @SerializedName("hiring_team_id")
    @Expose
    var hiringTeamId: Long? = null
    @SerializedName("job_id")
    @Expose
    var jobId: String? = null
    @SerializedName("name")
    @Expose
    var name: String? = null

    constructor()
    constructor(parcel: Parcel) : this() {
        // readValue pairs with writeValue so a null hiringTeamId survives; the safe cast yields
        // null when no Long was written.
        hiringTeamId = parcel.readValue(Long::class.java.classLoader) as? Long
        jobId = parcel.readString()
        name = parcel.readString()
    }

    /**
     * The write order must match the reads in the Parcel constructor: hiringTeamId, then jobId,
     * then name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(hiringTeamId)
        parcel.writeString(jobId)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HiringTeam> {
        override fun createFromParcel(parcel: Parcel): HiringTeam {
            return HiringTeam(parcel)
        }

        override fun newArray(size: Int): Array<HiringTeam?> {
            return arrayOfNulls(size)
        }
    }
}

package ai.paradox.olivia.model.interviewnew

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Data Class representing needed Room details
 */
class Room() : Serializable, Parcelable {
    /**
     * Whether the room is deleted or not
     */
    @Expose
    @SerializedName("deleted")
    var deleted: Any? = null

    /**
     * Room id
     */
    @Expose
    @SerializedName("id")
    var id: Long? = null

    /**
     * Name of Room
     */
    @Expose
    @SerializedName("name")
    var name: String? = null

    /**
     * Job location id
     */
    @Expose
    @SerializedName("job_loc_id")
    var jobLocId: Int? = null

    /**
     * Capacity of Room
     */
    @Expose
    @SerializedName("seats")
    var seats: Int? = null

    /**
     * Constructor needed for Parcelable
     *
     * @param parcel incoming Parcel
     */
    constructor(parcel: Parcel) : this() {
        // Read order must mirror writeToParcel: id, name, jobLocId, seats. readValue/writeValue
        // keep nulls intact for the nullable numbers.
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        jobLocId = parcel.readValue(Int::class.java.classLoader) as? Int
        seats = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * Serialisation for Room
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing with writeValue adds a type tag to each value, which lets the reader return null
        // or the boxed number.
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeValue(jobLocId)
        parcel.writeValue(seats)
    }

    /**
     * For parcelable
     */
    override fun describeContents() = 0

    /**
     * Creator
     */
    companion object CREATOR : Parcelable.Creator<Room> {
        /**
         * The named companion becomes the static CREATOR field that Android requires for Room.
         */
        override fun createFromParcel(parcel: Parcel) = Room(parcel)

        override fun newArray(size: Int) = arrayOfNulls<Room>(size)
    }
}

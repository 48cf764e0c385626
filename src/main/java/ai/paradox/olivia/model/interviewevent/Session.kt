/*
 * Describes one interview session for display: Gson fills its fields from JSON, and the BaseEvent
 * overrides expose an id, a name and a list of rows for the UI. listDes turns four text fields
 * into icon-tagged TabObject entries. Only id, name, error, warning, type and duration are
 * parcelled, so interviewCapability, interviewLabel, locationName and times are null after a
 * Parcel round trip.
 */
package ai.paradox.olivia.model.interviewevent

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.model.scheduling.BaseEvent

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Session() : BaseEvent(), Parcelable {

    @SerializedName("interview_capability")
    @Expose
    var interviewCapability: String? = null

    @SerializedName("interview_label")
    @Expose
    var interviewLabel: String? = null

    @SerializedName("location_name")
    @Expose
    var locationName: String? = null

    @SerializedName("times")
    @Expose
    var times: String? = null

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("error")
    @Expose
    var error: String? = null

    @SerializedName("warning")
    @Expose
    var warning: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("duration")
    @Expose
    var duration: Int? = null

    constructor(parcel: Parcel) : this() {
        // The read order must match writeToParcel; writeValue and readValue keep a null id or
        // duration as null, and the as? cast keeps it null rather than throwing.
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        error = parcel.readString()
        warning = parcel.readString()
        type = parcel.readString()
        duration = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(error)
        parcel.writeString(warning)
        parcel.writeString(type)
        parcel.writeValue(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A missing id maps to 0L here and a missing name to an empty string below, so callers of
     * these overrides never receive null.
     */
    override fun getIdValue(): Long {
        return id?:0L
    }

    override fun getNameText(): String {
        return name?:""
    }

    /**
     * Sessions supply no time or header text; both overrides return an empty string.
     */
    override fun getTime(context: Context?): String {
        return ""
    }

    override fun headerText(): String {
        return ""
    }

    /**
     * Builds one TabObject per field, in the fixed order label, times, capability, location, with
     * its own icon and an empty string standing in for a null field. Each add inserts either that
     * TabObject or null, depending on the name check inside apply, so the list always has exactly
     * four entries and each position keeps its meaning.
     */
    override fun listDes(context: Context?, fullDate: Boolean, type: Scheduling.SectionType?): MutableList<TabObject?> {
        val list = mutableListOf<TabObject?>()
        // interviewLabel
        TabObject(R.drawable.robin_group,interviewLabel?:"").apply {
            list.add(if (0 < name?.length ?:0) {
                this
            } else {
                null
            })
        }
        // times
        TabObject(R.drawable.ic_access_time,times?:"").apply {
            list.add(if (0 < name?.length ?:0) {
                this
            } else {
                null
            })
        }
        // interviewCapability
        TabObject(R.drawable.ic_in_person_type,interviewCapability?:"").apply {
            list.add(if (0 < name?.length ?:0) {
                this
            } else {
                null
            })
        }
        // locationName
        TabObject(R.drawable.ic_location,locationName?:"").apply {
            list.add(if (0 < name?.length ?:0) {
                this
            } else {
                null
            })
        }
        return list
    }

    /**
     * Lets Android rebuild a Session from a Parcel through the parcel constructor, or allocate an
     * array of nulls for bulk reads.
     */
    companion object CREATOR : Parcelable.Creator<Session> {
        override fun createFromParcel(parcel: Parcel): Session {
            return Session(parcel)
        }

        override fun newArray(size: Int): Array<Session?> {
            return arrayOfNulls(size)
        }
    }
}

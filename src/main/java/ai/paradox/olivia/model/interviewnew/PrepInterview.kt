/*
 * Models an interview prep received as JSON through Gson, with several flags typed Any? so they
 * can hold whatever JSON value arrives. For parceling, the Parcel constructor and writeToParcel
 * mirror each other field by field, starting with companyId from BaseModel. The sections list is
 * carried as one Gson JSON string, because it is a list of custom objects rather than a plain
 * parcel value. isPrepInterviewer reads the audience as an ordinal of PrepType, and toPrepInfo
 * places this instance into a new PrepInfo.
 */
package ai.paradox.olivia.model.interviewnew

import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.interviewnew.prepinterview.Section
import ai.paradox.olivia.model.scheduling.itvprep.PrepInfo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * Data class that represents the interview prep
 */
class PrepInterview() : BaseModel(), Parcelable {

    /**
     * External id
     */
    @Expose
    @SerializedName("external_id")
    var externalId: Any? = null

    /**
     * Confirm in use
     */
    @Expose
    @SerializedName("in_use")
    var inUse: Any? = null

    /**
     * Confirm is customised
     */
    @Expose
    @SerializedName("is_customized")
    var isCustomized: Any? = null

    /**
     * Confirm is locked
     */
    @Expose
    @SerializedName("is_locked")
    var isLocked: Any? = null

    /**
     * Sections of the prep
     */
    @Expose
    @SerializedName("sections")
    var sections: List<Section>? = null

    /**
     * Editor name
     */
    @Expose
    @SerializedName("editor_name")
    var editorName: String? = null

    /**
     * Created date
     */
    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null

    /**
     * ID
     */
    @Expose
    @SerializedName("id")
    var id: Long? = null

    /**
     * Name
     */
    @Expose
    @SerializedName("name")
    var name: String? = null

    /**
     * Updated date
     */
    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null

    /**
     * Creator's name
     */
    @Expose
    @SerializedName("creator_name")
    var creatorName: String? = null

    /**
     * Related audience value
     */
    @Expose
    @SerializedName("audience")
    var audience: Int? = null

    /**
     * Created by
     */
    @Expose
    @SerializedName("created_by")
    var createdBy: Long? = null

    /**
     * Possible base id
     */
    @Expose
    @SerializedName("base_id")
    var baseId: Long? = null

    /**
     * Added manually
     */
    var isManualAdded = false

    /**
     * Constructor needed for Parcelable
     *
     * @param parcel Read incoming Parcel
     */
    constructor(parcel: Parcel) : this() {
        // This must stay first because writeToParcel writes companyId first, and every later read
        // depends on that position.
        companyId = parcel.readValue(Long::class.java.classLoader) as? Long
        editorName = parcel.readString()
        createdAt = parcel.readString()
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        updatedAt = parcel.readString()
        creatorName = parcel.readString()
        audience = parcel.readValue(Int::class.java.classLoader) as? Int
        createdBy = parcel.readValue(Long::class.java.classLoader) as? Long
        baseId = parcel.readValue(Long::class.java.classLoader) as? Long
        // The Boolean travels as a single byte, 1 or 0, and any nonzero byte reads back as true.
        isManualAdded = parcel.readByte() != 0.toByte()
        // These Any? flags go through writeValue and readValue, so they only round-trip when they
        // hold a type Parcel can tag, such as a Boolean, Number or String; anything else makes
        // writeValue throw.
        inUse = parcel.readValue(PrepInterview::class.java.classLoader)
        isCustomized = parcel.readValue(PrepInterview::class.java.classLoader)
        isLocked = parcel.readValue(PrepInterview::class.java.classLoader)
        // The anonymous TypeToken keeps the element type List<Section> so Gson builds Section
        // objects and not maps. A null string, written when sections was null, leaves sections
        // null.
        sections = parcel.readString()?.let {
            Gson().fromJson<List<Section>>(it, object : TypeToken<List<Section>>() {}.type)
        }
    }

    /**
     * Prepare a PrepInfo object from the PrepInterview data
     */
    fun toPrepInfo() = PrepInfo().apply {
        // The receiver here is the new PrepInfo, so this@PrepInterview is needed to refer to the
        // prep itself.
        interviewPrep = this@PrepInterview
    }

    /**
     * Check if an interview is interviewer prep
     */
    fun isPrepInterviewer(): Boolean {
        // The audience is matched against the enum position, and USER is 0. So an audience of 0
        // gives true, while 1 or null gives false.
        return audience != null && audience == PrepType.USER.ordinal
    }

    /**
     * Serialisation for PrepInterview
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(companyId)
        parcel.writeString(editorName)
        parcel.writeString(createdAt)
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(updatedAt)
        parcel.writeString(creatorName)
        parcel.writeValue(audience)
        parcel.writeValue(createdBy)
        parcel.writeValue(baseId)
        parcel.writeByte(if (isManualAdded) 1 else 0)
        parcel.writeValue(inUse)
        parcel.writeValue(isCustomized)
        parcel.writeValue(isLocked)
        // A null list writes a null string, which the constructor turns back into a null list.
        parcel.writeString(sections?.let { Gson().toJson(it) })
    }

    /**
     * For parcelable
     */
    override fun describeContents() = 0

    /**
     * Creator
     */
    companion object CREATOR : Parcelable.Creator<PrepInterview> {
        override fun createFromParcel(parcel: Parcel) = PrepInterview(parcel)

        override fun newArray(size: Int) = arrayOfNulls<PrepInterview>(size)
    }

    /**
     * Audience of an interview prep
     */
    enum class PrepType {
        /**
         * Only the ordinals matter to isPrepInterviewer, so reordering these constants changes
         * which audience counts as interviewer prep.
         */
        USER, CANDIDATE
    }
}

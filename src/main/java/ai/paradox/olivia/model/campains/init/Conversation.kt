/*
 * Holds one conversation record as Gson maps it from JSON, and lets it move between Android
 * components as a Parcelable or through Java serialization. The parcel constructor and
 * writeToParcel share one fixed field order, so CREATOR.createFromParcel rebuilds a record field
 * by field from what writeToParcel wrote. Every field is nullable and starts as null, so JSON keys
 * that are missing stay null.
 */
package ai.paradox.olivia.model.campains.init

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The empty primary constructor gives Gson and the parcel constructor an instance with every field
 * at null, ready to be filled.
 */
class Conversation() : Serializable, Parcelable {

    /**
     * This is typed as Any?, so Gson stores whatever JSON shape arrives, such as a map, list,
     * string or number, and callers must check the type before use.
     */
    @SerializedName("candidate_journey")
    @Expose
    var candidateJourney: Any? = null

    @SerializedName("default_payload")
    @Expose
    var defaultPayload: Any? = null

    @SerializedName("tracking_pixel")
    @Expose
    var trackingPixel: Any? = null

    /**
     * This is the only field read as Int, and the parcel side casts it back to Int to match.
     */
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    @SerializedName("label")
    @Expose
    var label: String? = null

    @SerializedName("company_id")
    @Expose
    var companyId: Long? = null

    @SerializedName("template_type")
    @Expose
    var templateType: Long? = null

    @SerializedName("conditional_type")
    @Expose
    var conditionalType: Long? = null

    @SerializedName("is_remote")
    @Expose
    var isRemote: Long? = null

    @SerializedName("is_phone")
    @Expose
    var isPhone: Long? = null

    @SerializedName("is_email")
    @Expose
    var isEmail: Long? = null

    @SerializedName("is_location_name")
    @Expose
    var isLocationName: Long? = null

    @SerializedName("slug")
    @Expose
    var slug: String? = null

    @SerializedName("deactivate")
    @Expose
    var deactivate: Long? = null

    @SerializedName("language_code")
    @Expose
    var languageCode: String? = null

    @SerializedName("is_group_location")
    @Expose
    var isGroupLocation: Long? = null

    @SerializedName("supported_countries")
    @Expose
    var supportedCountries: String? = null

    @SerializedName("is_supported_whatsapp")
    @Expose
    var isSupportedWhatsapp: Long? = null

    @SerializedName("status")
    @Expose
    var status: Long? = null

    @SerializedName("base_id")
    @Expose
    var baseId: Long? = null

    @SerializedName("publish_at")
    @Expose
    var publishAt: String? = null

    @SerializedName("template_name")
    @Expose
    var templateName: String? = null

    @SerializedName("is_jobsearch")
    @Expose
    var isJobsearch: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Values are read in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on only one side shifts every later read onto the wrong value.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this() {
        // readValue returns null when null was written, and the as? cast turns a value of another
        // type into null instead of throwing.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        createdAt = parcel.readString()
        updatedAt = parcel.readString()
        label = parcel.readString()
        // For example, a companyId written as 42L comes back as 42L, and one written as null comes
        // back as null.
        companyId = parcel.readValue(Long::class.java.classLoader) as? Long
        templateType = parcel.readValue(Long::class.java.classLoader) as? Long
        conditionalType = parcel.readValue(Long::class.java.classLoader) as? Long
        isRemote = parcel.readValue(Long::class.java.classLoader) as? Long
        isPhone = parcel.readValue(Long::class.java.classLoader) as? Long
        isEmail = parcel.readValue(Long::class.java.classLoader) as? Long
        isLocationName = parcel.readValue(Long::class.java.classLoader) as? Long
        slug = parcel.readString()
        deactivate = parcel.readValue(Long::class.java.classLoader) as? Long
        languageCode = parcel.readString()
        isGroupLocation = parcel.readValue(Long::class.java.classLoader) as? Long
        supportedCountries = parcel.readString()
        isSupportedWhatsapp = parcel.readValue(Long::class.java.classLoader) as? Long
        status = parcel.readValue(Long::class.java.classLoader) as? Long
        baseId = parcel.readValue(Long::class.java.classLoader) as? Long
        publishAt = parcel.readString()
        templateName = parcel.readString()
        isJobsearch = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        message = parcel.readString()
    }

    /**
     * The order of these writes is the parcel layout that the Parcel constructor depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag before the value, which lets null and boxed numbers survive
        // the round trip.
        parcel.writeValue(id)
        // writeString accepts null, and readString returns it as null.
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(label)
        parcel.writeValue(companyId)
        parcel.writeValue(templateType)
        parcel.writeValue(conditionalType)
        parcel.writeValue(isRemote)
        parcel.writeValue(isPhone)
        parcel.writeValue(isEmail)
        parcel.writeValue(isLocationName)
        parcel.writeString(slug)
        parcel.writeValue(deactivate)
        parcel.writeString(languageCode)
        parcel.writeValue(isGroupLocation)
        parcel.writeString(supportedCountries)
        parcel.writeValue(isSupportedWhatsapp)
        parcel.writeValue(status)
        parcel.writeValue(baseId)
        parcel.writeString(publishAt)
        parcel.writeString(templateName)
        parcel.writeValue(isJobsearch)
        parcel.writeString(message)
    }

    /**
     * Returns zero because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a static CREATOR field on Parcelable classes, and naming the companion
     * object CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<Conversation> {
        override fun createFromParcel(parcel: Parcel): Conversation {
            return Conversation(parcel)
        }

        /**
         * Returns size empty slots for the platform to fill with unparceled records.
         */
        override fun newArray(size: Int): Array<Conversation?> {
            return arrayOfNulls(size)
        }
    }

}

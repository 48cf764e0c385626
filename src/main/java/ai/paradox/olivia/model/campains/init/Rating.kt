/*
 * Models a rating setup for a company, filled by Gson from the annotated JSON keys. It covers
 * sampling, closing and introduction messages, whether to ask for overall feedback, status,
 * audience, and deletion and publishing details. As a Parcelable, it writes the nullable numbers
 * and booleans with writeValue and the strings with writeString, and the parcel constructor reads
 * them back in the identical sequence. A field added on one side has to be added at the same
 * position on the other, or every later read picks up the wrong value.
 */
package ai.paradox.olivia.model.campains.init

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Rating() : Serializable, Parcelable {

    /**
     * Every property is nullable and starts as null, so a JSON response that lacks a key leaves
     * that property null after Gson parses it.
     */
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("company_id")
    @Expose
    var companyId: Long? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("sampling")
    @Expose
    var sampling: Long? = null

    @SerializedName("closing_message")
    @Expose
    var closingMessage: String? = null

    @SerializedName("is_ask_overall_feedback")
    @Expose
    var isAskOverallFeedback: Boolean? = null

    @SerializedName("overall_feedback_message")
    @Expose
    var overallFeedbackMessage: String? = null

    @SerializedName("status")
    @Expose
    var status: Long? = null

    @SerializedName("status_text")
    @Expose
    var statusText: String? = null

    @SerializedName("introduction_message")
    @Expose
    var introductionMessage: String? = null

    @SerializedName("audience")
    @Expose
    var audience: Int? = null

    @SerializedName("created_by")
    @Expose
    var createdBy: Long? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    @SerializedName("deleted_at")
    @Expose
    var deletedAt: Any? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("deleted_by")
    @Expose
    var deletedBy: Long? = null

    @SerializedName("publish_id")
    @Expose
    var publishId: Long? = null

    @SerializedName("published_at")
    @Expose
    var publishedAt: String? = null


    /**
     * Each readValue consumes one type tag and its value. A null written by writeValue reads back
     * as null, and as? turns a tag of an unexpected type into null instead of a
     * ClassCastException. For example, isAskOverallFeedback written as true reads back as true,
     * and one written as null stays null, so it keeps three states where a plain Boolean would
     * have two.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        companyId = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        sampling = parcel.readValue(Long::class.java.classLoader) as? Long
        closingMessage = parcel.readString()
        isAskOverallFeedback = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        overallFeedbackMessage = parcel.readString()
        status = parcel.readValue(Long::class.java.classLoader) as? Long
        statusText = parcel.readString()
        audience = parcel.readValue(Long::class.java.classLoader) as? Int
        createdBy = parcel.readValue(Long::class.java.classLoader) as? Long
        updatedAt = parcel.readString()
        isDeleted = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        deletedBy = parcel.readValue(Long::class.java.classLoader) as? Long
        publishId = parcel.readValue(Long::class.java.classLoader) as? Long
        publishedAt = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes defines the parcel layout that the parcel constructor reads, one
     * entry per line.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(companyId)
        parcel.writeString(name)
        parcel.writeValue(sampling)
        parcel.writeString(closingMessage)
        parcel.writeValue(isAskOverallFeedback)
        parcel.writeString(overallFeedbackMessage)
        parcel.writeValue(status)
        parcel.writeString(statusText)
        parcel.writeValue(audience)
        parcel.writeValue(createdBy)
        parcel.writeString(updatedAt)
        parcel.writeValue(isDeleted)
        parcel.writeValue(deletedBy)
        parcel.writeValue(publishId)
        parcel.writeString(publishedAt)
    }

    companion object CREATOR : Parcelable.Creator<Rating> {
        override fun createFromParcel(parcel: Parcel): Rating {
            return Rating(parcel)
        }

        override fun newArray(size: Int): Array<Rating?> {
            return arrayOfNulls(size)
        }
    }


}

/*
 * Models one section of an interview prep, such as a resume, document review or notes, using the
 * integer type matched against SectionType. For notes sections, the text lives in the description
 * of the first Content, reached through noteContent and setNoteContent. The parcel carries
 * itvPrepId, name, type, id and order in a fixed order. The contents list is not parceled, so a
 * rebuilt copy has contents null and noteContent null.
 */
package ai.paradox.olivia.model.interviewnew.prepinterview

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.base.BaseModel
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Section() : BaseModel(), Parcelable {
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("itv_prep_id")
    @Expose
    var itvPrepId: Long? = null

    @SerializedName("name")
    @Expose
    var name: String? = ""

    @SerializedName("type")
    @Expose
    var type: Int? = null

    @SerializedName("order")
    @Expose
    var order: Int? = null


    @SerializedName("contents")
    @Expose
    var contents: List<Content>? = null


    /**
     * Yields null when contents is null or empty.
     */
    val noteContent: String?
        get() = contents?.firstOrNull()?.description

    // Setter to update content description
    fun setNoteContent(value: String?) {
        // Writes into the shared Content object, so any other holder of that list sees the change.
        // It does nothing when contents is null or empty.
        contents?.firstOrNull()?.description = value
    }

    /**
     * Reads in the same order writeToParcel writes: itvPrepId, name, type, id, order.
     */
    constructor(parcel: Parcel) : this() {
        itvPrepId = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        order = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * Notes sections (type 3) get the note title string, and every other type, including a null
     * type, gets the generic title.
     */
    fun hintText(context: Context?): String {
        return if (isNotes()) string(context, R.string.add_note_title) else string(context, R.string.add_title)
    }

    /**
     * Document review is checked before notes. A resume section or a null type falls through to
     * the empty string.
     */
    fun getAddText(context: Context?): String {
        return when {
            isDocumentReview() -> string(context, R.string.add_document)
            isNotes() -> string(context, R.string.add_additional_notes)
            else -> ""
        }
    }

    fun isResume(): Boolean {
        return type != null && type == SectionType.RESUME.value
    }

    fun isDocumentReview(): Boolean {
        return type != null && type == SectionType.DOCUMENT_REVIEW.value
    }

    fun isNotes(): Boolean {
        return type != null && type == SectionType.NOTES.value
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(itvPrepId)
        parcel.writeString(name)
        parcel.writeValue(type)
        parcel.writeValue(id)
        parcel.writeValue(order)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Section> {
        override fun createFromParcel(parcel: Parcel): Section {
            return Section(parcel)
        }

        override fun newArray(size: Int): Array<Section?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each value must equal the integer that arrives in the JSON type field; for example, type 2
     * makes isDocumentReview true.
     */
    enum class SectionType(val value: Int) {
        RESUME(1),
        DOCUMENT_REVIEW(2),
        NOTES(3)
    }
}

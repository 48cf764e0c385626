/*
 * Represents a recorded interview that Gson fills from JSON and that is shown through the
 * BaseEvent display hooks. Its parcel form is a fixed sequence: the constructor reads exactly what
 * writeToParcel writes, in the same order. For display it reports its id and name with fallbacks,
 * returns empty header and time texts, and offers a single row built by questionString from
 * totalQuestions. questionString picks a singular or plural string resource depending on the
 * question count.
 */
package ai.paradox.olivia.model.interviewnew

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.model.scheduling.BaseEvent

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Class that represents the recorded interview from clients
 */
class RecordedItv() :
    BaseEvent() {

    /**
     * Editor name
     */
    @Expose
    @SerializedName("editor_name")
    var editorName: String? = null

    /**
     * Recorded interview name
     */
    @Expose
    @SerializedName("name")
    var name: String? = null

    /**
     * Closing message
     */
    @Expose
    @SerializedName("closing_message")
    var closingMessage: String? = null

    /**
     * Total question
     */
    @Expose
    @SerializedName("total_questions")
    var totalQuestions: Long? = null

    /**
     * Created date
     */
    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null

    /**
     * Company id
     */
    @Expose
    @SerializedName("company_id")
    var companyId: Long? = null

    /**
     * Object Id
     */
    @Expose
    @SerializedName("id")
    var id: Long? = null

    /**
     * Updated date
     */
    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null

    /**
     * Usability status
     */
    @Expose
    @SerializedName("in_use")
    var inUse: Boolean? = null

    /**
     * Constructor needed for Parcelable
     *
     * @param parcel Read incoming Parcel
     */
    constructor(parcel: Parcel) : this() {
        // This order must match writeToParcel one to one. Nullable numbers and the Boolean use
        // readValue so that a stored null survives.
        editorName = parcel.readString()
        name = parcel.readString()
        closingMessage = parcel.readString()
        totalQuestions = parcel.readValue(Long::class.java.classLoader) as? Long
        createdAt = parcel.readString()
        companyId = parcel.readValue(Long::class.java.classLoader) as? Long
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        updatedAt = parcel.readString()
        inUse = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    /**
     * Serialisation for RecordedItv
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(editorName)
        parcel.writeString(name)
        parcel.writeString(closingMessage)
        parcel.writeValue(totalQuestions)
        parcel.writeString(createdAt)
        parcel.writeValue(companyId)
        parcel.writeValue(id)
        parcel.writeString(updatedAt)
        parcel.writeValue(inUse)
    }

    /**
     * For parcelable
     */
    override fun describeContents() = 0

    /**
     * A missing id is reported as 0.
     */
    override fun getIdValue(): Long = id ?: 0

    override fun headerText(): String {
        return ""
    }

    override fun getTime(context: Context?): String {
        return ""
    }

    // A question-count entry with an empty text is kept as a null item
    override fun listDes(
        context: Context?,
        fullDate: Boolean,
        type: Scheduling.SectionType?
    ): List<TabObject?> {
        // Without a context no resource can be resolved, so the result is an empty list and not a
        // list holding a null row.
        val context = context ?: return emptyList()
        // With a context, the list always has exactly one slot: either the question row or null.
        return buildList {
            add(TabObject(R.drawable.menu_ask_conversation, questionString(context)).takeIf {
                it.name != null && it.name?.isNotEmpty() == true
            })
        }.toMutableList()
    }

    /**
     * A missing name is shown as an empty text.
     */
    override fun getNameText(): String = name ?: ""

    /**
     * A null count is treated as 0 when choosing the resource, so 0 and 1 use the singular text
     * and 2 or more use the plural. The raw totalQuestions, possibly null, is still what gets
     * passed on for formatting.
     */
    fun questionString(context: Context) =
        formatString(
            context.string(
                if ((totalQuestions ?: 0) <=1) {
                    R.string.total_question
                } else {
                    R.string.total_questions
                }
            ),
            totalQuestions
        )

    /**
     * Creator
     */
    companion object CREATOR : Parcelable.Creator<RecordedItv> {
        // Rebuilds an instance through the Parcel constructor, which reads the order written
        // above.
        override fun createFromParcel(parcel: Parcel) = RecordedItv(parcel)

        // Only allocates the array; Parcel fills each slot afterwards.
        override fun newArray(size: Int) = arrayOfNulls<RecordedItv>(size)
    }
}

/*
 * Holds one conversation message as Gson reads it from JSON, with each field bound to the key in
 * its @SerializedName, plus a few client-side fields that steer how a message list shows the
 * entry. The helper methods derive answers from the parsed fields: the section kind from
 * sectionShow, the side of the conversation from type and text, the sent flag from the sender
 * flags, and document details from msgType and data. None of the helpers change state, so they can
 * be called in any order after parsing. The Parcelable methods write and read a single int.
 */
package ai.paradox.olivia.model.el_management.convo

import ai.paradox.olivia.common.enums.Convo
import ai.paradox.olivia.common.extensions.equalsString
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.utils.DateParser

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * The no-argument primary constructor lets Gson build instances through it, so field initializers
 * such as sectionShow's default run for parsed messages too.
 */
class MsgDetail(): Parcelable {
    /**
     * Every parsed property uses explicit accessors that only store and return the backing field,
     * exactly as the default accessors would, so they add no logic.
     */
    @Expose
    @SerializedName("ai_avatar_url")
    var aiAvatarUrl: String? = null
        set(value) {
            field = value
        }
    get() = field

    /**
     * The flags typed Any? accept whatever JSON value arrives; the helpers below test them only
     * through isTrue(), never by type.
     */
    @Expose
    @SerializedName("anonymize_rating")
    var anonymizeRating: Any? = null
        set(value) {
            field = value
        }
        get() = field

    @Expose
    @SerializedName("channel_id")
    var channelId: Int? = null
        set(value) {
            field = value
        }
        get() = field

    @Expose
    @SerializedName("communication_name")
    var communicationName: String? = null
        set(value) {
            field = value
        }
        get() = field


    @Expose
    @SerializedName("current_rating_question_index")
    var currentRatingQuestionIndex: Int? = null
        set(value) {
            field = value
        }
        get() = field

    /**
     * Read by getDocName and getDocStatus, which fall back to null and 0 when this object is
     * absent.
     */
    @Expose
    @SerializedName("data")
    var data: Data? = null
        set(value) {
            field = value
        }
        get() = field

    /**
     * A single number, separate from the deliveryTypes map below, which is the one
     * getStatusDelivery reads.
     */
    @Expose
    @SerializedName("delivery_type")
    var deliveryType: Long? = null
        set(value) {
            field = value
        }
        get() = field

    /**
     * Only the "status" entry is read here, by getStatusDelivery.
     */
    @Expose
    @SerializedName("delivery_types")
    var deliveryTypes: HashMap<String, String>? = null
        set(value) {
            field = value
        }
    get() = field

    @Expose
    @SerializedName("employee_as_ai")
    var employeeAsAi: Any? = null
        set(value) {
            field = value
        }
        get() = field

    @Expose
    @SerializedName("employee_id")
    var employeeId: Long? = null
        set(value) {
            field = value
        }
        get() = field

    @Expose
    @SerializedName("from_ai")
    var fromAi: Any? = null
        set(value) {
            field = value
        }
        get() = field

    @Expose
    @SerializedName("from_employee")
    var fromEmployee: Any? = null
        set(value) {
            field = value
        }
        get() = field

    @Expose
    @SerializedName("from_manager")
    var fromManager: Any? = null
        set(value) {
            field = value
        }
        get() = field

    @Expose
    @SerializedName("has_media_permission")
    var hasMediaPermission: Boolean? = null
        set(value) {
            field = value
        }
        get() = field

    @Expose
    @SerializedName("id")
    var id: String? = null
        set(value) {
            field = value
        }
        get() = field

    @Expose
    @SerializedName("ip")
    var ip: String? = null
        set(value) {
            field = value
        }
        get() = field

    @Expose
    @SerializedName("is_employee_msg")
    var isEmployeeMsg: Any? = null
        set(value) {
            field = value
        }
        get() = field

    @Expose
    @SerializedName("is_manager_convo")
    var isManagerConvo: Any? = null
        set(value) {
            field = value
        }
        get() = field

    @Expose
    @SerializedName("is_olivia_convo")
    var isOliviaConvo: Any? = null
        set(value) {
            field = value
        }
        get() = field

    @Expose
    @SerializedName("is_profile")
    var isProfile: Any? = null
        set(value) {
            field = value
        }
        get() = field

    @Expose
    @SerializedName("is_task_archived")
    var isTaskArchived: Any? = null
        set(value) {
            field = value
        }
        get() = field

    @Expose
    @SerializedName("is_task_paused")
    var isTaskPaused: Any? = null
        set(value) {
            field = value
        }
        get() = field

    @Expose
    @SerializedName("item_id")
    var itemId: Int? = null
        set(value) {
            field = value
        }
        get() = field

    @Expose
    @SerializedName("manager_avatar_url")
    var managerAvatarUrl: String? = null
        set(value) {
            field = value
        }
        get() = field

    @Expose
    @SerializedName("manager_id")
    var managerId: Long? = null
        set(value) {
            field = value
        }
        get() = field


    @Expose
    @SerializedName("manager_name")
    var managerName: String? = null
        set(value) {
            field = value
        }
        get() = field

    @Expose
    @SerializedName("manager_short_name")
    var managerShortName: String? = null
        set(value) {
            field = value
        }
        get() = field

    @Expose
    @SerializedName("media_url")
    var mediaUrl: String? = null
        set(value) {
            field = value
        }
        get() = field

    @Expose
    @SerializedName("media_thumb")
    var mediaThumb: String? = null
        set(value) {
            field = value
        }
        get() = field

    @Expose
    @SerializedName("milestone_type")
    var milestoneType: Int? = null
        set(value) {
            field = value
        }
        get() = field

    @Expose
    @SerializedName("mime_type")
    var mimeType: String? = null
        set(value) {
            field = value
        }
        get() = field

    /**
     * Compared by isDocument, which treats only the value 4 as a document; null gives false.
     */
    @Expose
    @SerializedName("msg_type")
    var msgType: Int? = null
        set(value) {
            field = value
        }
        get() = field

    @Expose
    @SerializedName("olivia_thumb")
    var oliviaThumb: String? = null
        set(value) {
            field = value
        }
        get() = field

    @Expose
    @SerializedName("org_id")
    var orgId: String? = null
        set(value) {
            field = value
        }
        get() = field

    @Expose
    @SerializedName("read")
    var read: Boolean? = null
        set(value) {
            field = value
        }
        get() = field

    @Expose
    @SerializedName("recruiter_as_ai")
    var recruiterAsAi: Any? = null
        set(value) {
            field = value
        }
        get() = field

    @Expose
    @SerializedName("status_class")
    var statusClass: String? = null
        set(value) {
            field = value
        }
        get() = field

    @Expose
    @SerializedName("status_text")
    var statusText: String? = null
        set(value) {
            field = value
        }
        get() = field

    @Expose
    @SerializedName("text")
    var text: String? = null
        set(value) {
            field = value
        }
        get() = field

    /**
     * Passed unchanged, even when null, to DateParser by toDate.
     */
    @Expose
    @SerializedName("timestamp")
    var timestamp: Long? = null
        set(value) {
            field = value
        }
        get() = field

    @Expose
    @SerializedName("total_rating_questions")
    var totalRatingQuestions: Int? = null
        set(value) {
            field = value
        }
        get() = field

    /**
     * Matched by isTheirs, isOurs and isNotifySection, so one string decides both the side and
     * whether the entry is a notification.
     */
    @Expose
    @SerializedName("type")
    var type: String? = null
        set(value) {
            field = value
        }
        get() = field

    var sectionShow = Convo.MsgTypeShow.MSG
    fun sectionShowValue(): Convo.MsgTypeShow { return sectionShow}
    fun isDateSection(): Boolean {
        // A DATETIME entry is a date header row, which isHistory also counts as history.
        return sectionShow == Convo.MsgTypeShow.DATETIME
    }
    fun isMsgSection(): Boolean { return sectionShow == Convo.MsgTypeShow.MSG}
    fun toDate(): Date? {
        return DateParser.convertTimeStampToDate(timestamp)
    }
    fun isTheirs(): Boolean {
        // Only an exact true from MessageType.isTheirs counts, and null or blank text also gives
        // false, so an empty incoming message is never shown as theirs.
        return Convo.MessageType.isTheirs(type) == true && !text.isNullOrBlank()
    }
    fun isOurs(): Boolean {
        // Mirrors isTheirs: a type on our side with text of only spaces still returns false.
        return Convo.MessageType.isOurs(type) == true && !text.isNullOrBlank()
    }
    fun getStatusDelivery(): Int {
        // Looks up the "status" key; a missing map or key is passed on as null, and turning the
        // string into an Int is left to toIntSafe.
        return deliveryTypes?.get("status").toIntSafe()
    }
    fun isDocument(): Boolean {
        if (msgType == 4) return true
        return false
    }
    var isViewingDoc: Boolean = false

    var showTime = false
    fun isSent(employeeFromSender: Boolean = true): Boolean {
        // With employeeFromSender false, fromEmployee and employeeAsAi are ignored, so a message
        // with only fromEmployee set counts as sent with the default argument but not with false;
        // fromAi and recruiterAsAi count either way.
        return fromAi.isTrue()
        || (employeeFromSender && (fromEmployee.isTrue()
                || employeeAsAi.isTrue()))
        || recruiterAsAi.isTrue()
    }

    fun isNotifySection(): Boolean {
        // Compares type with each Convo.Notify value through equalsString and stops at the first
        // match; a type matching none gives false.
        return Convo.Notify.values().any { it.value.equalsString(type) }
    }

    fun isHistory(): Boolean {
        // History means a notification or a date header, so an ordinary message with sectionShow
        // MSG and a non-notify type is not history.
        return isNotifySection() || isDateSection()
    }

    fun getDocName(): String? = data?.documentName
    /**
     * Falls back to 0 when data or its documentStatus is null, so callers always get an Int.
     */
    fun getDocStatus(): Int = data?.documentStatus ?: 0

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes only one int; createFromParcel must read exactly as much in the same order.
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<MsgDetail> {
        override fun createFromParcel(parcel: Parcel): MsgDetail {
            // Consumes the int that writeToParcel wrote, keeping the parcel position in step, then
            // returns a new instance built with the no-argument constructor.
            parcel.readInt()
            return MsgDetail()
        }

        override fun newArray(size: Int): Array<MsgDetail?> {
            // The array starts with every slot null, as Parcelable.Creator expects.
            return arrayOfNulls(size)
        }
    }
}

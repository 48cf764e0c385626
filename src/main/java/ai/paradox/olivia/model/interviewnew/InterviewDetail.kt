/*
 * Holds a Gson-parsed interview record, including its EventItv and meeting info, and derives a
 * category and a display title from it. The three category checks compare originItvType against
 * fixed groups of AppParams.InterviewType values, and a type outside all groups makes each check
 * false. nameInterview picks a title by precedence: first the event's sessionType, then a
 * localized position-of-total string for ordered interviews, then itvTypeName. This class
 * implements only Serializable, not Parcelable.
 */
package ai.paradox.olivia.model.interviewnew

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.utils.AppParams
import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.apache.commons.lang.StringUtils
import java.io.Serializable

class InterviewDetail : Serializable {

    @Expose
    @SerializedName("attendees_name")
    var attendeesName: String? = null

    @Expose
    @SerializedName("event_itv")
    var eventItv: EventItv? = null

    @Expose
    @SerializedName("formated_phone_number")
    var formatedPhoneNumber: String?=null

    @Expose
    @SerializedName("formated_scheduled_at")
    var formatedScheduledAt: String?=null

    @Expose
    @SerializedName("has_event_registration")
    var hasEventRegistration: Any?=null

    @Expose
    @SerializedName("is_scheduled")
    var isScheduled: Any?=null

    @Expose
    @SerializedName("itv_type_name")
    var itvTypeName: String? = null

    @Expose
    @SerializedName("loc_name")
    var locName: String?=null

    @Expose
    @SerializedName("meeting_info")
    var meetingInfo: MeetingInfo? = null

    @Expose
    @SerializedName("origin_itv_type")
    var originItvType: Int? = null

    @Expose
    @SerializedName("phone")
    var phone: String?=null

    @Expose
    @SerializedName("room_name")
    var roomName: String?=null

    @Expose
    @SerializedName("scheduled_at")
    var scheduledAt: String?=null

    @Expose
    @SerializedName("scheduled_at_day")
    var scheduledAtDay: Int?=null

    @Expose
    @SerializedName("scheduled_at_ts")
    var scheduledAtTs: Long?=null

    @Expose
    @SerializedName("sub_itv_oder")
    var subItvOder: Int? = null

    @Expose
    @SerializedName("success")
    var success: Boolean? = null

    @Expose
    @SerializedName("total_sub_itvs")
    var totalSubItvs: Int? = null

    fun isSeqInterview() = originItvType == AppParams.InterviewType.SEQ_MEETING.value
            || originItvType == AppParams.InterviewType.SEQ_INTERVIEW.value
            || originItvType == AppParams.InterviewType.SEQUENTIAL_SESSION.value
    fun isPhoneInterview() = originItvType == AppParams.InterviewType.PHONE_INTERVIEW.value
            || originItvType == AppParams.InterviewType.PHONE_CONVERSATION.value
            || originItvType == AppParams.InterviewType.PHONE_MEETING.value
            || originItvType == AppParams.InterviewType.PHONE_SESSION.value

    fun isVirtualInterview() = originItvType == AppParams.InterviewType.VIRTUAL_INTERVIEW.value
            || originItvType == AppParams.InterviewType.VIRTUAL_MEETING.value
            || originItvType == AppParams.InterviewType.VIRTUAL_CONVERSATION.value

    /**
     * Treats null as 0, so both the position and the total must be present and nonzero. For
     * example, subItvOder 2 with totalSubItvs 3 gives true, while 2 with a null total gives false.
     */
    fun isOrderInterview() = (subItvOder ?: 0) != 0 && (totalSubItvs ?: 0) != 0
    fun nameInterview(context: Context): String{
        // StringUtils.isNotEmpty rejects both null and "", so a missing eventItv or an empty
        // sessionType falls through to the order check.
        return if (StringUtils.isNotEmpty(eventItv?.sessionType)) {
            eventItv?.sessionType ?: ""

        }else{
            if (isOrderInterview())
                // Fills the resource's placeholders with the position and then the total. For
                // example, subItvOder 2 and totalSubItvs 3 are passed in that order.
                context.string(R.string.next_interview_order_of_total).formatString(subItvOder,totalSubItvs)
            else
                itvTypeName ?:""
        }
    }

}

/*
 * Holds an interview review as parsed by Gson, and answers which screen section to show from the
 * numeric itvStage together with the event, recorded-interview and assist-message flags. The
 * show/has predicates only read the fields and change nothing. The Parcelable path carries just
 * the eight fields that writeToParcel writes. Fields it leaves out, such as messages,
 * assistDirectMessages and the Any? flags, come back null after unparceling.
 */
package ai.paradox.olivia.model.interviewnew

import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.Util
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.apache.commons.lang.StringUtils

class InterviewReview() : Serializable, Parcelable {

    // Stages in which the interview detail section is shown
    private val stageDetail = arrayListOf(
        ItvStages.PENDING.value,
        ItvStages.SCHEDULED.value,
        ItvStages.PENDING_OPT_IN_REQUEST.value,
        ItvStages.PENDING_INVITE_SMS_BS_HOUR.value,
        ItvStages.NO_AVAILABILITY.value,
        ItvStages.OLIVIA_COORDINATE.value
    )

    /**
     * Each value is the raw code that itvStage is compared against. The enum is never stored, and
     * only value is used.
     */
    enum class ItvStages(val value: Int) {
        NONE(1), PENDING(2), SCHEDULED(3), SCHEDULE(4), PENDING_INVITE(5), PENDING_OPT_IN_REQUEST(6),
        PENDING_INVITE_SMS_BS_HOUR(7), NO_AVAILABILITY(8), CANCELED(9), CANCELED_REQUEST(10), OLIVIA_COORDINATE(11)
    }

    enum class SectionType {
        INTERVIEW, EVENT, ORIENTATION_EVENT, RECORDER
    }

    @SerializedName("itv_stage")
    @Expose
    var itvStage: Int? = null
    @SerializedName("candidate")
    @Expose
    var candidate: CandidateDetail? = null
    @SerializedName("event_itv")
    @Expose
    var eventItv: EventItv? = null
    @SerializedName("msgs")
    @Expose
    var msgs: Msgs? = null
    @SerializedName("onboarding_url")
    @Expose
    var onboardingUrl: String? = null
    @SerializedName("sso_links")
    @Expose
    var ssoLinks: SsoLinks? = null
    @Expose
    @SerializedName("unable_to_contact")
    var unableToContact: Any? = null
    @Expose
    @SerializedName("ai_info")
    var aiInfo: AiInfo? = null
    @Expose
    @SerializedName("messages")
    var messages: List<String>? = null
    @Expose
    @SerializedName("event_scheduling_enabled")
    var eventSchedulingEnabled: Any? = null
    @Expose
    @SerializedName("assist_direct_messages")
    var assistDirectMessages: Map<String, String>? = null
    @Expose
    @SerializedName("recorded_itv_enabled")
    var recordedItvEnabled: Any? = null
    @SerializedName("recorded_itv_data")
    @Expose
    var recordedItvData: RecordedItv? = null
    @Expose
    @SerializedName("has_event_registration")
    var hasEventRegistration: Any? = null

    constructor(parcel: Parcel) : this() {
        // A nullable read is used so that a missing stage written by writeValue comes back as null
        // rather than 0.
        itvStage = parcel.readValue(Int::class.java.classLoader) as? Int
        candidate = parcel.readParcelable(CandidateDetail::class.java.classLoader)
        eventItv = parcel.readParcelable(EventItv::class.java.classLoader)
        msgs = parcel.readParcelable(Msgs::class.java.classLoader)
        onboardingUrl = parcel.readString()
        ssoLinks = parcel.readParcelable(SsoLinks::class.java.classLoader)
        aiInfo = parcel.readParcelable(AiInfo::class.java.classLoader)
        recordedItvData = parcel.readParcelable(RecordedItv::class.java.classLoader)
    }

    /**
     * The event-selection message is taken from the standard key when the stage is SCHEDULE (4),
     * and from the reschedule key otherwise. For example, with stage 4, an empty
     * INTERVIEW_KIND_SELECTION_EVENT and eventOrientationOn false, the result is false.
     */
    fun hasEventInterview(eventOrientationOn: Boolean): Boolean {
        val messageEvent = if(isShowScheduleStandard()) {
            msgs?.INTERVIEW_KIND_SELECTION_EVENT ?: ""
        } else {
            msgs?.INTERVIEW_KIND_SELECTION_EVENT_RESCHEDULE ?: ""
        }
        return (StringUtils.isNotEmpty(messageEvent) || eventOrientationOn)
    }

    fun hasRecordedItvData(): Boolean {
        return recordedItvData != null
    }

    fun hasAssistDirectMessages() =  assistDirectMessages != null

    /**
     * Scans the entries in order and returns the value of the first key that matches keyGet
     * case-insensitively. For example, "reschedule" matches "RESCHEDULE". A null map or no match
     * yields an empty string.
     */
    fun getAssistRedirectMessage(variablesMapMap : Map<String, String>?, keyGet : String) : String{
        variablesMapMap?.let {
            for ((key, value) in it.entries) {
               if(keyGet.equals(key ?: "", ignoreCase = true)) return value ?: ""
            }
        }
        return ""
    }

    private fun stageDetailSchedule(): Boolean {
        // A null itvStage is not in the list, so it yields false.
        return stageDetail.contains(itvStage)
    }

    fun hasSlotsInterview(): Boolean {
        return itvStage == ItvStages.SCHEDULED.value
    }

    fun noAvailableInterview(): Boolean {
        return itvStage == ItvStages.NO_AVAILABILITY.value
    }

    fun oliviaCoordinateInterview(): Boolean {
        return itvStage == ItvStages.OLIVIA_COORDINATE.value
    }

    /**
     * && binds tighter than ||, so this reads as stage 4 and either event scheduling on without
     * assist messages, or recorded interviews on. For example, stage 4 with event scheduling
     * "true" and assist messages present gives false unless recorded interviews are enabled.
     */
    fun isShowSelection(): Boolean {
       return itvStage == ItvStages.SCHEDULE.value &&
               (Util.isTrue(eventSchedulingEnabled?.toString() ?: "") && !hasAssistDirectMessages() || Util.isTrue(recordedItvEnabled))
    }

    /**
     * This and isShowEventDetail split the same stages on whether eventItv is null, so at most one
     * of them is true.
     */
    fun isShowDetail(): Boolean {
       return stageDetailSchedule() && eventItv == null
    }

    fun isShowEventDetail(): Boolean {
        return stageDetailSchedule() && eventItv != null && Util.isTrue(eventSchedulingEnabled?.toString() ?: "")
    }

    fun hasEventRegistration() =  Util.isTrue(hasEventRegistration)

    fun isShowScheduleStandard(): Boolean {
        return itvStage == ItvStages.SCHEDULE.value
    }

    fun isShowOrientationEvent() = Util.isTrue(eventItv?.isOrientation)

    /**
     * Android looks up a static CREATOR to rebuild instances, so the companion keeps that name.
     */
    companion object CREATOR : Parcelable.Creator<InterviewReview> {
        override fun createFromParcel(parcel: Parcel): InterviewReview {
            return InterviewReview(parcel)
        }

        override fun newArray(size: Int): Array<InterviewReview?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in the Parcel constructor field by field, or the
     * values shift into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(itvStage)
        parcel.writeParcelable(candidate, flags)
        parcel.writeParcelable(eventItv, flags)
        parcel.writeParcelable(msgs, flags)
        parcel.writeString(onboardingUrl)
        parcel.writeParcelable(ssoLinks, flags)
        parcel.writeParcelable(aiInfo, flags)
        parcel.writeParcelable(recordedItvData, flags)
    }

}

/*
 * Holds one candidate event that Gson fills from JSON, using the keys named in @SerializedName,
 * and derives from those fields whether the event is over, a display date line and an image URL.
 * Flag fields such as the campus and orientation flags are typed Any?, so any JSON value fits;
 * eventImageUrl reads isCampusEvent through isTrue(). Parcel support writes and reads a single
 * int, so an instance rebuilt from a Parcel has every field null, and its derived values then work
 * from nulls.
 */
package ai.paradox.olivia.model.candidate_event

import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.model.event.detail.CompanyBrand
import ai.paradox.olivia.utils.DateParser

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CandidateEvent : Parcelable {

    @SerializedName("id")
    @Expose
    var id: Long? = null
    @SerializedName("event_name")
    @Expose
    var eventName: String? = null
    @SerializedName("itv_name")
    @Expose
    var itvName: String? = null
    @SerializedName("school_name")
    @Expose
    var schoolName: String? = null
    @SerializedName("company_brand")
    @Expose
    var companyBrand: CompanyBrand? = null
    @SerializedName("school_logo_url")
    @Expose
    var schoolLogoUrl: String? = null
    @SerializedName("is_orientation")
    @Expose
    var isOrientation: Any? = null
    @SerializedName("able_to_check_in")
    @Expose
    var ableToCheckIn: Any? = null
    @SerializedName("has_access_permission")
    @Expose
    var hasAccessPermission: Any? = null
    @SerializedName("is_campus_event")
    @Expose
    var isCampusEvent: Any? = null
    @SerializedName("start_dt")
    @Expose
    var startDt: String? = null
    @SerializedName("end_dt")
    @Expose
    var endDt: String? = null
    @SerializedName("tz_str")
    @Expose
    var tzStr: String? = null
    @SerializedName("location_title")
    @Expose
    var locationTitle: String? = null
    @SerializedName("event_creation_type")
    @Expose
    var eventCreationType: Int? = null
    @SerializedName("event_candidate_checkins")
    @Expose
    var eventCandidateCheckins: List<EventCandidateCheckIn>? = null

    @SerializedName("venue_type")
    @Expose
    var venueType: Int? = null

    @SerializedName("itv_data")
    @Expose
    var itvData: InterviewData? = null

    override fun describeContents(): Int {
        return 0
    }

    // No fields are parcelled; only a marker value is written
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * Judged against endDt in the zone named by tzStr; both are passed unchanged to DateParser.
     */
    fun isPast(): Boolean {
        return DateParser.isPastTime(endDt, tzStr)
    }

    /**
     * Recomputed on each read from startDt and endDt. The pattern asks for the full weekday, the
     * full month name, the day and a four-digit year.
     */
    val time: String? get() {
        return DateParser.getDateFormatted(
                startDt,
                endDt,
                patternConstants = "EEEE, MMMM d, yyyy"
        )
    }

    /**
     * Campus events show the school logo. Any other event shows the company brand logo, or null
     * when companyBrand is missing.
     */
    val eventImageUrl: String? get() {
        return if (isCampusEvent.isTrue()) {
            schoolLogoUrl
        } else {
            companyBrand?.logoUrl
        }
    }

    @SuppressLint("ParcelCreator")
    class Creator : Parcelable.Creator<CandidateEvent> {
        override fun createFromParcel(parcel: Parcel): CandidateEvent {
            // Consumes the marker int so the parcel's read position matches what writeToParcel
            // wrote.
            parcel.readInt()
            return CandidateEvent()
        }

        override fun newArray(size: Int) = arrayOfNulls<CandidateEvent>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CandidateEvent> = Creator()
    }
}

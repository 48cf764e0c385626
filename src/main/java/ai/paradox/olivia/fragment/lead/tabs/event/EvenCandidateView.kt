/*
 * Custom linear layout that renders one candidate event from a CandidateEvent. setData does
 * nothing while the binding is null. It splits into two cases. Orientation events list per-day
 * check-in pills, and each pill reports its date through onClickCheckInPill. Hiring events show an
 * interview summary unless the event is past. Both cases set the location label and the event
 * image.
 */
package ai.paradox.olivia.fragment.lead.tabs.event

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.loadFromUrl
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setImageTint
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.CustomLinerLayout
import ai.paradox.olivia.databinding.EventCandidateViewBinding
import ai.paradox.olivia.model.candidate_event.CandidateEvent
import ai.paradox.olivia.model.candidate_event.isNullOrEmpty
import ai.paradox.olivia.utils.ViewUtil

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

class EvenCandidateView(context: Context, attributeSet: AttributeSet) :
    CustomLinerLayout<EventCandidateViewBinding>(context, attributeSet) {

    /**
     * Receives the tapped pill's check-in date, or an empty string when that date is null. It
     * defaults to a no-op, so taps made before a caller assigns it are ignored.
     */
    var onClickCheckInPill: (String) -> Unit = {}

    override fun initView() {
    }

    override fun initListener() {
    }

    /**
     * Every read inflates a new layout and attaches it to this view.
     */
    override val viewBinding: EventCandidateViewBinding
        get() = EventCandidateViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Exposes the same nullable binding to callers outside the view.
     */
    val evenCandidateViewBinding: EventCandidateViewBinding?
        get() = binding

    val llEventInfo get() = binding?.llEventInfo

    fun setData(data: CandidateEvent) {
        this.binding?.also {
            it.tvEventName.text = data.eventName
            it.itvDate.text = data.time.orEmpty()
            it.itvSchool.setTextOrGone(data.schoolName)
            // Virtual venues get a fixed label, and candidate-store venues get one only for
            // orientations. Every other case falls back to the location title, or to an empty
            // string when the title is null.
            it.itvLocation.setTextOrGone(
                if (data.venueType == EventsEnum.EventVenueType.VIRTUAL.value) {
                    string(context, R.string.virtual)
                } else if (data.venueType == EventsEnum.EventVenueType.CANDIDATE_STORE_LOCATION.value && data.isOrientation.isTrue()
                ) {
                    string(context, R.string.candidate_store_location)
                } else {
                    data.locationTitle ?: ""
                }
            )
            if (data.isOrientation == true) {
                it.itvEventType.text = string(context, R.string.orientation)
                // Clearing first keeps a repeated setData call from adding a second set of pills.
                it.fblCheckIn.removeAllViews()
                // A null or empty check-in list hides the attendance row entirely.
                if (data.eventCandidateCheckins.isNullOrEmpty().not()) {
                    it.llAttendanceCheckIn.visible()
                    data.eventCandidateCheckins?.forEach { checkIn ->
                        val dayPill = ViewUtil.genCheckInDayPill(
                            context,
                            checkIn.weekday ?: "",
                            checkIn.checkedIn.isTrue()
                        )
                        // Each pill captures its own check-in, so a tap reports that day's
                        // formatted date.
                        dayPill.onClick {
                            onClickCheckInPill.invoke(checkIn.checkInDateFormat.orEmpty())
                        }
                        ViewUtil.addView(it.fblCheckIn, dayPill)
                    }
                } else {
                    it.llAttendanceCheckIn.gone()
                }
                it.itvInterview.gone()
            } else {
                it.itvEventType.text = string(context, R.string.hiring_event)
                it.llAttendanceCheckIn.gone()
                // Past hiring events hide the interview line. Upcoming ones show "no interviews"
                // when itvData is null or empty, and the one-upcoming message otherwise.
                if (!data.isPast()) {
                    it.itvInterview.visible()
                    it.itvInterview.text = string(
                        context,
                        if (data.itvData.isNullOrEmpty()) R.string.no_interviews_scheduled else R.string.one_upcoming_interview
                    )
                } else {
                    it.itvInterview.gone()
                }
            }
            // A null or blank image URL falls back to the default event icon, tinted with the
            // primary color.
            if (data.eventImageUrl.isNullOrBlank() == false) {
                it.ivEvent.loadFromUrl(data.eventImageUrl)
            } else {
                it.ivEvent.setImageResource(R.drawable.ic_event)
                it.ivEvent.setImageTint(R.color.colorPrimary)
            }
        }
    }
}

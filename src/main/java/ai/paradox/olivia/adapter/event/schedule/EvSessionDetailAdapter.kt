/*
 * Fills one detail card per schedule session with its time, interview type, location, scheduled
 * and checked-in progress, description, orientation staff list and a tap-to-copy password. There
 * is a single view type, so onCreateViewHolder always inflates the same binding. The event passed
 * in supplies the time zone used for the session time and is handed to getSessionType. bind
 * decides each section's visibility from the session's fields and records in isSetView whether the
 * description, staff or password section is shown, so the enclosing llSessionDetail can be hidden
 * when none are.
 */
package ai.paradox.olivia.adapter.event.schedule

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.toStringSafe
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.ifBlankOrNull
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.databinding.ItemEvScheduleSessionDetailBinding
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

@Suppress("DEPRECATION")
class EvSessionDetailAdapter(
    private val event: Event? = null
) : BaseAdapter<ScheduleSession>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder {
        return SessionViewHolder(
            ItemEvScheduleSessionDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class SessionViewHolder(private val binding: ItemEvScheduleSessionDetailBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(data: ScheduleSession) {
            with(binding) {
                // Missing fields fall back to empty strings and zero counts so the checks below
                // can compare them directly; a blank or null description shows as "-".
                val locationName = data.locationName ?: ""
                val sessionUrlPassword = data.sessionUrlPassword ?: ""
                val totalCheckedIn = data.totalCheckedIn ?: 0
                val totalScheduled = data.totalScheduled ?: 0L
                val totalSlots = data.totalSlots ?: 0L
                val description = data.description.ifBlankOrNull("-")
                // Falls back to 0 when the interview type has no icon, the same value passed as
                // resImg for the description and password rows.
                val drawableInterviewType =
                    EventsEnum.FilterInterviewTypeIds.resIdIcon(data.interviewType()) ?: 0

                var isSetView = false // To check if at least one item is visible

                tvTime.setComponentValue(
                    resImg = R.drawable.ic_access_time,
                    text = data.getTimeFormatted(event?.tzStr, event?.tzAbbr.orEmpty())
                )
                tvInterviewType.setComponentValue(
                    resImg = drawableInterviewType,
                    text = data.getSessionType(itemContext, event)
                )
                // Location is made visible first because a recycled holder may still have it gone
                // from an earlier row. A location name takes precedence; a candidate-store venue
                // with no name shows a fixed label and explanation; otherwise the row is hidden.
                tvLocation.visible()
                if (locationName.isNotEmpty()) {
                    tvLocation.setComponentValue(
                        resImg = R.drawable.ic_location,
                        text = locationName
                    )
                } else if (data.venueType == EventsEnum.EventVenueType.CANDIDATE_STORE_LOCATION.value) {
                    tvLocation.setComponentValue(
                        R.drawable.ic_location,
                        text = itemContext.string(R.string.candidate_store_location),
                        subText = itemContext.string(R.string.this_session_will_be_held_at_the_candidates_store_location)
                    )
                } else {
                    tvLocation.gone()
                }

                //Session Progress
                if (totalSlots != 0L) {
                    llCandidateScheduled.visible()
                    vbProgressCandidateScheduled.setData(
                        vbProgressCandidateScheduled.context.string(R.string.candidates_scheduled),
                        "${WordUtils.addStrongText(totalScheduled.toStringSafe())} /$totalSlots"
                    )
                    vbProgressCandidateScheduled.setProgressBarValue(
                        totalScheduled.toIntSafe(),
                        totalSlots.toIntSafe()
                    )

                    llCandidateCheckIn.visible()
                    vbProgressCheckIn.run {
                        visible()
                        setData(
                            vbProgressCheckIn.context.string(R.string.candidates_checkedin),
                            "${WordUtils.addStrongText(totalCheckedIn.toStringSafe())} /$totalSlots"
                        )
                        setProgressBarValue(totalCheckedIn.toIntSafe(), totalSlots.toIntSafe())
                    }
                } else {
                    llCandidateScheduled.gone()
                    llCandidateCheckIn.gone()
                }

                //Description, Staffs, Orientation
                if (!data.isItvSession) {
                    isSetView = true

                    with(tvDescription) {
                        setComponentValue(
                            resImg = 0,
                            text = itemContext.string(R.string.description),
                            subText = description
                        )
                        visible()
                    }
                } else {
                    tvDescription.gone()
                }

                if (data.isOrientation.isTrue()) {
                    isSetView = true

                    llStaffs.visible()
                    // A new StaffAdapter is built on every bind and gets an empty list when staffs
                    // is null.
                    rCVStaffs.adapter = StaffAdapter().apply {
                        updateData(data.staffs ?: arrayListOf())
                    }
                } else {
                    llStaffs.gone()
                }

                //Password
                if (sessionUrlPassword.isNotBlank()) {
                    isSetView = true
                    tvPassword.run {
                        // The click copies the non-null local password; the Activity argument is
                        // null when itemContext is not an Activity.
                        onClick {
                            ViewUtil.copyToClipBoard(
                                itemContext as? Activity,
                                null,
                                sessionUrlPassword,
                                "${context.string(R.string.copied)}!",
                                false
                            )
                        }

                        setComponentValue(
                            resImg = 0,
                            text = itemContext.string(R.string.password),
                            subText = data.sessionUrlPassword
                        )
                        setDrawableEnd(R.drawable.ic_document_copy)
                    }
                } else {
                    tvPassword.gone()
                }

                // Only the description, staff and password sections decide this container's
                // visibility; time, interview type, location and progress do not.
                llSessionDetail.setVisible(isSetView)
            }
        }
    }
}

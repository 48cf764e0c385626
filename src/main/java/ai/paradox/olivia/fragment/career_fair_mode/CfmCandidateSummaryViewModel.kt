/*
 * Sends a check-in or un-check-in request for one candidate's lead at an event and reports its
 * progress through checkInState. candidateCheckIn builds a request map and hands it to
 * launchCoroutine with the repository's candidateCheckIn. Its callbacks set checkInState to
 * loading, then to success or error.
 */
package ai.paradox.olivia.fragment.career_fair_mode

import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.livedata.SingleLiveEvent
import ai.paradox.olivia.model.candidate.CandidateCheckInResponse
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.repository.EventManagementRepository
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.viewmodel.base.BaseCoroutineViewModel
import ai.paradox.olivia.viewmodel.base.ProcessState

import java.util.Date
import java.util.TimeZone

class CfmCandidateSummaryViewModel(
    val repository: EventManagementRepository,
    preferences: AppPreferences
) : BaseCoroutineViewModel(preferences) {

    val checkInState: SingleLiveEvent<ProcessState<CandidateCheckInResponse>> = SingleLiveEvent()

    fun candidateCheckIn(candidateDetail: CandidateDetail?, timeZone: String?) {
        val requestMap = hashMapOf<String, Any?>()
        // A one-element list holding the current time, converted from the device default zone to
        // timeZone and formatted yyyy-MM-dd; an unrecognised zone ID makes TimeZone.getTimeZone
        // fall back to GMT.
        val formattedDateArrayWithEventTimeZone = listOf(
            DateParser.format(
                DateParser.convertTimeZone(Date(), TimeZone.getDefault(), TimeZone.getTimeZone(timeZone)),
                "yyyy-MM-dd",
                false
            )
        )

        requestMap["event_id"] = candidateDetail?.event?.id ?: ""

        // Toggles the state: when the event's checkedIn flag is true the date goes under
        // un_checkin_dates, otherwise under checkin_dates, so only one of the two keys is set.
        if (candidateDetail?.event?.checkedIn.isTrue()) {
            requestMap["un_checkin_dates"] = formattedDateArrayWithEventTimeZone
        } else {
            requestMap["checkin_dates"] = formattedDateArrayWithEventTimeZone
        }

        requestMap["is_registration_check_in"] = 1

        // A missing detail or lead ID is sent as 0 inside the list.
        requestMap["lead_ids"] = listOf(candidateDetail?.leadID ?: 0L)

        launchCoroutine(requestMap, repository::candidateCheckIn) {
            onSubscribe {
                checkInState.value = ProcessState.loading()
            }
            onSuccess {
                checkInState.value = ProcessState.success(it)
            }
            onError {
                checkInState.value = ProcessState.error(it)
            }
        }
    }
}

/*
 * Specializes the shared add-candidate dialog so that the new candidate is booked into one
 * schedule session of an event. newInstance stores the event and session as parcelable arguments,
 * and onCreate reads them back and copies the event id into the inherited eventId. On submit,
 * handelCandidateParams adds session, event and time fields to the request, and addCandidateApi
 * sends it through the event-management view model. handleAddCandidateSuccessful parses the reply
 * into a Lead, notifies the listener and closes the dialog. init retitles the base layout and
 * shows the interview summary for the chosen event and session.
 */
package ai.paradox.olivia.fragment.events.ev_detail.schedule

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.extensions.closeDialog
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.fragment.events.ev_detail.candidates.AddEventCandidateFragment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.model.event.schedule.Lead
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.viewmodel.EventManagementViewModel

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import org.koin.android.viewmodel.ext.android.viewModel

class AddEvCandidateToSessionFragment : AddEventCandidateFragment() {
    private var event: Event? = null
    private var scheduleSession: ScheduleSession? = null
    private val evManagementViewModel: EventManagementViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // On API 33 and later the typed getParcelable overload is used, and older versions use
            // the deprecated untyped call with a safe cast, so a missing or wrongly typed value
            // leaves the field null.
            event = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(EVENT, Event::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(EVENT) as? Event
            }
            scheduleSession = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(SCHEDULE_SESSION, ScheduleSession::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(SCHEDULE_SESSION) as? ScheduleSession
            }
        }
        // eventId belongs to the base fragment and stays null when no event was passed.
        eventId = event?.id
    }

    override fun addCandidateApi(params: HashMap<String, Any>) {
        // The view model may return null, in which case nothing is observed and candidateObserver
        // never receives a result.
        evManagementViewModel.addCandidateToSession(params)?.observe(this, candidateObserver)
    }

    override fun handelCandidateParams(lead: CandidateDetail?, params: HashMap<String, Any>) {
        with(params) {
            // A missing session or event is sent as an empty string rather than left out, so every
            // one of these keys is always present in the request.
            this["session_id"] = scheduleSession?.sessionId() ?: ""
            // is_my_schedule is false whenever no event was passed.
            this["is_my_schedule"] = event != null && event!!.mySchedule
            this["lead_type_id"] = event?.id ?: ""
            this["order"] = scheduleSession?.order ?: ""
            this["start"] = scheduleSession?.fromDt ?: ""
            this["tz_str"] = event?.tzStr ?: ""
            // Copies the value the caller placed under contact_information_email into the email
            // key, or an empty string if that key is absent.
            this["email"] = params["contact_information_email"]?.toString().orEmpty()
        }
    }

    override fun handleAddCandidateSuccessful(jsonObject: JsonObject?) {
        val candidate: Lead? = if (jsonObject != null) {
            try {
                when (val json: Any = jsonObject) {
                    is JsonElement -> {
                        Gson().fromJson(json, Lead::class.java)
                    }
                    is String -> {
                        Gson().fromJson(json, Lead::class.java)
                    }
                    else -> {
                        Gson().fromJson(JsonUtil.toJson(json), Lead::class.java)
                    }
                }
            } catch (ex: Exception) {
                // Any parse error is logged and yields null, so the listener is not called and the
                // dialog stays open.
                DebugLog.d("ERROR", ex.message.orEmpty())
                null
            }
        } else {
            null
        }
        // Only a parsed Lead is reported, as the ordinal of ADD_NEW_CANDIDATE together with the
        // inherited forceShowSave flag, and only then is the dialog closed.
        candidate?.apply {
            clickAddCandidateListener?.successAdd(
                EventsEnum.EventCandidateAction.ADD_NEW_CANDIDATE.ordinal,
                candidate,
                forceShowSave,
            )
            closeDialog(mainActivity())
        }
    }

    override fun init() {
        super.init()
        binding?.tvCandidateHeaderTitle?.text =
            context.string(R.string.add_candidate_to_open_interview_time)
        // hide show schedule
        binding?.llCandidateShowSchedule?.gone()

        binding?.tvActionEditTitle?.apply {
            typeface = Typeface.createFromAsset(context.assets, "fonts/OpenSans-Semibold.ttf")
            setText(context.string(ai.paradox.olivia.R.string.candidate_information))
        }
        binding?.rlCandidateEditBanner?.tvActionBarTitle?.text =
            context.string(R.string.add_candidate_to_open_interview_time)

        // Shows the interview info block, filled from the event and session read in onCreate,
        // either of which may be null.
        binding?.llInterviewInfo?.let {
            it.visible()
            it.updateInterviewInfo(event, scheduleSession)
        }
    }

    companion object {
        private const val EVENT = "EVENT"
        private const val SCHEDULE_SESSION = "SCHEDULE_SESSION"
        /**
         * Both arguments may be null, and onCreate then reads them back as null.
         */
        fun newInstance(
            event: Event?,
            scheduleSession: ScheduleSession?
        ): AddEvCandidateToSessionFragment {
            val fragment = AddEvCandidateToSessionFragment()
            val args = Bundle()
            args.putParcelable(SCHEDULE_SESSION, scheduleSession)
            args.putParcelable(EVENT, event)
            fragment.arguments = args
            return fragment
        }
    }
}

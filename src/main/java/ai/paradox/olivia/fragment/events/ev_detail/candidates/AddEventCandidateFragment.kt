/*
 * Specializes the new-candidate form for one event. The event id comes from the arguments in
 * onCreate, and when no existing lead is passed it is added to the create request as the lead type
 * id. The parsed response is sent to the click listener before the form closes. When the entered
 * candidate already has a profile, that profile's event payload is checked: offline, or for the
 * same event, an already-registered dialog replaces the parent's handling. While offline mode is
 * active, location lookup and group spinner loading are skipped, and the job, location, language,
 * type and group fields are hidden and cleared.
 */
package ai.paradox.olivia.fragment.events.ev_detail.candidates

import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.extensions.JsonExtension
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.common.extensions.toStringSafe
import ai.paradox.olivia.fragment.career_fair_mode.CfmAlreadyRegisteredDialogFragment
import ai.paradox.olivia.fragment.lead.candidateupdate.AddNewCandidateFragment
import ai.paradox.olivia.fragment.main.listener.OnWifiReconnectedListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatenew.CandidateNew
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.multiapplication.CandidateProfile
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.JsonUtil

import android.widget.TextView
import android.os.Bundle
import android.view.inputmethod.EditorInfo

import com.google.gson.JsonObject

open class AddEventCandidateFragment : AddNewCandidateFragment(), OnWifiReconnectedListener {

    /**
     * Null until onCreate reads the arguments; handelCandidateParams and handleExistingApplication
     * both depend on it.
     */
    protected var eventId: Long? = null

    companion object {
        const val EVENT_ID = "event_id"

        fun newInstance(eventId: Long?): AddEventCandidateFragment {
            return AddEventCandidateFragment().also {
                // The key is written only for a non-null id, so newInstance(null) leaves the
                // bundle empty.
                it.arguments = Bundle().also { b ->
                    eventId?.let { ev -> b.putLong(Companion.EVENT_ID, ev) }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong returns 0 for a missing key, so newInstance(null) yields eventId 0L here,
        // not null; only absent arguments give null.
        eventId = arguments?.getLong(Companion.EVENT_ID)
    }

    /**
     * Reruns the location lookup, which the offline check in getLocation can still skip.
     */
    override fun onWifiReconnected() {
        getLocation()
    }

    override fun handelCandidateParams(lead: CandidateDetail?, params: HashMap<String, Any>) {
        // Params for an existing lead are left untouched; only new candidates are tagged with the
        // event.
        if (lead != null) {
            return
        }
        params["lead_type"] = "event"
        // A null eventId becomes an empty string, so new candidates always carry the key.
        params["lead_type_id"] = eventId ?: ""
    }

    override fun handleAddCandidateSuccessful(jsonObject: JsonObject?) {
        val leadDetail: CandidateNew? = JsonUtil.fromJson(jsonObject, CandidateNew::class.java)
        // The response's top-level recruiter is copied onto its lead; if parsing yields null or no
        // lead, an empty CandidateDetail is reported instead.
        val detail = leadDetail
            ?.apply {
                lead?.recruiter = recruiter
            }?.lead
            ?: CandidateDetail()
        clickAddCandidateListener?.successAdd(
            EventsEnum.EventCandidateAction.ADD_NEW_CANDIDATE.ordinal,
            detail,
            forceShowSave
        )
        // Dismisses only after the listener has received the result.
        dismissSafe()
    }

    override fun getLocation() {
        // Offline, the parent's lookup is never reached.
        if (EnvironmentUtil.isOfflineModeStarted) return
        super.getLocation()
    }

    override fun setDataForSpinnerGroup() {
        // Offline, the group spinner keeps no loaded data.
        if (EnvironmentUtil.isOfflineModeStarted) return
        super.setDataForSpinnerGroup()
    }

    override fun handleExistingApplication(candidateProfile: CandidateProfile?) {
        val eventData = JsonUtil.fromJson(candidateProfile?.event, JsonObject::class.java)
        // The profile's event data is keyed by the candidate profile id
        val event = eventData?.let {
            // The event entry is looked up under the profile id as a key, or "" when the id is
            // null; a missing entry leaves event null.
            JsonUtil.fromJson(
                JsonExtension.getJsonObject(it, candidateProfile?.id ?: ""),
                Event::class.java
            )
        }

        // Offline, or already registered for this event: show the already-registered dialog
        if (EnvironmentUtil.isOfflineModeStarted || event != null && event.id == eventId) {
            // Copies the event's time zone string onto the profile before it goes to the dialog;
            // offline with no matching event this sets it to null.
            candidateProfile?.tzStr = event?.tzStr
            // Choosing to view the candidate dismisses this form first, then reports
            // VIEW_EXISTING_CANDIDATE with a detail holding only the profile id.
            CfmAlreadyRegisteredDialogFragment.newInstance(candidateProfile).also { dialog ->
                dialog.viewCandidateCallback = {
                    dismissDialogBeforeViewExistingProfile()
                    clickAddCandidateListener?.successAdd(
                        EventsEnum.EventCandidateAction.VIEW_EXISTING_CANDIDATE.ordinal,
                        CandidateDetail().apply {
                            this.id = candidateProfile?.id?.toStringSafe()
                        },
                        forceShowSave
                    )
                }
                dialog.showDialog(mainActivity(), this)
            }
        } else {
            // Online, with a different or missing event, the parent's existing-application
            // handling runs.
            super.handleExistingApplication(candidateProfile)
        }
    }

    /**
     * Open so subclasses can change what closes before the existing profile is shown; by default
     * this fragment dismisses itself.
     */
    protected open fun dismissDialogBeforeViewExistingProfile() {
        dismissSafe()
    }

    override fun init() {
        super.init()

        // The schedule section is always hidden for event candidates.
        binding?.llCandidateShowSchedule?.gone()

        // Offline, the email keyboard action becomes Done, and the listed fields are hidden with
        // their text emptied.
        if (EnvironmentUtil.isOfflineModeStarted) {
            (binding?.edtActionEditEmail?.sourceView as? TextView)?.imeOptions = EditorInfo.IME_ACTION_DONE
            listOfNotNull(
                binding?.spinnerActionEditLocation,
                binding?.spinnerActionEditJob,
                binding?.edtActionEditJobReqID,
                binding?.edtActionEditJobTitle,
                binding?.spinnerActionEditLanguage,
                binding?.spinnerCandidateType,
                binding?.spinnerActionEditGroup
            ).forEach {
                // Each field is hidden and then has its text set to null, so hidden fields keep no
                // earlier input.
                it.gone()
                (it.sourceView as? TextView)?.setText(null)
            }
        }
    }

}

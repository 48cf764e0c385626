/*
 * Shows one interview session of an event as a header row from EvSessionDetailAdapter followed by
 * its interview durations from EvItvContentAdapter, both placed in one ConcatAdapter. The event,
 * session and optional duration list come in through the fragment arguments, are read in onCreate
 * and then feed initRecyclerViewData and init. Callbacks from the content adapter drive
 * interviewer edits, candidate check-in, adding a candidate, deleting an interview time and
 * opening a candidate. Each of these goes through EventManagementViewModel, EventHelper or
 * ExecuteRequest and brackets the request with startLoading/endLoading. After a check-in the
 * header row is rebuilt and the parent EvSessionDetailListener is asked to reload.
 */
package ai.paradox.olivia.fragment.events.ev_detail.schedule

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.adapter.event.schedule.EvItvContentAdapter
import ai.paradox.olivia.adapter.event.schedule.EvSessionDetailAdapter
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.itemAnimator
import ai.paradox.olivia.common.extensions.navigationFragment
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.main.PhoneHeaderChildView
import ai.paradox.olivia.databinding.FragmentEvSessionDetailBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.base.BaseConfirmDialogFragment
import ai.paradox.olivia.fragment.events.ev_detail.candidates.EvDetailCandidateFragment
import ai.paradox.olivia.fragment.events.ev_detail.schedule.add_candidate.EvCandidateOptionFragment
import ai.paradox.olivia.fragment.events.ev_detail.schedule.interfaces.EvSessionListener
import ai.paradox.olivia.helper.event.EventHelper
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.DataDialog
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.model.event.schedule.Duration
import ai.paradox.olivia.model.event.schedule.Lead
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.provider.ExecuteRequest
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ToastUtils
import ai.paradox.olivia.viewmodel.EventManagementViewModel
import org.koin.android.viewmodel.ext.android.viewModel

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.ConcatAdapter

import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Open so that subclasses can override hasMultiDays, which changes how the content adapter is
 * built.
 */
open class EvSessionDetailFragment : BaseBindingFragment<FragmentEvSessionDetailBinding>() {

    companion object {
        /**
         * Argument keys; SESSION_DETAILS holds a list of Duration, not ScheduleSession, despite
         * the plural name.
         */
        const val EVENT = "EVENT"
        const val SESSION_DETAIL = "SESSION_DETAIL"
        const val SESSION_DETAILS = "SESSION_DETAILS"

        /**
         * When itvDurations is left null, initRecyclerViewData creates no content adapter and the
         * list shows only the header row.
         */
        fun newInstance(
            event: Event?,
            sessionDetail: ScheduleSession?,
            itvDurations: ArrayList<Duration>? = null
        ) =
            EvSessionDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EVENT, event)
                    putParcelable(SESSION_DETAIL, sessionDetail)
                    putParcelableArrayList(SESSION_DETAILS, itvDurations)
                }
            }
    }

    /**
     * Implemented by the host; updateSessionDetail calls reloadData with the session id and
     * isAddCandidate set to true.
     */
    interface EvSessionDetailListener {
        fun goToTeamMembers()

        fun reloadData(sessionID: Long?, isAddCandidate: Boolean = false)
    }

    var event: Event? = null
    var itvSession: ScheduleSession? = null
    var itvSessions: ArrayList<Duration>? = null
    /**
     * Holds the header adapter first and the content adapter second; updateSessionDetail keeps the
     * header at index 0.
     */
    private var concatAdapter: ConcatAdapter? = null
    private var evSessionDetailAdapter: EvSessionDetailAdapter? = null
    var evItvContentAdapter: EvItvContentAdapter? = null
    var evSessionDetailListener: EvSessionDetailListener? = null
    private val evManagementViewModel: EventManagementViewModel by viewModel()

    override fun getViewBinding(): FragmentEvSessionDetailBinding {
        return FragmentEvSessionDetailBinding.inflate(layoutInflater)
    }

    /**
     * On API 33+ the typed getters are used; older versions use the deprecated untyped getters and
     * a safe cast, so a missing or mismatched argument becomes null rather than throwing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            event = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(EVENT, Event::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>(EVENT) as? Event
            }

            itvSession = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(SESSION_DETAIL, ScheduleSession::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>(SESSION_DETAIL) as? ScheduleSession
            }

            // The pre-33 branch returns an unchecked list, so its element type is not verified at
            // this point.
            itvSessions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableArrayList(SESSION_DETAILS, Duration::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelableArrayList(SESSION_DETAILS)
            }
        }
    }

    /**
     * Returns false here; the value is passed once to the EvItvContentAdapter constructor, so
     * overriding it only matters before initRecyclerViewData runs.
     */
    open fun hasMultiDays(): Boolean {
        return false
    }

    /**
     * The header adapter gets a one-item list only when itvSession is present; otherwise it stays
     * empty.
     */
    override fun initRecyclerViewData() {
        evSessionDetailAdapter = EvSessionDetailAdapter(event).apply {
            itvSession?.run { updateData(mutableListOf(this)) }
        }
        itvSessions?.run {
            // Falls back to -1 whenever any link in the preferences chain is null; the outer ?: -1
            // also covers a null that the if-branch could still return.
            val virtualTechnology = (if (preferences() != null &&
                preferences()?.companySuper != null &&
                preferences()?.companySuper?.companySettings != null &&
                preferences()?.companySuper?.companySettings?.virtualTechnology != null) {
                preferences()?.companySuper?.companySettings?.virtualTechnology
            } else {
                -1
            } ?: -1)
            // A missing itvSession is replaced by an empty ScheduleSession; the staff flag is true
            // only when isStaff returns exactly true, and the add-candidate permission defaults to
            // false.
            evItvContentAdapter = EvItvContentAdapter(
                this@EvSessionDetailFragment.event,
                itvSession ?: ScheduleSession(), virtualTechnology, isTablet(), hasMultiDays(),
                preferences()?.currentUser?.user?.isStaff(preferences()) == true,
                preferences()?.companySuper?.ableAddCandidatePerm(AclPermission.ViewSet.CANDIDATE_ADD_VIEW.tag)
                    ?: false,
                object : EvSessionListener {
                    // The current interviewer is converted to Interviewer before the popup opens,
                    // so InterviewerListener receives the value as it was before the edit; a
                    // missing event id is sent as 0.
                    override fun onEditInterviewer(view: View?, data: ScheduleSession, pos: Int) {
                        val interviewer = data.interviewer?.convertToOtherModel<Interviewer>()
                        val popup = EvSessionInterviewerFragment.newInstance(event?.id ?: 0L, data)
                        popup.setInterviewerListener(InterviewerListener(this@EvSessionDetailFragment, data, popup, interviewer))
                        popup.showPopupByDevice(activity, view)
                    }

                    // Builds the menu from the add-candidate permission and the row's deletable
                    // flag; if neither holds, no popup appears. Example: permission granted but
                    // not deletable gives a menu with only ADD_CANDIDATE.
                    override fun onMoreOption(view: View?, data: ScheduleSession, pos: Int) {
                        val hasPerm =
                            preferences()?.companySuper?.ableAddCandidatePerm(AclPermission.ViewSet.CANDIDATE_ADD_VIEW.tag)
                                ?: false
                        val isDelete = data.deletable.isTrue()

                        if (hasPerm || isDelete) {
                            val items = ArrayList<EventsEnum.ActionOIt>()

                            if (hasPerm) {
                                items.add(EventsEnum.ActionOIt.ADD_CANDIDATE)
                            }

                            if (isDelete) {
                                items.add(EventsEnum.ActionOIt.DELETE_EVENT)
                            }

                            val popupSelect =
                                EvCandidateOptionFragment.newInstance(items.map {
                                    // ADD_CANDIDATE is marked HAS_CHILD_CONTENT; id carries the
                                    // enum value that later comes back as type in itemClick.
                                    CommonObject().apply {
                                        if (it == EventsEnum.ActionOIt.ADD_CANDIDATE) {
                                            type = CommonObject.TypeClick.HAS_CHILD_CONTENT.value
                                        }
                                        icon = it.iconResId
                                        name = string(context, it.textResId)
                                        id = it.value
                                    }
                                } as ArrayList<CommonObject>, SelectType.DROP_DOWN, false)

                            popupSelect.smallText = false
                            popupSelect.optionViewListener =
                                object : EvCandidateOptionFragment.CandidateOptionListener {
                                    // Only DELETE_EVENT is handled here; choosing a candidate
                                    // arrives through onCandidateSelected instead.
                                    override fun itemClick(type: Int?) {
                                        when (type) {
                                            EventsEnum.ActionOIt.DELETE_EVENT.value -> {
                                                popupSelect.dismiss()
                                                // Runs only after the user confirms; the row at pos
                                                // is removed locally right after the delete request
                                                // is issued, without waiting for its response.
                                                showDialogConfirmDelete {
                                                    deleteEvItv(data.interviewId ?: 0L)
                                                    evItvContentAdapter?.dataListRemoveAt(pos)
                                                }
                                            }
                                        }
                                    }

                                    override fun onCandidateSelected(candidateDetail: CandidateDetail) {
                                        popupSelect.dismiss()
                                        addCandidate(candidateDetail, data)
                                    }
                                }

                            popupSelect.showPopupByDevice(
                                context as? MainActivity,
                                view,
                                getDp(300)
                            )
                        }
                    }

                    // Sends the check-in and then adjusts the header count locally: checkedIn
                    // below 1 subtracts one, otherwise adds one. Example: totalCheckedIn 3 with
                    // checkedIn 0 becomes 2; a null total with checkedIn 1 becomes 1.
                    override fun checkIn(lead: Lead, data: ScheduleSession, pos: Int, checkedIn: Int) {
                        checkinItvCandidate(
                            event?.id ?: 0L,
                            lead.leadId ?: 0L,
                            data.sessionId ?: 0L,
                            data,
                            checkedIn
                        )
                        itvSession?.run {
                            totalCheckedIn = (totalCheckedIn ?: 0) + (if (checkedIn < 1) -1 else 1)
                        }
                        // Rebuilds the header row with the new count and notifies the parent
                        // listener.
                        updateSessionDetail()
                    }

                    override fun onDetailCandidate(
                        view: View?,
                        lead: Lead?,
                        data: ScheduleSession,
                        pos: Int
                    ) {
                        // A null lead opens the candidate screen with id 0.
                        EvDetailCandidateFragment.newInstance(
                            lead?.leadId ?: 0L
                        ).navigationFragment(mainActivity())
                    }

                }
            ).apply {
                // Loads the Duration list that this run block was called on.
                updateData(this@run)
            }
        }

        // listOfNotNull drops the content adapter when no duration list was given.
        concatAdapter = ConcatAdapter(
            listOfNotNull(
                evSessionDetailAdapter,
                evItvContentAdapter
            )
        )
        binding?.run {
            rCVSessionDetail.itemAnimator()
            rCVSessionDetail.adapter = concatAdapter
        }
    }

    override fun init() {
        // Counts as having data when the duration list is non-empty or a session exists, so a
        // session with an empty list still hides llNoData.
        val hasCandidate = itvSessions?.isNotEmpty().isTrue() || itvSession != null
        binding?.run {
            llNoData.setVisible(!hasCandidate)
        }

        // The phone header is filled only on phones; on tablets it is left untouched.
        if (!isTablet()) {
            binding?.run {
                layoutHeader?.run {
                    primaryTitleTextView?.text = itvSession?.getNameItv(context)
                    subTitleTextView?.text = event?.name
                    // Overwrites the plain event name set just above with "<Event or Orientation
                    // event label> - <name>", using an empty name when none is set.
                    subTitleTextView?.text = "${
                        getString(
                            if (event?.isOrientation.isTrue()) R.string.orientation_event
                            else R.string.event
                        )
                    } - ${event?.name ?: ""}"
                }
            }
        }

        showJoinSession()
    }

    /**
     * The back icon delegates to the activity's back handling; the two suffix icon callbacks do
     * nothing.
     */
    override fun onclickListener() {
        binding?.run {
            layoutHeader?.setHeaderListener(object : PhoneHeaderChildView.HeaderListener {
                override fun onPreIconClick() {
                    mainActivity()?.run {
                        backPressed()
                    }
                }

                override fun onPreSuffixIconClick() {

                }

                override fun onSuffixIconClick() {

                }
            })

            // Both the chat booth and the join session label open itvSession.sessionUrl in a
            // browser.
            tvJoinSession.onClick {
                val isJoinChartBooth = binding?.tvJoinSession?.text?.toString()?.equals(
                    string(context, R.string.join_session), true
                ).isTrue()

                if (isJoinChartBooth) {
                    ActivityUtil.callWebBrowser(context, itvSession?.sessionUrl)
                } else {
                    ActivityUtil.callWebBrowser(context, itvSession?.sessionUrl)
                }
            }
        }
    }

    /**
     * Asks the server for the session on the local date of itvSession.fromDt in the event's time
     * zone, then either opens a new detail screen with the remaining durations or assigns the
     * candidate as interviewer.
     */
    fun addCandidate(candidateDetail: CandidateDetail, data: ScheduleSession) {
        val localDate = data.getCurrentDateByTimeZone(itvSession?.fromDt ?: "", event?.tzStr)
        startLoading()

        ExecuteRequest.getSessionByDate(
            this,
            event?.id ?: 0L,
            itvSession?.sessionId() ?: 0L,
            localDate,
            { instance: Any? ->
                var dataConvert: BaseModel? = null

                // The response is parsed from a JsonElement directly or from its string form; a
                // parse error is only logged and leaves dataConvert null.
                try {
                    dataConvert =
                        if (instance is JsonElement) {
                            Gson().fromJson(instance, BaseModel::class.java)
                        } else {
                            Gson().fromJson<BaseModel>(
                                instance.toString(),
                                BaseModel::class.java
                            )
                        }
                } catch (e: java.lang.Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                }

                // Skips all UI work, including endLoading, when the fragment is no longer
                // attached.
                if (isAdded) {
                    endLoading()

                    // A null dataConvert is not treated as an error, so it falls through with null
                    // itvs and reaches updateInterviewer with data.id and interview id 0.
                    if (dataConvert?.isErrorType.isTrue()) {
                        ToastUtils.showErrorMessage(context, errorMessage = dataConvert?.msg)
                    } else {
                        val initSession = dataConvert?.convertToOtherModel<ScheduleSession>()
                        val itvs = initSession?.itvDurations
                        if (!itvs.isNullOrEmpty()) {
                            var sessionsAfter: ArrayList<Duration>? = null
                            // Keeps the durations from the one matching data.sessionId onward,
                            // then drops that first one if others follow. Example: ids [10, 11,
                            // 12] with sessionId 11 gives [11, 12] and then [12]; a match on the
                            // last id keeps just that one.
                            val index = itvs.indexOfFirst { it?.id == data.sessionId }

                            if (index != -1) {
                                sessionsAfter = ArrayList(itvs.subList(index, itvs.size))

                                if (sessionsAfter.size > 1) {
                                    sessionsAfter =
                                        ArrayList(sessionsAfter.subList(1, sessionsAfter.size))
                                }
                            }

                            // If no duration matches, sessionsAfter stays null and the new screen
                            // has no content adapter.
                            FragmentUtil.callFragmentByResId(context, newInstance(event, itvSession, sessionsAfter), R.id.containerNoFooter)
                        } else {
                            // Prefers the slot id from the response and falls back to the row's
                            // own id; the lead id is sent as the user id.
                            val slotInterviewerId = initSession?.id
                            val leadId = candidateDetail.leadID
                            updateInterviewer(
                                slotInterviewerId ?: data.id ?: 0L,
                                initSession?.interviewId ?: 0L,
                                leadId
                            )
                        }
                    }
                }
            })
    }

    /**
     * Removes and reinserts the header adapter at index 0 so the refreshed session shows first. A
     * null itvSession returns from the whole method after removal, leaving the header out and
     * skipping reloadData.
     */
    fun updateSessionDetail() {
        evSessionDetailAdapter?.run {
            concatAdapter?.removeAdapter(this)
            updateData(mutableListOf(itvSession ?: return))
            concatAdapter?.addAdapter(0, this)
        }

        evSessionDetailListener?.reloadData(itvSession?.sessionId(), true)
    }

    /**
     * With slot id 0 an interviewer is added, with no loading indicator and no isAdded check
     * around the callback. Otherwise, when interviewId is non-zero, the slot is changed with the
     * undo flag. A non-zero slot with interviewId 0 sends nothing.
     */
    fun updateInterviewer(
        slotInterviewerId: Long,
        interviewId: Long,
        userId: Long,
        undo: Boolean = false,
        callBack: ((ScheduleSession?) -> Unit)? = null
    ) {
        if (slotInterviewerId == 0L) {
            val args = HashMap<String, Any>().apply {
                put("interview_id", interviewId)
                put("user_id", userId)
            }

            evManagementViewModel.addInterviewer(args)
                ?.observe(this@EvSessionDetailFragment) {
                    callBack?.invoke(it)
                }
        } else if (interviewId != 0L) {
            startLoading()

            evManagementViewModel?.run {
                val args = HashMap<String, Any>().apply {
                    put("interview_id", interviewId)
                    put("user_id", userId)
                    put("undo", undo)
                }

                changeInterviewer(slotInterviewerId, args)
                    ?.observe(this@EvSessionDetailFragment) {
                        if (isAdded) {
                            endLoading()
                            callBack?.invoke(it)
                        }
                    }
            }
        }
    }

    /**
     * Builds an Interviewer with id and name only when the updated interviewer id is non-zero,
     * otherwise null. dataBefore is changed in place by EventHelper and by the slotInterviewerId
     * assignment before it is pushed to the content adapter.
     */
    fun updateInterviewerData(
        dataBefore: ScheduleSession,
        dataUpdated: ScheduleSession?
    ) {
        val interviewer = if ((dataUpdated?.interviewer?.id ?: 0L) != 0L) {
            Interviewer().apply {
                id = dataUpdated?.interviewer?.id
                name = dataUpdated?.interviewer?.name
            }
        } else {
            null
        }
        EventHelper.handleLeadNoInterviewer(
            event,
            dataBefore,
            dataUpdated?.id ?: 0L
        )
        dataBefore.slotInterviewerId = dataUpdated?.id
        evItvContentAdapter?.updateData(dataBefore, false, interviewer, null, 0, true)
    }

    /**
     * Sends nothing when any of the event, lead or session ids is 0.
     */
    private fun checkinItvCandidate(
        eventId: Long,
        leadId: Long,
        sessionId: Long,
        data: ScheduleSession,
        checkedIn: Int
    ) {
        if (eventId != 0L && leadId != 0L && sessionId != 0L) {
            startLoading()
            evManagementViewModel
                .checkInCandidateItv(HashMap<String, Any>().apply {
                    put("event_id", eventId)
                    put("lead_id", leadId)
                    put("session_id", sessionId)
                    put("checked_in", checkedIn)
                })?.observe(this@EvSessionDetailFragment) {
                    if (isAdded) {
                        endLoading()
                        // The row is updated only after the response, with the lead and its new
                        // attended state.
                        evItvContentAdapter?.updateData(data, false, leadId = leadId, attended = checkedIn)
                    }
                }
        }
    }

    /**
     * Loading is started and ended through the lambdas handed to EventHelper; callBack is passed
     * along unchanged.
     */
    fun deleteEvItv(interviewTimeId: Long, callBack: (() -> Unit)? = null) {
        EventHelper.deleteEvItv(this, evManagementViewModel, interviewTimeId, {
            startLoading()
        }, {
            endLoading()
        }, callBack)
    }

    /**
     * The chat booth label wins when the venue type is a virtual chat booth and the event shows
     * chat booths. Otherwise a non-blank sessionUrl shows the join label, and with neither the
     * button is hidden. A missing venue type counts as 0.
     */
    private fun showJoinSession() {
        val text = when {
            EventsEnum.EventVenueType.isVirtualChatBooth(itvSession?.venueType ?: 0)
                    && event?.isShowChatBooth == true -> {
                string(context, R.string.join_chat_booth)
            }
            !itvSession?.sessionUrl.isNullOrBlank() -> {
                string(context, R.string.join_session)
            }
            else -> {
                ""
            }
        }

        binding?.tvJoinSession?.run {
            setVisible(text.isNotBlank())
            setText(text)
        }
    }

    /**
     * callBack runs only on confirm, after the dialog has been dismissed; cancelling does nothing
     * further.
     */
    fun showDialogConfirmDelete(callBack: (() -> Unit)? = null) {
        val dataDialog =
            DataDialog().apply {
                title = string(context, R.string.delete_open_interview_time)
                noText = string(context, R.string.cancel)
                yesText = string(context, R.string.delete_interview)
                content =
                    string(
                        context,
                        R.string.are_you_sure_you_want_to_delete_this_event_this_action_cannot_be_undone
                    )
                yesBgColorResId = R.color.colorRed
            }

        FragmentUtil.showFragmentDialog(
            mainActivity(),
            BaseConfirmDialogFragment.newInstance(dataDialog).apply {
                onConfirmListener = BaseConfirmDialogFragment.OnConfirmListener {
                    dismiss()
                    callBack?.invoke()
                }
            }
        )
    }

    /**
     * Also assignable through the public evSessionDetailListener field; null stops the reload
     * notifications.
     */
    fun setSessionDetailListener(listener: EvSessionDetailListener?) {
        evSessionDetailListener = listener
    }
}

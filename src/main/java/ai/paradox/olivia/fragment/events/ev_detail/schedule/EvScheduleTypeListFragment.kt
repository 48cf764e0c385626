/*
 * Shows one day of an event's interview schedule as a list with previous/next day navigation, and
 * lets the user reassign interviewers, check candidates in, add candidates to open slots and
 * delete open interview times. newInstance packs the slots, type, event and date into arguments
 * that onCreate unpacks. init then works out the day range and groups the slots into durations,
 * and initRecyclerViewData turns those durations into time, header and content rows for
 * EvListItvImproveAdapter. Row actions arrive through one EvSessionListener, call
 * EventManagementViewModel or EventHelper, and write results back into the adapter by row
 * position. Day changes and deletions go to the parent through EvScheduleDetailListener, set with
 * setListener.
 */
package ai.paradox.olivia.fragment.events.ev_detail.schedule

import ai.paradox.olivia.utils.JsonUtil.toModel
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.adapter.event.schedule.EvListItvImproveAdapter
import ai.paradox.olivia.adapter.event.schedule.EvSessionContentAdapter
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.common.extensions.navigationFragment
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.orZero
import ai.paradox.olivia.common.extensions.orFalse
import ai.paradox.olivia.custom.PreNextMonthView
import ai.paradox.olivia.databinding.FragmentEvScheduleTypeListBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.base.BaseConfirmDialogFragment
import ai.paradox.olivia.fragment.events.ev_detail.candidates.EvDetailCandidateFragment
import ai.paradox.olivia.fragment.events.ev_detail.schedule.add_candidate.EvAddRegCandidateFragment
import ai.paradox.olivia.fragment.events.ev_detail.schedule.add_candidate.EvCandidateOptionFragment
import ai.paradox.olivia.fragment.events.ev_detail.schedule.interfaces.EvSessionListener
import ai.paradox.olivia.fragment.lead.candidateupdate.AddNewCandidateFragment
import ai.paradox.olivia.helper.event.EventHelper
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.DataDialog
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.model.event.schedule.Duration
import ai.paradox.olivia.model.event.schedule.Lead
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.EventManagementViewModel

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import java.util.Date

import org.koin.android.viewmodel.ext.android.viewModel

class EvScheduleTypeListFragment : BaseBindingFragment<FragmentEvScheduleTypeListBinding>() {
    /**
     * Raw interview slots taken from the arguments in onCreate; init only reads them, to decide
     * between the empty state and the list.
     */
    private var itvSlots: ArrayList<ScheduleSession>? = null
    /**
     * Durations grouped from itvSlots by EventHelper using the event's tzStr; they stay null when
     * there are no slots, so initRecyclerViewData then builds an empty list.
     */
    private var itvSessions: ArrayList<Duration>? = null
    var adapter: EvListItvImproveAdapter? = null
    private var evType = EvScheduleFragment.DEFAULT_TYPE
    var event: Event? = null
    var currentDate: Date? = null
    /**
     * Every day the event spans, as returned by EventHelper.getRangeDate; the previous/next
     * control moves through this list.
     */
    private var listDate = listOf<Date>()

    //PreNextMonthView
    var currentDatePos = 0
    /**
     * Parent callback for day changes, team-member navigation and deletions; it stays null until
     * setListener is called, and each use is null-safe.
     */
    private var listener: EvScheduleDetailListener? = null

    private val evManagementViewModel: EventManagementViewModel by viewModel()

    override fun getViewBinding(): FragmentEvScheduleTypeListBinding {
        return FragmentEvScheduleTypeListBinding.inflate(layoutInflater)
    }

    /**
     * Must run before initRecyclerViewData, because that method only reads itvSessions, which is
     * filled here.
     */
    override fun init() {
        listDate = EventHelper.getRangeDate(event)
        // indexOfFirst gives -1 when currentDate is not one of the event's days, so the navigator
        // then starts from -1.
        currentDatePos = listDate.indexOfFirst { date ->
            DateParser.isSameDay(date, currentDate)
        }

        binding?.pnMView?.apply {
            // The previous/next arrows make sense only when the event spans more than one day; a
            // single-day event shows just the centred date.
            val isVisibleButton = listDate.size > 1
            isVisibleButton(isVisibleButton)
            centerTextMonth(isVisibleButton)
            setTextTypeFaceTitleMonth()
            setTextTypeFaceTitleMonth("fonts/OpenSans-Semibold.ttf")
            // The title is the full day name, for example "Tuesday, March 5, 2024" for that date.
            setTextMonth(DateParser.format(currentDate, "EEEE, MMMM d, yyyy"))
        }

        // Empty or missing slots show the no-data view and skip the duration grouping, leaving
        // itvSessions null.
        if (itvSlots.isNullOrEmpty()) {
            binding?.llNoData?.visible()
            binding?.rclSession?.gone()
        } else {
            binding?.llNoData?.gone()
            binding?.rclSession?.visible()
            itvSessions = EventHelper.getDurationsFromItvSlots(itvSlots, event?.tzStr)
        }
    }

    override fun onclickListener() {
        binding?.pnMView?.setViewListener(object : PreNextMonthView.PreNextMonthListener {
            override fun onPreNextMonthClick(isNext: Boolean) {
                // EventHelper steps through listDate from currentDatePos and returns the new index
                // and date. The index is kept even when no date comes back, but only a real date
                // updates currentDate and reaches the parent. No data is reloaded here.
                EventHelper.handlePreNext(
                    binding?.pnMView, isNext, currentDatePos, listDate
                ) { index, date ->
                    currentDatePos = index
                    date?.let {
                        currentDate = it
                        listener?.preNextCLick(it)
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores what newInstance stored. With no arguments, every field keeps its default and
        // init shows the no-data state.
        arguments?.let {
            evType = it.getInt(EVENT_TYPE)
            // From API 33 (TIRAMISU) the typed getters are used; older versions fall back to the
            // untyped ones, with a safe cast for the event and date.
            itvSlots = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(ITV_SLOTS, ScheduleSession::class.java)
            } else {
                it.getParcelableArrayList(ITV_SLOTS)
            }
            event = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(EVENT, Event::class.java)
            } else {
                it.getParcelable<Parcelable>(EVENT) as? Event
            }
            currentDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(CURRENT_DATE, Date::class.java)
            } else {
                it.getSerializable(CURRENT_DATE) as? Date
            }
        }
    }

    /**
     * Turns each duration into rows. First comes a TIME row with its start and end, then an EMPTY
     * row named after the first interview's session, then CONTENT rows. Example: two interviews,
     * the first with 2 leads and open = 1 plus an open-slot flag, the second with no leads and
     * open = 0. That gives TIME, EMPTY and three CONTENT rows, and only the last of these gets the
     * rounded-bottom background.
     */
    override fun initRecyclerViewData() {
        val newList = arrayListOf<ScheduleSession>()
        itvSessions?.forEachIndexed { index, duration ->
            val it = index + 1
            newList.add(ScheduleSession().apply {
                fromDt = duration.start
                toDt = duration.end
                evSessionType = EvSessionContentAdapter.EvSessionType.TIME
            })
            newList.add(ScheduleSession().apply {
                name = duration.itvs?.getOrNull(0)?.session?.name.orEmpty()
                evSessionType = EvSessionContentAdapter.EvSessionType.EMPTY
            })

            val listItvIt = arrayListOf<ScheduleSession>()
            duration.itvs?.forEach { itvI ->
                var itvIt = itvI.toModel<ScheduleSession>() ?: ScheduleSession()
                // Each lead becomes its own CONTENT row that carries only that lead, so a slot
                // with three candidates shows three rows with the same id, times and interviewer.
                itvIt.leads?.takeIf { it.isNotEmpty() }?.forEach { leadIt ->
                    listItvIt.add(
                        ScheduleSession().apply {
                            id = itvIt.id
                            toDt = itvIt.toDt
                            fromDt = itvIt.fromDt
                            evSessionType = EvSessionContentAdapter.EvSessionType.CONTENT
                            interviewer = itvIt.interviewer
                            session = itvIt.session
                            venueType = itvIt.venueType
                            type = itvIt.type
                            sessionId = itvIt.sessionId()
                            order = it
                            leads = mutableListOf(leadIt)
                            isItvSession = true
                            bg = R.drawable.bg_f8f8f8_no_radius
                            deletable = itvIt.deletable
                            open = itvIt.open
                        })
                }

                // open can be null, so orZero treats it as 0, and repeat with 0 or a negative
                // count adds no rows.
                val countMaxSlotOpen = itvIt.open.orZero()
                // Placeholder rows for unfilled capacity are added only when one of the three slot
                // checks passes. They have leads = null, which is how onDetailCandidate tells an
                // empty slot from a booked candidate.
                if (itvIt.hasMultiOpenSlots() || itvIt.hasMultiCandidate() || itvIt.hasOpenSlots()) {
                    val arrOpenSlots = arrayListOf<Int>()
                    // The zero-filled list only counts the open places; each of its entries yields
                    // one empty CONTENT row.
                    repeat(countMaxSlotOpen) { arrOpenSlots.add(0) }
                    arrOpenSlots.withIndex().forEach { itOpen ->
                        listItvIt.add(
                            ScheduleSession().apply {
                                id = itvIt.id
                                toDt = itvIt.toDt
                                fromDt = itvIt.fromDt
                                evSessionType = EvSessionContentAdapter.EvSessionType.CONTENT
                                interviewer = itvIt.interviewer
                                session = itvIt.session
                                venueType = itvIt.venueType
                                type = itvIt.type
                                sessionId = itvIt.sessionId()
                                order = it
                                leads = null
                                isItvSession = true
                                bg = R.drawable.bg_f8f8f8_no_radius
                                deletable = itvIt.deletable
                                open = itvIt.open
                            })
                    }
                }
            }
            // Only the final row of a duration's group gets rounded bottom corners, so the group
            // reads as one card. A duration with no content rows changes nothing.
            listItvIt.lastOrNull()?.bg = R.drawable.bg_f8f8f8_radius_bottom_12
            newList.addAll(listItvIt)
        }

        // Read once, when the list is built, and handed to the adapter. onDetailCandidate reads
        // the permission again at tap time for the menu.
        val ableRegisterCandidate =
            preferences()?.companySuper?.ableAddCandidatePerm(AclPermission.ViewSet.CANDIDATE_ADD_VIEW.tag)
                .orFalse()

        val listener = object : EvSessionListener {
            override fun onEditInterviewer(view: View?, data: ScheduleSession, pos: Int) {
                // The previous interviewer is kept before any change, so the Undo action in the
                // toast can restore its id.
                val interviewerBefore = data.interviewer?.let {
                    it.toModel<Interviewer>()
                }
                EvSessionInterviewerFragment.newInstance(event?.id.orZero(), data).apply {
                    setInterviewerListener(object :
                        EvSessionInterviewerFragment.EvSessionInterviewerListener {
                        override fun onInterviewerSelected(interviewer: BaseCommonModel) {
                            data.apply {
                                // slotInterviewerId is read when the call runs. With 0, the first
                                // call adds an interviewer. updateInterviewerData then stores the
                                // new slot id on data, so a later Undo goes through
                                // changeInterviewer with undo = true and the earlier user id.
                                updateInterviewer(
                                    slotInterviewerId.orZero(),
                                    id.orZero(),
                                    interviewer.bId.toLongSafe(),
                                    undo = false,
                                    callBack = {
                                        updateInterviewerData(pos, data, it)
                                        Util.showToast(null,
                                            this@EvScheduleTypeListFragment,
                                            context.string(R.string.name_added_to_interview)
                                                .formatString(interviewer.bName),
                                            R.color.colorIconCalendar,
                                            R.color.colorffffff,
                                            AppParams.Direction.BOTTOM.ordinal,
                                            R.drawable.ic_add_user,
                                            context.string(R.string.undo),
                                            callBack = {
                                                updateInterviewer(
                                                    slotInterviewerId.orZero(),
                                                    id.orZero(),
                                                    interviewerBefore?.id.toLongSafe(),
                                                    undo = true,
                                                    callBack = {
                                                        updateInterviewerData(pos, data, it)
                                                    })
                                            })
                                    })
                            }
                        }

                        override fun addTeamMembers() {
                            this@EvScheduleTypeListFragment.listener?.goToTeamMembers()
                        }
                    })
                }.showPopupByDevice(activity, view)
            }

            // Passes the session id stored on the row. checkinItvCandidate does nothing if the
            // event, lead or session id is 0.
            override fun checkIn(lead: Lead, data: ScheduleSession, pos: Int, checkedIn: Int) {
                checkinItvCandidate(
                    pos,
                    event?.id.orZero(),
                    lead.leadId.orZero(),
                    data.sessionId.orZero(),
                    checkedIn
                )
            }

            override fun onDetailCandidate(
                view: View?,
                lead: Lead?,
                data: ScheduleSession,
                pos: Int
            ) {
                // No lead means the user tapped an empty open slot, so a menu of slot actions is
                // offered instead of candidate details.
                if (lead == null) {
                    val ableRegisterCandidate =
                        preferences()?.companySuper?.ableAddCandidatePerm(AclPermission.ViewSet.CANDIDATE_ADD_VIEW.tag)
                            .orFalse()
                    // An open time can be deleted only when the server marks it deletable and the
                    // row carries no lead. If neither this nor the add permission holds, the tap
                    // does nothing.
                    val canDeleteEvent = data?.deletable.isTrue() && data?.leads.orEmpty().isEmpty()
                    if (ableRegisterCandidate || canDeleteEvent) {
                        val listMenu = arrayListOf<EventsEnum.ActionOIt>()
                        if (ableRegisterCandidate) {
                            listMenu.add(EventsEnum.ActionOIt.ADD_CANDIDATE)
                        }
                        if (canDeleteEvent) {
                            listMenu.add(EventsEnum.ActionOIt.DELETE_EVENT)
                        }

                        val listOption = listMenu.map { action ->
                            CommonObject().apply {
                                // Only the add entry is marked HAS_CHILD_CONTENT. itemClick below
                                // reacts to the ADD_REGISTER_CANDIDATE, ADD_NEW_CANDIDATE and
                                // DELETE_EVENT values.
                                if (action == EventsEnum.ActionOIt.ADD_CANDIDATE) {
                                    type = CommonObject.TypeClick.HAS_CHILD_CONTENT.value
                                }
                                icon = action.iconResId
                                name = context.string(action.textResId)
                                id = action.value
                            }
                        } as ArrayList<CommonObject>

                        EvCandidateOptionFragment.newInstance(listOption,
                            SelectType.DROP_DOWN,
                            false).apply {
                            setOptionViewListener(object :
                                EvCandidateOptionFragment.CandidateOptionListener {
                                override fun itemClick(type: Int?) {
                                    // The row is converted before the popup is dismissed, and the
                                    // converted copy is handed to the add-candidate screens.
                                    val sessionData =
                                        data?.toModel<ScheduleSession>()
                                    this@apply.dismiss()
                                    if (type == EventsEnum.ActionOIt.ADD_REGISTER_CANDIDATE.value) {
                                        EvAddRegCandidateFragment.newInstance(event,
                                            sessionData,
                                            data?.id.orZero()).apply {
                                            setOnAddRegCandidateListener(object :
                                                EvAddRegCandidateFragment.OnAddRegCandidateListener {
                                                override fun scheduleRegCandidate(candidateDetail: CandidateDetail) {
                                                    // A registered candidate scheduled into this slot
                                                    // goes through addCandidate, which reloads the day's
                                                    // slots to find the new booking.
                                                    addCandidate(candidateDetail, pos)
                                                }
                                            })
                                        }.navigationFragment(mainActivity(), effect = EffectFragment.DOWN_UP)
                                    } else if (type == EventsEnum.ActionOIt.ADD_NEW_CANDIDATE.value) {
                                        AddEvCandidateToSessionFragment.newInstance(event,
                                            sessionData).apply {
                                            setOnClickAddCandidate(object :
                                                AddNewCandidateFragment.OnClickAddCandidate {
                                                override fun successAdd(
                                                    action: Int,
                                                    lead: CandidateDetail?,
                                                    isRemove: Boolean
                                                ) {
                                                    // The add screen can report that the candidate
                                                    // already exists; that case opens the candidate's
                                                    // detail instead of filling the slot.
                                                    if (action == EventsEnum.EventCandidateAction.VIEW_EXISTING_CANDIDATE.ordinal) {
                                                        EvDetailCandidateFragment.newInstance(
                                                            lead?.leadID.orZero()
                                                        ).navigationFragment(this@EvScheduleTypeListFragment.mainActivity())
                                                    } else if (action == EventsEnum.EventCandidateAction.ADD_NEW_CANDIDATE.ordinal) {
                                                        addCandidate(lead, pos)
                                                    }
                                                }
                                            })
                                        }.navigationFragment(mainActivity())
                                    } else if (type == EventsEnum.ActionOIt.DELETE_EVENT.value) {
                                        // Deletion runs only after the user confirms. The loading
                                        // callbacks wrap the request, and the success callback
                                        // removes the row at pos from the adapter and tells the
                                        // parent which session went away.
                                        showDialogConfirmDelete {
                                            EventHelper.deleteEvItv(
                                                this@EvScheduleTypeListFragment,
                                                evManagementViewModel,
                                                data?.id.orZero(),
                                                { this@EvScheduleTypeListFragment.startLoading() },
                                                { this@EvScheduleTypeListFragment.endLoading() },
                                                {
                                                    Util.showToast(null,
                                                        this@EvScheduleTypeListFragment,
                                                        this@apply.context.string(R.string.your_open_interview_time_has_been_deleted),
                                                        R.color.colorIconCalendar,
                                                        R.color.colorffffff,
                                                        AppParams.Direction.BOTTOM.ordinal,
                                                        R.drawable.ic_delete)
                                                    this@EvScheduleTypeListFragment.adapter?.updateData(pos, delete = true)
                                                    this@EvScheduleTypeListFragment.listener?.deleteEvent(data)
                                                })
                                        }
                                    }
                                }

                            })
                        }.showPopupByDevice(context as? MainActivity, view, 300.dp)
                    }
                } else {
                    // A tapped booked candidate opens the candidate detail screen for that lead
                    // id.
                    EvDetailCandidateFragment.newInstance(lead.leadId.orZero())
                        .navigationFragment(mainActivity())
                }
            }

            override fun onMoreOption(view: View?, data: ScheduleSession, pos: Int) {

            }

        }
        // The adapter gets the event, the permission and the row listener before the rows. All
        // later edits address rows by their position in the adapter list.
        adapter = EvListItvImproveAdapter(event, ableRegisterCandidate, listener)
        adapter?.updateData(newList)
        binding?.rclSession?.adapter = adapter
    }

    /**
     * Loads the interview slots of the current day. It returns without calling callBack when the
     * event has no id, so callers then do nothing.
     */
    private fun getEvSessionByDay(callBack: ((ArrayList<ScheduleSession>?) -> Unit)?) {
        if (event?.id.orZero() == 0L) return
        startLoading()
        val dayStr = DateParser.format(currentDate, "yyyy-MM-dd", false)
        val params = hashMapOf<String, Any>()
        // The day filter is sent only on tablets; on other devices the request carries just the
        // event and is_my_schedule = 0.
        if (isTablet()) {
            params["day"] = dayStr
        }
        params["event_id"] = event?.id.orZero()

        params["is_my_schedule"] = 0
        // The observer is tied to this fragment's lifecycle, and a result that arrives after the
        // fragment is detached is dropped before loading ends.
        evManagementViewModel.getItvSlots(params)?.observe(this) { itvInit ->
            if (!isAdded) return@observe
            endLoading()
            callBack?.invoke(itvInit?.itvSlots)
        }
    }


    ///Add Candidate
    fun addCandidate(candidateDetail: CandidateDetail?, pos: Int) {
        // Reloads the day's slots so the newly added candidate can be found in the server's data
        // with its interviewer and slot ids.
        getEvSessionByDay { list ->
            var leadClick = candidateDetail as? Lead
            var itvHasLead = list?.firstOrNull { itvIt ->
                itvIt.leads?.map { it.leadId }?.contains(leadClick?.leadId) == true
            }
            // The tapped row takes the slot interviewer id of the slot that now holds this lead,
            // so later interviewer edits choose changeInterviewer over addInterviewer.
            val dataPrev = adapter?.list?.getOrNull(pos)
            dataPrev?.slotInterviewerId = itvHasLead?.slotInterviewerId

            // The server's copy of the lead is preferred, and the passed-in candidate is used only
            // when no slot contains it.
            leadClick = itvHasLead?.leads?.firstOrNull { it.leadId == leadClick?.leadId }
                ?: leadClick
            adapter?.updateData(pos, itvHasLead?.interviewer, lead = leadClick)
            // A lead whose interviewer id is missing or not positive makes the event's
            // no-interviewer count helper run with -1.
            if (leadClick?.interviewer?.id.orZero() <= 0L) {
                EventHelper.updateTotalCandidatesNoInterviewer(event, -1)
            }
        }
    }

    /**
     * Only onConfirm dismisses the dialog and runs callBack; no listener is attached for the
     * cancel button here, so cancelling never deletes.
     */
    fun showDialogConfirmDelete(callBack: (() -> Unit)? = null) {
        DataDialog().apply {
            title = context.string(R.string.delete_open_interview_time)
            noText = context.string(R.string.cancel)
            yesText = context.string(R.string.delete_interview)
            content =
                context.string(R.string.are_you_sure_you_want_to_delete_this_event_this_action_cannot_be_undone)
            yesBgColorResId = R.color.colorRed
        }.also { data ->
            BaseConfirmDialogFragment.newInstance(data).apply {
                setOnConfirmListener(object : BaseConfirmDialogFragment.OnConfirmListener {
                    override fun onConfirm(dialogFragment: BaseConfirmDialogFragment) {
                        dismissSafe()
                        callBack?.invoke()
                    }
                })
            }.also {
                FragmentUtil.showFragmentDialog(mainActivity(), it)
            }
        }
    }

    private fun checkinItvCandidate(
        position: Int,
        eventId: Long,
        leadId: Long,
        sessionId: Long,
        checkedIn: Int
    ) {
        // A zero event, lead or session id makes the check-in a silent no-op with no loading and
        // no request.
        if (eventId != 0L && leadId != 0L && sessionId != 0L) {
            startLoading()
            val paramsCheckIn = hashMapOf<String, Any>().apply {
                put("event_id", eventId)
                put("lead_id", leadId)
                put("session_id", sessionId)
                put("checked_in", checkedIn)
            }
            // When the observer fires, the row at position gets this lead id and the requested
            // checkedIn value; the response itself is not read.
            evManagementViewModel.checkInCandidateItv(paramsCheckIn)?.observe(this) { it ->
                if (!isAdded) return@observe
                endLoading()
                adapter?.updateData(
                    position, leadID = leadId, checkedIn = checkedIn
                )
            }
        }
    }

    fun updateInterviewer(
        slotInterviewerId: Long,
        interviewId: Long,
        userId: Long,
        undo: Boolean = false,
        callBack: ((ScheduleSession?) -> Unit)? = null
    ) {
        // A zero slotInterviewerId means the interview has no interviewer slot yet, so one is
        // added. This path shows no loading indicator, sends no undo flag and skips the isAdded
        // check.
        if (slotInterviewerId == 0L) {
            val params = hashMapOf<String, Any>()
            params["interview_id"] = interviewId
            params["user_id"] = userId
            evManagementViewModel.addInterviewer(params)?.observe(this) {
                callBack?.invoke(it)
            }
        } else {
            // Changing an existing slot also needs the interview id; with 0 the method returns
            // before loading starts and callBack never runs.
            if (interviewId == 0L) return
            startLoading()
            val params = hashMapOf<String, Any>()
            params["interview_id"] = interviewId
            params["user_id"] = userId
            params["undo"] = undo
            evManagementViewModel.changeInterviewer(slotInterviewerId, params)?.observe(this) {
                if (!isAdded) return@observe
                endLoading()
                callBack?.invoke(it)
            }
        }
    }


    /**
     * Writes an interviewer change into the row. An updated interviewer id of 0 or none becomes a
     * null interviewer, which the adapter receives with changeInterviewer = true.
     */
    fun updateInterviewerData(
        position: Int, dataBefore: ScheduleSession, dataUpdated: ScheduleSession?
    ) {
        val interviewerId = dataUpdated?.interviewer?.id.orZero()
        val interviewer = if (interviewerId == 0L) null
        else Interviewer().apply {
            id = dataUpdated?.interviewer?.id
            name = dataUpdated?.interviewer?.name
        }

        // Runs while dataBefore still holds the previous slotInterviewerId; the id from the
        // response is written only afterwards.
        EventHelper.handleLeadNoInterviewer(event, dataBefore, dataUpdated?.id.orZero())
        dataBefore.slotInterviewerId = dataUpdated?.id

        adapter?.updateData(position, interviewer = interviewer, changeInterviewer = true)

    }


    fun setListener(listener: EvScheduleDetailListener?) {
        this.listener = listener
    }

    interface EvScheduleDetailListener {
        fun preNextCLick(currentDate: Date)
        fun goToTeamMembers()
        fun deleteEvent(scheduleSession: ScheduleSession?)
    }

    companion object {
        private const val ITV_SLOTS = "ITV_SLOTS"
        private const val EVENT_TYPE = "EVENT_TYPE"
        private const val EVENT = "EVENT"
        private const val CURRENT_DATE = "CURRENT_DATE"

        /**
         * Packs the slot list, type, event and day into arguments, so onCreate can restore them
         * when the system recreates the fragment.
         */
        fun newInstance(
            itvSlot: ArrayList<ScheduleSession>?,
            evType: Int,
            event: Event?,
            currentDate: Date?
        ): EvScheduleTypeListFragment {
            return EvScheduleTypeListFragment().also { fragment ->
                Bundle().also { args ->
                    args.putParcelableArrayList(ITV_SLOTS, itvSlot)
                    args.putInt(EVENT_TYPE, evType)
                    args.putParcelable(EVENT, event)
                    args.putSerializable(CURRENT_DATE, currentDate)
                }.let {
                    fragment.arguments = it
                }
            }
        }
    }
}

/*
 * Shows a scheduling step in which a recruiter picks what a candidate is booked into, working in
 * one of two modes chosen from the passed ScheduleEvent. In orientation mode the candidate's
 * orientation events are listed locally with a search box and several can be ticked. Otherwise an
 * event is chosen from a bottom sheet, its sessions are fetched through SchedulingViewModel,
 * grouped by day and sorted, and one session is picked. The fields eventId, sessionId and sessions
 * hold the selection shared by the click handlers, the network observers and the button logic.
 * Arguments are read in onCreate before init runs, and the host must set the listener, which
 * receives loading, close, selection and confirmation callbacks.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.scheduling.EventAdapter
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentSchedulingEventBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.scheduling.bottomsheet.EventSelectFragment
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.model.interviewevent.Event
import ai.paradox.olivia.model.interviewevent.ScheduleEvent
import ai.paradox.olivia.model.scheduling.BaseEvent
import ai.paradox.olivia.model.scheduling.ConfirmScheduling
import ai.paradox.olivia.model.scheduling.Init
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.ComparatorUtils
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.SchedulingViewModel

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.JsonObject

import java.util.LinkedList

import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Hosted by a parent screen that supplies the SchedulingEventListener and drives the back stack
 * from the close statuses it gets.
 */
class SchedulingEventFragment : BaseBindingFragment<FragmentSchedulingEventBinding>() {
    override fun getViewBinding(): FragmentSchedulingEventBinding? {
        return FragmentSchedulingEventBinding.inflate(layoutInflater);
    }

    /**
     * Built on the first updateSessions call and reused afterwards, so its item type and listeners
     * are fixed at that point.
     */
    private var eventAdapter: EventAdapter? = null
    /**
     * Filled by addTitle and read only in init for the phone header, so addTitle has to run before
     * init for the title to appear.
     */
    private var title = ""

    private var scheduleEvent: ScheduleEvent? = null
    private var init: Init? = null
    private var sessions: MutableList<Event> = mutableListOf()
    /**
     * The chosen event id, where 0L stands for no event chosen; statusClose and scheduleEvent both
     * test against 0L.
     */
    private var eventId: Long = 0L
    /**
     * Copied from the adapter's selection; orientation mode sends the whole list, while event mode
     * sends only the first element.
     */
    private var sessionId: MutableList<Long> = mutableListOf()
    private var isOrientationEvent = false
    private var schedulingEventListener: SchedulingEventListener? = null

    private val schedulingService: SchedulingViewModel by viewModel()
    /**
     * API 33 and later use the typed getSerializable overload; older versions cast, so an argument
     * of the wrong type becomes null instead of throwing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            scheduleEvent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(SCHEDULE_EVENT, ScheduleEvent::class.java)
            } else bundle.getSerializable(SCHEDULE_EVENT) as? ScheduleEvent
            init = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(INIT_ITV, Init::class.java)
            } else bundle.getSerializable(INIT_ITV) as? Init
        }
    }

    /**
     * Lets the parent decide how to close from the current selection, using the default
     * statusClose(false).
     */
    private val closeListener: () -> Unit = {
        schedulingEventListener?.goBack(statusClose())
    }

    /**
     * A pending schedule starts with the event already booked in the Init data; every other state
     * starts with no event chosen.
     */
    override fun init() {
        eventId = if (isPendingSchedule()) {
            init?.eventItvData?.eventItv?.eventId ?: 0L
        } else 0L
        // check if is orientation
        isOrientationEvent = scheduleEvent?.isOrientation() == true
        // Orientation mode shows the search bar and the session list at once, because its items
        // need no extra request.
        if (isOrientationEvent) {
            getBinding()?.layoutSearch?.root?.visible()

            getBinding()?.layoutSearch?.edtSearchAddEventInput?.hint =
                string(
                    context,
                    R.string.search_events
                )

            // Leaving the search field hides the soft keyboard.
            getBinding()?.layoutSearch?.edtSearchAddEventInput?.setOnFocusChangeListener { v, hasFocus ->
                // Hide the keyboard once the search field loses focus
                if (!hasFocus) {
                    Util.hideKeyboard(getView())
                }
            }

            // Tablet
            if (isTablet()) {
                // On tablets the event title row is hidden in orientation mode, in addition to the
                // event selector row.
                getBinding()?.rlEventTitle?.gone()
            }
            getBinding()?.rlEvent?.gone()
            getBinding()?.llSessions?.visible()
            getBinding()?.tvSessionTitle?.text = string(
                context,
                R.string.select_events
            )
            getBinding()?.tvSessionDes?.text = string(
                context,
                R.string.select_which_orientation_events_that_candidatename_will_be_sent_to_choose_from
            ).formatString(
                init?.candidateData?.firstName ?: ""
            )
            // Orientation items come straight from scheduleEvent, and a null list gives an empty
            // screen, not an error.
            sessions = scheduleEvent?.orientationEvents?.toMutableList() ?: arrayListOf()
            updateSessions()
        } else {
            getBinding()?.tvSessionDes?.text = string(
                context,
                R.string.select_which_session_candidatename_will_be_sent_to_choose_times_from_only_sessions_with_interview_availability_can_be_selected
            ).formatString(
                init?.candidateData?.firstName ?: ""
            )
            getBinding()?.layoutSearch?.root?.gone()
            // Sessions load only when the preselected id matches one of the events; if none
            // matches, eventId is reset to 0 so the rest of the screen treats the state as nothing
            // chosen.
            scheduleEvent?.events?.find { it.id == eventId }?.let {
                // call api get session
                callSession(it)
            } ?: kotlin.run {
                eventId = 0L
            }
        }
        // Runs before any selection, so the primary button starts disabled because sessionId is
        // still empty.
        initButtonText()
        disableEnableButton()
        if (!isTablet()) {
            getBinding()?.layoutHeader?.tvActionBarTitle?.text = title
            getBinding()?.layoutHeader?.imgActionBarClose?.setImageResource(R.drawable.ic_arrow_back)
            // On phones the hardware back key is routed to the header close button, which in turn
            // calls closeListener.
            eventBackPressKey(
                getView(),
                false
            ) { getBinding()?.layoutHeader?.imgActionBarClose?.performClick() }
        }
    }


    override fun onclickListener() {
        getBinding()?.imgClose?.onClick { closeListener() }
        getBinding()?.llAction?.tvDefaultOlivia?.onClick {
            Util.hideKeyboard(getView())
            scheduleEvent()
        }
        getBinding()?.layoutHeader?.imgActionBarClose?.onClick { closeListener() }
        // This button is labelled Cancel by initButtonText; on tablets it passes clickBack = true,
        // so statusClose checks the chosen sessions rather than the chosen event.
        getBinding()?.llAction?.tvChooseTime?.onClick {
            if (isTablet()) {
                schedulingEventListener?.goBack(statusClose(true))
            } else closeListener()
        }
        getBinding()?.layoutSearch?.edtSearchAddEventInput?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit re-filters the adapter with the full text, using the condition set in
                // updateSessions.
                eventAdapter?.filter?.filter(s?.toString() ?: "")
            }
        })
        getBinding()?.tvEventSelect?.onClick {
            val fragment =
                EventSelectFragment.newInstance(scheduleEvent?.events as? ArrayList<Event>, true)
            fragment.parentView = fragment.view
            fragment.addEventSelectListener(object : EventSelectFragment.SelectListener {
                override fun itemSelect(data: BaseEvent) {
                    // Picking the event that is already chosen does nothing, which keeps the
                    // loaded sessions and the current selection.
                    if (data.idValue == eventId) return
                    // The old event's session ids are cleared and the button is disabled first, so
                    // a session from the previous event can never be sent.
                    sessionId.clear()
                    disableEnableButton()
                    // Must be set before callSession, which loads sessions for the eventId field
                    // rather than for the id of the passed data.
                    eventId = data.idValue
                    callSession(data)
                    // In event mode on tablets, the parent is told whether a real event is now
                    // chosen.
                    if (fragment.isTablet() && !isOrientationEvent) {
                        schedulingEventListener?.eventChoose(eventId != 0L)
                    }
                    if (!fragment.isTablet()) {
                        // On phones the chosen event's time is shown under the selector, and the
                        // back key is bound to the sheet's view.
                        getBinding()?.tvEventDes?.run {
                            text = data.getTime(context)
                            visible()
                        }
                        eventBackPressKey(
                            fragment.view,
                            false
                        ) { getBinding()?.layoutHeader?.imgActionBarClose?.performClick() }
                    }
                }
            })
            fragment.showPopupByDevice(getActivity(), getBinding()?.tvEventSelect)
        }
    }

    /**
     * These three checks map the Init scheduling state onto the new schedule, pending and already
     * scheduled flows.
     */
    private fun isSchedule() = init?.isSchedule() == true
    private fun isPendingSchedule() = init?.isSchedulePending() == true
    private fun isReschedule() = init?.isScheduled() == true

    /**
     * Returns the steps the parent runs on close. Example: event mode on a phone, new schedule,
     * eventId 5, clickBack false gives a true condition and [SHOW_DIALOG, PREVIOUS]; the same case
     * on a tablet gives [SHOW_DIALOG, EXIT]; with nothing chosen and a state other than new
     * schedule the result is [EXIT].
     */
    private fun statusClose(clickBack: Boolean = false): List<Scheduling.CloseStatus> {
        val condition = if (isOrientationEvent || clickBack) {
            sessionId.isNotEmpty()
        } else {
            eventId != 0L
        }

        return if (condition) {
            listOf(
                Scheduling.CloseStatus.SHOW_DIALOG,
                if ((!clickBack && isTablet()) || !isSchedule()) Scheduling.CloseStatus.EXIT else Scheduling.CloseStatus.PREVIOUS
            )
        } else if (!isSchedule()) {
            listOf(Scheduling.CloseStatus.EXIT)
        } else {
            listOf(Scheduling.CloseStatus.PREVIOUS)
        }
    }

    /**
     * An id of 0 means no event, so no request is made; the response's "sessions" object maps a
     * day label to that day's sessions.
     */
    private fun getEventSessions(eventID: Long) {
        if (eventID == 0L) return
        showLoading()
        val map = HashMap<String, Any>()
        map["event_id"] = eventID
        schedulingService.getEventSessions(map)?.observe(this@SchedulingEventFragment) {
            // Responses that arrive after the fragment is detached are dropped, loading spinner
            // included.
            if (isAdded) {
                hideLoading()
                try {
                    if (it.has("sessions")) {
                        // The list is cleared only when the response carries sessions; otherwise
                        // the previous list stays and is shown again.
                        sessions.clear()
                        val dataHash = Gson().fromJson<MutableMap<String, List<Event>>>(
                            it.get("sessions").asJsonObject,
                            object : TypeToken<HashMap<String?, List<Event?>?>?>() {}.type
                        )
                        val sortedHash = sortHashMapByKeyCustom(dataHash)
                        // Each day's list is converted back to a JSON array and parsed one element
                        // at a time, so an element that fails to parse is logged and skipped
                        // without losing the rest of that day.
                        sortedHash.forEach { (key, value) ->
                            JsonUtil.convertStringToJsonArray(value)?.forEachIndexed { index, it1 ->
                                val desK = try {
                                    Gson().fromJson(
                                        it1.asJsonObject?.toString(),
                                        Event::class.java
                                    )
                                } catch (e: Exception) {
                                    DebugLog.d(
                                        "ERROR",
                                        e.message ?: ""
                                    )
                                    null
                                }
                                desK?.let { obj ->
                                    if (sortedHash.size > 1 && index == 0) {
                                        obj.header = key
                                    }
                                    sessions.add(obj)
                                }
                            }
                        }
                    }
                    // Called even when the response has no sessions key, so the list is still
                    // redrawn.
                    updateSessions()
                } catch (e: Exception) {
                    DebugLog.d(TAG, e.message ?: "")
                }
            }
        }
    }

    /**
     * The first call builds and wires the adapter; later calls only push the current list, at a
     * given position when one is passed.
     */
    private fun updateSessions(position: Int? = null) {
        getBinding()?.llSessions?.visible()
        val list = sessions as? ArrayList<Event>
        if (eventAdapter == null) {
            eventAdapter = EventAdapter(getTypeEvent())
            // Orientation mode allows several ticked items, while event mode allows one.
            eventAdapter?.type =
                if (isOrientationEvent) EventAdapter.ItemType.MULTI_SELECT else EventAdapter.ItemType.SELECT
            eventAdapter?.updateData(list, false)
            eventAdapter?.setItemListener(object : BaseAdapter.ItemEventListener<BaseEvent> {
                override fun onItemClick(item: BaseEvent, position: Int) {
                    // Every click replaces sessionId with a copy of the adapter's selection, so
                    // the adapter stays the source of truth for what is chosen.
                    eventAdapter?.idSelect?.let {
                        sessionId = it.toMutableList()
                    }
                    if (isTablet() && isOrientationEvent) {
                        schedulingEventListener?.eventChoose(sessionId.isNotEmpty())
                    }
                    initButtonText()
                    disableEnableButton()
                }
            })
            // An item matches when its name contains the query, ignoring case, or when one of its
            // description entries has a name exactly equal to the query, respecting case. Example:
            // "intro" matches an item named "Intro Session".
            eventAdapter?.setFilterCondition { item, constraint ->
                return@setFilterCondition item.nameText.contains(
                    constraint,
                    true
                ) || item.listDes(context).map { it?.name }.contains(constraint)
            }
            getBinding()?.rCVSessions?.run {
                layoutManager = LinearLayoutManager(null)
                adapter = eventAdapter
            }
        } else {
            position?.let {
                eventAdapter?.updateData(list, position)
            } ?: kotlin.run {
                eventAdapter?.updateData(list)
            }
        }

        // On phones the back key is bound again to the current view after each refresh; on tablets
        // the parent is asked to take focus back.
        if (!isTablet()) {
            eventBackPressKey(
                getView(),
                false
            ) { getBinding()?.layoutHeader?.imgActionBarClose?.performClick() }
        } else {
            schedulingEventListener?.focusParentView()
        }
    }

    /**
     * Starts the session request for the eventId field, shows the event name in the selector, and
     * posts the event's description tabs over EventBus with a name-only tab at index 0.
     */
    fun callSession(data: BaseEvent) {
        getEventSessions(eventId)
        getBinding()?.tvEventSelect?.text = data.getNameText()
        val listTabObject =
            data.listDes(
                context,
                false
            ) as? MutableList<TabObject>
        listTabObject?.add(
            0, TabObject(
                0, data.getNameText()
            )
        )
        EventBus.getDefault().post(listTabObject)
    }

    private fun getTypeEvent(): Scheduling.SectionType {
        return if (isOrientationEvent) Scheduling.SectionType.ORIENTATION_EVENT else {
            Scheduling.SectionType.EVENT
        }
    }

    /**
     * Orientation mode needs at least one ticked event, and event mode needs both an event and a
     * session; otherwise the tap does nothing.
     */
    private fun scheduleEvent() {
        var id = NumberUtil.convertLongSafe(init?.candidateData?.id)
        if (isOrientationEvent && sessionId.isEmpty()) return
        if (!isOrientationEvent) {
            if (eventId == 0L || sessionId.isEmpty()) return
        }
        val map = HashMap<String, Any>()
        // When the candidate id converts to 0, the current lead id stored in preferences is used
        // in its place.
        if (id == 0L) {
            id = preferences()?.currentLeadID ?: 0L
        }
        map["candidate_id"] = id

        // Orientation requests send every selected id along with the scheduling setting, while
        // event requests send the event and the first selected session.
        if (isOrientationEvent) {
            map["event_ids"] = sessionId
            map["scheduling_setting"] = scheduleEvent?.schedulingSetting ?: ""
        } else {
            map["event_id"] = eventId
            map["session_id"] = sessionId[0]
        }
        // The same observer handles all three endpoints and hides the loading spinner that is
        // shown at the end of this method.
        val observer = Observer<JsonObject> {
            if (isAdded) {
                hideLoading()
                if (isOrientationEvent) {
                    // Only when exactly one orientation event is booked are summary tabs posted:
                    // date and location, each null when empty, with the name tab inserted first.
                    // Example: an event with a date but no location posts [name, date tab, null].
                    if (sessionId.size == 1) {
                        val item = sessions.find { it.id == sessionId[0] }
                        val listTabObject = mutableListOf<TabObject?>()
                        listTabObject.add(
                            TabObject(
                                R.drawable.interview_ic_neutral,
                                item?.dateScheduleOrientation(context).orEmpty()
                            ).takeIf { !it.name.isNullOrEmpty() }
                        )
                        listTabObject.add(
                            TabObject(
                                R.drawable.ic_location,
                                item?.location.orEmpty()
                            ).takeIf { !it.name.isNullOrEmpty() }
                        )
                        listTabObject.toMutableList().let { tabsWithName ->
                            tabsWithName.add(
                                0, TabObject(
                                    0, item?.nameText.orEmpty()
                                )
                            )
                            EventBus.getDefault().post(tabsWithName)
                        }
                    }
                }
                // The parent gets the parsed confirmation, or null when the response does not
                // parse.
                schedulingEventListener?.confirm(
                    try {
                        Gson().fromJson(
                            it,
                            ConfirmScheduling::class.java
                        )
                    } catch (e: Exception) {
                        DebugLog.d(
                            "ERROR",
                            e.message ?: ""
                        )
                        null
                    }
                )
            }
        }
        // Orientation events use their own endpoint; in event mode a new or pending schedule books
        // the interview, an existing booking is rescheduled, and any other state sends no request.
        if (isOrientationEvent) {
            schedulingService.scheduleOrientationEventInterview(map)?.observe(
                this@SchedulingEventFragment,
                observer
            )
        } else {
            if (isSchedule() || isPendingSchedule()) {
                schedulingService.scheduleEventInterview(map)?.observe(
                    this@SchedulingEventFragment,
                    observer
                )
            } else {
                if (isReschedule()) {
                    schedulingService.rescheduleEventInterview(map)?.observe(
                        this@SchedulingEventFragment,
                        observer
                    )
                }
            }
        }
        // The spinner is shown after the observer is registered; it is hidden when a response
        // arrives while the fragment is still added.
        showLoading()
    }

    /**
     * In both modes the primary button is enabled only once at least one item is selected.
     */
    fun disableEnableButton() {
        getBinding()?.llAction?.tvDefaultOlivia?.enable(sessionId.isNotEmpty())
    }

    /**
     * The secondary button is always labelled Cancel, and the primary label depends on the mode
     * and the scheduling state.
     */
    private fun initButtonText() {
        getBinding()?.llAction?.tvChooseTime?.text =
            string(context, R.string.cancel)

        val text = if (isOrientationEvent) {
            eventAdapter?.idSelect?.size.let {
                getTextButtonText(it)
            }
        } else {
            if (isSchedule()) R.string.schedule
            else if (isPendingSchedule()) R.string.save_changes
            else R.string.reschedule_interview
        }
        getBinding()?.llAction?.tvDefaultOlivia?.text =
            string(context, text)
    }

    /**
     * Rescheduling takes priority; otherwise two or more selections give send_times, while zero,
     * one or a null count give schedule_orientation. Example: three ticked events in a new
     * schedule show send_times.
     */
    private fun getTextButtonText(listSize: Int?): Int {
        return if (isReschedule()) R.string.reschedule_orientation else if ((listSize
                ?: 0) >= 2
        ) R.string.send_times else R.string.schedule_orientation
    }

    // Orders the day groups by date and each group's sessions by start time
    private fun sortHashMapByKeyCustom(inputHash: MutableMap<String, List<Event>>): HashMap<String, List<Event>> {
        // The day groups are copied into a list and ordered by parsing each key in a weekday,
        // month name, day and year format.
        val list: LinkedList<MutableMap.MutableEntry<String, List<Event>>> = LinkedList(
            inputHash.entries
        )
        list.sortWith(Comparator<Map.Entry<String?, List<Event>>?> { o1, o2 ->
            return@Comparator ComparatorUtils.getDateStringComparator("EEEE, MMMM d, yyyy")
                .compare(o1?.key, o2?.key)


        })

        // A LinkedHashMap keeps the sorted insertion order, which the caller's forEach depends on,
        // even though the declared return type is HashMap.
        val requiredHash = LinkedHashMap<String, List<Event>>()
        for (item in list) {
            // Groups with an empty key, or whose list is not a MutableList, are dropped; each kept
            // list is sorted in place by its start string, parsed with a fixed +00:00 suffix.
            item.key?.takeIf { it.isNotEmpty() }?.let { key ->
                (item.value as? MutableList<Event>)?.let { values ->
                    values.sortWith(Comparator { o1, o2 ->
                        return@Comparator ComparatorUtils.getDateStringComparator("yyyy-MM-dd HH:mm:ss'+'00:00")
                            .compare(
                                o1.start,
                                o2.start
                            )
                    })
                    requiredHash[key] = values
                }
            }
        }
        return requiredHash
    }

    /**
     * Orientation and event types get their own title, and INTERVIEW, the default, along with any
     * other type falls back to schedule_an_interview.
     */
    fun addTitle(actionType: Int, type: Scheduling.SectionType = Scheduling.SectionType.INTERVIEW) {
        title = ActivityUtil.getString(
            context, when (type) {
                Scheduling.SectionType.ORIENTATION_EVENT -> R.string.schedule_an_orientation_event
                Scheduling.SectionType.EVENT -> R.string.schedule_an_event_interview
                else -> R.string.schedule_an_interview
            }
        )
    }

    /**
     * Until a listener is set, every callback is a safe no-op, so loading, close and confirm
     * events go unreported.
     */
    fun setSchedulingEventListener(schedulingEventListener: SchedulingEventListener?) {
        this.schedulingEventListener = schedulingEventListener
    }

    /**
     * Loading state is handled entirely by the parent through the listener.
     */
    fun showLoading() {
        schedulingEventListener?.loading(true)
    }

    fun hideLoading() {
        schedulingEventListener?.loading(false)
    }

    /**
     * Implemented by the parent, which owns the spinner, navigation, tablet selection state,
     * confirmation handling and focus.
     */
    interface SchedulingEventListener {
        fun loading(isShow: Boolean)
        fun goBack(closeStatus: List<Scheduling.CloseStatus>)
        fun eventChoose(hasEvent: Boolean)
        fun confirm(confirm: ConfirmScheduling?)
        fun focusParentView()
    }

    /**
     * The argument keys must match between newInstance and onCreate.
     */
    companion object {
        private val TAG = SchedulingEventFragment::class.java.simpleName
        private const val SCHEDULE_EVENT = "SCHEDULE_EVENT"
        private const val INIT_ITV = "INIT_ITV"
        /**
         * Both values are stored as Serializable arguments, and either may be null.
         */
        fun newInstance(initData: Init?, scheduleEvent: ScheduleEvent?) =
            SchedulingEventFragment().newInstance {
                putSerializable(SCHEDULE_EVENT, scheduleEvent)
                putSerializable(INIT_ITV, initData)
            }
    }

}

/** Sets the fragment's arguments from [args] and returns it. */
private fun <T : androidx.fragment.app.Fragment> T.newInstance(args: Bundle.() -> Unit): T = apply { arguments = Bundle().apply(args) }

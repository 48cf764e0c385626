/*
 * Runs a calendar screen that loads availability slots, busy times and scheduled interviews, draws
 * them in a daily view, lets the user add, move or delete slots, and saves them. In my-profile
 * mode, slots are keyed by weekday and saved through the contact view model; otherwise dated
 * ranges come from getCalendar and saves go through the calendar view model. Loading runs
 * setupCalendar, getInit and initDataCalendar, which either reuses the passed list or calls
 * getCalendar; results then go through setCalendarData and addEventToCalendar into the view.
 * calendarList holds edits and originList a copy of the last loaded or saved state; isChange
 * compares them to show the save button and to prompt before navigating or closing.
 */
package ai.paradox.olivia.fragment.calendar

import ai.paradox.olivia.R
import ai.paradox.olivia.calendarview.DetailEventView
import ai.paradox.olivia.calendarview.HorizontalCalendar
import ai.paradox.olivia.common.enums.Candidate
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.InterviewCalendar
import ai.paradox.olivia.common.enums.MyCalendarEnum
import ai.paradox.olivia.common.enums.MyProfileEnum
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.getDimenRes
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.common.extensions.navigationFragment
import ai.paradox.olivia.common.extensions.closeDialog
import ai.paradox.olivia.common.extensions.showSnackBar
import ai.paradox.olivia.common.extensions.containsValue
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.ifBlankOrNull
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.isVisible
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.textColor
import ai.paradox.olivia.common.extensions.setPaddingAll
import ai.paradox.olivia.common.extensions.setPaddingSymmetric
import ai.paradox.olivia.custom.CustomHeaderView
import ai.paradox.olivia.databinding.FragmentCalendarBinding
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.events.ev_detail.schedule.EvCancelCalFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.main.listener.OnWifiReconnectedListener
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.fragment.myprofile.view.WeekDaysView
import ai.paradox.olivia.helper.CalendarHelper
import ai.paradox.olivia.interfaces.AddEventListener
import ai.paradox.olivia.interfaces.EventListener
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.model.assist.CalendarBody
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.model.calendar.Init
import ai.paradox.olivia.model.calendar.MyCalendar
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.jsonCalendar.JsonCalendar
import ai.paradox.olivia.model.jsonCalendar.OitJson
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.ToastUtils
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CalendarViewModel
import ai.paradox.olivia.viewmodel.ContactViewModel
import ai.paradox.olivia.viewmodel.InterviewViewModel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.google.gson.JsonObject

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

import org.apache.commons.lang.StringUtils
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Open so that subclasses can override the open hooks (ableClearCalData, ableLoadExistCal,
 * enableAddEventByKey, getCalScroll, isShowLoading and others) to change loading, filtering and
 * display. The daily view reports taps and edits back through EventListener, and a Wi-Fi
 * reconnection reruns init.
 */
open class CalendarFragment : BaseRightDialogBindingFragment<FragmentCalendarBinding>() ,
    EventListener,
    OnWifiReconnectedListener {

    /**
     * Argument keys read back in onCreate; LIST_CALENDAR_EVENT and CALENDAR_TYPE are public so
     * that callers can build the bundle themselves.
     */
    companion object {
        private const val TAG = "CalendarFragment"
        const val LIST_CALENDAR_EVENT = "LIST_CALENDAR_EVENT_EXTRA"
        const val CALENDAR_TYPE = "CALENDAR_TYPE"
        private const val CONTACT_ID = "CONTACT_ID"
        private const val ITEM_COMMON = "ITEM_COMMON"

        fun newInstance() = CalendarFragment()

        /**
         * Opens a specific calendar item; calendarList starts empty and calendarType stays null,
         * so the fragment runs in the dated (non-profile) mode.
         */
        fun newInstance(item: BaseCommonModel) = CalendarFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ITEM_COMMON, item)
            }
        }

        /**
         * Passes a preloaded slot list. With CalendarType.MY_PROFILE and a nonzero contactId, the
         * fragment edits and saves that contact's weekday availability; with contactId 0,
         * saveCalendar returns in that mode before any request is made.
         */
        fun newInstance(
            list: ArrayList<CalendarAssist>,
            calendarType: MyProfileEnum.CalendarType = MyProfileEnum.CalendarType.MY_CALENDAR,
            contactId: Long = 0
        ) = CalendarFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(LIST_CALENDAR_EVENT, list)
                putSerializable(CALENDAR_TYPE, calendarType)
                putLong(CONTACT_ID, contactId)
            }
        }
    }

    private val interviewViewModel: InterviewViewModel by viewModel()

    private val calendarViewModel: CalendarViewModel by viewModel()

    private val contactViewModel: ContactViewModel by viewModel()

    /**
     * Key of the day being edited. In profile mode it is a weekday string such as "sun" from
     * WeekDaysView; otherwise it is the lowercase yyyy-MM-dd key from getDayOfWeek. It is compared
     * with map keys and with slot weekday fields.
     */
    private var currentWeekOfDay = ""

    /**
     * Serialized copy of the last Init result. It is handed to every EventNewFragment and parsed
     * again per slot in getCalendarFromWeekDays to attach groups and locations; it is empty until
     * initDataCalendar runs.
     */
    private var jsonInitCalendar: String = ""

    /**
     * Receives the seven dates appended by every getLastDateWeek call, plus currentDate in phone
     * loads; it is cleared only in getInit when ableClearCalData is true.
     */
    private var dates = ArrayList<Date>()

    /**
     * Slots handed to the daily view for the current day or week; cleared and rebuilt on every
     * addEventToCalendar.
     */
    protected var events: MutableList<CalendarAssist> = ArrayList()

    /**
     * Working list the user edits; saving serializes it and isChange compares its in-range part
     * with originList.
     */
    protected var calendarList: ArrayList<CalendarAssist> = ArrayList()

    private var calendarType: MyProfileEnum.CalendarType? = null

    internal var calendarItem: BaseCommonModel? = null

    /**
     * Anchor of the displayed range: next and previous shift it by seven days, today and
     * reloadCalendarFromToday snap it to Sunday, and dateHasCurrentDateList also snaps it to
     * Sunday as a side effect.
     */
    internal var currentDate: Calendar = Calendar.getInstance()

    private var contactID: Long = 0

    /**
     * Sunday of the current week, reset by reloadCalendarFromToday; previous never leaves
     * currentDate before it, and the previous/Today buttons are enabled only while currentDate is
     * later.
     */
    internal var firstDate: Calendar = Calendar.getInstance()

    private var initCalendar: Init? = null

    private var allCalendarFragment: AllCalendarFragment? = null

    /**
     * Company setting copied in init: when true the FAB adds an available time directly, otherwise
     * the FAB opens the more-actions menu.
     */
    private var showAllCalendar = false

    /**
     * origin user calendar list
     */
    private var originList: ArrayList<CalendarAssist> = ArrayList()

    /**
     * Seven dates from Sunday of the current week, filled only in profile mode; gives weekday-only
     * slots a concrete date when the horizontal calendar has no selected day.
     */
    private var listDateTimeOfWeek: MutableList<Date> = ArrayList()

    /**
     * Kept so that a second onclickListener call and onDestroy can unregister the same instance.
     */
    private var registrationBroadcastReceiver: BroadcastReceiver? = null

    /**
     * Last slot touched by addEvent or onUpdateEvent.
     */
    private var calendarAssist: CalendarAssist? = null

    /**
     * Returns to Sunday of the current week in the preference time zone. That week is the earliest
     * one reachable, so previous is disabled; the horizontal calendar is rebuilt and the week is
     * reloaded, which also resets firstDate.
     */
    private val today: () -> Unit = {
        currentDate = Calendar.getInstance().apply {
            time = getCurrentTimeZone().time
            firstDayOfWeek = Calendar.SUNDAY
            set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        }
        enableButtonPrevious(false)
        binding?.hcCalendar?.setupView()
        setTitleTime(Calendar.getInstance().time)
        reloadCalendarFromToday()
    }
    /**
     * Advances one week and fetches from the new anchor to six days later. For example, an anchor
     * on day 7 becomes day 14 and the request covers days 14 to 20. Only after the data arrives is
     * previous re-enabled and the horizontal calendar rebuilt at the new week.
     */
    private val next: () -> Unit = {
        currentDate.add(Calendar.DAY_OF_MONTH, 7)
        val lastDateWeek = getLastDateWeek(currentDate)
        getCalendar(
            currentDate.time,
            lastDateWeek?.time ?: currentDate.time
        ) {
            enableButtonPrevious(true)
            binding?.hcCalendar?.setupView(currentDate)
        }
    }
    /**
     * The anchor is saved before stepping back seven days so that it can be restored. The fetch
     * uses a clone, so the request dates stay fixed even if the callback reassigns currentDate.
     */
    private val previous: () -> Unit = {
        val preCurrentDate = currentDate.clone() as? Calendar
        currentDate.add(Calendar.DAY_OF_MONTH, -7)
        (currentDate.clone() as? Calendar ?: currentDate).let { startWeek ->
            val lastDateWeek = getLastDateWeek(startWeek)
            getCalendar(
                startWeek.time,
                lastDateWeek?.time ?: startWeek.time
            ) {
                // never go before the first week
                if (preCurrentDate != null && DateParser.compareTwoDate(currentDate, firstDate) < 0) {
                    // Restores the anchor from before the step when the new one is earlier than
                    // firstDate.
                    currentDate = preCurrentDate
                }
                // Strictly later than firstDate is required, so at the first week the previous and
                // Today buttons end up disabled.
                enableButtonPrevious(DateParser.compareTwoDate(currentDate, firstDate) > 0)
                binding?.hcCalendar?.setupView(currentDate)
            }
        }
    }

    override fun getViewBinding() = FragmentCalendarBinding.inflate(layoutInflater)

    /**
     * Sets up mode-specific views and then starts loading through setupCalendar; onWifiReconnected
     * calls it again to reload everything.
     */
    override fun init() {
        if (isTablet()) {
            // On tablets the horizontal calendar is narrowed by dp_80.
            binding?.hcCalendar?.setWidthSubtraction(context.getDimenRes(R.dimen.dp_80).toInt())
        }
        if (isMyProfileAvailable()) {
            // Builds the Sunday-to-Saturday dates of this week. firstDayOfWeek is set before
            // DAY_OF_WEEK so that the set lands on this week's Sunday rather than a neighbouring
            // one.
            listDateTimeOfWeek.clear()
            Calendar.getInstance().apply {
                firstDayOfWeek = Calendar.SUNDAY
                set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
                for (i in 0 until 7) {
                    listDateTimeOfWeek.add(time)
                    add(Calendar.DAY_OF_MONTH, 1)
                }
            }
            // Profile editing starts on Sunday, matching the first entry of listDateTimeOfWeek.
            currentWeekOfDay = "sun"
            binding?.dailyView?.scrollView?.ableCrudAll = true
            binding?.weekDaysView?.visible()
            binding?.llHeaderMyCalendar?.gone()
        } else {
            binding?.weekDaysView?.gone()
            binding?.llHeaderMyCalendar?.visible()
            // False when preferences or companySuper are missing; on phones the custom header is
            // shown only when the setting is on.
            showAllCalendar = preferences()?.companySuper?.showAllCalendar() == true
            if (!isTablet()) {
                binding?.chvHeader?.setVisible(showAllCalendar)
            }
            // Dated mode only: header, tablet side panel and FAB icon depend on the opened item
            // and the company setting.
            updateHeader(calendarItem)
            addAllCalendarFragment()
            updateOnlyMyCalendar()
        }
        setupCalendar()
    }

    /**
     * Called from onCreate before arguments are read; open so that subclasses can record a
     * different calendar flag.
     */
    open fun setIsMyCalendar() {
        preferences()?.setIsMyCalendar(true)
    }

    override fun onclickListener() {
        // Any receiver from an earlier call is unregistered first, so repeated calls keep exactly
        // one time-tick receiver.
        registrationBroadcastReceiver?.let { old ->
            Util.callMethodSafe({
                activity?.unregisterReceiver(old)
            })
        }
        registrationBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    // ACTION_TIME_TICK arrives once a minute; only the dated mode shows a
                    // current-time marker, so only it is refreshed.
                    Intent.ACTION_TIME_TICK -> {
                        if (!isMyProfileAvailable()) {
                            DebugLog.d(TAG, "Every 1 minute")
                            showCurrentTimeView()
                        }
                    }
                }
            }
        }
        Util.callMethodSafe({
            registrationBroadcastReceiver?.let {
                activity?.registerReceiver(it, IntentFilter(Intent.ACTION_TIME_TICK))
            }
        })
        binding?.dailyView?.run {
            customEventScrollView()?.setEventListener(this@CalendarFragment)
        }
        // Profile-mode controls. Picking a weekday redraws calendarList for that day. Saving with
        // clearAll empties both lists first, so an empty payload is sent, and saveAvailableData
        // then clears the view instead of closing.
        binding?.weekDaysView?.setWeeksDayListener(object : WeekDaysView.WeeksDayListener {
            override fun showCalendar(weekDay: String) {
                currentWeekOfDay = weekDay
                setCalendarData(calendarList)
            }

            override fun back() {
                backFragment()
            }

            override fun save(clearAll: Boolean) {
                if (clearAll) {
                    calendarList.clear()
                    originList.clear()
                }
                saveCalendar {
                    saveAvailableData(isClearAll = clearAll)
                }
            }
        })

        // Tablet toggle that shows or hides the all-calendars panel and reflows the week to the
        // new width.
        binding?.tvAllCalendars?.onClick {
            toggleCalendar()
        }

        binding?.chvHeader?.setHeaderListener(object : CustomHeaderView.HeaderListener {
            // On phones this closes the screen, prompting first when there are unsaved changes; on
            // tablets it does nothing.
            override fun onBackClick() {
                viewMyCalendar()
            }

            override fun onMoreClick(view: View) {
                showMoreAction(view)
            }
        })

        // Week navigation goes through navigationCalendar, so unsaved changes prompt for saving
        // before the range changes.
        binding?.imgRight?.onClick {
            navigationCalendar(next)
        }
        binding?.imgLeft?.onClick {
            navigationCalendar(previous)
        }
        binding?.btnToday?.onClick {
            navigationCalendar(today)
        }
        binding?.tvSaveCalendar?.onClick {
            saveCalendar()
        }
        // Chooses between adding directly and opening the menu, matching the icon set by
        // updateOnlyMyCalendar.
        binding?.fabAddEvent?.onClickReturnView {
            if (showAllCalendar) {
                addAvailableTime()
            } else {
                showMoreAction(it, true)
            }
        }
        binding?.imgDotMore?.onClickReturnView {
            showMoreAction(it)
        }
    }

    /**
     * Whether getInit discards the current lists; profile mode keeps the list passed in arguments
     * so that initDataCalendar can show it.
     */
    open fun ableClearCalData(): Boolean = !isMyProfileAvailable()

    /**
     * Requests Init for the current item, stores it and continues with initDataCalendar. isAdded
     * is checked before the request and again when the result arrives, because the observer may
     * fire after the fragment is detached.
     */
    private fun getInit() {
        if (!isAdded) {
            return
        }
        if (ableClearCalData()) {
            calendarList.clear()
            originList.clear()
            dates.clear()
        }
        controlLoading()

        val params = hashMapOf<String, Any?>()

        // Item-specific parameters; empty when calendarItem is null, which loads the user's own
        // calendar.
        params.putAll(calendarItem?.paramsGetCalendar() ?: hashMapOf())

        calendarViewModel.getInit(params as HashMap<String, Any>)?.observe(this) {
            if (!isAdded) {
                return@observe
            }

            it.initData?.updateLocations(preferences())
            initCalendar = it
            initDataCalendar(initCalendar)
            controlLoading(false)
        }
    }

    /**
     * Greys and disables the previous arrow and the Today button together; at the first week Today
     * would reload the same week.
     */
    internal fun enableButtonPrevious(isEnable: Boolean) {
        binding?.imgLeft?.fillColor(
            binding?.imgLeft?.context,
            if (isEnable) R.color.colorNoChat else R.color.colore6e6e6
        )
        binding?.imgLeft?.enable(isEnable)

        binding?.btnToday?.enable(isEnable)
    }

    private fun viewMyCalendar() {
        if (isTablet()) {
            return
        }
        backFragment()
    }

    /**
     * Opens the new-event editor prefilled with a 09:00–09:30 slot on the current day key and the
     * selected date. The editor receives calendarList, and its result comes back through
     * crudEvent. The editor is shown only on phones.
     */
    private fun addAvailableTime() {
        val calendarAssist = CalendarAssist().apply {
            bhStart = "09:00"
            weekday = currentWeekOfDay
            bhEnd = "09:30"
            oitTypes = initCalendar?.initData?.interviewStr()
            oitNumber = "1"
            currentDate = binding?.hcCalendar?.mSelected
        }
        val newOtherEventFragment: EventNewFragment = EventNewFragment.newInstance(
            jsonInitCalendar,
            null,
            calendarList,
            calendarAssist,
            isLocationCalendar = calendarItem?.isLocationCalendar ?: false
        )
        newOtherEventFragment.setAddEventListener(object : AddEventListener {
            override fun onActionClick(
                calendars: ArrayList<CalendarAssist>,
                calendarAssist: CalendarAssist?,
                isRealChange: Boolean,
                isDelete: Boolean
            ) {
                crudEvent(calendars, calendarAssist, isDelete)
            }
        })
        if (!isTablet()) {
            FragmentUtil.callSlideUpFragmentByResId(
                context,
                newOtherEventFragment,
                R.id.containerNoFooter
            )
        }
    }

    /**
     * Applies an editor result: the editor's list becomes the working list, the slot is removed
     * from the daily view and re-added unless it was deleted, and the save button is refreshed
     * against originList.
     */
    private fun crudEvent(
        calendars: ArrayList<CalendarAssist>,
        calendarAssist: CalendarAssist?,
        isDelete: Boolean
    ) {
        calendarList = calendars
        binding?.dailyView?.let { daily ->
            daily.removeEvent(calendarAssist)
            if (!isDelete) {
                daily.addEvent(calendarAssist)
            }
        }
        showButtonSave()
    }

    private fun updateOnlyMyCalendar() {
        // Without the all-calendar setting the FAB shows the more icon, because its click opens
        // the more-actions menu instead of adding.
        if (!showAllCalendar) {
            binding?.fabAddEvent?.setImageResource(R.drawable.ic_dot_more)
        }
    }

    private fun showMoreAction(view: View, isAddAvailableTime: Boolean = false) {
        CalendarHelper.showMore(
            view,
            calendarItem?.let { it.bType == MyCalendarEnum.AllCalendar.MY_CALENDAR.ordinal } ?: true,
            isAddAvailableTime
        ) { actionType ->
            actionClickMore(actionType)
        }
    }

    private fun actionClickMore(actionType: MyCalendarEnum.MoreActionType) {
        // Every action type not listed, including the add action, falls through to
        // addAvailableTime.
        when (actionType) {
            MyCalendarEnum.MoreActionType.VIEW_EDIT_HISTORY -> {
                openEditHistory()
            }
            MyCalendarEnum.MoreActionType.SHARE_YOUR_CALENDAR -> {
                openShareYourCalendar()
            }
            // Returning to my calendar: tablets select it in the side panel; phones remove every
            // other fragment in containerNoFooter so that this screen is on top. Both then reload
            // as my calendar with fresh Init data after the unsaved-changes check.
            MyCalendarEnum.MoreActionType.VIEW_MY_CALENDAR -> {
                if (isTablet()) {
                    allCalendarFragment?.selectMyCalendar()
                } else {
                    Util.callMethodSafe({
                        activity?.supportFragmentManager?.let {
                            val trans = it.beginTransaction()
                            val items: MutableList<Fragment> = ArrayList()
                            for (fragment in it.fragments) {
                                if (fragment.id == R.id.containerNoFooter && fragment !is CalendarFragment) {
                                    items.add(fragment)
                                }
                            }
                            for (fragment in items) {
                                trans.remove(fragment)
                            }
                            trans.commit()
                        }
                    })
                }
                refreshCal(isGetInit = true)
            }
            else -> {
                addAvailableTime()
            }
        }
    }

    private fun openEditHistory() {
        // History is scoped by item type: a user calendar by its id, a location calendar by the
        // locationCalendarId from Init or the last getCalendar result, and anything else unscoped.
        val fragment = when (calendarItem?.bType) {
            MyCalendarEnum.AllCalendar.USER_CALENDAR.ordinal -> {
                EditHistoryFragment.newInstance(calendarItem?.bId?.toLongSafe())
            }
            MyCalendarEnum.AllCalendar.LOCATION_CALENDAR.ordinal -> {
                EditHistoryFragment.newInstance(
                    locationCalendarId = initCalendar?.initData?.locationCalendarId
                )
            }
            else -> {
                EditHistoryFragment.newInstance()
            }
        }
        fragment.navigationFragment(mainActivity())
    }

    private fun openShareYourCalendar() {
        val shareFragment = ShareYourCalendarFragment.newInstance()
        shareFragment.navigationFragment(mainActivity())
    }

    /**
     * Tablet only: with the company setting on, shows the All Calendars toggle and embeds the
     * calendar list. Picking an entry reloads this screen for it with fresh Init data.
     */
    open fun addAllCalendarFragment() {
        if (!isTablet()) {
            return
        }
        val showAllCalendar = preferences()?.companySuper?.showAllCalendar() == true
        if (showAllCalendar) {
            binding?.tvAllCalendars?.visible()
            allCalendarFragment = AllCalendarFragment.newInstance()
            allCalendarFragment?.setAllCalendarListener(object : AllCalendarFragment.AllCalendarListener {
                override fun updateCalendar(data: BaseCommonModel) {
                    refreshCal(data, isGetInit = true)
                }
            })
            allCalendarFragment?.let { FragmentUtil.callFragmentInsideDialog(this, it, R.id.flAllCalendarContainer) }
        }
    }

    /**
     * Switches the shown calendar after the unsaved-changes check; the default item is my
     * calendar. The header is updated before getInitView, so view-only permission already disables
     * editing while data loads.
     */
    private fun refreshCal(calendarItem: BaseCommonModel? = BaseCommonModel().apply {
        bType = MyCalendarEnum.AllCalendar.MY_CALENDAR.ordinal
    }, isGetInit: Boolean = false) {
        navigationCalendar {
            this.calendarItem = calendarItem
            updateHeader(calendarItem)
            if (isGetInit) {
                getInitView()
            }
        }
    }

    /**
     * View-only calendars disable editing in the daily view and hide the FAB; on tablets the FAB
     * is always hidden.
     */
    open fun checkPermissionCalendar(isDisable: Boolean) {
        binding?.dailyView?.enableCalendar(!isDisable)
        binding?.fabAddEvent?.setVisible(!isTablet() && !isDisable)
    }

    /**
     * Derives title, description, permission text and icon from the item's bType and access level;
     * a null item or unknown type keeps the My Calendar title with no icon. Tablets write the
     * dedicated header views, while phones fill the custom header with a back arrow and choose the
     * description font.
     */
    internal fun updateHeader(calendarItem: BaseCommonModel?) {
        var isViewOnly = false
        calendarItem?.let {
            isViewOnly = it.bAccessLevelPermission ==
                InterviewCalendar.CalendarSharingPermissionTypes.VIEW_ONLY.value
        }
        checkPermissionCalendar(isViewOnly)
        var text = context.string(R.string.my_calendar)
        var description: String? = null
        var iconRes: Int? = null
        var permission: String? = null
        var textBold = false
        when (calendarItem?.bType) {
            MyCalendarEnum.AllCalendar.MY_CALENDAR.ordinal -> {
                text = context.string(R.string.my_calendar)
                iconRes = null
            }
            MyCalendarEnum.AllCalendar.USER_CALENDAR.ordinal -> {
                text = calendarItem?.bName ?: ""
                iconRes = R.drawable.ic_person
                if (isTablet()) {
                    permission = context.string(if (isViewOnly) R.string.you_only_have_permission_to_view_this_calendar else R.string.you_have_permission_to_manage_this_calendar)
                } else {
                    description = context.string(if (isViewOnly) R.string.view_only else R.string.manage)
                }
            }
            MyCalendarEnum.AllCalendar.LOCATION_CALENDAR.ordinal -> {
                text = calendarItem?.bDescription ?: ""
                // On tablets a location named X shows its description as the title and "- X" below
                // it; on phones the name appears without the dash, in bold.
                description = (if (isTablet()) "- " else "") + (calendarItem?.bName ?: "")
                textBold = !isTablet()

                iconRes = R.drawable.ic_location
            }
        }

        if (isTablet()) {
            binding?.tvHeaderTitle?.text = text
            Util.checkNullSetText(binding?.tvDescription, description)
            Util.checkNullSetText(binding?.tvPermission, permission)
            // With no icon a transparent colour is drawn, leaving the icon slot blank.
            binding?.icCalendarType?.setImageResource(iconRes ?: R.color.colorTransparent)
            binding?.icCalendarType?.fillColor(context, R.color.colorNoChat)
        } else {
            binding?.chvHeader?.run {
                setComponentValue(
                    R.drawable.ic_arrow_back,
                    null,
                    null,
                    text,
                    description,
                    true
                )
                iconHeader?.fillColor(context, R.color.colorNoChat)
                iconContainer?.setPaddingAll(3)
                textViewDescription?.typeface =
                    Typeface.createFromAsset(
                        context?.assets,
                        if (textBold) "fonts/OpenSans-Semibold.ttf" else "fonts/OpenSans-Regular.ttf"
                    )
                textViewDescription?.textColor(context, if (textBold) R.color.colorText else R.color.colorNoChat)
            }
        }
    }

    internal fun toggleCalendar(isGetInit: Boolean = false) {
        // If the container binding is missing, isShow is false and the branch that hides it runs.
        val isShow = !(binding?.flAllCalendarContainer?.isVisible() ?: true)
        if (isShow) {
            binding?.tvAllCalendars?.run {
                setBackgroundResource(R.drawable.bg_border_blue_radius_4)
                textColor(context, R.color.colorWhite)
            }
            binding?.flAllCalendarContainer?.visible()
        } else {
            binding?.tvAllCalendars?.run {
                setBackgroundResource(R.drawable.bg_border_white_radius_4)
                textColor(context, R.color.colorText)
            }
            binding?.flAllCalendarContainer?.gone()
        }
        binding?.tvAllCalendars?.setPaddingSymmetric(15f)
        // Passes the container's state after the change, so the width adjustment follows what is
        // now on screen.
        updateEvents(binding?.flAllCalendarContainer?.isVisible() == true, isGetInit)
    }

    /**
     * Tablet only: narrows the horizontal calendar by dp_250 while the panel is open and rebuilds
     * it at today (isGetInit) or at currentDate. When currentDate equals firstDate, today's date
     * is selected. Events are redrawn later through delayRunOnUIThread.
     */
    private fun updateEvents(showAllCal: Boolean, isGetInit: Boolean = false) {
        if (!isTablet()) {
            return
        }
        binding?.hcCalendar?.let { calendar ->
            calendar.setWidthSubtraction(if (showAllCal) calendar.context.getDimenRes(R.dimen.dp_250).toInt() else 0)
            if (isGetInit) {
                calendar.setupView()
            } else {
                calendar.setupView(currentDate)
            }
            // Only the case where currentDate equals firstDate changes the selection; later weeks
            // keep whatever setupView selected.
            if (DateParser.compareTwoDate(currentDate, firstDate) >= 0) {
                if (DateParser.compareTwoDate(currentDate, firstDate) == 0L) {
                    calendar.mSelected = getCurrentTimeZone().time
                }
            }
        }
        ActivityUtil.delayRunOnUIThread(activity) {
            addEventToCalendar(calendarList)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setIsMyCalendar()

        // API 33 and above use the typed getters, and lower levels use the untyped ones. Missing
        // values give an empty list, a null type (dated mode), contact id 0 and a null item.
        arguments?.apply {
            calendarList =
                if (Build.VERSION.SDK_INT >= 33) getParcelableArrayList(LIST_CALENDAR_EVENT, CalendarAssist::class.java) ?: ArrayList()
                else getParcelableArrayList(LIST_CALENDAR_EVENT) ?: ArrayList()
            calendarType =
                if (Build.VERSION.SDK_INT >= 33) getSerializable(CALENDAR_TYPE, MyProfileEnum.CalendarType::class.java)
                else getSerializable(CALENDAR_TYPE) as? MyProfileEnum.CalendarType
            contactID = getLong(CONTACT_ID)
            calendarItem =
                if (Build.VERSION.SDK_INT >= 33) getParcelable(ITEM_COMMON, BaseCommonModel::class.java)
                else getParcelable<Parcelable>(ITEM_COMMON) as? BaseCommonModel
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAdded) {
            TrackingUtil.setCurrentScreen(activity, TAG)
        }
    }

    override fun onDestroy() {
        Util.callMethodSafe({
            // Pairs with the registration in onclickListener.
            registrationBroadcastReceiver?.let {
                activity?.unregisterReceiver(it)
            }
        })
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Tablet profile mode runs as a dialog 80% of the screen wide; for example, a 1000 px
        // screen gives 800 px. A touch outside goes back, prompting when there are unsaved
        // changes.
        if (isTablet() && isMyProfileAvailable()) {
            eventOutSide({
                backFragment()
            })
            binding?.rlRoot?.background = context.drawable(R.drawable.bg_border_white_offer)
            dialog?.window?.setLayout(
                (ViewUtil.getScreenSize(activity).first.toDouble() * 0.8).toInt(),
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * Runs the action at once when nothing changed; otherwise the save prompt decides, and the
     * action runs after a successful save or after declining.
     */
    private fun navigationCalendar(actionNext: () -> Unit) {
        if (isChange()) {
            showSaveConfirm {
                actionNext()
            }
        } else {
            actionNext()
        }
    }

    /**
     * Asks before leaving with unsaved changes, unless the top dialog is already this
     * confirmation, so repeated back presses do not stack it. No restores originList and closes;
     * Yes saves and then closes.
     */
    private fun showDialogConfirmExist() {
        ActivityUtil.delayRunOnUIThread(activity) {
            val dialog = FragmentUtil.getLastedDialogFragment(mainActivity()) as? ConfirmDialogNotSaveFragment
            if (dialog == null) {
                val fragment = ConfirmDialogNotSaveFragment.newInstance(
                    context.string(R.string.unsaved_changes_confirmation),
                    context.string(R.string.you_have_unsaved_changes_would_you_like_to_save_them_now),
                    context.string(R.string.no),
                    context.string(R.string.yes),
                    true
                )
                fragment.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
                    override fun actionNo() {
                        saveAvailableData(isReset = true)
                    }

                    override fun actionYes() {
                        saveCalendar {
                            saveAvailableData()
                        }
                    }
                })
                fragment.showDialog(mainActivity())
            }
        }
    }

    /**
     * Finishes an exit. It optionally restores calendarList from originList and reports the
     * in-range slots to resetCallCallback. It then either leaves through backFragment or, for
     * clear-all, empties the daily view and stays.
     */
    internal fun saveAvailableData(
        isReset: Boolean = false,
        isClearAll: Boolean = false
    ) {
        if (isReset) {
            calendarList = cloneList(originList)
        }
        resetCallCallback?.invoke(listCalendarInLimitDate() as? ArrayList<CalendarAssist>)
        if (!isClearAll) {
            backFragment()
        } else {
            binding?.dailyView?.clearEvents()
            showButtonSave()
        }
    }

    /**
     * Leaving is always routed through isChange, so unsaved edits get the exit confirmation
     * instead of being dropped.
     */
    private fun backFragment() {
        if (isChange()) {
            showDialogConfirmExist()
        } else {
            closeDialog(mainActivity())
        }
    }

    /**
     * No continues without saving, keeping calendarList as edited. Yes saves and continues only
     * inside the save success observer, so a failed save never runs callBack.
     */
    private fun showSaveConfirm(callBack: () -> Unit) {
        val fragment = ConfirmDialogNotSaveFragment.newInstance(
            context.string(R.string.unsaved_changes_confirmation),
            context.string(R.string.you_have_unsaved_changes_would_you_like_to_save_them_now),
            context.string(R.string.no),
            context.string(R.string.yes)
        )
        fragment.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionNo() {
                callBack()
            }

            override fun actionYes() {
                saveCalendar(callBack)
            }
        })
        activity?.supportFragmentManager?.let {
            fragment.show(it, "")
        }
    }

    /**
     * Open so that subclasses can anchor the first load to another time; a null result keeps
     * currentDate as it is.
     */
    open fun getCurrentTime(): Date? {
        return getCurrentTimeZone().time
    }

    /**
     * Anchors currentDate to now in the preference zone. In dated mode it then wires the
     * horizontal calendar, disables previous and starts loading through getInitView.
     */
    internal fun setupCalendar() {
        isFirstLoad = true

        getCurrentTime()?.let {
            currentDate.time = it
        }

        if (!isMyProfileAvailable()) {
            binding?.hcCalendar?.let { hc ->
                hc.setMSelected(currentDate.time)
                hc.setOnChanged(object : HorizontalCalendar.OnChangeListener {
                    // Phones only: choosing a day with a different yyyy-MM-dd key clears the view,
                    // makes that day current and loads just that day, after the unsaved-changes
                    // check. Tablets ignore selection here.
                    override fun selectChanged(position: Int, date: Date?) {
                        val dayOfWeek = getDayOfWeek(date)

                        fun navigationDateSelected() {
                            hc.updateUIChangeDate(position)
                            binding?.dailyView?.clearEvents()
                            currentWeekOfDay = dayOfWeek
                            date?.let {
                                getCalendar(it, it)
                                setTitleTime(it)
                            }
                        }

                        // confirm save here
                        if (!isTablet() && !dayOfWeek.equals(currentWeekOfDay, true)) {
                            navigationCalendar {
                                navigationDateSelected()
                            }
                        }
                    }

                    override fun labelChanged(sourceDate: Date?) {
                        setTitleTime(sourceDate)
                    }
                })
                hc.setTypeCalendar(calendarType)
                hc.setupView()
            }
        }
        enableButtonPrevious(false)
        getInitView()

        // Keeps the temp line view above the daily view.
        binding?.llTempLine?.bringToFront()
    }

    open fun getInitView() {
        getInit()
    }

    /**
     * Maps a time of day to a scroll offset at one dp per minute. For example, 08:02 gives 482 dp,
     * which at densityDpi 320 (factor 2) is 964 px; without a context the result is 0.
     */
    private fun positionTimeHasValue(cal: Calendar): Int {
        val position = (cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)).toFloat()
        return context?.let {
            convertDpToPixel(position, it).toInt()
        } ?: 0
    }

    /**
     * Tablets check the current time against the shown week; phones check the selected day.
     */
    open fun showCurrentTimeView() {
        if (isTablet()) {
            showHideCurrentTime(Calendar.getInstance().time)
        } else {
            showHideCurrentTime(binding?.hcCalendar?.mSelected)
        }
    }

    /**
     * Profile mode uses the save button inside WeekDaysView; dated mode uses the header save text
     * and its divider line.
     */
    private fun showButtonSave(): Boolean {
        val isChange = isChange()
        if (!isMyProfileAvailable()) {
            binding?.tvSaveCalendar?.setVisible(isChange)
            binding?.vLineSave?.setVisible(isChange)
        } else {
            binding?.weekDaysView?.getTvSave()?.setVisible(isChange)
        }
        return isChange
    }

    /**
     * Compares only the in-range valid slots with originList.
     */
    private fun isChange(): Boolean = !equalTimes(listCalendarInLimitDate())

    /*
    return the valid calendar items in the current range
     - if Tab: items of the current week
     - if My Profile: all
     - else: items whose week day matches their start date
    * */
    private fun listCalendarInLimitDate(): List<CalendarAssist> {
        if (isMyProfileAvailable()) {
            return calendarList.filter { it.isValidAvailableEvent }
        }

        // Builds the seven yyyy-MM-dd keys from currentDate onward; a slot counts when its start,
        // or bhStart parsed as a date-time, falls on one of them.
        if (isTablet()) {
            val list = arrayListOf<String>()
            (currentDate.clone() as? Calendar)?.apply {
                for (i in 0 until 7) {
                    when (i) {
                        0 -> {}
                        else -> {
                            add(Calendar.DAY_OF_MONTH, 1)
                        }
                    }
                    list.add(getDayOfWeek(time))
                }
            }

            return calendarList.filter { item ->
                val startDate = item.start
                    ?: DateParser.parse(item.bhStart, "yyyy-MM-dd HH:mm:ss")
                list.containsValue(getDayOfWeek(startDate), true) && item.isValidAvailableEvent
            }
        } else { // Calendar
            // A slot counts only when its weekday field equals the yyyy-MM-dd key of its start.
            return calendarList.filter { item ->
                val startDate = item.start
                    ?: DateParser.parse(item.bhStart, "yyyy-MM-dd HH:mm:ss")
                item.weekday?.equals(getDayOfWeek(startDate), true) == true && item.isValidAvailableEvent
            }
        }
    }

    /**
     * Order-sensitive comparison: sizes must match and each pair must match by equalsTime, so the
     * same slots in another order count as a change.
     */
    private fun equalTimes(listChange: List<CalendarAssist>): Boolean {
        if (originList.size != listChange.size) {
            return false
        }

        listChange.forEachIndexed { index, curItem ->
            if (!originList[index].equalsTime(curItem)) {
                return false
            }
        }
        return true
    }

    /**
     * Returns the given day plus six days, so a Sunday gives the following Saturday. As a side
     * effect, each call appends the seven days of that week to dates.
     */
    private fun getLastDateWeek(firstDate: Calendar): Calendar? {
        (firstDate.clone() as? Calendar)?.apply {
            for (i in 0 until 7) {
                when (i) {
                    0 -> {}
                    else -> {
                        add(Calendar.DAY_OF_MONTH, 1)
                    }
                }
                dates.add(time)
            }
        }

        return (firstDate.clone() as? Calendar)?.apply {
            add(Calendar.DAY_OF_MONTH, 6)
        }
    }

    /**
     * Seven flags, Sunday to Saturday, with the date's weekday in the preference zone set. For
     * example, a Wednesday gives DAY_OF_WEEK 4, index 3, so only the fourth flag is true; a null
     * date leaves all seven false.
     */
    private fun getListCurrentTime(date: Date?): ArrayList<Boolean> {
        val list = arrayListOf<Boolean>()
        for (i in 1..7) {
            list.add(false)
        }
        date?.let {
            val calendar = Calendar.getInstance()
            val dateLocal = DateParser.convertDateToDateTimeZone(it, preferences()?.currentTimeZone ?: "") ?: it
            calendar.time = dateLocal

            // 1: sunday
            val index = calendar.get(Calendar.DAY_OF_WEEK) - 1
            if (index in 0..list.size - 1) {
                list[index] = true
            }
        }
        return list
    }

    /**
     * Uses the year-month pattern from resources; a null date leaves the title unchanged.
     */
    internal fun setTitleTime(date: Date?) {
        date?.let {
            binding?.tvMonth?.text =
                DateParser.format(it, context.string(R.string.year_month_format), true, null)
        }
    }

    /**
     * Handles a tap on a slot or an empty time. With no matching slot and no idUpdate, it appends
     * a new slot; otherwise it updates the matched slot's times. It then opens EventNewFragment at
     * that index unless one is already open.
     */
    private fun addEvent(detailEventView: DetailEventView, x: Float, y: Float, idUpdate: String? = null) {
        val start = DateParser.convertFormat24hTimeAssist(
            context, detailEventView.start
        )
        val end = DateParser.convertFormat24hTimeAssist(context, detailEventView.end)
        // An end shown as 23:59 is stored as 00:00; for example, 23:00–23:59 is saved as bhStart
        // 23:00 and bhEnd 00:00.
        val end2 = if (end.contains("23:59")) "00:00" else end
        // Matches by uniqueID when idUpdate is given, otherwise by equal start and end; deleted
        // slots never match.
        var index = getIndexFromList(detailEventView.calendarAssist, idUpdate)

        // Phones in dated mode tie the slot to the selected day; tablets and profile mode use the
        // slot's own start.
        val anchorTime = if (!isTablet() && !isMyProfileAvailable()) {
            binding?.hcCalendar?.mSelected
        } else {
            detailEventView.start
        }
        // not exist slot
        if (index < 0 && (idUpdate.isNullOrEmpty())) {
            val itvSlot = CalendarAssist().apply {
                bhStart = start
                bhEnd = end2

                this.start = detailEventView.start ?: Date()
                this.end = detailEventView.end ?: Date()
                this.oitTypes = initCalendar?.initData?.interviewStr()
                this.oitNumber = "1"

                currentDate = anchorTime

                // Tablets take the weekday from the start as a lowercase short day name; other
                // cases reuse currentWeekOfDay.
                weekday = if (isTablet()) {
                    DateParser.format(detailEventView.start, "EE", false, null)
                        .lowercase(Locale.ROOT)
                } else {
                    currentWeekOfDay
                }

                // keep the existing id, otherwise set a new one
                id = detailEventView.calendarAssist?.uniqueID().ifBlankOrNull(UUID.randomUUID().toString())
            }
            calendarList.add(itvSlot)
            // Looked up again so that the editor opens at the slot just added; matching by start
            // and end returns the first equal slot.
            index = getIndexFromList(itvSlot)
        } else {
            // Reached when idUpdate names a slot that is no longer in calendarList; an error toast
            // is shown and nothing opens.
            if (calendarList.size > 0 && index in 0 until calendarList.size) {
                val itvSlot = calendarList[index]
                itvSlot.bhStart = start
                itvSlot.bhEnd = end2
                itvSlot.currentDate = anchorTime
            } else {
                ToastUtils.showErrorMessage(context, this)
                return
            }
        }
        calendarAssist = detailEventView.calendarAssist
        showButtonSave()

        val isLocationCalendar = calendarItem?.isLocationCalendar == true
        // When an editor is already open this returns, but the slot change above has already been
        // applied.
        if (activity?.supportFragmentManager?.fragments?.any { it is EventNewFragment } == true) {
            return
        }

        var eventNewFragment = EventNewFragment.newInstance(
            jsonInitCalendar,
            index,
            calendarList,
            isLocationCalendar = isLocationCalendar
        )
        // Tablets also pass the tap coordinates to the editor.
        if (isTablet()) {
            eventNewFragment = EventNewFragment.newInstance(
                jsonInitCalendar,
                index,
                calendarList,
                x = x,
                y = y,
                isLocationCalendar = isLocationCalendar
            )
        }
        eventNewFragment.setAddEventListener(object : AddEventListener {
            override fun onActionClick(
                calendars: ArrayList<CalendarAssist>,
                calendarAssist: CalendarAssist?,
                isRealChange: Boolean,
                isDelete: Boolean

            ) {
                crudEvent(calendars, calendarAssist, isDelete)
            }
        })
        eventNewFragment.navigationFragment(mainActivity(), R.id.containerNoFooter, EffectFragment.DOWN_UP)
    }

    /**
     * Scales by densityDpi over 160 (DENSITY_DEFAULT); for example, at 480 dpi one dp is 3 px.
     */
    private fun convertDpToPixel(
            dp: Float,
            context: Context
    ): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        return dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    /**
     * Returns -1 when nothing matches. With a null or empty id it uses equalsStartEnd; otherwise
     * it compares uniqueID ignoring case.
     */
    private fun getIndexFromList(calAssist: CalendarAssist?, id: String? = null): Int {
        return calendarList.indexOfFirst {
            !it.isDelete && if (id.isNullOrEmpty()) it.equalsStartEnd(calAssist) else it.uniqueID().equals(id, true)
        }
    }

    /**
     * Redraws the daily view from list: it sets the current day key, groups the slots by day,
     * collects the matching events, configures the view, scrolls to the getCalScroll time and
     * refreshes the save button.
     */
    private fun addEventToCalendar(list: ArrayList<CalendarAssist>) {
        currentWeekOfDay = getWeekStr()
        events.clear()
        binding?.dailyView?.clearEvents()
        val mapCal = convertHashMapSectionCalendar(list)
        getCalendarFromWeekDays(currentWeekOfDay, mapCal)
        binding?.dailyView?.run {
            // The fallback OIT string applies while Init has not loaded.
            setOitType(initCalendar?.initData?.interviewStr() ?: "1,2,7")
            setWeekDay(currentWeekOfDay)
        }
        if (isTablet()) {
            binding?.dailyView?.run {
                setCurrentdate(currentDate.time)
            }
        }
        binding?.dailyView?.addDailyEvents(events)
        binding?.dailyView?.customEventScrollView()?.scrollTo(0, positionTimeHasValue(getCalScroll())) // scroll 8 am
        showButtonSave()
    }

    /**
     * Open so that subclasses can pick another initial scroll time; only the hour and minute
     * affect the offset.
     */
    open fun getCalScroll(): Calendar {
        return Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 8)
            set(Calendar.MINUTE, 2)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }

    /**
     * Now, shifted into the preference time zone by DateParser; when the conversion returns null,
     * the device time is kept. An empty zone string is passed when preferences are missing.
     */
    internal fun getCurrentTimeZone(): Calendar {
        return Calendar.getInstance().apply {
            DateParser.convertDateToDateTimeZone(
                Calendar.getInstance().time,
                preferences()?.currentTimeZone ?: ""
            )?.let {
                time = it
            }
        }
    }

    /**
     * Builds the "oits" save payload with one JsonCalendar per day key. Deleted slots are left
     * out, as are slots with null oitTypes or oitTypes equal to the busy or scheduled labels, and
     * slots whose start or end cannot be formatted. On tablets, days of the shown week with no key
     * are added with an empty list.
     */
    private fun getJsonCalendar(calendars: ArrayList<CalendarAssist>): List<JsonCalendar> {
        val mapCal = convertHashMapSectionCalendar(calendars)
        val listTemp: MutableList<JsonCalendar> = ArrayList()
        val listTab = ArrayList<String?>()
        mapCal.entries.forEach { entry ->
            val day = if (!isTablet()) {
                // Phone keys are slot weekday strings; they are parsed and reformatted with
                // convertDateToStringTabHire, so both branches produce the same key format.
                DateParser.convertDateToStringTabHire(
                    DateParser.convertStringToDateWeekDayNoTimeZone(
                        context,
                        entry.key
                    )
                )
            } else {
                entry.key
            }
            // Tracks which days already have an entry, so the tablet pass below adds only the
            // missing days.
            if (!listTab.contains(day)) {
                listTab.add(day)
            }
            val list = entry.value
            val listTemp2: MutableList<OitJson> = ArrayList()
            list.forEach { calendar ->
                val oitTypes = calendar.oitTypes
                if (!calendar.isDelete &&
                    oitTypes != null &&
                    oitTypes != context.string(R.string.busy_time) &&
                    oitTypes != context.string(R.string.scheduled_time)
                ) {
                    val startDatetime =
                        DateParser.convertDateToStringMyCalendarNoTimeZone(calendar.start)
                    val endDatetime =
                        DateParser.convertDateToStringMyCalendarNoTimeZone(calendar.end)
                    if (StringUtils.isEmpty(startDatetime) || StringUtils.isEmpty(endDatetime)) {
                        // Skips only this slot; the rest of the day is still collected.
                        return@forEach
                    }
                    val oit = OitJson().apply {
                        this.start = startDatetime
                        this.end = endDatetime
                        this.groupIds = calendar.groupIds ?: ""
                        this.oitNumber = calendar.oitNumber ?: ""
                        this.oitTypes = calendar.oitTypes ?: ""
                        this.priority = true
                        this.joblocIds = calendar.joblocIds?.toString() ?: ""
                    }
                    listTemp2.add(oit)
                }
            }
            val jsonCal = JsonCalendar(day, listTemp2)
            listTemp.add(jsonCal)
        }
        if (isTablet()) {
            // Walks the seven days from currentDate on a clone, so currentDate itself is not
            // moved.
            currentDate.clone()?.let {
                val cal = it as? Calendar
                cal?.let { calendar ->
                    for (i in 0 until 7) {
                        when (i) {
                            0 -> {}
                            else -> {
                                calendar.add(Calendar.DAY_OF_MONTH, 1)
                            }
                        }
                        val dayStr = DateParser.convertDateToStringTabHire(calendar.time)
                        if (!listTab.contains(dayStr)) {
                            if (dayStr.isNotEmpty()) {
                                listTemp.add(JsonCalendar(dayStr, ArrayList()))
                            }
                        }
                    }
                }
            }
        }
        return listTemp
    }

    /**
     * Groups slots by day key in insertion order. Tablets in dated mode key by the start (or
     * parsed bhStart) through convertDateToStringTabHire; everything else keys by weekday. Deleted
     * slots are left out but still create their key, so a day whose slots were all deleted maps to
     * an empty set and saving then sends an empty list for it.
     */
    private fun convertHashMapSectionCalendar(calendars: ArrayList<CalendarAssist>): MutableMap<String, MutableSet<CalendarAssist>> {
        val mapCal: MutableMap<String, MutableSet<CalendarAssist>> = LinkedHashMap()
        calendars.let {
            it.forEach { calendar ->
                val day = when {
                    isTablet() && !isMyProfileAvailable() -> {
                        var startDate: Date? = calendar.start
                        if (startDate == null) {
                            startDate = DateParser.convertStringToDateAssistNoTimeZone(
                                calendar.bhStart ?: ""
                            )
                        }
                        DateParser.convertDateToStringTabHire(startDate)
                    }
                    else -> {
                        calendar.weekday ?: ""
                    }
                }
                if (mapCal.containsKey(day)) {
                    if (!calendar.isDelete) { // not add to list
                        mapCal[day]?.add(calendar)
                    }
                } else {
                    val listTemp: MutableSet<CalendarAssist> = LinkedHashSet()
                    if (!calendar.isDelete) {
                        listTemp.add(calendar)
                    }
                    mapCal[day] = listTemp
                }
            }
        }
        return mapCal
    }

    /**
     * When true, getCalendarFromWeekDays takes slots from every day key instead of only dayWeek,
     * which tablets need to show a whole week.
     */
    open fun enableAddEventByKey(): Boolean = isTablet()

    /**
     * Collects the events to show for the given week day, resolving their start and end dates.
     */
    private fun getCalendarFromWeekDays(
        dayWeek: String,
        hashMap: MutableMap<String, MutableSet<CalendarAssist>>
    ) {
        hashMap.entries.forEach { entry ->
            val value = entry.value
            if (value.isEmpty()) {
                return@forEach
            }

            val key = entry.key
            // Phones keep only the non-empty key equal to dayWeek; when enableAddEventByKey is
            // true, every key passes, including an empty one on tablets.
            if ((StringUtils.isEmpty(key) && !isTablet()) ||
                (!key.equals(dayWeek, true) && !enableAddEventByKey())
            ) {
                return@forEach
            }
            value.forEach { itvSlot ->
                var bhStartDate =
                    DateParser.convertStringToDateAssistNoTimeZone(itvSlot.bhStart ?: "")
                var bhEndDate =
                    DateParser.convertStringToDateAssistNoTimeZone(itvSlot.bhEnd ?: "")

                if (bhStartDate == null || bhEndDate == null) {
                    // only times are known: combine them with the date of the day
                    var datetimeCur = listDateTimeOfWeek.firstOrNull {
                        DateParser.format(it, "EE", false, null).equals(key, true)
                    }
                    binding?.hcCalendar?.mSelected?.let {
                        datetimeCur = it
                    }
                    var startStr =
                        "${DateParser.convertDateToStringMyCalendar(datetimeCur)} ${itvSlot.bhStart ?: ""}"
                    var endStr =
                        "${DateParser.convertDateToStringMyCalendar(datetimeCur)} ${itvSlot.bhEnd ?: ""}"

                    // Tablets in dated mode take the date from the slot's own start instead.
                    if (isTablet() && !isMyProfileAvailable()) {
                        startStr =
                            "${DateParser.convertDateToStringMyCalendar(
                                itvSlot.start
                            )} ${itvSlot.bhStart ?: ""}"
                        endStr =
                            "${DateParser.convertDateToStringMyCalendar(
                                itvSlot.start
                            )} ${itvSlot.bhEnd ?: ""}"
                    }
                    bhStartDate =
                        DateParser.convertStringToDateAssistNoTimeZone(startStr)
                    bhEndDate =
                        DateParser.convertStringToDateAssistNoTimeZone(endStr)
                }
                // Keeps the slot's existing start and end when neither parse succeeds.
                if (bhStartDate == null || bhEndDate == null) {
                    bhStartDate = itvSlot.start
                    bhEndDate = itvSlot.end
                }
                if (bhStartDate != null && bhEndDate != null) {
                    itvSlot.start = bhStartDate
                    val calendar = Calendar.getInstance()
                    calendar.time = bhEndDate
                    // When isFullDate() is true and start and end fall on the same day, the end
                    // becomes start plus one day, so the slot spans 24 hours.
                    if (itvSlot.isFullDate() && DateParser.isSameDay(bhStartDate, bhEndDate)) {
                        calendar.time = bhStartDate
                        calendar.add(Calendar.DATE, 1)
                    }
                    itvSlot.end = calendar.time
                    // Init is parsed from jsonInitCalendar for each slot; a parse failure is
                    // logged and the slot is still added.
                    try {
                        val init =
                            JsonUtil.fromJson(
                                jsonInitCalendar,
                                Init::class.java
                            )
                        itvSlot.group = init?.initData?.groups ?: ArrayList()
                        itvSlot.locations = init?.initData?.locations ?: ArrayList()
                    } catch (e: Exception) {
                        DebugLog.logErrorMsg(e.message ?: "")
                    }
                    // Tablets in dated mode show only slots whose start falls in the displayed
                    // week.
                    if (!isTablet() || dateHasCurrentDateList(bhStartDate) || isMyProfileAvailable()) {
                        events.add(itvSlot)
                    }
                }
            }
        }
    }

    /**
     * Snaps currentDate to Sunday of its week as a lasting change, then checks whether date falls
     * on any of the seven days from that Sunday.
     */
    open fun dateHasCurrentDateList(date: Date): Boolean {
        val dates = arrayListOf<Date>()
        currentDate.firstDayOfWeek = Calendar.SUNDAY
        currentDate.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        (currentDate.clone() as? Calendar)?.let {
            for (i in 0 until 7) {
                when (i) {
                    0 -> {}
                    else -> {
                        it.add(Calendar.DAY_OF_MONTH, 1)
                    }
                }
                dates.add(it.time)
            }
        }

        dates.sort()
        return dates.any { DateParser.isSameDay(it, date) }
    }

    /**
     * The marker is never shown in profile mode. Tablets pass weekday flags and show it when the
     * date is in the shown week; phones show it only when the date is today in the preference
     * zone.
     */
    open fun showHideCurrentTime(date: Date?) {
        date ?: return
        val myProfileAvailable = isMyProfileAvailable()
        if (isTablet()) {
            binding?.dailyView?.setDayMarkerView(getListCurrentTime(date), dateHasCurrentDateList(date) && !myProfileAvailable)
        } else {
            val isCurrentDate = DateParser.isSameDay(
                DateParser.convertDateToDateTimeZone(
                    Calendar.getInstance().time,
                    preferences()?.currentTimeZone ?: ""
                ) ?: Calendar.getInstance().time,
                date
            )
            binding?.dailyView?.setDayMarkerView(null, isCurrentDate && !myProfileAvailable)
        }
    }

    /**
     * Returns the date as a lowercase yyyy-MM-dd key used throughout as the day key; empty for
     * null.
     */
    private fun getDayOfWeek(date: Date?): String {
        date ?: return ""
        return DateParser.format(date, "yyyy-MM-dd", false, null).lowercase(Locale.ROOT)
    }

    /**
     * Profile mode draws the passed list instead of fetching dated data.
     */
    open fun ableLoadExistCal(): Boolean = isMyProfileAvailable()

    /**
     * Stores Init as JSON and adopts its time zone, then shows data. Where ableLoadExistCal is
     * true the passed list is drawn; otherwise tablets reload the current week and phones fetch
     * only currentDate's day with the week header hidden. Finally it refreshes locations; an
     * exception is logged and skips the remaining steps.
     */
    private fun initDataCalendar(initCalendar: Init?) {
        try {
            initCalendar ?: return
            // Set before serialization, so the JSON handed to editors carries it.
            initCalendar.isShowFullDate = !isMyProfileAvailable()
            jsonInitCalendar = JsonUtil.toJson(initCalendar)

            // set time zone
            preferences()?.currentTimeZone = initCalendar.initData?.timezone ?: ""
            if (isTablet()) {
                if (ableLoadExistCal()) {
                    setCalendarData(calendarList, true)
                } else {
                    reloadCalendarFromToday()
                }
            } else {
                if (ableLoadExistCal()) {
                    setCalendarData(calendarList, true)
                } else {
                    dates.add(currentDate.time)
                    handleRlHeaderView(false)
                    getCalendar(currentDate.time, currentDate.time)
                }
            }
            getInitLocations()
        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
        }
    }

    open fun handleRlHeaderView(isVisible: Boolean = true) {
        binding?.rlHeader?.setVisible(isVisible)
    }

    /**
     * firstDate becomes Sunday of the device's current week and currentDate snaps to Sunday of its
     * own week; then those seven days are fetched, or one day when no end could be computed.
     */
    private fun reloadCalendarFromToday() {
        // view full week => calc first date
        firstDate = Calendar.getInstance().apply {
            firstDayOfWeek = Calendar.SUNDAY
            set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        }
        handleRlHeaderView(true)
        binding?.hcCalendar?.disableScrollCalendar(true)
        setTitleTime(currentDate.time)

        currentDate.firstDayOfWeek = Calendar.SUNDAY
        currentDate.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)

        getLastDateWeek(currentDate)?.time?.let { endDate ->
            getCalendar(
                currentDate.time,
                endDate
            )
        } ?: getCalendar(currentDate.time, currentDate.time)
    }

    private fun isMyProfileAvailable(): Boolean =
        calendarType == MyProfileEnum.CalendarType.MY_PROFILE

    /**
     * Sends no parameters and replaces only the locations inside jsonInitCalendar, keeping the
     * rest; if parsing throws, the error is logged and the stored JSON stays.
     */
    private fun getInitLocations() {
        if (!isAdded) {
            return
        }
        val params = hashMapOf<String, Any?>()

        calendarViewModel.getInitLocations(params as HashMap<String, Any>)?.observe(this) {
            if (!isAdded) {
                return@observe
            }
            try {
                val initOld: Init? =
                    JsonUtil.fromJson(
                        jsonInitCalendar,
                        Init::class.java
                    )
                initOld?.initData?.locations = it.initData?.locations
                // update to new json
                jsonInitCalendar = JsonUtil.toJson(initOld)
            } catch (e: Exception) {
                DebugLog.logErrorMsg(e.message ?: "")
            }
        }
    }

    /**
     * Profile mode sends in-range slots grouped by weekday plus contact_id; dated mode sends the
     * "oits" payload with the item's parameters. On success, originList becomes a copy of the
     * in-range slots, so isChange turns false, the save controls hide and callBack runs. With
     * contactID 0 in profile mode it returns before requesting or showing loading, so callBack
     * never runs.
     */
    internal fun saveCalendar(callBack: (() -> Unit)? = null) {
        // put body
        val params = hashMapOf<String, Any?>()
        if (isMyProfileAvailable()) {
            params["native_calendar"] = JsonUtil.toJson(
                convertToParamNativeCalendar(listCalendarInLimitDate())
            )
            params["contact_id"] = contactID
        } else {
            params["oits"] = JsonUtil.toJson(getJsonCalendar(calendarList))
            params.putAll(calendarItem?.paramsGetCalendar(false) ?: hashMapOf())
        }

        val observer = Observer<JsonObject> {
            if (isAdded) {
                controlLoading(false)

                originList = cloneList(listCalendarInLimitDate())
                showSnackBar(
                    context.string(R.string.your_changes_have_been_saved),
                    prefixIconResId = R.drawable.ic_check_blue
                )
                binding?.tvSaveCalendar?.gone()
                binding?.vLineSave?.gone()

                callBack?.invoke()
            }
        }
        if (isMyProfileAvailable()) {
            if (contactID == 0L) {
                return
            }
            contactViewModel.saveUserCalendar(contactID, params as HashMap<String, Any>)?.observe(this, observer)
        } else {
            calendarViewModel.saveCalendar(params as HashMap<String, Any>)?.observe(this, observer)
        }
        // Loading is shown after subscribing; the observer hides it on success.
        controlLoading()
    }

    /**
     * Groups CalendarBody entries by weekday in insertion order and skips slots with an empty
     * weekday. For example, two slots on "sun" and one on another day give two keys, the first
     * holding two bodies; equal bodies collapse in the set.
     */
    private fun convertToParamNativeCalendar(calendars: List<CalendarAssist>): MutableMap<String, MutableSet<CalendarBody>> {
        val calendarMap: MutableMap<String, MutableSet<CalendarBody>> = LinkedHashMap()

        calendars.forEach { calendar ->
            val id = calendar.weekday ?: ""
            if (StringUtils.isEmpty(id)) {
                return@forEach
            }
            val calendarBody =
                CalendarBody(
                    calendar.bhStart,
                    calendar.bhEnd,
                    calendar.oitNumber,
                    calendar.oitTypes,
                    calendar.groupIds
                )
            if (calendarMap.containsKey(id)) {
                calendarMap[id]?.add(calendarBody)
            } else {
                val setTemp: MutableSet<CalendarBody> = LinkedHashSet()
                setTemp.add(calendarBody)
                calendarMap[(id)] = setTemp
            }
        }
        return calendarMap
    }

    /**
     * Keeps only valid slots. Profile mode resets originList only on first load, so edits made
     * while switching weekdays still count as changes. Dated mode drops duplicate uniqueIDs,
     * keeping the first, and always resets originList, so freshly fetched data starts unchanged.
     * Both then redraw.
     */
    protected fun setCalendarData(listCalendar: ArrayList<CalendarAssist>, firstLoad: Boolean = false) {
        val list = listCalendar.filter { it.isValidAvailableEvent }
        if (isMyProfileAvailable()) {
            this.calendarList = ArrayList(list)
            if (firstLoad) {
                this.originList = cloneList(list)
            }
        } else {
            this.calendarList = ArrayList(list)
            this.calendarList = ArrayList(list.distinctBy { it.uniqueID() })
            this.originList = cloneList(this.calendarList)
        }
        addEventToCalendar(this.calendarList)
    }

    /**
     * Profile mode uses the weekday chosen in WeekDaysView; dated mode uses the selected day's
     * yyyy-MM-dd key.
     */
    open fun getWeekStr(): String {
        return if (isMyProfileAvailable()) currentWeekOfDay else getDayOfWeek(binding?.hcCalendar?.mSelected)
    }

    /**
     * Builds a new list from each item's clone(); items whose clone is null or not a
     * CalendarAssist are left out.
     */
    private fun cloneList(list: List<CalendarAssist>?): ArrayList<CalendarAssist> {
        return ArrayList<CalendarAssist>().apply {
            list?.forEach { item ->
                item.clone()?.let {
                    (it as? CalendarAssist)?.let {
                        add(it)
                    }
                }
            }
        }
    }

    /**
     * Shows profile-style or phone-style loading by mode when isShow and isShowLoading() are both
     * true, or when forceShow is set; otherwise hides it. Views are disabled exactly while it is
     * active.
     */
    protected fun controlLoading(isShow: Boolean = true, forceShow: Boolean = false) {
        val active = (isShow && isShowLoading()) || forceShow
        if (active) {
            if (isMyProfileAvailable()) {
                mainActivity()?.showLoading()
            } else {
                mainActivity()?.phoneLoading()
            }
        } else {
            mainActivity()?.hideLoading()
        }
        mainActivity()?.setDisableViewWhenLoading(active)
    }

    /**
     * Fetches slots between start and end for the current item and converts busy times, visible
     * OITs and scheduled interviews into CalendarAssist entries with fresh random ids. They go to
     * setCalendarData as a first load, which resets originList, and actionGetSuccess runs
     * afterwards.
     */
    fun getCalendar(start: Date, end: Date, actionGetSuccess: (() -> Unit)? = null) {
        controlLoading()
        // put body
        val params = hashMapOf<String, Any?>()
        params["start"] = DateParser.convertDateToStringMyCalendar(start)
        params["end"] = DateParser.convertDateToStringMyCalendar(end)

        params.putAll(calendarItem?.paramsGetCalendar(false) ?: hashMapOf())

        val observer = Observer<MyCalendar> {
            // load success
            if (!isAdded) {
                return@Observer
            }
            controlLoading(false)
            // set time zone
            preferences()?.currentTimeZone = it.timezone ?: ""
            setLocationCalendarId(it.locCalId)
            showCurrentTimeView()
            // Uses the zone abbreviation, or the zone's name when the abbreviation is blank.
            binding?.tvTimeZoneName?.text = context.string(R.string.times_in_br_zones).formatString(
                it.timezoneAbbr?.ifBlank { DateParser.getTimeZoneName(it.timezone ?: "") }
            )
            val calendar = arrayListOf<CalendarAssist>()
            (it.byDateCalData ?: arrayListOf()).forEach { cal ->
                val oits = cal.oits ?: arrayListOf()
                val scheduledTimes = cal.getAllScheduledTimes()
                // busy time
                cal.getAllBusyTimes().forEach { busy ->
                    val busyItem = CalendarAssist().apply {
                        busyTime = busy
                        // Phones tag every item with the selected day's key; tablets derive the
                        // key from each item's own start.
                        weekday = getDayOfWeek(
                            if (!isTablet()) binding?.hcCalendar?.mSelected else {
                                DateParser.convertStringToDateAssistNoTimeZone(
                                    busy.start ?: ""
                                )
                            }
                        )
                        bhEnd = busy.end
                        bhStart = busy.start
                        // A nonzero eventId marks a busy time tied to an event, which onEventClick
                        // opens in the cancel dialog; others are plain busy times.
                        interviewTimeType =
                            (if ((busy.eventId?.toLongSafe() ?: 0L) != 0L) {
                                AppParams.InterviewTimeType.BUSY_EVENT_ITV
                            } else {
                                AppParams.InterviewTimeType.BUSY
                            }).value
                        id = UUID.randomUUID().toString()
                    }
                    calendar.add(busyItem)
                }
                // interview
                oits.forEach { oit ->
                    if (Util.isTrue(oit.isVisible)) {
                        val calendarItem = CalendarAssist().apply {
                            this.weekday = getDayOfWeek(
                                if (!isTablet()) binding?.hcCalendar?.mSelected else DateParser.convertStringToDateAssistNoTimeZone(
                                    oit.start ?: ""
                                )
                            )
                            this.bhEnd = oit.end
                            this.bhStart = oit.start
                            this.oitNumber = oit.oitNumber.toString()
                            this.oitTypes = oit.oitTypes
                            this.groupIds = oit.groupIds
                            this.joblocIds = oit.joblocIds
                            this.id = UUID.randomUUID().toString()
                        }
                        calendar.add(calendarItem)
                    }
                }
                // schedule
                scheduledTimes.forEach { scheduled ->
                    val scheduledTime = CalendarAssist().apply {
                        // Scheduled interviews keep leadID, so tapping them opens the lead in
                        // onEventClick.
                        weekday = getDayOfWeek(
                            if (!isTablet()) binding?.hcCalendar?.mSelected else {
                                DateParser.convertStringToDateAssistNoTimeZone(
                                    scheduled.start ?: ""
                                )
                            }
                        )
                        bhEnd = scheduled.end
                        bhStart = scheduled.start
                        oitNumber = scheduled.interviewType.toString()
                        bookNumber = scheduled.bookedNumber ?: 0L
                        interviewType = scheduled.interviewType?.toString() ?: ""
                        interviewTimeType = AppParams.InterviewTimeType.SCHEDULE_TIME.value
                        leadName = scheduled.leadName ?: ""
                        leadID = scheduled.leadID
                        id = UUID.randomUUID().toString()
                    }
                    calendar.add(scheduledTime)
                }
            }
            setCalendarData(calendar, firstLoad = true)
            actionGetSuccess?.invoke()
        }

        interviewViewModel.getCalendar(params as HashMap<String, Any>)?.observe(this, observer)
    }

    /**
     * Read later by openEditHistory for location calendars; ignored while Init has not loaded.
     */
    private fun setLocationCalendarId(locCalId: Long?) {
        initCalendar?.initData?.locationCalendarId = locCalId
    }

    /**
     * Receives the in-range slots from saveAvailableData when the screen is left or cleared.
     */
    private var resetCallCallback: ((list: ArrayList<CalendarAssist>?) -> Unit)? = null

    fun setResetCalCallBack(callback: ((data: ArrayList<CalendarAssist>?) -> Unit)? = null) {
        this.resetCallCallback = callback
    }

    /**
     * Replaces the working list and reruns initDataCalendar with the stored Init; nothing further
     * happens while Init has not loaded.
     */
    protected fun fillDataCal(itvSlot: ArrayList<CalendarAssist>) {
        calendarList = itvSlot
        initDataCalendar(initCalendar)
    }

    override fun onWifiReconnected() {
        if (!isAdded) {
            return
        }
        // handle reload data here
        init()
    }

    override fun checkBoxClick(detailEventView: DetailEventView?, x: Float?, y: Float?, isCheck: Boolean?) {
        // unused
    }

    override fun longClickChooseTime(date: Date) {
        // unused
    }

    override fun selectTimeClick(detailEventView: DetailEventView?, x: Float?, y: Float?, typeClick: Int?) {
        // unused
    }

    /**
     * Applies new start and end times from the daily view to the matching slot and refreshes the
     * save button. When the slot's stored start and end fall on different days, the new end is
     * forced to start plus one day.
     */
    override fun onUpdateEvent(detailEventView: DetailEventView?) {
        val startDate = detailEventView?.start
        var endDate = detailEventView?.end

        val assist = detailEventView?.calendarAssist
        if (!DateParser.isSameDay(assist?.start, assist?.end) && startDate != null) {
            endDate = Calendar.getInstance().apply {
                time = startDate
                add(Calendar.DAY_OF_MONTH, 1)
            }.time
        }

        calendarAssist = detailEventView?.calendarAssist
        val start = DateParser.convertFormat24hTimeAssist(context, startDate)
        val end = DateParser.convertFormat24hTimeAssist(context, endDate)
        // An empty id makes getIndexFromList match by start and end instead of uniqueID.
        val index = getIndexFromList(detailEventView?.calendarAssist, detailEventView?.calendarAssist?.uniqueID() ?: "")
        if (index >= 0 && Util.checkPositionInList(index, calendarList)) {
            val tempCal = calendarList[index]
            tempCal.bhStart = start
            tempCal.bhEnd = end
            startDate?.let { startDate ->
                tempCal.start = startDate
            }
            endDate?.let { endDate ->
                tempCal.end = endDate
            }

            calendarList[index] = tempCal
        }
        showButtonSave()
    }

    /**
     * Missing tap coordinates default to 0.
     */
    override fun onAddEventClick(detailEventView: DetailEventView?, x: Float?, y: Float?) {
        detailEventView?.let { addEvent(it, x ?: 0f, y ?: 0f) }
    }

    /**
     * Routes a tap: busy times tied to an event open the cancel dialog, and slots with a lead open
     * that lead (phones on a detail screen, tablets in the inbox). Busy times, and scheduled times
     * with oitNumber "9", are ignored; anything else opens the editor for the slot by uniqueID.
     */
    override fun onEventClick(detailEventView: DetailEventView?, x: Float?, y: Float?) {
        // click event on tab and on day
        val assist = detailEventView?.calendarAssist
        val eventLeadId = assist?.leadID ?: 0L
        val eventId: Any = assist?.busyTime?.eventId ?: 0
        if (assist != null && assist.isBusyEventItvTime && eventId != 0L) {
            EvCancelCalFragment.newInstance(assist.busyTime).showDialog(mainActivity())
        } else if (eventLeadId != 0L) {
            if (!isTablet()) {
                FragmentUtil.callFragmentByResId(
                    context,
                    LeadDetailFragment.newInstance(
                        eventLeadId,
                        null,
                        Candidate.AddCandidateType.ADD_AND_SCHEDULE.index
                    ),
                    R.id.containerNoFooter
                )
            } else {
                // Tablets switch to the inbox menu and replace containerInbox with the lead's
                // screen.
                preferences()?.defaultMenuItem = MenuFragment.getInboxMenu(context)
                mainActivity()?.let {
                    it.showFilter(false)
                    val candidate = CandidateDetail().apply {
                        id = eventLeadId.toString()
                    }
                    it.showActionInterview(candidate)
                    it.replaceFragment(
                        R.id.containerInbox,
                        LeadFragment.newInstance(
                            it.preferences()?.defaultMenuItem,
                            AppParams.MenuItem.MENU_INBOX.value,
                            true,
                            eventLeadId,
                            false
                        ),
                        false
                    )
                }
            }
        } else {
            // busy and scheduled times are not editable
            val itvType = detailEventView?.calendarAssist?.interviewTimeType ?: 0
            val oitNumber = detailEventView?.calendarAssist?.oitNumber ?: ""
            if (itvType == AppParams.InterviewTimeType.BUSY.value ||
                itvType == AppParams.InterviewTimeType.BUSY_EVENT_ITV.value ||
                itvType == AppParams.InterviewTimeType.SCHEDULE_TIME.value && oitNumber.equals("9", true)
            ) {
                return
            }
            detailEventView?.let { addEvent(it, x ?: 0f, y ?: 0f, detailEventView.calendarAssist?.uniqueID()) }
        }
    }

    /**
     * Open so that subclasses can suppress the loading indicator; controlLoading still shows it
     * when forceShow is set.
     */
    open fun isShowLoading(): Boolean = true
}

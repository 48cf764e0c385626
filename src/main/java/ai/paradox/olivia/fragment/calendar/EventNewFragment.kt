/*
 * Shows a dialog for creating or editing one calendar entry (a CalendarAssist) held in a list. The
 * entry's start and end times, groups, locations, interview types and candidate count can all be
 * changed here. onCreate reads the arguments and parses the JSON init data. init then fills the
 * date header, the two time spinners (500 ms later) and the option rows built by getInit,
 * getListAddEvent and addViewType. Spinner picks and choices returned by the group/location,
 * interview-type and single/group sub-fragments update working fields and rebuild the rows.
 * isError then checks for overlaps and invalid times. saveTemp copies the working fields into the
 * entry, puts it into listCalendar and reports the list through AddEventListener. In my-calendar
 * mode this saving happens on every valid change; otherwise it happens only through the Save
 * action.
 */
package ai.paradox.olivia.fragment.calendar

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.closeDialog
import ai.paradox.olivia.common.extensions.capitalizeWords
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.isVisible
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.removeDoubleString
import ai.paradox.olivia.common.extensions.setSelectionSafe
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentEventNewBinding
import ai.paradox.olivia.databinding.ItemAddEventBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.interfaces.AddEventListener
import ai.paradox.olivia.model.KeyValueObject
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.model.calendar.AddEventObject
import ai.paradox.olivia.model.calendar.Group
import ai.paradox.olivia.model.calendar.Init
import ai.paradox.olivia.model.calendar.InterviewType
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.Moment
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import com.google.gson.Gson

import java.util.ArrayList
import java.util.Calendar
import java.util.UUID

import org.apache.commons.lang.StringUtils
import org.joda.time.DateTime
import org.joda.time.Interval
import org.jsoup.helper.StringUtil

/**
 * Implements SpinnerListener so both time spinners report picks to selectedSpinner. It also
 * listens for soft-keyboard toggles, which are registered only on tablets, so it can move the
 * dialog.
 */
class EventNewFragment : BaseDialogBindingFragment<FragmentEventNewBinding>(), SpinnerListener, KeyboardUtils.SoftKeyboardToggleListener {

    /**
     * Bundle keys for the arguments that onCreate reads back.
     */
    companion object {
        private const val INDEX_ADD = "INDEX_ADD"
        private const val X = "X"
        private const val Y = "Y"
        private const val LOCATION_CALENDAR = "LOCATION_CALENDAR"
        private const val INIT_CALENDAR = "INIT_CALENDAR"
        private const val LIST_CALENDAR_ADD = "LIST_CALENDAR_ADD_EXTRA"
        private const val CALENDAR_ADD = "CALENDAR_ADD"
        private val TAG: String = "EventNewFragment"

        /**
         * A null index is stored as -1, which saveTemp treats as a new entry to append. Null x/y
         * are stored as 0, and when both are 0 resetDialogToPositionView leaves the window where
         * it is. initCalendar is a JSON string that onCreate parses into Init.
         */
        fun newInstance(
            initCalendar: String?, index: Int?, list: ArrayList<CalendarAssist>, calendar: CalendarAssist? = null, x: Float? = 0f, y: Float? = 0f, isLocationCalendar: Boolean = false
        ): EventNewFragment = EventNewFragment().apply {
            arguments = Bundle().apply {
                putString(INIT_CALENDAR, initCalendar)
                putInt(INDEX_ADD, index ?: -1)
                putParcelableArrayList(LIST_CALENDAR_ADD, list)
                putSerializable(CALENDAR_ADD, calendar)
                putFloat(X, x ?: 0f)
                putFloat(Y, y ?: 0f)
                putBoolean(LOCATION_CALENDAR, isLocationCalendar)
            }
        }
    }

    /**
     * Rows are identified by ordinal: AddEventObject.type, currentType and the sub-fragment
     * callbacks all carry these ints. Reordering the constants therefore changes which row each
     * stored int means.
     */
    enum class AddEventType(val iconResID: Int) {
        GROUP(R.drawable.robin_group),
        LOCATION(R.drawable.ic_location_job),
        INTERVIEW_TYPE(0),
        SINGLE(0);

        companion object {
            /**
             * Linear scan for the constant whose ordinal equals value; for example, 2 gives
             * INTERVIEW_TYPE, and any value outside 0..3 gives null.
             */
            fun eventType(value: Int): AddEventType? {
                for (i in values()) {
                    if (i.ordinal == value) {
                        return i
                    }
                }
                return null
            }
        }
    }

    /**
     * Ordinal of the last row tapped, set in addViewType's click handler.
     */
    private var currentType: Int = AddEventType.GROUP.ordinal
    private var calendarItem: CalendarAssist? = null
    /**
     * Snapshot cloned in init before any edits. isError compares the entry against it so that the
     * past/order check runs only when the times have actually changed.
     */
    private var calendarItemOrigin: CalendarAssist? = null
    private var initCalendar: Init? = null
    private var initCalendarStr: String? = null
    /**
     * Position of the entry in listCalendar, or -1 when it is not in the list yet. saveTemp sets
     * it to the new last position after appending, so later autosaves replace the entry instead of
     * appending it again.
     */
    private var index: Int = -1
    private var listCalendar: ArrayList<CalendarAssist> = ArrayList()
    private var locX: Float = 0f
    private var locY: Float = 0f
    private var groups: MutableList<Group> = ArrayList()
    private var interviewTypes: ArrayList<InterviewType> = ArrayList()
    private var addEventListener: AddEventListener? = null
    private var locationCalendar = false
    /**
     * Working start and end times, in the key form of DefaultList.listTimeSpinner (for example
     * "23:55"). They are written into calendarItem only by saveTemp.
     */
    private var bhStart = ""
    private var bhEnd = ""
    /**
     * Candidate count as a string; only "1" counts as a single interview. saveTemp turns an empty
     * value into "1" and resets the interview types.
     */
    private var iotNumber = ""
    /**
     * Comma-separated ids copied from the entry; getInit alone reads them to preselect groups and
     * locations.
     */
    private var groupIDs = ""
    private var locationIDs = ""
    /**
     * Interview type codes parsed with toIntSafe, so entries may be null. The interview-type
     * callback rewrites the list, and saveTemp joins it into oitTypes.
     */
    private var listType = ArrayList<Int?>()
    private var groupSelected = ArrayList<Group>()
    private var locationSelected = ArrayList<ListArea>()
    /**
     * Created in onclickListener, added in onResume and removed in onPause, so it is active only
     * while the fragment is resumed.
     */
    private var listener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var locations: List<ListArea> = ArrayList()

    /**
     * While the keyboard shows, the dialog's y is set to 0; when it hides, the y from the
     * arguments is restored. resetDialogToPositionView still skips the move when locX and the
     * passed y are both 0.
     */
    override fun onToggleSoftKeyboard(isVisible: Boolean) {
        resetDialogToPositionView(if(isVisible) { 0f } else {
            locY
        })
    }

    /**
     * Both spinners call this method. Only SPINNER_TIME_FROM is treated as the start; any other
     * type is treated as the end.
     */
    override fun selectedSpinner(keyValueObject: KeyValueObject) {
        val value = keyValueObject.tag
        when (keyValueObject.typeSpinner) {
            AppParams.SpinnerType.SPINNER_TIME_FROM.ordinal -> {
                this.bhStart = value.toString()
                // Both times are joined to the same date string, so only their difference in
                // minutes matters below.
                val startTimes = "${DateParser.convertDateToStringAssist() ?: ""} $value"
                // Picking 23:55 as the start also forces the end to 23:55 and moves the end
                // spinner to the entry for that key.
                if (value.toString().contains("23:55")) {
                    this.bhEnd = "23:55"
                    val index = Util.indexByKeyHashMap(value.toString(), DefaultList.listTimeSpinner)
                    binding?.spinnerEventDatetimeTo?.setSelectionSafe(index)
                }
                val endTimes = "${DateParser.convertDateToStringAssist() ?: ""} ${this.bhEnd}"

                DateParser.convertStringToDateAssist(startTimes)?.let { startDate ->
                    DateParser.convertStringToDateAssist(endTimes)?.let{ endDate ->
                        val cTo = this.calendarItem?.bhEnd
                        // The automatic correction is skipped when the entry's stored end (not the
                        // working bhEnd) is null or "00:00".
                        if (cTo != null && !cTo.equals("00:00", ignoreCase = true)) {
                            val duration = (endDate.time - startDate.time) / 1000 / 60
                            // This is true for any end earlier than the start or at most 4 minutes
                            // after it. For example, start 10:00 with end 10:03 gives 3, so the
                            // end spinner jumps two entries past the start. It wraps to the first
                            // entry when that would run past the list.
                            if (duration < 0 || duration in 0..4) {
                                var index = Util.indexByKeyHashMap(value.toString(), DefaultList.listTimeSpinner)
                                var to = index + 2
                                if (to >= DefaultList.listTimeSpinner.size) {
                                    to = 0
                                }
                                binding?.spinnerEventDatetimeTo?.setSelectionSafe(to)
                            }
                        }
                    }
                }
            }
            else -> {
                // The end changed. If it is not at least 5 minutes after the start, the start
                // spinner is moved two entries before the end, clamped at the first entry.
                this.bhEnd = value.toString()
                val convertDateToStringAssist = DateParser.convertDateToStringAssist() ?: ""
                val startTimes = "$convertDateToStringAssist $bhStart"
                val endTimes = "${DateParser.convertDateToStringAssist() ?: ""} $value"
                DateParser.convertStringToDateAssist(startTimes)?.let { startDate ->
                    DateParser.convertStringToDateAssist(endTimes)?.let{ endDate ->
                        val cTo = this.calendarItem?.bhEnd
                        if (cTo != null && !cTo.equals("00:00", ignoreCase = true)) {
                            val duration = (endDate.time - startDate.time) / 1000 / 60
                            if (duration < 0 || duration in 0..4) {
                                var to = Util.indexByKeyHashMap(value.toString(), DefaultList.listTimeSpinner) - 2
                                if (to < 0) {
                                    to = 0
                                }
                                binding?.spinnerEventDatetimeFrom?.setSelectionSafe(to)
                            }
                        }
                    }
                }
            }
        }
        // The error state is cleared first, so isError can show a fresh message. In my-calendar
        // mode a valid pick is saved immediately as a real change.
        setError(isError = false, isOverLap = false)
        if (preferences()?.isMyCalendar() == true && !isError()) {
            saveTemp(isRealChange = true)
        }
    }

    override fun getViewBinding(): FragmentEventNewBinding = FragmentEventNewBinding.inflate(layoutInflater)

    /**
     * Builds the screen from the arguments read in onCreate. The hour spinners are filled after
     * 500 ms, and errors stay hidden until the first-load flag clears after 1000 ms.
     */
    override fun init() {
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding?.rlAvailabelTimeBanner?.apply {
            tvActionBarTitle.text = context.string(R.string.available_time)
            tvActionBarAction.text = context.string(R.string.save)
            tvActionBarAction.setTextColor(context.color(R.color.colorWhite))
            imgActionBarClose.fillColor(context, R.color.colorWhite)
        }

        // An entry passed in the arguments takes precedence. Otherwise the entry at index is used
        // when index is a valid position; with -1 calendarItem stays null.
        if (calendarItem == null) {
            if (Util.checkPositionInList(index, listCalendar)) {
                this.calendarItem = listCalendar[index]
            }
        }

        // Cloned before any edit so isError can tell whether the times were changed; if clone does
        // not return a CalendarAssist the snapshot is null.
        this.calendarItemOrigin = calendarItem?.clone() as? CalendarAssist

        //Step 1: init Date
        val date = DateParser.convertStringToDateAssistNoTimeZone(calendarItem?.bhStart ?: "") ?: let {
            DateParser.convertStringToDateAssistNoTimeZone((DateParser.convertDateToStringMyCalendar(calendarItem?.currentDate) ?: "") + " " + (calendarItem?.bhStart ?: ""))
        }
        // The full localized date ("dddd, LL") is used only when init data asks for it and a date
        // was parsed; otherwise the entry's weekday text is shown.
        if (date != null && initCalendar?.isShowFullDate == true) {
            context?.let {
                Moment.getFormatDate(
                    it,
                    binding?.tvEventDatetimeDate,
                    date,
                    LanguageUtil.getLanguage(preferences()),
                    "dddd, LL",
                    null,
                )
            }
        } else {
            binding?.tvEventDatetimeDate?.text = calendarItem?.weekDaysString(context)?.capitalizeWords()
        }
        this.bhStart = calendarItem?.bhStart ?: ""
        this.bhEnd = calendarItem?.bhEnd ?: ""
        this.iotNumber = calendarItem?.oitNumber ?: ""
        this.groupIDs = calendarItem?.groupIds ?: ""
        this.locationIDs = calendarItem?.joblocIds?.toString() ?: ""
        // Delayed so the spinners are filled after the view is laid out. The indexes come from the
        // entry's stored times, not the working ones.
        Handler(Looper.getMainLooper()).postDelayed({
            setDataForHour()
        }, 500)

        // An empty oitTypes still yields one element, because "".split(",") returns [""], which is
        // passed through toIntSafe.
        listType = arrayListOf<Int?>().apply {
            addAll(
                (calendarItem?.oitTypes ?: "").split(",")
                    .map { it.trim().toIntSafe() }
            )
        }
        // Must run after groupIDs, locationIDs and listType are set, because it preselects from
        // them.
        getInit()
        binding?.rlAvailabelTimeBanner?.imgActionBarClose?.fillColor(context, R.color.colorWhite)
        // On a tablet in my-calendar mode the date header, divider, close and save actions are
        // hidden and the title is centered. Changes are then saved only through autosave.
        if (isTablet() && preferences()?.isMyCalendar() == true) {
            binding?.tvEventDatetimeDate?.gone()
            binding?.viewLine1?.gone()
            binding?.rlAvailabelTimeBanner?.let {
                it.imgActionBarClose.gone()
                it.tvActionBarAction.gone()
                val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.addRule(RelativeLayout.CENTER_IN_PARENT)
                it.tvActionBarTitle.layoutParams = params
            }
        }
        // Until this runs, setError does not display errors, so no error banner appears while the
        // screen is first filled.
        ActivityUtil.delayRunOnUIThread(activity, 1000) { setFirstLoad(false) }
    }

    /**
     * Reads every argument written by newInstance. On API 33 and above the typed
     * getParcelableArrayList/getSerializable overloads are used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            index = it.getInt(INDEX_ADD)
            listCalendar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelableArrayList(LIST_CALENDAR_ADD, CalendarAssist::class.java) ?: arrayListOf()
            else
                it.getParcelableArrayList(LIST_CALENDAR_ADD) ?: arrayListOf()

            calendarItem = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable(CALENDAR_ADD, CalendarAssist::class.java)
            else
                it.getSerializable(CALENDAR_ADD) as? CalendarAssist
            initCalendarStr = it.getString(INIT_CALENDAR)
            // A JSON parse failure is logged and leaves initCalendar null; getInit then builds no
            // option rows.
            initCalendar = initCalendarStr?.let { str ->
                try {
                    Gson().fromJson(str, Init::class.java)
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                    null
                }
            }
            locX = it.getFloat(X)
            locY = it.getFloat(Y)
            locationCalendar = it.getBoolean(LOCATION_CALENDAR)
        }
    }

    /**
     * Runs on each layout pass. When the visible window is more than a third shorter than the root
     * view, the keyboard is taken as open and the delete button is hidden. For example, a root of
     * 1800 with 1000 visible gives 800 > 600, so the button hides. The button reappears once the
     * keyboard closes, if the main layout is visible.
     */
    override fun onclickListener() {
        listener = ViewTreeObserver.OnGlobalLayoutListener {
            if (isAdded) {
                val r = Rect()
                view?.getWindowVisibleDisplayFrame(r)
                val screenHeight = view?.rootView?.height ?: 0
                val keypadHeight = screenHeight - (r.bottom - r.top)
                val fragment = activity?.supportFragmentManager?.findFragmentById(R.id.containerOliviaAssist)
                val fragmentFullScreen = activity?.supportFragmentManager?.findFragmentById(R.id.containerNoFooter)
                // The listener acts only while this fragment is the one shown in containerNoFooter
                // (phone) or containerOliviaAssist (tablet).
                if (!isTablet()) {
                    if (fragmentFullScreen is EventNewFragment) {
                        if (keypadHeight > screenHeight / 3) {
                            binding?.tvEventDateTimeDelete?.gone()
                        } else if (binding?.rlMain?.isVisible() == true) {
                            binding?.tvEventDateTimeDelete?.visible()
                        }
                    }
                } else {
                    if (fragment is EventNewFragment) {
                        if (keypadHeight > screenHeight / 3) {
                            binding?.tvEventDateTimeDelete?.gone()
                        } else if (binding?.rlMain?.visibility == View.VISIBLE) {
                            binding?.tvEventDateTimeDelete?.visible()
                        }
                    }
                }
            }
        }
        binding?.apply {
            tvEventDateTimeDelete.onClick {
                // The entry is read before it is removed. For an unsaved entry (index -1), cal is
                // null and the list is unchanged, yet the listener is still told about a delete.
                val cal = listCalendar.getOrNull(index)
                if(Util.checkPositionInList(index, listCalendar)) {
                    listCalendar.removeAt(index)
                }
                addEventListener?.onActionClick(listCalendar, cal, isRealChange = false, isDelete = true)
                close()
            }
            // With no error the entry is saved as a non-real change and the dialog closes.
            // Otherwise isError has already shown the error and the dialog stays open.
            rlAvailabelTimeBanner.tvActionBarAction.onClick {
                if (!isError()) {
                    saveTemp(isRealChange = false)
                    close()
                } else {
                    mainScreen()
                }
            }
            rlAvailabelTimeBanner.imgActionBarClose.onClick {
                close()
            }
        }
    }

    /**
     * Undoes the status bar color set by updateStatusBarColor on phones.
     */
    override fun onDestroyView() {
        if(!isTablet()){
            ActivityUtil.setAppStatusColor(activity, R.color.colorWhite, false)
        }
        super.onDestroyView()
    }


    /**
     * Removes what onResume and updateStatusBarColor added, so the listeners do not outlive the
     * visible fragment.
     */
    override fun onPause() {
        super.onPause()
        if (isTablet()) {
            KeyboardUtils.removeKeyboardToggleListener(this)
        }
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
    }

    override fun onResume() {
        if (isAdded) {
            TrackingUtil.setCurrentScreen(activity, TAG)
            view?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
            updateStatusBarColor()
        }
        super.onResume()
    }

    /**
     * On phones this tints the status bar. On tablets it registers for keyboard toggles and
     * restores the dialog position. It is also called after the single/group sub-fragment returns.
     */
    private fun updateStatusBarColor() {
        if (!isTablet()) {
            ActivityUtil.setAppStatusColor(activity, R.color.colorIconCalendar, true)
        } else {
            KeyboardUtils.addKeyboardToggleListener(activity, this)
            resetDialogToPositionView(locY)
        }
    }

    /**
     * The parameter shadows the locY field so the keyboard handler can pass 0. Only in my-calendar
     * mode, with a non-zero position, the window becomes a 450dp by 450dp box anchored top-start
     * at (locX, locY).
     */
    private fun resetDialogToPositionView(locY: Float){
        if(preferences()?.isMyCalendar() == true) {
            if (locX != 0f || locY != 0f) {
                dialog?.window?.setGravity(Gravity.TOP or Gravity.START)
                val params = dialog?.window?.attributes
                val width = NumberUtil.dp(context, 450F)
                val height = NumberUtil.dp(context, 450F)
                params?.width = width
                params?.height = height
                params?.x = locX.toInt()
                params?.y = locY.toInt()
                dialog?.window?.attributes = params
            }
        }
    }

    /**
     * Returns true when the start is not before the end, or the start is not later than the
     * current time in the user's time zone. For example, with now at 14:00 on the same date,
     * 13:00–15:00 is an error, while a later date with start before end is not. A start that does
     * not parse, or any exception, returns false.
     */
    private fun errorTwoTime(start : String, end: String) : Boolean {
        try {
            val backGroundTime = DateParser.convertDateToDateTimeZone(Calendar.getInstance().time, preferences()?.currentTimeZone ?: "")
            // The time text is appended straight after the "yyyy-MM-dd" text with no separator, so
            // the time format resource must fit that layout.
            val formatbg = "yyyy-MM-dd".plus(context.string(R.string.time_24h_format))
            //Change date with currentDate
            val date = this.calendarItem?.currentDate ?: backGroundTime
            val currentDate = DateParser.format(date, "yyyy-MM-dd");
            val expirationDate = DateParser.parse(currentDate + end, formatbg, false, null)
            val startDate = DateParser.parse(currentDate + start, formatbg, false, null)

            if (startDate != null) {
                return if (startDate.compareTo(expirationDate) < 0 && startDate.compareTo(backGroundTime) > 0) {
                    // This branch is reached only when end > start > now, so the result here is
                    // false.
                    !(expirationDate == null || expirationDate.compareTo(backGroundTime) > 0)
                } else {
                    true
                }
            }
        } catch (e: Exception) {
            DebugLog.logErrorMsg(e.message ?: "")
        }
        return false
    }

    /**
     * Both spinners share DefaultList.listTimeSpinner and report back to this fragment tagged with
     * their own spinner type.
     */
    private fun setDataForHour() {
        val listTimeSpinner = DefaultList.listTimeSpinner
        val indexBhStart = Util.indexByKeyHashMap(this.calendarItem?.bhStart ?: "", listTimeSpinner)
        val indexBhEnd = Util.indexByKeyHashMap(this.calendarItem?.bhEnd ?: "", listTimeSpinner)
        Util.setDataFoSpinner(context, binding?.spinnerEventDatetimeFrom, listTimeSpinner, indexBhStart, AppParams.SpinnerType.SPINNER_TIME_FROM.ordinal, this, false)
        Util.setDataFoSpinner(context, binding?.spinnerEventDatetimeTo, listTimeSpinner, indexBhEnd, AppParams.SpinnerType.SPINNER_TIME_TO.ordinal, this, false)
    }


    /**
     * Shows the error as a side effect and returns whether one exists. An overlap takes
     * precedence. The past/order check runs only when the times differ from the snapshot; when
     * calendarItem is null, that check is skipped.
     */
    private fun isError(): Boolean {
        val noEvent = hasOverLapTime()
        if (noEvent) {
            setError(isError = true, isOverLap = true)
        } else {
            if (this.calendarItem?.equalsTime(this.calendarItemOrigin) == false && errorTwoTime(bhStart, bhEnd)) {
                setError(isError = true, isOverLap = false)
            } else {
                return false
            }
        }
        return true
    }

    /**
     * While the first-load flag is set, an error is treated like no error: the banner is hidden
     * and the normal spinner backgrounds are restored.
     */
    private fun setError(isError: Boolean, isOverLap: Boolean) {
        if (isError && !isFirstLoad()) {
            val background = context.drawable(R.drawable.bg_spinner_error)
            binding?.rlTimeError?.visible()
            binding?.tvTimeErrorContent?.text = context.string(if (isOverLap) R.string.this_hours_are_overlapped else R.string.unable_to_select_this_hour)
            binding?.spinnerEventDatetimeFrom?.background = background
            binding?.spinnerEventDatetimeTo?.background = background
        } else {
            val background = context.drawable(R.drawable.bg_spinner)
            binding?.rlTimeError?.gone()
            binding?.spinnerEventDatetimeFrom?.background = background
            binding?.spinnerEventDatetimeTo?.background = background
        }
    }

    /**
     * Copies the working state into calendarItem and puts it into listCalendar. A new entry gets a
     * random UUID and is appended; an existing one is replaced at index. The listener is then
     * called with the whole list.
     */
    private fun saveTemp(isRealChange: Boolean) {
        val listGroupIds = ArrayList<String>()
        groupSelected.forEach {
            val idLong = NumberUtil.convertLongSafe(it.id?.toString())
            // When convertLongSafe yields 0 the raw id text is kept; otherwise the converted
            // long's text is used.
            listGroupIds.add(if (idLong == 0L) it.id?.toString() ?: "" else idLong.toString())
        }
        val listLocationIds = ArrayList<String>()
        locationSelected.forEach {
            listLocationIds.add(it.jobLocId ?: "")
        }
        calendarItem?.apply {
            // The entry receives the full group and location lists from the init data, while the
            // id fields hold only the selections.
            group = initCalendar?.initData?.groups
            groupIds = StringUtil.join(listGroupIds, ",")
            locations = initCalendar?.initData?.locations
            joblocIds = StringUtil.join(listLocationIds, ",")
            bhEnd = this@EventNewFragment.bhEnd
            bhStart = this@EventNewFragment.bhStart
            // start keeps its date (a new slot takes the selected day's) and takes the newly chosen
            // bhStart time. A value that does not parse leaves start unchanged.
            DateParser.parse("${DateParser.convertDateToStringAssist(this@EventNewFragment.calendarItem?.start ?: currentDate) ?: ""} ${calendarItem?.bhStart}", "yyyy-MM-dd HH:mm", false)?.let {
                start = it
            }
            // A full-date entry takes its end date from its current end; any other entry takes it
            // from the start just updated. The new bhEnd time is appended to that date.
            val time = if (this@EventNewFragment.calendarItem?.isFullDate() == true)
                this@EventNewFragment.calendarItem?.end
            else
                this@EventNewFragment.calendarItem?.start

            DateParser.parse("${DateParser.convertDateToStringAssist(time) ?: ""} ${this.bhEnd}", "yyyy-MM-dd HH:mm", false)?.let {

                //update earlier the same day
                val c = Calendar.getInstance()
                c.time = it
                // For a full-date entry whose start and old end fall on the same day, the end
                // becomes the start plus one day. For example, start Monday 09:00 gives end
                // Tuesday 09:00, replacing the parsed bhEnd time.
                this.start?.let { s ->
                    if (this@EventNewFragment.calendarItem?.isFullDate() == true && DateParser.isSameDay(s, end)) {
                        c.time = s
                        c.add(Calendar.DAY_OF_MONTH, 1)
                    }
                }
                end = c.time
            }
            oitNumber = this@EventNewFragment.iotNumber
        }
        calendarItem?.oitTypes = StringUtil.join(listType, ",")
        // Any count other than "1" is a group interview, but an empty count is forced to "1" and
        // the types are reset to the init data's interview string.
        if (!isSingleInterview() && StringUtils.isEmpty(iotNumber)) {
            this.iotNumber = "1"
            calendarItem?.oitNumber = this.iotNumber
            calendarItem?.oitTypes = initCalendar?.initData?.interviewStr()
        }
        // Appending moves index to the new last position so the next autosave replaces this entry.
        // Any other index outside the list leaves the list unchanged, but the listener is still
        // called.
        if (this.index == -1) {
            this.calendarItem?.let {
                it.id = UUID.randomUUID().toString()
                listCalendar.add(it)
                this.index = listCalendar.size - 1
            }
        } else if (listCalendar.size > 0 && index > -1 && index < listCalendar.size) {
            this.calendarItem?.let {
                listCalendar[index] = it
            }
        }
        addEventListener?.onActionClick(listCalendar, calendarItem, isRealChange, false)
    }

    /**
     * Only "1" counts; "", "2" and any other value mean a group interview.
     */
    private fun isSingleInterview(): Boolean {
        return iotNumber.equals("1", ignoreCase = true)
    }

    /**
     * Returns true when the edited times overlap another active entry on the same weekday or the
     * same start day. The edited entry itself (matched by equalsStartEnd), deleted entries and
     * busy entries are skipped.
     */
    private fun hasOverLapTime(): Boolean {
        val tempList = ArrayList<CalendarAssist>()
        listCalendar.forEach { t ->
            if (!t.equalsStartEnd(this.calendarItem) && !t.isDelete && !t.isBusyTime) {
                tempList.add(t)
            }
        }

        tempList.forEach loop@{ temp ->
            if (temp.weekday.equals(this.calendarItem?.weekday) || DateParser.isSameDay(temp.start, this.calendarItem?.start)) {
                val start = DateParser.convertStringToDateAssistNoTimeZone(temp.bhStart ?: "")
                val end = DateParser.convertStringToDateAssistNoTimeZone(temp.bhEnd ?: "")
                var startTemp = start
                var endTemp = end
                // If either stored time does not parse as a full date-time, both are rebuilt from
                // the edited entry's start and end dates plus the other entry's times.
                if (start == null || end == null) {
                    val startAssist = (DateParser.convertDateToStringAssist(this.calendarItem?.start) ?: "") + " " + temp.bhStart
                    val endAssist = (DateParser.convertDateToStringAssist(this.calendarItem?.end) ?: "") + " " + temp.bhEnd
                    startTemp = DateParser.convertStringToDateAssistNoTimeZone(startAssist)

                    endTemp = DateParser.convertStringToDateAssistNoTimeZone(endAssist)
                }
                // The edited interval uses currentDate with the working times, so unsaved spinner
                // picks are checked.
                val startEditAssist = (DateParser.convertDateToStringMyCalendar(this.calendarItem?.currentDate) ?: "") + " " + this.bhStart
                val endEditAssist = (DateParser.convertDateToStringMyCalendar(this.calendarItem?.currentDate) ?: "") + " " + this.bhEnd
                val startEdit = DateParser.convertStringToDateAssist(startEditAssist)
                val endEdit = DateParser.convertStringToDateAssist(endEditAssist)
                val intervalStatic = Interval(DateTime(startTemp), DateTime(endTemp))
                //startEdit before endEdit
                if (startEdit?.before(endEdit) == true) {
                    val intervalDynamic = Interval(DateTime(startEdit), DateTime(endEdit))
                    // Joda intervals are half-open, so touching ranges such as 09:00–10:00 and
                    // 10:00–11:00 do not count as overlapping.
                    if (intervalStatic.overlaps(intervalDynamic)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun close() {
        hideKeyboard(view)
        closeDialog(mainActivity())
    }

    /**
     * Does nothing without init data. Otherwise it preselects locations and groups from the stored
     * id strings, removes selected groups from groups, and marks interview types found in listType
     * as checked. It then builds the option rows.
     */
    private fun getInit() {
        if (this.initCalendar != null) {
            this.groups = initCalendar?.initData?.groups ?: arrayListOf()
            initCalendar?.initData?.let { initData ->
                if (initData.locations != null) {
                    this.locations = initData.locations!!
                    for (Location in this.locations) {
                        if (Location.jobLocId != null && this.locationIDs.split(",").map { id -> id.trim() }.contains(Location.jobLocId!!)) {
                            locationSelected.add(Location)
                        }
                    }
                }
            }

            this.groups.forEach {
                // Ids are compared as trimmed text; the group's id text passes through
                // removeDoubleString first.
                if (it.id != null && this.groupIDs.split(",").map { id -> id.trim() }.contains(it.id.toString().removeDoubleString())) {
                    this.groupSelected.add(it)
                }
            }

            this.groups.removeAll(this.groupSelected)

            // Interview types are sorted by code, with a null code treated as 0. A type is checked
            // when its code appears in listType; for example, listType [1, 3] checks the types
            // with codes 1 and 3.
            this.interviewTypes = initCalendar?.initData?.let { data ->
                data.allInterviewType(this.calendarItem?.oitTypes?.split(",")?.map { it.toIntSafe() })
            } ?: arrayListOf()

            this.interviewTypes.sortWith { o1, o2 -> (o1.interviewType ?: 0).compareTo(o2.interviewType ?: 0) }

            for (i in 0 until this.interviewTypes.size) {
                val temp = this.interviewTypes[i].interviewType ?: 0
                for (j in this.listType) {
                    if (j == temp) {
                        this.interviewTypes[i].isChecked = true
                        break
                    }
                }
            }
            addViewType(getListAddEvent())
        }
    }

    /**
     * Rows come in the order group, location, interview type, single/group; the location row is
     * left out for a location calendar, giving 3 or 4 rows.
     */
    private fun getListAddEvent(): List<AddEventObject> {
        val listAddEvent = ArrayList<AddEventObject>()
        val des = context.string(R.string.schedule_with_candidates_from_location_descs)
        // The default group text says "any jobs" or "any groups" depending on the company's jobsOn
        // setting. Selected group names are joined by ", " with a leading space.
        var desGroup = des.formatString(context.string(R.string.any_jobgroups).formatString(context.string(if (Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn)) R.string.jobs else R.string.groups).lowercase()))
        if (groupSelected.size > 0) {
            val list = ArrayList<String>()
            groupSelected.forEach { group ->
                list.add(group.name ?: "")
            }
            val result = StringUtil.join(list, ", ")
            desGroup = des.formatString(" $result")
        }
        listAddEvent.add(AddEventObject(R.drawable.robin_group, desGroup, AddEventType.GROUP.ordinal, false))

        var desLocation = des.formatString(context.string(R.string.any_location))

        if (locationSelected.size > 0) {
            val list = ArrayList<String>()
            locationSelected.forEach { l ->
                list.add(l.name ?: "")
            }
            val result = StringUtil.join(list, ", ")
            desLocation = des.formatString(result)
        }
        if (!locationCalendar) {
            listAddEvent.add(AddEventObject(R.drawable.location_tree_view, desLocation, AddEventType.LOCATION.ordinal, false))
        }


        // In single-interview mode, each checked category (in-person, phone, virtual, sequential)
        // is named once and joined as "a", "a or b" or "a, b or c". For example, checked phone and
        // virtual with some type unchecked gives "phone or virtual" interviewers. All four
        // categories, or every type checked, gives "any interview type". With no interview types
        // the default text is kept.
        var desInterview = context.string(R.string.schedule_interview_texts).formatString("")
        if (isSingleInterview()) {
            if (interviewTypes.size > 0) {
                var count = 0
                // This local list shadows the listType field; it holds display words, not type
                // codes.
                val listType = ArrayList<String>()
                var isInPerson = 0
                var isPhone = 0
                var isVirtual = 0
                var isSequential = 0
                interviewTypes.forEach {
                    if (it.isChecked) {
                        if (it.isInPersonInterview() && isInPerson == 0) {
                            listType.add(context.string(R.string.inperson).lowercase())
                            isInPerson++
                            count++
                        }
                        if (it.isPhoneInterview() && isPhone == 0) {
                            listType.add(context.string(R.string.phone).lowercase())
                            isPhone++
                            count++
                        }
                        if (it.isVirtualInterview() && isVirtual == 0) {
                            listType.add(context.string(R.string.virtual).lowercase())
                            isVirtual++
                            count++
                        }
                        if (it.isSeqInterview() && isSequential == 0) {
                            listType.add(context.string(R.string.sequential).lowercase())
                            isSequential++
                            count++
                        }
                    }
                }
                if (count < 4 && listType.size > 0) {
                    if (this.interviewTypes.any { !it.isChecked }) {
                        val result = when (listType.size) {
                            1 -> {
                                listType[0]
                            }
                            2 -> {
                                listType[0] + " " + context.string(R.string.or) + " " + listType[1]
                            }
                            else -> {
                                val temp = listType[listType.size - 1]
                                listType.removeAt(listType.size - 1)
                                "${StringUtil.join(listType, ", ")} " + context.string(R.string.or) + " $temp"
                            }
                        }
                        desInterview = context.string(R.string.schedule_interview_texts).formatString("$result ${context.string(R.string.interviewers).lowercase()}")
                    } else {
                        desInterview = context.string(R.string.value_space_value).formatString(context.string(R.string.schedule), context.string(R.string.any_interview_type).lowercase())
                    }
                } else {
                    desInterview = context.string(R.string.value_space_value).formatString(context.string(R.string.schedule), context.string(R.string.any_interview_type).lowercase())
                }
            }
        } else {
            desInterview = context.string(R.string.schedule_group_interviews)
        }
        listAddEvent.add(AddEventObject(R.drawable.interview_ic_neutral, desInterview, AddEventType.INTERVIEW_TYPE.ordinal, false))

        // The single/group row title follows the current candidate count.
        val titleSingle = if (isSingleInterview()) context.string(R.string.schedule_single_candidates) else context.string(R.string.schedule_group_interviews)
        listAddEvent.add(AddEventObject(R.drawable.ic_person, titleSingle, AddEventType.SINGLE.ordinal, false))

        return listAddEvent
    }

    /**
     * Rebuilds every row from scratch. saveData is passed as true by the sub-fragment callbacks,
     * so a changed choice is autosaved in my-calendar mode when isError finds nothing.
     */
    private fun addViewType(list: List<AddEventObject>, saveData: Boolean = false) {
        binding?.llAddEventType?.removeAllViews()
        list.forEachIndexed { index, event ->
            val itemBinding = ItemAddEventBinding.inflate(layoutInflater)
            itemBinding.imgAddEventNext.visible()
            itemBinding.root.enable(true)
            itemBinding.imgAddEventIcon.apply {
                setImageResource(event.icon)
                fillColor(context, R.color.colorNoChat)
            }
            // A description line appears only in group mode, and only on the single/group row,
            // showing the candidate count with the group icon.
            if (!isSingleInterview()) {
                itemBinding.tvAddEventDes.visible()
                if (event.type == AddEventType.INTERVIEW_TYPE.ordinal) {
                    itemBinding.tvAddEventDes.gone()
                } else if (event.type == AddEventType.SINGLE.ordinal) {
                    itemBinding.tvAddEventDes.text = context.string(R.string.span_classoitnumtextsspan_candidates_per_interview).formatString(iotNumber)
                    itemBinding.imgAddEventIcon.setImageResource(R.drawable.ic_group_type)
                } else {
                    itemBinding.tvAddEventDes.gone()
                }
            } else {
                itemBinding.tvAddEventDes.gone()
            }

            // The chevron is hidden on the interview row when init data hides interview types, and
            // on the single/group row when group interviews are not available. The row's enable
            // state then follows the chevron.
            if (event.type == AddEventType.INTERVIEW_TYPE.ordinal && initCalendar?.initData?.hideItvTypesInCal.isTrue()) {
                itemBinding.imgAddEventNext.gone()
            } else if (event.type == AddEventType.SINGLE.ordinal && !initCalendar?.initData?.hasGroupItv.isTrue()) {
                itemBinding.imgAddEventNext.gone()
            }

            itemBinding.root.enable(itemBinding.imgAddEventNext.isVisible(), false)
            itemBinding.tvAddEventTitle.text = event.name
            itemBinding.root.onClick {
                currentType = event.type
                isShow(event.type)
            }
            ViewUtil.addView(binding?.llAddEventType, itemBinding.root)
        }
        if (saveData) {
            if (preferences()?.isMyCalendar() == true && !isError()) {
                saveTemp(isRealChange = true)
            }
        }
    }

    /**
     * Opens the matching sub-fragment in containerDetailView. Each callback stores the returned
     * choice, rebuilds the rows with saving and hides the keyboard where shown.
     */
    private fun isShow(type: Int) {
        if (isTablet()) {
            if (preferences()?.isMyCalendar() == true) {
                binding?.rlAvailabelTimeBanner?.imgActionBarClose?.visible()
            }
        }

        if (type == AddEventType.GROUP.ordinal || type == AddEventType.LOCATION.ordinal) {
            EventGroupLocationFragment.newInstance(
                this.initCalendarStr ?: "",
                type, groupSelected, locationSelected
            ).also {
                it.setAddEventListener(object : EventGroupLocationFragment.GroupLocationListener {
                    override fun saveSelected(type: Int, groups: ArrayList<Group>, locations: ArrayList<ListArea>) {
                        // The returned type decides which selection is replaced; the other is left
                        // as it was.
                        if (type == AddEventType.GROUP.ordinal) {
                            groupSelected = groups
                        } else {
                            locationSelected = locations
                        }
                        addViewType(getListAddEvent(), true)
                        hideKeyboard(view)
                    }
                })
                FragmentUtil.callRightLeftFragmentInsideDialog(this, it, R.id.containerDetailView)
            }
        } else if (type == AddEventType.INTERVIEW_TYPE.ordinal) {
            EventInterviewTypeFragment.newInstance(
                this.initCalendarStr ?: "",
                interviewTypes,
                isSingleInterview()
            ).also {
                it.setInterviewTypeListener(object : EventInterviewTypeFragment.InterviewTypeListener {
                    override fun interviewTypeSelect(interviewTypes: ArrayList<InterviewType>) {
                        // listType is rebuilt only from checked types that have a code, and the
                        // full returned list replaces interviewTypes.
                        listType.clear()
                        interviewTypes.forEach {
                            if (it.isChecked && StringUtils.isNotEmpty(it.interviewType?.toString())) {
                                it.interviewType?.let { data -> listType.add(data) }
                            }
                        }
                        this@EventNewFragment.interviewTypes = interviewTypes
                        addViewType(getListAddEvent(), true)
                    }
                })
                FragmentUtil.callRightLeftFragmentInsideDialog(this, it, R.id.containerDetailView)
            }
        } else if (type == AddEventType.SINGLE.ordinal) {
            EventSingleFragment.newInstance(
                this.initCalendarStr ?: "",
                iotNumber
            ).also {
                it.setSingleGroupListener(object : EventSingleFragment.SingleGroupListener {
                    override fun singleGroupSelect(iotNumber: String) {
                        this@EventNewFragment.iotNumber = iotNumber
                        addViewType(getListAddEvent(), true)
                        hideKeyboard(view)
                        updateStatusBarColor()
                    }
                })
                FragmentUtil.callRightLeftFragmentInsideDialog(this, it, R.id.containerDetailView)
            }
        }
        binding?.rlAvailabelTimeBanner?.imgActionBarClose?.fillColor(context, R.color.colorWhite)
    }

    /**
     * Restores the main title and hides the keyboard. On a tablet in my-calendar mode it hides the
     * close button shown by isShow.
     */
    private fun mainScreen() {
        hideKeyboard(view)
        binding?.rlAvailabelTimeBanner?.tvActionBarTitle?.text = context.string(R.string.available_time)
        if (isTablet()) {
            if (preferences()?.isMyCalendar() == true) {
                binding?.rlAvailabelTimeBanner?.imgActionBarClose?.gone()
            }
        }
    }

    /**
     * Receives every save and delete. Without it, edits change only listCalendar and calendarItem
     * inside this fragment.
     */
    fun setAddEventListener(addEventListener: AddEventListener?) {
        this.addEventListener = addEventListener
    }
}

/*
 * Shows a month grid where the user taps or drags across future days to mark them busy, and writes
 * the result back into the profile passed in through the arguments. The busy days are read from
 * the profile in init, and each rendered page of cells is kept in two lists: dates holds the
 * visible page, and datesAll keeps cells from every page built so far plus the initial busy days.
 * Tap and drag handlers toggle cells through updateToggleColorItem, which keeps busyDaysAvailable
 * in step. They then call updateBusyData, which redraws the grid, shows or hides the save button
 * and pushes a comma-joined day string into the profile. Cancel, save and view destruction all end
 * in saveBusyDays, with either the snapshot taken at init or the current selection.
 */
package ai.paradox.olivia.fragment.myprofile.rangecalendar

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.MyProfileEnum
import ai.paradox.olivia.common.extensions.capitalizeWords
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isVisible
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentCalendarRangeBinding
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.model.myprofile.Data
import ai.paradox.olivia.model.myprofile.DateCal
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.ViewUtil

import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.format.DateFormat
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Popup fragment with the range calendar; create it with newInstance so PROFILE_DATA is in the
 * arguments before onCreate reads it.
 */
class RangeCalendarFragment : BasePopupFragment<FragmentCalendarRangeBinding>() {

    /**
     * Zero-based month and year of the page being shown; setColorDays and prevMonth compare
     * against these.
     */
    private var month = 0
    private var year = 0
    /**
     * Grid row and grid position under the finger at ACTION_DOWN.
     */
    private var rowId = 0
    private var firstPos = -1

    /**
     * Today's month, year and day of month, refreshed by today() before each page's current-month
     * cells are coloured.
     */
    private var monthNow = 0
    private var yearNow = 0
    private var todayDate = 0
    private var daysInMonth = 0
    private var profileData: Data? = null
    /**
     * Positions under the finger during one gesture, in the order they were reported; the first
     * entry is where the drag started.
     */
    private var xStart = 0f
    private var xEnd = 0f
    private var isEventMove = false
    private var positionSwipe = java.util.ArrayList<Int>()
    private var previousPos = arrayListOf<Int>()
    /**
     * Drives the header text and the picker's initial value; setDataCalendar moves it to day 1 of
     * each page shown.
     */
    private var currentCalendar = Calendar.getInstance()
    /**
     * Days per month for a non-leap year; initDataCalendar adds one for February in leap years.
     */
    private val daysOfMonth = intArrayOf(31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
    private val months = arrayOf(
        "Jan", "Feb", "Mar", "Apr",
        "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
    )
    /**
     * Cells of the visible page only, in grid order; the adapter reads straight from this list.
     */
    private val dates = mutableListOf<DateCal>()
    /**
     * Cells from all built pages plus the initial busy days; the same day can appear more than
     * once, once per page it is shown on.
     */
    private var datesAll = mutableListOf<DateCal>()
    /**
     * Company busy days parsed from the profile; matching cells are disabled and these days are
     * stripped out before saving.
     */
    private var companyBusyCalendar: MutableList<Date?> = mutableListOf()
    private var busyDaysAvailable: MutableList<Date?> = mutableListOf()
    /**
     * Copy of the busy days as loaded, used to detect changes and to restore the profile on
     * cancel.
     */
    private var busyDaysAvailableOrigin: MutableList<Date?> = mutableListOf()
    private var dayCellAdapter: DayCellAdapter? = null
    private var calendarListener: CalendarListener? = null

    override fun getViewBinding(): FragmentCalendarRangeBinding {
        return FragmentCalendarRangeBinding.inflate(layoutInflater)
    }

    /**
     * On API 33 and above the typed getParcelable is used; older versions fall back to the untyped
     * call and a safe cast, so a wrong type gives null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            profileData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(PROFILE_DATA, Data::class.java)
            } else {
                @Suppress("DEPRECATION") it.getParcelable<Parcelable>(PROFILE_DATA) as? Data
            }
        }
    }

    /**
     * Builds the initial busy state, then the first page. Month and year must be set before
     * initCalenderView because setColorDays compares against them.
     */
    override fun init() {
        if(!isTablet()){
           dragToDismissContent(false)
        }
        // Empty pieces from the comma split, such as from a trailing comma, are dropped before
        // parsing.
        companyBusyCalendar = profileData?.getCompanyBusyCalendar()?.split(",")
            ?.filter { it.isNotEmpty() }
            ?.map { DateParser.parse(it.trim(), "yyyy-MM-dd") }
            ?.toMutableList() ?: mutableListOf()
        currentCalendar = Calendar.getInstance(Locale.getDefault())
        // Only user busy days that are not in the past are kept; they enter datesAll as blue cells
        // and also enter busyDaysAvailable.
        profileData?.getUserBusyDays()?.let { userBusyDays ->
            val userBusyDaysAvailable = userBusyDays.split(",")
                .filter { it.isNotEmpty() }
                .map { DateParser.parse(it.trim(), "yyyy-MM-dd") }
                .filter { DateParser.isPastDateCompare(it).not() }
                .toMutableList()

            datesAll.addAll(userBusyDaysAvailable.convertDataToDateCal() ?: mutableListOf())
            busyDaysAvailable.addAll(userBusyDaysAvailable)
        }

        val companyBusyDaysAvailable =companyBusyCalendar
            .filter { DateParser.isPastDateCompare(it).not() }
            .toMutableList()

        datesAll.addAll(companyBusyDaysAvailable.convertDataToDateCal() ?: mutableListOf())
        busyDaysAvailable.addAll(companyBusyDaysAvailable)
        // Removes days listed by both the user and the company; the copy made afterwards is the
        // baseline for change detection.
        busyDaysAvailable = busyDaysAvailable.distinct().toMutableList()
        datesAll = datesAll.distinct().toMutableList()
        busyDaysAvailableOrigin = busyDaysAvailable.toMutableList()
        binding?.layoutFooter?.tvFooterLeftRightSave?.apply {
            text = this.context.string(R.string.done)
            gone()
        }
        // When there is at least one busy day, the first one is opened instead of today. User days
        // come first in the list, so the first user day wins over company days.
        busyDaysAvailable.getOrNull(0)?.let {
            currentCalendar.time = it
        }
        month = currentCalendar.get(Calendar.MONTH)
        year = currentCalendar.get(Calendar.YEAR)
        initCalenderView()

    }

    /**
     * Wires the destroy callback, the grid touch handling, the footer buttons and the header
     * navigation.
     */
    override fun onclickListener() {
        // When the view goes away with the save button still visible, the snapshot from init is
        // saved again, which reverts the profile. A true argument skips this.
        setDestroyViewCallBack {
            if (it) return@setDestroyViewCallBack
            if (binding?.layoutFooter?.tvFooterLeftRightSave?.isVisible == true) {
                saveBusyDays(busyDaysAvailableOrigin)
            }
        }
        // A single tap on an enabled future cell toggles it. On an adjacent-month cell the tap
        // also turns the page to that month. The new state is then pushed through updateBusyData,
        // which also notifies the listener.
        val mGestureDetector = GestureDetector(context, GestureTap {
            val position = binding?.gVCalendar?.pointToPosition(it.x.toInt(), it.y.toInt()) ?: -1
            val item = dayCellAdapter?.getGridItem(position)
            item?.let {
                if(item.isPastDate().not() && item.isDisable.not()){
                    val newColorDays = item.toggleColor(DateParser.isToday(item.date))
                    updateToggleColorItem(item)
                    if (MyProfileEnum.DayType.isPrevNextDays(item.typeDay)) {
                        //Go to calendar month
                        when (item.typeDay) {
                            MyProfileEnum.DayType.PRE_MONTH_DAY -> {
                                prevMonth()
                            }

                            MyProfileEnum.DayType.NEXT_MONTH_DAY -> {
                                nextMonth()
                            }

                            else -> {
                            }
                        }
                    } else {
                        // Only current-month cells get their colour written back here;
                        // adjacent-month cells were already rebuilt by the month change.
                        item.colorDay = newColorDays
                        dayCellAdapter?.setGridItem(position, item)
                    }
                    updateBusyData()
                }
            }
        })

        // Every event is first given to the gesture detector for tap handling. Returning false
        // keeps the grid's own handling.
        binding?.gVCalendar?.setOnTouchListener { _, event ->
            mGestureDetector.onTouchEvent(event)
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    DebugLog.d("SwipeCalendarFragment", "MotionEvent.ACTION_DOWN")
                    // A new gesture starts a fresh position list, seeded with the cell under the
                    // finger. pointToPosition gives -1 outside any cell.
                    previousPos = positionSwipe
                    xStart = event.x
                    positionSwipe = java.util.ArrayList()
                    firstPos = binding?.gVCalendar?.pointToPosition(
                        event.x.toInt(),
                        event.y.toInt()
                    ) ?: -1

                    // Integer division by the column count gives the row; for example, position 17
                    // in a 7-column grid is row 2.
                    rowId = firstPos / (binding?.gVCalendar?.numColumns ?: 1)

                    positionSwipe.add(firstPos)
                }
                MotionEvent.ACTION_UP -> {
                    DebugLog.d("SwipeCalendarFragment", "MotionEvent.ACTION_UP")
                    xEnd = event.x

                    val pPos = binding?.gVCalendar?.pointToPosition(event.x.toInt(), event.y.toInt()) ?: -1
                    positionSwipe.add(pPos)

                    // After a drag, the listener is told once at the end, because isMoveRange is
                    // false here.
                    if (isEventMove) {
                        updateBusyData(false)
                    }
                    isEventMove = false
                }
                MotionEvent.ACTION_MOVE -> {
                    isEventMove = true
                    DebugLog.d("SwipeCalendarFragment", "MotionEvent.ACTION_MOVE")

                    val pPos = binding?.gVCalendar?.pointToPosition(event.x.toInt(), event.y.toInt()) ?: -1
                    positionSwipe.add(pPos)

                    // Takes the latest position as the drag end and the first recorded one as the
                    // drag start.
                    val mChildCount = positionSwipe.getOrNull(positionSwipe.size - 1) ?: -1
                    var mFirstPos = positionSwipe.getOrNull(0) ?: -1

                    if (mChildCount != mFirstPos) {

                        // Both ends must be real cells. Every cell between them in grid order is
                        // forced to busy, so the range wraps across rows. For example, dragging
                        // from 3 to 9 marks cells 3 to 9, and dragging back from 9 to 3 walks 9
                        // down to 3.
                        if (mChildCount >= 0 && mFirstPos >= 0) {
                            if (mFirstPos <= mChildCount) {
                                while (mFirstPos <= mChildCount) {
                                    updateSelectedDay(mFirstPos, true)
                                    mFirstPos++
                                }
                            } else {
                                while (mFirstPos >= mChildCount) {
                                    updateSelectedDay(mFirstPos--, true)
                                }
                            }
                        }
                        // Saves the range into the profile while the finger is still moving,
                        // without calling the listener's saveData.
                        updateBusyData(true)
                    }
                }
            }
            false
        }

        // Clears the destroy callback first so the dismiss does not save a second time, then
        // restores the busy days loaded at init.
        binding?.layoutFooter?.tvFooterLeftRightCancel?.onClick {
            setDestroyViewCallBack { }
            saveBusyDays(busyDaysAvailableOrigin)
        }

        // Saves one date per distinct day that is currently selected and closes the popup.
        binding?.layoutFooter?.tvFooterLeftRightSave?.onClick {
            setDestroyViewCallBack { }
            saveBusyDays(currentSelectedBusyDays().map { it.date })
        }

        binding?.layoutHeader?.apply {
            currentMonth.onClick { this@RangeCalendarFragment.currentMonth() }
            prevMonth.onClick { this@RangeCalendarFragment.prevMonth() }
            nextMonth.onClick { this@RangeCalendarFragment.nextMonth() }
        }
    }

    /**
     * Turns plain dates into blue current-month cells flagged initFromCalendarValue. Each date
     * goes through a yyyy-MM-dd string and back, which keeps only the day part. idDay is built
     * with a 1-based month. Cells whose formatted value comes out null or empty are dropped.
     */
    private fun MutableList<Date?>?.convertDataToDateCal(): MutableList<DateCal>? {
        return this?.map {
            val cal = Calendar.getInstance()
            if (it != null) {
                cal.time = it
            }
            DateCal().apply {
                formatDateValue = DateParser.format(it, "yyyy-MM-dd")
                dateFormatText = DateParser.format(it, "dd-MMM-yyyy")
                idDay = calendarID(cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR))
                typeDay = MyProfileEnum.DayType.CURRENT_MONTH_DAY
                date = DateParser.parse(formatDateValue, "yyyy-MM-dd")
                colorDay = MyProfileEnum.ColorDay.BLUE
                initFromCalendarValue = true
            }
        }?.filter { it.formatDateValue?.isNotEmpty() == true }?.toMutableList()
    }

    /**
     * Refreshes the grid and the save button, then writes the selection into the profile without
     * dismissing. A false isMoveRange also calls the listener's saveData.
     */
    private fun updateBusyData(isMoveRange: Boolean = false) {
        dayCellAdapter?.notifyDataSetChanged()
        handleShowButtonDone()
        saveBusyDays(currentSelectedBusyDays().mapNotNull { it.date },false,isMoveRange)
    }

    //remove duplicate day
    private fun currentSelectedBusyDays(): MutableList<DateCal> {
        // The set's add returns false for a value already seen, so only the first cell for each
        // day string is kept. Of those, only the selected ones are returned.
        val dateCals = mutableSetOf<String?>()
        return datesAll.filter { dateCals.add(it.formatDateValue) }.filter { it.isSelectDay() }.toMutableList()
    }

    private fun handleShowButtonDone() {
        val selectedDays = currentSelectedBusyDays().mapNotNull { it.date }
        binding?.layoutFooter?.tvFooterLeftRightSave?.let { saveButton ->
            val originDays = busyDaysAvailableOrigin.distinct()
            val currentDays: List<Date?> = selectedDays.distinct()
            // The button stays hidden while the selection equals the original busy days
            var isUnchanged = false
            // Unchanged needs equal sizes. A single day is compared through its JSON form. Larger
            // lists must contain each other, so two empty lists also count as unchanged.
            if (originDays.size == currentDays.size) {
                if (originDays.size == 1) {
                    isUnchanged = JsonUtil.toJson(originDays) == JsonUtil.toJson(currentDays)
                } else if (originDays.containsAll(currentDays) && currentDays.containsAll(originDays)) {
                    isUnchanged = true
                }
            }
            saveButton.setVisible(!isUnchanged)
        }
        // The listener is told after every visibility update, whether or not the visibility
        // changed.
        calendarListener?.showHideSaveButton()
    }

    /**
     * Turns a list of dates into the profile's busy-day string. Company days are removed and
     * duplicates dropped, and the rest is sorted by time and joined as yyyy-MM-dd with commas.
     * Dismissing is on by default, so any caller that only wants to update must pass false.
     */
    private fun saveBusyDays(dates: List<Date?>,isDismiss:Boolean=true,isMoveRange: Boolean = false) {
        var newBusyWeek: MutableList<Date?> = mutableListOf()
        newBusyWeek.addAll(dates)

        val userProfile: Data? = profileData

        newBusyWeek.removeAll(companyBusyCalendar)
        newBusyWeek = newBusyWeek.distinct().toMutableList()

        // For example, two days given out of order come out ascending as two yyyy-MM-dd values
        // separated by one comma. An empty list gives an empty string.
        val calendarBusyParts = newBusyWeek.filterNotNull().sortedBy { it.time }.joinToString(",") {
            DateParser.format(it, "yyyy-MM-dd")
        }

        // Check if the calendar list exists and is not empty
        if (userProfile?.calendar.isNullOrEmpty()) {
            userProfile?.setUserBusyDays(calendarBusyParts)
        } else {
            // Attempt to find a specific type, otherwise default to the last item
            val targetCalendar =  userProfile?.calendar?.find {
                it.type == MyProfileEnum.OitType.CALENDAR_BUSY_TYPE.value
            } ?: userProfile?.calendar?.last()

            targetCalendar?.apply {
                type = MyProfileEnum.OitType.CALENDAR_BUSY_TYPE.value
                calendarDates = calendarBusyParts
            }
        }


        if(!isMoveRange){
            // The listener gets the ranges grouped from the dates as passed in, before company
            // days were removed.
            calendarListener?.saveData(userProfile?.groupRangeDays(dates), false)
        }

        if(isDismiss){
            dismiss()
        }

    }

    /**
     * Forces one grid cell to busy during a drag. Past, disabled and out-of-range positions are
     * ignored.
     */
    private fun updateSelectedDay(mPosition: Int, isSelectUp: Boolean = false) {
        dayCellAdapter?.getGridItem(mPosition)?.let { item ->
            if(item.isPastDate().not() && item.isDisable.not()) {
                updateToggleColorItem(item,isSelectUp)
                // isPastDate is false for today, so today can be marked blue here as well.
                if (!isPastDate(item.dateFormat())) {
                    item.colorDay = MyProfileEnum.ColorDay.BLUE
                    dayCellAdapter?.setGridItem(mPosition, item)
                }
            }
        }
    }

    fun setCalendarListener(calendarListener: CalendarListener?) {
        this.calendarListener = calendarListener
    }

    /**
     * Gets the grouped busy ranges on each committed change and is told whenever the save button's
     * visibility is recomputed.
     */
    interface CalendarListener {
        fun saveData(rangeDateString: String? = "", isCancel: Boolean = true)
        fun showHideSaveButton()
    }

    private fun today() {
        val mCal: Calendar = Calendar.getInstance(Locale.getDefault())
        todayDate = mCal.get(Calendar.DAY_OF_MONTH)
        monthNow = mCal.get(Calendar.MONTH)
        yearNow = mCal.get(Calendar.YEAR)
    }

    private fun currentMonth() {
        changeDatePicker()
    }

    /**
     * Moving forward has no limit. From December it wraps to January of the next year.
     */
    private fun nextMonth() {
        if (month >= 11) {
            month = 0
            year++
        } else {
            month++
        }
        setDataCalendar(month, year)
    }

    /**
     * Moving back is allowed only while the shown page is later than the real current month, so
     * the grid never opens a month before today's.
     */
    private fun prevMonth() {
        val calendar = Calendar.getInstance()
        val nowMonth = calendar.get(Calendar.MONTH)
        val nowYear = calendar.get(Calendar.YEAR)
        if (year > nowYear || year == nowYear && month > nowMonth) {
            if (month <= 0) {
                month = 11
                year--
            } else {
                month--
            }
            setDataCalendar(month, year)
        }
    }

    /**
     * Opens a month-and-year picker whose earliest choice is now. The values picked are only
     * applied when the set label is tapped; cancelling only returns focus to the fragment view.
     */
    private fun changeDatePicker() {
        val context = context ?: return
        var mm = currentCalendar.get(Calendar.MONTH)
        var yy = currentCalendar.get(Calendar.YEAR)
        val view = View.inflate(context, R.layout.month_picker_dialog, null)
        val builder = AlertDialog.Builder(context)
        val dialog = builder.create()
        // If the layout has no DatePicker, nothing is shown.
        val datePicker = view.findViewById<View>(R.id.datePicker) as? DatePicker ?: return
        datePicker.minDate = Calendar.getInstance().time.time
        datePicker.init(
            yy, mm,
            currentCalendar.get(Calendar.DAY_OF_MONTH)
        ) { _, year, monthOfYear, _ ->
            mm = monthOfYear
            yy = year
        }
        // Hide the day column so only month and year can be picked
        val llDayPicker = datePicker.getChildAt(0) as? LinearLayout
        val llMonthYearPicker = llDayPicker?.getChildAt(0) as? LinearLayout
        if ((llMonthYearPicker?.childCount ?: 0) > 1) {
            llMonthYearPicker?.getChildAt(0)?.gone()
            llMonthYearPicker?.getChildAt(1)?.gone()
        }
        val actvMonth = view.findViewById<View>(R.id.tvSet) as? TextView
        actvMonth?.apply {
            text = this.context.string(R.string.set).capitalizeWords()
            onClick {
                month = mm
                year = yy
                setDataCalendar(month, year)
                dialog.dismiss()
                this@RangeCalendarFragment.view?.requestFocus()
            }
        }
        dialog.setView(view)
        dialog.setOnCancelListener {
            this@RangeCalendarFragment.view?.requestFocus()
        }
        dialog.show()
    }

    /**
     * Builds the page data, then creates the adapter only once and attaches it to the grid. The
     * defaults take the page from currentCalendar.
     */
    private fun initCalenderView(mm:Int=currentCalendar.get(Calendar.MONTH),
                                 yy:Int=currentCalendar.get(Calendar.YEAR)) {
        initDataCalendar(mm,yy)
        dayCellAdapter = dayCellAdapter ?: DayCellAdapter(context)
        binding?.gVCalendar?.adapter = dayCellAdapter
        detectShowDotHasDataPrevNext()
    }

    /**
     * Rebuilds the page for the given month, moves currentCalendar to day 1 of it so the header
     * follows, and refreshes the grid and the dots.
     */
    private fun setDataCalendar(mMonth: Int, yy: Int) {
        initDataCalendar(mMonth,yy)
        currentCalendar[yy, mMonth] = DAY_OFFSET
        dayCellAdapter?.notifyDataSetChanged()
        detectShowDotHasDataPrevNext()
    }
    private fun isPastDate(date: Date?) = DateParser.isPastDateCompare(date) && !DateParser.isToday(date)

    /**
     * Callers pass a 1-based month, giving an ID of the form month/year.
     */
    private fun calendarID(mm: Int, yy: Int) = "$mm/$yy"

    /**
     * Fills dates with one page: trailing days of the previous month up to the first weekday,
     * every day of the month, then leading days of the next month up to a full week. The grid
     * starts on Sunday.
     */
    private fun initDataCalendar(mm: Int,yy:Int) {
        var mCal: Calendar
        var sCalID = calendarID(mm + 1, yy)
        // Unique number per month: for year y and month index m it is 12y + m, so December (12y +
        // 11) is followed by the next January (12y + 12).
        val pageMonthID = yy * 12 + mm
        // Cells from an earlier build of this same page are dropped before the new ones are added.
        datesAll.removeAll { it.idPageMonth == pageMonthID }
        dates.clear()
        daysInMonth = getNumberOfDaysOfMonth(mm)
        mCal = GregorianCalendar(yy, mm, 1)
        var pMonth: Int
        var pYear: Int
        var nMonth: Int
        var nYear: Int
        // For January the next month is index 1, since DAY_OFFSET is 1.
        when (mm) {
            0 -> {
                pMonth = 11
                pYear = yy - 1
                nMonth = DAY_OFFSET
                nYear = yy
            }
            11 -> {
                pMonth = mm - 1
                pYear = yy
                nMonth = 0
                nYear = yy + 1
            }
            else -> {
                pMonth = mm - 1
                pYear = yy
                nMonth = mm + 1
                nYear = yy
            }
        }
        val pMonthMaxDayID = getNumberOfDaysOfMonth(pMonth)
        // DAY_OF_WEEK is 1 for Sunday, so a month starting on Sunday gets no leading cells and one
        // starting on Saturday gets six.
        val firstDayOfWeek = mCal[Calendar.DAY_OF_WEEK] - DAY_OFFSET
        if (mCal.isLeapYear(mCal[Calendar.YEAR]) && mm == 1) {
            ++daysInMonth
        }
        var displayDate: String
        var displaySelectedDate: String
        // fill cells
        for (i in 0 until firstDayOfWeek) {
            val dateCal = DateCal()
            sCalID = calendarID(
                pMonth + DAY_OFFSET, yy
            )
            var monthPre = ""
            if (pMonth + DAY_OFFSET <= 9) {
                monthPre += "0"
            }
            monthPre += (pMonth + DAY_OFFSET)
            // Counts back from the previous month's last day; with 30 days and 3 leading cells
            // this gives 28, 29 and 30.
            val displayDay = pMonthMaxDayID - firstDayOfWeek + i + 1
            displaySelectedDate = displayDay.toString() + "-" + getMonthAsString(pMonth) + "-" + pYear
            dateCal.formatDateValue = "%d-%s-%2d".formatString(
                pYear, monthPre, displayDay
            )
            dateCal.dateFormatText = displaySelectedDate
            dateCal.idDay = sCalID
            dateCal.idPageMonth = pageMonthID
            dateCal.typeDay =
                MyProfileEnum.DayType.PRE_MONTH_DAY
            dateCal.date = DateParser.parse(dateCal.formatDateValue, "yyyy-MM-dd")
            dateCal.colorDay = setColorDays(dateCal.date, i, isNextPreDays = true)
            dateCal.isDisable = companyBusyCalendar.contains(dateCal.date)
            dates.add(dateCal)
        }
        // Refreshes today's fields before the current-month cells, whose colour depends on them.
        today()
        // fill days
        for (i in DAY_OFFSET..daysInMonth) {
            val dateCal = DateCal()
            sCalID = calendarID(mm + DAY_OFFSET, yy)
            var monthPre = ""
            var date = ""
            if (mm + DAY_OFFSET <= 9) {
                monthPre += "0"
            }
            if (i <= 9) {
                date += "0"
            }
            monthPre += (mm + DAY_OFFSET)
            date += i
            displayDate = "%d-%s-%s".formatString(
                yy, monthPre, date
            )
            displaySelectedDate =
                i.toString() + "-" + getMonthAsString(mm) + "-" + yy
            dateCal.formatDateValue = displayDate
            dateCal.date = DateParser.parse(dateCal.formatDateValue, "yyyy-MM-dd")
            dateCal.dateFormatText = displaySelectedDate
            dateCal.colorDay = setColorDays(dateCal.date, i)
            dateCal.idDay = sCalID
            dateCal.idPageMonth = pageMonthID
            dateCal.typeDay =
                MyProfileEnum.DayType.CURRENT_MONTH_DAY
            dateCal.isDisable = companyBusyCalendar.contains(dateCal.date)
            dates.add(dateCal)
        }

        val fillSizeDay = dates.size
        var remainingDays = fillSizeDay % 7

        // Pads to a whole number of weeks. For example, 3 + 31 = 34 cells leaves 34 % 7 = 6, so 1
        // cell is added. When the count is already a multiple of 7, a full row of 7 is added.
        remainingDays = 7 - remainingDays

        // fill cells
        for (i in 0 until remainingDays) {
            val dateCal = DateCal()
            var monthNext = ""
            if (nMonth + 1 <= 9) {
                monthNext += "0"
            }
            monthNext += (nMonth + DAY_OFFSET)
            displaySelectedDate = (i + DAY_OFFSET).toString() + "-" + getMonthAsString(
                nMonth
            ) + "-" + nYear
            dateCal.formatDateValue = "%d-%s-%02d".formatString(
                nYear, monthNext, i + DAY_OFFSET
            )
            dateCal.dateFormatText = displaySelectedDate
            dateCal.idDay = sCalID
            dateCal.idPageMonth = pageMonthID
            dateCal.typeDay = MyProfileEnum.DayType.NEXT_MONTH_DAY
            dateCal.date = DateParser.parse(dateCal.formatDateValue, "yyyy-MM-dd")
            dateCal.colorDay = setColorDays(dateCal.date, i, isNextPreDays = true)
            dateCal.isDisable = companyBusyCalendar.contains(dateCal.date)
            dates.add(dateCal)
        }
        datesAll.addAll(dates)
        // Keeps one entry per page, idDay and day string. A day shown on two pages therefore stays
        // as two entries, which updateToggleColorItem keeps in step.
        datesAll = datesAll.distinctBy { Triple(it.idPageMonth,it.idDay,it.formatDateValue) }.toMutableList()

    }

    /**
     * Picks a cell colour in priority order. Adjacent-month cells are only blue when busy,
     * otherwise gray. Current-month cells are blue when busy, then the today colour when the day
     * number and the shown month and year match today, then gray in the past, otherwise white.
     */
    private fun setColorDays(
        date: Date?,
        indexDay: Int,
        isNextPreDays: Boolean = false
    ) = busyAvailableCurrentSelected().let { days ->
        val isBusy = days.any { DateParser.isSameDay(it, date) }
        when {
            isNextPreDays -> {
                if (isBusy) MyProfileEnum.ColorDay.BLUE else MyProfileEnum.ColorDay.GRAY
            }
            isBusy -> MyProfileEnum.ColorDay.BLUE
            indexDay == todayDate && monthNow == month && yearNow == year -> MyProfileEnum.ColorDay.TODAY
            isPastDate(date) -> MyProfileEnum.ColorDay.GRAY
            else -> MyProfileEnum.ColorDay.WHITE
        }
    }




    private fun getMonthAsString(i: Int) = months[i]

    private fun getNumberOfDaysOfMonth(i: Int) = daysOfMonth[i]

    /**
     * Union of the busy list and the currently selected cells, with duplicate dates removed.
     */
    private fun busyAvailableCurrentSelected(): MutableList<Date?> {
        return busyDaysAvailable.plus(currentSelectedBusyDays().map { it.date })
            .distinct().toMutableList()
    }

    /**
     * Shows a dot on the previous or next arrow when any busy or selected day falls in an earlier
     * or later month than the page. It also refreshes the header label and the save button.
     */
    private fun detectShowDotHasDataPrevNext() {
        var showPrevDot = false
        var showNextDot = false
        busyAvailableCurrentSelected().filterNotNull().forEach {
            val busDateCal = Calendar.getInstance()
            busDateCal.time = it
            val busMonith = busDateCal[Calendar.MONTH]
            val busDateCalYear = Calendar.getInstance()
            busDateCalYear.time = it
            val busYear = busDateCalYear[Calendar.YEAR]
            // Both month starts are built from the same pattern with zero-based month fields, so
            // busy and shown months are compared the same way.
            val busyMonthStart = DateParser.parse("$busYear-$busMonith-01", "yyyy-MM-dd")
            val shownMonthStart = DateParser.parse("$year-$month-01", "yyyy-MM-dd")
            if (busyMonthStart?.before(shownMonthStart) == true) {
                showPrevDot = true
            } else if (busyMonthStart?.after(shownMonthStart) == true) {
                showNextDot = true
            }
        }
        binding?.layoutHeader?.viewDotHasPrev?.setVisible(showPrevDot)
        binding?.layoutHeader?.viewDotHasNext?.setVisible(showNextDot)
        binding?.layoutHeader?.currentMonth?.text =
            DateFormat.format("MMMM yyyy", currentCalendar.time)
        handleShowButtonDone()
    }

    /**
     * Renders the cells in dates as square day views and lets the touch handlers read and replace
     * single cells.
     */
    inner class DayCellAdapter(val context: Context?) : BaseAdapter() {
        override fun getCount() = dates.size

        override fun getItem(position: Int) = dates[position]

        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            var view = convertView
            val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
            if (view == null) {
                view = inflater?.inflate(R.layout.item_day, parent, false)
            }
            // Cell side is (width − 40.getDp()) / 7 with integer division; for example, a width of
            // 1080 and padding of 120 give 137.
            val screenWidth = if(isTablet()){
                380.getDp()
            }else{
                ViewUtil.getScreenSize(activity).first
            }
            val paddingTotal = 40.getDp()
            val itemHeightWidth = (screenWidth- paddingTotal)/ 7
            val params: AbsListView.LayoutParams =
                AbsListView.LayoutParams(itemHeightWidth, itemHeightWidth)
            view?.layoutParams = params
            val tvDate = view?.findViewById<View>(R.id.tvDay) as? TextView
            val itemValue: DateCal = dates[position]
            // The text before the first "-" of dateFormatText is the day number shown in the cell.
            val data: Array<String>? = itemValue.dateFormatText?.split("-".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            val colorDays = itemValue.colorDay()
            val itemPrevious: DateCal? = dates.getOrNull(position-1)
            val itemNext: DateCal? = dates.getOrNull(position+1)
            val itemPreviousDate = itemPrevious?.date
            val itemNextDate = itemNext?.date
            val itemDate = itemValue.date
            var bgResId = colorDays?.bgResID ?: 0
            // A selected cell joins its grid neighbours when they are consecutive days that are
            // also selected. Joined on both sides it gets a square background, on the previous
            // side only it is rounded on the right, and on the next side only it is rounded on the
            // left.
            val isConnectPrev = DateParser.getDaysFromTwoCalendar(itemDate, itemPreviousDate) == -1L
            val isConnectNext = DateParser.getDaysFromTwoCalendar(itemDate, itemNextDate) == 1L
            val isSelectPrev = itemPrevious?.isSelectDay() == true
            val isSelectNext = itemNext?.isSelectDay() == true
            if(itemValue.isSelectDay()){
                if(isConnectPrev && isSelectPrev && isConnectNext && isSelectNext){
                    bgResId = R.drawable.bg_no_radius_blue
                }else if(isConnectPrev && isSelectPrev){
                    bgResId = R.drawable.bg_radius_right
                }else if(isConnectNext && isSelectNext){
                    bgResId = R.drawable.bg_radius_left
                }
            }
            tvDate?.apply {
                text = data?.getOrNull(0)
                tag = itemValue
                setTextColor(this.context.color(colorDays?.textColor ?: 0))
                background = this.context.drawable(bgResId)
            }
            return view
        }

        fun getGridItem(position: Int): DateCal? {
            return dates.getOrNull(position)
        }

        /**
         * A write to a position outside dates is logged instead of thrown.
         */
        fun setGridItem(pPos: Int, lItem: DateCal) {
            try {
                dates[pPos] = lItem
            } catch (e: Exception) {
                DebugLog.logErrorMsg(e.message)
            }
        }
    }

    /**
     * Past days are left alone. Every entry in datesAll with the same day value is toggled, so a
     * day shown on two pages stays in step. isSelect forces the day into busyDaysAvailable and
     * marks every such entry blue instead of toggling it.
     */
    private fun updateToggleColorItem(
        dateCal: DateCal?,
        isSelect: Boolean = false
    ) {
        if(dateCal != null){
            if(dateCal.isPastDate()){
                return
            }
        }
        // When dateCal is null, this matches entries whose day string is null.
        datesAll.filter { it.formatDateValue ==  dateCal?.formatDateValue}.forEach {
            val date = it.date
            val newColorDays = it.toggleColor(DateParser.isToday(date))
            // Without isSelect, the busy list follows the toggle: a new blue adds the date once,
            // and any other colour removes it.
            if(newColorDays == MyProfileEnum.ColorDay.BLUE || isSelect){
                if(busyDaysAvailable.contains(date).not()) {
                    busyDaysAvailable.add(date)
                }
            }else{
                busyDaysAvailable.remove(date)
            }
            it.colorDay = if (isSelect) MyProfileEnum.ColorDay.BLUE else newColorDays
        }
    }

    /**
     * Passes each single tap-up to the callback and reports it as handled.
     */
    inner class GestureTap(private val permissionCallBack: ((event: MotionEvent) -> Unit)? = null) :
        GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            permissionCallBack?.invoke(e)
            return true
        }
    }

    companion object {
        /**
         * DAY_OFFSET is 1 and serves as the month-number offset, as day 1 of a month and as the
         * month index after January.
         */
        private const val DAY_OFFSET = 1
        private const val PROFILE_DATA = "PROFILE_DATA"

        /**
         * Stores the profile as a Parcelable under PROFILE_DATA, which onCreate reads back.
         */
        fun newInstance(profileData: Data?): RangeCalendarFragment {
            return RangeCalendarFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PROFILE_DATA, profileData)
                }
            }
        }

    }
}

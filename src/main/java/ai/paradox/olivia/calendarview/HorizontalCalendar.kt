/*
 * Shows a horizontally scrolling strip of day tiles in a RecyclerView, with a label above it that
 * shows a formatted date. The constructor reads styled attributes and inflates the layout.
 * setTileLayout runs setupView(), which creates the CalendarEventAdapter and attaches the tap and
 * scroll listeners. setupViewLimitDate and setupView(Calendar) only swap the items of that
 * existing adapter through dataChange, so setupView() has to run first. A requested selection is
 * kept in mRequestSelected and applied again after each rebuild and whenever a listener is set.
 * Taps reach OnChangeListener.selectChanged, and scrolling updates the label and calls
 * labelChanged.
 */
package ai.paradox.olivia.calendarview

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.MyProfileEnum
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class HorizontalCalendar : LinearLayout {
    private var widthSubtraction = 0
    /**
     * Fallbacks for the styled attributes read in the constructor: opaque black for the month
     * color and black with alpha 200 for the year color.
     */
    private val mDefaultLabelColorMonth = Color.argb(255, 0, 0, 0)
    private val mDefaultLabelColorYear = Color.argb(200, 0, 0, 0)
    private val mDefaultShowLabel = true
    private val mDefaultShowYear = false
    private val mDefaultLabelPosition = 0
    @JvmField
    var typeCalendar: MyProfileEnum.CalendarType? = MyProfileEnum.CalendarType.MY_CALENDAR

    var simpleDateFormat: SimpleDateFormat = DateParser.formatDateWithPattern("EEEE, MMMM d, yyyy", true, null)

    /**
     * Created only by setupView(); the other builders call dataChange on it, and those calls do
     * nothing while it is still null.
     */
    private var mAdapter: CalendarEventAdapter? = null
    private var rvDates: RecyclerView? = null
    private var tvMonth: TextView? = null
    private var llLabel: LinearLayout? = null
    private var mShowLabel: Boolean = false
    private var mLabelColorMonth = 0
    private var mLabelColorYear = 0
    private var mLabelPosition = 0
    private var mShowYear = false
    /**
     * Read from R.bool.is_tablet. On tablets the strip starts on a Sunday, no tap handler is
     * attached and the label stays hidden.
     */
    private var mIsTablet: Boolean = false

    private var mPreferences: AppPreferences? = null
    private var mTilelayout: TileLayout? = null
    private var mTileclickHandler: RecyclerViewTouchHandler? = null
    private var mStripscrollHandler: RecyclerView.OnScrollListener? = null
    internal var mListener: OnChangeListener? = null
    /**
     * Holds the last date given to the mSelected setter, so it can be applied again to each new
     * adapter and when a listener is set.
     */
    private var mRequestSelected: Date? = null
    private var mActivity: Activity? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Stays null when the context is not an Activity; the value is passed on to the adapter.
        mActivity = context as? Activity
        ActivityUtil.getContext(context)?.let {
            mIsTablet = it.resources?.getBoolean(R.bool.is_tablet) ?: false
        }

        mPreferences = AppPreferences.getInstance(context)

        val attrsArray = context.theme.obtainStyledAttributes(attrs, R.styleable.HorizontalCalendar, 0, 0)
        try {
            mShowYear = attrsArray.getBoolean(R.styleable.HorizontalCalendar_hcShowYear, mDefaultShowYear)
            mLabelColorMonth = attrsArray.getInteger(R.styleable.HorizontalCalendar_hcLabelColorMonth, mDefaultLabelColorMonth)
            mLabelColorYear = attrsArray.getInteger(R.styleable.HorizontalCalendar_hcLabelColorYear, mDefaultLabelColorYear)
            mLabelPosition = attrsArray.getInteger(R.styleable.HorizontalCalendar_hcLabelPosition, mDefaultLabelPosition)
            mShowLabel = attrsArray.getBoolean(R.styleable.HorizontalCalendar_hcShowLabel, mDefaultShowLabel)
        } finally {
            // Recycled in finally, so the TypedArray is released even if reading an attribute
            // throws.
            attrsArray.recycle()
        }

        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        li.inflate(R.layout.layout_week_view, this, true)

        rvDates = findViewById(R.id.rvDates)
        tvMonth = findViewById(R.id.tvMonth)
        llLabel = findViewById(R.id.llLabel)

        tvMonth?.text = simpleDateFormat.format(Calendar.getInstance().time)

        // This is only a placeholder layout manager; each setupView variant that builds items
        // replaces it with a WrapContentLinearLayoutManager.
        rvDates?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    // Setter forms of typeCalendar and mSelected, for callers that use them.
    fun setTypeCalendar(typeCalendar: MyProfileEnum.CalendarType?) {
        this.typeCalendar = typeCalendar
    }

    fun setMSelected(selected: Date?) {
        mSelected = selected
    }

    /**
     * The JVM setter is renamed because its default name would clash with setMSelected(Date?)
     * above.
     */
    @set:JvmName("mSelectedValue")
    var mSelected: Date?
        get() {
            // Reads the selection back from the adapter and gives null when there is no adapter or
            // nothing is selected.
            return if ((rvDates?.adapter as? CalendarEventAdapter)?.getSelected() != null) {
                (rvDates?.adapter as? CalendarEventAdapter)?.getSelected()?.date?.time
            } else null
        }
        set(selected) {
            mRequestSelected = selected

            // The scroll is posted, so it runs after the synchronous setSelected below and reads
            // the new selected position. It falls back to position 0.
            Handler(Looper.getMainLooper()).postDelayed({
                rvDates?.let {
                    it.scrollToPosition((it.adapter as? CalendarEventAdapter)?.getSelectedPosition() ?: 0)
                }
            }, 200)

            (rvDates?.adapter as? CalendarEventAdapter)?.setSelected(selected)
        }

    /**
     * This only takes effect on the next setupView() or setupView(Calendar) call.
     */
    fun setWidthSubtraction(width: Int) {
        widthSubtraction = width
    }

    /**
     * @param layout TileLayout describing the format of an individual tile.
     */
    fun setTileLayout(layout: TileLayout) {
        mTilelayout = layout
        setupView()
    }

    /**
     * A delay of 0 sets the text at once, and a null date clears it.
     */
    fun showDateTime(date: Date?, display: TextView?, delayMillis: Long = 0) {
        val strStartDate = if (date != null) simpleDateFormat.format(date) else null

        if (delayMillis != 0L) {
            Handler(Looper.getMainLooper()).postDelayed({ display?.text = strStartDate }, delayMillis)
        } else {
            display?.text = strStartDate
        }
    }

    fun updateUIChangeDate(selectedPosition: Int) {
        mAdapter?.setSelected(selectedPosition)

        if (!mIsTablet) {
            // mSelected reads the adapter again, so the label shows the date at the position just
            // selected.
            showDateTime(mSelected, tvMonth, 0)
        }

        // scroll recyclerview
        rvDates?.let { it.scrollToPosition((it.adapter as? CalendarEventAdapter)?.getSelectedPosition() ?: 0) }
    }

    fun setupView() {
        // Today plus the 1000 days after it.
        val itemsInCalendar = 1001
        val items = ArrayList<DateItem>()

        val cal = Calendar.getInstance()
        val dateLog = cal.time
        // The date is converted to the preferred time zone, and the device time is kept if the
        // conversion returns null.
        val dateParsed = DateParser.convertDateToDateTimeZone(dateLog, mPreferences?.getCurrentTimeZone() ?: "")
        cal.setTime(dateParsed ?: cal.time)
        // Each tile's date is set to midnight so it marks the start of its day.
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0

        if (mIsTablet) {
            cal.firstDayOfWeek = Calendar.SUNDAY
            // With Sunday as the first day of the week, this moves the calendar back to the Sunday
            // of the current week. If today is Wednesday, the strip starts three days earlier.
            cal[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
        }

        for (i in 0 until itemsInCalendar) {
            val dateCurrent = cal.time
            items.add(DateItem(dateCurrent, true, true))
            cal.add(Calendar.DATE, 1)
        }

        mAdapter = CalendarEventAdapter(items, mActivity, mTilelayout, widthSubtraction)
        mAdapter?.showLongWeekDays = typeCalendar == MyProfileEnum.CalendarType.MY_PROFILE

        val layoutManager = context?.let { WrapContentLinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false) }

        rvDates?.layoutManager = layoutManager
        rvDates?.adapter = mAdapter

        if (!mIsTablet) {
            // The previous handler is removed first so that repeated rebuilds don't stack several
            // tap listeners.
            mTileclickHandler?.let { rvDates?.removeOnItemTouchListener(it) }
            mTileclickHandler = RecyclerViewTouchHandler(context, rvDates, object : RecyclerViewTouchHandler.ClickListener {
                override fun onClick(view: View, position: Int) {
                    // getOrNull gives a null date instead of throwing when a position is outside
                    // the list.
                    mListener?.selectChanged(position, items.getOrNull(position)?.date?.time)
                }

                override fun onLongClick(view: View, position: Int) {}
            })

            rvDates?.addOnItemTouchListener(mTileclickHandler!!)
        }

        // The old scroll listener is removed for the same reason, so only one of them updates the
        // label.
        mStripscrollHandler?.let { rvDates?.removeOnScrollListener(it) }
        mStripscrollHandler = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The label follows the first visible tile. labelChanged fires only when the text
                // actually changes (ignoring case), so a scroll within the same first tile makes
                // no callback.
                val currentPstring = tvMonth?.text?.toString() ?: ""

                layoutManager?.let {
                    val day = (recyclerView.adapter as? CalendarEventAdapter)
                            ?.getItem(it.findFirstVisibleItemPosition())?.date
                    if (day != null) {
                        val dateText = simpleDateFormat.format(day.time)
                        tvMonth?.text = dateText
                    }

                    if (!currentPstring.equals(tvMonth?.text?.toString(), ignoreCase = true)) {
                        mListener?.labelChanged(day?.time)
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling stops on a phone, the label goes back to the selected date, if
                // there is one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !mIsTablet && mSelected != null) {
                    showDateTime(mSelected, tvMonth, 0)
                }
            }
        }

        rvDates?.addOnScrollListener(mStripscrollHandler!!)

        // The pending selection is applied to the new adapter; the setter also schedules a scroll
        // to it.
        mRequestSelected?.let { mSelected = it }
        showLabel(mShowLabel)
    }

    /**
     * @param listDate dates to search
     * @param dateCurrent date to look for
     * @return whether a date in listDate compares equal to dateCurrent
     */
    private fun hasDateInList(listDate: List<Date>, dateCurrent: Date): Boolean {
        // Two fresh Calendars are built for each element. The loop returns on the first element
        // that compareTwoDate rates as 0, and an empty list gives false.
        listDate.forEach {
            val currentCalendarApi = Calendar.getInstance()
            currentCalendarApi.time = it
            val currentCalendarNew = Calendar.getInstance()
            currentCalendarNew.time = dateCurrent
            if (DateParser.compareTwoDate(currentCalendarNew, currentCalendarApi) == 0L)
                return true
        }

        return false
    }

    /**
     * @param listDate limit of dates are enabled.
     * @param dateFrom first date shown
     * @param countDate number of days after dateFrom
     */
    fun setupViewLimitDate(listDate: List<Date>, dateFrom: Date?, countDate: Long) {
        // The loop bound is inclusive, so the strip gets countDate + 1 tiles. For example,
        // countDate 7 gives 8 tiles, and its third argument is false because 7 > 7 fails. A
        // negative count gives no tiles.
        val items = ArrayList<DateItem>()
        val cal = Calendar.getInstance()
        // A null dateFrom starts the strip today; unlike setupView(), no time zone conversion is
        // done here.
        if (dateFrom != null) {
            cal.time = dateFrom
        }

        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0

        if (mIsTablet) {
            cal.firstDayOfWeek = Calendar.SUNDAY
            cal[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
        }

        var i: Long = 0
        while (i <= countDate) {
            val dateCurrent = cal.time
            val isEnable = hasDateInList(listDate, cal.time)

            items.add(DateItem(dateCurrent, isEnable, countDate > 7))
            cal.add(Calendar.DATE, 1)
            i++
        }

        // Only the existing adapter's items are replaced; the adapter itself is not set again.
        mAdapter?.dataChange(items)

        // layout manager
        val layoutManager = context?.let { WrapContentLinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false) }

        rvDates?.layoutManager = layoutManager

        if (!mIsTablet) {
            mTileclickHandler?.let { rvDates?.removeOnItemTouchListener(it) }

            mTileclickHandler = RecyclerViewTouchHandler(context, rvDates, object : RecyclerViewTouchHandler.ClickListener {
                override fun onClick(view: View, position: Int) {
                    // Taps on tiles that have no match in listDate are ignored.
                    if (items[position].getIsEnable) {
                        mListener?.selectChanged(position, items.getOrNull(position)?.date?.time)
                    }
                }

                override fun onLongClick(view: View, position: Int) {}
            })

            rvDates?.addOnItemTouchListener(mTileclickHandler!!)
        }

        mStripscrollHandler?.let { rvDates?.removeOnScrollListener(it) }

        mStripscrollHandler = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val currentPstring = tvMonth?.text?.toString() ?: ""

                layoutManager?.let {
                    val day = (recyclerView.adapter as? CalendarEventAdapter)
                            ?.getItem(it.findFirstVisibleItemPosition())?.date
                    if (day != null) {
                        val dateText = simpleDateFormat.format(day.time)
                        tvMonth?.text = dateText
                    }

                    if (!currentPstring.equals(tvMonth?.text?.toString(), ignoreCase = true)) {
                        mListener?.labelChanged(day?.time)
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The reset is delayed by 500 ms and runs even with no selection, in which case
                // showDateTime clears the label.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !mIsTablet) {
                    Handler(Looper.getMainLooper()).postDelayed({ showDateTime(mSelected, tvMonth, 0) }, 500)
                }
            }
        }

        rvDates?.addOnScrollListener(mStripscrollHandler!!)

        mRequestSelected?.let { mSelected = it }
        showLabel(mShowLabel)
    }

    /**
     * Passing false does nothing, so nested scrolling and the scroll listener are not restored.
     */
    fun disableScrollCalendar(isDisable: Boolean) {
        if (isDisable) {
            rvDates?.isNestedScrollingEnabled = false
            mStripscrollHandler?.let { rvDates?.removeOnScrollListener(it) }
        }
    }

    /**
     * Builds a fixed week starting on cal's own day and works on a clone, so the caller's Calendar
     * is left unchanged. The scroll listener is removed, but the tap handler stays attached.
     */
    fun setupView(cal: Calendar) {
        disableScrollCalendar(true)
        val calTemp = cal.clone() as Calendar

        val itemsInCalendar = 7
        val items = ArrayList<DateItem>()

        calTemp[Calendar.HOUR_OF_DAY] = 0
        calTemp[Calendar.MINUTE] = 0
        calTemp[Calendar.SECOND] = 0
        calTemp[Calendar.MILLISECOND] = 0

        for (i in 0 until itemsInCalendar) {
            // Skipping the add on the first pass makes the first tile cal's own day, for 7
            // consecutive days in all.
            if (i != 0) {
                calTemp.add(Calendar.DATE, 1)
            }
            items.add(DateItem(calTemp.time, true, true))
        }

        mAdapter?.apply {
            // The current widthSubtraction is copied into the adapter before the new items are
            // bound.
            widthSubtraction = this@HorizontalCalendar.widthSubtraction
            dataChange(items)
        }

        showLabel(mShowLabel)
    }

    private fun showLabel(isVisible: Boolean) {
        // Visibility always follows the argument, and tablets never show the label. The value
        // stored in mShowLabel, which later rebuilds pass back in, is false for MY_PROFILE.
        mShowLabel = isVisible && typeCalendar != MyProfileEnum.CalendarType.MY_PROFILE
        llLabel?.setVisible(isVisible && !mIsTablet)
    }

    fun isPastDate(currentCalendar: Calendar): Boolean {
        // toDays truncates, so a future date gives a negative result and false. A time 30 hours
        // ago gives 1, which is not above 1, so this returns false.
        val diff = Calendar.getInstance().timeInMillis - currentCalendar.timeInMillis
        return TimeUnit.MILLISECONDS.toDays(diff) > 1
    }

    fun isPastDateCompare(currentCalendar: Calendar): Boolean {
        val diff = Calendar.getInstance().timeInMillis - currentCalendar.timeInMillis
        // With >= 1, the same 30-hour-old time returns true here, and anything under 24 hours old
        // returns false.
        return TimeUnit.MILLISECONDS.toDays(diff) >= 1
    }

    fun setOnChanged(listener: OnChangeListener) {
        mListener = listener
        // Setting a listener applies any pending selection again, which also posts a scroll to it.
        mRequestSelected?.let { mSelected = it }
    }

    /**
     * labelChanged is called from scrolling with the first visible date; selectChanged is called
     * from taps with the tile's position and date.
     */
    interface OnChangeListener {
        fun labelChanged(sourceDate: Date?)
        fun selectChanged(position: Int, date: Date?)
    }
}

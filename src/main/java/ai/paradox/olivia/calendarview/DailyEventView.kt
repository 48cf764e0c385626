/*
 * Hosts a calendar event column: on construction it inflates either the weekly layout (tablet with
 * the my-calendar preference set) or the daily layout, and keeps the CustomEventScrollView found
 * inside. Nearly every public method forwards to that scroll view, so if the lookup or cast fails
 * they do nothing or return an empty list, null or false. Events are sorted here before being
 * handed over. setDayMarkerView positions a current-time marker by minutes since midnight, one dp
 * per minute.
 */
package ai.paradox.olivia.calendarview

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.setInVisible
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.Util

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import java.util.Calendar
import java.util.Date

class DailyEventView : LinearLayout {
    /**
     * Null when the inflated layout lacks the expected view or that view is not a
     * CustomEventScrollView; calls through this class then have no effect.
     */
    var scrollView: CustomEventScrollView? = null
    /**
     * Holds the last value passed to setWeekDay, so it stays readable here even when there is no
     * scroll view.
     */
    var weekDays = ""
    private var mPreferences: AppPreferences? = null
    private var mIsTablet: Boolean = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    fun setWeekDay(weekDays: String) {
        this.weekDays = weekDays
        scrollView?.setWeekDays(weekDays)
    }

    fun setOitType(oitType: String) {
        scrollView?.setOitTypes(oitType)
    }

    fun getDailyEvents():List<CalendarAssist>{
        return scrollView?.dailyEvents ?: ArrayList()
    }

    /**
     * Runs from every constructor, since the shorter ones chain to the three-argument one. It
     * reads the tablet flag and the preferences before choosing a layout, and the marker's default
     * time later relies on the mPreferences set here.
     */
    private fun init() {
        mIsTablet = context.resources.getBoolean(R.bool.is_tablet)
        mPreferences = AppPreferences.getInstance(context)
        scrollView = if (mPreferences?.isMyCalendar == true) {
            if (mIsTablet) {
                View.inflate(context, R.layout.weekly_event_view, this)
                findViewById<View>(R.id.sCVWeeklyEvents) as? CustomEventScrollView
            } else {
                View.inflate(context, R.layout.daily_event_view, this)
                findViewById<View>(R.id.sCVEvents) as? CustomEventScrollView

            }
        } else {
            View.inflate(context, R.layout.daily_event_view, this)
            findViewById<View>(R.id.sCVEvents) as? CustomEventScrollView
        }
    }

    /**
     * Sorts the caller's list in place, then forwards it. If any event has a non-zero marginStart,
     * the order is ascending by marginStart with nulls first, e.g. 40, 0, 20 becomes 0, 20, 40.
     * Otherwise the events are sorted by interviewTimeType and then reversed, which gives
     * descending order.
     */
    fun addDailyEvents(events: MutableList<CalendarAssist>): List<CalendarAssist> {
        if (events.any { (it.marginStart ?: 0) != 0 }) {
            if (events.size > 1) {
                events.sortBy { it.marginStart }
            }
        } else {
            if (events.size > 1) {
                events.sortBy { it.interviewTimeType }
            }
            events.reverse()
        }
        return scrollView?.addDailyEvents(events) ?: ArrayList()
    }

    fun getEventByValue(event: CalendarAssist?): DetailEventView? {
        return scrollView?.getEventViewByValue(event)
    }

    fun enableCalendar(isEnable: Boolean = true) {
        scrollView?.let { it.enable(isEnable, false) }
    }

    fun removeEvent(calendarAssist: CalendarAssist?) {
        scrollView?.clearEvent(calendarAssist)
    }

    /**
     * Returns false when there is no scroll view; otherwise it returns whatever the scroll view
     * reports for adding the event.
     */
    fun addEvent(calendarAssist: CalendarAssist?):Boolean {
        scrollView?.let {
            return it.addEventViewByValue(calendarAssist)
        }
        return false
    }

    fun clearEvents() {
        scrollView?.clearEvents()
    }

    fun setCurrentdate(date: Date) {
        scrollView?.setCurrentDateTime(date)
    }

    fun setAbleClickWithoutEdit(isSet: Boolean) {
        scrollView?.setAbleClickWithoutEdit(isSet)
    }

    fun customEventScrollView(): CustomEventScrollView? {
        return scrollView
    }

    /**
     * The default currentTime is evaluated on each call, as the current moment converted into the
     * preferred time zone.
     */
    fun setDayMarkerView(
        list: ArrayList<Boolean>?,
        isSet: Boolean,
        currentTime: Date? = DateParser.convertDateToDateTimeZone(
            Calendar.getInstance().time,
            mPreferences?.currentTimeZone.orEmpty()
        )
    ) {
        val view = findViewById<View>(R.id.currentTimeMarkerLinearLayout)
        if (isSet) {
            val calendar = DateParser.dateToCalendar(currentTime)
            currentTime?.also { _ ->
                // Show or hide each day column view (rlView1, rlView2, ...) by its flag
                list?.forEachIndexed { index, value ->
                    Util.callMethodSafe {
                        val resID = context?.resources?.getIdentifier(
                            "rlView" + (index + 1),
                            "id", "ai.paradox.regis"
                        ) ?: 0
                        findViewById<View>(resID)?.setInVisible(value)
                    }
                }
                val layoutParams = view.layoutParams
                var relativeLayoutParams: RelativeLayout.LayoutParams? = null
                if (layoutParams is RelativeLayout.LayoutParams) {
                    relativeLayoutParams = layoutParams
                }
                // Minutes since midnight are used directly as dp: 09:30 gives 570 dp, which
                // convertDpToPixel turns into 1140 px at 320 dpi.
                val current = calendar.run {
                    get(Calendar.HOUR_OF_DAY) * 60 + get(Calendar.MINUTE)
                }

                relativeLayoutParams?.topMargin = (current).toFloat().convertDpToPixel(context).toInt()
                if (relativeLayoutParams != null) {
                    view?.layoutParams = relativeLayoutParams
                }
                view?.visible()
            }
            //bringToFront current time to front layout
            ActivityUtil.delayRunOnUIThread(context as? Activity, 1000L) {
                view?.bringToFront()
            }
        } else {
            view?.gone()
        }
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline, so 1 dp is 1 px at 160 dpi and 2 px at 320
     * dpi.
     */
    private fun Float.convertDpToPixel(context: Context): Float {
        val dp = this
        val resources = context.resources
        val metrics = resources.displayMetrics
        return dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }
}

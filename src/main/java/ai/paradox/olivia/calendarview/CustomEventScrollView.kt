package ai.paradox.olivia.calendarview

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.equalsString
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.interfaces.EventListener
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.model.calendar.Group
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams.InterviewTimeType
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.ScrollView

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

class CustomEventScrollView : ScrollView {

    var leadID: Long = 0

    @JvmField
    var mEventListener: EventListener? = null
    @JvmField
    var ableClickWithoutEdit: Boolean = false
    var ableCrudAll: Boolean = false
    @JvmField
    var selectedEvent: DetailEventView? = null
    private var lastSelectedEvent: DetailEventView? = null
    var mMotionEvent: MotionEvent? = null

    var isChooseTime: Boolean = false

    /**
     * Selected date.
     */
    private var currentDate = Date()

    var isEnableScrolling = true

    /**
     * Store all view events repository.
     */
    val events = ArrayList<DetailEventView>()

    var oitNumber = "1"

    /**
     * Days of a week.
     */
    @JvmField
    var weekDays = ""

    /**
     * Save all groups has events need to render.
     */
    var groups: List<Group> = ArrayList()

    var interviewType = ""

    @JvmField
    var oitTypes = ""

    /**
     * Allow touch there is a triggering condition.
     */
    private var ableTouch = true

    /**
     * Check if the app runs on a tablet
     */
    var mIsTablet = false

    /**
     * Support to retrieve or write to shared preference.
     */
    internal var mPreferences: AppPreferences? = null

    /**
     * Get the array date of the current week (7 days).
     */
    internal var currentDatesOfWeek: Array<Date?>? = null

    /**
     * isLongTouch to check when user touch long enough and drag a event
     */
    var isLongTouch = false

    /**
     * currentDate to save the current date clicked
     */
    var currentDateDraw: Date? = null

    @JvmField
    var calendarAssist: CalendarAssist? = null
    // Constructor.
    constructor(context: Context) : super(context)

    /**
     * Constructor.
     *
     * @param context    The default context.
     * @param attributes The all attributes.
     */
    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) {

        // The tablet flag comes from a resource, so it follows the resource qualifiers rather than
        // a runtime check.
        mIsTablet = context.resources.getBoolean(R.bool.is_tablet)

        // Load the shared preferences.
        mPreferences = AppPreferences.getInstance(context)

        // Get the array date of the current week (7 days).
        if (!ActivityUtil.showLikePhone(mIsTablet, mPreferences?.isMyCalendar)) {
            currentDatesOfWeek = currentDatesOfWeek()
        }
        // Get the current location of the event view scroller.
        val mLocationVertical = IntArray(2)
        // The array is refreshed on every layout of this view for the listener.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> getLocationOnScreen(mLocationVertical) }

        var relativeLayoutX: RelativeLayout?

        relativeLayoutX = if (ActivityUtil.showLikePhone(mIsTablet, mPreferences?.isMyCalendar)) {
            // The phone-like layout hosts events in rlEvent, the weekly one in rlEventWeekly. Add,
            // remove and clear must pick the same container.
            findViewById(R.id.rlEvent)
        } else {
            findViewById(R.id.rlEventWeekly)
        }

        // Touch state shared with the touch listener: each holder is read and written by its
        // touch events, so values survive from one event to the next. Only the scroll offset,
        // the view's location, the hour height, the day and the event container start set.
        val hourHeight = convertDpToPixel(60f, context)
        val cal: Calendar? =
            DateParser.dateToCalendar(DateParser.convertStringToDateWeekDayNoTimeZone(context, weekDays))

        setOnTouchListener(
            CustomEventScrollViewTouchListener(
                context, this,
                Ref.FloatRef(), Ref.IntRef().apply { element = scrollY }, Ref.IntRef(), Ref.FloatRef(),
                Ref.IntRef(), mLocationVertical, hourHeight, Ref.IntRef(),
                Ref.ObjectRef<Calendar>().apply { element = cal ?: Calendar.getInstance() },
                Ref.ObjectRef<Calendar>().apply { element = Calendar.getInstance() },
                Ref.IntRef(), Ref.IntRef(), Ref.ObjectRef<DetailEventView?>(),
                Ref.ObjectRef<RelativeLayout?>().apply { element = relativeLayoutX },
                Ref.FloatRef(), Ref.IntRef(), Ref.FloatRef(), Ref.FloatRef(), Ref.FloatRef(), Ref.FloatRef()
            )
        )
    }

    /**
     * isMyCalendar
     * @return true when a week day string is set
     */
    private fun isMyCalendar(): Boolean {
        // This is true only when weekDays holds more than 3 characters.
        return weekDays.length > 3
    }

    /**
     * Returns a collection has all events need to show on screens.
     *
     * @return The collection group.
     */
    fun getDailyEvents(): List<CalendarAssist> {
        val calendarAssistList = mutableListOf<CalendarAssist>()

        var calendarAssist: CalendarAssist?

        events.forEach {
            // Views without a calendarAssist are skipped. The order follows events.
            calendarAssist = it.calendarAssist
            if (calendarAssist != null) {
                calendarAssistList.add(calendarAssist!!)
            }
        }

        return calendarAssistList
    }

    override fun performClick(): Boolean {
        super.performClick()
        // Always reports the click as handled, whatever super returned.
        return true
    }

    /**
     * Pass touch events to the scroller only while scrolling is enabled.
     *
     * @param event The motional event.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Short-circuit: while scrolling is disabled, super is never called, so the scroller
        // neither moves nor consumes the event.
        return (isEnableScrolling && super.onTouchEvent(event))
    }

    /**
     * Get the array date of the current week (7 days).
     *
     * @return The array date of the current week.
     */
    private fun currentDatesOfWeek(): Array<Date?> {
        // First get calendar object to set the current time is current-date.
        val calendar = Calendar.getInstance()
        calendar.time = currentDate

        // Then add after 1 day and get until enough 7 days.
        val arrayDate = arrayOfNulls<Date>(7)
        // DAY_OF_WEEK counts Sunday as 1, so this steps back to the Sunday of the current week
        // whatever the locale's first day is. For a Wednesday (4) it subtracts 3 days. The array
        // always runs Sunday to Saturday.
        calendar.add(Calendar.DAY_OF_MONTH, -1 * calendar[Calendar.DAY_OF_WEEK] + 1)
        for (i in 0..6) {
            arrayDate[i] = calendar.time
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        // Return the result.
        return arrayDate
    }

    /**
     * Check if existing a time collided the current.
     * A past end date on my calendar counts as collided.
     *
     * @param detailEventView The new view.
     * @param eventHeight     The new view's height.
     * @param endDate         The new view's end date.
     * @return true: collided. false: not.
     */
    internal fun checkCollide(detailEventView: DetailEventView?, eventHeight: Int, endDate: Date?): Boolean {
        val layoutParams = detailEventView?.layoutParams
        val layoutPar = if (layoutParams is RelativeLayout.LayoutParams) layoutParams else null
        // A missing end date is checked as now. The past-date rule applies only when weekDays is
        // longer than 3 characters.
        if (DateParser.isPastDateCompare(endDate ?: Date(), mPreferences?.currentTimeZone ?: "") && isMyCalendar()) {
            return true
        }

        if (layoutPar != null) {
            // Only events not marked busy are compared. Views without RelativeLayout params are
            // skipped below.
            val eventTemp = events.filter { it.calendarAssist?.isBusyTime == false }

            // In this branch overlaps count only between events on the same day as the new view.
            // In the other branch, any vertical overlap counts.
            if (mIsTablet && mPreferences?.isMyCalendar != false) {
                for (event in eventTemp) {

                    val isInSameDay = DateParser.isSameDay(detailEventView?.getStart(), event.getStart())

                    val lp1 = event.layoutParams ?: continue

                    val layoutParamTemp = if (lp1 is RelativeLayout.LayoutParams) lp1 else null

                    if (layoutParamTemp == null) continue

                    // The four tests catch the existing event covering the new top, covering the
                    // new bottom, starting inside the new range, or ending inside it. All
                    // comparisons are strict.
                    if (isInSameDay && layoutParamTemp.topMargin < layoutPar.topMargin && layoutParamTemp.topMargin + event.height > layoutPar.topMargin) {
                        return true
                    }

                    if (isInSameDay && layoutParamTemp.topMargin < layoutPar.topMargin + eventHeight && layoutParamTemp.topMargin + event.height > layoutPar.topMargin + eventHeight) {
                        return true
                    }

                    if (isInSameDay && layoutParamTemp.topMargin > layoutPar.topMargin && layoutPar.topMargin + eventHeight > layoutParamTemp.topMargin) {
                        return true
                    }

                    if (isInSameDay && layoutParamTemp.topMargin + event.height > layoutPar.topMargin && layoutParamTemp.topMargin + event.height < layoutPar.topMargin + eventHeight) {
                        return true
                    }
                }
            } else {
                for (event in eventTemp) {

                    val lp1 = event.layoutParams ?: continue

                    val layoutParamTemp = if (lp1 is RelativeLayout.LayoutParams) lp1 else null

                    if (layoutParamTemp == null) continue

                    if (layoutParamTemp.topMargin < layoutPar.topMargin && layoutParamTemp.topMargin + event.height > layoutPar.topMargin) {
                        return true
                    }

                    if (layoutParamTemp.topMargin < layoutPar.topMargin + eventHeight && layoutParamTemp.topMargin + event.height > layoutPar.topMargin + eventHeight) {
                        return true
                    }

                    if (layoutParamTemp.topMargin > layoutPar.topMargin && layoutPar.topMargin + eventHeight > layoutParamTemp.topMargin) {
                        return true
                    }

                    if (layoutParamTemp.topMargin + event.height > layoutPar.topMargin && layoutParamTemp.topMargin + event.height < layoutPar.topMargin + eventHeight) {
                        return true
                    }
                }
            }
        }

        return false
    }

    /**
     * create an event from calendarAssist
     *
     * @param calendarAssist The CalendarAssist object.
     */
    internal fun createEventView(calendarAssist: CalendarAssist): DetailEventView {
        ableTouch = true
        val currentWidthView = width
        val currentScaleTime = STEP_TABLET
        val dailyEventView = DetailEventView(
            context, "", calendarAssist, ((currentWidthView / currentScaleTime) * 2 + 1)
        )

        // Default background.
        dailyEventView.setBackgroundColor(context.color(R.color.colorReadCandidate))

        // Event selector listener
        dailyEventView.setOnTouchListener { _, event ->
            if (ableTouch || event.actionMasked == MotionEvent.ACTION_DOWN) {
                selectedEvent = dailyEventView
                lastSelectedEvent = selectedEvent
                mMotionEvent = event
            }
            ableTouch = false
            false
        }
        val interviewTimeType = calendarAssist.interviewTimeType

        // Listeners are wired only at creation time. Changing isChooseTime or ableClickWithoutEdit
        // later does not affect views already created.
        if (isChooseTime) {
            if (calendarAssist.dateBackUp != null) {
                dailyEventView.cBSelectTime?.isClickable = true
                dailyEventView.cBSelectTime?.onClick {
                    // The coordinates come from the last touch recorded by the selector listener.
                    // They fall back to 0 when no touch has been recorded yet.
                    mEventListener?.checkBoxClick(dailyEventView, mMotionEvent?.x ?: 0f, mMotionEvent?.y ?: 0f, null)
                }
                dailyEventView.onClick {
                    mEventListener?.checkBoxClick(dailyEventView, mMotionEvent?.x ?: 0f, mMotionEvent?.y ?: 0f, null)
                }
            } else {
                dailyEventView.cBSelectTime?.isClickable = false
                if (calendarAssist.isBusyTime) {
                    // Long press is offered only for busy slots without a backup date. Returning
                    // true consumes the press, so no click follows.
                    dailyEventView.setOnLongClickListener {
                        val startTime = DateParser.dateToCalendar(
                            DateParser.convertStringToDateWeekDayNoTimeZone(context, weekDays)
                        )
                        val mDetailEventScrollLoc = IntArray(2)
                        getLocationOnScreen(mDetailEventScrollLoc)
                        val offsetScroller = scrollY
                        val locationY: Float = (mMotionEvent?.rawY ?: 0f) + offsetScroller
                        // fetches the hour part
                        val hourHeight = convertDpToPixel(60f, context)
                        // Hours are measured from the scroller's top on screen, with scrollY added
                        // so scrolled content counts. With hourHeight 120px and an offset of 300px
                        // this gives 2.5, so hour 2, minute 30.
                        val mLimitedHourHeight = (locationY - mDetailEventScrollLoc[1]) / hourHeight
                        val hour = mLimitedHourHeight.toInt()
                        val minute = ((mLimitedHourHeight - hour) * 60).toInt()

                        // Snap the minute to 15-minute steps.
                        val startTimeMinute = minute - minute % STEP

                        startTime[Calendar.HOUR_OF_DAY] = hour
                        startTime[Calendar.MINUTE] = startTimeMinute

                        mEventListener?.longClickChooseTime(startTime.time)
                        // Consumes the long press so no click is delivered after it.
                        true
                    }
                } else {
                    dailyEventView.onClick {
                        mEventListener?.selectTimeClick(
                            dailyEventView,
                            mMotionEvent?.x ?: 0f,
                            mMotionEvent?.y ?: 0f,
                            DetailEventView.TypeClick.SELECT_TIME.ordinal
                        )
                    }
                }
            }

            ///////////// select time click ///////////
            dailyEventView.tvSelectThisTime?.onClick {
                mEventListener?.selectTimeClick(
                    dailyEventView,
                    mMotionEvent?.x ?: 0f,
                    mMotionEvent?.y ?: 0f,
                    DetailEventView.TypeClick.SELECT_TIME.ordinal
                )
            }
            dailyEventView.imgCollapsibleView?.onClick {
                mEventListener?.selectTimeClick(
                    dailyEventView,
                    mMotionEvent?.x ?: 0f,
                    mMotionEvent?.y ?: 0f,
                    DetailEventView.TypeClick.COLLAPSIABLE.ordinal
                )
            }
        }

        // Only the first matching branch styles the view. Disabled time wins over open time, then
        // CHOOSE_TIME, then busy, then scheduled, then the default.
        if (InterviewTimeType.isDisableTime(interviewTimeType)) {
            dailyEventView.setBackgroundResource(R.drawable.bg_no_border_f8f8f8)
            // Alpha is on a 0–255 scale, so 80 leaves the disabled background mostly transparent.
            dailyEventView.background?.alpha = 80
            dailyEventView.disableTime()
        } else if (InterviewTimeType.isOpenTime(interviewTimeType)) {
            dailyEventView.setBackgroundResource(R.drawable.detail_event_oit_past_shape)
            dailyEventView.setTextColor()
        } else if (interviewTimeType == InterviewTimeType.CHOOSE_TIME.value) {
            dailyEventView.setBackgroundResource(
                if (calendarAssist.isOverTime) {
                    R.drawable.detail_event_over_time_small_padding
                } else {
                    R.drawable.detail_event_scheduled_small_padding
                }
            )
            dailyEventView.setDisableMode(false, calendarAssist)
            dailyEventView.hiddenAll()
        } else if (calendarAssist.isBusyTime || calendarAssist.isBusyEventItvTime) {
            dailyEventView.setBackgroundResource(
                if (calendarAssist.isChooseTime) {
                    R.drawable.detail_event_busy_no_shadow
                } else {
                    R.drawable.detail_event_busy
                }
            )
        } else if (interviewTimeType == InterviewTimeType.SCHEDULE_TIME.value) {
            dailyEventView.setBackgroundResource(
                if (calendarAssist.isChooseTime) {
                    R.drawable.detail_event_scheduled_small_padding
                } else {
                    R.drawable.detail_event_scheduled
                }
            )
        } else {
            dailyEventView.setBackgroundResource(R.drawable.detail_event_shape)
            if (calendarAssist.isDragging) {
                dailyEventView.background?.alpha = 90
            }
        }

        ///////////// check past date condition
        val check: Boolean
        // Same test as isMyCalendar(). Past events are disabled only when the event also sets
        // disablePastDate. This overrides the alpha set above with 90.
        if (weekDays.length > 3) {
            check = calendarAssist.getStart()?.let {
                DateParser.isPastDateCompare(it, mPreferences?.currentTimeZone ?: "")
            } ?: false
            if (check && calendarAssist.disablePastDate) {

                if (calendarAssist.isBusyTime) {
                    dailyEventView.isEnabled = false
                    dailyEventView.setDisable(false, calendarAssist.isBusyTime)
                } else {
                    dailyEventView.isEnabled = false
                    dailyEventView.setDisable(true, InterviewTimeType.SCHEDULE_TIME.value == interviewTimeType)
                }
                dailyEventView.hiddenAll()
                dailyEventView.background?.alpha = 90
            }
        }

        if (ableClickWithoutEdit) {
            dailyEventView.hiddenAll()
        }

        // This runs last, so busy interview events stay enabled even after the past-date block
        // disabled them.
        if (InterviewTimeType.isBusyEventItv(interviewTimeType)) {
            dailyEventView.isEnabled = true
        }

        return dailyEventView
    }

    /**
     * Delete a view event.
     *
     * @param view The view need to delete.
     */
    internal fun removeEvent(view: DetailEventView?) {
        var relativeLayout = findViewById<RelativeLayout>(R.id.rlEvent)
        if (!ActivityUtil.showLikePhone(mIsTablet, mPreferences?.isMyCalendar)) {
            relativeLayout = findViewById(R.id.rlEventWeekly)
        }
        relativeLayout?.removeView(view)
    }

    internal fun addEvent(view: DetailEventView?) {
        var relativeLayout = findViewById<RelativeLayout>(R.id.rlEvent)
        if (!ActivityUtil.showLikePhone(mIsTablet, mPreferences?.isMyCalendar)) {
            relativeLayout = findViewById(R.id.rlEventWeekly)
        }
        ViewUtil.addView(relativeLayout, view)
    }

    fun setEventListener(eventListener: EventListener?) {
        mEventListener = eventListener
    }

    // The fields above in the getter and setter form (and the listener and the daily events as
    // properties), for callers that use that form.
    @get:JvmName("eventListenerValue")
    @set:JvmName("eventListenerValue")
    var eventListener: EventListener?
        get() = mEventListener
        set(value) = setEventListener(value)

    @get:JvmName("dailyEventsValue")
    val dailyEvents: List<CalendarAssist>
        get() = getDailyEvents()

    fun getMEventListener() = mEventListener

    fun getAbleClickWithoutEdit() = ableClickWithoutEdit

    fun setAbleClickWithoutEdit(ableClickWithoutEdit: Boolean) {
        this.ableClickWithoutEdit = ableClickWithoutEdit
    }

    fun getSelectedEvent() = selectedEvent

    fun setSelectedEvent(selectedEvent: DetailEventView?) {
        this.selectedEvent = selectedEvent
    }

    fun getCalendarAssist() = calendarAssist

    fun setCalendarAssist(calendarAssist: CalendarAssist?) {
        this.calendarAssist = calendarAssist
    }

    fun setWeekDays(weekDays: String) {
        this.weekDays = weekDays
    }

    fun setOitTypes(oitTypes: String) {
        this.oitTypes = oitTypes
    }

    /*handle dp for pixel*/
    fun convertDpToPixel(dp: Float, context: Context?): Float {
        val resources = context?.resources
        val metrics = resources?.displayMetrics
        // The dp value is scaled by densityDpi/160, so 60dp at 480dpi gives 180px. With no context
        // or metrics it returns 0, which would make hour math divide by zero.
        return if (metrics != null) (dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)) else 0f
    }

    companion object {
        private const val STEP = 15
        private const val STEP_TABLET = 15
    }

    /**
     * Add a list of events to render.
     *
     * @param arrayList The event collection need to render.
     */
    fun addDailyEvents(arrayList: List<CalendarAssist>): List<CalendarAssist> {
        var relativeLayout = findViewById<RelativeLayout>(R.id.rlEvent)
        if (!ActivityUtil.showLikePhone(mIsTablet, mPreferences?.isMyCalendar)) {
            relativeLayout = findViewById(R.id.rlEventWeekly)
        }

        // Loop and render all event views.
        for (i in 0 until arrayList.size) {
            // Create event view and add to the views collection.
            val view = createEventView(arrayList[i])

            // events and the layout are kept in step, and removal paths expect a view to be in
            // both.
            events.add(view)

            // Add to target layout.
            ViewUtil.addView(relativeLayout, view)
        }

        // The input list is returned unchanged, not the created views.
        return arrayList
    }

    /**
     * Find the event view holding the given event.
     *
     * @param calendarAssist, the event to look up by its unique id
     */
    fun getEventViewByValue(calendarAssist: CalendarAssist?): DetailEventView? {
        for (eventItem in events) {
            // The first view whose uniqueID matches wins. A view or argument without an id never
            // matches, and null is returned when nothing matches.
            val isUniqueID = eventItem.calendarAssist?.uniqueID()?.equalsString(calendarAssist?.uniqueID(), true)
                ?: false
            if (isUniqueID) return eventItem
        }
        return null
    }

    /**
     * Add a view to calendar scroller
     *
     * @param calendarAssist, Add a view by calendarAssist
     */
    fun addEventViewByValue(calendarAssist: CalendarAssist?): Boolean {
        var relativeLayout = findViewById<RelativeLayout>(R.id.rlEvent)
        if (!ActivityUtil.showLikePhone(mIsTablet, mPreferences?.isMyCalendar)) {
            relativeLayout = findViewById(R.id.rlEventWeekly)
        }
        // A null argument adds nothing and reports false. The container lookup above runs either
        // way.
        if (calendarAssist == null) return false
        // Create event view and add to the views collection.
        val view = createEventView(calendarAssist!!)
        events.add(view)
        // Add event view.
        ViewUtil.addView(relativeLayout, view)

        return true
    }

    fun setCurrentDateTime(date: Date) {
        currentDate = date
        // Week dates are rebuilt from the new date on every call, in any layout.
        currentDatesOfWeek = currentDatesOfWeek()
    }

    fun clearEvent(calAssist: CalendarAssist?) {
        Util.callMethodSafe({
            var relativeLayout = findViewById<View>(R.id.rlEvent) as RelativeLayout?
            if (!ActivityUtil.showLikePhone(mIsTablet, mPreferences?.isMyCalendar)) {
                relativeLayout = findViewById<View>(R.id.rlEventWeekly) as RelativeLayout?
            }
            if (relativeLayout != null) {
                // Every match is dropped from events and from the layout. Children are walked from
                // the end so a removal never shifts one not yet visited.
                for (i in relativeLayout.childCount - 1 downTo 0) {
                    val child = relativeLayout.getChildAt(i) as? DetailEventView
                    if (calAssist?.equalsTime(child?.calendarAssist) == true || calAssist?.uniqueID()
                            .equalsString(child?.calendarAssist?.uniqueID())
                    ) {
                        relativeLayout.removeViewAt(i)
                        events.remove(child)
                    }
                }
            }
        })
    }

    fun clearEvents() {
        Util.callMethodSafe({
            // The list is emptied before the layout is searched, so it is cleared even when no
            // container is found.
            events.clear()
            var relativeLayout = findViewById<View>(R.id.rlEvent) as RelativeLayout?
            if (!ActivityUtil.showLikePhone(mIsTablet, mPreferences?.isMyCalendar)) {
                relativeLayout = findViewById<View>(R.id.rlEventWeekly) as RelativeLayout?
            }
            if (relativeLayout != null) {
                var i = 0
                while (i < relativeLayout.childCount) {
                    if (relativeLayout.getChildAt(i) is DetailEventView) {
                        relativeLayout.removeView(relativeLayout.getChildAt(i))
                        // Removing a child shifts the later ones down by one. Stepping back keeps
                        // the next child from being skipped. Children that are not DetailEventView
                        // stay in place.
                        i--
                    }
                    i++
                }

            }
        })
    }
}

/*
 * Turns touch gestures on a scrollable day or week calendar grid into four actions: drawing a new
 * event, moving one, resizing one, and picking a time. One listener keeps its working state in
 * Kotlin Ref boxes handed in by the caller, so positions, times and the dragged view persist
 * between callbacks and are shared with any other holder of the same boxes. onMouseDown records
 * the first touch, picks the target layout, and either snapshots the selected event or prepares a
 * draft CalendarAssist and view. onMouseMove turns the finger position into start and end times
 * and repositions the view, scrolling near the edges. onMouseUp commits, reverts or reports the
 * result through the outer view's event listener.
 */
package ai.paradox.olivia.calendarview

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.ViewUtil
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import java.util.Calendar
import java.util.Date
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Touch listener bound to one CustomEventScrollView. Every Ref argument is a mutable box, so a
 * write made in one callback is seen by the next callback and by the code that built the listener.
 * Vertical positions are kept in content coordinates (touch y plus scroll offset), and
 * aLocation[1] is subtracted before dividing by pxPerHour.
 */
class CustomEventScrollViewTouchListener internal constructor(
    context: Context, outer: CustomEventScrollView,
    mDownY: Ref.FloatRef,
    scrollY: Ref.IntRef,
    height: Ref.IntRef,
    fDownY: Ref.FloatRef,
    startHour: Ref.IntRef,
    aLocation: IntArray,
    pxPerHour: Float,
    startMinute: Ref.IntRef,
    startDate: Ref.ObjectRef<Calendar>,
    endDate: Ref.ObjectRef<Calendar>,
    endHour: Ref.IntRef,
    endMinute: Ref.IntRef,
    mEventView: Ref.ObjectRef<DetailEventView?>,
    mLayout: Ref.ObjectRef<RelativeLayout?>,
    lDowny: Ref.FloatRef,
    selectedEventHeight: Ref.IntRef,
    lastLeft: Ref.FloatRef,
    mDownX: Ref.FloatRef,
    initDownX: Ref.FloatRef,
    lastTop: Ref.FloatRef
) : OnSwipeTouchListener(context) {
    private val context: Context
    private val outer: CustomEventScrollView
    /**
     * Latest touch y in content coordinates (event y plus scrollY), refreshed by the down, move
     * and up callbacks.
     */
    private val mDownY: Ref.FloatRef
    private val scrollY: Ref.IntRef
    private val height: Ref.IntRef
    /**
     * Y of the first down in the same coordinates; it stays fixed for the whole gesture and is
     * paired with mDownY to get the dragged span.
     */
    private val fDownY: Ref.FloatRef
    private val startHour: Ref.IntRef
    /**
     * Only index 1 is read; it is subtracted from every y before the y is converted to hours.
     */
    private val aLocation: IntArray
    /**
     * Pixels per hour on the grid; a y offset divided by it gives a fractional hour, e.g. 330 / 60
     * = 5.5, which is 5:30.
     */
    private val pxPerHour: Float
    private val startMinute: Ref.IntRef
    private val startDate: Ref.ObjectRef<Calendar>
    private val endDate: Ref.ObjectRef<Calendar>
    private val endHour: Ref.IntRef
    private val endMinute: Ref.IntRef
    /**
     * View being drawn or dragged: either the selected event or a view created from the
     * CalendarAssist.
     */
    private val mEventView: Ref.ObjectRef<DetailEventView?>
    private val mLayout: Ref.ObjectRef<RelativeLayout?>
    /**
     * Y of the previous move, so each move applies only the delta since the last one.
     */
    private val lDowny: Ref.FloatRef
    /**
     * Height of the selected event at down time, used for bounds checks and to restore the event
     * when a drop is rejected.
     */
    private val selectedEventHeight: Ref.IntRef
    /**
     * Left-margin baseline for horizontal drags; it starts as the touch x or as the selected
     * event's left margin.
     */
    private val lastLeft: Ref.FloatRef
    private val mDownX: Ref.FloatRef
    private val initDownX: Ref.FloatRef
    /**
     * Top margin of the selected event at down time, used to put the event back when a drop is
     * rejected.
     */
    private val lastTop: Ref.FloatRef

    init {
        this.context = context
        this.outer = outer
        this.mDownY = mDownY
        this.scrollY = scrollY
        this.height = height
        this.fDownY = fDownY
        this.startHour = startHour
        this.aLocation = aLocation
        this.pxPerHour = pxPerHour
        this.startMinute = startMinute
        this.startDate = startDate
        this.endDate = endDate
        this.endHour = endHour
        this.endMinute = endMinute
        this.mEventView = mEventView
        this.mLayout = mLayout
        this.lDowny = lDowny
        this.selectedEventHeight = selectedEventHeight
        this.lastLeft = lastLeft
        this.mDownX = mDownX
        this.initDownX = initDownX
        this.lastTop = lastTop
    }

    /**
     * Does nothing when the outer view allows clicking without edit. Outside time-choosing mode it
     * arms a drag or resize of the selected event. In time-choosing mode it converts the press
     * into a start time for the listener.
     */
    override fun onLongTouchPress(e: MotionEvent?) {
        if (!outer.getAbleClickWithoutEdit()) {
            if (!outer.isChooseTime) {
                outer.mMotionEvent = e
                // A disabled selected event cannot be dragged, so long touch stays off and later
                // moves fall through to normal scrolling.
                if (outer.getSelectedEvent() != null && outer.getSelectedEvent()!!.isDisable) {
                    outer.isLongTouch = false
                } else {
                    outer.isLongTouch = true
                    outer.isEnableScrolling = false
                    if (outer.getSelectedEvent() != null) {
                        // Resize mode is cleared on every event first, so the selected one is the
                        // only event these calls leave resizable.
                        for (i in outer.events.indices) {
                            outer.events[i].setResizeMode(false, outer.getCalendarAssist())
                            outer.events[i].isResize = false
                        }
                        // The outer assist is replaced by the selected event's own assist only
                        // when one is already set; with none set, null is passed to setResizeMode
                        // below.
                        if (outer.getCalendarAssist() != null) {
                            outer.setCalendarAssist(outer.getSelectedEvent()?.getCalendarAssist())
                        }
                        outer.getSelectedEvent()?.setResizeMode(true, outer.getCalendarAssist())
                    }
                }
            } else {
                // Adding scrollY converts the touch y to content coordinates so it can be compared
                // with fDownY from the down.
                mDownY.element = (e?.y ?: 0f) + scrollY.element
                height.element = abs(mDownY.element - fDownY.element).toInt()
                outer.isEnableScrolling = true
                // The start comes from the higher of the two points (the smaller y), whichever way
                // the finger moved.
                if (mDownY.element < fDownY.element) {
                    // Example: pxPerHour 60, aLocation[1] 100 and y 430 give (430 - 100) / 60 =
                    // 5.5, so hour 5 and minute (5.5 - 5) * 60 = 30.
                    startHour.element = ((mDownY.element - aLocation.get(1)) / pxPerHour).toInt()
                    startMinute.element =
                        (((mDownY.element - aLocation.get(1)) / pxPerHour - startHour.element) * 60).toInt()
                } else {
                    startHour.element = ((fDownY.element - aLocation.get(1)) / pxPerHour).toInt()
                    startMinute.element =
                        (((fDownY.element - aLocation.get(1)) / pxPerHour - startHour.element) * 60).toInt()
                }
                startDate.element.set(Calendar.HOUR_OF_DAY, startHour.element)
                // Rounds down to a quarter hour: 37 becomes 37 - 7 = 30, and 45 stays 45. It runs
                // after the hour is set but before the minute is written.
                startMinute.element -= startMinute.element % 15
                startDate.element.set(Calendar.MINUTE, startMinute.element)
                if (outer.getMEventListener() != null) {
                    outer.getMEventListener()
                        ?.longClickChooseTime(startDate.element.time)
                }
            }
        }
    }

    /**
     * Swipe gestures are ignored; only the down, move, up and long-press callbacks act.
     */
    override fun onSwipeRight() {}
    override fun onSwipeLeft() {}
    override fun onSwipeTop() {}
    override fun onSwipeBottom() {}
    /**
     * In time-choosing mode a move does nothing. Otherwise, if nothing is armed for dragging, the
     * event is forwarded to the scroll view's own touch handling. When something is armed, the
     * move recomputes the span, redraws the preview or moves or resizes the selected event, and
     * auto-scrolls.
     */
    override fun onMouseMove(v: View, event: MotionEvent?) {
        if (!outer.isChooseTime) {
            outer.mMotionEvent = event
            // Dragging proceeds either when a long touch is active, or when the selected event is
            // enabled and has both resize mode and isResize set.
            if (!outer.isLongTouch
                && (outer.getSelectedEvent() == null || outer.getSelectedEvent()!!.isDisable
                        || !outer.getSelectedEvent()!!.isResizeMode || !outer.getSelectedEvent()!!.isResize)
            ) {
                // Nothing is being dragged or resized, so let the view scroll normally
                outer.isEnableScrolling = true
                if (event != null) {
                    outer.onTouchEvent(event)
                }
            } else {
                // scrollY is re-read on each move because the auto-scroll below changes it during
                // the drag.
                scrollY.element = outer.scrollY
                mDownY.element = (event?.y ?: 0f) + scrollY.element
                outer.isEnableScrolling = false
                height.element = abs(mDownY.element - fDownY.element).toInt()
                // A span shorter than 25dp is raised to 25dp, so a tiny drag still yields a
                // visible block.
                if (height.element < outer.convertDpToPixel(25f, context)) {
                    height.element =
                        outer.convertDpToPixel(25f, context).toInt()
                }
                // The finger is the upper point here: the start is at the finger and the end is
                // height pixels below it. That end is fDownY unless the 25dp floor pushed it
                // further down.
                if (mDownY.element < fDownY.element) {
                    startHour.element = ((mDownY.element - aLocation.get(1)) / pxPerHour).toInt()
                    startMinute.element =
                        (((mDownY.element - aLocation.get(1)) / pxPerHour - startHour.element) * 60).toInt()
                    // On non-tablet layouts the date is rebuilt from outer.weekDays on every move,
                    // which discards any day chosen at down; only the hour and minute are then
                    // applied. Minutes are not rounded here, unlike on up.
                    if (!outer.mIsTablet) {
                        startDate.element =
                            DateParser.dateToCalendar(
                                DateParser.convertStringToDateWeekDayNoTimeZone(
                                    context,
                                    outer.weekDays
                                )
                            )
                    }
                    startDate.element.set(Calendar.HOUR_OF_DAY, startHour.element)
                    startDate.element.set(Calendar.MINUTE, startMinute.element)
                    // The end starts as a copy of the start so it shares the day, then takes its
                    // own hour and minute. It falls back to the current time if the clone is not a
                    // Calendar.
                    endDate.element = startDate.element.clone() as? Calendar ?: Calendar.getInstance()
                    // Example: y 430, offset 100, height 90 and pxPerHour 60 give (430 - 100 + 90)
                    // / 60 = 7.0, so the end is 7:00.
                    endHour.element =
                        ((mDownY.element - aLocation.get(1) + height.element) / pxPerHour).toInt()
                    endMinute.element =
                        ((((mDownY.element - aLocation.get(1) + height.element) / pxPerHour) - endHour.element) * 60).toInt()
                    endDate.element.set(Calendar.HOUR_OF_DAY, endHour.element)
                    endDate.element.set(Calendar.MINUTE, endMinute.element)
                } else {
                    // The finger is below the first touch: the start stays at fDownY and the end
                    // lands at fDownY plus height. That equals the finger position whenever the
                    // 25dp floor did not apply.
                    startHour.element = ((fDownY.element - aLocation.get(1)) / pxPerHour).toInt()
                    startMinute.element =
                        (((fDownY.element - aLocation.get(1)) / pxPerHour - startHour.element) * 60).toInt()
                    if (!outer.mIsTablet) {
                        startDate.element =
                            DateParser.dateToCalendar(
                                DateParser.convertStringToDateWeekDayNoTimeZone(
                                    context,
                                    outer.weekDays
                                )
                            )
                    }
                    startDate.element.set(Calendar.HOUR_OF_DAY, startHour.element)
                    startDate.element.set(Calendar.MINUTE, startMinute.element)
                    endDate.element = startDate.element.clone() as? Calendar ?: Calendar.getInstance()
                    endHour.element =
                        ((fDownY.element - aLocation.get(1) + height.element) / pxPerHour).toInt()
                    endMinute.element =
                        ((((fDownY.element - aLocation.get(1) + height.element) / pxPerHour) - endHour.element) * 60).toInt()
                    endDate.element.set(Calendar.HOUR_OF_DAY, endHour.element)
                    endDate.element.set(Calendar.MINUTE, endMinute.element)
                }
                // During a long touch the day being drawn is recorded; onMouseUp on tablets
                // compares the final start against it.
                if (outer.isLongTouch) {
                    outer.currentDateDraw = startDate.element.time
                }
                // The preview is detached before it is re-added further down, so repeated moves
                // don't stack copies of it.
                if (mEventView.element != null && mLayout.element != null) {
                    mLayout.element!!.removeView(mEventView.element)
                }
                // With no selected event, the draft assist is built or refreshed and a new preview
                // view is made from it. A fresh random id is set on every move, and isDragging
                // marks the draft as in progress.
                if (outer.getSelectedEvent() == null) {
                    if (outer.getCalendarAssist() == null) {
                        outer.setCalendarAssist(CalendarAssist())
                    }
                    outer.getCalendarAssist()?.ableClickWithoutEdit = outer.getAbleClickWithoutEdit()
                    outer.getCalendarAssist()?.id = UUID.randomUUID().toString()
                    outer.getCalendarAssist()?.setStart(startDate.element.time)
                    outer.getCalendarAssist()?.setEnd(endDate.element.time)
                    outer.getCalendarAssist()?.isDragging = true
                    outer.getCalendarAssist()?.let { mEventView.element = outer.createEventView(it) }
                } else {
                    // With an existing event, its layout params are changed directly by the y
                    // delta since the previous move (mDownY - lDowny).
                    mEventView.element = outer.getSelectedEvent()
                    val layoutParams =
                        mEventView.element?.layoutParams as? RelativeLayout.LayoutParams
                    if (layoutParams != null) {
                        // A resize grows or shrinks the height by the delta, but only while the
                        // bottom stays below 24 times 60dp in pixels. Otherwise this step is
                        // skipped and the height is left as it was.
                        if (mEventView.element != null && mEventView.element!!.isResize) {
                            if (layoutParams.height + mDownY.element - lDowny.element + layoutParams.topMargin < outer.convertDpToPixel(
                                    60f,
                                    context
                                ).toInt() * 24
                            ) {
                                layoutParams.height += (mDownY.element - lDowny.element).toInt()
                            }
                            if (height.element < outer.convertDpToPixel(25f, context)) {
                                height.element =
                                    outer.convertDpToPixel(25f, context).toInt()
                            }
                        } else {
                            // A move shifts the top margin by the delta. A shift that would put
                            // the top at or above 0, or push the bottom past 24 * 60 * 1dp, is
                            // dropped and the event keeps its previous top.
                            val top = (layoutParams.topMargin + mDownY.element - lDowny.element).toInt()
                            if (top > 0 && top + selectedEventHeight.element < 24 * 60 * outer.convertDpToPixel(
                                    1f,
                                    context
                                )
                            ) {
                                layoutParams.topMargin = top
                            }
                        }
                        height.element = layoutParams.height
                        mEventView.element?.layoutParams = layoutParams
                    }
                }
                // The current view (a new preview or the selected event) is re-attached to the
                // layout found at down.
                ViewUtil.addView(mLayout.element, mEventView.element)
                val layoutParams = mEventView.element?.layoutParams as? RelativeLayout.LayoutParams
                if (layoutParams != null) {
                    // On the week layout the view follows the finger horizontally. A selected
                    // event moves by the x distance from the down: lastLeft 300, down x 350 and
                    // current x 500 give 450. A new event stays in its day column at initDownX.
                    if (!ActivityUtil.showLikePhone(outer.mIsTablet, outer.mPreferences?.isMyCalendar)) {
                        layoutParams.leftMargin =
                            if (outer.getSelectedEvent() != null) (lastLeft.element + (event?.x
                                ?: 0f) - mDownX.element).toInt() else initDownX.element.toInt()
                        mEventView.element?.layoutParams = layoutParams
                    }
                    // Auto-scroll by 30px: down when dragging downward and the block's bottom
                    // passes the visible bottom, up when dragging upward and the top passes the
                    // visible top.
                    if (mDownY.element > lDowny.element && layoutParams.topMargin + (if (outer.getSelectedEvent() != null) selectedEventHeight.element else height.element) > scrollY.element + outer.height) {
                        outer.scrollY = scrollY.element + 30
                    }
                    if (mDownY.element < lDowny.element && layoutParams.topMargin < scrollY.element) {
                        outer.scrollY = scrollY.element - 30
                    }
                }
                // This y is remembered so the next move applies only its own delta.
                lDowny.element = mDownY.element
            }
        }
    }

    /**
     * Ends the gesture. Without an armed drag it decides between a scroll and a tap. With one it
     * either commits a new event or validates a moved or resized event, keeping or reverting it.
     * In time-choosing mode only scrollY is refreshed.
     */
    override fun onMouseUp(v: View, event: MotionEvent?) {
        // On non-tablet layouts the start date is reset from outer.weekDays before anything else,
        // so the day used below does not come from the value left by earlier callbacks.
        if (!outer.mIsTablet) {
            startDate.element =
                DateParser.dateToCalendar(
                    DateParser.convertStringToDateWeekDayNoTimeZone(
                        context,
                        outer.weekDays
                    )
                )
        }
        outer.mMotionEvent = event
        if (!outer.isChooseTime) {
            // Same armed-drag test as in onMouseMove, but without the disabled check.
            if (!outer.isLongTouch
                && (outer.getSelectedEvent() == null || !outer.getSelectedEvent()!!.isResizeMode || !outer.getSelectedEvent()!!.isResize)
            ) {
                mDownY.element = (event?.y ?: 0f) + scrollY.element
                // Vertical travel over 100px counts as a scroll. A shorter one with a selected
                // event is reported as a tap at the stored motion event's position.
                if (abs(mDownY.element - fDownY.element) > 100) {
                    outer.isEnableScrolling = true
                } else if (outer.getSelectedEvent() != null && outer.getMEventListener() != null) {
                    outer.getMEventListener()?.onEventClick(
                        outer.getSelectedEvent(),
                        (if (outer.mMotionEvent != null) outer.mMotionEvent?.x else 0f)!!,
                        (if (outer.mMotionEvent != null) outer.mMotionEvent?.y else 0f)!!
                    )
                }
                // Unless the view allows clicking without edit, every event leaves resize mode.
                // The selection is cleared in either case.
                if (!outer.getAbleClickWithoutEdit()) {
                    for (i in outer.events.indices) {
                        outer.events[i].setResizeMode(false, outer.getCalendarAssist())
                        outer.events[i].isResize = false
                    }
                }
                outer.setSelectedEvent(null)
            } else {
                scrollY.element = outer.scrollY
                // With no selected event this was a long-press draw, so the preview is replaced by
                // a final event view built from times rounded to quarter hours.
                if (outer.getSelectedEvent() == null) {
                    if (mEventView.element != null && mLayout.element != null) {
                        mLayout.element!!.removeView(mEventView.element)
                    }
                    mDownY.element = (event?.y ?: 0f) + scrollY.element
                    height.element = abs(mDownY.element - fDownY.element).toInt()
                    outer.isEnableScrolling = true
                    // Same start and end derivation as in onMouseMove, but both minutes are
                    // rounded down to 15, e.g. an end of 7:52 becomes 7:45. The 25dp floor is not
                    // applied, so the end is exactly the lower of the two points.
                    if (mDownY.element < fDownY.element) {
                        startHour.element = ((mDownY.element - aLocation.get(1)) / pxPerHour).toInt()
                        startMinute.element =
                            (((mDownY.element - aLocation.get(1)) / pxPerHour - startHour.element) * 60).toInt()
                        startDate.element.set(Calendar.HOUR_OF_DAY, startHour.element)
                        startMinute.element -= startMinute.element % 15
                        startDate.element.set(Calendar.MINUTE, startMinute.element)
                        endDate.element = startDate.element.clone() as? Calendar ?: Calendar.getInstance()
                        endHour.element =
                            ((mDownY.element - aLocation.get(1) + height.element) / pxPerHour).toInt()
                        endMinute.element =
                            ((((mDownY.element - aLocation.get(1) + height.element) / pxPerHour) - endHour.element) * 60).toInt()
                        endDate.element.set(Calendar.HOUR_OF_DAY, endHour.element)
                        endMinute.element -= endMinute.element % 15
                        endDate.element.set(Calendar.MINUTE, endMinute.element)
                    } else {
                        startHour.element = ((fDownY.element - aLocation.get(1)) / pxPerHour).toInt()
                        startMinute.element =
                            (((fDownY.element - aLocation.get(1)) / pxPerHour - startHour.element) * 60).toInt()
                        startDate.element.set(Calendar.HOUR_OF_DAY, startHour.element)
                        startMinute.element -= startMinute.element % 15
                        startDate.element.set(Calendar.MINUTE, startMinute.element)
                        endDate.element = startDate.element.clone() as? Calendar ?: Calendar.getInstance()
                        endHour.element =
                            ((fDownY.element - aLocation.get(1) + height.element) / pxPerHour).toInt()
                        endMinute.element =
                            ((((fDownY.element - aLocation.get(1) + height.element) / pxPerHour) - endHour.element) * 60).toInt()
                        endDate.element.set(Calendar.HOUR_OF_DAY, endHour.element)
                        endMinute.element -= endMinute.element % 15
                        endDate.element.set(Calendar.MINUTE, endMinute.element)
                    }
                    // A zero span on non-tablet layouts reuses the start and end of the view left
                    // by the down or the last move, instead of a start equal to the end.
                    if (height.element == 0 && !outer.mIsTablet) {
                        val startDragDate = mEventView.element?.start
                        startDragDate?.let { startDate.element.time = it }
                        val endDragDate = mEventView.element?.end
                        endDragDate?.let { endDate.element.time = it }
                    }
                    // On the week layout, horizontal travel over 100px shifts both dates by whole
                    // days: dx / (width / 15 * 2). Width 1500 and dx 450 give 450 / 200 = 2 days;
                    // integer division truncates, so -250 gives -1. The base times come from the
                    // last view's start and end, or the current time if those are missing.
                    if (!ActivityUtil.showLikePhone(outer.mIsTablet, outer.mPreferences?.isMyCalendar)
                        && abs((event?.x ?: 0f) - mDownX.element) > 100
                    ) {
                        val x = ((event?.x ?: 0f) - mDownX.element).toInt() / (outer.width / 15 * 2)
                        val goChangeDate = Calendar.getInstance()
                        val savedStartDate =
                            if (mEventView.element != null && mEventView.element!!.start != null) mEventView.element!!.start else Date()
                        goChangeDate.time = savedStartDate
                        goChangeDate.add(Calendar.DATE, x)
                        startDate.element = goChangeDate.clone() as Calendar
                        val savedEndDate =
                            if (mEventView.element != null && mEventView.element!!.end != null) mEventView.element!!.end else Date()
                        goChangeDate.time = savedEndDate
                        goChangeDate.add(Calendar.DATE, x)
                        endDate.element = goChangeDate
                    }
                    // The final assist gets isDragging false and keeps the id set during the
                    // moves. A fresh view is then made from it and styled with the detail shape.
                    if (outer.getCalendarAssist() == null) {
                        outer.setCalendarAssist(CalendarAssist())
                    }
                    outer.getCalendarAssist()?.ableClickWithoutEdit = outer.getAbleClickWithoutEdit()
                    outer.getCalendarAssist()?.setStart(startDate.element.time)
                    outer.getCalendarAssist()?.setEnd(endDate.element.time)
                    outer.getCalendarAssist()?.isDragging = false
                    outer.getCalendarAssist()?.let { mEventView.element = outer.createEventView(it) }
                    mEventView.element?.setBackgroundResource(R.drawable.detail_event_shape)
                    mEventView.element?.checkTimeConstraint()
                    ViewUtil.addView(mLayout.element, mEventView.element)
                    // The new event is discarded if it collides, or, on tablets, if its day
                    // differs from the day recorded during the long touch.
                    if (outer.checkCollide(mEventView.element, height.element, startDate.element.time) || outer.mIsTablet && outer.currentDateDraw != null && !DateParser.isSameDay(
                            outer.currentDateDraw,
                            startDate.element.time
                        )
                    ) {
                        if (mEventView.element != null && mLayout.element != null) {
                            mLayout.element!!.removeView(mEventView.element)
                        }
                    } else {
                        mEventView.element?.checkTimeConstraint()
                        // An accepted event is reported to the listener. The draft assist is then
                        // cleared so the next draw starts empty, and the view is titled and added
                        // to events.
                        if (outer.getMEventListener() != null) {
                            outer.getMEventListener()
                                ?.onAddEventClick(
                                    mEventView.element,
                                    (if (outer.mMotionEvent != null) outer.mMotionEvent!!.x else 0f),
                                    (if (outer.mMotionEvent != null) outer.mMotionEvent!!.y else 0f)
                                )
                        }
                        outer.setCalendarAssist(null)
                        // The title uses the interview resource when oitNumber is "1", and
                        // otherwise the group resource filled with oitNumber.
                        var name = context.string(R.string.available_for_typess)
                            .formatString(context.string(R.string.interview))
                        if (outer.oitNumber != "1") {
                            name = context.string(R.string.available_for_typess).formatString(
                                context.string(R.string.group_interviews_numbers_each)
                                    .formatString(outer.oitNumber)
                            )
                        }
                        mEventView.element?.setTitle(name)
                        mEventView.element?.let { outer.events.add(it) }
                    }
                    outer.isLongTouch = false
                } else {
                    // The existing event is taken out of events here and added back below, so it
                    // is listed once whichever branch runs.
                    outer.events.remove(mEventView.element)
                    val layoutParams =
                        outer.getSelectedEvent()?.layoutParams as? RelativeLayout.LayoutParams
                    // differDate stays 0 unless a horizontal day shift happens, so the revert
                    // below undoes exactly the shift that was applied.
                    var differDate = 0
                    if (!ActivityUtil.showLikePhone(outer.mIsTablet, outer.mPreferences?.isMyCalendar)
                        && abs((event?.x ?: 0f) - mDownX.element) > 100
                    ) {
                        // Same day-shift formula as for new events, but written straight into the
                        // dragged view's start and end.
                        differDate = ((event?.x ?: 0f) - mDownX.element).toInt() / (outer.width / 15 * 2)
                        val goChangeDate = Calendar.getInstance()
                        val savedStartDate =
                            if (mEventView.element != null && mEventView.element!!.start != null) mEventView.element!!.start else Date()
                        goChangeDate.time = savedStartDate
                        goChangeDate.add(Calendar.DATE, differDate)
                        if (mEventView.element != null) {
                            mEventView.element!!.start = goChangeDate.time
                        }
                        val savedEndDate =
                            if (mEventView.element != null && mEventView.element!!.end != null) mEventView.element!!.end else Date()
                        goChangeDate.time = savedEndDate
                        goChangeDate.add(Calendar.DATE, differDate)
                        if (mEventView.element != null) {
                            mEventView.element!!.end = goChangeDate.time
                        }
                    }
                    if (layoutParams != null) {
                        // Put the event back where it was if the drop collides or lands in the past
                        if (outer.checkCollide(
                                mEventView.element,
                                layoutParams.height,
                                if (mEventView.element != null) mEventView.element!!.start else null
                            ) || !outer.ableCrudAll
                            && (mEventView.element?.start?.time ?: 0L) < (DateParser.convertDateToDateTimeZone(
                                Date(), outer.mPreferences?.currentTimeZone ?: ""
                            )?.time ?: 0L)
                        ) {
                            if (mEventView.element != null && mLayout.element != null) {
                                mLayout.element!!.removeView(mEventView.element)
                            }
                            // On the week layout, a revert subtracts the day shift, restores the
                            // height and top margin, and clears isResize. On the phone layout, a
                            // move restores only the top margin and a resize restores only the
                            // height.
                            if (!ActivityUtil.showLikePhone(
                                    outer.mIsTablet,
                                    outer.mPreferences?.isMyCalendar
                                )
                            ) {
                                val goChangeDate = Calendar.getInstance()
                                val savedStartDate =
                                    if (mEventView.element != null && mEventView.element!!.start != null) mEventView.element!!.start else Date()
                                goChangeDate.time = savedStartDate
                                goChangeDate.add(Calendar.DATE, -differDate)
                                outer.getSelectedEvent()
                                    ?.setStart(goChangeDate.time)
                                val savedEndDate =
                                    if (mEventView.element != null && mEventView.element!!.end != null) mEventView.element!!.end else Date()
                                goChangeDate.time = savedEndDate
                                goChangeDate.add(Calendar.DATE, -differDate)
                                outer.getSelectedEvent()
                                    ?.setEnd(goChangeDate.time)
                                outer.getSelectedEvent()
                                    ?.setHeight(selectedEventHeight.element)
                                layoutParams.topMargin = lastTop.element.toInt()
                                outer.getSelectedEvent()?.isResize = false
                                outer.getSelectedEvent()
                                    ?.setLayoutParams(layoutParams)
                            } else if (mEventView.element == null || !mEventView.element!!.isResize) {
                                layoutParams.topMargin = lastTop.element.toInt()
                                outer.getSelectedEvent()?.isResize = false
                                outer.getSelectedEvent()
                                    ?.setLayoutParams(layoutParams)
                            } else {
                                outer.getSelectedEvent()
                                    ?.setHeight(selectedEventHeight.element)
                            }
                            // The restored selected event is re-attached after its removal above.
                            ViewUtil.addView(mLayout.element, outer.getSelectedEvent())
                        }
                    }
                    // Runs for accepted and reverted drops alike.
                    outer.getSelectedEvent()?.checkTimeConstraint()
                    outer.getSelectedEvent()
                        ?.let { outer.events.add(it) }
                    outer.getSelectedEvent()?.isResize = false
                    // Only enabled events are reported as updated, and only then are the selection
                    // and assist cleared, so a disabled event stays selected.
                    if (outer.getMEventListener() != null && outer.getSelectedEvent() != null && !outer.getSelectedEvent()!!
                            .isDisable
                    ) {
                        outer.getMEventListener()?.onUpdateEvent(outer.getSelectedEvent())
                        outer.setSelectedEvent(null)
                        outer.setCalendarAssist(null)
                    }
                }
                // Long touch is switched off after every armed drag, whatever branch ran.
                outer.isLongTouch = false
            }
        } else {
            scrollY.element = outer.scrollY
        }
    }

    /**
     * Starts each gesture and has to run before move and up, which rely on the fDownY, lDowny,
     * mLayout and mEventView values set here. All three y boxes start equal, so the first move's
     * delta is measured from the down point.
     */
    override fun onMouseDown(v: View, event: MotionEvent?) {
        scrollY.element = outer.scrollY
        mDownY.element = (event?.y ?: 0f) + scrollY.element
        fDownY.element = mDownY.element
        lDowny.element = fDownY.element
        if (!outer.isChooseTime) {
            // The week layout uses rlEventWeekly and tracks x; the phone layout uses rlEvent and
            // ignores horizontal movement.
            if (!ActivityUtil.showLikePhone(outer.mIsTablet, outer.mPreferences?.isMyCalendar)) {
                mDownX.element = event?.x ?: 0f
                lastLeft.element = mDownX.element
                mLayout.element = outer.findViewById(R.id.rlEventWeekly)
            } else {
                mLayout.element = outer.findViewById(R.id.rlEvent)
            }
            // With a selected event, its top, left and height are snapshotted so onMouseUp can
            // restore them if the drop is rejected.
            if (outer.getSelectedEvent() != null) {
                mEventView.element = outer.getSelectedEvent()
                val layoutParams =
                    mEventView.element?.layoutParams as? RelativeLayout.LayoutParams
                lastTop.element = layoutParams?.topMargin?.toFloat() ?: 0f
                if (!ActivityUtil.showLikePhone(
                        outer.mIsTablet,
                        outer.mPreferences?.isMyCalendar
                    )
                ) {
                    val paramsLeft =
                        outer.getSelectedEvent()?.getLayoutParams() as? RelativeLayout.LayoutParams
                    lastLeft.element = paramsLeft?.leftMargin?.toFloat() ?: 0f
                }
                selectedEventHeight.element = if (mEventView.element != null) mEventView.element!!.height else 0
            } else {
                if (!ActivityUtil.showLikePhone(
                        outer.mIsTablet,
                        outer.mPreferences?.isMyCalendar
                    )
                ) {
                    // Columns are width * 1.1 / 15 * 2 wide: width 1500 gives 220px, so a down x
                    // of 450 lands in column 2 (440 to 660). initDownX uses width / 15 * 2 per
                    // column instead: 2 * 2 * 1500 / 15 = 400. If no column matches or
                    // currentDatesOfWeek is null, startDate keeps its previous value.
                    val childWidth = (outer.width * 1.1 / 15 * 2).toFloat()
                    // Find the day column under the touch
                    for (i in 0..6) {
                        if (mDownX.element <= childWidth * (i + 1) && mDownX.element >= childWidth * i
                            && outer.currentDatesOfWeek != null
                        ) {
                            startDate.element =
                                DateParser.dateToCalendar(outer.currentDatesOfWeek!![i])
                                    .clone() as? Calendar ?: Calendar.getInstance()
                            initDownX.element = (i * 2 * outer.width / 15).toFloat()
                            break
                        }
                    }
                    // lastLeft is pulled back by width / 15, which is 100px for width 1500.
                    lastLeft.element -= (outer.width / 15).toFloat()
                }
                // The draft end is start plus 15 minutes. Calendar.set normalizes a minute of 60
                // or more into the next hour, so 9:50 gives 10:05.
                endDate.element = startDate.element.clone() as? Calendar ?: Calendar.getInstance()
                endDate.element.set(Calendar.MINUTE, startDate.element.get(Calendar.MINUTE) + 15)
                // The draft assist fields are reset so nothing carries over from a previous event,
                // and a preview view is built from it. That view is not added to the layout here.
                if (outer.getCalendarAssist() == null) {
                    outer.setCalendarAssist(CalendarAssist())
                }
                outer.getCalendarAssist()?.weekday = outer.weekDays
                outer.getCalendarAssist()?.oitNumber = "1"
                outer.getCalendarAssist()?.leadName = ""
                outer.getCalendarAssist()?.interviewType = ""
                outer.getCalendarAssist()?.leadID = 0
                outer.getCalendarAssist()?.isDragging = false
                outer.getCalendarAssist()?.ableClickWithoutEdit = outer.getAbleClickWithoutEdit()
                outer.getCalendarAssist()?.setStart(startDate.element.time)
                outer.getCalendarAssist()?.setEnd(endDate.element.time)
                outer.getCalendarAssist()?.let { mEventView.element = outer.createEventView(it) }
            }
        }
    }
}

/*
 * Shows one calendar entry as a block in a time grid where 60 dp of height stand for one hour, so
 * the block's top margin and height follow its start and end times. The CalendarAssist constructor
 * inflates the layout, builds title and location text, snaps the start to five minutes and sizes
 * the block, while getNameEvent and setDisableMode set icons, colors and click flags.
 * checkTimeConstraint turns the current top margin and height back into times snapped to STEP, and
 * onAttachedToWindow does the same with a five-minute nudge. Both end in setViewTime, which lays
 * out the text and stores start and end.
 */
package ai.paradox.olivia.calendarview

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.invisible
import ai.paradox.olivia.common.extensions.removeDoubleString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.apache.commons.lang.StringUtils

/**
 * Only the constructors that take a CalendarAssist inflate the layout through init; a view built
 * only through the attribute-set constructors keeps every child view field null, and the safe
 * calls on them then do nothing.
 */
class DetailEventView : RelativeLayout {
    var rlEventViewRoot: RelativeLayout? = null
    private var llViewTime: RelativeLayout? = null
    private var rlEventViewFullTime: RelativeLayout? = null
    /**
     * btnResize and iconResize carry the touch listeners that set isResize, while setResizeMode
     * swaps barResize and iconResize between visible and invisible.
     */
    private var btnResize: LinearLayout? = null
    private var iconResize: LinearLayout? = null
    private var barResize: LinearLayout? = null
    private var tvEventName: TextView? = null
    private var tvEventTime: TextView? = null
    private var tvEventViewFullTime: TextView? = null
    @JvmField
    var tvSelectThisTime: TextView? = null
    @JvmField
    var cBSelectTime: CheckBox? = null
    private var imgIcon: ImageView? = null
    var imgOverTime: ImageView? = null
    @JvmField
    var imgCollapsibleView: ImageView? = null
    /**
     * Snap size in minutes and also the minimum block height in dp; at 60 dp per hour, 15 dp is 15
     * minutes, so both uses agree.
     */
    private val STEP = 15

    /**
     * Set true by setDisableMode when the event is not enabled, or directly through setDisable;
     * setResizeMode then hides both resize handles.
     */
    @JvmField
    var isDisable = false
    private var txtEventViewId: TextView? = null

    /**
     * Shows the handle that matches the mode and applies the assist's flags on top. Outside
     * choose-time mode the bar and icon alternate; in choose-time mode only the checkbox changes.
     */
    fun setResizeMode(resizeMode: Boolean, calendarAssist: CalendarAssist?) {
        if (calendarAssist == null || !calendarAssist.isChooseTime) {
            // isResizeMode is updated only outside choose-time mode; in choose-time mode it keeps
            // its previous value.
            isResizeMode = resizeMode
            if (resizeMode) {
                barResize?.invisible()
                iconResize?.visible()
            } else {
                barResize?.visible()
                iconResize?.invisible()
            }
            // Disabled or busy blocks lose both handles whatever resizeMode is; this runs after
            // the toggle, so it wins over it.
            if (isDisable || isBusyTime) {
                barResize?.invisible()
                iconResize?.invisible()
            }
        } else { // choose time
            // In choose-time mode the handles are left as they are: the checkbox is visible for
            // the BUSY interview-time type and gone for every other type.
            if (calendarAssist != null &&
                calendarAssist.interviewTimeType == AppParams.InterviewTimeType.BUSY.value
            ) {
                cBSelectTime?.visible()
            } else {
                cBSelectTime?.gone()
            }
        }
        // Runs after both branches, so ableClickWithoutEdit hides the bar even when the toggle
        // above made it visible.
        if (calendarAssist != null && calendarAssist.ableClickWithoutEdit) {
            barResize?.invisible()
        }
    }

    fun disableTime() {
        llViewTime?.gone()
    }

    /**
     * Written only by setDisable and read by setResizeMode; it is separate from
     * calendarAssist.isBusyTime.
     */
    var isBusyTime = false

    /**
     * True between ACTION_DOWN and ACTION_UP on either resize handle; the touch listeners set up
     * in init write it.
     */
    var isResize = false
    var isResizeMode: Boolean = false
        private set

    /**
     * Hides both handles without changing isResizeMode.
     */
    fun hiddenAll() {
        barResize?.invisible()
        iconResize?.invisible()
    }

    /**
     * Only OPEN_TIME blocks change: name and time take colorText and the name is made visible;
     * other types keep their colors.
     */
    fun setTextColor() {
        if (calendarAssist != null && calendarAssist?.interviewTimeType == AppParams.InterviewTimeType.OPEN_TIME.value) {
            context?.let { tvEventName?.setTextColor(it.color(R.color.colorText)) }
            context?.let { tvEventTime?.setTextColor(it.color(R.color.colorText)) }
            tvEventName?.visible()
        }
    }

    /**
     * Applies the look for the event's state. Choose-time events get the checkbox and a start-end
     * title; otherwise isEnable false marks the view disabled and picks icon, text colors and
     * click flags from the assist's busy flags or interview type. getNameEvent calls this with
     * false while the constructor is still building the view.
     */
    fun setDisableMode(isEnable: Boolean, calendarAssist: CalendarAssist) {
        val calendarS: Calendar = DateParser.dateToCalendar(start)
        val calendarE: Calendar = DateParser.dateToCalendar(end)

        if (calendarAssist.interviewTimeType == AppParams.InterviewTimeType.CHOOSE_TIME.value) { // Choose Time
            cBSelectTime?.visible()
            hiddenAll()
            tvEventTime?.invisible()
            tvEventName?.typeface = Typeface.createFromAsset(context.assets, "fonts/OpenSans-Regular.ttf")
            // When getNameEvent calls this from the constructor, start and end are still null,
            // because setStart and setEnd run after the title is built; the time title is written
            // only once both are set.
            if (start != null && end != null) {
                tvEventName?.text = formatString(
                    "%s - %s",
                    convert24hTo12h(
                        "" + calendarS[Calendar.HOUR_OF_DAY] +
                                ":" + calendarS[Calendar.MINUTE]
                    ),
                    convert24hTo12h(
                        "" + calendarE[Calendar.HOUR_OF_DAY]
                                + ":" + calendarE[Calendar.MINUTE]
                    )
                )
            }
        } else {
            if (!isEnable) {
                isDisable = true
                hiddenAll()
                tvEventTime?.invisible()
                // Disable event View
                var iconID = 0
                val interviewType = calendarAssist.interviewType
                imgIcon?.visible()
                // Branch order matters: isBusyEventItvTime is checked before isBusyTime, and both
                // before the SCHEDULE_TIME type, so a busy flag wins over the type.
                if (calendarAssist.isBusyEventItvTime) {
                    imgIcon?.setImageResource(R.drawable.ic_spinner_lock)
                    context?.let { tvEventName?.setTextColor(it.color(R.color.colorText)) }
                    this.isEnabled = true
                    this.isLongClickable = false
                } else if (calendarAssist.isBusyTime) {
                    imgIcon?.setImageResource(R.drawable.ic_spinner_lock)
                    if (calendarAssist.isChooseTime) {
                        imgIcon?.gone()
                    }
                    context?.let { tvEventName?.setTextColor(it.color(R.color.colorText)) }
                    // Busy blocks stay clickable only in choose-time mode, where the lock icon is
                    // also hidden; long click is off either way.
                    this.isEnabled = calendarAssist.isChooseTime
                    this.isLongClickable = false
                } else if (calendarAssist.interviewTimeType == AppParams.InterviewTimeType.SCHEDULE_TIME.value) {
                    // A scheduled event in choose-time mode shows the scheduled text in place of
                    // its time and stays long-clickable; otherwise it keeps its time and gets an
                    // icon for its interview type.
                    tvEventTime?.visibility = if (calendarAssist.isChooseTime) GONE else VISIBLE
                    context?.let { tvEventName?.setTextColor(it.color(R.color.colorWhite)) }
                    if (calendarAssist.isChooseTime) {
                        tvEventName?.text =
                            context?.string(R.string.interview_scheduled)
                        tvEventName?.visible()
                        imgIcon?.gone()
                        this.isEnabled = true
                        this.isLongClickable = true
                    } else {
                        // Maps the interviewType code string to an icon; a code outside these
                        // lists leaves iconID at 0 when setImageResource runs.
                        when (interviewType) {
                            "2",
                            "4",
                            "10",
                            -> iconID = R.drawable.ic_phone_type
                            "1",
                            "3",
                            "11",
                            -> iconID = R.drawable.ic_in_person_type
                            "5",
                            "6",
                            -> iconID = R.drawable.ic_sequential_type
                            "7",
                            "8",
                            "12",
                            -> iconID = R.drawable.ic_virtual
                            "9" -> {
                                // Code "9" also disables the whole view, not just its handles.
                                this.isEnabled = false
                                iconID = R.drawable.ic_group_type
                            }
                        }
                        imgIcon?.setImageResource(iconID)
                        context?.let { tvEventTime?.setTextColor(it.color(R.color.coloredc3cfd1)) }
                        // The white tint is applied after the drawable is set, so it colors the
                        // new image.
                        ActivityUtil.fillColorImageView(context, imgIcon, R.color.colorWhite)
                        isLongClickable = false
                    }
                }
            } else {
                // isEnable true only clears isDisable; icons, colors and click flags set by an
                // earlier call stay as they were.
                isDisable = false
            }
        }
    }

    /**
     * Turns the duration into block height at 60 dp per hour. Whole hours and the leftover
     * fraction are added back together, giving fractional hours; e.g. 5400 s gives 1 + 0.5 = 1.5
     * h, which at 120 px per hour is 180 px, truncated to an Int.
     */
    private fun getEventTimeFrame(start: Date, end: Date): Int {
        val diff = (end.time - start.time) / 1000
        return ((diff / 3600 + (diff.toFloat() / 3600.0f - diff / 3600) * 60 / 60) * convertDpToPixel(
            60f,
            context,
        )).toInt()
    }

    private var mIsTablet = false
    private var mPreferences: AppPreferences? = null
    /**
     * Column width passed to the four-argument constructor and reused by checkDayOfWeek from
     * checkTimeConstraint and onAttachedToWindow; it stays 0 when only the three-argument
     * constructor runs.
     */
    private var _width = 0

    /**
     * The three-argument constructor runs first and sets the vertical layout; this body then
     * records the tablet flag, the preferences and the column width. mIsTablet and mPreferences
     * are set only here, so blocks built without a width keep false and null.
     */
    constructor(context: Context, text: String?, calendarAssist: CalendarAssist, width: Int) : this(context, text, calendarAssist) {
        mIsTablet = context.resources.getBoolean(R.bool.is_tablet)
        mPreferences = AppPreferences.getInstance(context)
        _width = width
        // Choose-time blocks are not moved into a column here, but onAttachedToWindow and
        // checkTimeConstraint still call checkDayOfWeek later.
        if (!calendarAssist.isChooseTime) {
            checkDayOfWeek(calendarAssist.getStart(), width)
        }
    }

    /**
     * Sets the left margin to width times the weekday's index counted from Sunday, and the block
     * width to one column. Returns without change when ActivityUtil.showLikePhone is true for the
     * tablet flag and the my-calendar preference, and does nothing if the params are not
     * RelativeLayout params.
     */
    private fun checkDayOfWeek(start: Date?, width: Int) {
        if (ActivityUtil.showLikePhone(mIsTablet, mPreferences?.isMyCalendar)) return
        val params = layoutParams as? RelativeLayout.LayoutParams
        val calendar = Calendar.getInstance()
        // A null start keeps the current date from Calendar.getInstance, so the block lands in
        // today's column.
        if (start != null) calendar.time = start
        // E.g. a Wednesday start with width 140 gives leftMargin 420; a Sunday start gives 0.
        when (calendar[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> params?.leftMargin = 0
            Calendar.MONDAY -> params?.leftMargin = width
            Calendar.TUESDAY -> params?.leftMargin = width * 2
            Calendar.WEDNESDAY -> params?.leftMargin = width * 3
            Calendar.THURSDAY -> params?.leftMargin = width * 4
            Calendar.FRIDAY -> params?.leftMargin = width * 5
            Calendar.SATURDAY -> params?.leftMargin = width * 6
        }
        params?.width = width
        params?.let { this.layoutParams = it }
    }

    /**
     * Scales dp by densityDpi over DENSITY_DEFAULT (160); at 320 dpi, 60 dp become 120 px, the
     * height of one hour in this grid.
     */
    private fun convertDpToPixel(dp: Float, context: Context): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        return dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    /**
     * Builds the title, position and size from calendarAssist. init() runs first, so the layout's
     * child views are there for the title, id and time setup below.
     */
    constructor(context: Context, text: String?, calendarAssist: CalendarAssist) : this(context, null) {
        // Must be assigned before init(), which reads calendarAssist for the over-time
        // backgrounds, the checkbox state and the first setResizeMode call.
        this.calendarAssist = calendarAssist
        init()
        val id = calendarAssist.uniqueID()
        var titleEvent: String?
        val oitNumber = calendarAssist.oitNumber
        val groupIds = calendarAssist.groupIds
        var calendarS: Calendar = DateParser.dateToCalendar(DateParser.dateToCalendar(calendarAssist.getStart()).time)
        var calendarE: Calendar = DateParser.dateToCalendar(DateParser.dateToCalendar(calendarAssist.getEnd()).time)

        val interviewType = calendarAssist.interviewTimeType
        // Title precedence: a non-empty groupIds uses group names. Then the schedule type, either
        // busy flag, or an oitNumber that is null or "1" in any case use getNameEvent. Any other
        // oitNumber gives the group-interview count text. getNameEvent's view side effects happen
        // only in the middle branch.
        titleEvent = if (StringUtils.isNotEmpty(groupIds)) {
            getNameEventGroup(calendarAssist)
        } else if (interviewType == AppParams.InterviewTimeType.SCHEDULE_TIME.value ||
            calendarAssist.isBusyTime ||
            calendarAssist.isBusyEventItvTime || oitNumber == null || oitNumber.equals("1", true)
        ) {
            getNameEvent(calendarAssist)
        } else {
            formatString(
                context.string(R.string.available_for_typess),
                formatString(context.string(R.string.group_interviews_numbers_each), oitNumber),
            )
        }

        // Location names from getNameLocation are appended after the R.string.at text; a null or
        // empty result leaves the title as it is.
        if (StringUtils.isNotEmpty(getNameLocation(calendarAssist))) {
            titleEvent = "$titleEvent ${context.string(R.string.at)} ${getNameLocation(calendarAssist)}"
        }

        // setTitle may still replace this text with titleCustom or the scheduled text.
        setTitle(titleEvent)
        setIdSave(id)
        // Start minutes are floored to a multiple of 5 and written back, e.g. 10:37 becomes 10:35.
        // Hours plus minutes/60 then give the top: 10 + 35/60 ≈ 10.583 h, which at 120 px per hour
        // is about 1270 px.
        val startHour = SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendarS.time)
        val arrStartHour = startHour.split(":").toTypedArray()
        var startHourF = arrStartHour[0].toInt().toFloat()
        var startMinute = arrStartHour[1].toInt().toFloat()
        startMinute -= startMinute % 5
        calendarS[Calendar.MINUTE] = startMinute.toInt()
        setStart((calendarS.clone() as Calendar).time)
        startHourF = startHourF + startMinute / 60
        val top = startHourF * convertDpToPixel(60f, context)
        // An end on a later day of the month is cut to 23:59 of the start day, so the block stays
        // within the start day's grid.
        if (calendarE[Calendar.DAY_OF_MONTH] > calendarS[Calendar.DAY_OF_MONTH]) {
            calendarE = calendarS.clone() as Calendar
            calendarE[Calendar.HOUR_OF_DAY] = 23
            calendarE[Calendar.MINUTE] = 59
        }
        var eventFrame = getEventTimeFrame(calendarS.time, calendarE.time)
        // Blocks shorter than STEP dp are raised to STEP dp and the end moves to start plus 15
        // minutes; Calendar's default lenient mode rolls 10:50 + 15 over to 11:05.
        if (eventFrame < convertDpToPixel(STEP.toFloat(), context)) {
            eventFrame = convertDpToPixel(STEP.toFloat(), context).toInt()
            calendarE[Calendar.MINUTE] = calendarS[Calendar.MINUTE] + STEP
        }

        // Inside a RelativeLayout subclass, LayoutParams is RelativeLayout.LayoutParams: full
        // width, the computed height, and anchored to the parent's top, so topMargin alone sets
        // the vertical position.
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            eventFrame,
        )
        layoutParams.addRule(ALIGN_PARENT_TOP)
        // A start at midnight gives a top of 0; the margin is then set to 1 px.
        layoutParams.topMargin = if (top > 0f) top.toInt() else 1
        this.layoutParams = layoutParams
        // setEnd stores the possibly clamped end. setViewTime then lays out the text and writes
        // start and end again, so setBackupTimeView and setFullTimeView, which read start, see the
        // snapped value.
        setEnd(calendarE.time)
        setViewTime(calendarS.time, calendarE.time)

        setBackupTimeView(calendarAssist)
        setFullTimeView(calendarAssist.isShowBackUpTime, calendarAssist)
    }

    /**
     * Returns the title for the assist's interview-time type and changes views on the way: it
     * first makes the time text visible, and busy and scheduled types call setDisableMode(false),
     * switching the block to its disabled look. Open-time gets a fixed text; any other type lists
     * the interview kinds found in oitTypes.
     */
    private fun getNameEvent(calendarAssist: CalendarAssist): String? {
        var nameEvent: String? = null
        tvEventTime?.visible()
        val interviewType = calendarAssist.interviewTimeType
        if (interviewType == AppParams.InterviewTimeType.OPEN_TIME.value) {
            nameEvent = context?.string(R.string.open_interview_time)
        } else if (interviewType == AppParams.InterviewTimeType.BUSY.value || interviewType == AppParams.InterviewTimeType.BUSY_EVENT_ITV.value) {
            setDisableMode(false, calendarAssist)
            tvEventTime?.gone()
            // Busy blocks hide their time text after setDisableMode has run.
            nameEvent = if (interviewType == AppParams.InterviewTimeType.BUSY_EVENT_ITV.value) {
                context?.string(R.string.hiring_event)
            } else {
                context?.string(R.string.busy_time)
            }
        } else if (interviewType == AppParams.InterviewTimeType.SCHEDULE_TIME.value) {
            setDisableMode(false, calendarAssist)
            // Scheduled blocks with oitNumber "9" show the group-interviews text plus bookNumber
            // formatted through the symbol string; other scheduled blocks show leadName.
            if (calendarAssist.oitNumber != null && calendarAssist.oitNumber == "9") {
                nameEvent = if (context != null) context.string(R.string.group_interviews) +
                    formatString(context.string(R.string.symbol), "" + calendarAssist.bookNumber) else ""
            } else {
                nameEvent = calendarAssist.leadName
            }
        } else { // Open Interview Time
            // oitTypes is split on commas; NumberUtil.convertIntSafe turns each piece into an int,
            // which is then tested against the four kind groups.
            var typeArr: List<String> = arrayListOf()
            if (calendarAssist.oitTypes != null) {
                try {
                    val types = (calendarAssist.oitTypes ?: "").split(",").toTypedArray()
                    typeArr = listOf(*types)
                } catch (e: Exception) {
                    DebugLog.d("Error", e.message ?: "")
                }
            }
            var textInterview = StringBuilder()
            var check = 0
            var checkInPerson = 0
            var checkPhone = 0
            var checkVirtual = 0
            var checkSeq = 0
            // Each kind is appended at most once, followed by the and string, through its own
            // counter, while check counts the distinct kinds found; e.g. two types that are both
            // in-person add that text once and raise check by one.
            for (i in typeArr.indices) {
                val type = NumberUtil.convertIntSafe(typeArr[i])
                if (AppParams.InterviewType.isInPerson(type) && checkInPerson == 0) {
                    textInterview.append(
                        "${if (context != null) context.string(R.string.inperson) else ""} ${if (context != null) context.string(R.string.and) else ""} ",
                    )
                    checkInPerson += 1
                    check += 1
                }
                if (AppParams.InterviewType.isPhone(type) && checkPhone == 0) {
                    textInterview.append(
                        "${if (context != null) context.string(R.string.phone) else ""} ${if (context != null) context.string(R.string.and) else ""} ",
                    )
                    checkPhone += 1
                    check += 1
                }
                if (AppParams.InterviewType.isVirtual(type) && checkVirtual == 0) {
                    textInterview.append(
                        "${if (context != null) context.string(R.string.virtual) else ""} ${if (context != null) context.string(R.string.and) else ""} ",
                    )
                    checkVirtual += 1
                    check += 1
                }
                if (AppParams.InterviewType.isSeq(type) && checkSeq == 0) {
                    textInterview.append(
                        context!!.string(R.string.sequential) + " " + context.string(R.string.and) + " ",
                    )
                    checkSeq += 1
                    check += 1
                }
            }
            // Three or more kinds collapse into the general interview text. With fewer, the last
            // four characters of the list are dropped when it is longer than eight characters.
            if (check >= 3) {
                nameEvent = formatString(
                    context!!.string(R.string.available_for_typess),
                    context.string(R.string.interview),
                )
            } else {
                if (textInterview.length > 8) {
                    textInterview = StringBuilder(textInterview.substring(0, textInterview.length - 4))
                }
                nameEvent = formatString(
                    context!!.string(R.string.available_for_typess),
                    formatString(context.string(R.string.itvtypes_interviews), textInterview.toString()),
                )
            }
        }
        return nameEvent
    }

    /**
     * Keeps the names of locations whose jobLocId appears in joblocIds split on commas, drops null
     * or empty names and joins the rest with ", ". Returns null when locations is null, and an
     * empty string when nothing matches.
     */
    private fun getNameLocation(calendarAssist: CalendarAssist): String? {
        return calendarAssist.locations
            ?.map {
                if (calendarAssist.joblocIds?.toString()?.split(",")
                        ?.contains(it.jobLocId) == true
                ) {
                    it.name
                } else {
                    ""
                }
            }
            ?.filter { !it.isNullOrEmpty() }?.joinToString(", ")
    }

    /**
     * Replaces each group id found in the groupIds text with that group's name, then formats the
     * title: an oitNumber of null or "1" shows those names, any other value shows the per-group
     * interview count. Any exception falls back to the general interview title.
     */
    private fun getNameEventGroup(calendarAssist: CalendarAssist): String? {
        return try {
            var groupName = calendarAssist.groupIds
            calendarAssist.group?.forEach {
                val groupId = it.id?.toString() ?: ""
                val gName = it.name ?: ""
                if (StringUtils.isNotEmpty(groupId)) {
                    // The id goes through removeDoubleString before it is matched; groups whose id
                    // is empty are skipped.
                    groupName = groupName?.replace(groupId.removeDoubleString(), gName)
                }
            }
            if (calendarAssist.oitNumber == null || calendarAssist.oitNumber == "1") {
                formatString(context.string(R.string.available_for_typess), groupName)
            } else {
                formatString(
                    context.string(R.string.available_for_typess),
                    formatString(context.string(R.string.group_interviews_numbers_each), calendarAssist.oitNumber),
                )
            }
        } catch (e: Exception) {
            formatString(context.string(R.string.available_for_typess), if (context != null) context.string(R.string.interview) else "")
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes,
    )

    /**
     * These attribute-set constructors only call super; they do not inflate the layout or call
     * init.
     */
    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null) : this(context, attrs, 0)

    @JvmField
    var end: Date? = null

    fun getEnd(): Date? {
        return end
    }

    /**
     * Stores a clone, so later changes to the caller's Date do not move this block's end.
     */
    fun setEnd(_end: Date) {
        val c = _end.clone()
        end = c as? Date
    }

    /**
     * Changes only the height and assigns the params again so the change is applied; it does
     * nothing if the params are not RelativeLayout params. The times stay as they are until
     * checkTimeConstraint runs.
     */
    fun setHeight(height: Int) {
        val layoutParams = layoutParams as? RelativeLayout.LayoutParams
        layoutParams?.height = height
        layoutParams?.let { this.layoutParams = it }
    }

    /**
     * Set by the CalendarAssist constructor before init; setCheckBox writes isSelected back into
     * it.
     */
    @JvmField
    var calendarAssist: CalendarAssist? = null

    fun getCalendarAssist() = calendarAssist

    /**
     * Inflates the layout into this view and looks up every child for the rest of the class. With
     * an assist, isOverTime picks the backgrounds and the collapsible icon's tint, and the
     * over-time icon is shown only for over-time events that are not busy.
     */
    private fun init() {
        inflate(context, R.layout.detail_event_view, this)
        tvEventTime = findViewById(R.id.tvEventTime)
        btnResize = findViewById(R.id.btnResize)
        iconResize = findViewById(R.id.btnResizeIcon)
        barResize = findViewById(R.id.btnResizeBar)
        tvEventName = findViewById(R.id.tvEventName)
        llViewTime = findViewById(R.id.llViewTime)
        imgIcon = findViewById(R.id.imgIcon)
        imgOverTime = findViewById(R.id.imgOverTime)
        cBSelectTime = findViewById(R.id.cBSelectTime)
        rlEventViewRoot = findViewById(R.id.rlEventViewRoot)
        rlEventViewFullTime = findViewById(R.id.rlEventViewFullTime)
        tvEventViewFullTime = findViewById(R.id.tvEventViewFullTime)
        imgCollapsibleView = findViewById(R.id.imgCollapsibleView)
        tvSelectThisTime = findViewById(R.id.tvSelectThisTime)

        if (calendarAssist == null) {
            cBSelectTime?.isChecked = false
        } else {
            rlEventViewFullTime?.setBackgroundResource(
                if (calendarAssist!!.isOverTime) R.drawable.detail_event_interview_over_time else R.drawable.detail_event_interview,
            )
            tvSelectThisTime?.setBackgroundResource(
                if (calendarAssist!!.isOverTime) R.drawable.bg_click_select_time_over_normal else R.drawable.bg_click_select_time_normal,
            )
            cBSelectTime?.isChecked = calendarAssist!!.isSelected
            if (imgOverTime != null) {
                imgOverTime?.visibility = if (calendarAssist!!.isOverTime) {
                    if (calendarAssist!!.isBusyTime) GONE else VISIBLE
                } else {
                    GONE
                }
            }
            ActivityUtil.fillColorImageView(
                context,
                imgCollapsibleView,
                if (calendarAssist!!.isOverTime) R.color.color00959A else R.color.color274045,
            )
        }
        ActivityUtil.fillColorImageView(context, imgOverTime, R.color.colorWhite)
        txtEventViewId = findViewById(R.id.txt_event_view_id)
        // Both handles set isResize on press and clear it on release; returning false leaves the
        // event unconsumed, so the view's other touch handling still receives it.
        btnResize?.setOnTouchListener { v: View?, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> isResize = true
                MotionEvent.ACTION_UP -> isResize = false
            }
            false
        }
        iconResize?.setOnTouchListener { v: View?, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> isResize = true
                MotionEvent.ACTION_UP -> isResize = false
            }
            false
        }
        imgCollapsibleView?.setOnClickListener {
        }
        // Runs last, so the handles start in normal mode with the bar shown and the icon hidden,
        // unless choose-time mode or ableClickWithoutEdit applies.
        setResizeMode(false, calendarAssist)
    }

    /**
     * Writes the negation of isCheck to both the checkbox and calendarAssist.isSelected, so
     * passing the current checked state flips both.
     */
    fun setCheckBox(isCheck: Boolean) {
        cBSelectTime?.isChecked = !isCheck
        calendarAssist?.isSelected = !isCheck
    }

    /**
     * When shown, prints start and the assist's dateBackUp as 12-hour times joined by " to " and
     * upper-cased; e.g. 9:05 and 13:30 give "9:05AM to 1:30PM" in an English locale. When hidden,
     * the row is gone and its old text stays.
     */
    private fun setFullTimeView(isShow: Boolean, calendarAssist: CalendarAssist) {
        var sTime = ""
        if (isShow) {
            rlEventViewFullTime?.visible()
            val calendarBU: Calendar = DateParser.dateToCalendar(calendarAssist.dateBackUp)
            val calendarS: Calendar = DateParser.dateToCalendar(start)
            if (calendarBU != null && start != null) {
                val strS = convert24hTo12h(
                    "" + calendarS[Calendar.HOUR_OF_DAY] +
                        ":" + calendarS[Calendar.MINUTE],
                ).uppercase(
                    Locale.ROOT,
                )
                val strBU = convert24hTo12h(
                    "" + calendarBU[Calendar.HOUR_OF_DAY] +
                        ":" + calendarBU[Calendar.MINUTE],
                ).uppercase(
                    Locale.ROOT,
                )
                sTime = String.format("%s to %s", strS, strBU)
                tvEventViewFullTime?.text = sTime
            }
        } else {
            rlEventViewFullTime?.gone()
        }
    }

    /**
     * First resets tvEventName's drawable through Util with 0 and false. When the assist has a
     * dateBackUp and start and end are set, it replaces the title with the starts_at_s text for
     * the start time and calls Util again with 5 and true. Callers run it after setViewTime, so
     * start holds the snapped time.
     */
    private fun setBackupTimeView(calendarAssist: CalendarAssist?) {
        var sTime = ""
        Util.setVectorForPreLollipopTextView(
            tvEventName,
            R.drawable.colspand_triangle_small,
            context,
            AppParams.Direction.LEFT.ordinal,
            0,
            false,
        )
        if (calendarAssist?.dateBackUp != null) {
            val date = calendarAssist.dateBackUp
            val calendarS: Calendar = DateParser.dateToCalendar(start)
            if (date != null && start != null && end != null) {
                val strS = convert24hTo12h(
                    "" +
                        calendarS[Calendar.HOUR_OF_DAY] + ":" + calendarS[Calendar.MINUTE],
                ).uppercase(
                    Locale.getDefault(),
                )
                if (context != null) sTime = formatString(
                    context.string(R.string.starts_at_s), strS,
                )
                tvEventName?.text = sTime
                Util.setVectorForPreLollipopTextView(
                    tvEventName,
                    R.drawable.colspand_triangle_small,
                    context,
                    AppParams.Direction.LEFT.ordinal,
                    5,
                    true,
                )
            }
        }
    }

    /**
     * Lays out title and time by duration, then writes the formatted range. At or below 40 from
     * DateParser.getMinuteTwoDate, the title sits on one ellipsized line before the time, which is
     * pinned to the end; above 40, the title is anchored to the top with up to three lines and the
     * time sits below it.
     */
    private fun setViewTime(start: Date, end: Date) {
        val minuteTime = DateParser.getMinuteTwoDate(start, end)
        val layoutParamsTvTitle = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
        )
        layoutParamsTvTitle.addRule(CENTER_VERTICAL, -1)
        val layoutParamsTvTime = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
        )
        layoutParamsTvTime.addRule(CENTER_VERTICAL, -1)
        if (minuteTime <= 40) { // title + time
            layoutParamsTvTitle.addRule(
                START_OF,
                R.id.tvEventTime,
            )
            layoutParamsTvTitle.addRule(ALIGN_PARENT_START, -1)
            tvEventName?.layoutParams = layoutParamsTvTitle
            tvEventName?.ellipsize = TextUtils.TruncateAt.END
            tvEventName?.maxLines = 1
            layoutParamsTvTime.addRule(ALIGN_PARENT_END, -1)
            tvEventTime?.layoutParams = layoutParamsTvTime
        } else { // title + time
            layoutParamsTvTitle.addRule(ALIGN_PARENT_TOP, -1)
            tvEventName?.layoutParams = layoutParamsTvTitle
            tvEventName?.ellipsize = TextUtils.TruncateAt.END
            tvEventName?.maxLines = 3
            layoutParamsTvTime.addRule(BELOW, R.id.tvEventName)
            tvEventTime?.layoutParams = layoutParamsTvTime
        }
        // A blank title lets the time start at the parent's start edge; this reads the current
        // title text, so setTitle has to run before this call.
        if (tvEventName?.text?.toString().isNullOrBlank()) {
            layoutParamsTvTime.addRule(ALIGN_PARENT_START, -1)
            tvEventTime?.layoutParams = layoutParamsTvTime
        }

        val calendarS: Calendar = DateParser.dateToCalendar(start)
        val calendarE: Calendar = DateParser.dateToCalendar(end)
        // Times are built as "H:m" strings and passed through convert24hTo12h; e.g. 14 and 5 give
        // "2:05pm".
        val sTime = formatString(
            "%s - %s",
            convert24hTo12h("" + calendarS[Calendar.HOUR_OF_DAY] + ":" + calendarS[Calendar.MINUTE]),
            convert24hTo12h("" + calendarE[Calendar.HOUR_OF_DAY] + ":" + calendarE[Calendar.MINUTE]),
        )
        tvEventTime?.text = sTime
        // This is where snapped times reach the start and end fields after checkTimeConstraint or
        // onAttachedToWindow.
        this.start = start
        this.end = end
    }

    /**
     * Converts the current top margin and height back into start and end times floored to STEP
     * minutes, then rebuilds height and top from those times so the block sits exactly on the
     * grid. The day comes from the stored start and end; only hour and minute are replaced. Does
     * nothing if the params are not RelativeLayout params.
     */
    fun checkTimeConstraint() {
        val params = layoutParams as? RelativeLayout.LayoutParams
        if (params != null) {
            var calendarS: Calendar
            var calendarE: Calendar
            val pxItem = convertDpToPixel(60f, context)
            val top = params.topMargin
            // E.g. at 120 px per hour, topMargin 1270 gives 10.583 h: hour 10 and round(0.583 ×
            // 60) = 35 minutes, floored to 30 by STEP.
            var startHour = top / pxItem
            var startMinute = top / pxItem
            startHour = startHour.toInt().toFloat()
            startMinute -= startHour
            startMinute = Math.round(startMinute * 60f).toFloat()
            startMinute = startMinute.toInt().toFloat()

            startMinute -= startMinute % STEP
            calendarS = DateParser.dateToCalendar(start)
            calendarE = DateParser.dateToCalendar(end)
            calendarS[Calendar.HOUR_OF_DAY] = startHour.toInt()
            calendarS[Calendar.MINUTE] = startMinute.toInt()

            // The bottom edge is snapped the same way: 1270 + 180 = 1450 px is 12.083 h, so
            // round(0.083 × 60) = 5 minutes, floored to 0, giving 12:00.
            val startM =
                (params.topMargin + params.height) / pxItem - ((params.topMargin + params.height) / pxItem).toInt()
            var endMinute = Math.round(startM * 60f).toFloat()
            val endHour = (params.topMargin + params.height) / pxItem
            endMinute -= endMinute % STEP

            calendarE[Calendar.HOUR_OF_DAY] = endHour.toInt()
            calendarE[Calendar.MINUTE] = endMinute.toInt()

            // next day
            if (calendarE[Calendar.DAY_OF_MONTH] > calendarS[Calendar.DAY_OF_MONTH]) {
                calendarE = calendarS.clone() as Calendar
                calendarE[Calendar.HOUR_OF_DAY] = 23
                calendarE[Calendar.MINUTE] = 59
            }

            // check duration
            val startDate = calendarS.time
            val endDate = calendarE.time
            // The height is recomputed from the snapped times; 10:30 to 12:00 gives 1.5 h × 120 =
            // 180 px.
            var eventHeight = getEventTimeFrame(startDate, endDate)
            if (eventHeight < convertDpToPixel(STEP.toFloat(), context)) {
                eventHeight = convertDpToPixel(STEP.toFloat(), context).toInt()
                calendarE = calendarS.clone() as Calendar
                calendarE[Calendar.MINUTE] = calendarS[Calendar.MINUTE] + STEP
            }

            // set height view
            params.height = eventHeight
            // set top position view
            startHour += startMinute / 60
            // The top is rebuilt from the snapped start, 10.5 × 120 = 1260 px in place of 1270; as
            // in the constructor, a top of 0 or less becomes 1.
            val top0 = startHour * convertDpToPixel(60f, context)
            params.topMargin = top0.toInt()
            params.topMargin = if (params.topMargin > 0) params.topMargin else 1

            layoutParams = params
            // Applies the weekday column for the snapped start, then refreshes the text and the
            // stored times.
            checkDayOfWeek(calendarS.time, _width)

            setViewTime(calendarS.time, calendarE.time)

            setBackupTimeView(calendarAssist)
        }
    }

    /**
     * Stores copies of the new dates, but checkTimeConstraint keeps only their day: hour and
     * minute are recomputed from the current top margin and height, so the layout has to be moved
     * first for different times to appear.
     */
    fun changeEventRange(_start: Date, _end: Date) {
        setStart(_start)
        setEnd(_end)
        checkTimeConstraint()
    }

    @JvmField
    var start: Date? = null

    fun getStart(): Date? {
        return start
    }

    /**
     * Stores a clone, so later changes to the caller's Date do not move this block's start.
     */
    fun setStart(_start: Date) {
        val c = _start.clone()
        start = c as? Date
    }

    enum class TypeClick {
        SELECT_TIME,
        COLLAPSIABLE,
    }

    /**
     * Parses an "H:m" string and returns it in 12-hour form with the am/pm marker lowercased, e.g.
     * "14:5" gives "2:05pm"; both formats use the default locale. A string that fails to parse is
     * returned unchanged.
     */
    private fun convert24hTo12h(time: String): String {
        var strF: String
        try {
            val inputFormat = SimpleDateFormat("HH:mm")
            val d = inputFormat.parse(time)
            strF = SimpleDateFormat("h:mma").format(d)
            strF = strF.lowercase(Locale.ROOT)
        } catch (e: ParseException) {
            return time
        }
        return strF
    }

    /**
     * Works like convert24hTo12h without the am/pm marker, and logs the parse error before
     * returning the input.
     */
    private fun convert24hTo12hNo(time: String): String {
        var strF: String
        try {
            val inputFormat = SimpleDateFormat("HH:mm")
            val d = inputFormat.parse(time)
            strF = SimpleDateFormat("h:mm").format(d)
            strF = strF.lowercase(Locale.ROOT)
        } catch (e: ParseException) {
            DebugLog.d("Error", e.message ?: "")
            return time
        }
        return strF
    }

    /**
     * On attach, derives start and end again from the top margin and height, nudging minutes onto
     * the five-minute grid, then rebuilds only the height; topMargin is left as it is. It also
     * applies the weekday column and the assist's marginStart, and refreshes the text.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        var calendarS: Calendar
        var calendarE: Calendar
        calendarS = DateParser.dateToCalendar(start)
        calendarE = DateParser.dateToCalendar(end)
        // The weekday column uses the stored start, before start is derived again below.
        checkDayOfWeek(calendarS.time, _width)
        val params = layoutParams as? RelativeLayout.LayoutParams
        if (params != null) {
            val pxItem = convertDpToPixel(60f, context)
            var top = params.topMargin
            var startHour = top / pxItem
            var startMinute = top / pxItem
            startHour = startHour.toInt().toFloat()
            startMinute -= startHour
            startMinute = Math.round(startMinute * 60f).toFloat()
            startMinute = startMinute.toInt().toFloat()

            // nudge minutes drifted by pixel rounding back onto the grid
            if (startMinute == 59f) {
                // 59 rolls over to hour + 1 and minute 0; 1, 2 and 16 drop to 0, 0 and 15.
                startHour += 1f
                startMinute = 0f
            } else if (startMinute == 2f) {
                startMinute -= 2f
            } else if (startMinute == 1f || startMinute == 16f) {
                startMinute -= 1f
            } else if (("" + startMinute).length > 1 && ("" + startMinute).substring(1).contains("2")) {
                // Otherwise a 2 or a 1 after the first character of the Float's text is
                // subtracted: 32.0 reads "2.0" and gives 30, 21.0 reads "1.0" and gives 20. A
                // value still off the five-minute grid gains 1, so 44 gives 45 and 3 gives 4.
                startMinute -= 2f
            } else if (("" + startMinute).length > 1 && ("" + startMinute).substring(1).contains("1")) {
                startMinute -= 1f
            } else if (startMinute % 5 != 0f) {
                startMinute += 1f
            }
            calendarS[Calendar.HOUR_OF_DAY] = startHour.toInt()
            calendarS[Calendar.MINUTE] = startMinute.toInt()

            top = params.topMargin + params.height
            // The end minute is an Int, so its text has no decimal part: a one-digit value skips
            // both text checks, and 32 reads "2" and gives 30.
            var endMinute = Math.round((top / pxItem - (top / pxItem).toInt()) * 60f)
            var endHour = top / pxItem
            endHour = endHour.toInt().toFloat()

            if (endMinute == 59) {
                ++endHour
                endMinute = 0
            } else if (endMinute == 2) {
                endMinute -= 2
            } else if (endMinute == 1 || endMinute == 16) {
                endMinute -= 1
            } else if (("" + endMinute).length > 1 && ("" + endMinute).substring(1).contains("2")) {
                endMinute -= 2
            } else if (("" + endMinute).length > 1 && ("" + endMinute).substring(1).contains("1")) {
                endMinute -= 1
            } else if (endMinute % 5 != 0) {
                endMinute += 1
            }
            calendarE[Calendar.HOUR_OF_DAY] = endHour.toInt()
            calendarE[Calendar.MINUTE] = endMinute

            // next day
            if (calendarE[Calendar.DAY_OF_MONTH] > calendarS[Calendar.DAY_OF_MONTH]) {
                calendarE = calendarS.clone() as Calendar
                calendarE[Calendar.HOUR_OF_DAY] = 23
                calendarE[Calendar.MINUTE] = 59
            }

            // check duration
            var eventHeight = getEventTimeFrame(calendarS.time, calendarE.time)
            if (eventHeight < convertDpToPixel(STEP.toFloat(), context)) {
                eventHeight = convertDpToPixel(STEP.toFloat(), context).toInt()
                calendarE = calendarS.clone() as Calendar
                calendarE[Calendar.MINUTE] = calendarS[Calendar.MINUTE] + STEP
            }

            // set height view
            params.height = eventHeight
            // The assist's marginStart is applied only when it is non-null.
            calendarAssist?.marginStart?.let { params.marginStart = it }

            setViewTime(calendarS.time, calendarE.time)
            setBackupTimeView(calendarAssist)
        }
    }

    /**
     * Overwrites only the time text; setViewTime replaces it the next time it runs.
     */
    fun setText(text: String?) {
        tvEventTime?.text = text
    }

    /**
     * A non-empty titleCustom wins. Otherwise a choose-time event of the schedule type shows the
     * scheduled text, and a null title becomes an empty string.
     */
    fun setTitle(title: String?) {
        val interviewTimeType = calendarAssist?.interviewTimeType
        var textTitle = title
        if (calendarAssist?.titleCustom != null && calendarAssist?.titleCustom!!.isNotEmpty()) {
            textTitle = calendarAssist?.titleCustom
        } else {
            if (calendarAssist?.isChooseTime == true && (
                interviewTimeType != null &&
                    interviewTimeType == AppParams.InterviewTimeType.SCHEDULE_TIME.value
                )
            ) {
                textTitle = context.string(R.string.interview_scheduled)
            } else if (textTitle == null) {
                textTitle = ""
            }
        }
        tvEventName?.text = textTitle
    }

    /**
     * A string id kept apart from the View's integer id and from the text in txtEventViewId; only
     * getId_2 and setId touch it.
     */
    private var id: String? = null

    fun getId_2(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
    }

    /**
     * The save id is held as the text of txtEventViewId, where the constructor writes
     * calendarAssist.uniqueID(); returns an empty string when that view or its text is null.
     */
    fun getIdSave(): String {
        return txtEventViewId?.text?.toString() ?: ""
    }

    fun setIdSave(mIdSave: String?) {
        txtEventViewId?.text = mIdSave
    }

    /**
     * Only records the flags; the handles change the next time setResizeMode runs, since it reads
     * both.
     */
    fun setDisable(disable: Boolean, busyTime: Boolean) {
        isDisable = disable
        isBusyTime = busyTime
    }
}

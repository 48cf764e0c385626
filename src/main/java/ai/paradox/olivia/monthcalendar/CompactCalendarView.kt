/*
 * A custom View draws a month grid from two Calendars: month, the shown month's first day at
 * midnight, and selected, the chosen day. onDraw starts at firstCellDay() and walks 42 cells,
 * painting the selected and today circles. Touches go through a GestureDetector: a tap maps
 * through dayAt() to a day, and a fill-width fling calls showMonth(). Each setter stores its value
 * and calls invalidate(), so the grid redraws on the next frame. Only taps and month changes reach
 * the listener; setSelectedTime() does not.
 */
package ai.paradox.olivia.monthcalendar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * Month grid: a row of weekday names and six weeks of days. A tap on a day selects it and reports
 * it; scrollLeft()/scrollRight() or a horizontal swipe show the previous/next month and report
 * its first day.
 */
class CompactCalendarView : View {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    interface CompactCalendarViewListener {
        fun onDayClick(dateClicked: Date?)

        fun onMonthScroll(firstDayOfNewMonth: Date?)
    }

    /**
     * When this is null, taps and month changes still update the view but notify no one.
     */
    private var listener: CompactCalendarViewListener? = null
    /**
     * Holds a Calendar weekday constant (SUNDAY is 1). It sets both the header order and the
     * weekday of the grid's first column.
     */
    private var firstDayOfWeek = Calendar.SUNDAY
    private var useThreeLetterAbbreviation = false
    private var isRtl = false
    private var shouldDisplayOtherMonthDays = false

    /** First day of the month shown. */
    private val month = Calendar.getInstance().apply { setToFirstDayOfMonth() }
    /**
     * Keeps the full time given to it. It is compared with days only by year and day of year.
     */
    private val selected = Calendar.getInstance()
    /**
     * Multiplies dp values into pixels for the text size, the minimum height and the ring width.
     */
    private val density = resources.displayMetrics.density

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 14 * density
    }
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true claims the touch stream. Otherwise the detector would see no later
        // events, and taps and flings would never fire.
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            dayAt(e.x, e.y)?.let { day ->
                selected.time = day.time
                invalidate()
                listener?.onDayClick(day.time)
            }
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // A fling that is mostly vertical is not treated as a month change.
            if (abs(velocityX) <= abs(velocityY)) return false
            // A swipe to the left brings the next month, like scrollRight().
            if ((velocityX < 0) != isRtl) scrollRight() else scrollLeft()
            return true
        }
    })

    fun setListener(listener: CompactCalendarViewListener?) {
        this.listener = listener
    }

    /**
     * Selects [date] and shows its month.
     */
    fun setSelectedTime(date: Date) {
        selected.time = date
        month.time = date
        // Moves month to day 1 at midnight, so firstCellDay() and the month comparisons in onDraw
        // and dayAt line up.
        month.setToFirstDayOfMonth()
        invalidate()
    }

    fun setUseThreeLetterAbbreviation(useThreeLetterAbbreviation: Boolean) {
        this.useThreeLetterAbbreviation = useThreeLetterAbbreviation
        invalidate()
    }

    /**
     * @param firstDayOfWeek a Calendar day, e.g. Calendar.SUNDAY
     */
    fun setFirstDayOfWeek(firstDayOfWeek: Int) {
        this.firstDayOfWeek = firstDayOfWeek
        invalidate()
    }

    fun setIsRtl(isRtl: Boolean) {
        this.isRtl = isRtl
        invalidate()
    }

    fun displayOtherMonthDays(displayOtherMonthDays: Boolean) {
        shouldDisplayOtherMonthDays = displayOtherMonthDays
        invalidate()
    }

    fun scrollLeft() = showMonth(-1)

    fun scrollRight() = showMonth(1)

    fun getFirstDayOfCurrentMonth(): Date = month.time

    private fun showMonth(offset: Int) {
        // Calendar.add carries across years: December plus 1 becomes January of the next year.
        month.add(Calendar.MONTH, offset)
        invalidate()
        // The listener gets month.time, a new Date that holds the first day at midnight.
        listener?.onMonthScroll(month.time)
    }

    private fun Calendar.setToFirstDayOfMonth() {
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /** The day in the first cell of the grid. */
    private fun firstCellDay(): Calendar = (month.clone() as Calendar).apply {
        // Steps back to the week's first day. If the month starts on a Wednesday (4) and the week
        // starts on Sunday (1), (4-1+7)%7 = 3 steps back it 3 days; with Monday (2) first, it is
        // 2. The +7 keeps the result non-negative.
        add(Calendar.DAY_OF_MONTH, -((get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7))
    }

    /**
     * Seven columns across the width inside the padding.
     */
    private val cellWidth get() = (width - paddingLeft - paddingRight) / 7f
    /**
     * Seven rows: one for the weekday names and six for the weeks.
     */
    private val cellHeight get() = (height - paddingTop - paddingBottom) / 7f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Prefers a height of 6/7 of the width, but never less than 280dp; for example, width 700
        // gives 600 before padding. The measured width is taken from the spec as is.
        val preferred = (width * 6 / 7).coerceAtLeast((7 * 40 * density).toInt())
        setMeasuredDimension(width, resolveSize(preferred + paddingTop + paddingBottom, heightMeasureSpec))
    }

    /**
     * Gives the column's center x. With RTL, column 0 lands in the rightmost cell, the same mirror
     * that dayAt() undoes.
     */
    private fun columnX(column: Int) = paddingLeft + cellWidth * ((if (isRtl) 6 - column else column) + 0.5f)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Ascent is negative, so subtracting this half-sum from a center y centers the text
        // vertically on it.
        val textOffset = (textPaint.descent() + textPaint.ascent()) / 2
        textPaint.color = Color.DKGRAY
        // The weekday names fill row 0, and a null name draws as empty text.
        WeekUtils.getWeekdayNames(Locale.getDefault(), firstDayOfWeek, useThreeLetterAbbreviation)
            .forEachIndexed { column, name ->
                canvas.drawText(name.orEmpty(), columnX(column), paddingTop + cellHeight / 2 - textOffset, textPaint)
            }
        // Today is read once per frame for the ring check.
        val today = Calendar.getInstance()
        val day = firstCellDay()
        val radius = minOf(cellWidth, cellHeight) * 0.4f
        // Always draws six weeks, even when the month fits in five. Trailing cells then show next
        // month's days, or stay blank.
        for (cell in 0 until 42) {
            val x = columnX(cell % 7)
            // Row centers start below the header, so cell 0's center sits 1.5 cell heights below
            // the top padding.
            val y = paddingTop + cellHeight * (cell / 7 + 1.5f)
            // Comparing the month field alone is enough, since 42 consecutive days cannot reach
            // the same month in another year.
            val isThisMonth = day.get(Calendar.MONTH) == month.get(Calendar.MONTH)
            if (isThisMonth || shouldDisplayOtherMonthDays) {
                textPaint.color = if (isThisMonth) Color.BLACK else Color.LTGRAY
                // The filled circle appears only on a day of the shown month. A selected day from
                // a neighboring month gets no fill.
                if (isThisMonth && day.isSameDay(selected)) {
                    circlePaint.style = Paint.Style.FILL
                    circlePaint.color = Color.rgb(0x1E, 0x88, 0xE5)
                    canvas.drawCircle(x, y, radius, circlePaint)
                    textPaint.color = Color.WHITE
                } else if (day.isSameDay(today)) {
                    circlePaint.style = Paint.Style.STROKE
                    circlePaint.strokeWidth = density
                    circlePaint.color = Color.rgb(0x1E, 0x88, 0xE5)
                    canvas.drawCircle(x, y, radius, circlePaint)
                }
                canvas.drawText(day.get(Calendar.DAY_OF_MONTH).toString(), x, y - textOffset, textPaint)
            }
            // The day advances even for hidden cells, so every cell keeps its weekday column.
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    private fun Calendar.isSameDay(other: Calendar) =
        get(Calendar.YEAR) == other.get(Calendar.YEAR) && get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)

    /** The day under a touch, or null outside the days (or on another month's day not shown). */
    private fun dayAt(x: Float, y: Float): Calendar? {
        // Before layout, the size is zero, so no day can be hit.
        if (cellWidth <= 0 || cellHeight <= 0) return null
        // Subtracts 1 for the header row. For example, with cellHeight 100 and no padding, y 250
        // gives 2 - 1 = row 1, while a touch on the header gives -1 and is rejected.
        val row = ((y - paddingTop) / cellHeight).toInt() - 1
        var column = ((x - paddingLeft) / cellWidth).toInt()
        if (row !in 0..5 || column !in 0..6) return null
        // Mirrors the column the same way columnX() does, so the day found is the one drawn under
        // the finger.
        if (isRtl) column = 6 - column
        // Offsets from the first cell with the same row*7+column order that onDraw uses.
        val day = firstCellDay().apply { add(Calendar.DAY_OF_MONTH, row * 7 + column) }
        val isThisMonth = day.get(Calendar.MONTH) == month.get(Calendar.MONTH)
        return if (isThisMonth || shouldDisplayOtherMonthDays) day else null
    }

    /**
     * Every touch goes to the gesture detector, and its result decides whether the event counts as
     * handled.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)
}

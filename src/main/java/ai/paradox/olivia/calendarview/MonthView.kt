/*
 * Wraps a month calendar widget with a year/month header and previous/next arrows, and reports
 * chosen dates to a registered listener. Every constructor path ends in init, which inflates the
 * layout into this view, finds the children and sets up a Sunday-first, left-to-right calendar.
 * Day taps and month scrolls both overwrite the shared selection calendar and forward the date to
 * the listener. The next arrow reads that selection to stop at the present month.
 */
package ai.paradox.olivia.calendarview

import ai.paradox.olivia.R
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.monthcalendar.CompactCalendarView
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import java.util.Calendar
import java.util.Date

class MonthView : RelativeLayout {
    private var mView: View? = null
    private var compactCalendarView: CompactCalendarView? = null
    private var tvMonthViewYear: TextView? = null
    private var imgMonthViewNext: ImageView? = null
    private var imgMonthViewPre: ImageView? = null
    /**
     * Starts at the current moment, then holds the last tapped day or the first day of the month
     * scrolled to; the next-arrow guard compares its year and month with today.
     */
    private val mCurrentSelected = Calendar.getInstance()
    private var mFilterData = FilterData()
    private var mMonthViewListener: MonthViewListener? = null
    private lateinit var mPreferences: AppPreferences
    private var mIsTablet = false


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init()
    }

    private fun findById() {
        compactCalendarView = mView?.findViewById(R.id.compactCalendarView)
        tvMonthViewYear = mView?.findViewById(R.id.tvMonthViewYear)
        imgMonthViewNext = mView?.findViewById(R.id.imgMonthViewNext)
        imgMonthViewPre = mView?.findViewById(R.id.imgMonthViewPre)
    }

    private fun init() {
        mIsTablet = context.resources.getBoolean(R.bool.is_tablet) // Detect phone/tablet
        mPreferences = AppPreferences.getInstance(context)
        // Passing this as the root attaches the inflated layout as a child, and the returned root
        // is this view itself, which the lookups then search.
        mView = inflate(context, R.layout.layout_month_view, this)
        findById()
        // The header shows today's year and month until a month scroll replaces it.
        tvMonthViewYear?.text = DateParser.convertDateYYYYMMToString(context, mCurrentSelected.time)

        compactCalendarView?.setListener(object :
            CompactCalendarView.CompactCalendarViewListener {
            override fun onDayClick(dateClicked: Date?) {
                if (dateClicked != null) {
                    mCurrentSelected.time = dateClicked
                    mMonthViewListener?.dateSelect(dateClicked)
                }
            }

            // Moves the selection to the new month's first day, so the listener gets that date
            // even without a tap.
            override fun onMonthScroll(firstDayOfNewMonth: Date?) {
                if (firstDayOfNewMonth != null) {
                    tvMonthViewYear?.text =
                        DateParser.convertDateYYYYMMToString(context, firstDayOfNewMonth)
                    mCurrentSelected.time = firstDayOfNewMonth
                    mMonthViewListener?.dateSelect(firstDayOfNewMonth)
                }
            }

        })
        compactCalendarView?.setSelectedTime(mCurrentSelected.time)
        compactCalendarView?.setUseThreeLetterAbbreviation(true)
        compactCalendarView?.setFirstDayOfWeek(Calendar.SUNDAY)
        compactCalendarView?.setIsRtl(false)
        compactCalendarView?.displayOtherMonthDays(true)
        compactCalendarView?.invalidate()

        // Event listener; no scrolling forward past the current month
        imgMonthViewNext?.setOnClickListener {
            // Example: if today is in June and the selection is June of the same year, the tap
            // does nothing; with a May selection it scrolls forward. The previous arrow has no
            // such limit.
            val now = Calendar.getInstance()
            if (!(now[Calendar.YEAR] == mCurrentSelected[Calendar.YEAR]
                        && now[Calendar.MONTH] == mCurrentSelected[Calendar.MONTH])
            ) {
                compactCalendarView?.scrollRight()
            }
        }

        imgMonthViewPre?.setOnClickListener {
            compactCalendarView?.scrollLeft()
        }

    }

    fun setFilterData(filterData: FilterData) {
        mFilterData = filterData
    }

    fun setMonthViewListener(monthViewListener: MonthViewListener?) {
        mMonthViewListener = monthViewListener
    }


    interface MonthViewListener {
        fun dateSelect(date: Date)
    }
}

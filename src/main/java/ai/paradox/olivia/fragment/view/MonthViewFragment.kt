/*
 * Shows a month calendar that starts at a date string passed in the fragment arguments, and
 * reports picked days and month changes to a registered listener. onCreate copies the arguments
 * into fields. init then parses the date, sets the month header and configures the calendar view.
 * Day clicks and month scrolls both overwrite mCurrentSelected, and nextMonth reads it to stop
 * forward scrolling at today's month.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.databinding.LayoutMonthViewBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.monthcalendar.CompactCalendarView
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.TrackingUtil

import android.os.Bundle

import butterknife.OnClick
import butterknife.Optional

import java.util.Calendar
import java.util.Date

import org.apache.commons.lang.StringUtils

class MonthViewFragment : BaseBindingFragment<LayoutMonthViewBinding>() {
    /**
     * When this is null, day clicks and month scrolls are dropped without notice.
     */
    private var mMonthViewListener: MonthViewListener? = null
    private var mStringDate: String = ""
    /**
     * Starts at the current moment and is shared by init, both calendar callbacks and nextMonth.
     */
    private var mCurrentSelected: Calendar = Calendar.getInstance()
    private var mChangeStatusColor = true
    private var mFormatDate = ""

    override fun init() {
        // With an empty string, the calendar opens on today.
        if (StringUtils.isNotEmpty(mStringDate)) {
            // If parsing returns null, today is used instead.
            var date = DateParser.convertStringToDateFilterNoTimeZoneCampaign(mStringDate) ?: Date()
            // Only this exact pattern, in any case, switches to the no-time-zone parser. Any other
            // format, including an empty one, keeps the campaign parser's result.
            if (mFormatDate.equals("yyyy-MM-dd HH:mm:ss", ignoreCase = true)) {
                date = DateParser.convertStringToDateFilterNoTimeZone(mStringDate) ?: Date()
            }
            mCurrentSelected.time = date
        }
        binding?.tvMonthViewYear?.text = DateParser.convertDateYYYYMMToString(context,
            mCurrentSelected.time)
        binding?.compactCalendarView?.setListener(object : CompactCalendarView.CompactCalendarViewListener {
            override fun onDayClick(dateClicked: Date?) {
                if (dateClicked != null) {
                    mCurrentSelected.time = dateClicked
                    // A clicked date carries no useful time, so the current hour, minute and
                    // second are copied onto it. Clicking day 5 at 14:30:12 reports day 5 at
                    // 14:30:12. Milliseconds are left as they were.
                    mCurrentSelected[Calendar.HOUR_OF_DAY] =
                        Calendar.getInstance()[Calendar.HOUR_OF_DAY]
                    mCurrentSelected[Calendar.MINUTE] =
                        Calendar.getInstance()[Calendar.MINUTE]
                    mCurrentSelected[Calendar.SECOND] =
                        Calendar.getInstance()[Calendar.SECOND]
                    mMonthViewListener?.dateSelect(mCurrentSelected.time)
                }
            }

            // Scrolling also counts as a selection. The listener receives the first day of the new
            // month, and mCurrentSelected follows it so nextMonth can check against the shown
            // month.
            override fun onMonthScroll(firstDayOfNewMonth: Date?) {
                if (firstDayOfNewMonth != null) {
                    binding?.tvMonthViewYear?.text = DateParser.convertDateYYYYMMToString(context, firstDayOfNewMonth)
                    mCurrentSelected.time = firstDayOfNewMonth
                    mMonthViewListener?.dateSelect(firstDayOfNewMonth)
                }
            }
        })
        // These settings are applied after the listener is attached, and invalidate redraws the
        // view so they take effect.
        binding?.compactCalendarView?.setSelectedTime(mCurrentSelected.time)
        binding?.compactCalendarView?.setUseThreeLetterAbbreviation(true)
        binding?.compactCalendarView?.setFirstDayOfWeek(Calendar.SUNDAY)
        binding?.compactCalendarView?.setIsRtl(false)
        binding?.compactCalendarView?.displayOtherMonthDays(true)
        binding?.compactCalendarView?.invalidate()
    }

    override fun onclickListener() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // Every key is optional. A missing key leaves the field default: empty date, status
            // colour change on, and empty format.
            if (containsKey(DATE_STRING)) {
                mStringDate = getString(DATE_STRING).orEmpty()
            }
            if (containsKey(CHANGE_STATUS_COLOR)) {
                mChangeStatusColor = getBoolean(CHANGE_STATUS_COLOR)
            }
            if (containsKey(FORMAT_DATE)) {
                mFormatDate = getString(FORMAT_DATE).orEmpty()
            }
        }
    }

    /**
     * Each read of this property inflates a new binding.
     */
    override val viewBinding: LayoutMonthViewBinding
        get() {
            return LayoutMonthViewBinding.inflate(layoutInflater)
        }


    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity,javaClass.simpleName)
        // This flag is true unless the fragment was built with the Boolean factory and given
        // false.
        if (mChangeStatusColor) {
            ActivityUtil.setAppStatusColor(activity,
                R.color.colorWhite,
                false)
        }
    }

    // Scrolling forward stops at the current month
    @OnClick(R.id.btnMonthViewNext)
    @Optional
    fun nextMonth() {
        val now = Calendar.getInstance()
        // Scrolling right is allowed only when the shown month differs from today's month or year.
        // If today is in month 5 and month 5 of the same year is shown, nothing happens.
        if (now[Calendar.YEAR] != mCurrentSelected[Calendar.YEAR]
            || now[Calendar.MONTH] != mCurrentSelected[Calendar.MONTH]) {
            binding?.compactCalendarView?.scrollRight()
        }
    }

    @OnClick(R.id.btnMonthViewPre)
    @Optional
    fun preMonth() {
        // There is no lower limit, so earlier months can be reached without end.
        binding?.compactCalendarView?.scrollLeft()
    }

    fun setMonthViewListener(monthViewListener: MonthViewListener?) {
        mMonthViewListener = monthViewListener
    }

    interface MonthViewListener {
        fun dateSelect(date: Date)
    }

    companion object {
        private val TAG = MonthViewFragment::class.java.simpleName
        private const val CHANGE_STATUS_COLOR = "CHANGE_STATUS_COLOR"
        private const val DATE_STRING = "DATE_STRING"
        private const val FORMAT_DATE = "FORMAT_DATE"

        fun newInstance(stringDate: String): MonthViewFragment {
            val fragment = MonthViewFragment()
            val args = Bundle()
            args.putString(DATE_STRING, stringDate)
            fragment.arguments = args
            return fragment
        }

        /**
         * This factory sets a format but not the colour flag, so the status colour change stays
         * on.
         */
        fun newInstance(stringDate: String, formatDate: String): MonthViewFragment {
            val fragment = MonthViewFragment()
            val args = Bundle()
            args.putString(DATE_STRING, stringDate)
            args.putString(FORMAT_DATE, formatDate)
            fragment.arguments = args
            return fragment
        }

        /**
         * This factory sets the colour flag but no format, so the campaign parser is used.
         */
        fun newInstance(stringDate: String, changeColorStatus: Boolean): MonthViewFragment {
            val fragment = MonthViewFragment()
            val args = Bundle()
            args.putString(DATE_STRING, stringDate)
            args.putBoolean(CHANGE_STATUS_COLOR, changeColorStatus)
            fragment.arguments = args
            return fragment
        }
    }
}

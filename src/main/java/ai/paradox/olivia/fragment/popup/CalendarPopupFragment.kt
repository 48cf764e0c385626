/*
 * Shows a month calendar popup built from a list of CalendarDate arguments and an optional
 * pre-selected date, and reports a tapped date to a registered listener before closing.
 * newInstance packs both values into the arguments, and onCreate reads them back with the Bundle
 * getter that suits the device's API level. init turns the dates into two day sets for the
 * decorators, limits navigation to the current month and later, and sets the selection, the title
 * format and the weekday labels. onclickListener attaches the date listener.
 * setCalendarPopupListener must be called for selections to reach the caller; without a listener a
 * tap only dismisses the popup.
 */
package ai.paradox.olivia.fragment.popup

import ai.paradox.olivia.common.constants.StringConstants
import ai.paradox.olivia.common.enums.MyProfileEnum
import ai.paradox.olivia.common.extensions.DateTimeExtension
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.calendar.EnableEventDecorator
import ai.paradox.olivia.custom.calendar.EventDecorator
import ai.paradox.olivia.databinding.FragmentCalendarPopupBinding
import ai.paradox.olivia.model.SimpleDate
import ai.paradox.olivia.model.calendar.CalendarDate
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.Util

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener

class CalendarPopupFragment : BasePopupFragment<FragmentCalendarPopupBinding>() {
    /**
     * Stays null when the argument is absent; init then adds no days from it.
     */
    private var calendarDates: ArrayList<CalendarDate>? = null
    /**
     * Also null when no selection was passed, which leaves the calendar with no selected or
     * current date in init.
     */
    private var selectedCalendarDate: CalendarDate? = null
    private var calendarPopupListener: CalendarPopupListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // Typed Bundle getters are only available from API 33
            calendarDates = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList(CALENDAR_DAY_LIST, CalendarDate::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList<CalendarDate>(CALENDAR_DAY_LIST)
            }
            selectedCalendarDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(SELECTED_CALENDAR_DAY, CalendarDate::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(SELECTED_CALENDAR_DAY) as? CalendarDate
            }
        }
    }

    override fun getViewBinding(): FragmentCalendarPopupBinding =
        FragmentCalendarPopupBinding.inflate(layoutInflater)

    /**
     * Only selection events (selected == true) report and dismiss; deselection events are ignored.
     * If no listener has been set, the popup still closes.
     */
    private val dateChangedListener =
        OnDateSelectedListener { _: MaterialCalendarView, date: CalendarDay, selected: Boolean ->
            if (selected) {
                calendarPopupListener?.onDateSelected(date)
                dismiss()
            }
        }

    override fun onclickListener() {
        binding?.calendarView?.setOnDateChangedListener(dateChangedListener)
    }

    /**
     * Recomputed on every read. Any stored language containing "en", ignoring case (for example
     * "en" or "EN-us"), uses the constant short labels. Any other language builds localized labels
     * from WeekDays, starting on Monday.
     */
    private val weekDayLabels: Array<String>
        get() {
            val language = LanguageUtil.getLanguage(preferences())
            return if (language.contains("en", true)) {
                StringConstants.SHORT_WEEK_DAY_LABELS
            } else {
                MyProfileEnum.WeekDays.rangeFromMonDay().map {
                    context.string(it.text)
                }.toTypedArray()
            }
        }

    override fun init() {
        val today = CalendarDay.today()
        // Set to day 1 of the current month, so earlier days of this month stay visible but
        // earlier months cannot be reached.
        val minDate = CalendarDay.from(today.year, today.month, 1)

        val disabledDays = HashSet<CalendarDay>()
        val validDays = HashSet<CalendarDay>()
        // The selected date is added to disabledDays only when it is an event or has overrideTime
        // set.
        if (selectedCalendarDate != null && (selectedCalendarDate!!.isEvent || selectedCalendarDate!!.overrideTime)) {
            disabledDays.add(selectedCalendarDate!!.calendarDay)
        }
        val selectedDate = selectedCalendarDate?.calendarDay

        // Add all Calendar Dates to disable color
        calendarDates?.apply {
            // Every listed date joins disabledDays, and only event dates also join validDays. The
            // HashSets collapse duplicate days.
            for (calendarDate in this) {
                val currentCalendarDay = calendarDate.calendarDay
                disabledDays.add(currentCalendarDay)
                if (calendarDate.isEvent) {
                    validDays.add(currentCalendarDay)
                }
            }
        }

        // validDays goes to the black EventDecorator and disabledDays goes to the
        // EnableEventDecorator.
        val eventDecorator = EventDecorator(Color.BLACK, validDays)
        val enableEventDecorator = EnableEventDecorator(disabledDays)

        binding?.calendarView?.apply {
            this.addDecorator(eventDecorator)
            this.addDecorator(enableEventDecorator)

            this.state().edit().setMinimumDate(minDate).commit()
            // Both the selection and the month shown follow the passed date. Both are null when no
            // selection argument was given.
            this.selectedDate = selectedDate
            this.currentDate = selectedDate
            // "LLLL yyyy" renders the standalone month name followed by the four-digit year. The
            // !! assumes the view never passes a null day.
            this.setTitleFormatter { day: CalendarDay? ->
                val date = SimpleDate.fromCalendarDay(day!!).toDate()
                with(DateTimeExtension) {
                    date.toFormatString("LLLL yyyy")
                }
            }
            Util.callMethodSafe({
                this.setWeekDayLabels(
                    weekDayLabels
                )
            })
        }
    }

    /**
     * The listener is held only in this field and is not stored in the arguments like the dates
     * are.
     */
    fun setCalendarPopupListener(calendarPopupListener: CalendarPopupListener?) {
        this.calendarPopupListener = calendarPopupListener
    }

    interface CalendarPopupListener {
        fun onDateSelected(calendarDay: CalendarDay)
    }

    companion object {
        private const val CALENDAR_DAY_LIST = "CALENDAR_DAY_LIST"
        private const val SELECTED_CALENDAR_DAY = "SELECTED_CALENDAR_DAY"

        /**
         * Either value may be null. onCreate then leaves the matching field null.
         */
        fun newInstance(
            calendarDates: ArrayList<CalendarDate>?,
            selectedCalendarDate: CalendarDate?
        ): CalendarPopupFragment {
            val fragment = CalendarPopupFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(CALENDAR_DAY_LIST, calendarDates)
            bundle.putParcelable(SELECTED_CALENDAR_DAY, selectedCalendarDate)
            fragment.arguments = bundle
            return fragment
        }
    }
}

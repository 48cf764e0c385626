/*
 * Shows a popup date picker whose selectable range comes from the fragment arguments, and reports
 * the picked date back through a listener. One of three factories packs the arguments, onCreate
 * unpacks them into fields, and init, run once the binding exists, sets the picker's minimum,
 * maximum and initial date. init takes one of three paths: selection limits, explicit min/max
 * limits, or a validation code combined with an optional ExtraDuration. Tapping a day calls
 * onDateChange and closes the popup.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.databinding.FragmentDatePickerBinding
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.model.SimpleDate
import ai.paradox.olivia.model.companysuper.CompanySettings.Timeframe
import ai.paradox.olivia.model.offer.ExtraDuration
import ai.paradox.olivia.model.offer.OfferComponent.ValidationType
import ai.paradox.olivia.utils.CandidateUtil
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.NumberUtil

import android.os.Build
import android.os.Bundle

import java.util.Calendar
import java.util.Date

class DatePickerFragment : BasePopupFragment<FragmentDatePickerBinding>() {

    private var datePickerListener: DatePickerListener? = null

    /**
     * Initial date to show. The month is zero-based, as in the picker callback, and init adds one
     * to it when formatting.
     */
    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0

    /**
     * Validation code read through ValidationType. It is 0 when the argument is absent, as with
     * both date-limit factories.
     */
    private var validation: Int = 0
    private var dateLimitMin: Date? = null
    private var dateLimitMax: Date? = null
    private var extraDuration: ExtraDuration? = null
    /**
     * Gates the candidate-visibility minimum in init. Only the second factory stores it, so the
     * other factories leave it false.
     */
    private var hasFilter: Boolean = false
    /**
     * When false, the past-date path caps the maximum at yesterday instead of today.
     */
    private var firstLoadData: Boolean = true
    private var isDateSelection: Boolean = false

    companion object {
        private const val VALIDATION = "VALIDATION"
        private const val YEAR = "YEAR"
        private const val MONTH = "MONTH"
        private const val DAY = "DAY"
        private const val DATE_LIMIT_MIN = "DATE_LIMIT_MIN"
        private const val DATE_LIMIT_MAX = "DATE_LIMIT_MAX"
        private const val EXTRA_DURATION = "EXTRA_DURATION"
        private const val FIRST_LOAD = "FIRST_LOAD"
        private const val HAS_FILTER = "HAS_FILTER"
        private const val IS_DATE_SELECTION = "IS_DATE_SELECTION"

        /**
         * Validation-driven picker: the range comes from the validation code and, optionally, from
         * extraDuration, with no explicit limits.
         */
        fun newInstance(
            validate: Int,
            year: Int,
            month: Int,
            day: Int,
            firstLoad: Boolean,
            extraDuration: ExtraDuration? = null
        ): DatePickerFragment {
            val datePickerFragment = DatePickerFragment()
            val bundle = Bundle()
            bundle.putInt(VALIDATION, validate)
            bundle.putInt(YEAR, year)
            bundle.putInt(MONTH, month)
            bundle.putInt(DAY, day)
            bundle.putBoolean(FIRST_LOAD, firstLoad)
            bundle.putSerializable(EXTRA_DURATION, extraDuration)
            datePickerFragment.arguments = bundle
            return datePickerFragment
        }

        /**
         * Picker bounded by explicit dates. Either may be null, and when both are null init falls
         * through to the validation path with validation 0.
         */
        fun newInstance(
            dateMin: Date?,
            dateMax: Date?,
            year: Int,
            month: Int,
            day: Int,
            firstLoad: Boolean,
            hasFilter: Boolean = true
        ): DatePickerFragment {
            val datePickerFragment = DatePickerFragment()
            val bundle = Bundle()
            bundle.putSerializable(DATE_LIMIT_MIN, dateMin)
            bundle.putSerializable(DATE_LIMIT_MAX, dateMax)
            bundle.putInt(YEAR, year)
            bundle.putInt(MONTH, month)
            bundle.putInt(DAY, day)
            bundle.putBoolean(FIRST_LOAD, firstLoad)
            bundle.putBoolean(HAS_FILTER, hasFilter)
            datePickerFragment.arguments = bundle
            return datePickerFragment
        }

        /**
         * Selection mode: the limits apply as given, without the today checks of the other paths,
         * and SimpleDate supplies the initial date.
         */
        fun newInstance(
            dateMin: Date?,
            dateMax: Date?,
            currentDate: SimpleDate,
            isDateSelection: Boolean = false
        ): DatePickerFragment {
            val datePickerFragment = DatePickerFragment()
            val bundle = Bundle()
            bundle.putSerializable(DATE_LIMIT_MIN, dateMin)
            bundle.putSerializable(DATE_LIMIT_MAX, dateMax)
            bundle.putInt(YEAR, currentDate.year)
            bundle.putInt(MONTH, currentDate.month)
            bundle.putInt(DAY, currentDate.day)
            bundle.putBoolean(IS_DATE_SELECTION, isDateSelection)
            datePickerFragment.arguments = bundle
            return datePickerFragment
        }
    }

    interface DatePickerListener {
        fun onDateChange(year: Int, month: Int, day: Int)
    }

    override fun getViewBinding(): FragmentDatePickerBinding = FragmentDatePickerBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing keys read as 0, false or null, so each factory's unset fields take those
        // defaults. From Android 13 the typed getSerializable is used; older versions cast, which
        // yields null on a type mismatch.
        arguments?.let {
            year = it.getInt(YEAR)
            month = it.getInt(MONTH)
            day = it.getInt(DAY)
            validation = it.getInt(VALIDATION)
            firstLoadData = it.getBoolean(FIRST_LOAD)
            dateLimitMax = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(
                DATE_LIMIT_MAX,
                Date::class.java
            ) else it.getSerializable(DATE_LIMIT_MAX) as? Date
            dateLimitMin = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(
                DATE_LIMIT_MIN,
                Date::class.java
            ) else it.getSerializable(DATE_LIMIT_MIN) as? Date
            extraDuration = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(
                EXTRA_DURATION,
                ExtraDuration::class.java
            ) else it.getSerializable(EXTRA_DURATION) as? ExtraDuration
            hasFilter = it.getBoolean(HAS_FILTER)
            isDateSelection = it.getBoolean(IS_DATE_SELECTION)
        }
    }

    override fun init() {
        val currentCalendar = Calendar.getInstance()

        var blnMax = false
        val validationType = ValidationType.pastDate(validation)
        // Optional bound derived from extraDuration for the validation type; it is null when no
        // extraDuration was passed.
        val dateMax: Calendar? = extraDuration?.getDateRangeValidation(validationType)

        if (isDateSelection) {
            dateLimitMin?.let {
                binding?.datePickerDialog?.minDate = it.time
            }

            dateLimitMax?.let {
                setMaxDate(it.time)
            }

            // Runs last in this branch, so the final maximum is dateLimitMax if present, otherwise
            // ten thousand years ahead.
            setMaxDate()
        } else if (dateLimitMin != null || dateLimitMax != null) {
            dateLimitMin?.let {
                // When DateParser.compareTwoDateOnly returns a negative value, the popup closes
                // unless ValidationType.noValidation holds; in that case, and whenever the result
                // is not negative, today is set as the maximum and the limit as the minimum.
                if (DateParser.compareTwoDateOnly(currentCalendar.time, it) < 0L) {
                    if (ValidationType.noValidation(validation)) {
                        setMaxDate(currentCalendar.timeInMillis)
                        binding?.datePickerDialog?.minDate = it.time
                    } else {
                        dismiss()
                    }
                } else {
                    setMaxDate(currentCalendar.timeInMillis)
                    binding?.datePickerDialog?.minDate = it.time
                }
            }

            // Overrides the maximum set above with dateLimitMax when given, otherwise with ten
            // thousand years ahead.
            setMaxDate()

            currentCalendar.set(
                Calendar.DAY_OF_MONTH,
                if (firstLoadData) currentCalendar.get(Calendar.DAY_OF_MONTH) else currentCalendar.get(Calendar.DAY_OF_MONTH) - 1
            )
        } else {
            when {
                ValidationType.futureDate(validation) -> {
                    currentCalendar.set(
                        Calendar.DAY_OF_MONTH,
                        if (firstLoadData) currentCalendar.get(Calendar.DAY_OF_MONTH) else currentCalendar.get(Calendar.DAY_OF_MONTH)
                    )

                    // Future-only path: today becomes the earliest selectable day, and the
                    // extra-duration bound, if any, becomes the latest.
                    binding?.datePickerDialog?.minDate = currentCalendar.time.time

                    dateMax?.let {
                        setMaxDate(it.time.time)
                    }
                }

                // Past-date path: the latest day is today (yesterday after the first load), and
                // the extra-duration bound, if any, becomes the earliest. blnMax marks this path
                // for the timeframe filter below.
                validationType -> {
                    blnMax = true

                    currentCalendar.set(
                        Calendar.DAY_OF_MONTH,
                        if (firstLoadData) currentCalendar.get(Calendar.DAY_OF_MONTH) else currentCalendar.get(Calendar.DAY_OF_MONTH) - 1
                    )

                    currentCalendar.time.let {
                        setMaxDate(it.time)
                    }

                    dateMax?.let {
                        binding?.datePickerDialog?.minDate = it.time.time
                    }
                }

                else -> {}
            }
        }

        // Limit past dates to the company's candidate visibility timeframe (all time sets no limit)
        if (hasFilter && blnMax && preferences()?.companySuper?.companySettings?.isCandidateVisibilityTimeframe() == true
            && CandidateUtil.getCurrentTimeFrame(preferences()).timeFilter != Timeframe.ALL_TIME.value) {
            // The minimum is today minus (timeframe days − 1), so the range spans that many days
            // including today; for example, a 7-day timeframe gives today minus 6. An unmatched or
            // null timeFilter falls back to LAST_30_DAYS.
            val time = Calendar.getInstance().apply {
                add(
                    Calendar.DATE, -(CandidateUtil.getCurrentTimeFrame(preferences()).timeFilter?.let {
                        Timeframe.values().find { timeframe ->
                            timeframe.value == it
                        }?.days ?: Timeframe.LAST_30_DAYS.days
                    }?.minus(1) ?: Timeframe.LAST_30_DAYS.days.minus(1))
                )
            }

            // Replaces any minimum set from dateMax in the past-date branch.
            binding?.datePickerDialog?.minDate = time.time.time
        }

        // Builds the initial date text from the stored fields, adding one to the zero-based month,
        // so month 11 is written as 12. If parsing returns null, the picker keeps its default
        // date.
        val date = DateParser.convertStringToDateTabHire(
            "$year-${NumberUtil.addZeroTONumberString(month.plus(1))}-${NumberUtil.addZeroTONumberString(day)}"
        )

        date?.let {
            binding?.datePickerDialog?.date = it.time
        }
    }

    /**
     * A stored dateLimitMax takes precedence over the argument, and the argument over the
     * far-future default, so a passed time has no effect while dateLimitMax is set.
     */
    private fun setMaxDate(timeInMillis: Long? = null) {
        binding?.datePickerDialog?.let { datePicker ->
            val maxDate: Long = when {
                dateLimitMax != null -> {
                    dateLimitMax!!.time
                }

                timeInMillis != null -> {
                    timeInMillis
                }

                else -> {
                    // No limit given: push the maximum far into the future
                    val currentCalendar = Calendar.getInstance()
                    currentCalendar.add(Calendar.YEAR, 10000)
                    currentCalendar.timeInMillis
                }
            }
            datePicker.maxDate = maxDate
        }
    }

    /**
     * Any day change reports the picked values, with the picker's zero-based month, and closes the
     * popup, so each showing yields one pick.
     */
    override fun onclickListener() {
        binding?.let { view ->
            view.datePickerDialog.setOnDateChangeListener { _, year, month, dayOfMonth ->
                datePickerListener?.onDateChange(year, month, dayOfMonth)
                dismiss()
            }
        }
    }

    /**
     * Held only in a field, not in the arguments, so it has to be set on each new instance.
     */
    fun setDatePickerListener(datePickerListener: DatePickerListener?) {
        this.datePickerListener = datePickerListener
    }

}

/*
 * Shows a date picker dialog and reports the chosen day to a registered listener. newInstance
 * stores a MM/dd/yyyy date and a zone ID in the arguments, and onCreate copies them into fields.
 * onCreateDialog then preselects that date and limits the picker between a server-based current
 * time and one year ahead. On confirmation, onDateSet builds a Calendar and passes it to the
 * listener set through setDateTimeListener; if none is set, the pick goes nowhere.
 */
package ai.paradox.olivia.fragment.calendar

import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import org.apache.commons.lang.StringUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class DatePickerFragment : BaseDialogFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Empty means no preselection, so the dialog opens on today.
     */
    private var currentDatetime: String = ""

    private var timeZone = ""

    private var dateTimeListener: DateTimeListener? = null

    companion object {

        private const val CURRENT_DATE_TIME = "CURRENT_DATE_TIME"
        private const val TIME_ZONE = "TIME_ZONE"

        private val TAG = "DatePickerFragment"

        /**
         * Arguments go through a Bundle, so they are read back in onCreate rather than passed to
         * the constructor.
         */
        fun newInstance(currentTime: String, timeZone: String): DatePickerFragment {
            val fragment = DatePickerFragment()
            val bundle = Bundle()
            bundle.putString(CURRENT_DATE_TIME, currentTime)
            bundle.putString(TIME_ZONE, timeZone)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            currentDatetime = it.getString(CURRENT_DATE_TIME) ?: ""
            timeZone = it.getString(TIME_ZONE) ?: ""
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        // Preselect the given date if it can be parsed
        if (StringUtils.isNotEmpty(currentDatetime)) {
            try {
                // Text that fails to parse is only logged, and the picker falls back to today.
                val date = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).parse(currentDatetime)
                if (date != null) {
                    c.time = date
                }
            } catch (e: Exception) {
                DebugLog.d(TAG, e.message ?: "")
            }
        }

        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DATE]

        val datePickerDialog = DatePickerDialog(requireActivity(), this, year, month, day)
        val datePicker = datePickerDialog.datePicker

        val dateWithServerTimeStamp = DateParser.getDateWithServerTimeStamp(timeZone)
        // The lower bound sits one second before the server timestamp; a null timestamp leaves the
        // bound at the epoch.
        datePicker.minDate = (dateWithServerTimeStamp?.time ?: 0L) - 1000
        val cal = Calendar.getInstance()
        // getTime returns an instant, so the zone does not change it and the maximum is one year
        // after the current moment.
        cal.time = Calendar.getInstance(TimeZone.getTimeZone(timeZone)).time

        // One year ahead
        cal.add(Calendar.YEAR, 1)

        //End Date
        datePickerDialog.datePicker.maxDate = cal.timeInMillis

        return datePickerDialog
    }

    override fun onDateSet(
        view: DatePicker,
        year: Int,
        month: Int,
        day: Int
    ) {
        // Only the date fields are replaced, so the current time of day is kept; month is
        // zero-based, so March arrives as 2.
        val c = Calendar.getInstance()
        c[Calendar.YEAR] = year
        c[Calendar.MONTH] = month
        c[Calendar.DATE] = day

        // Pass the chosen date to the listener
        dateTimeListener?.onDateSet(c)
    }

    fun setDateTimeListener(dateTimeListener: DateTimeListener) {
        this.dateTimeListener = dateTimeListener
    }

    interface DateTimeListener {
        fun onDateSet(cal: Calendar)
    }
}

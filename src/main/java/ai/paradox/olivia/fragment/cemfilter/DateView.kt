/*
 * A date field whose content area opens a DatePickerFragment popup. The popup starts on the stored
 * current date, or on today if none is set. A picked date is formatted into the text field and
 * reported to the listener. Setters mostly store state that is read when the picker opens;
 * setComponentValue also updates the shown text right away. Explicit min/max limits replace the
 * validation type when either limit is set.
 */
package ai.paradox.olivia.fragment.cemfilter

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.HorizontalGravity
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.databinding.FragmentDatePickerBinding
import ai.paradox.olivia.databinding.ItemDateViewCemFilterBinding
import ai.paradox.olivia.fragment.offer.DatePickerFragment
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import java.util.Calendar
import java.util.Date

class DateView : RelativeLayout {

    constructor(context: Context): super(context){
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs){
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle){
        init(context)
    }

    /**
     * Property initializers run right after the super constructor call and before each constructor
     * body, so binding is already inflated when init attaches the click handler.
     */
    private val binding =
        ItemDateViewCemFilterBinding.inflate(LayoutInflater.from(context), this, true)
    private var ableClick: Boolean = true
    private var dateLimitMin: Date? = null
    private var dateLimitMax: Date? = null
    private var currentDate: Date? = null
    private var fragmentManager: FragmentManager? = null
    private var dateViewListener: DateViewListener? = null
    /**
     * Picker validation type used only while both date limits are null; setValidation replaces it.
     */
    private var validation = AppParams.ValidationType.PAST_DATE_MM_DD_YYYY.value

    internal fun init(context: Context) {
        with(binding.root){
            binding.llDateContent.onClick {
                callCalendarPicker()
            }
        }
    }

    private fun callCalendarPicker() {
        // After setAbleClick(false), taps are ignored and no popup opens.
        if(!ableClick) return
        val calendar = Calendar.getInstance()
        // With no current date, the calendar stays at now, so the picker opens on today.
        currentDate?.also { calendar.time = it }
        var fragment: DatePickerFragment = DatePickerFragment.newInstance(
                validation,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), DateParser.isToday(calendar.time))
        // Explicit date limits take precedence over the validation type
        if(dateLimitMin != null || dateLimitMax != null) {
            fragment = DatePickerFragment.newInstance(
                    dateLimitMin,
                    dateLimitMax,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH), DateParser.isToday(calendar.time))
        }
        fragment.setDatePickerListener(object : DatePickerFragment.DatePickerListener{
            override fun onDateChange(year: Int, monthOfYear: Int, dayOfMonth: Int) {
                // Starts from a calendar set to now and replaces only year, month and day, so the
                // time of day stays the current time. The month is zero-based like Calendar.MONTH,
                // matching how the picker was seeded; for example, 0 means January.
                val monthOfval = Calendar.getInstance()
                monthOfval.set(Calendar.YEAR, year)
                monthOfval.set(Calendar.MONTH, monthOfYear)
                monthOfval.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val date = monthOfval.time
                val dateOfMonth = DateParser.format(date ?: Date(), context.getString(R.string.date_format), false, null)
                binding.edtDateValue.text = dateOfMonth
                // A selection updates only the text and the listener. currentDate keeps its old
                // value, so the next opening starts there unless the caller sets it again.
                dateViewListener?.dateSelect(date)
            }
        })

        (fragment as BasePopupFragment<FragmentDatePickerBinding>).showPopupByDevice(context as? Activity, binding.imgDateIcon,
            300.getDp(), HorizontalGravity.START)
    }

    /**
     * Stores the listener, manager and date. It shows the date formatted with
     * R.string.date_format, or clears the text when the date is null.
     */
    fun setComponentValue(fragmentManager: FragmentManager?, currentDate: Date?, listener: DateViewListener?) {
        this.dateViewListener = listener
        this.fragmentManager = fragmentManager
        this.currentDate = currentDate
        currentDate?.also {
            binding.edtDateValue.text = DateParser.format(it, context?.getString(R.string.date_format) ?: "", false, null)
        } ?: run {
            binding.edtDateValue.text = ""
        }
    }

    /**
     * Returns the formatted display text rather than a Date; it is empty after a null date has
     * been set.
     */
    fun valueDate(): String?{
        return binding.edtDateValue.text?.toString()
    }

    /**
     * The limits take effect the next time the picker opens; setting both to null switches back to
     * the validation type.
     */
    fun setDateValue(dateMin: Date?, dateMax: Date?){
        dateLimitMin = dateMin
        dateLimitMax = dateMax
    }

    fun setAbleClick(ableClick: Boolean){
        this.ableClick = ableClick
    }

    /**
     * Changes only where the picker starts; the displayed text is not updated.
     */
    fun setCurrentDateValue(date: Date?){
        currentDate = date
    }

    fun setHint(hint: String){
        binding.edtDateValue.hint = hint
    }

    /**
     * Called after the text field already shows the picked date.
     */
    interface DateViewListener{
        fun dateSelect(date: Date?)
    }

    fun setValidation(validation: Int){
        this.validation = validation
    }
}

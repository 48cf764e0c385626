/*
 * Offer form field for a date that the user can pick from a dialog or type. It stores the value as
 * yyyy-MM-dd while showing it in the pattern chosen by the component's validation.
 * setComponentValue binds the component, records the baseline value, fills the text, disables the
 * field for view-only access and registers a text callback. The icon click opens a
 * DatePickerFragment. Both the typed and picked paths write offerComponent.value, call setError
 * and then offerComponentListener.onSave. setError checks the required flag, parsing, the
 * past/future rule and an optional range from extraDurationValue, then sets isError and the error
 * view.
 */
package ai.paradox.olivia.fragment.offer.views

import ai.paradox.olivia.common.extensions.setSelectionSafe
import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.clear
import ai.paradox.olivia.common.extensions.autoCallAction
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.ItemOfferDateBinding
import ai.paradox.olivia.fragment.offer.DatePickerFragment
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.model.pay.Pay
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.PermissionUtil
import ai.paradox.olivia.utils.ViewUtil

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import java.util.Calendar

import org.apache.commons.lang.StringUtils

class DateView : BaseOfferView<ItemOfferDateBinding> {

    private var fragmentManager: FragmentManager? = null
    private lateinit var preferences: AppPreferences
    private var stageId: Long = 0

    constructor(context: Context) : super(context)

    override fun initView() {}

    override fun getViewBinding(): ItemOfferDateBinding {
        return ItemOfferDateBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun initListener() {
        binding?.imgDateIcon?.onClick {
            val calendar = Calendar.getInstance()
            // If the stored value is missing or does not parse, the calendar stays at the current
            // time, so the picker opens on today.
            val date = DateParser.convertStringToDateTabHire(offerComponent?.value?.toString())
            date?.let {
                calendar.time = it
            }
            // -1 stands in when there is no component or no validation, and the same variable
            // later picks the display pattern.
            val validation = offerComponent?.validation ?: -1
            val fragment = DatePickerFragment.newInstance(
                validation,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                DateParser.isToday(calendar.time),
                offerComponent?.extraDurationValue
            )
            fragment.setDatePickerListener(object : DatePickerFragment.DatePickerListener {
                override fun onDateChange(year: Int, monthOfYear: Int, dayOfMonth: Int) {
                    // monthOfYear is zero-based like the Calendar.MONTH passed in, hence the +1,
                    // so picking January gives month 1 in the stored string.
                    val day = year.toString() + "-" + NumberUtil.addZeroTONumberString(monthOfYear + 1) + "-" + NumberUtil.addZeroTONumberString(dayOfMonth)
                    offerComponent?.value = day
                    // The change flag compares against originValue captured in setComponentValue,
                    // not against the previous pick.
                    offerComponent?.setChange(offerComponent?.isChange(context, originValue) ?: false)

                    binding?.edtDateValue?.setText(
                        DateParser.convertDateToStringTabHire(
                            context,
                            offerComponent?.value?.toString() ?: "",
                            OfferComponent.ValidationType.getPatternDate(validation)
                        )
                    )
                    // Moves the caret to the end of the newly set text.
                    binding?.edtDateValue?.setSelectionSafe(binding?.edtDateValue?.length() ?: 0)

                    setError()
                    offerComponentListener?.onSave(offerComponent)
                }
            })
            // The safe cast passes null when the context is not an Activity.
            fragment.showPopupByDevice(context as? Activity, binding?.llDateContent)
        }
    }

    override fun setComponentValue(offerComponent: OfferComponent?, stageId: Long, jobId: String?, pay: Pay?) {
        fragmentManager = (context as? FragmentActivity)?.supportFragmentManager
        this.offerComponent = offerComponent
        originValue = offerComponent?.value
        // The baseline for change detection is the string form, and it becomes "" when there is no
        // value.
        originValue = offerComponent?.value?.toString() ?: ""
        binding?.tvDateTitle?.text = offerComponent?.label ?: ""
        binding?.edtDateValue?.setHint(offerComponent?.hintText(context))
        // An empty value leaves the field blank so that the hint shows.
        if (StringUtils.isNotEmpty(offerComponent?.value?.toString() ?: "")) {
            binding?.edtDateValue?.setText(DateParser.convertStringToStringForm(context, offerComponent?.value?.toString() ?: ""), null)
        }
        binding?.edtDateValue?.setHintTextColor(ImageUtil.getColor(context, R.color.colorNoChat))
        this.stageId = stageId
        preferences = AppPreferences.getInstance(context)

        val accessLevelInfo = PermissionUtil.getJourneyStageAccessLevel(preferences, stageId, jobId)
        // View-only access for this stage and job disables every view inside the date container.
        if (accessLevelInfo == AppParams.AccessLevel.VIEW.value) {
            ViewUtil.disableAllView(binding?.llDateContent)
        }
        // Errors are shown at bind time only after the first load, so a fresh form does not flag
        // required fields right away.
        if (offerComponent?.isFirstLoad == false) {
            setError()
        }

        val pattern = OfferComponent.ValidationType.getPatternDate(offerComponent?.validation ?: 0)

        binding?.edtDateValue?.autoCallAction { text ->
            var str = text
            var isValidEdittextValue = DateParser.isValid(str, pattern, 1000)
            // Text that fails the strict check is parsed leniently and reformatted in the pattern,
            // then checked again, so an entry that parse accepts but that does not match the exact
            // format can still count as valid.
            if (!isValidEdittextValue) {
                val date = DateParser.parse(str, pattern, false, null)
                str = DateParser.format(date, pattern, false, null)
                isValidEdittextValue = DateParser.isValid(str, pattern, 1000)

            }

            if (isValidEdittextValue) {
                // The stored value is always ISO formatted; the field shows the validation pattern
                val date = DateParser.parse(str, pattern, false, null)
                str = DateParser.format(date, "yyyy-MM-dd", false, null)
                this@DateView.offerComponent?.value = str
                str = DateParser.format(date, pattern, false, null)
                // The field is rewritten only when the normalized text differs from what was
                // typed, so a well-formed entry is left untouched.
                if (!str.equals(text, ignoreCase = false)) {
                    binding?.edtDateValue?.setText(str)
                }
            } else if (text.isEmpty()) {
                // The isError set here and in the branch below is overwritten by setError, which
                // recomputes it from the value.
                this@DateView.offerComponent?.value = null
                this@DateView.offerComponent?.isError = true
            } else {
                // Unparseable non-empty text is stored as "", so setError treats it like a blank
                // field and flags it only when the field is required.
                this@DateView.offerComponent?.value = ""
                this@DateView.offerComponent?.isError = true
            }
            setError()
            offerComponentListener?.onSave(offerComponent)
        }
        requireTextView(binding?.tvDateTitle)
        mappingAttributeText(binding?.tvDuplicateField)
    }

    override fun setError() {
        var isErrorField = false
        val selectedDate = offerComponent?.value?.toString()
        val today = Calendar.getInstance()
        val date = DateParser.convertStringToDateTabHire(selectedDate)
        val validation = offerComponent?.validation ?: -1
        val type = OfferComponent.ValidationType.validationType(validation)

        // A blank or null value is an error only for required fields, and the date rules are
        // skipped.
        if (selectedDate.isNullOrBlank()) {
            if (offerComponent?.isRequired.isTrue()) {
                binding?.tvDateError?.setErrorText(context.string(R.string.this_field_is_required))
                isErrorField = true
            } else {
                isErrorField = false
            }
        } else {
            if (date != null) {
                val isPastDate = OfferComponent.ValidationType.pastDate(validation)
                val isFutureDate = OfferComponent.ValidationType.futureDate(validation)
                val isToday = DateParser.isToday(date)

                // The optional range bound comes from extraDurationValue in the direction of the
                // validation, and there is no range check when it is null.
                val time = offerComponent?.extraDurationValue?.getDateRangeValidation(isPastDate)

                var timeValidation = true

                if (time != null) {
                    val calendar = Calendar.getInstance()
                    // A past range runs from the bound up to yesterday, so today falls outside it.
                    if (isPastDate) {
                        calendar.add(Calendar.DATE, -1)
                        timeValidation = DateParser.timeBetWeenTwoTime(
                            date,
                            time.time,
                            calendar.time,
                            true
                        )
                    } else if (isFutureDate) {
                        // A future range runs from now up to the bound.
                        timeValidation = DateParser.timeBetWeenTwoTime(
                            date,
                            calendar.time,
                            time.time,
                            true
                        )
                    }
                }

                if (!timeValidation) {
                    isErrorField = true
                    // A date outside the range also clears the text field.
                    binding?.edtDateValue?.clear()
                } else {
                    if (isFutureDate) {
                        // For future dates today passes. With today as the 10th, the 9th is an
                        // error and the 10th is not.
                        isErrorField = today.time.after(date) && !isToday
                    } else if (isPastDate) {
                        // For past dates today fails. With today as the 10th, the 10th is an error
                        // and the 9th is not.
                        isErrorField = today.time.before(date) || isToday
                    } else {
                        isErrorField = false
                        // With no past or future rule, the error text is hidden and the border is
                        // reset here directly.
                        binding?.tvDateError?.visibility = View.GONE
                        binding?.llDateContent?.background =
                            ImageUtil.getDrawable(
                                context,
                                R.drawable.bg_border_normal
                            )
                    }
                }
                // The error text is set even when there is no error, and the message passed to
                // setErrorView below decides what is shown.
                binding?.tvDateError?.setErrorText(context.string(type?.errorResID))
            } else {
                // A non-blank value that does not parse as a date is always an error.
                binding?.tvDateError?.setErrorText(context.string(type?.errorResID))
                isErrorField = true
            }
        }

        offerComponent?.isError = isErrorField
        // The required message applies only when the value is blank, and every other error uses
        // the validation type's message.
        val errorMessage = if (!isErrorField) "" else if (selectedDate.isNullOrBlank()) context.string(R.string.this_field_is_required) else context.string(type?.errorResID)
        setErrorView(errorMessage, binding?.tvDateTitle, binding?.llDateContent, binding?.tvDateError, binding?.tvDuplicateField)
    }
}

/*
 * Renders the "last contacted" filter options as rows, each with a radio mark, a title and, when
 * selected, either date pickers or a plus/minus day counter. Each view holder wires its click and
 * focus handlers once in init, and they act on whichever item is bound when they fire. bind()
 * fills the dates from the item's own value, or from filterData.contactDate when the row's type
 * matches the stored operator. A picked date is written back into the item as a formatted string
 * and reported through OnClickListener.addDateParams. In between mode, each picker's choice feeds
 * a one-day-shifted bound into the other picker.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.CEMFilter
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.invisible
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.removeOnClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.databinding.ItemCemFilterContactedBinding
import ai.paradox.olivia.fragment.cemfilter.DateView
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.cemfilter.LastContactedObject
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import java.util.Calendar
import java.util.Date

/**
 * isCandidateVisibilityTimeframe only decides whether the date warning shows on selected date
 * rows, filterData supplies the stored contact dates used as defaults and bounds, and validation
 * is applied to the start date view.
 */
class LastContactedDateAdapter(
    val isCandidateVisibilityTimeframe: Boolean,
    val filterData: FilterData,
    val validation: Int = AppParams.ValidationType.PAST_DATE_MM_DD_YYYY.value) : BaseAdapter<LastContactedObject>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LastContactedDateViewHolder {
        val itemBinding = ItemCemFilterContactedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LastContactedDateViewHolder(itemBinding)
    }

    /**
     * The date row callbacks and the day counter callbacks go through this interface, on top of
     * the base item click.
     */
    interface OnClickListener : BaseAdapter.ItemEventListener<LastContactedObject> {
        /**
         * Start picks pass the chosen day in date with dateEnd null, end picks pass it in dateEnd
         * with date null, and value is always an empty string from this adapter.
         */
        fun addDateParams(type: String, date: Date?, dateEnd: Date?, value: String, isClear: Boolean, isBetween: Boolean)

        /**
         * isPlus is null when the count was typed, false for the minus button and true for the
         * plus button; callback's Boolean sets the visibility of the error text.
         */
        fun plusMinusDay(editText: EditTextNormalView,
                         item: LastContactedObject,
                         isPlus: Boolean? = null,
                         callback: (Boolean) -> Unit)
    }

    inner class LastContactedDateViewHolder(val binding: ItemCemFilterContactedBinding) : BaseViewHolder(binding.root) {

        /**
         * This is evaluated once when the holder is constructed; if itemEventListener is not an
         * OnClickListener it is null and all day and date callbacks are skipped.
         */
        private val lastContactListener = itemEventListener as? OnClickListener

        init {
            // Item clicks come only from the title area, not from the whole row.
            binding.root.removeOnClick()
//            title
            binding.lnTitle.onClick {
                // Handlers are registered once per holder, so dataItem and bindingAdapterPosition
                // are read at click time and refer to the currently bound item.
                itemEventListener?.onItemClick(dataItem, bindingAdapterPosition)
            }

//            plus minus day

            binding.plusMinusDayView.let { plusMinusDayItem ->
                plusMinusDayItem.edtCountDay.setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus && !plusMinusDayItem.edtCountDay.text.isNullOrEmpty()) {
                        // The smallest count that still fires the callback is 2 for "within" types
                        // and 1 otherwise; e.g. typing 1 into a within row and leaving the field
                        // does nothing.
                        val numyDay = if (dataItem.isTypeWithin()) 1 else 0
                        // The check only runs when the field loses focus with non-empty text, and
                        // it passes no isPlus, which marks a typed entry.
                        if (plusMinusDayItem.edtCountDay.text.toString().toIntSafe() > numyDay) {
                            lastContactListener?.plusMinusDay(
                                plusMinusDayItem.edtCountDay, dataItem, callback = {
                            plusMinusDayItem.tvError.setVisible(it) })
                        }
                    }
                }

                // Minus and plus use the same callback, so the error text follows whatever result
                // the listener reports.
                plusMinusDayItem.imgMinus.onClick {
                    lastContactListener?.plusMinusDay(plusMinusDayItem.edtCountDay, dataItem, false) {
                        plusMinusDayItem.tvError.setVisible(it)
                    }
                }

                plusMinusDayItem.imgPlus.onClick {
                    lastContactListener?.plusMinusDay(plusMinusDayItem.edtCountDay, dataItem, true) {
                        plusMinusDayItem.tvError.setVisible(it)
                    }
                }
            }
        }

        /**
         * bind() hides the day content, sets up the start picker, then the optional end picker,
         * the title and radio, and finally the visibility of the detail area.
         */
        override fun bind(data: LastContactedObject) {
            val dateString = data.value
            val typeParam = data.type?.typeParams

            val compareDate = filterData.contactDate?.compareDate
            val compareDateAdditional = filterData.contactDate?.compareDateAdditional

            val operatorValue = filterData.contactDate?.operatorValue
            // The stored defaults apply only when this row's type is the one saved in filterData,
            // compared case-sensitively; other rows get an empty default.
            val startDateDefaultString =
                if (typeParam.equals(operatorValue, false)) compareDate else ""
            val endDateDefaultString =
                if (typeParam.equals(operatorValue, false)) compareDateAdditional else ""
            // A non-blank value is used for both start and end, a blank one falls back to the
            // defaults, and a null value leaves both strings null.
            val startDateString =
                dateString?.ifBlank { startDateDefaultString }
            val endDateString =
                dateString?.ifBlank { endDateDefaultString }

            // The parse pattern matches the one used when a pick writes data.value, so a chosen
            // date reads back the same on rebind.
            val startDate = DateParser.parse(startDateString, "yyyy-MM-dd HH:mm:ss", false, null)
            val endDate = DateParser.parse(endDateString, "yyyy-MM-dd HH:mm:ss", false, null)

            binding.rlItemFilterContactedDaysContent.gone()

            //date from
            binding.dateViewFilter.apply {
                setHint(itemView.context.string(R.string.select_date))
                setValidation(validation)
                setComponentValue((itemView.context as? FragmentActivity)?.supportFragmentManager, startDate,
                        object : DateView.DateViewListener{
                            override fun dateSelect(date: Date?) {
                                data.value = DateParser.format(date, "yyyy-MM-dd HH:mm:ss", false)
                                binding.dateViewFilter.setCurrentDateValue(date)
                                // The start pick is reported before the end bound is adjusted
                                // below.
                                lastContactListener?.addDateParams(type = data.type?.typeParams ?: "", date = date, dateEnd = null, value = "", isClear = false, isBetween = data.isDateBetween())

                                //setup end date from start date
                                if (data.isDateBetween()) {
                                    //setup endDate
                                    DateParser.convertStringToDateFilterNoTimeZone(filterData.contactDate?.compareDate)?.let { startDate ->
                                        val myCalendar = Calendar.getInstance()
                                        myCalendar.time = startDate
                                        myCalendar.add(Calendar.DATE, 1)
                                        binding.dateViewFilterEnd.setDateValue(myCalendar.time, null)
                                    }
                                }
                                // Any start pick enables the end picker, even when the row is not
                                // in between mode.
                                binding.dateViewFilterEnd.setAbleClick(true)
                            }
                        })
            }

            // Only within and more-than rows show a day count, taken straight from data.value.
            if (data.isTypeWithin() || data.isTypeMoreThan()){
                binding.plusMinusDayView.edtCountDay.setText(data.value)
            }

            // The end picker is configured only for selected date rows in between mode, and it can
            // be clicked only once the start view already holds a value.
            if (data.isDateValue() && data.isSelect == true && data.isDateBetween()) {
                binding.dateViewFilterEnd.apply {
                    setHint(itemView.context.string(R.string.select_date))
                    setAbleClick(!binding.dateViewFilter.valueDate().isNullOrEmpty())
                    setComponentValue((itemView.context as? FragmentActivity)?.supportFragmentManager, endDate, object : DateView.DateViewListener {
                        override fun dateSelect(date: Date?) {
                            data.value = DateParser.format(date, "yyyy-MM-dd HH:mm:ss", false)
                            binding.dateViewFilterEnd.setCurrentDateValue(date)
                            //callback
                            lastContactListener?.addDateParams(
                                type = data.type?.typeParams
                                    ?: "", date = null, dateEnd = date, value = "", isClear = false, isBetween = data.isDateBetween()
                            )

                            // This mirrors the start picker: a stored end on day N gives day N-1
                            // as the start picker's second setDateValue argument.
                            if (data.isDateBetween()) {
                                //limit start date to before end date
                                DateParser.convertStringToDateFilterNoTimeZone(filterData.contactDate?.compareDateAdditional)?.let { endDate ->
                                    val myCalendar = Calendar.getInstance()
                                    myCalendar.time = endDate
                                    myCalendar.add(Calendar.DATE, -1)
                                    binding.dateViewFilter.setDateValue(null, myCalendar.time)
                                }
                            }
                        }
                    })
                }
                // In between mode the separator and end view are shown, and both hints change to
                // start and end labels.
                binding.tvFilterLine.visible()
                binding.dateViewFilterEnd.visible()
                binding.dateViewFilter.setHint(itemView.context.string(R.string.start_date))
                binding.dateViewFilterEnd.setHint(itemView.context.string(R.string.end_date))
            }

            //Title
            binding.tvItemFilterContacted.setText(itemView.context.string(data.type?.nameREsID))
            // The radio button only shows the state; selection changes go through the title click.
            binding.rBItemFilterContacted.isClickable = false
            binding.rBItemFilterContacted.isChecked = (data.isSelect == true)
            // Title rows are shown bold with the radio hidden, and other rows are normal weight
            // with the radio visible.
            if (data.type?.isTitle == true) {
                binding.tvItemFilterContacted.setTypeface(
                    binding.tvItemFilterContacted.typeface,
                    Typeface.BOLD
                )
                binding.rBItemFilterContacted.invisible()
            } else {
                binding.tvItemFilterContacted.setTypeface(
                    binding.tvItemFilterContacted.typeface,
                    Typeface.NORMAL
                )
                binding.rBItemFilterContacted.visible()
            }

            // A selected date row shows the date fields and the warning; any other selected row
            // shows the counter, except for SELECT_NONE and NEVER_CONTACTED.
            if (data.isSelect == true) {
                binding.rlItemFilterContactedDays.visible()
                if (data.isDateValue()) {
                    binding.llFilterDate.visible()
                    binding.tvDateWarning.setVisible(isCandidateVisibilityTimeframe)
                    binding.plusMinusDayView.root.gone()
                } else {
                    binding.llFilterDate.gone()
                    binding.plusMinusDayView.root.setVisible(
                        data.type != CEMFilter.CEMFilterContactedDateType.SELECT_NONE && data.type != CEMFilter.CEMFilterContactedDateType.NEVER_CONTACTED
                    )
                }
            } else {
                binding.rlItemFilterContactedDays.gone()
            }
        }
    }
}

/*
 * Lets the user pick a "last contacted" date condition for a candidate filter and writes it into a
 * shared FilterData. onCreate reads the FilterData and a type number from the arguments. init then
 * loads the option list, marks the saved or first option as selected, and binds the adapter. The
 * adapter calls back into onItemClick, plusMinusDay and addDateParams, which update
 * filterData.contactDate and report to the listener. The listener decides whether Apply is enabled
 * and whether the out-of-timeframe error shows, so nothing reaches the host until
 * setCEMFilterLastContactedListener has been called.
 */
package ai.paradox.olivia.fragment.cemfilter

import ai.paradox.olivia.adapter.LastContactedDateAdapter
import ai.paradox.olivia.common.extensions.setSelectionSafe
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.databinding.FragmentCemFilterLastContactedBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.cemfilter.ContactDate
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.cemfilter.LastContactedObject
import ai.paradox.olivia.model.companysuper.CompanySettings.Timeframe
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.CandidateUtil
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil

import android.os.Build
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson

import java.util.ArrayList
import java.util.Date

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.apache.commons.lang.StringUtils

open class LastContactedFilterFragment : BaseBindingFragment<FragmentCemFilterLastContactedBinding>(),
    LastContactedDateAdapter.OnClickListener {
    private var contactedDateAdapter: LastContactedDateAdapter? = null
    /**
     * Set in init and never null after it. plusMinusDay uses its day count as the upper limit for
     * typed values.
     */
    private var currentTimeFrame: Timeframe? = null

    private var filterLastContactedListener: CEMFilterLastContactedListener? = null

    private var candidateVisibilityTimeframeEnabled = false
    /**
     * Read from the arguments and handed back unchanged with every onItemFilterSelect call.
     */
    private var type = 0
    protected var filterData: FilterData = FilterData()
    /**
     * The same objects are passed to the adapter, so selection flags and values are changed in
     * place and then pushed with updateData.
     */
    private var contacts: List<LastContactedObject> = ArrayList()

    override fun getViewBinding(): FragmentCemFilterLastContactedBinding {
        return FragmentCemFilterLastContactedBinding.inflate(layoutInflater)
    }

    /**
     * The order matters: contacts must be loaded before setDefaultType marks a selection and
     * before initRecyclerview gives the list to the adapter. filterData has already been replaced
     * in onCreate by then.
     */
    override fun init() {
        candidateVisibilityTimeframeEnabled = isCandidateVisibilityTimeframe
        currentTimeFrame =
            getTimeFrameByValue(
                CandidateUtil.getCurrentTimeFrame(
                    preferences()
                ).timeFilter
            )
        contacts = listContacts
        setDefaultType()
        initRecyclerview()
    }

    /**
     * Open so that subclasses can supply a different flag and list source.
     */
    open val isCandidateVisibilityTimeframe: Boolean
        get() = preferences()?.companySuper?.companySettings?.isCandidateVisibilityTimeframe() == true
    open val listContacts: List<LastContactedObject>
        get() = DefaultList.listCEMFilterContacted(filterData)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            filterData =
                when {
                    // API 33 and above use the typed getSerializable overload, and older versions
                    // cast the result. A missing or wrong-typed value falls back to an empty
                    // FilterData.
                    Build.VERSION.SDK_INT
                            >= Build.VERSION_CODES.TIRAMISU ->
                        it.getSerializable(
                            FILTER_DATA,
                            FilterData::class.java
                        )

                    else -> it.getSerializable(FILTER_DATA) as? FilterData
                } ?: FilterData()
            type = it.getInt(TYPE)
        }
    }

    /**
     * Clears the saved condition and rebuilds the list with the first option selected. first()
     * throws if listContacts is empty.
     */
    fun reset() {
        filterData.contactDate = null
        contacts = listContacts
        contacts.first().isSelect = true
        contactedDateAdapter?.updateData(contacts)
    }

    private fun initRecyclerview() {
        contactedDateAdapter =
            LastContactedDateAdapter(candidateVisibilityTimeframeEnabled, filterData, validation())
        contactedDateAdapter?.updateData(contacts)
        contactedDateAdapter?.setItemListener(this)
        binding?.rvCEMFilterContacted?.adapter = contactedDateAdapter
    }

    /**
     * The value is passed to the adapter, and subclasses may override it to use another validation
     * type.
     */
    open fun validation(): Int {
        return AppParams.ValidationType.PAST_DATE_MM_DD_YYYY.value
    }

    /**
     * With no saved operator, only the first option is selected. Otherwise every option whose
     * localized type text matches operatorValue, ignoring case, is flagged.
     */
    private fun setDefaultType() {
        if (filterData?.contactDate?.operatorValue.isNullOrEmpty()) {
            contacts.firstOrNull()?.isSelect = true
        } else {
            contacts.forEach {
                val contactDate =
                    string(
                        context,
                        it.type?.text
                    ).equals(
                        filterData?.contactDate?.operatorValue,
                        true
                    )
                if (contactDate) {
                    it.isSelect = true
                }
            }
        }
    }

    override fun addDateParams(
        type: String,
        date: Date?,
        dateEnd: Date?,
        value: String,
        isClear: Boolean,
        isBetween: Boolean
    ) {
        // A blank value becomes null, so the compare fields are cleared rather than set to
        // whitespace.
        val ivValue = value.ifBlank { null }
        // Takes a snapshot before any change, because contactDate below may be the same object as
        // filterData.contactDate and is edited in place.
        val copySelectedContactDate =
            JsonUtil.toJson(filterData.contactDate)

        var contactDate: ContactDate? = null

        if (!isClear) {
            contactDate = filterData.contactDate ?: ContactDate()
            contactDate.operatorValue = type

            // For "between" options a missing date leaves the existing field untouched. Other
            // options take the typed value: for example, value "5" with no dates sets both
            // compareDate and compareDateAdditional to "5".
            if (date != null) {
                contactDate.compareDate = DateParser.convertDateToStringMyCalendarNoTimeZone(date)
            } else if (!isBetween) {
                contactDate.compareDate = ivValue
            }

            if (dateEnd != null) {
                contactDate.compareDateAdditional =
                    DateParser.convertDateToStringMyCalendarNoTimeZone(dateEnd)
            } else if (!isBetween) {
                contactDate.compareDateAdditional = ivValue
            }

            // A "between" range with either end empty is not committed. filterData.contactDate is
            // restored from the snapshot, or a new ContactDate if parsing fails, and any new start
            // date is kept. The method returns without notifying the listener, so choosing only a
            // start date stores it quietly.
            if (isBetween && (StringUtils.isEmpty(contactDate.compareDate) || StringUtils.isEmpty(
                    contactDate.compareDateAdditional
                ))
            ) {
                filterData.contactDate = try {
                    copySelectedContactDate?.let {
                        Gson().fromJson(it, ContactDate::class.java)
                    }
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message.orEmpty())
                    null
                } ?: ContactDate()
                if (StringUtils.isNotEmpty(contactDate.compareDate)) {
                    contactDate.compareDate.also {
                        filterData.contactDate?.compareDate = it
                    }
                }
                return
            }
        }

        // null when isClear is true, which removes the condition before the listener is told.
        filterData.contactDate = contactDate
        filterLastContactedListener?.onItemFilterSelect(filterData, this.type)
    }

    /**
     * isPlus null means the user typed the text. Otherwise the number is stepped by one, and an
     * empty field with either button becomes "1".
     */
    override fun plusMinusDay(
        editText: EditTextNormalView,
        item: LastContactedObject,
        isPlus: Boolean?,
        callback: (Boolean) -> Unit
    ) {
        val input = editText.text ?: ""

        val value =
            if (isPlus != null) {
                if (input.isNotEmpty()) {
                    (input
                        .toIntSafe()
                        ?.plus(if (isPlus) 1 else -1))
                        .toString()
                } else {
                    "1"
                }.also {
                    editText.setText(it)
                    editText.setSelectionSafe(it.length)
                }
            } else {
                input.toString()
            }

        if (value.isNotEmpty()) {
            // When the value is above the timeframe's day count (30 if no timeframe is set),
            // except for ALL_TIME, the filter is left unchanged and callback gets true. For
            // example, 31 with a 30-day timeframe.
            if ((value.toIntSafe() ?: 0) >
                (currentTimeFrame?.days ?: 30) &&
                currentTimeFrame != Timeframe.ALL_TIME
            ) {
                callback.invoke(true)
                filterLastContactedListener?.run {
                    enableApply(true)
                    errorOutsideTimeFrame(false)
                }
            } else {
                // Zero counts as clearing only for a "within" option, so "0" within removes the
                // condition.
                val isClear =
                    StringUtils.isEmpty(value) || (NumberUtil.convertLongSafe(value) == 0L && item.isTypeWithin())
                callback.invoke(false)
                addDateParams(
                    item.type?.typeParams.orEmpty(), null, null, value, isClear, item.isDateBetween()
                )
                // Apply stays enabled if other filters are active or this value was kept.
                val isEnable = filterData.getTotalFilter() > 0 || !isClear
                filterLastContactedListener?.run {
                    enableApply(isEnable)
                    errorOutsideTimeFrame()
                }
            }
        }
    }

    /**
     * Keeps single selection: only the tapped row is selected, and every typed value is wiped.
     */
    override fun onItemClick(item: LastContactedObject, position: Int) {
        contacts.forEachIndexed { index, cemFilterItem ->
            cemFilterItem.isSelect = index == position
            cemFilterItem.value = ""
        }
        contactedDateAdapter?.updateData(contacts)

        // isClear is false only for a "never" option that is not the select-none row. Every other
        // tap removes the saved condition and disables Apply.
        val isClear =
            (item.isTypeNever() && !item.isSelectNone()).not()
        val isEnable = when {
            isClear -> {
                filterData.contactDate = null
                false
            }

            else -> {
                if (item.isTypeWithin() || item.isTypeMoreThan()) {
                    val hasValue =
                        !StringUtils.isEmpty(item.value) &&
                            (NumberUtil.convertLongSafe(item.value) != 0L || !item.isTypeWithin())
                    filterData.getTotalFilter() > 0 || hasValue
                } else {
                    true
                }
            }
        }

        // Runs on the fragment's lifecycle scope, so it is cancelled if the fragment is destroyed
        // within the 50 ms delay. Only "never" and select-none rows commit at once, with an empty
        // value. Other rows wait for input through plusMinusDay.
        lifecycleScope.launch {

            delay(50)
            if (item.isTypeNever() || item.isSelectNone()) {
                addDateParams(
                    item.type?.typeParams.orEmpty(), null, null, "", isClear || !isEnable,
                    item.isDateBetween()
                )
                filterLastContactedListener?.enableApply(isEnable)
            }
        }
    }

    override fun onclickListener() {
    }

    /**
     * A null or unknown value falls back to LAST_30_DAYS.
     */
    private fun getTimeFrameByValue(timeFrameType: Int?): Timeframe {
        return Timeframe.values().firstOrNull {
            timeFrameType?.equals(it.value) ?: false
        } ?: Timeframe.LAST_30_DAYS
    }

    fun setCEMFilterLastContactedListener(cemFilterLastContactedListener: CEMFilterLastContactedListener?) {
        this.filterLastContactedListener = cemFilterLastContactedListener
    }

    /**
     * Implemented by the host to receive filter changes, Apply state and the timeframe error flag.
     * errorOutsideTimeFrame defaults to false, which plusMinusDay relies on when it calls it with
     * no argument.
     */
    interface CEMFilterLastContactedListener {
        fun onItemFilterSelect(filterData: FilterData, type: Int)
        fun enableApply(isEnable: Boolean)
        fun errorOutsideTimeFrame(isError: Boolean = false)
    }

    companion object {
        const val FILTER_DATA = "FILTER_DATA"
        const val TYPE = "TYPE"

        /**
         * Stores the type and a serialized FilterData in the arguments, which onCreate reads back.
         */
        fun newInstance(filterData: FilterData, type: Int): LastContactedFilterFragment {
            val fragment = LastContactedFilterFragment()
            val bundle = Bundle()
            bundle.putInt(TYPE, type)
            bundle.putSerializable(FILTER_DATA, filterData)
            fragment.arguments = bundle
            return fragment
        }
    }
}

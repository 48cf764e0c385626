/*
 * Shows a bottom sheet where the user picks one audience field, then an operator and a value for
 * it, and returns the result as a Filters object through CampaignFilterListener. onCreate reads
 * the arguments: the InitAudience fields, plus the filter being edited when there is one. init
 * builds the field list, and tapping a field switches to the detail pane, which
 * addFilterDetailView builds from operator rows loaded from DefaultList. A row collects its value
 * in one of three ways: typed text, a date from a MonthViewFragment, or a child fragment in
 * containerFilterDetail that reports DataValue choices back. These inputs are written into the
 * shared mCurrentField and mDataValue, and saveFilter reads both to assemble the result.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.CEMFilter
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentCampaignFilterBinding
import ai.paradox.olivia.fragment.base.BaseBottomSheetBindingFragment
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.fragment.view.MonthViewFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.campains.audience.DataValue
import ai.paradox.olivia.model.campains.audience.Field
import ai.paradox.olivia.model.campains.audience.InitAudience
import ai.paradox.olivia.model.campains.init.Filters
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.location.ListAreaInfo
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.Gson
import com.google.gson.JsonObject

import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import org.apache.commons.lang.StringUtils
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Implements LocationFragment.LocationListener so that locations checked in the location picker
 * are delivered to itemLocationClick.
 */
class CampaignFilterFragment : BaseBottomSheetBindingFragment<FragmentCampaignFilterBinding>(), LocationFragment.LocationListener {

    /**
     * Supplies the selectable fields. It is read from the arguments and used both to build the
     * field list and to filter it during search.
     */
    private var mInitAudience: InitAudience? = null
    /**
     * Operator rows for the current field's criteria type. The list is reloaded from DefaultList
     * whenever a field or operator is chosen, and each row's selected flag decides how
     * addFilterDetailView renders that row.
     */
    private var mContacts: MutableList<CommonObject> = ArrayList()
    private var mCampaignFilterListener: CampaignFilterListener? = null
    /**
     * The field open in the detail pane. Text watchers, the date listener and child-fragment
     * listeners write its data, supportOperators, valueSupportOperators and
     * valueSupportOperatorsDate. saveFilter reads it with !!, so a save needs a field to have been
     * chosen first.
     */
    private var mCurrentField: Field? = null
    /**
     * The filter being edited, used to pre-fill values and auto-select its operator.
     * detailFilterClick clears it when called with isClear set to true.
     */
    private var mCurrentFilters: Filters? = null
    /**
     * Starts as the same object as mCurrentFilters. It is passed to CampaignFilterDetailFragment
     * and cleared when the user picks an operator by hand. While it is null, cancelClick returns
     * to the field list instead of dismissing.
     */
    private var mCurrentFiltersTemp: Filters? = null
    private var mCurrentAudience = CampaignNewFragment.AudienceType.CANDIDATES.value
    private val candidateViewModel: CandidateViewModel by viewModel()
    private var mLocations: ArrayList<ListArea> = ArrayList()
    /**
     * Keeps the auto-selection of the edited filter's operator to one time. addFilterDetailView is
     * re-entered from the selection it triggers, and without this flag it would match the same row
     * again on every rebuild.
     */
    private var autoSetValue = false
    /**
     * Values chosen in a child fragment (detail list or location tree). When the list is
     * non-empty, saveFilter uses it in place of the field's own data.
     */
    private var mDataValue: MutableList<DataValue> = ArrayList()

    override fun getViewBinding(): FragmentCampaignFilterBinding = FragmentCampaignFilterBinding.inflate(layoutInflater)

    /**
     * Hides the soft keyboard before dismissing so it does not stay open over the screen
     * underneath.
     */
    @Optional
    @OnClick(R.id.imgCampaignFilterClose)
    fun closeBottomSheet() {
        Util.hideKeyboard(activity)
        dismiss()
    }

    /**
     * Location fields are saved after an 800 ms delay: the Timer runs on a background thread and
     * posts saveFilter back to the UI thread. If the activity is gone by then, nothing is saved.
     * When no field is selected, the click does nothing.
     */
    @Optional
    @OnClick(R.id.tvActionButtonSave)
    fun saveClick() {
        mCurrentField?.let {
            if (it.isLocationValue()) {
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        val mainActivity = activity ?: return
                        mainActivity.runOnUiThread { saveFilter() }
                    }
                }, 800)
            } else {
                saveFilter()
            }
        }
    }

    /**
     * Builds a Filters object from mCurrentField: the id of the edited filter (if any), the
     * operator, the field key and the criteria type. Values come from the checked data entries
     * when the field has data, otherwise from the typed or picked text. The result goes to the
     * listener and the sheet closes.
     */
    fun saveFilter() {
        // Choices collected from a child fragment take precedence and overwrite the field's stored
        // data before it is read below.
        if (mDataValue.size > 0) {
            mCurrentField!!.data = mDataValue as? MutableList<Any?>
        }
        val filters = Filters()
        filters.id = mCurrentFilters?.id
        filters.operator = mCurrentField!!.supportOperators
        filters.field = mCurrentField!!.key
        filters.type = mCurrentField!!.criteriaType

        // Collect the checked values from the field data
        val dataList = mCurrentField!!.data ?: ArrayList<Any>()
        val preMapValue = ArrayList<String>()
        val values = ArrayList<String>()
        if (dataList.size > 0) {
            val data: MutableList<DataValue> = ArrayList()
            // Each element is serialized to JSON and parsed back as DataValue, whatever type it is
            // stored as. Elements that fail to parse are logged and skipped.
            for (newDataValue in dataList) {
                val dataValue: DataValue? = JsonUtil.toJson(newDataValue)?.let {
                    try {
                        Gson().fromJson(it, DataValue::class.java)
                    } catch (e: java.lang.Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                        null
                    }
                }
                dataValue?.let {
                    data.add(it)
                }
            }
            for (dataValue in data) {
                if (dataValue.isCheck) {
                    // Numeric values are normalized through Long, so a value of 42 is stored as
                    // "42". When the conversion gives 0L, the original string is kept instead.
                    val value = NumberUtil.convertLongSafe(dataValue.value?.toString())
                    if (value == 0L) {
                        values.add(dataValue.value?.toString().orEmpty())
                    } else {
                        values.add(value.toString())
                    }
                    // mapValue holds the display names in the same order as the entries in value.
                    preMapValue.add(dataValue.name.orEmpty())
                }
            }
            filters.mapValue = preMapValue
            filters.value = values
        } else { // else just use the support operators
            // Date-only filters use the yyyy/MM/dd string set by the month view; all other filters
            // use the typed or app-formatted text.
            if (filters.isDateValue() && !filters.isNumberValue()) {
                filters.value = mCurrentField!!.valueSupportOperatorsDate
            } else {
                filters.value = mCurrentField!!.valueSupportOperators
            }
        }
        mCampaignFilterListener?.itemFilterSelect(filters)
        Util.hideKeyboard(activity)
        dismiss()
    }

    /**
     * First removes any child fragment in the detail container. If the detail pane is showing and
     * no edited filter is still in play, it goes back to the field list; otherwise the sheet is
     * dismissed.
     */
    @Optional
    @OnClick(R.id.ll_actionButtonCancel)
    fun cancelClick() {
        Util.hideKeyboard(activity)
        val mDetailFilterFragment = activity?.supportFragmentManager?.findFragmentById(R.id.containerFilterDetail)
        mDetailFilterFragment?.let {
            FragmentUtil.removeFragment(mainActivity(), it)
        }
        val isShow = binding?.tvActionButtonSave?.visibility == View.VISIBLE
        if (isShow && mCurrentFiltersTemp == null) {
            binding?.run {
                tvActionButtonSave.visibility = View.GONE
                rlCampaignFilter.visibility = View.VISIBLE
                sCVCampaignFilterDetail.visibility = View.GONE
            }
        } else {
            dismiss()
        }
    }

    @Optional
    @OnClick(R.id.imgCampaignFilterBack)
    fun backClick() {
        dismiss()
    }

    /**
     * Clearing the text fires the search watcher with an empty key, which matches every field and
     * so rebuilds the full list.
     */
    @Optional
    @OnClick(R.id.imgSearchClear)
    fun clearText() {
        binding?.layoutSearch?.edtSearchInput?.text?.clear()
    }

    /**
     * Hides the detail header and removes the child fragment, leaving the operator rows visible.
     */
    @Optional
    @OnClick(R.id.imgCampaignFilterDetailBack)
    fun backDetailClick() {
        binding?.run {
            llCampaignFilterDetail.visibility = View.GONE
        }
        val mDetailFilterFragment = activity?.supportFragmentManager?.findFragmentById(R.id.containerFilterDetail)
        FragmentUtil.removeFragment(mainActivity(), mDetailFilterFragment)
    }

    // Override from interface of LocationFragment
    override fun itemLocationClick(listArea: ListArea?, listCheck: ArrayList<ListArea>?) {
        mDataValue.clear()
        listCheck?.let {
            for (data in listCheck) {
                if (data.id == 0L) {
                    continue
                }
                val value = DataValue()
                value.isCheck = true
                value.name = data.name
                value.value = data.id
                if (data.type != AppParams.LocationNode.FOLDER_NODE.ordinal) {
                    mDataValue.add(value)
                }
            }
        }
        ViewUtil.enDisable(binding?.tvActionButtonSave, mDataValue.size > 0)
    }

    /**
     * Binds the ButterKnife click handlers to the inflated view, starts with save disabled,
     * attaches the search watcher and builds the field list. After that, mContacts is loaded for
     * the criteria type of the first field in the unsorted list.
     */
    override fun init() {
        view?.let { ButterKnife.bind(this, it) }
        ViewUtil.enDisable(binding?.tvActionButtonSave, false)
        binding?.layoutSearch?.edtSearchInput?.hint = string(context, R.string.search)
        addEditTextSearchListener()
        addFilterView(mInitAudience?.fields)
        Util.setVectorForPreLollipopTextView(binding?.tvCampaignFilterTitle, R.drawable.ic_add_small, context,
                AppParams.Direction.LEFT.ordinal, 10, true)

        if (mInitAudience?.fields?.size ?: 0 > 0) {
            mContacts = DefaultList.listCampaignFilterDetail(context, mInitAudience?.fields?.get(0)?.criteriaType ?: "").toMutableList()
        }
    }

    /**
     * Removes any child fragment still attached to containerFilterDetail in the activity's
     * fragment manager, so it does not outlive the sheet.
     */
    override fun onDestroy() {
        super.onDestroy()
        val mDetailFilterFragment = activity?.supportFragmentManager?.findFragmentById(R.id.containerFilterDetail)
        FragmentUtil.removeFragment(mainActivity(), mDetailFilterFragment)
    }

    /**
     * Replaces the rows with the given fields, sorted by display value. A null list returns early
     * and leaves the existing rows in place. Tapping a row loads its operator rows and opens the
     * detail pane.
     */
    private fun addFilterView(list: List<Field>?) {
        list?.sortedBy { it.value }?.let { listField ->
            binding?.llCampaignFilters?.removeAllViews()
            listField.forEach { filter ->
                val view = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_group_edit, null)
                val imgGroupIcon = view?.findViewById<ImageView>(R.id.imgGroupIcon)
                val tvGroupName = view?.findViewById<TextView>(R.id.tvGroupName)
                val imgGroupSelected = view?.findViewById<ImageView>(R.id.imgGroupSelected)
                imgGroupSelected?.visibility = View.GONE

                tvGroupName?.text = filter.value ?: ""
                imgGroupIcon?.setImageResource(filter.iconField())
                ActivityUtil.fillColorImageView(context, imgGroupIcon, R.color.colorNoChat)
                view?.setOnClickListener {
                    mContacts = DefaultList.listCampaignFilterDetail(context, filter.criteriaType ?: "").toMutableList()
                    filter.supportOperators = filter.supportOperators
                    mCurrentField = filter
                    addFilterDetailView(filter)
                }
                // When editing, the row whose key equals the edited filter's field (ignoring case)
                // is clicked programmatically, so the sheet opens straight on that field's detail.
                if (mCurrentFilters?.field?.equals(filter.key, true) == true) {
                    view?.performClick()
                }
                ViewUtil.addView(binding?.llCampaignFilters, view)
            }
        }
    }

    /**
     * Rebuilds every operator row from mContacts each time it is called. Selection changes call it
     * again, so each row's look always follows the current selected flags rather than earlier view
     * state.
     */
    private fun addFilterDetailView(field: Field) {
        binding?.run {
            tvActionButtonSave.visibility = View.VISIBLE
            rlCampaignFilter.visibility = View.GONE
            sCVCampaignFilterDetail.visibility = View.VISIBLE
            llCampaignFiltersDetail.removeAllViews()
            imgCampaignFilterDetail.setImageResource(field.iconField())
            tvCampaignFilterDetailTitle.text = field.value
        }
        ActivityUtil.fillColorImageView(context, binding?.imgCampaignFilterDetail, R.color.colorNoChat)

        // A single watcher is shared by both inputs of every row. Typed text goes into
        // valueSupportOperators, and save is enabled only while the text is non-empty.
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mCurrentField?.let {
                    it.valueSupportOperators = s?.toString() ?: ""
                }
                ViewUtil.enDisable(binding?.tvActionButtonSave, StringUtils.isNotEmpty(s?.toString()))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        for (i in mContacts.indices) {
            val item = mContacts[i]
            val view = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_cem_filter_contacted, null)
            val rBItemFilterContacted = view?.findViewById<RadioButton>(R.id.rBItemFilterContacted)
            val tvItemFilterContacted = view?.findViewById<TextView>(R.id.tvItemFilterContacted)
            val rlItemFilterContactedDays = view?.findViewById<RelativeLayout>(R.id.rlItemFilterContactedDays)
            val edtItemFilterContacted = view?.findViewById<EditText>(R.id.edtItemFilterContacted) // = input number
            val cvItemFilterContactedDateTime = view?.findViewById<CardView>(R.id.cvItemFilterContactedDateTime) // = input datetime select
            val spinnerItemFilterContacted = view?.findViewById<TextView>(R.id.spinnerItemFilterContacted)
            val rlItemFilterContactedDaysContent = view?.findViewById<RelativeLayout>(R.id.rlItemFilterContactedDaysContent)
            val edtItemFilterDetail = view?.findViewById<EditText>(R.id.edtItemFilterDetail)
            val imgFilterNext = view?.findViewById<ImageView>(R.id.imgFilterNext)
            // Number keyboards are used when the field holds numeric text or the row asks for a
            // number of days; text keyboards otherwise.
            if (!field.isTextNumber() && !item.numberChoose()) {
                edtItemFilterContacted?.inputType = InputType.TYPE_CLASS_TEXT
                edtItemFilterDetail?.inputType = InputType.TYPE_CLASS_TEXT
            } else {
                edtItemFilterContacted?.inputType = InputType.TYPE_CLASS_NUMBER
                edtItemFilterDetail?.inputType = InputType.TYPE_CLASS_NUMBER
            }
            // The watchers are attached before any pre-fill below, so text restored by setText
            // also flows into valueSupportOperators and enables save.
            edtItemFilterDetail?.addTextChangedListener(textWatcher)
            edtItemFilterContacted?.addTextChangedListener(textWatcher)

            val hint = field.hintText(context)
            edtItemFilterDetail?.hint = hint
            spinnerItemFilterContacted?.text = hint

            // For list fields, rows behave like navigation items: there is no radio button, and
            // each row either selects directly or opens a sub-list.
            if (field.isListValue()) {
                rBItemFilterContacted?.visibility = View.GONE
                // Rows that need no further input show a check icon only when selected; the other
                // rows show a next arrow.
                if (item.noDetailClick()) {
                    imgFilterNext?.visibility = View.INVISIBLE
                    if (item.selected) {
                        imgFilterNext?.visibility = View.VISIBLE
                        imgFilterNext?.setImageResource(R.drawable.ic_check_location)
                        ViewUtil.enDisable(binding?.tvActionButtonSave, true)
                    }
                } else {
                    imgFilterNext?.visibility = View.VISIBLE
                    imgFilterNext?.setImageResource(R.drawable.ic_next)
                }
                edtItemFilterDetail?.visibility = View.GONE
                spinnerItemFilterContacted?.visibility = View.GONE
                // detailFilterClick first reloads the rows with this one selected and clears
                // entered values. A row needing no further input is then re-marked and the list
                // rebuilt again. Any other row opens the detail header and a child picker.
                view?.setOnClickListener {
                    detailFilterClick(false, field, item)

                    if (item.noDetailClick()) {
                        for (c in mContacts) {
                            c.selected = false
                        }
                        mContacts[i].selected = true
                        addFilterDetailView(field)
                    } else {
                        binding?.run {
                            llCampaignFilterDetail.visibility = View.VISIBLE
                            tvCampaignFilterDetail.text = item.name ?: ""
                        }
                        val newDataValues = field.data ?: ArrayList<Any>()
                        val dataValues: MutableList<DataValue> = ArrayList()
                        for (newDataValue in newDataValues) {
                            val dataValue: DataValue? = JsonUtil.toJson(newDataValue)?.let {
                                try {
                                    Gson().fromJson(it, DataValue::class.java)
                                } catch (e: java.lang.Exception) {
                                    DebugLog.d("ERROR", e.message ?: "")
                                    null
                                }
                            }
                            dataValue?.let {
                                dataValues.add(it)
                            }
                        }
                        for (dataValue in dataValues) {
                            dataValue.isCheck = false
                        }
                        // Location fields need the location tree from the server before a picker
                        // can be shown. Other fields open CampaignFilterDetailFragment, which
                        // sends its choices into mDataValue and toggles save.
                        if (field.isLocationValue()) {
                            getAttributeJobData()
                        } else {
                            val fragment = CampaignFilterDetailFragment.newInstance(field, item, mCurrentAudience, mCurrentFiltersTemp)
                            fragment.setFilterDetailListener(object : CampaignFilterDetailFragment.FilterDetailListener {
                                override fun filterDetailClick(dataValue: List<DataValue>) {
                                    mDataValue = dataValue.toMutableList()
                                }

                                override fun enableApplyButton(isEnable: Boolean) {
                                    ViewUtil.enDisable(binding?.tvActionButtonSave, isEnable)
                                }
                            })
                            FragmentUtil.callFragmentByResIdNoBack(context, fragment, R.id.containerFilterDetail)
                        }
                    }
                }
                // Auto perform click in case of edit filter
                if (!autoSetValue && mCurrentFilters?.operator?.equals(item.des, true) == true) {
                    // The match compares the row's des with the edited operator, ignoring case;
                    // the operator is stored lowercased with Locale.ROOT.
                    autoSetValue = true
                    mCurrentField?.let {
                        it.supportOperators = item.des?.lowercase(Locale.ROOT) ?: ""
                    }
                    if (item.noDetailClick()) {
                        for (c in mContacts) {
                            c.selected = false
                        }
                        mContacts[i].selected = true
                        addFilterDetailView(field)
                        // Stops building the remaining rows, because addFilterDetailView has just
                        // rebuilt the whole list. Continuing this loop would append stale rows
                        // after the fresh ones.
                        return
                    } else {
                        binding?.run {
                            llCampaignFilterDetail.visibility = View.VISIBLE
                            tvCampaignFilterDetail.text = item.name ?: ""
                        }
                        val newDataValues = field.data ?: ArrayList<Any>()
                        val dataValues: MutableList<DataValue> = ArrayList()
                        for (newDataValue in newDataValues) {
                            val dataValue: DataValue? = JsonUtil.toJson(newDataValue)?.let {
                                try {
                                    Gson().fromJson(it, DataValue::class.java)
                                } catch (e: java.lang.Exception) {
                                    DebugLog.d("ERROR", e.message ?: "")
                                    null
                                }
                            }
                            dataValue?.let {
                                dataValues.add(it)
                            }
                        }
                        for (dataValue in dataValues) {
                            dataValue.isCheck = false
                        }
                        if (field.isLocationValue()) {
                            getAttributeJobData()
                        } else {
                            val fragment = CampaignFilterDetailFragment.newInstance(field, item, mCurrentAudience, mCurrentFiltersTemp)
                            fragment.setFilterDetailListener(object : CampaignFilterDetailFragment.FilterDetailListener {
                                override fun filterDetailClick(dataValue: List<DataValue>) {
                                    mDataValue = dataValue.toMutableList()
                                }

                                override fun enableApplyButton(isEnable: Boolean) {
                                    ViewUtil.enDisable(binding?.tvActionButtonSave, isEnable)
                                }
                            })
                            FragmentUtil.callFragmentByResIdNoBack(context, fragment, R.id.containerFilterDetail)
                        }
                    }
                }
            } else {
                rBItemFilterContacted?.visibility = View.VISIBLE
                imgFilterNext?.visibility = View.GONE
                edtItemFilterDetail?.visibility = View.VISIBLE
                spinnerItemFilterContacted?.visibility = View.GONE

                // Restores the edited filter's value into the matching row. List filters show
                // their names joined by ", ", so mapValue ["A", "B"] becomes "A, B"; numeric text
                // is normalized through Long.
                if (mCurrentFilters?.operator?.equals(item.des, true) == true) {
                    // Fetch data object and format it before display
                    var valueString = if (mCurrentFilters?.isListValue() == true) {
                        WordUtils.join(mCurrentFilters?.mapValue as? List<String>, ", ")
                    } else {
                        mCurrentFilters?.value?.toString() ?: ""
                    }

                    if (NumberUtil.isNumber(valueString)) {
                        valueString = NumberUtil.convertLongSafe(valueString).toString()
                    }
                    spinnerItemFilterContacted?.text = valueString
                    edtItemFilterContacted?.setText(valueString)
                    edtItemFilterDetail?.setText(valueString)
                }
                // Auto perform click in case of edit filter
                if (!autoSetValue && mCurrentFilters?.operator?.equals(item.des, true) == true) {
                    autoSetValue = true
                    // The auto-select passes isClear set to true, which drops mCurrentFilters only
                    // after the rebuilt list has been pre-filled. Later rebuilds therefore stop
                    // restoring the old value.
                    detailFilterClick(isClear = true, field, item)
                    // Same reason as the earlier return: the list was just rebuilt, so the rest of
                    // this loop must not append rows.
                    return
                }
            }
            // Every row inflates the same layout, so without a distinct id each month view would
            // resolve to the first container with that id.
            val containerMonthView = view?.findViewById<FrameLayout>(R.id.containerMonthView)
            // The container gets a freshly generated unique id, and the month view fragment is
            // later attached by that id.
            containerMonthView?.id = View.generateViewId()

            // A tap on a radio button selects the operator through detailFilterClick with isClear
            // false, which also clears mCurrentFiltersTemp.
            rBItemFilterContacted?.setOnClickListener {
                detailFilterClick(false, field, item)
            }
            tvItemFilterContacted?.setOnClickListener {
                rBItemFilterContacted?.performClick()
            }
            rBItemFilterContacted?.isChecked = item.selected
            // A selected row enables save at once only when it needs no further input; other rows
            // wait for text or a date.
            if (item.selected) {
                ViewUtil.enDisable(binding?.tvActionButtonSave, item.noDetailClick())
            }
            tvItemFilterContacted?.text = item.name

            // The extra input area appears only under the selected row, and only when that row
            // needs a value.
            if (item.selected && !item.noDetailClick()) {
                rlItemFilterContactedDays?.visibility = View.VISIBLE
            } else {
                rlItemFilterContactedDays?.visibility = View.GONE
            }
            cvItemFilterContactedDateTime?.visibility = View.GONE
            rlItemFilterContactedDaysContent?.visibility = View.GONE
            // For date fields, number rows show the days input, while date rows show an inline
            // month view seeded with the edited value.
            if (field.isDateValue()) {
                if (item.selected) {
                    if (item.numberChoose()) {
                        cvItemFilterContactedDateTime?.visibility = View.GONE
                        edtItemFilterDetail?.visibility = View.GONE
                        spinnerItemFilterContacted?.visibility = View.GONE
                        rlItemFilterContactedDaysContent?.visibility = View.VISIBLE
                    } else if (item.dateChoose()) {
                        cvItemFilterContactedDateTime?.visibility = View.VISIBLE
                        edtItemFilterDetail?.visibility = View.GONE
                        spinnerItemFilterContacted?.visibility = View.GONE
                        rlItemFilterContactedDaysContent?.visibility = View.GONE
                        // Month view
                        containerMonthView?.let {
                            val id = it.id
                            // Get the value in case of edit campaign and set it default
                            val value = mCurrentFilters?.value?.toString() ?: ""
                            val monthViewFragment = MonthViewFragment.newInstance(value, false)
                            monthViewFragment.setMonthViewListener(object : MonthViewFragment.MonthViewListener {
                                // Stores the date in two formats. saveFilter uses the yyyy/MM/dd
                                // form for date-only filters and the app-format form otherwise.
                                override fun dateSelect(date: Date) {
                                    // Date in the fixed yyyy/MM/dd format
                                    mCurrentField?.let {
                                        it.valueSupportOperatorsDate = DateParser.format(date, "yyyy/MM/dd", false, null)
                                    }
                                    // Date in the app's date format
                                    mCurrentField?.let {
                                        it.valueSupportOperators = DateParser.format(date, string(context, R.string.date_format), false, null)
                                    }
                                    ViewUtil.enDisable(binding?.tvActionButtonSave, true)
                                }
                            })
                            // Phones attach the month view into the row container directly;
                            // tablets attach it through a dialog-based helper.
                            if (!isTablet()) { // phone
                                FragmentUtil.callFragmentByResIdNoBack(context, monthViewFragment, id)
                            } else { // tablet
                                FragmentUtil.callFragmentInsideDialog(this, monthViewFragment, id)
                            }
                        }
                    }
                }
                // Label rows act as headings: they are shown bold and have no radio button.
                if (item.labelChoose()) {
                    tvItemFilterContacted?.setTypeface(tvItemFilterContacted.typeface, Typeface.BOLD)
                    rBItemFilterContacted?.visibility = View.GONE
                } else {
                    tvItemFilterContacted?.setTypeface(tvItemFilterContacted.typeface, Typeface.NORMAL)
                    rBItemFilterContacted?.visibility = View.VISIBLE
                }
            }
            ViewUtil.addView(binding?.llCampaignFiltersDetail, view)
        }
    }

    /**
     * Clears any typed or picked values and reloads fresh rows, which discards old selected flags.
     * Every row whose type equals the clicked item's type is marked, so rows sharing a type are
     * selected together. It then rebuilds the list and stores the lowercased operator. isClear
     * decides which edit reference is dropped: mCurrentFilters when true, mCurrentFiltersTemp when
     * false.
     */
    private fun detailFilterClick(isClear: Boolean, field: Field, item: CommonObject) {
        item.noDetailClick()
        mCurrentField?.let {
            it.valueSupportOperators = ""
        }
        mCurrentField?.let {
            it.valueSupportOperatorsDate = ""
        }
        mContacts = DefaultList.listCampaignFilterDetail(context, field.criteriaType ?: "").toMutableList()
        for (c in mContacts) {
            c.selected = item.type == c.type
        }
        addFilterDetailView(field)
        mCurrentField?.let {
            it.supportOperators = item.des?.lowercase(Locale.ROOT) ?: ""
        }
        if (isClear) {
            mCurrentFilters = null
        } else {
            mCurrentFiltersTemp = null
        }
    }

    /**
     * Filters the fields by case-insensitive substring match on the display value; an empty key
     * matches all fields. The clear icon shows only for a non-blank key. Without mInitAudience, an
     * empty list is passed, which removes all rows.
     */
    private fun addEditTextSearchListener() {
        binding?.run {
            layoutSearch.edtSearchInput?.clearFocus()
            layoutSearch.edtSearchInput?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val key = s?.toString() ?: ""
                    val filter: MutableList<Field>? = mInitAudience?.fields?.filter { filter ->
                        filter.value?.contains(key, true) == true
                    }?.toMutableList()
                    val imgSearchClear = this@CampaignFilterFragment.binding?.layoutSearch?.imgSearchClear
                    if (StringUtils.isEmpty(key.trim())) imgSearchClear?.visibility = View.GONE
                    else imgSearchClear?.visibility = View.VISIBLE
                    addFilterView(filter ?: ArrayList())
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    /**
     * Without a connection, it shows a toast and stops. Otherwise it requests locations with the
     * company and user ids, each falling back to an empty string. If the fragment is still added
     * when the result arrives, it builds the tree and preselection and replaces the child fragment
     * with a LocationFragment.
     */
    private fun getAttributeJobData() {
        if (!Util.isConnected(context)) {
            Util.showToast(activity, null, string(context, R.string.you_dont_have_internet_connection), R.color.colorErrortext, R.color.colorWhite, 0, 0)
            return
        }

        mainActivity()?.showLoading()

        var id: Any = preferences()?.currentUser?.getCurrentUserView(preferences())?.userID ?: ""
        var cpID: Any = preferences()?.currentCompany?.id ?: ""

        val params: HashMap<String, Any> = HashMap()
        params["company_id"] = cpID
        params["user_id"] = id
        val observer = Observer<JsonObject> { resultJson ->
            if (isAdded) {
                mainActivity()?.hideLoading()
                val selectedLocations = ArrayList<ListArea>()
                val property: ListAreaInfo? = try {
                    Gson().fromJson(resultJson, ListAreaInfo::class.java)
                } catch (e: java.lang.Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                    null
                }

                // A failed parse or a missing areas list leaves an empty tree.
                mLocations = (property?.areas as? ArrayList<ListArea>) ?: ArrayList()
                val isPartialLoading = Util.isTrue(property?.isPartialLoad()?.toString())
                for (location in mLocations) {
                    // When the server reports a partial load, every location is marked as not
                    // fetched; otherwise all are marked fetched.
                    location.isFetched = !isPartialLoading
                }
                val valueString = mCurrentFilters?.value ?: ""
                // Preselection works only when the edited filter's value is a list. Each entry
                // becomes a stub ListArea, so values ["12", 34] give stubs with ids 12 and 34 and
                // jobLocId "12" and "34".
                val values: List<Any> = (valueString as? List<Any>) ?: ArrayList()
                if (values.isNotEmpty()) {
                    for (value in values) {
                        val location = ListArea()
                        location.jobLocId = NumberUtil.convertLongSafe(value.toString()).toString()
                        location.name = ""
                        location.id = NumberUtil.convertLongSafe(value.toString())
                        selectedLocations.add(location)
                    }
                }
                // The listener is registered through a companion-level setter, so checked
                // locations reach itemLocationClick here.
                LocationFragment.setLocationListener(this)
                var mDetailFilterFragment: LocationFragment? = activity?.supportFragmentManager?.findFragmentById(R.id.containerFilterDetail) as? LocationFragment
                FragmentUtil.removeFragment(mainActivity(), mDetailFilterFragment)
                mDetailFilterFragment = LocationFragment.newInstance(3, mLocations, selectedLocations, 1, isPartialLoading, true)
                FragmentUtil.callFragmentNoBackByResID(context, mDetailFilterFragment, R.id.containerFilterDetail)
            }
        }
        candidateViewModel?.getAttributeLocationJsonObjectData("cem/lead/" + CEMFilter.FilterType.actionLocFilter, params)?.observeForever(observer)
    }

    fun setCampaignFilterListener(campaignFilterListener: CampaignFilterListener?) {
        mCampaignFilterListener = campaignFilterListener
    }

    interface CampaignFilterListener {
        fun itemFilterSelect(filters: Filters)
    }

    override fun onclickListener() {}

    /**
     * Reads the arguments, using the typed getSerializable on API 33 and above and a cast below
     * that. When a current filter is passed, mCurrentFilters and mCurrentFiltersTemp refer to the
     * same object.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(INIT_AUDIENCE)) {
                mInitAudience = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(INIT_AUDIENCE, InitAudience::class.java)
                } else {
                    it.getSerializable(INIT_AUDIENCE) as? InitAudience?
                }
            }
            if (it.containsKey(AUDIENCE_TYPE)) {
                mCurrentAudience = it.getInt(AUDIENCE_TYPE)
            }
            if (it.containsKey(CURRENT_FILTER)) {
                mCurrentFilters = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(CURRENT_FILTER, Filters::class.java)
                } else {
                    it.getSerializable(CURRENT_FILTER) as? Filters?
                }
                mCurrentFiltersTemp = mCurrentFilters
            }
        }
    }

    companion object {
        private val TAG = "CampaignFilterFragment"
        private const val INIT_AUDIENCE = "INIT_AUDIENCE"
        private const val FILTERS = "FILTERS"
        private const val AUDIENCE_TYPE = "AUDIENCE_TYPE"
        private const val CURRENT_FILTER = "CURRENT_FILTER"
        /**
         * Creates a sheet for adding a filter. No CURRENT_FILTER argument is set, so nothing is
         * pre-filled or auto-selected.
         */
        fun newInstance(initAudience: InitAudience?, filters: ArrayList<Field>?, audienceType: Int): CampaignFilterFragment {
            val fragment = CampaignFilterFragment()
            val bundle = Bundle()
            bundle.putSerializable(INIT_AUDIENCE, initAudience)
            bundle.putParcelableArrayList(FILTERS, filters)
            bundle.putInt(AUDIENCE_TYPE, audienceType)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Creates a sheet for editing currentFilters, which opens directly on that filter's field
         * and operator.
         */
        fun newInstance(initAudience: InitAudience?, audienceType: Int, currentFilters: Filters?): CampaignFilterFragment {
            val fragment = CampaignFilterFragment()
            val bundle = Bundle()
            bundle.putSerializable(INIT_AUDIENCE, initAudience)
            bundle.putInt(AUDIENCE_TYPE, audienceType)
            bundle.putSerializable(CURRENT_FILTER, currentFilters)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Creates a sheet with no arguments, so there is no InitAudience and the field list stays
         * empty.
         */
        fun newInstance() = CampaignFilterFragment()
    }
}

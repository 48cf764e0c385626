/*
 * Renders a form, given as a list of Item rows, in a RecyclerView, with one view holder type per
 * kind of section: header, text, edit field, full name, date, spinner, radio, checkbox, agreement
 * checkbox, document, add-more and read-only preview. onBindViewHolder first sizes the row and
 * disables all of its views. It then fills the row from the Item and, unless firstLoad is set,
 * draws validation errors. Typing writes straight into Item.answerText and schedules a debounced
 * autoSave on FormLLXListener. Shared fields carry state between binds: the remembered touch
 * positions restore focus, calStart and calEnd carry dates between the start-date and end-date
 * rows, and isEditPreview switches preview rows between viewing and saving. In preview mode most
 * rows collapse to a read-only PREVIEW layout, and only the row being edited, plus document, text
 * and header rows, keep their own layout.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.setSelectionSafe
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.CheckBoxCustomView
import ai.paradox.olivia.custom.RadioButtonCustomView
import ai.paradox.olivia.databinding.ItemFormLlxAddMoreBinding
import ai.paradox.olivia.databinding.ItemFormLlxCheckAgreeBinding
import ai.paradox.olivia.databinding.ItemFormLlxDateBinding
import ai.paradox.olivia.databinding.ItemFormLlxDocBinding
import ai.paradox.olivia.databinding.ItemFormLlxEditBinding
import ai.paradox.olivia.databinding.ItemFormLlxFullNameBinding
import ai.paradox.olivia.databinding.ItemFormLlxHeaderBinding
import ai.paradox.olivia.databinding.ItemFormLlxPreviewBinding
import ai.paradox.olivia.databinding.ItemFormLlxRadioBinding
import ai.paradox.olivia.databinding.ItemFormLlxSpinnerBinding
import ai.paradox.olivia.databinding.ItemFormLlxTextBinding
import ai.paradox.olivia.databinding.ItemFormSymmetryMultiSelectBinding
import ai.paradox.olivia.fragment.form.FormLLXFragment
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.model.formllx.Task
import ai.paradox.olivia.stickyheader.StickyHeaders
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap

import org.apache.commons.lang.StringUtils

/**
 * ListAdapter that diffs rows with Item.DIFF_CALLBACK and supplies sticky headers. items is
 * deep-copied through cloneList before it is shown. firstLoad hides validation visuals while it is
 * true, isPreview selects preview layouts, and tasks is used to look up each row's Task. Several
 * bind branches use context!!, so those rows throw if context is null.
 */
@SuppressLint("NotifyDataSetChanged")
class FormLLXAdapter(
    var context: Context?,
    items: MutableList<Item>,
    private var firstLoad: Boolean,
    internal val isPreview: Boolean,
    private var tasks: MutableList<Task>
) : ListAdapter<Item, RecyclerView.ViewHolder>(Item.DIFF_CALLBACK),
    StickyHeaders,
    StickyHeaders.ViewSetup {


    /**
     * Receives autoSave from the debounced text watchers and from the preview save button; while
     * it is null, edits update the Item without saving it.
     */
    internal var mFormLLXListener: FormLLXListener? = null
    /**
     * Position of the row whose masked edit field last got an ACTION_UP touch. On the next bind
     * that row's field takes focus back with the cursor at the end, and the field in every other
     * row gives up focus. -1 matches no row.
     */
    internal var selectMaskPosition = -1
    /**
     * Same focus-restoring scheme as selectMaskPosition, for the unmasked edit field.
     */
    internal var selectNoMaskPosition: Int = -1
    /**
     * This field and the next two apply the same scheme to the first, last and middle name fields
     * of FULL_NAME rows.
     */
    internal var selectFirstPosition = -1
    internal var selectLastPosition = -1
    internal var selectMiddlePosition: Int = -1
    /**
     * While true, the debounced runnables return without calling autoSave, and addActionPreview
     * shows the save icon. Cancel and a successful save both reset it to false.
     */
    internal var isEditPreview = false
    /**
     * Row that gets the light-blue highlight background and blue borders when it is bound; -1
     * matches no row.
     */
    private var positionFocus: Int = -1
    /**
     * calStart and calEnd are shared by the start-date and end-date rows of an experience section.
     * Outside preview, the end row compares against whichever calStart the start row's bind left
     * behind, so the result depends on bind order. submitList clears both.
     */
    private var calStart: Calendar? = null
    private var calEnd: Calendar? = null
    /**
     * Answer that the preview cancel button writes back into the row before clearing this field.
     */
    private var mAnswerOrigin = ""

    init {
        // Ids come from getItemId, which returns the position, so an id follows the slot and not
        // the Item.
        setHasStableIds(true)
        // The copy keeps this adapter's writes to answerText and isEditing off the caller's Item
        // objects; later submitList calls do not copy.
        submitList(cloneList(items))
    }

    @SuppressLint("NotifyDataSetChanged")
    @Suppress("UNCHECKED_CAST")
    override fun submitList(list: List<Item>?) {
        // Clears the date state so a new list never checks its dates against those of the previous
        // list.
        calStart = null
        calEnd = null
        // Wraps the list in a new ArrayList because ListAdapter ignores a submit of the same list
        // instance. Passing the current list back in therefore still triggers a diff.
        super.submitList(
            if (list != null) ArrayList(list) else null
        )
    }

    override fun getItemId(position: Int): Long {
        // Example: the row at position 4 always has id 4, even after rows above it are removed.
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return currentList.size
    }


    /**
     * Maps each view type ordinal from getItemViewType to its binding and holder. Every layout is
     * inflated with attachToParent false, because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        when (viewType) {
            // CHECKBOX rows use the multi-select layout, which is the only layout here not named
            // after the form.
            AppParams.SectionForm.CHECKBOX.ordinal -> {
                val binding = ItemFormSymmetryMultiSelectBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                holder = CheckBoxViewHolder(binding)
            }
            // This type only comes from getItemViewType while isPreview is true.
            AppParams.SectionForm.PREVIEW.ordinal -> {
                val binding = ItemFormLlxPreviewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                holder = PreViewViewHolder(binding)
            }
            AppParams.SectionForm.ADD_MORE.ordinal -> {
                val binding = ItemFormLlxAddMoreBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                holder = AddMoreViewHolder(binding)
            }
            AppParams.SectionForm.CHECK_AGREE.ordinal -> {
                val binding = ItemFormLlxCheckAgreeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                holder = CheckAgreeViewHolder(binding)
            }
            AppParams.SectionForm.EDIT.ordinal -> {
                val binding = ItemFormLlxEditBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                holder = EditViewHolder(binding)
            }
            AppParams.SectionForm.DOC.ordinal -> {
                val binding = ItemFormLlxDocBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                holder = DocViewHolder(binding)
            }

            AppParams.SectionForm.RADIO.ordinal -> {
                val binding = ItemFormLlxRadioBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                holder = RadioViewHolder(binding)
            }
            AppParams.SectionForm.TEXT.ordinal -> {
                val binding = ItemFormLlxTextBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                holder = TextViewHolder(binding)
            }
            AppParams.SectionForm.SPINNER.ordinal -> {
                val binding = ItemFormLlxSpinnerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                holder = SpinnerViewHolder(binding)
            }
            AppParams.SectionForm.DATE.ordinal -> {
                val binding = ItemFormLlxDateBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                holder = DateViewHolder(binding)
            }
            AppParams.SectionForm.FULL_NAME.ordinal -> {
                val binding = ItemFormLlxFullNameBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                holder = FullNameViewHolder(binding)
            }
            else -> {
                val binding = ItemFormLlxHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                holder = HeaderViewHolder(binding)
            }

        }
        return holder
    }

    /**
     * The row is taken from the position argument. A position
     * outside currentList returns early, so the holder keeps showing whatever it held before.
     */
    override fun onBindViewHolder(holderRV: RecyclerView.ViewHolder, position: Int) {
        if (!Util.checkPositionInList(position, currentList)) return
        // The position was bounds-checked just above, so indexing currentList directly is safe
        // here.
        val item = currentList[position]
        // Runs before the type branches so that branches such as DATE and ADD_MORE can still
        // override the height it sets.
        setHeightViewHolder(item, holderRV.itemView, getItemViewType(position))
        // Underline background that preview mode puts on the inputs of FULL_NAME, DATE, SPINNER
        // and EDIT rows.
        val backgroundEdtAll = ImageUtil.getDrawable(context, R.drawable.bg_edit_text_underline)
        // The required asterisk is never shown in preview, whatever item.required holds.
        val isRequired = Util.isTrue(item.required) && !isPreview
        // The row's Task is passed to backgroundView and isActiveDoc. It can be null, which the
        // DOC branch handles with task?.isComplete().
        val task = FormLLXFragment.getTaskFromItem(item, tasks)
        // Every view of the row starts disabled, and the DOC branch is the only one that
        // re-enables its root afterwards.
        ViewUtil.disableAllView(holderRV.itemView)
        // The type comes from getItemViewType, so in preview mode most rows land in the PREVIEW
        // branch and not in their own.
        when (getItemViewType(position)) {
            AppParams.SectionForm.ADD_MORE.ordinal -> {
                // A null maxResponseAllow counts as 0. Example: numberHistory 0 with a null limit
                // gives 0 >= 0, so the row collapses to height 0; with a limit of 3 and
                // numberHistory 2 it shows.
                if (item.numberHistory >= (item.maxResponseAllow ?: 0)) {
                    (holderRV.itemView.layoutParams)?.height = 0
                } else {
                    // Height goes back to wrap content because a recycled holder may still have
                    // the 0 height from a collapsed row.
                    holderRV.itemView.layoutParams?.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    (holderRV as? AddMoreViewHolder)?.binding.let { addMoreBinding ->
                        Util.setVectorForPreLollipopTextView(
                            addMoreBinding?.tvFormAddMore,
                            R.drawable.ic_plus_round,
                            context,
                            AppParams.Direction.LEFT.ordinal,
                            10,
                            true
                        )
                        // Assigned on every bind, so a recycled holder drops the listener it had
                        // before.
                        addMoreBinding?.root?.setOnClickListener {
                        }
                    }
                }
            }
            AppParams.SectionForm.FULL_NAME.ordinal -> {
                (holderRV as? FullNameViewHolder)?.binding.also { itemBinding: ItemFormLlxFullNameBinding? ->
                    addTextChangeEditText(position, item, itemBinding?.edtFormFulNameFirstName)
                    addTextChangeEditText(position, item, itemBinding?.edtFormFulNameMI)
                    addTextChangeEditText(position, item, itemBinding?.edtFormFulNameLastName)
                    // asteriskString gets the isRequired flag, so the asterisk is never added in
                    // preview.
                    itemBinding?.tvFormFulNameName?.text =
                        WordUtils.asteriskString(item.name ?: "", isRequired)
                    // Preview turns the three fields into underlined inputs and shows the
                    // cancel/save action bar for this row.
                    if (isPreview) {
                        itemBinding?.edtFormFulNameFirstName?.background = backgroundEdtAll
                        itemBinding?.edtFormFulNameMI?.background = backgroundEdtAll
                        itemBinding?.edtFormFulNameLastName?.background = backgroundEdtAll
                        itemBinding?.layoutFormLLXPreviewAction?.root?.visibility = View.VISIBLE
                        addActionPreview(
                            itemBinding?.layoutFormLLXPreviewAction?.root,
                            itemBinding?.layoutFormLLXPreviewAction?.imgFormPreviewCancel,
                            itemBinding?.layoutFormLLXPreviewAction?.imgFormPreviewSave,
                            item,
                            position
                        )
                    } else {
                        itemBinding?.layoutFormLLXPreviewAction?.root?.visibility = View.GONE
                    }
                    // Error and focus backgrounds are drawn only after the first load, so a blank
                    // form does not open covered in errors.
                    if (!firstLoad) {
                        setBackGroundEditText(
                            position,
                            item,
                            itemBinding?.root,
                            itemBinding?.edtFormFulNameFirstName,
                            itemBinding?.edtFormFulNameMI,
                            itemBinding?.edtFormFulNameLastName,
                            itemBinding?.tvFormFulNameError,
                            isPreview
                        )
                    }
                }
            }
            // Date row: three spinners for day, month and year, plus the current-work switch,
            // whose handling depends on whether this is the experience start-date or end-date row.
            AppParams.SectionForm.DATE.ordinal -> {
                (holderRV as? DateViewHolder)?.binding.also { itemBinding: ItemFormLlxDateBinding? ->
                    itemBinding?.tvFormDateName?.text = WordUtils.asteriskString(item.name ?: "", isRequired)
                    // The same helper fills each spinner, choosing the day, month or year list by
                    // the spinner's id.
                    setDataForSpinnerMonth(itemBinding?.spinnerFormDateDay, position)
                    setDataForSpinnerMonth(itemBinding?.spinnerFormDateMonth, position)
                    setDataForSpinnerMonth(itemBinding?.spinnerFormDateYear, position)
                    // Message passed to backgroundDateView for an invalid range; it stays "" when
                    // no range problem is found here.
                    var backgroundDateView: String? = ""
                    // Only experience rows take part in the start/end range check and may show the
                    // current-work switch.
                    if (item.isExperience()) {
                        // Hidden experience rows collapse to height 0, overriding the height that
                        // setHeightViewHolder set.
                        itemBinding?.root?.layoutParams?.height =
                            if (item.isHide) 0 else ViewGroup.MarginLayoutParams.WRAP_CONTENT
                        // For a current job the start row shows the switch and the end row
                        // collapses, because there is no end date to enter.
                        if (item.isCurrentWork) {
                            if (item.isStartDate()) {
                                itemBinding?.root?.visibility = View.VISIBLE
                                itemBinding?.rlFormDateCurrentWork?.visibility = View.VISIBLE
                            } else {
                                itemBinding?.root?.layoutParams?.height = 0
                            }
                        } else {
                            // Made visible again because a recycled holder may have been used for
                            // a collapsed row.
                            itemBinding?.root?.visibility = View.VISIBLE
                            if (item.isStartDate()) {
                                itemBinding?.rlFormDateCurrentWork?.visibility = View.GONE
                                // A start row with no date clears calStart, so the end row will
                                // not report a range problem.
                                if (item.getDate() != null) {
                                    if (calStart == null) {
                                        // Reuses one Calendar instance and only resets its time on
                                        // later binds.
                                        calStart = Calendar.getInstance()
                                    }
                                    calStart?.time = item.getDate()!!
                                } else {
                                    calStart = null
                                }
                                // In preview the end row may not have been bound yet, so its date
                                // is read straight from currentList; only the first end-date row
                                // found is used.
                                if (isPreview) {
                                    val datasEnd =
                                        currentList.filter { it.isDate() && it.isExperience() && it.isEndDate() }
                                    // A first end-date row with no date clears calEnd; when there
                                    // are no end-date rows at all, calEnd keeps its earlier value.
                                    if (datasEnd.isNotEmpty() && datasEnd[0].getDate() == null) {
                                        calEnd = null
                                    } else if (datasEnd.isNotEmpty()) {
                                        if (calEnd == null) {
                                            calEnd = Calendar.getInstance()
                                        }
                                        calEnd?.time = datasEnd[0].getDate()!!
                                    }
                                    // Example: start date set and end missing gives "please select
                                    // an end date"; start 2020-05 with end 2019-01 makes
                                    // compareTwoDate(end, start) negative and gives the
                                    // end-after-start message.
                                    if (calStart != null && calEnd == null) {
                                        backgroundDateView =
                                            context.string(R.string.please_select_an_end_date)
                                    } else if (calStart != null && calEnd != null &&
                                        DateParser.compareTwoDate(
                                            calEnd!!,
                                            calStart!!
                                        ) < 0
                                    ) {
                                        backgroundDateView =
                                            context.string(R.string.date_ended_must_be_greater_than_date_started)
                                    }
                                }
                            } else {
                                // End row: the same range check, seen from the end date's side.
                                if (item.isEndDate()) {
                                    // In preview the start date comes from the first start-date
                                    // row in currentList; outside preview the calStart left by the
                                    // start row's bind is used.
                                    if (isPreview) {
                                        val datasStart =
                                            currentList.filter { it.isDate() && it.isExperience() && it.isStartDate() }
                                        if (datasStart.isNotEmpty() && datasStart[0].getDate() == null) {
                                            calStart = null
                                        } else if (datasStart.isNotEmpty()) {
                                            if (calStart == null) {
                                                calStart = Calendar.getInstance()
                                            }
                                            calStart?.time = datasStart[0].getDate()!!
                                        }
                                    }
                                    // The end row always shows the switch row, unless preview
                                    // hides it further down.
                                    itemBinding?.rlFormDateCurrentWork?.visibility = View.VISIBLE
                                    // An end row with no date clears calEnd, so a set start date
                                    // then produces the "select an end date" message.
                                    if (item.getDate() != null) {
                                        if (calEnd == null) {
                                            calEnd = Calendar.getInstance()
                                        }
                                        calEnd?.time = item.getDate()!!
                                    } else {
                                        calEnd = null
                                    }
                                    // Same two messages as in the start row branch, with the same
                                    // meaning of compareTwoDate's sign.
                                    if (calStart != null && calEnd == null) {
                                        backgroundDateView =
                                            context.string(R.string.please_select_an_end_date)
                                    } else if (calStart != null && calEnd != null &&
                                        DateParser.compareTwoDate(
                                            calEnd!!,
                                            calStart!!
                                        ) < 0
                                    ) {
                                        backgroundDateView =
                                            context.string(R.string.date_ended_must_be_greater_than_date_started)
                                    }
                                }
                            }
                        }
                        // The switch only reflects item.isCurrentWork; it is not clickable, and
                        // the row it sits in keeps an empty click listener.
                        itemBinding?.switchFormDateCurrentWork?.isClickable = false
                        itemBinding?.switchFormDateCurrentWork?.isChecked = item.isCurrentWork
                        itemBinding?.rlFormDateCurrentWork?.setOnClickListener {

                        }
                    } else {
                        itemBinding?.rlFormDateCurrentWork?.visibility = View.GONE
                    }
                    // Preview always hides the current-work row, after the experience logic above
                    // may have shown it.
                    if (isPreview) {
                        itemBinding?.spinnerFormDateDay?.background = backgroundEdtAll
                        itemBinding?.spinnerFormDateMonth?.background = backgroundEdtAll
                        itemBinding?.spinnerFormDateYear?.background = backgroundEdtAll
                        addActionPreview(
                            itemBinding?.layoutFormLLXPreviewAction?.root,
                            itemBinding?.layoutFormLLXPreviewAction?.imgFormPreviewCancel,
                            itemBinding?.layoutFormLLXPreviewAction?.imgFormPreviewSave,
                            item,
                            position
                        )
                        itemBinding?.rlFormDateCurrentWork?.visibility = View.GONE
                    } else {
                        itemBinding?.layoutFormLLXPreviewAction?.root?.visibility = View.GONE
                    }
                    // Draws the error or focus background for the three spinners, including any
                    // range message chosen above.
                    if (!firstLoad) {
                        item.backgroundDateView(
                            context!!,
                            itemBinding?.root,
                            itemBinding?.spinnerFormDateMonth,
                            itemBinding?.spinnerFormDateDay,
                            itemBinding?.spinnerFormDateYear,
                            itemBinding?.tvFormDateError,
                            backgroundDateView,
                            if (positionFocus == position) ImageUtil.getDrawable(
                                context,
                                R.drawable.bg_light_blue_radius
                            ) else null,
                            isPreview
                        )
                    }
                }
            }
            // Single-choice dropdown row built from a JSON array of option strings kept in
            // item.body.
            AppParams.SectionForm.SPINNER.ordinal -> {
                (holderRV as? SpinnerViewHolder)?.binding.also { itemBinding: ItemFormLlxSpinnerBinding? ->
                    itemBinding?.tvFormSpinnerName?.text =
                        WordUtils.asteriskString(item.name ?: "", isRequired)
                    // An unparsable body gives a null array, which leaves only the placeholder
                    // entry in the map.
                    val jArrayBody = JsonUtil.convertStringToJsonArray(item.body)
                    // The "" key puts the "Select" placeholder first. Example: body ["A","B"]
                    // yields {""→Select, "0"→A, "1"→B}, keyed by option index.
                    val hashMap = linkedMapOf<String, String>().also {
                        it[""] = context.string(R.string.select)
                    }
                    jArrayBody?.forEachIndexed { index, itemJson ->
                        hashMap[index.toString()] = itemJson.asString
                    }
                    // The selected index is looked up from item.answerText and the map; a null
                    // answer is passed to the helper as null.
                    val indexSpin =
                        Util.indexByNameHashMap(item.answerText?.toString(), hashMap)
                    Util.setDataFoSpinner(
                        context,
                        itemBinding?.spinnerFormSpinner,
                        hashMap,
                        indexSpin,
                        0,
                        object : SpinnerListener {
                            override fun onItemSelectString(prefix: String?, code: String?, value: String?, position: Int) {}

                            override fun onItemSelectLinkedHashMapKeyIndex(prefix: String?, value: LinkedHashMap<String, String>, key: String?, index: Int, position: Int) {}

                            override fun onItemSelectLinkedHashMapKeyValue(prefix: String?, value: LinkedHashMap<String, String>, key: String?, value1: String?, position: Int) {}

                            override fun isNotItemCallback(isNoCallback: Boolean, isOpen: Boolean, isShow: Boolean) {}
                        },
                        false
                    )
                    // Preview: underline background plus the cancel/save action bar.
                    if (isPreview) {
                        itemBinding?.spinnerFormSpinner?.background = backgroundEdtAll
                        addActionPreview(
                            itemBinding?.layoutFormLLXPreviewAction?.root,
                            itemBinding?.layoutFormLLXPreviewAction?.imgFormPreviewCancel,
                            itemBinding?.layoutFormLLXPreviewAction?.imgFormPreviewSave,
                            item,
                            position
                        )
                    } else {
                        itemBinding?.layoutFormLLXPreviewAction?.root?.visibility = View.GONE
                    }
                    // Draws the error or focus state for the spinner; task is passed so
                    // backgroundView can use it.
                    if (!firstLoad) {
                        item.backgroundView(
                            context!!,
                            itemBinding?.root,
                            itemBinding?.spinnerFormSpinner,
                            itemBinding?.tvFormSpinnerError,
                            if (positionFocus == position) ImageUtil.getDrawable(
                                context,
                                R.drawable.bg_light_blue_radius
                            ) else null,
                            isPreview,
                            task
                        )
                    }
                }
            }
            // Consent checkbox: any non-empty answerText counts as agreed.
            AppParams.SectionForm.CHECK_AGREE.ordinal -> {
                (holderRV as? CheckAgreeViewHolder)?.binding.also { itemBinding: ItemFormLlxCheckAgreeBinding? ->
                    itemBinding?.cbFormAgree?.setOnClickListener {

                    }
                    // Example: answerText "yes" checks the box, while an empty or null answer
                    // leaves it unchecked.
                    itemBinding?.cbFormAgree?.isChecked = StringUtils.isNotEmpty(item.answerText?.toString())
                    // The error shows only when the answer is empty and the first load is over.
                    itemBinding?.tvFormCheckAgreeError?.visibility =
                        if (StringUtils.isNotEmpty(item.answerText?.toString()) || firstLoad) View.GONE else View.VISIBLE
                    // The label is a fixed string resource, with an asterisk when the row is
                    // required.
                    itemBinding?.cbFormAgree?.text = WordUtils.asteriskString(
                        ActivityUtil.getString(
                            context,
                            R.string.by_checking_this_box_i_confirm_that_i_have_read_agree_and_consent_to_the_information_terms_conditions_contained_in_the_test
                        ),
                        isRequired
                    )
                }
            }
            AppParams.SectionForm.EDIT.ordinal -> {
                (holderRV as? EditViewHolder)?.binding.also { itemBinding: ItemFormLlxEditBinding? ->
                    if (item.useMaskEditText()) {
                        // The previous watcher, kept in the view tag, is removed before any text
                        // is set. Otherwise setting text on a recycled holder would fire the old
                        // watcher, which writes into the Item it was bound to before.
                        val watcherMask = (itemBinding?.edtFormEditMask?.tag as? TextWatcher)
                        if (watcherMask != null) {
                            itemBinding?.edtFormEditMask?.removeTextChangedListener(watcherMask)
                        }
                        // Called after the old watcher is removed and before the new one is added,
                        // so any text it places does not start an autoSave.
                        item.placeHolder(
                            context!!,
                            itemBinding?.edtFormEditMask,
                            itemBinding?.edtFormEditNoMask
                        )
                        // Restores the focus the user last gave this row, so rebinding after
                        // notifyDataSetChanged does not drop the keyboard.
                        if (selectMaskPosition == position) {
                            if (itemBinding?.edtFormEditMask?.isFocused == false) {
                                itemBinding.edtFormEditMask.requestFocus()
                            }
                            val text = itemBinding?.edtFormEditMask?.text?.toString() ?: ""
                            // Puts the cursor at the end: text "abc" gives selection 3, and empty
                            // text gives 0.
                            itemBinding?.edtFormEditMask?.setSelectionSafe(if (!StringUtils.isEmpty(text)) text.length else 0)
                        } else {
                            if (itemBinding?.edtFormEditMask?.isFocused == true) {
                                itemBinding.edtFormEditMask.clearFocus()
                            }
                        }
                        // Records the touched row on ACTION_UP and returns false, so the EditText
                        // still handles the touch itself.
                        itemBinding?.edtFormEditMask?.setOnTouchListener { _, event ->
                            if (event.action == MotionEvent.ACTION_UP) {
                                selectMaskPosition = position
                            }
                            return@setOnTouchListener false
                        }
                        // lastEdited and pending are fixed at 0 and false, so the check in
                        // afterTextChanged reduces to currentTimeMillis > 500, which holds on any
                        // real clock.
                        val lastEdited = 0L
                        val pending = false
                        // A main-looper Handler makes the autoSave runnable run on the UI thread.
                        val handlerMask = Handler(Looper.getMainLooper())
                        // While isEditPreview is set, the runnable returns without saving, so
                        // preview edits wait for the save button.
                        val runnableMask =
                            Runnable { if (isEditPreview) return@Runnable else mFormLLXListener?.autoSave(item) }
                        val watcher = object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                                // Cancels the save that the previous keystroke scheduled, so
                                // saving waits until typing pauses.
                                handlerMask.removeCallbacks(runnableMask)
                            }

                            override fun afterTextChanged(s: Editable) {
                                // Stores the live Editable and not a String, so answerText
                                // reflects the field's text as it keeps changing.
                                item.answerText = itemBinding?.edtFormEditMask?.text
                                // Example: keystrokes at 0, 200 and 400 ms each cancel and re-post
                                // the runnable, so autoSave runs once, at 900 ms.
                                if (System.currentTimeMillis() > (lastEdited + 1000 - 500) && !pending) {
                                    handlerMask.postDelayed(runnableMask, 1000 - 500)
                                }
                            }
                        }
                        // The watcher is kept in the tag so that the next bind of this holder can
                        // find it and remove it.
                        itemBinding?.edtFormEditMask?.addTextChangedListener(watcher)
                        itemBinding?.edtFormEditMask?.tag = watcher
                        if (isPreview) {
                            itemBinding?.edtFormEditMask?.background = backgroundEdtAll
                            addActionPreview(
                                itemBinding?.layoutFormLLXPreviewAction?.root,
                                itemBinding?.layoutFormLLXPreviewAction?.imgFormPreviewCancel,
                                itemBinding?.layoutFormLLXPreviewAction?.imgFormPreviewSave,
                                item,
                                position
                            )
                        } else {
                            itemBinding?.layoutFormLLXPreviewAction?.root?.visibility = View.GONE
                        }
                        // Draws the error or focus state for the masked field.
                        if (!firstLoad) {
                            item.backgroundView(
                                context!!,
                                itemBinding?.root,
                                itemBinding?.edtFormEditMask,
                                itemBinding?.tvFormEditError,
                                if (positionFocus == position) ImageUtil.getDrawable(
                                    context,
                                    R.drawable.bg_light_blue_radius
                                ) else null,
                                isPreview,
                                task
                            )
                        }
                    } else {
                        // Same removal of the previous watcher as in the masked branch, applied to
                        // the unmasked field.
                        val watcher = (itemBinding?.edtFormEditNoMask?.tag as? TextWatcher)
                        if (watcher != null) {
                            itemBinding?.edtFormEditNoMask?.removeTextChangedListener(watcher)
                        }
                        item.placeHolder(
                            context!!,
                            itemBinding?.edtFormEditMask,
                            itemBinding?.edtFormEditNoMask
                        )
                        // Restores focus and puts the cursor at the end, the same as for the
                        // masked field.
                        if (selectNoMaskPosition == position) {
                            if (itemBinding?.edtFormEditNoMask?.isFocused == false) {
                                itemBinding.edtFormEditNoMask.requestFocus()
                            }
                            val text = itemBinding?.edtFormEditNoMask?.text?.toString() ?: ""
                            itemBinding?.edtFormEditNoMask?.setSelectionSafe(if (StringUtils.isEmpty(text)) 0 else text.length)
                        } else {
                            if (itemBinding?.edtFormEditNoMask?.isFocused == true) {
                                itemBinding.edtFormEditNoMask.clearFocus()
                            }
                        }
                        // Records the touched row for selectNoMaskPosition and returns false, so
                        // the touch still reaches the field.
                        itemBinding?.edtFormEditNoMask?.setOnTouchListener { _, event ->
                            if (event.action == MotionEvent.ACTION_UP) {
                                selectNoMaskPosition = position
                            }
                            return@setOnTouchListener false
                        }
                        // Same 500 ms debounce as the masked field; the condition on these
                        // constants always holds.
                        val lastEdited = 0L
                        val pending = false
                        val handler = Handler(Looper.getMainLooper())
                        val runnable =
                            Runnable { if (isEditPreview) return@Runnable else mFormLLXListener?.autoSave(item) }
                        val watcherNoMask = object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                                // Drops the save still pending from the previous keystroke.
                                handler.removeCallbacks(runnable)
                            }

                            override fun afterTextChanged(s: Editable) {
                                // Writes the live Editable into answerText on every change.
                                item.answerText = itemBinding?.edtFormEditNoMask?.text
                                if (System.currentTimeMillis() > (lastEdited + 1000 - 500) && !pending) {
                                    handler.postDelayed(runnable, 1000 - 500)
                                }
                            }
                        }
                        itemBinding?.edtFormEditNoMask?.addTextChangedListener(watcherNoMask)
                        // Kept in the tag so the next bind can remove it.
                        itemBinding?.edtFormEditNoMask?.tag = watcherNoMask
                        // Preview shows the action bar and underline background for the unmasked
                        // field.
                        if (isPreview) {
                            itemBinding?.edtFormEditNoMask?.background = backgroundEdtAll
                            itemBinding?.layoutFormLLXPreviewAction?.root?.visibility = View.VISIBLE
                            addActionPreview(
                                itemBinding?.layoutFormLLXPreviewAction?.root,
                                itemBinding?.layoutFormLLXPreviewAction?.imgFormPreviewCancel,
                                itemBinding?.layoutFormLLXPreviewAction?.imgFormPreviewSave,
                                item,
                                position
                            )
                        }
                        // Draws the error or focus state for the unmasked field.
                        if (!firstLoad) {
                            item.backgroundView(
                                context!!,
                                itemBinding?.root,
                                itemBinding?.edtFormEditNoMask,
                                itemBinding?.tvFormEditError,
                                if (positionFocus == position) ImageUtil.getDrawable(
                                    context,
                                    R.drawable.bg_light_blue_radius
                                ) else null,
                                isPreview,
                                task
                            )
                        }
                    }
                    // The title is set after either branch; the asterisk appears only when the row
                    // is required.
                    itemBinding?.tvFormEditName?.text = WordUtils.asteriskString(item.name ?: "", isRequired)
                }
            }
            // Document row: item.body is read as a JSON object that may hold file_name, file_uri
            // and form_answer.
            AppParams.SectionForm.DOC.ordinal -> {
                // A null or unparsable body leaves the name, URI and answers at their empty
                // defaults.
                val json = JsonUtil.convertStringToJson(item.body)
                var nameMuleDoc = ""
                var fileUri = ""
                var formAnswer: JsonArray? = null
                if (json != null) {// file_name , file_uri
                    try {
                        // A file_name that is not a string throws here and falls through to the
                        // outer catch, which resets the name to "".
                        nameMuleDoc = if (json.has("file_name")) json.get("file_name").asString else ""
                        // the other fields are only read when the file name could be read
                        try {
                            if (json.has("file_uri")) {
                                fileUri = json.get("file_uri").asString
                            }
                            if (json.has("form_answer")) {
                                formAnswer = json.get("form_answer")?.asJsonArray
                            }
                        } catch (e: Exception) {
                        }
                    } catch (e: Exception) {
                        // On this path the URI and answers keep their defaults too.
                        nameMuleDoc = ""
                    }
                }
                (holderRV as? DocViewHolder)?.binding.also { itemBinding: ItemFormLlxDocBinding? ->
                    if (StringUtils.isNotEmpty(nameMuleDoc)) {
                        // With a file name, the title shows item.nameValue and the name line shows
                        // the file name.
                        itemBinding?.tvFormDocTitle?.visibility = View.VISIBLE
                        Util.checkNullSetText(itemBinding?.tvFormDocTitle, item.nameValue ?: "")
                        itemBinding?.tvFormDocName?.text = WordUtils.asteriskString(nameMuleDoc, isRequired)
                        // The active icon is shown only outside preview, and only when
                        // isActiveDoc(task) is true.
                        itemBinding?.imgFormDocActive?.visibility = if (item.isActiveDoc(task) && !isPreview) View.VISIBLE else View.GONE
                    } else {
                        itemBinding?.tvFormDocTitle?.visibility = View.GONE
                        // Without a file name, item.name takes the title's place and the active
                        // icon stays hidden.
                        itemBinding?.tvFormDocName?.text = WordUtils.asteriskString(item.name, isRequired)
                        itemBinding?.imgFormDocActive?.visibility = View.GONE
                    }
                    // The link text is built by the Item from the URI and the form answers.
                    itemBinding?.tvFormDocView?.text = item.textViewDoc(context!!, fileUri, formAnswer)
                    // Opens the URI in a browser, but only for rows that are neither I9 nor WOTC
                    // and only when a URI exists.
                    itemBinding?.tvFormDocView?.setOnClickListener {
                        if (!item.isI9() && !item.isWOTC() && StringUtils.isNotEmpty(fileUri)) {// check I9 || WOTC
                            ActivityUtil.callWebBrowser(context, fileUri)
                        }
                    }
                    // Preview and normal mode use different border drawables for the content box
                    // and the icon.
                    if (isPreview) {
                        itemBinding?.rlFormDocContent?.background =
                            ImageUtil.getDrawable(context, R.drawable.bg_border_white)
                        itemBinding?.imgFormDoc?.background =
                            ImageUtil.getDrawable(context, R.drawable.bg_border_cardview)
                    } else {
                        itemBinding?.imgFormDoc?.background = null
                        itemBinding?.rlFormDocContent?.background = ImageUtil.getDrawable(
                            context,
                            R.drawable.bg_border_attachment
                        )
                    }
                    // Draws the error or focus state for the document row; no input view is
                    // passed.
                    if (!firstLoad) {
                        item.backgroundView(
                            context!!,
                            itemBinding?.root,
                            null,
                            itemBinding?.tvFormDocError,
                            if (positionFocus == position) ImageUtil.getDrawable(
                                context,
                                R.drawable.bg_light_blue_radius
                            ) else null,
                            isPreview,
                            task
                        )
                    }
                    // Undoes disableAllView for this row, so documents stay tappable even in
                    // preview.
                    itemBinding?.tvFormDocView?.visibility = View.VISIBLE
                    ViewUtil.enDisable(itemBinding?.root, true)
                    itemBinding?.tvFormDocView?.isEnabled = true
                    if (item.isI9() || item.isWOTC()) { // show wait loading
                        // Example: with a null task, task?.isComplete() == false evaluates to
                        // false, so the row is enabled only while isI9Loading is true.
                        val enable = task?.isComplete() == false || item.isI9Loading
                        // While loading, the progress bar takes the place of the link text.
                        itemBinding?.pgFormDocLoading?.visibility = if (item.isI9Loading) View.VISIBLE else View.GONE
                        itemBinding?.tvFormDocView?.visibility = if (item.isI9Loading) View.GONE else View.VISIBLE
                        ViewUtil.enDisable(itemBinding?.root, enable)
                        itemBinding?.tvFormDocView?.isEnabled = enable
                    }
                }
            }
            // Radio group rebuilt from item.options on every bind.
            AppParams.SectionForm.RADIO.ordinal -> {
                (holderRV as? RadioViewHolder)?.binding.also { itemBinding: ItemFormLlxRadioBinding? ->
                    val dataList: List<String>? = item.options
                    if (context != null) {
                        // Clears the buttons a recycled holder still has, so options do not pile
                        // up across binds.
                        itemBinding?.rBFormRadio?.removeAllViews()
                        dataList?.forEachIndexed { index, answer: String ->
                            val rb = RadioButtonCustomView(context!!)
                            // Each button is disabled, so the group only displays the stored
                            // answer.
                            rb.isEnabled = false
                            // A button is checked when answerText equals its option, so a null
                            // answer checks none.
                            rb.isChecked = (item.answerText != null && item.answerText == answer)
                            rb.text = answer
                            rb.textSize = 14f
                            rb.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                            ViewUtil.addView(itemBinding?.rBFormRadio, rb)
                        }
                    }
                    itemBinding?.tvFormRadioTitle?.text = WordUtils.asteriskString(item.name ?: "", isRequired)
                    if (isPreview) {
                        addActionPreview(
                            itemBinding?.layoutFormLLXPreviewAction?.root,
                            itemBinding?.layoutFormLLXPreviewAction?.imgFormPreviewCancel,
                            itemBinding?.layoutFormLLXPreviewAction?.imgFormPreviewSave,
                            item,
                            position
                        )
                    } else {
                        itemBinding?.layoutFormLLXPreviewAction?.root?.visibility = View.GONE
                    }
                    if (!firstLoad) {
                        item.backgroundView(
                            context!!,
                            itemBinding?.root,
                            null,
                            itemBinding?.tvFormRadioError,
                            if (positionFocus == position) ImageUtil.getDrawable(
                                context,
                                R.drawable.bg_light_blue_radius
                            ) else null,
                            isPreview,
                            task
                        )
                    }
                }
            }
            // Multi-select row: one disabled checkbox per option, rebuilt on each bind.
            AppParams.SectionForm.CHECKBOX.ordinal -> {
                (holderRV as? CheckBoxViewHolder)?.binding.also { itemBinding: ItemFormSymmetryMultiSelectBinding? ->
                    itemBinding?.tvFormMultiSelect?.text = item.name ?: ""
                    if (context != null) {
                        val dataList = ArrayList<String>()
                        // Clears the checkboxes a recycled holder still has before adding new
                        // ones.
                        itemBinding?.llFormMultiSelect?.removeAllViews()
                        item.options?.forEachIndexed { index: Int, answer: String ->
                            val rb = CheckBoxCustomView(context!!)
                            rb.isEnabled = false
                            rb.setOnClickListener {

                            }
                            // Matches by case-insensitive substring. Example: answerText "Red,
                            // Blue" checks the options "red" and "Blue".
                            rb.isChecked =
                                item.answerText?.toString()?.contains(answer, true) == true
                            rb.text = answer
                            rb.textSize = 14f
                            // 20dp of left padding separates the box from its label.
                            rb.setPadding(NumberUtil.dp(context, 20f), 0, 0, 0)
                            rb.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                            ViewUtil.addView(itemBinding?.llFormMultiSelect, rb)
                        }
                    }
                }
            }
            // Static text row, which also carries the remove / retrieve-tax-forms action.
            AppParams.SectionForm.TEXT.ordinal -> {
                (holderRV as? TextViewHolder)?.binding.also { itemBinding: ItemFormLlxTextBinding? ->
                    itemBinding?.tvFormTextTitle?.text = item.name ?: ""
                    // The description comes from item.body through checkNullSetText.
                    Util.checkNullSetText(itemBinding?.tvFormTextDes, item.body)
                    // Tax-withholding rows that must be retrieved again relabel the action and
                    // recolor it.
                    if (item.isTaxWithHolding() && item.isShowRetrieveFormTax) {
                        itemBinding?.tvFormTextRemove?.text = context.string(R.string.retrieve_tax_forms)
                        itemBinding?.tvFormTextRemove?.setTextColor(
                            ImageUtil.getColor(context, R.color.colorMenuInbox)
                        )
                    } else {
                        itemBinding?.tvFormTextRemove?.text = context.string(R.string.remove)
                        itemBinding?.tvFormTextRemove?.setTextColor(
                            ImageUtil.getColor(context, R.color.colorText)
                        )
                    }
                    // Example: an experience row with numberHistory 2 shows "Remove", and one with
                    // numberHistory 1 hides it; a tax row shows the action while
                    // isShowRetrieveFormTax is true.
                    itemBinding?.tvFormTextRemove?.visibility = if (
                        (item.taskType == AppParams.TaskType.EXPERIENCE.value && item.numberHistory != 1) || (item.isTaxWithHolding() && item.isShowRetrieveFormTax)
                    ) View.VISIBLE else View.GONE
                    itemBinding?.tvFormTextRemove?.setOnClickListener {
                    }
                    // After the first load, a pending tax retrieval paints the row with the error
                    // background and shows the error text.
                    if (!firstLoad) {
                        if (item.isShowRetrieveFormTax) {
                            itemBinding?.root?.background =
                                ImageUtil.getDrawable(context, R.drawable.bg_error_radius)
                            itemBinding?.tvFormTextError?.visibility = View.VISIBLE
                        } else {
                            itemBinding?.root?.background = null
                            itemBinding?.tvFormTextError?.visibility = View.GONE
                        }
                    }
                }
            }
            // Read-only row used for most rows in preview mode: the question name and
            // item.fullName, with an edit icon on the right.
            AppParams.SectionForm.PREVIEW.ordinal -> {
                (holderRV as? PreViewViewHolder)?.binding.also { itemBinding: ItemFormLlxPreviewBinding? ->
                    itemBinding?.tvFormLLXPreviewName?.text = item.name ?: ""
                    itemBinding?.tvFormLLXPreviewValue?.text = item.fullName
                    Util.setVectorForPreLollipopTextView(
                        itemBinding?.tvFormLLXPreviewValue,
                        R.drawable.ic_edit_campaign,
                        context,
                        AppParams.Direction.RIGHT.ordinal,
                        10,
                        true,
                        R.color.colorNoChat
                    )
                    itemBinding?.tvFormLLXPreviewValue?.setOnClickListener {

                    }

                }
            }
            else -> {// AppParams.SectionForm.HEADER
                (holderRV as? HeaderViewHolder)?.binding.also { itemBinding: ItemFormLlxHeaderBinding? ->
                    itemBinding?.tvFormLLXNumber?.text = item.count.toString()
                    itemBinding?.tvFormLLXName?.text = item.name ?: ""
                }
            }
        }
    }

    /**
     * Example: in preview, an EDIT row that is not being edited returns PREVIEW, while the same
     * row with isEditing set keeps EDIT. DOC, TEXT and header rows always keep their own type.
     */
    override fun getItemViewType(position: Int): Int {
        if (Util.checkPositionInList(position, currentList)) {
            val item = currentList[position]
            val type = item.typeSection()
            // preview status
            return if (isPreview && type != AppParams.SectionForm.DOC.ordinal && type != AppParams.SectionForm.TEXT.ordinal && !item.isHeader && !item.isEditing) {
                AppParams.SectionForm.PREVIEW.ordinal
            } else {
                type
            }
        }
        // Positions outside currentList get type 0.
        return 0
    }

    /**
     * Headers stick only outside preview mode.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return getItemViewType(position) == AppParams.SectionForm.HEADER.ordinal && !isPreview
    }

    /**
     * Raises the pinned header with a 10f elevation shadow; teardown puts it back to 0. Neither
     * happens in preview.
     */
    override fun setupStickyHeaderView(stickyHeader: View?) {
        if (!isPreview && stickyHeader != null) {
            ViewCompat.setElevation(stickyHeader, 10f)
        }
    }

    override fun teardownStickyHeaderView(stickyHeader: View?) {
        if (!isPreview && stickyHeader != null) {
            ViewCompat.setElevation(stickyHeader, 0f)
        }
    }

    /**
     * Rebinds every row, because validation, the active icon and enabling of document rows depend
     * on the tasks.
     */
    fun updateTasks(tasks: MutableList<Task>) {
        this.tasks = tasks
        notifyDataSetChanged()
    }

    fun notifyDataChanged(position: Int) {
        notifyItemChanged(position)
    }

    /** Rows are redrawn even when the list holds the same, edited items. */
    fun notifyDataChanged(list: List<Item>) {
        // The list is not copied through cloneList, so the Item objects the caller passes in are
        // shown and edited directly.
        submitList(list)
        notifyDataSetChanged()
    }

    /**
     * Each holder only keeps its binding; all filling happens in onBindViewHolder.
     */
    class FullNameViewHolder(val binding: ItemFormLlxFullNameBinding) : RecyclerView.ViewHolder(binding.root)

    class CheckAgreeViewHolder(val binding: ItemFormLlxCheckAgreeBinding) : RecyclerView.ViewHolder(binding.root)

    class DateViewHolder(val binding: ItemFormLlxDateBinding) : RecyclerView.ViewHolder(binding.root)

    class PreViewViewHolder(val binding: ItemFormLlxPreviewBinding) : RecyclerView.ViewHolder(binding.root)

    class HeaderViewHolder(val binding: ItemFormLlxHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    class SpinnerViewHolder(val binding: ItemFormLlxSpinnerBinding) : RecyclerView.ViewHolder(binding.root)

    class TextViewHolder(val binding: ItemFormLlxTextBinding) : RecyclerView.ViewHolder(binding.root)

    class RadioViewHolder(val binding: ItemFormLlxRadioBinding) : RecyclerView.ViewHolder(binding.root)

    class EditViewHolder(val binding: ItemFormLlxEditBinding) : RecyclerView.ViewHolder(binding.root)

    class DocViewHolder(val binding: ItemFormLlxDocBinding) : RecyclerView.ViewHolder(binding.root)

    class AddMoreViewHolder(val binding: ItemFormLlxAddMoreBinding) : RecyclerView.ViewHolder(binding.root)

    class CheckBoxViewHolder(val binding: ItemFormSymmetryMultiSelectBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Shows the preview action bar for a row. The cancel icon appears only on the row being
     * edited, and the save icon appears while isEditPreview is set. The position is the one
     * captured at bind time.
     */
    private fun addActionPreview(view: View?, cancelImg: ImageView?, saveImg: ImageView?, item: Item, position: Int) {
        view?.visibility = View.VISIBLE
        cancelImg?.visibility = View.GONE
        saveImg?.visibility = View.GONE
        ActivityUtil.fillColorImageView(context, cancelImg, R.color.colorNoChat)
        ActivityUtil.fillColorImageView(context, saveImg, R.color.colorMenuLike)
        /**
         * Only the row being edited can be cancelled.
         */
        if (item.isEditing) {
            cancelImg?.visibility = View.VISIBLE
        }
        if (isEditPreview) {
            saveImg?.visibility = View.VISIBLE
        }
        /**
         * Cancel ends editing on every row, turns off isEditPreview, writes mAnswerOrigin back
         * into this row and redraws the whole list.
         */
        cancelImg?.setOnClickListener {
            for (i in currentList) {
                i.isEditing = false
            }
            isEditPreview = false
            if (Util.checkPositionInList(position, currentList)) {
                // The bounds check keeps a stale captured position from indexing past the end of
                // the list.
                currentList[position].answerText = mAnswerOrigin
                mAnswerOrigin = ""
            }
            notifyDataChanged(currentList)
        }

        /**
         * Save runs only when the position is valid and errorRequiredField returns a value of 0 or
         * less. It then ends editing everywhere and calls autoSave for this row.
         */
        saveImg?.setOnClickListener {

            if (Util.checkPositionInList(position, currentList) && FormLLXFragment.errorRequiredField(context, currentList, null, tasks) <= 0) {
                for (i in currentList) {
                    i.isEditing = false
                }
                isEditPreview = false
                mFormLLXListener?.autoSave(currentList[position])
            }
            // Redraws whether or not the save went through, so required-field errors become
            // visible.
            notifyDataChanged(currentList)
        }
    }

    /**
     * Lets the host switch the preview save mode; rows pick up the change on their next bind.
     */
    fun setPreviewEdit(isEditPreview: Boolean) {
        this.isEditPreview = isEditPreview
    }

    /**
     * Deep-copies items through a JSON round trip. Items whose toJson is null, or whose parsing
     * throws, are left out, so the copy can be shorter than the input.
     */
    private fun cloneList(list: List<Item>): List<Item> {
        val clonedList: MutableList<Item> = ArrayList()
        list.forEach {
            // The cast requires every element to be a BaseModel, or it throws.
            val json = (it as BaseModel).toJson()
            if (json != null) {
                try {
                    val item: Item? = Gson().fromJson(json, Item::class.java)
                    if (item != null) {
                        clonedList.add(item)
                    }
                } catch (e: Exception) {
                    // Parse failures are only logged, and the loop goes on with the next item.
                    DebugLog.d("ERROR", e.message ?: "")
                }
            }
        }
        return clonedList
    }

    // Fills one full-name part (first, middle or last) from the JSON answer and restores its focus state
    private fun addTextChangeEditText(position: Int, item: Item, editText: EditText?) {
        // Fields that are absent from the binding are skipped.
        if (editText == null) return
        // The previous watcher is removed first, so the setText below cannot fire it into another
        // Item.
        val oldWatcher = editText.tag as? TextWatcher
        if (oldWatcher != null) {
            editText.removeTextChangedListener(oldWatcher)
        }
        var first = ""
        var mid = ""
        var last = ""
        // Example: answerText {"first":"Ann","middle":"B","last":"Lee"} gives first "Ann", mid "B"
        // and last "Lee". A non-JSON answer, or a value that throws, leaves the parts that are not
        // yet read as "".
        val jAnswer = JsonUtil.convertStringToJson(item.answerText?.toString())
        if (jAnswer != null) {// first , middle, last
            try {
                if (jAnswer.has("first")) {
                    first = jAnswer.get("first").asString
                }
                if (jAnswer.has("middle")) {
                    mid = jAnswer.get("middle").asString
                }
                if (jAnswer.has("last")) {
                    last = jAnswer.get("last").asString
                }
            } catch (e: Exception) {
            }
        }
        // The field's own part is set before the new watcher is attached, so filling it does not
        // schedule an autoSave.
        editText.setText(
            when (editText.id) {
                R.id.edtFormFulNameFirstName -> first
                R.id.edtFormFulNameLastName -> last
                R.id.edtFormFulNameMI -> mid
                else -> ""
            }
        )
        // The field's id picks which shared focus position and which part of the name its watcher
        // updates.
        when (editText.id) {
            R.id.edtFormFulNameFirstName -> {
                // Restores focus with the cursor at the end of the text, or clears focus when
                // another row owns the first-name focus.
                if (selectFirstPosition == position) {
                    if (!editText.isFocused) {
                        editText.requestFocus()
                    }
                    val text = editText.text?.toString() ?: ""
                    editText.setSelectionSafe(if (!StringUtils.isEmpty(text)) text.length else 0)

                } else {
                    if (editText.isFocused) {
                        editText.clearFocus()
                    }
                }
                // Records the touched row and returns false, so the EditText still gets the touch.
                editText.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        selectFirstPosition = position
                    }
                    return@setOnTouchListener false
                }
                val lastEdited = 0L
                val pending = false
                // Same 500 ms debounce as the edit rows; this handler and runnable belong to this
                // field only.
                val handlerNoMask = Handler(Looper.getMainLooper())
                val runnableNoMask =
                    Runnable { if (isEditPreview) return@Runnable else mFormLLXListener?.autoSave(item) }
                val watcherNoMask = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        handlerNoMask.removeCallbacks(runnableNoMask)

                    }

                    // Example: starting from the answer above, typing "Anna" here writes
                    // {"first":"Anna","middle":"B","last":"Lee"} into answerText.
                    override fun afterTextChanged(s: Editable) {
                        first = editText.text?.toString() ?: ""
                        val json = JsonObject()
                        json.addProperty("first", first)
                        json.addProperty("middle", mid)
                        json.addProperty("last", last)
                        item.answerText = json.toString()
                        if (System.currentTimeMillis() > (lastEdited + 1000 - 500) && !pending) {
                            handlerNoMask.postDelayed(runnableNoMask, 1000 - 500)
                        }
                    }
                }
                editText.addTextChangedListener(watcherNoMask)
                editText.tag = watcherNoMask
            }
            // Last-name field: the same focus, touch and debounce handling, updating only the
            // "last" part.
            R.id.edtFormFulNameLastName -> {
                if (selectLastPosition == position) {
                    if (!editText.isFocused) {
                        editText.requestFocus()
                    }
                    val text = editText.text?.toString() ?: ""
                    editText.setSelectionSafe(if (!StringUtils.isEmpty(text)) text.length else 0)
                } else {
                    if (editText.isFocused) {
                        editText.clearFocus()
                    }
                }
                editText.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        selectLastPosition = position
                    }
                    return@setOnTouchListener false
                }
                val lastEdited = 0L
                val pending = false
                val handlerNoMask = Handler(Looper.getMainLooper())
                val runnableNoMask =
                    Runnable { if (isEditPreview) return@Runnable else mFormLLXListener?.autoSave(item) }
                val watcherNoMask = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        handlerNoMask.removeCallbacks(runnableNoMask)

                    }

                    override fun afterTextChanged(s: Editable) {
                        // Updates only last and rebuilds the JSON with the first and middle values
                        // held by this closure.
                        last = editText.text?.toString() ?: ""
                        val json = JsonObject()
                        json.addProperty("first", first)
                        json.addProperty("middle", mid)
                        json.addProperty("last", last)
                        item.answerText = json.toString()
                        if (System.currentTimeMillis() > (lastEdited + 1000 - 500) && !pending) {
                            handlerNoMask.postDelayed(runnableNoMask, 1000 - 500)
                        }
                    }
                }
                editText.addTextChangedListener(watcherNoMask)
                editText.tag = watcherNoMask
            }
            // Middle-name field: the same handling, updating only the "middle" part.
            R.id.edtFormFulNameMI -> {
                if (selectMiddlePosition == position) {
                    if (!editText.isFocused) {
                        editText.requestFocus()
                    }
                    val text = editText.text?.toString() ?: ""
                    editText.setSelectionSafe(if (!StringUtils.isEmpty(text)) text.length else 0)
                } else {
                    if (editText.isFocused) {
                        editText.clearFocus()
                    }
                }
                editText.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        selectMiddlePosition = position
                    }
                    return@setOnTouchListener false
                }
                val lastEdited = 0L
                val pending = false
                val handlerNoMask = Handler(Looper.getMainLooper())
                val runnableNoMask =
                    Runnable { if (isEditPreview) return@Runnable else mFormLLXListener?.autoSave(item) }
                val watcherNoMask = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        handlerNoMask.removeCallbacks(runnableNoMask)
                    }

                    override fun afterTextChanged(s: Editable) {
                        // Updates only mid and rebuilds the JSON with the first and last values
                        // held by this closure.
                        mid = editText.text?.toString() ?: ""
                        val json = JsonObject()
                        json.addProperty("first", first)
                        json.addProperty("middle", mid)
                        json.addProperty("last", last)
                        item.answerText = json.toString()
                        if (System.currentTimeMillis() > (lastEdited + 1000 - 500) && !pending) {
                            handlerNoMask.postDelayed(runnableNoMask, 1000 - 500)
                        }
                    }
                }
                editText.addTextChangedListener(watcherNoMask)
                editText.tag = watcherNoMask
            }
        }
    }

    /**
     * Shows or hides the full-name error from item.checkFullNameError and styles the row and its
     * three fields to match. Returns true when there is an error.
     */
    private fun setBackGroundEditText(
        position: Int,
        item: Item,
        view: View?,
        editTextFirst: EditText?,
        editTextMid: EditText?,
        editTextLast: EditText?,
        tvError: TextView?,
        isPreview: Boolean
    ): Boolean {
        val error = item.checkFullNameError(context!!)
        if (StringUtils.isNotEmpty(error)) {
            tvError?.text = error
            tvError?.visibility = View.VISIBLE
            // Outside preview, an error marks the row and all three fields with error backgrounds;
            // in preview only the error text shows.
            if (!isPreview) {
                view?.background = ImageUtil.getDrawable(context, R.drawable.bg_error_radius)
                editTextFirst?.background = ImageUtil.getDrawable(context, R.drawable.bg_editext_error)
                editTextLast?.background = ImageUtil.getDrawable(context, R.drawable.bg_editext_error)
                editTextMid?.background = ImageUtil.getDrawable(context, R.drawable.bg_editext_error)
            }
        } else {
            tvError?.visibility = View.GONE
            if (!isPreview) {
                // Without an error, the row gets the light-blue highlight only when it is
                // positionFocus.
                view?.background = if (positionFocus == position) ImageUtil.getDrawable(
                    context,
                    R.drawable.bg_light_blue_radius
                ) else null
                val bg = if (positionFocus == position) R.drawable.bg_border_blue else R.drawable.bg_border_normal
                // Focus is cleared first and requested again only for the positionFocus row, so
                // only that row keeps the first-name cursor.
                editTextFirst?.clearFocus()
                if (positionFocus == position) {
                    editTextFirst?.requestFocus()
                }
                editTextFirst?.background = ImageUtil.getDrawable(context, bg)
                editTextLast?.background = ImageUtil.getDrawable(context, bg)
                editTextMid?.background = ImageUtil.getDrawable(context, bg)
            }
        }
        return StringUtils.isNotEmpty(error)
    }

    /**
     * Fills one date spinner from the row's answer in year-month-day form. The spinner's id picks
     * the day, month or year list and which part is preselected.
     */
    private fun setDataForSpinnerMonth(spinner: Spinner?, position: Int) {
        var hashDate = linkedMapOf<String, String>()
        // Reads currentList[position] without a bounds check; onBindViewHolder checks the position
        // before calling this. Example: "1998-07-15" splits into 1998, 07 and 15.
        val date = currentList[position].answerText?.toString()?.split("-") ?: arrayListOf()
        var textInput = ""
        when (spinner?.id) {
            R.id.spinnerFormDateYear -> {
                // The year list starts at next year, so a year one ahead of now can still be
                // chosen.
                val from = Calendar.getInstance().get(Calendar.YEAR) + 1
                hashDate = DefaultList.listYearFromNow(from, context)
                // Any answer that does not split into exactly three parts leaves nothing
                // preselected.
                if (date.size == 3) {
                    textInput = date[0]
                }
            }
            R.id.spinnerFormDateMonth -> {
                hashDate = DefaultList.listMonth(context)
                if (date.size == 3) {
                    textInput = date[1]
                }
            }
            R.id.spinnerFormDateDay -> {
                val mydate = Calendar.getInstance()
                try {
                    if (date.size == 3) {
                        // Converts the 1-based month of the answer to Calendar's 0-based month; a
                        // month of 0 or less stays as parsed.
                        var mMonthPicker = NumberUtil.convertIntSafe(date[1])
                        mMonthPicker = if (NumberUtil.convertIntSafe(date[1]) > 0) NumberUtil.convertIntSafe(date[1]) - 1 else mMonthPicker
                        // Example: "2024-02-10" sets February 2024, so maxDay below is 29.
                        mydate.set(NumberUtil.convertIntSafe(date[0]), mMonthPicker, NumberUtil.convertIntSafe(date[2]))
                        textInput = date[2]
                    }
                    // Without a three-part date, mydate is today, so the day list follows the
                    // current month's length.
                    val maxDay = mydate.getActualMaximum(Calendar.DAY_OF_MONTH)
                    hashDate = DefaultList.listDay(maxDay, context)
                } catch (ignored: Exception) {
                }
            }
        }
        // Round-trips the part through an int so that "07" is looked up as "7".
        val index = Util.indexByKeyHashMap(NumberUtil.convertIntSafe(textInput).toString(), hashDate)

        Util.setDataFoSpinner(
            context,
            spinner,
            hashDate,
            index,
            0,
            object : SpinnerListener {
                override fun onItemSelectString(prefix: String?, code: String?, value: String?, position: Int) {}

                override fun onItemSelectLinkedHashMapKeyIndex(prefix: String?, value: LinkedHashMap<String, String>, key: String?, index: Int, position: Int) {}

                override fun onItemSelectLinkedHashMapKeyValue(prefix: String?, value: LinkedHashMap<String, String>, key: String?, value1: String?, position: Int) {}

                override fun isNotItemCallback(isNoCallback: Boolean, isOpen: Boolean, isShow: Boolean) {}
            },
            false
        )
    }

    /**
     * Sizes a row before it is filled. Hidden rows collapse to height 0 with zero padding and
     * margins. Visible rows other than headers get 15dp padding and side/bottom margins. ADD_MORE
     * rows are left alone here and sized in their own branch.
     */
    private fun setHeightViewHolder(item: Item, view: View?, viewType: Int) {
        // des is 0 for hidden rows and 15dp for visible ones.
        val des = if (item.isHide) 0 else NumberUtil.dp(context, 15f)
        if (item.isHide) {
            if (viewType != AppParams.SectionForm.ADD_MORE.ordinal) {
                view?.setPadding(des, des, des, des)
                // New RelativeLayout params replace the old ones, and the height is then forced to
                // 0.
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(des, 0, des, des)
                view?.layoutParams = params
                view?.layoutParams?.height = 0
            }
        } else {
            if (viewType != AppParams.SectionForm.ADD_MORE.ordinal) {
                // Resets the height a recycled holder may still have from a hidden row.
                view?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Headers keep their existing layout params and padding, and only get wrap-content
                // height.
                if (viewType != AppParams.SectionForm.HEADER.ordinal) {
                    view?.setPadding(des, des, des, des)
                    val params = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(des, 0, des, des)
                    view?.layoutParams = params
                }
            }
        }
    }

    /**
     * Callbacks to the host. Inside this adapter only autoSave is invoked: by the debounced text
     * watchers and by the preview save button.
     */
    interface FormLLXListener {
        fun updateList(list: MutableList<Item>)
        fun updateFormView(item: Item)
        fun autoSave(item: Item)
        fun updateProgress(position: Int, item: Item)
        fun refresh()
        fun setErrorValues(error: Boolean)
        fun viewDoc(position: Int, url: String, editPdf: Boolean, task: Task?)
    }

    /**
     * Passing null turns off autoSave from both edits and the preview save button.
     */
    fun setFormLLXListener(formLLXListener: FormLLXListener?) {
        mFormLLXListener = formLLXListener
    }


}

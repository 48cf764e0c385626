/*
 * Shows the questions of a form as RecyclerView rows, one layout per question section type, and
 * reports each edit back through FormSymmetryListener. The questions live in ListAdapter's
 * currentList and are diffed with Question.DIFF_CALLBACK. The answers list is a plain field that
 * notifyDataChanged swaps before it submits cloned questions, so later binds read the newest
 * answers. onCreateViewHolder picks a binding from the view type that getItemViewType takes from
 * typeSection, and onBindViewHolder fills that binding from the question and its stored answer.
 * Text inputs, radios, checkboxes and spinners each build an Answer and pass it to itemSelected,
 * and selectPosition, shared by the text rows, decides which field holds focus after a rebind.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.setSelectionSafe
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.CheckBoxCustomView
import ai.paradox.olivia.custom.RadioButtonCustomView
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.databinding.ItemFormLlxTextBinding
import ai.paradox.olivia.databinding.ItemFormSymmetryInputBinding
import ai.paradox.olivia.databinding.ItemFormSymmetryInputMaskBinding
import ai.paradox.olivia.databinding.ItemFormSymmetryMultiSelectBinding
import ai.paradox.olivia.databinding.ItemFormSymmetryRadioBinding
import ai.paradox.olivia.databinding.ItemFormSymmetrySelectBinding
import ai.paradox.olivia.databinding.ItemFormSymmetryTableViewBinding
import ai.paradox.olivia.model.formllx.symmetry.Answer
import ai.paradox.olivia.model.formllx.symmetry.CandidateAnswer
import ai.paradox.olivia.model.formllx.symmetry.MultiSelectQuestionOptions
import ai.paradox.olivia.model.formllx.symmetry.Question
import ai.paradox.olivia.model.formllx.symmetry.SymmetryInfo
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.internal.Ref

import org.apache.commons.lang.StringUtils

/**
 * context may be null. Option, note and table views are built inside context?.let, so with a null
 * context those rows get no such child views. isFlowQuestion changes how stored answers are read
 * and which option field a radio click sends as the value.
 */
class FormSymmetryAdapter(
    var context : Context?,
    list: MutableList<Question>,
    private var answers : MutableList<CandidateAnswer>,
    private val isFlowQuestion : Boolean
) : ListAdapter<Question, RecyclerView.ViewHolder>(Question.DIFF_CALLBACK) {

    init{
        // The first list is submitted without cloning, unlike in notifyDataChanged, but the
        // submitList override below still copies it into a new ArrayList.
        submitList(list)
    }

    @Throws(CloneNotSupportedException::class)
    fun notifyDataChanged(list: MutableList<Question>, answers : MutableList<CandidateAnswer>){
        // answers is replaced before the new list goes in, so rows that the diff rebinds look up
        // the new answers. Rows the diff treats as unchanged are not rebound, so a change in
        // answers alone shows only where Question.DIFF_CALLBACK reports a change.
        this.answers = answers
        // Submitting clones gives the diff new objects to compare against the ones already held in
        // currentList. If the caller mutated the same Question instances and submitted them, each
        // old item would be compared with itself.
        submitList(cloneList(list))
    }

    @Throws(CloneNotSupportedException::class)
    private fun cloneList(list: MutableList<Question>): MutableList<Question> {
        // Inside apply, list still refers to the parameter, because the val being declared is not
        // in scope yet, and add targets the new list through the receiver. Clones that are null or
        // not a Question are dropped, so the result can be shorter than the input.
        val list = mutableListOf<Question>().apply {
            list.forEach { item ->
                item.clone()?.let {
                    if(it is Question) add(it)
                }
            }
        }
        return list
    }

    override fun submitList(list: MutableList<Question>?) {
        // AsyncListDiffer ignores a submit of the very list instance it already holds, and callers
        // may keep mutating their list. Copying into a fresh ArrayList gives each submit its own
        // instance. A null list stays null, which empties the adapter.
        super.submitList(list?.let { ArrayList(it) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is a Section ordinal from getItemViewType. IMAGE and every ordinal not
        // listed here share the text layout, and onBindViewHolder alone decides how that layout is
        // filled for each of them.
        if (viewType == SymmetryInfo.Section.TABLE_VIEW.ordinal) {
            val itemFormSymmetryInputTableView = ItemFormSymmetryTableViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TableViewHolder(itemFormSymmetryInputTableView)
        }
        else if (viewType == SymmetryInfo.Section.INPUT.ordinal) {
            val itemFormSymmetryInput = ItemFormSymmetryInputBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return InputViewHolder(itemFormSymmetryInput)
        } else if(viewType == SymmetryInfo.Section.INPUT_MASK.ordinal) {
            val itemFormSymmetryInputMask = ItemFormSymmetryInputMaskBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return InputMaskViewHolder(itemFormSymmetryInputMask)
        } else if(viewType == SymmetryInfo.Section.RADIO.ordinal) {
            val itemFormSymmetryRadio = ItemFormSymmetryRadioBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return RadioViewHolder(itemFormSymmetryRadio)
        } else if(viewType == SymmetryInfo.Section.MULTI_SELECT_CHECKBOX.ordinal){
            val itemFormSymmetryMultiSelect = ItemFormSymmetryMultiSelectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return MultiSelectCheckBoxViewHolder(itemFormSymmetryMultiSelect)
        } else if(viewType == SymmetryInfo.Section.SELECT.ordinal){
            val itemFormSymmetrySelect = ItemFormSymmetrySelectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SelectViewHolder(itemFormSymmetrySelect)
        } else if(viewType == SymmetryInfo.Section.IMAGE.ordinal) {
            val itemFormLLXText = ItemFormLlxTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PharagraphViewHolder(itemFormLLXText)
        } else {
            val itemFormParagraph = ItemFormLlxTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PharagraphViewHolder(itemFormParagraph)
        }
    }

    /**
     * Returns the first answer whose questionId equals idQuestion. It returns null when the id is
     * null or empty or when nothing matches. Answers with a null questionId never match. Example:
     * questionIds [a, b, a] with idQuestion a give the first a.
     */
    private fun getAnswerByQuestionID(idQuestion: String?) : CandidateAnswer? {
        var candidateAnswer: CandidateAnswer? = null
        if(StringUtils.isNotEmpty(idQuestion)) {
            val answerTemp = answers.filter { it.questionId !=null && it.questionId == idQuestion }
            if (answerTemp.isNotEmpty()) {
                candidateAnswer = answerTemp[0]
            }
        }
        return candidateAnswer
    }

    override fun onBindViewHolder(holderRV: RecyclerView.ViewHolder, position: Int) {
        // Binding reads the passed position and currentList. Padding is set before the range check,
        // so even an out-of-range row keeps its spacing.
        val holderPosition = position
        setPaddingViewHolder(holderRV.itemView)

        if(!Util.checkPositionInList(holderPosition,currentList)){
            return
        }

        val item = currentList[holderPosition]

        // Each line scans answers separately. answer is the raw stored value, and answer2 is the
        // parsed Answer whose valueText and label most rows read.
        val answer = getAnswerByQuestionID(item.id)?.answer
        var answer2 = getAnswerByQuestionID(item.id)?.answerObject

        // Flow questions may store a list as the raw answer. A non-empty list replaces answer2
        // with a new Answer holding only that list as value, so valueText and label are not set from
        // the stored answer.
        if (isFlowQuestion) {

            // check and convert answer to array list
            var mutableListTmp: MutableList<*> = mutableListOf<Any>()
            // Any other type, including null or a String, leaves the empty list, so answer2 keeps
            // the stored answerObject.
            if(answer is MutableList<*>) {
                mutableListTmp = answer
            }

            if(mutableListTmp.size > 0){
                answer2 = Answer().apply {
                    value = mutableListTmp
                }
            }
        }
        // The branch follows getItemViewType, which also chose the holder class in
        // onCreateViewHolder. Each branch still checks the holder class and leaves the row
        // untouched on a mismatch.
        when(getItemViewType(holderPosition)) {
            SymmetryInfo.Section.INPUT.ordinal-> {
                if(holderRV is InputViewHolder){
                    // Bind data
                    holderRV.binding.tvInputTitle.text = item.questionText ?:""
                    holderRV.binding.tvFormInputDollar.visibility = if(item.isDollar()) View.VISIBLE else View.GONE
                    holderRV.binding.llInputInfo.visibility = if((item.notes?.size ?: 0) > 0) View.VISIBLE else View.GONE

                    holderRV.binding.edtFormInput.background = null
                    // remove a listener if any
                    holderRV.binding.edtFormInput.tag?.let {
                        if (it is TextWatcher) {
                            holderRV.binding.edtFormInput.removeTextChangedListener(it)
                        }
                    }
                    // The old watcher has to be gone before setText. Otherwise setting the stored
                    // value would fire afterTextChanged and report the row's own answer back as a
                    // user edit. On a recycled holder it would also report to the previous
                    // question.
                    holderRV.binding.edtFormInput.setText(answer2?.valueText ?: "")
                    if(StringUtils.isNotEmpty(item.hint)) {
                        holderRV.binding.edtFormInput.hint = item.hint
                    }

                    // The error text depends on the stored answer. With no text it is the
                    // required-field message, and with text it is the question's validation
                    // message or blank. Only isError decides whether the error shows.
                    holderRV.binding.tvFormInputError.text = if(StringUtils.isNotEmpty(answer2?.valueText)) item.validationErrorMessage?:"" else context.string(R.string.this_field_is_required)
                    holderRV.binding.tvFormInputError.visibility = if (item.isError) View.VISIBLE else View.GONE

                    // Notes are rebuilt from empty on every bind, because a recycled holder still
                    // carries the note views of the question it showed before.
                    holderRV.binding.llInputInfo.removeAllViews()
                    val notes = item.notes ?: mutableListOf()
                    if(notes.isNotEmpty()){
                        holderRV.binding.llInputInfo.visibility = View.VISIBLE
                        context?.let {context ->
                            notes.forEach { note ->
                                if (note.typeSection() == SymmetryInfo.Section.UNORDERED_LIST.ordinal){
                                    val textViewNote = TextViewCustomView(context)
                                    textViewNote.text = note.optionalLabel ?:""
                                    textViewNote.textSize = 15f
                                    textViewNote.gravity = Gravity.CENTER_VERTICAL
                                    ViewUtil.setMargins(textViewNote, 0, NumberUtil.dp(context, 10f), 0, 0)
                                    textViewNote.setTextColor(ImageUtil.getColor(context, R.color.colorText))

                                    val mLinearLayoutListItem = LinearLayout(context).apply {
                                        orientation = LinearLayout.VERTICAL
                                    }
                                    ViewUtil.addView(mLinearLayoutListItem, textViewNote)

                                    // Inside this lambda, item is the list entry and shadows the
                                    // question. The two leading spaces keep the text apart from
                                    // the drawable passed to getFilterWithIcon.
                                    note.listItems?.forEach { item ->
                                        val textViewItem = TextViewCustomView(context)
                                        textViewItem.textSize = 15f
                                        textViewItem.gravity = Gravity.CENTER_VERTICAL
                                        ViewUtil.setMargins(textViewItem, 0, NumberUtil.dp(context, 10f), 0, 0)
                                        textViewItem.setTextColor(ImageUtil.getColor(context, R.color.colorText))

                                        val createSpannableText = SpannableStringBuilder()
                                        val stringSpannable = Util.getFilterWithIcon(context,"  $item", R.drawable.bg_circle_dot_order)
                                        createSpannableText.append(stringSpannable)
                                        textViewItem.text = createSpannableText

                                        ViewUtil.addView(mLinearLayoutListItem, textViewItem)

                                    }

                                    ViewUtil.addView(holderRV.binding.llInputInfo, mLinearLayoutListItem)
                                }
                                else {
                                    val textViewNote = TextViewCustomView(context)
                                    textViewNote.text = note.text ?:""
                                    textViewNote.textSize = 15f
                                    ViewUtil.setMargins(textViewNote, 0, NumberUtil.dp(context, 10f), 0, 0)
                                    textViewNote.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                                    ViewUtil.addView(holderRV.binding.llInputInfo, textViewNote)
                                }
                            }
                        }
                    }
                    else{
                        holderRV.binding.llInputInfo.visibility = View.GONE
                    }

                    // selectPosition outlives rebinds, so the field the user last touched takes
                    // focus again after a list refresh, with the cursor at the end of its text.
                    // Every other input row gives up focus. Example: a 5-character value puts the
                    // cursor at 5, and an empty value puts it at 0.
                    if (selectPosition == holderPosition) {
                        holderRV.binding.edtFormInput.apply {
                            if (!isFocused) requestFocus()
                            val value = text?.toString() ?: ""
                            setSelectionSafe(if (value.isEmpty()) 0 else value.length)
                        }
                    } else {
                        holderRV.binding.edtFormInput.apply {
                            if (isFocused) clearFocus()
                        }
                    }

                    // Returning false leaves the touch to the EditText's own handling, and only
                    // the position is recorded when the finger lifts. holderPosition is the
                    // position at bind time.
                    holderRV.binding.edtFormInput.setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_UP) {
                            selectPosition = holderPosition
                        }
                        false
                    }

                    // This debounce state is created on each bind and is captured only by this
                    // row's runnable and watcher.
                    val delay = 1000L
                    val lastInputTime = Ref.LongRef()
                    val isRefreshing = Ref.BooleanRef()
                    val handler = Handler(Looper.getMainLooper())
                    // clears the refreshing flag once typing has paused for the whole delay
                    val refreshRunnable: Runnable = object : Runnable {
                        override fun run() {
                            if (System.currentTimeMillis() >= lastInputTime.element + delay) {
                                isRefreshing.element = false
                            } else {
                                // Example: with a delay of 1000 and the last keystroke at t=1400,
                                // a run at t=1000 reposts itself for 400 ms, and the run at t=1400
                                // clears the flag.
                                handler.postDelayed(this, lastInputTime.element + delay - System.currentTimeMillis())
                            }
                        }
                    }

                    val textWatcher = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        override fun afterTextChanged(s: Editable?) {
                            lastInputTime.element = System.currentTimeMillis()
                            // Every change is reported with isOnlySet true. isRefreshing is set on
                            // the first change of a burst and cleared only a full delay after the
                            // last one. So within a burst a reload can be asked for only on the
                            // first change.
                            val value = s?.toString() ?: ""
                            val answer = Answer()
                            answer.label = value
                            answer.value = value
                            answer.type = item.displayType
                            answer.options = mutableMapOf<String, String>()
                            // reload only when the field switches between empty and filled
                            val isReload = StringUtils.isEmpty(answer2?.valueText) != StringUtils.isEmpty(value)
                            // Example: the stored valueText is empty and the user types a.
                            // isReload is true, and as the first change of the burst the listener
                            // is asked to reload. Typing b next reports ab without a reload.
                            // answer2 is captured at bind time, so the check compares against the
                            // stored value, not the previous keystroke.
                            mFormSymmetryListener?.itemSelected(answer, item, isReload && !isRefreshing.element, true)
                            if (!isRefreshing.element) {
                                isRefreshing.element = true
                                handler.postDelayed(refreshRunnable, delay)
                            }
                        }
                    }
                    holderRV.binding.edtFormInput.addTextChangedListener(textWatcher)
                    holderRV.binding.edtFormInput.tag = textWatcher
                }
            }
            SymmetryInfo.Section.INPUT_MASK.ordinal -> {
                if(holderRV is InputMaskViewHolder) {
                    // Bind data
                    holderRV.binding.tvInputMaskTitle.text = item.questionText ?: ""
                    holderRV.binding.tvFormInputMaskDollar.visibility = if (item.isDollar()) View.VISIBLE else View.GONE

                    // The steps mirror the INPUT branch. The old watcher is removed before
                    // setText, and focus, touch and debounce work the same way, but this row has
                    // no notes.
                    holderRV.binding.edtFormInputMask.background = null
                    // remove a listener if any
                    holderRV.binding.edtFormInputMask.tag?.let {
                        if (it is TextWatcher) {
                            holderRV.binding.edtFormInputMask.removeTextChangedListener(it)
                        }
                    }
                    holderRV.binding.edtFormInputMask.setText(answer2?.valueText ?: "")
                    if (StringUtils.isNotEmpty(item.hint)) {
                        holderRV.binding.edtFormInputMask.hint = item.hint
                    }
                    // The same fixed mask pattern is applied to every INPUT_MASK question,
                    // whatever the question's hint or type.
                    holderRV.binding.edtFormInputMask.setMask("###-##-####")
                    holderRV.binding.tvFormInputMaskError.text = if (StringUtils.isNotEmpty(answer2?.valueText)) item.validationErrorMessage ?: "" else context.string(R.string.this_field_is_required)
                    holderRV.binding.tvFormInputMaskError.visibility = if (item.isError) View.VISIBLE else View.GONE

                    if (selectPosition == holderPosition) {
                        holderRV.binding.edtFormInputMask.apply {
                            if (!isFocused) requestFocus()
                            val value = text?.toString() ?: ""
                            setSelectionSafe(if (value.isEmpty()) 0 else value.length)
                        }
                    } else {
                        holderRV.binding.edtFormInputMask.apply {
                            if (isFocused) clearFocus()
                        }
                    }
                    holderRV.binding.edtFormInputMask.setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_UP) {
                            selectPosition = holderPosition
                        }
                        false
                    }

                    // This is the same per-bind debounce as in the INPUT branch: one reload at
                    // most per burst of typing, and the flag is cleared one delay after the last
                    // change.
                    val delay = 1000L
                    val lastInputTime = Ref.LongRef()
                    val isRefreshing = Ref.BooleanRef()
                    val handler = Handler(Looper.getMainLooper())
                    // clears the refreshing flag once typing has paused for the whole delay
                    val refreshRunnable: Runnable = object : Runnable {
                        override fun run() {
                            if (System.currentTimeMillis() >= lastInputTime.element + delay) {
                                isRefreshing.element = false
                            } else {
                                handler.postDelayed(this, lastInputTime.element + delay - System.currentTimeMillis())
                            }
                        }
                    }

                    val textWatcher = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        override fun afterTextChanged(s: Editable?) {
                            lastInputTime.element = System.currentTimeMillis()
                            val value = s?.toString() ?: ""
                            val answer = Answer()
                            answer.label = value
                            answer.value = value
                            answer.type = item.displayType
                            answer.options = mutableMapOf<String, String>()
                            // reload only when the field switches between empty and filled
                            val isReload = StringUtils.isEmpty(answer2?.valueText) != StringUtils.isEmpty(value)
                            // isOnlySet is true here as well, and the empty-versus-filled check
                            // again compares against the bind-time answer2.
                            mFormSymmetryListener?.itemSelected(answer, item, isReload && !isRefreshing.element, true)
                            if (!isRefreshing.element) {
                                isRefreshing.element = true
                                handler.postDelayed(refreshRunnable, delay)
                            }
                        }
                    }
                    holderRV.binding.edtFormInputMask.addTextChangedListener(textWatcher)
                    holderRV.binding.edtFormInputMask.tag = textWatcher
                }
            }
            SymmetryInfo.Section.RADIO.ordinal -> {
                if(holderRV is RadioViewHolder){
                    // binding data
                    holderRV.binding.tvFormRadioTitle.text = item.questionText ?:""
                    // Unlike the text rows, this error text does not depend on the stored answer.
                    // It is validationErrorMessage when present, otherwise the required-field
                    // message.
                    holderRV.binding.tvFormRadioError.text = item.validationErrorMessage ?: context.string(R.string.this_field_is_required)
                    holderRV.binding.tvFormRadioError.visibility = if(item.isError) View.VISIBLE else View.GONE

                    context?.let { context ->
                        holderRV.binding.rBFormRadio.removeAllViews()
                        item.questionOptions?.forEach { option ->
                            val radioButtonCustomView = RadioButtonCustomView(context)
                            radioButtonCustomView.setOnClickListener {
                                // Options are matched by valueText ignoring case. When several share
                                // that value, the match is narrowed by label, and the first hit
                                // wins. If nothing matches, an Answer with no fields set is still
                                // sent.
                                val itemSelect = item.questionOptions?.filter { it.valueText.equals(option.valueText, true) }
                                var newItemSelect = itemSelect
                                // Example: options (Yes, 1) and (Always, 1) share valueText 1, so
                                // a click on Always narrows the match to options labelled Always.
                                // The narrowing filters all options, not only the first matches.
                                if((itemSelect?.size ?: 0) > 1){
                                    newItemSelect = item.questionOptions?.filter { it.label != null && it.label.equals(option.label, true) }
                                }

                                val answer = Answer()
                                if (!newItemSelect.isNullOrEmpty()) {
                                    answer.label = newItemSelect[0].label?:newItemSelect[0].valueText
                                    // Flow questions send valueFlow as the value and keep valueText
                                    // in valueTemp; other questions send valueText.
                                    if(isFlowQuestion){
                                        answer.value = newItemSelect[0].valueFlow
                                        answer.valueTemp = newItemSelect[0].valueText
                                    }
                                    else{
                                        answer.value = newItemSelect[0].valueText
                                    }
                                    answer.type = item.displayType
                                    answer.options = mutableMapOf<String, String>()
                                }

                                // A reload is asked for only when a stored answer exists and
                                // differs from the new one under Answer's equality. Radio picks
                                // are sent with isOnlySet false.
                                mFormSymmetryListener?.itemSelected(answer, item, answer2 != null && answer2 != answer, false)
                            }

                            // For flow questions with no parsed answer, the raw answer's string
                            // form is compared with valueFlow, ignoring case. An absent or empty
                            // raw answer instead matches an option whose valueFlow is "[]". With a
                            // parsed answer, including the list-wrapping Answer built above,
                            // labels are compared ignoring case.
                            if (isFlowQuestion) {
                                if (answer2 == null) {
                                    val isCheck : Boolean
                                    if(StringUtils.isNotEmpty(answer?.toString())){
                                        isCheck = answer.toString().equals(option.valueFlow, true)
                                    } else {
                                        isCheck = "[]".equals(option.valueFlow, true)
                                    }
                                    radioButtonCustomView.isChecked = isCheck
                                } else {
                                    radioButtonCustomView.isChecked = answer2.label.equals(option.label, true)
                                }
                            } else {
                                // Non-flow questions check the option whose label equals the
                                // stored label, ignoring case. Without a stored answer, no button
                                // is checked.
                                radioButtonCustomView.isChecked = answer2?.label?.equals(option.label,true)?:false
                            }

                            radioButtonCustomView.text  = option.label ?:""
                            radioButtonCustomView.textSize = 14f
                            radioButtonCustomView.setTextColor(ImageUtil.getColor(this.context ,R.color.colorText))
                            ViewUtil.addView(holderRV.binding.rBFormRadio, radioButtonCustomView)
                        }

                        // This uses the same note layout as the INPUT branch and is also rebuilt
                        // from empty on each bind. Here it sits in the same context?.let as the
                        // buttons.
                        holderRV.binding.llFormRadioNotes.removeAllViews()
                        val notes = item.notes ?: mutableListOf()
                        if(notes.isNotEmpty()){
                            holderRV.binding.llFormRadioNotes.visibility = View.VISIBLE
                            notes.forEach { note ->
                                if (note.typeSection() == SymmetryInfo.Section.UNORDERED_LIST.ordinal){
                                    val textViewNote = TextViewCustomView(context)
                                    textViewNote.text = note.optionalLabel ?:""
                                    textViewNote.textSize = 15f
                                    textViewNote.gravity = Gravity.CENTER_VERTICAL
                                    ViewUtil.setMargins(textViewNote, 0, NumberUtil.dp(this.context, 10f), 0, 0)
                                    textViewNote.setTextColor(ImageUtil.getColor(this.context, R.color.colorText))

                                    val mLinearLayoutListItem = LinearLayout(context).apply {
                                        orientation = LinearLayout.VERTICAL
                                    }
                                    ViewUtil.addView(mLinearLayoutListItem, textViewNote)

                                    note.listItems?.forEach { item ->
                                        val textViewItem = TextViewCustomView(context)
                                        val createSpannableText = SpannableStringBuilder()
                                        val stringSpannable = Util.getFilterWithIcon(this.context,"  $item", R.drawable.bg_circle_dot_order)
                                        createSpannableText.append(stringSpannable)
                                        textViewItem.text = createSpannableText
                                        textViewItem.textSize = 15f
                                        textViewItem.gravity = Gravity.CENTER_VERTICAL
                                        ViewUtil.setMargins(textViewItem, 0, NumberUtil.dp(this.context, 10f), 0, 0)
                                        textViewItem.setTextColor(ImageUtil.getColor(this.context, R.color.colorText))
                                        ViewUtil.addView(mLinearLayoutListItem, textViewItem)
                                    }

                                    ViewUtil.addView(holderRV.binding.llFormRadioNotes, mLinearLayoutListItem)
                                }
                                else {
                                    val textViewNote = TextViewCustomView(context)
                                    textViewNote.text = note.text ?:""
                                    textViewNote.textSize = 15f
                                    ViewUtil.setMargins(textViewNote, 0, NumberUtil.dp(this.context, 10f), 0, 0)
                                    textViewNote.setTextColor(ImageUtil.getColor(this.context, R.color.colorText))
                                    ViewUtil.addView(holderRV.binding.llFormRadioNotes, textViewNote)
                                }
                            }
                        }else {
                            holderRV.binding.llFormRadioNotes.visibility = View.GONE
                        }
                    }
                }
            }
            SymmetryInfo.Section.MULTI_SELECT_CHECKBOX.ordinal -> {
                if(holderRV is MultiSelectCheckBoxViewHolder){
                    // Binding data
                    holderRV.binding.tvFormMultiSelect.text = item.questionText ?: ""
                    // As with radios, this error text does not depend on the stored answer.
                    holderRV.binding.tvFormMultiSelectError.text = item.validationErrorMessage ?: context.string(R.string.this_field_is_required)
                    holderRV.binding.tvFormMultiSelectError.visibility = if(item.isError) View.VISIBLE else View.GONE
                    context?.let {context ->
                        val options: MutableList<String?> = mutableListOf()
                        holderRV.binding.llFormMultiSelect.removeAllViews()
                        item.multiSelectQuestionOptions?.forEach { option ->
                            val checkBoxCustomView = CheckBoxCustomView(context)
                            checkBoxCustomView.setOnClickListener {
                                // add or remove the option id in the checked list
                                if(checkBoxCustomView.isChecked) {
                                    if(!options.contains(option.idText)) {
                                        options.add(option.idText)
                                    }
                                } else {
                                    options.remove(option.idText)
                                }

                                val answer = Answer()
                                // The label is always the first option's label, whichever boxes
                                // are checked, or empty when there are no options.
                                answer.label = if((item.multiSelectQuestionOptions?.size ?:0) > 0) item.multiSelectQuestionOptions?.get(0)?.label else ""
                                answer.value = options
                                answer.type = item.displayType

                                // Every non-empty option id maps to "true" or "false". Example:
                                // ids a, b and c with a and c checked give {a=true, b=false,
                                // c=true}.
                                val mapOptions : MutableMap<String, String> = mutableMapOf()
                                item.multiSelectQuestionOptions?.forEach { opt ->
                                    opt.idText?.let {
                                        if(StringUtils.isNotEmpty(it)) {
                                            mapOptions[it] = options.contains(opt.idText).toString()
                                        }

                                    }
                                }
                                answer.options = mapOptions

                                // isOnlySet is true, as for text input. A reload is asked for only
                                // when a stored answer exists and differs from the new one.
                                mFormSymmetryListener?.itemSelected(answer, item, answer2 != null && answer2 != answer, true)
                            }

                            // The stored selection is a JSON array in valueText. Ids are matched
                            // ignoring case, and elements that cannot be read as a string are
                            // skipped by the empty catch.
                            val arrSelectPositions = JsonUtil.convertStringToJsonArray(answer2?.valueText)
                            var isChecked = false
                            arrSelectPositions?.forEach {
                                try {
                                    if(it.asString.equals(option.idText,true)){
                                        isChecked = true
                                    }
                                } catch (e: Exception) { }
                            }
                            checkBoxCustomView.isChecked = isChecked
                            // Seeding options here is what lets a later click on another box keep
                            // this box in the reported list.
                            if(isChecked) {
                                options.add(option.idText)
                            }

                            checkBoxCustomView.text = option.label ?: ""
                            checkBoxCustomView.textSize = 14f
                            // The 20 dp left padding is applied to each box after its text and
                            // size are set.
                            checkBoxCustomView.setPadding(NumberUtil.dp(this.context, 20f), 0, 0, 0)
                            checkBoxCustomView.setTextColor(ImageUtil.getColor(this.context, R.color.colorText))
                            ViewUtil.addView(holderRV.binding.llFormMultiSelect, checkBoxCustomView)
                        }
                    }
                }
            }
            SymmetryInfo.Section.SELECT.ordinal -> {
                if(holderRV is SelectViewHolder){
                    // Binding data
                    holderRV.binding.tvFormSelect.text = item.questionText ?:""

                    // LinkedHashMap keeps insertion order, so spinner rows follow the question
                    // options after a leading "-1" entry with a blank label. Options with empty
                    // valueText are skipped. A repeated valueText overwrites the label but keeps the
                    // first position.
                    val mapOption = LinkedHashMap<String, String>()
                    mapOption["-1"] = ""
                    item.questionOptions?.forEach { mQuestionOption ->
                        if(StringUtils.isNotEmpty(mQuestionOption.valueText)) {
                            mapOption[mQuestionOption.valueText ?:""] = mQuestionOption.label ?: ""
                        }
                    }

                    // The stored valueText is looked up among the map keys to pick the starting
                    // row. With no stored answer, the key is empty, and empty valueTexts were kept
                    // out of the map above.
                    val index = Util.indexByKeyHashMap(answer2?.valueText ?:"", mapOption)
                    Util.setDataFoSpinner(context, holderRV.binding.spinnerFormSelect, mapOption, index, 0, object : SpinnerListener{
                        override fun itemClick(position: Int, value: String?, key: String?) {
                            // The position is checked again at click time against the list as it
                            // is then, because a new list may have been submitted since this bind.
                            if(Util.checkPositionInList(holderPosition,currentList)){
                                val questionSelectAnswer: String? = answer2?.valueText
                                val answer = Answer()

                                val keyValue = key ?: ""
                                // The label is found by exact valueText. The "-1" key matches no
                                // option unless one uses that value, which leaves the label null.
                                // A reload is requested whenever the key differs from the stored
                                // valueText.
                                answer.label = item.questionOptions?.find { it.valueText == keyValue }?.label
                                answer.value = keyValue
                                answer.type = item.displayType
                                answer.options = mutableMapOf<String, String>()
                                // Example: with stored valueText 2, picking key 3 sends value 3
                                // with reload true, and picking 2 again sends it with reload
                                // false. Spinner picks use isOnlySet false.
                                mFormSymmetryListener?.itemSelected(answer, item, (questionSelectAnswer != keyValue), false)
                            }
                        }

                    }, false)

                    holderRV.binding.tvFormSelectError.text = item.validationErrorMessage ?: context.string(R.string.this_field_is_required)
                    holderRV.binding.tvFormSelectError.visibility = if(item.isError) View.VISIBLE else View.GONE
                }
            }
            SymmetryInfo.Section.IMAGE.ordinal -> {
                if(holderRV is PharagraphViewHolder){
                    // IMAGE rows reuse the text layout. They prefix a click-here string to the
                    // question text and show it in the inbox menu colour. No click handler is set
                    // on the row in this adapter.
                    holderRV.binding.tvFormTextTitle.text = context.string(R.string.click_here_to_view) + " " + item.questionText
                    holderRV.binding.tvFormTextTitle.setTextColor(ImageUtil.getColor(this.context ,R.color.colorMenuInbox))
                }
            }
            SymmetryInfo.Section.TABLE_VIEW.ordinal -> {
                if(holderRV is TableViewHolder){
                    // The table is rebuilt on each bind: one bold header row, a divider, then each
                    // body row with its own divider. Divider heights of 3 and 1 are raw pixels,
                    // since they go straight into LayoutParams.
                    holderRV.binding.llTableViews.removeAllViews()
                    val padding = NumberUtil.dp(this.context, 10f)
                    context?.let {context ->
                        // row header
                        val linearLayoutRowHeader = LinearLayout(context).apply {
                            layoutParams?.width = LinearLayout.LayoutParams.MATCH_PARENT
                            orientation = LinearLayout.HORIZONTAL
                        }
                        item.note?.headers?.forEach {
                            val textView = TextViewBoldCustomView(context)
                            textView.setTextColor(ImageUtil.getColor(this.context,R.color.colorBlack))
                            textView.text = it
                            // A width of 0 with weight 1 splits each row equally among its cells.
                            // Columns line up only when a row has as many cells as the header has
                            // headers.
                            val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                            textView.layoutParams = params
                            textView.setPadding(0, padding, 0, padding)

                            ViewUtil.addView(linearLayoutRowHeader, textView)
                        }

                        ViewUtil.addView(holderRV.binding.llTableViews, linearLayoutRowHeader)


                        // add divider under the header
                        val view1 = View(context)
                        val lParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            3
                        )
                        view1.layoutParams = lParams

                        view1.setBackgroundColor(ImageUtil.getColor(this.context, R.color.colorStatusBar))
                        ViewUtil.addView(holderRV.binding.llTableViews, view1)

                        // add row body
                        item.note?.rows?.forEach { rows ->
                            val linearLayoutRowBody = LinearLayout(context).apply {
                                linearLayoutRowHeader.layoutParams?.width = LinearLayout.LayoutParams.MATCH_PARENT
                                orientation = LinearLayout.HORIZONTAL
                            }
                            rows.cells?.forEach { cell ->
                                val textView = TextViewCustomView(context)
                                textView.setTextColor(ImageUtil.getColor(this.context,R.color.colorBlack))
                                textView.text = cell
                                val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                                textView.layoutParams = params
                                textView.setPadding(0, padding, 0, padding)

                                ViewUtil.addView(linearLayoutRowBody, textView)
                            }

                            ViewUtil.addView(holderRV.binding.llTableViews, linearLayoutRowBody)

                            // add divider under the row
                            val view = View(context)
                            val lParamsUnder = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                1
                            )
                            view.layoutParams = lParamsUnder
                            view.setBackgroundColor(ImageUtil.getColor(this.context, R.color.colorStatusBar))
                            ViewUtil.addView(holderRV.binding.llTableViews, view)
                        }
                    }
                }
            }
            else -> {
                if(holderRV is PharagraphViewHolder){
                    // Any other type, including plain paragraph rows, shows only the question
                    // text, or blank when it is null.
                    holderRV.binding.tvFormTextTitle.text = item.questionText ?:""
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun getItemId(position: Int): Long {
        // Ids are plain positions, so an id follows the row slot, not the question in it.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Out-of-range positions return 0. onCreateViewHolder then treats 0 through the same if
        // chain as any section ordinal.
        if(Util.checkPositionInList(position,currentList)){
            return currentList[position].typeSection()
        }
        return 0
    }

    private fun setPaddingViewHolder(view: View?) {
        // The padding is 10 dp on the left, top and right and none at the bottom. The gap between
        // rows therefore comes from the top padding of the next row.
        val padding = NumberUtil.dp(context, 10f)
        view?.setPadding(padding, padding, padding, 0)
    }

    /**
     * This is the position of the text row the user last touched, or -1 before any touch. INPUT
     * and INPUT_MASK rows share it, and it decides which of them takes focus when bound. Nothing
     * in this class resets it when a new list is submitted.
     */
    private var selectPosition = -1

    /**
     * Each holder only wraps its binding. All filling happens in onBindViewHolder, which tells the
     * holders apart by class.
     */
    class InputViewHolder(val binding: ItemFormSymmetryInputBinding) : RecyclerView.ViewHolder(binding.root)
    class InputMaskViewHolder(val binding: ItemFormSymmetryInputMaskBinding) : RecyclerView.ViewHolder(binding.root)
    class RadioViewHolder(val binding : ItemFormSymmetryRadioBinding) : RecyclerView.ViewHolder(binding.root)
    class MultiSelectCheckBoxViewHolder(val binding : ItemFormSymmetryMultiSelectBinding) : RecyclerView.ViewHolder(binding.root)
    class SelectViewHolder(val binding : ItemFormSymmetrySelectBinding) : RecyclerView.ViewHolder(binding.root)
    class PharagraphViewHolder(val binding : ItemFormLlxTextBinding) : RecyclerView.ViewHolder(binding.root)
    class TableViewHolder(val binding : ItemFormSymmetryTableViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * This is internal so that handleCheckBoxClick in the companion can report through it. When it
     * is null, every itemSelected call is skipped.
     */
    internal var mFormSymmetryListener: FormSymmetryListener? = null
    fun setFormSymmetryListener(formSymmetryListener: FormSymmetryListener?) {
        mFormSymmetryListener = formSymmetryListener
    }

    interface FormSymmetryListener{
        /**
         * isReload is worked out per row type in onBindViewHolder. isOnlySet is true for text and
         * checkbox changes and false for radio and spinner picks. This class never calls reload.
         */
        fun itemSelected(answer: Answer, question: Question, isReload : Boolean, isOnlySet: Boolean)
        fun reload()
    }

    companion object {
        /**
         * A click on one box of a multi-select question, as the inline click in onBindViewHolder:
         * the option's id joins or leaves the ids of the answer held in answerRef, and the new
         * answer is reported and kept there for the next box.
         */
        fun handleCheckBoxClick(checkBox: CheckBoxCustomView, list: List<Answer>, option: MultiSelectQuestionOptions, item: Question,
                                adapter: FormSymmetryAdapter, answerRef: Ref.ObjectRef<Answer>, v: View?) {
            // The previous ids come from the list in value when valueText is empty, and otherwise
            // from the JSON array in valueText. Elements that cannot be read as a string are
            // skipped.
            val previous = answerRef.element
            val options: MutableList<String?> = mutableListOf()
            val previousValue = previous?.value
            if (StringUtils.isEmpty(previous?.valueText) && previousValue is List<*>) previousValue.forEach { options.add(it?.toString()) }
            else JsonUtil.convertStringToJsonArray(previous?.valueText)?.forEach {
                try { options.add(it.asString) } catch (e: Exception) { }
            }
            // The rest mirrors the inline click: add the id once or remove it, rebuild the id map
            // of "true" and "false", and report with isOnlySet true.
            if (checkBox.isChecked) {
                if (!options.contains(option.idText)) options.add(option.idText)
            } else {
                options.remove(option.idText)
            }
            val answer = Answer()
            answer.label = if ((item.multiSelectQuestionOptions?.size ?: 0) > 0) item.multiSelectQuestionOptions?.get(0)?.label else ""
            answer.value = options
            answer.type = item.displayType
            val mapOptions: MutableMap<String, String> = mutableMapOf()
            item.multiSelectQuestionOptions?.forEach { opt ->
                opt.idText?.let { if (StringUtils.isNotEmpty(it)) mapOptions[it] = options.contains(opt.idText).toString() }
            }
            answer.options = mapOptions
            adapter.mFormSymmetryListener?.itemSelected(answer, item, previous != null && previous != answer, true)
            // Keeping the new answer lets the next click start from this selection instead of the
            // one seen at bind time.
            answerRef.element = answer
        }
    }
}

/*
 * Shows a kiosk capture form as a RecyclerView list, one row per form item, and writes what the
 * user enters back into that row's item object. The item's viewType picks the row layout in
 * createBinding. registerEvents attaches listeners to a holder, and bind copies the item at a
 * position into its views. Each listener looks up the current item through bindingAdapterPosition
 * when the event fires, changes it in place, refreshes its error text and reports the change
 * through the optional constructor callbacks. Error text stays empty while isFirstSubmitted is
 * true; after it turns false, each bind and each edit shows the message from getErrorMessage.
 */
package ai.paradox.olivia.fragment.kiosk_mode.captureform.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseViewBindingAdapter
import ai.paradox.olivia.adapter.base.BaseViewBindingViewHolder
import ai.paradox.olivia.adapter.base.RecyclerViewItem
import ai.paradox.olivia.common.enums.EventRegistrationForm
import ai.paradox.olivia.common.extensions.addTextChangedWithTagNullListener
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.isTablet
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.setTextWithTagNull
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.ItemCaptureFormDisplayTextBinding
import ai.paradox.olivia.databinding.ItemCaptureFormDocUploadBinding
import ai.paradox.olivia.databinding.ItemCaptureFormDropDownBinding
import ai.paradox.olivia.databinding.ItemCaptureFormHeaderBinding
import ai.paradox.olivia.databinding.ItemCaptureFormMultiSelectBinding
import ai.paradox.olivia.databinding.ItemCaptureFormRadioGroupBinding
import ai.paradox.olivia.databinding.ItemCaptureFormSingleLetterBinding
import ai.paradox.olivia.databinding.ItemCaptureFormTextAreaBinding
import ai.paradox.olivia.databinding.ItemFullNameFormBinding
import ai.paradox.olivia.databinding.ItemRadioButtonSimpleBinding
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormDisplayItem
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormDocItem
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormDropdownItem
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormFullNameItem
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormHeaderItem
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormItem
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormMultiSelectItem
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormRadioItem
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormSingleLetterItem
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormTextAreaItem
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.getErrorMessage

import android.text.InputType
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Every callback is optional and is called with ?.invoke, so a null callback makes that event a
 * no-op. The item is still updated and its error text is still refreshed.
 */
class CaptureFormAdapter(
    private val onUploadResumeClicked: ((View, RecyclerViewItem) -> Unit)? = null,
    private val onDropdownItemClicked: ((View, CaptureFormDropdownItem, Int) -> Unit)? = null,
    private val onAfterTextChange: ((CaptureFormItem, String) -> Unit)? = null,
    private val onItemSelected: ((CaptureFormItem) -> Unit)? = null
) : BaseViewBindingAdapter<RecyclerViewItem, ViewDataBinding>() {

    /**
     * While true, setErrorMessage writes an empty error into every row it touches. Changing the
     * flag does not redraw rows by itself: rows on screen only pick up the new state on their next
     * bind or edit.
     */
    var isFirstSubmitted = true


    /**
     * The type comes from the item itself, so the numbers in createBinding must match the viewType
     * values the items report.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewDataBinding {
        // For example, an item with viewType 3 inflates the text area layout, and registerEvents
        // later matches that binding as ItemCaptureFormTextAreaBinding. Any number outside 1 to 9
        // gets item_empty, which no registerEvents or bind branch handles.
        val layoutId = when (viewType) {
            1 -> R.layout.item_full_name_form
            2 -> R.layout.item_capture_form_single_letter
            3 -> R.layout.item_capture_form_text_area
            4 -> R.layout.item_capture_form_multi_select
            5 -> R.layout.item_capture_form_radio_group
            6 -> R.layout.item_capture_form_doc_upload
            7 -> R.layout.item_capture_form_drop_down
            8 -> R.layout.item_capture_form_display_text
            9 -> R.layout.item_capture_form_header
            else -> R.layout.item_empty
        }

        // attachToParent is false because the RecyclerView adds the row view to itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            layoutId,
            parent,
            false

        )

        // Header rows keep full width; other rows get side margins on tablets
        if (viewType != 9 && binding.root.context.isTablet()) {
            // On tablets each non-header row gets 200 dp of margin at the start and at the end,
            // which narrows the field column.
            binding.root.postLayoutParams { lp ->
                lp.marginStart = 200.dp
                lp.marginEnd = 200.dp
            }
        }
        return binding
    }

    /**
     * Picks the listener setup by binding class. Each cast uses the type that was just checked.
     * Header and empty layouts get no listeners.
     */
    override fun registerEvents(holder: BaseViewBindingViewHolder<ViewDataBinding>) {
        when (holder.binding) {
            is ItemFullNameFormBinding -> registerEventFullNameItem(holder as BaseViewBindingViewHolder<ItemFullNameFormBinding>)
            is ItemCaptureFormSingleLetterBinding -> registerEventCaptureFormSingleLetterItem(
                holder as BaseViewBindingViewHolder<ItemCaptureFormSingleLetterBinding>
            )

            is ItemCaptureFormDropDownBinding -> registerEventDropdownItem(holder as BaseViewBindingViewHolder<ItemCaptureFormDropDownBinding>)
            is ItemCaptureFormDocUploadBinding -> registerEventCaptureFormDocItem(
                holder as BaseViewBindingViewHolder<ItemCaptureFormDocUploadBinding>
            )

            is ItemCaptureFormMultiSelectBinding -> registerEventCaptureFormMultiSelectItem(
                holder as BaseViewBindingViewHolder<ItemCaptureFormMultiSelectBinding>
            )

            is ItemCaptureFormTextAreaBinding -> registerEventCaptureFormTextAreaItem(
                holder as BaseViewBindingViewHolder<ItemCaptureFormTextAreaBinding>
            )

            is ItemCaptureFormRadioGroupBinding -> registerEventRadioItem(
                holder as BaseViewBindingViewHolder<ItemCaptureFormRadioGroupBinding>
            )

            is ItemCaptureFormDisplayTextBinding -> registerEventDisplayText(
                holder as BaseViewBindingViewHolder<ItemCaptureFormDisplayTextBinding>
            )

            else -> {}
        }
    }

    /**
     * Error text is applied to every CaptureFormItem before the type-specific binding runs. The
     * dropdown branch applies it again inside bindingDropdownItem.
     */
    override fun bind(viewDataBinding: ViewDataBinding, position: Int) {

        (getItem(position) as? CaptureFormItem)?.let {
            setErrorMessage(viewDataBinding, it)
        }

        bindingCaptureFormItem(viewDataBinding, getItem(position))
    }

    /**
     * A branch runs only when both the binding class and the item class match. If the layout and
     * the item disagree, the row is left unbound and no error is raised.
     */
    private fun bindingCaptureFormItem(
        viewDataBinding: ViewDataBinding,
        item: RecyclerViewItem
    ) {
        // Handle specific bindings
        when {
            viewDataBinding is ItemFullNameFormBinding && item is CaptureFormFullNameItem -> bindingFullNameItem(
                viewDataBinding,
                item
            )

            viewDataBinding is ItemCaptureFormSingleLetterBinding && item is CaptureFormSingleLetterItem -> bindingCaptureFormSingleLetterItem(
                viewDataBinding,
                item
            )

            viewDataBinding is ItemCaptureFormTextAreaBinding && item is CaptureFormTextAreaItem -> bindingCaptureFormTextAreaItem(
                viewDataBinding,
                item
            )

            viewDataBinding is ItemCaptureFormDocUploadBinding && item is CaptureFormDocItem -> bindingCaptureFormDocItem(
                viewDataBinding,
                item
            )

            viewDataBinding is ItemCaptureFormMultiSelectBinding && item is CaptureFormMultiSelectItem -> bindingCaptureFormMultiSelectItem(
                viewDataBinding,
                item
            )

            viewDataBinding is ItemCaptureFormRadioGroupBinding && item is CaptureFormRadioItem ->
                bindingRadioItem(viewDataBinding, item)

            viewDataBinding is ItemCaptureFormDropDownBinding && item is CaptureFormDropdownItem -> bindingDropdownItem(
                viewDataBinding,
                item
            )

            viewDataBinding is ItemCaptureFormDisplayTextBinding && item is CaptureFormDisplayItem -> bindingDisplayTextItem(
                viewDataBinding,
                item
            )

            viewDataBinding is ItemCaptureFormHeaderBinding && item is CaptureFormHeaderItem -> bindingHeaderItem(
                viewDataBinding,
                item
            )
        }
    }

    private fun bindingHeaderItem(
        viewDataBinding: ItemCaptureFormHeaderBinding,
        item: CaptureFormHeaderItem
    ) {
        viewDataBinding.item = item
        viewDataBinding.executePendingBindings()
    }

    private fun registerEventDisplayText(holder: BaseViewBindingViewHolder<out ItemCaptureFormDisplayTextBinding>) {
        // The parent list is told not to intercept the touch only when the description has more
        // lines than maxLines. For example, with lineCount 8 and maxLines 5 the text can scroll
        // itself. Returning false lets the TextView still handle the event.
        holder.binding.tvDescription.setOnTouchListener { v, _ ->
            v?.parent?.requestDisallowInterceptTouchEvent(holder.binding.tvDescription.lineCount > holder.binding.tvDescription.maxLines)
            false
        }
    }

    private fun bindingFullNameItem(
        viewDataBinding: ItemFullNameFormBinding,
        item: CaptureFormFullNameItem
    ) {
        // Each of the three name fields is filled from its own property on the item.
        viewDataBinding.item = item
        viewDataBinding.edtFullName.setTextWithTagNull(item.firstName)
        viewDataBinding.edtMiddleName.setTextWithTagNull(item.middleName)
        viewDataBinding.edtLastName.setTextWithTagNull(item.lastName)
    }

    private fun registerEventFullNameItem(holder: BaseViewBindingViewHolder<out ItemFullNameFormBinding>) {
        val viewDataBinding = holder.binding
        // The item is fetched at event time rather than captured at registration, so a recycled
        // holder always edits the item it currently shows. The trimmed text is stored on the item.
        // Reassigning item pushes the change into the binding. The callback receives only the
        // trimmed text of the field that changed.
        viewDataBinding.edtFullName.addTextChangedWithTagNullListener { s ->
            viewDataBinding.item = (getItem(holder.bindingAdapterPosition) as? CaptureFormFullNameItem)?.apply {
                this.firstName = s.toString().trim()
                setErrorMessage(
                    holder.binding,
                    this
                )

                onAfterTextChange?.invoke(this, s.toString().trim())
            }
        }

        // Same flow as the first-name field, writing middleName instead.
        viewDataBinding.edtMiddleName.addTextChangedWithTagNullListener { s ->
            viewDataBinding.item = (getItem(holder.bindingAdapterPosition) as? CaptureFormFullNameItem)?.apply {
                this.middleName = s.toString().trim()
                setErrorMessage(
                    holder.binding,
                    this
                )
                onAfterTextChange?.invoke(this, s.toString().trim())
            }
        }

        // Same flow again, writing lastName.
        viewDataBinding.edtLastName.addTextChangedWithTagNullListener { s ->
            viewDataBinding.item = (getItem(holder.bindingAdapterPosition) as? CaptureFormFullNameItem)?.apply {
                this.lastName = s.toString().trim()
                setErrorMessage(
                    holder.binding,
                    this
                )
                onAfterTextChange?.invoke(this, s.toString().trim())
            }
        }
    }


    private fun bindingCaptureFormSingleLetterItem(
        viewDataBinding: ItemCaptureFormSingleLetterBinding,
        item: CaptureFormSingleLetterItem
    ) {
        viewDataBinding.item = item
        viewDataBinding.executePendingBindings()


        // Items with a validation mask get a numeric keyboard plus the item's own hint and mask.
        // Other items get the generic your_answer hint and plain text input. In that branch
        // removeMark runs before the saved input is restored.
        if (item.isValidationMark) {
            viewDataBinding.etValue.setTextWithTagNull(item.input ?: "")
            viewDataBinding.etValue.setHint(item.hintMark)
            viewDataBinding.etValue.setMask(item.textMark)
            viewDataBinding.etValue.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            viewDataBinding.etValue.hint =
                viewDataBinding.root.context.string(R.string.your_answer)

            viewDataBinding.etValue.removeMark()
            viewDataBinding.etValue.setTextWithTagNull(item.input ?: "")
            viewDataBinding.etValue.inputType = InputType.TYPE_CLASS_TEXT
        }
    }

    private fun registerEventCaptureFormSingleLetterItem(holder: BaseViewBindingViewHolder<out ItemCaptureFormSingleLetterBinding>) {
        val viewDataBinding = holder.binding
        viewDataBinding.etValue.addTextChangedWithTagNullListener { s ->
            viewDataBinding.item = (getItem(holder.bindingAdapterPosition) as? CaptureFormSingleLetterItem)?.apply {
                // The trimmed text is stored first, so the callback's value (input, or "" if null)
                // is the same trimmed string.
                this.input = s.toString().trim()
                setErrorMessage(
                    holder.binding,
                    this
                )

                onAfterTextChange?.invoke(this, this.input ?: "")
            }
        }
    }

    private fun bindingCaptureFormTextAreaItem(
        viewDataBinding: ItemCaptureFormTextAreaBinding,
        item: CaptureFormTextAreaItem
    ) {
        viewDataBinding.item = item
        viewDataBinding.executePendingBindings()
        // The saved input is set here and set again inside each branch below, after the mask or
        // hint has been applied.
        viewDataBinding.etMultiValue.setTextWithTagNull(item.input ?: "")

        if (item.isValidationMark) {
            viewDataBinding.etMultiValue.setTextWithTagNull(item.input ?: "")
            viewDataBinding.etMultiValue.setHint(item.hintMark)
            viewDataBinding.etMultiValue.setMask(item.textMark)
            viewDataBinding.etMultiValue.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            viewDataBinding.etMultiValue.removeMark()
            viewDataBinding.etMultiValue.setTextWithTagNull(item.input ?: "")
            viewDataBinding.etMultiValue.setHint(
                viewDataBinding.root.context.string(R.string.your_answer)
            )
            // Non-masked answers combine the text class with the multi-line flag, so the field
            // accepts line breaks.
            viewDataBinding.etMultiValue.inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }
    }

    private fun registerEventCaptureFormTextAreaItem(holder: BaseViewBindingViewHolder<out ItemCaptureFormTextAreaBinding>) {
        val viewDataBinding = holder.binding

        // These scrolling settings are part of registration, not bind, so they stay on the view
        // however often it is rebound.
        viewDataBinding.etMultiValue.apply {
            isVerticalScrollBarEnabled = true
            overScrollMode = View.OVER_SCROLL_ALWAYS
            scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
            setMovementMethod(ScrollingMovementMethod.getInstance())
        }
        // Same flow as the single-line field: trim, store, refresh the error and report the
        // trimmed text.
        viewDataBinding.etMultiValue.addTextChangedWithTagNullListener { s ->
            viewDataBinding.item = (getItem(holder.bindingAdapterPosition) as? CaptureFormTextAreaItem)?.apply {
                this.input = s.toString().trim()
                setErrorMessage(
                    viewDataBinding,
                    this
                )

                onAfterTextChange?.invoke(this, s.toString().trim())
            }
        }
        // When the field has text, the parent stops intercepting touches so drags scroll the text
        // inside the field. When it is blank, the list scrolls as usual. Both checks test the
        // ACTION_UP bit of the action before handing interception back to the parent. Returning
        // false lets the EditText keep its own touch handling.
        viewDataBinding.etMultiValue.setOnTouchListener { v, event ->
            if (viewDataBinding.etMultiValue.editableText.toString().isNotBlank()) {
                v?.parent?.requestDisallowInterceptTouchEvent(true)
                // Let the parent intercept touches again once the gesture is released
                if ((event.action and MotionEvent.ACTION_UP) != 0 &&
                    (event.actionMasked and MotionEvent.ACTION_UP) != 0
                ) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
    }


    private fun bindingCaptureFormDocItem(
        viewDataBinding: ItemCaptureFormDocUploadBinding,
        item: CaptureFormDocItem
    ) {
        viewDataBinding.item = item
        viewDataBinding.executePendingBindings()
    }

    private fun registerEventCaptureFormDocItem(holder: BaseViewBindingViewHolder<out ItemCaptureFormDocUploadBinding>) {
        val viewDataBinding = holder.binding
        // The click passes the tapped view and the current item to the caller. The adapter itself
        // does not change the item here.
        viewDataBinding.llDocumentUpload.onClickReturnView { view ->
            (getItem(holder.bindingAdapterPosition) as? CaptureFormDocItem)?.let {
                onUploadResumeClicked?.invoke(
                    view,
                    it
                )
            }
        }
        viewDataBinding.ivDeleted.onClick {

            // Deleting clears filename and fileUrl on the item, and reassigning item refreshes the
            // row. No callback is invoked, so the owner is not told about the removal.
            viewDataBinding.item = (getItem(holder.bindingAdapterPosition) as? CaptureFormDocItem)?.apply {
                this.filename = null
                this.fileUrl = null
            }
        }

        // Same rule as the display-text row: the parent is only blocked from scrolling when the
        // description overflows maxLines.
        viewDataBinding.tvDescription.setOnTouchListener { v, _ ->
            v?.parent?.requestDisallowInterceptTouchEvent(holder.binding.tvDescription.lineCount > holder.binding.tvDescription.maxLines)

            false
        }
    }

    private fun bindingCaptureFormMultiSelectItem(
        viewDataBinding: ItemCaptureFormMultiSelectBinding,
        item: CaptureFormMultiSelectItem
    ) {
        viewDataBinding.item = item
        viewDataBinding.executePendingBindings()
        (viewDataBinding.rvMultiResponseItem.adapter as? MultiOptionSelectSimpleAdapter)?.submitList(
            item.question.options?.map {
                SelectTextSimpleItem(it.name ?: "", it.isChecked)
            } ?: kotlin.collections.emptyList()
        )

    }

    private fun registerEventCaptureFormMultiSelectItem(holder: BaseViewBindingViewHolder<out ItemCaptureFormMultiSelectBinding>) {
        val viewDataBinding = holder.binding

        // The inner list does not take part in nested scrolling, has its own view pool and has no
        // item animator, so option rows redraw without animation.
        viewDataBinding.rvMultiResponseItem.apply {
            isNestedScrollingEnabled = false
            setRecycledViewPool(RecyclerView.RecycledViewPool())
            animation = null

            itemAnimator = null
            // A tap at index flips that option's isChecked. A newly checked option is added to
            // optionSelected and an unchecked one is removed. For example, tapping unchecked
            // option 2 adds it and marks it checked. An index with no option, or null options,
            // changes nothing and fires no callback.
            adapter = MultiOptionSelectSimpleAdapter { index, _ ->
                viewDataBinding.item = (getItem(holder.bindingAdapterPosition) as?
                        CaptureFormMultiSelectItem)?.apply {
                    this.question.options?.getOrNull(index)?.let {
                        val isChecked = !it.isChecked
                        if (isChecked) {
                            optionSelected.add(
                                it
                            )
                        } else {
                            optionSelected.remove(
                                it
                            )
                        }
                        it.isChecked = isChecked

                        setErrorMessage(
                            viewDataBinding,
                            this
                        )

                        onItemSelected?.invoke(this)
                    }
                }
            }
        }
    }

    private fun bindingRadioItem(
        viewDataBinding: ItemCaptureFormRadioGroupBinding,
        item: CaptureFormRadioItem
    ) {
        viewDataBinding.item = item
        viewDataBinding.executePendingBindings()
        // The radio buttons are rebuilt on every bind: the old ones are removed, the check is
        // cleared and one button is inflated per option. Each button's id is set to its option
        // index, for example ids 0, 1 and 2 for three options, so checkedId in the listener is an
        // option index.
        viewDataBinding.rgValues.removeAllViews()
        viewDataBinding.rgValues.clearCheck()
        item.question.options?.forEachIndexed { index, response ->
            viewDataBinding.rgValues.addView(
                ItemRadioButtonSimpleBinding.inflate(
                    LayoutInflater.from(viewDataBinding.rgValues.context),
                    viewDataBinding.rgValues,
                    false
                ).apply {
                    // Talent-community opt-in questions show yes or no based on whether the
                    // option's value is true. Other questions use the option's own title for the
                    // question's location format.
                    this.title =
                        if (EventRegistrationForm.QuestionType.TALENT_COMMUNITY_OPT_IN.value == item.question.questionType) {
                            viewDataBinding.rgValues.context.getString(if (response.value.isTrue()) R.string.yes else R.string.no)
                        } else {
                            response.getTitle(item.question.locationFormatType)
                        }
                    this.isChecked = response.isChecked
                    this.executePendingBindings()
                }.root.apply {
                    this.id = index
                }
            )
        }
    }

    private fun registerEventRadioItem(holder: BaseViewBindingViewHolder<out ItemCaptureFormRadioGroupBinding>) {
        val viewDataBinding = holder.binding

        // Only real selections are handled: checkedId must not be NO_ID, and the found button must
        // have a null tag. If the option at checkedId is already checked, nothing happens.
        // Otherwise only that index stays checked, it becomes optionSelected, and the error text
        // and callback follow. If checkedId matches no option, every option is unchecked and
        // optionSelected becomes null.
        viewDataBinding.rgValues.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId != View.NO_ID && group.findViewById<RadioButton>(checkedId)?.tag == null) {
                viewDataBinding.item = (getItem(holder.bindingAdapterPosition) as? CaptureFormRadioItem)?.apply {
                    val isChecked = this.question.options
                        ?.getOrNull(index = checkedId)?.isChecked ?: false
                    if (isChecked.not()) {
                        this.question.options?.forEachIndexed { index, response ->
                            response.isChecked = index == checkedId
                        }
                        this.optionSelected = this.question.options?.getOrNull(index = checkedId)

                        setErrorMessage(
                            viewDataBinding,
                            this
                        )
                        onItemSelected?.invoke(this)
                    }
                }
            }
        }
    }

    private fun bindingDropdownItem(
        viewDataBinding: ItemCaptureFormDropDownBinding,
        item: CaptureFormDropdownItem
    ) {
        viewDataBinding.item = item

        // With at least one selection, the row shows the formatted selection in the normal text
        // color. With none, it shows the item's hint resource in the hint color.
        if (item.optionSelected.isNotEmpty()) {
            viewDataBinding.itemSelectView.textView?.text = item.optionsSelectedFormatter
            viewDataBinding.itemSelectView.textView?.setTextColor(
                viewDataBinding.root.context.color(
                    R.color.colorText
                )
            )
        } else {
            viewDataBinding.itemSelectView.textView?.text =
                viewDataBinding.root.context.getText(item.hintTextRes)
            viewDataBinding.itemSelectView.textView?.setTextColor(
                viewDataBinding.root.context.color(
                    R.color.colora9a9a9
                )
            )
        }

        // The error is set again here after the text is updated; bind has already set it once.
        setErrorMessage(viewDataBinding, item)

        viewDataBinding.executePendingBindings()
    }

    private fun registerEventDropdownItem(holder: BaseViewBindingViewHolder<out ItemCaptureFormDropDownBinding>) {
        val viewDataBinding = holder.binding

        // The position is passed along with the view and item so the caller can update that row
        // once a choice is made.
        viewDataBinding.itemSelectView.onClickReturnView { v ->
            (getItem(holder.bindingAdapterPosition) as? CaptureFormDropdownItem)?.let {
                onDropdownItemClicked?.invoke(
                    v,
                    it,
                    holder.bindingAdapterPosition
                )
            }
        }
    }

    private fun bindingDisplayTextItem(
        viewDataBinding: ItemCaptureFormDisplayTextBinding,
        item: CaptureFormDisplayItem
    ) {
        viewDataBinding.item = item
        viewDataBinding.executePendingBindings()
    }


    // Binding variable 2 holds the error text shown under the item
    private fun setErrorMessage(
        viewDataBinding: ViewDataBinding,
        item: CaptureFormItem,
    ): String? {
        // While isFirstSubmitted is true, the error variable is set to "" and null is returned.
        // Otherwise the message from getErrorMessage, built with the item's current answer, is
        // shown as is, even when blank. The method then returns null for a blank message and the
        // text itself for a non-blank one.
        return if (isFirstSubmitted) {
            viewDataBinding.setVariable(2, "")
            null
        } else {
            item.getErrorMessage(viewDataBinding.root.context, item.getAnswer)
                .apply {
                    viewDataBinding.setVariable(2, this)
                }
                .ifBlank {
                    null
                }
        }
    }

}

/*
 * Binds one form Item to a single edit text: updateView fills and styles the field, and the
 * listeners keep the item in sync with what the user types. Every edit writes the trimmed text
 * into section.answerText, and the checks read that value rather than the widget. Validation runs
 * on each focus change, and on edits once isFirstFocus is false, so the error stays hidden until
 * the field has been focused. checkError asks the item for a message and passes it to handleError,
 * which shows or clears the error row.
 */
package ai.paradox.olivia.fragment.form.nextStep.view

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.setDoneEditorActionListener
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.CustomTextWatcher
import ai.paradox.olivia.databinding.ItemEditViewUserFormBinding
import ai.paradox.olivia.fragment.form.nextStep.view.base.BaseUserFormView
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.NumberUtil

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

open class EditView(context: Context) : BaseUserFormView<ItemEditViewUserFormBinding>(context) {
    override fun getTitleView(): TextView? = binding?.tvTitle

    /**
     * Stores the trimmed text on every edit. Validation runs only when isFirstFocus is exactly
     * false, so a null section or a true flag skips it.
     */
    private val textWatcherListener = object : CustomTextWatcher {

        override fun afterTextChanged(value: Editable?) {

            section?.answerText = value?.trim()

            if (section?.isFirstFocus == false) checkError(true)
        }
    }

    /**
     * Validates when focus is gained and when it is lost, and passes the focus state on to
     * handleError.
     */
    private val focusChangeListener = View.OnFocusChangeListener { _, focus ->
        checkError(focus)
    }

    /**
     * Inflates with attachToParent set to true, so the layout becomes a child of this view.
     */
    override fun getViewBinding(): ItemEditViewUserFormBinding {
        return ItemEditViewUserFormBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    override fun initListener() {
        binding?.apply {
            etValue.addTextChangedListener(textWatcherListener)
            etValue.onFocusChangeListener = this@EditView.focusChangeListener

            etValue.setDoneEditorActionListener()
        }
    }

    override fun updateView(section: Item?) {

        binding?.etValue?.imeOptions = EditorInfo.IME_ACTION_DONE
        //region Style
        try {
            // Masked items get the mask, its hint and a numeric keyboard. Otherwise removeMark is
            // called and the generic hint is used.
            if (section?.validationMask() == true) {
                binding?.apply {
                    etValue.mask = section.getTextMask()
                    etValue.hint = section.getHintTextMask()
                    etValue.inputType = InputType.TYPE_CLASS_NUMBER
                }
            } else {
                binding?.apply {
                    etValue.removeMark()
                    etValue.hint = context.string(R.string.your_answer)
                }
            }
            binding?.apply {
                // Date answers are stored as yyyy-MM-dd and shown in the validation's own format
                val value = section?.answerText?.toString()
                // Date validations convert the stored value for display. For example, if
                // getDateFormat returned MM/dd/yyyy, "2024-03-05" would show as 03/05/2024. A null
                // answer is converted as "". Other types show the raw value.
                etValue.setText(
                    if (section?.validation in AppParams.ValidationType.dateTypes) {
                        DateParser.convertDateStringToDateStringWithOtherPattern(
                            value ?: "",
                            "yyyy-MM-dd",
                            AppParams.ValidationType.getDateFormat(section?.validation)
                        )
                    } else value
                )

            }

        } catch (e: Exception) {
            // A failure in the mask or date steps is only logged. Any step after the throw, such
            // as setText, is skipped, but the required message below is still set.
            DebugLog.d("VALIDATION_MARK_ERROR", e.message ?: "")
        }

        binding?.layoutError?.tvErrorMessage?.text = context.string(R.string.this_field_is_required)
        //endregion


        if (section?.userFormType == AppParams.SectionForm.EDIT_PARAGRAPH.ordinal) {
            binding?.apply {
                etValue.maxLines = Int.MAX_VALUE
                etValue.layoutParams.height = getDp(100)
                etValue.gravity = (Gravity.TOP)
                etValue.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                val margin10 = NumberUtil.dp(etValue.context, 10f)
                etValue.setPadding(margin10, margin10, margin10, margin10)
            }

        }
    }

    /**
     * Checks the stored answerText, which the watcher has already updated. It returns true only
     * for a non-empty message. A null section yields no message, so it counts as valid.
     */
    override fun checkError(hasFocus: Boolean?): Boolean {

        val errorMessage = section?.validationField(context, section?.answerText?.toString())
        val isError = errorMessage.isNullOrEmpty().not()

        handleError(
            isError,
            binding?.etValue,
            binding?.llContainer,
            binding?.layoutError?.tvErrorMessage,
            binding?.layoutError?.llErrorView,
            hasFocus,
            errorMessage
        )

        return isError

    }

}

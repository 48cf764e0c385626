/*
 * Deprecated form view for a date item: the user types a date or picks one from a popup, and the
 * answer is stored on the section. Typed text, popup picks and focus changes all lead to
 * checkError, which validates section.answerText and passes the result to handleError. Every
 * binding access uses a safe call, so nothing happens while the binding is null.
 */
package ai.paradox.olivia.fragment.form.nextStep.view

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.addTextChangedWithTagNullListener
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setDoneEditorActionListener
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.ItemDateViewUserFormBinding
import ai.paradox.olivia.fragment.form.nextStep.view.base.BaseUserFormView
import ai.paradox.olivia.helper.form.DateViewHelper
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.utils.DateParser

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

@Deprecated("Use MultiResponseItemView instead of")
class DateView : BaseUserFormView<ItemDateViewUserFormBinding> {
    constructor(context: Context) : super(context)

    override fun getViewBinding() = ItemDateViewUserFormBinding.inflate(LayoutInflater.from(context), this, true)

    override fun getTitleView(): TextView? {
        return binding?.tvTitle
    }

    override fun updateView(section: Item?) {
        val editText = binding?.itemDateSelection?.getValueView()
        // The helper fills the value view from the section, and the error label is then preset to
        // the required-field text.
        DateViewHelper.updateDateView(section, editText)
        binding?.layoutError?.tvErrorMessage?.text = context.string(R.string.this_field_is_required)
    }

    override fun initListener() {
        binding?.itemDateSelection?.getIconView()?.onClick {
            onSelectDateListener()
        }
        binding?.itemDateSelection?.getValueView()?.onFocusChangeListener = focusChangeListener
        binding?.itemDateSelection?.getValueView()?.addTextChangedWithTagNullListener {
            handleTextChanged(it ?: "")
        }
        binding?.itemDateSelection?.getValueView()?.setDoneEditorActionListener()
    }

    /**
     * A focus change re-runs validation and passes the new focus state to handleError.
     */
    private val focusChangeListener: OnFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
        checkError(hasFocus)
    }

    fun onSelectDateListener() {
        DateViewHelper.showDateSelectionPopup(context, section, binding?.itemDateSelection?.getValueView()) {
            // A popup pick passes null for hasFocus, while typed text uses the default of true.
            handleTextChanged(it, null)
        }
    }

    override fun checkError(hasFocus: Boolean?): Boolean {
        // With a null section the message is empty, so the view reports no error; only a non-empty
        // message from validationField counts as an error.
        val errorMsg = section?.validationField(context, section?.answerText?.toString()) ?: ""
        val isError = errorMsg.isNotEmpty()
        handleError(
            isError,
            binding?.itemDateSelection,
            binding?.llContainer,
            binding?.layoutError?.tvErrorMessage,
            binding?.layoutError?.llErrorView,
            hasFocus,
            errorMsg
        )
        return isError
    }

    private fun handleTextChanged(text: String, hasFocus: Boolean? = true) {
        section?.let {
            // The date is converted from the item's own dateFormat, or from an empty pattern if
            // there is none, into yyyy-MM-dd for storage. If the conversion returns null, the raw
            // text is stored as entered.
            it.answerText =
                DateParser.convertDateStringToDateStringWithOtherPattern(
                    text,
                    it.dateFormat ?: "",
                    "yyyy-MM-dd"
                ) ?: text
        }
        // Validation runs even when section is null, and in that case it reports no error.
        checkError(hasFocus)
    }
}

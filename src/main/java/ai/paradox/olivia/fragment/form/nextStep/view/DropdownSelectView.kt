/*
 * Shows a form item's answer as a tappable select field and validates it. Tapping opens a dropdown
 * popup through SelectViewHelper. A chosen answer is written to section.answerText, shown in the
 * field and then checked.
 */
package ai.paradox.olivia.fragment.form.nextStep.view

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.ItemSelectViewUserFormBinding
import ai.paradox.olivia.fragment.form.nextStep.view.base.BaseUserFormView
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.helper.form.SelectViewHelper
import ai.paradox.olivia.model.formllx.Item

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

class DropdownSelectView(context: Context) : BaseUserFormView<ItemSelectViewUserFormBinding>(context) {
    private val titleView: TextView? = binding?.tvTitle

    override fun getTitleView(): TextView? = titleView

    override fun getViewBinding(): ItemSelectViewUserFormBinding {
        return ItemSelectViewUserFormBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    override fun updateView(section: Item?) {
        // A null answer shows as an empty string.
        SelectViewHelper.setValueText(binding?.itemSelectView?.textView, section?.answerText?.toString()?: "")
        binding?.layoutError?.tvErrorMessage?.text = string(context, R.string.this_field_is_required)
    }

    override fun initListener() {
        binding?.itemSelectView?.onClick { onSelectItemListener() }
    }

    override fun checkError(hasFocus: Boolean?): Boolean {
        // A required item with a null or empty answer is an error, and an item that is not
        // required never is.
        val hasError = section?.required == true && section?.answerText?.toString().isNullOrEmpty()
        handleError(
            hasError,
            binding?.itemSelectView,
            binding?.llContainer,
            null,
            binding?.layoutError?.llErrorView,
            hasFocus
        )
        return hasError
    }

    internal fun onSelectItemListener() {
        // This records whether the popup ended by a selection or a cancel, so that dismissPopUp
        // does not check twice.
        var hasAction = false
        SelectViewHelper.showDropdownSelectPopup(
            section,
            binding?.itemSelectView,
            object : SelectPopupFragment.SelectListener {
                override fun itemSelect(answer: String) {
                    section?.answerText = answer
                    SelectViewHelper.setValueText(binding?.itemSelectView?.textView, answer)
                    hasAction = true
                    checkError(null)
                }

                override fun cancel() {
                    hasAction = true
                    checkError(null)
                }

                override fun dismissPopUp() {
                    super.dismissPopUp()
                    // A dismissal with no selection or cancel validates only multi-select items,
                    // so a single-select dismissal leaves the error state as it was.
                    if (!hasAction && section?.isMultiSelect() == true) checkError(null)
                }
            }
        )
    }
}

/*
 * Shows one short-text form field bound to an Item. updateView fills the input's mask, hint and
 * text, plus the title and sensitive notice, from the item. initListener attaches a watcher so
 * each edit is validated, written back into the shared section and reported to sectionListener.
 * checkError keeps the item's isError flag and the visible error label in step.
 */
package ai.paradox.olivia.fragment.form.editable.view

import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.CustomTextWatcher
import ai.paradox.olivia.databinding.ItemShortViewBinding
import ai.paradox.olivia.fragment.form.editable.view.base.BaseEditableFormView
import ai.paradox.olivia.model.form.Item
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.text.Editable
import android.view.LayoutInflater

import org.apache.commons.lang.StringUtils

class ShortView  : BaseEditableFormView<ItemShortViewBinding> {

    constructor(context: Context) : super(context)

    override val tvLastEdit get() = binding?.tvLastEdit

    /**
     * Passing true attaches the inflated layout to this view at once, so the caller must not add
     * the root again.
     */
    override fun getViewBinding(): ItemShortViewBinding {
        return ItemShortViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun updateView(section: Item?) {
        try {
            // Mask and hint are applied only when the item asks for mask validation.
            if (section != null && section.validationMask()) {
                binding?.edtShortView?.setHint(section.getHintTextMask())
                binding?.edtShortView?.setMask(section.getTextMask())
            } else {
                // Both are cleared in the else branch so a mask or hint set for an earlier item
                // does not stay on this view when updateView is called again.
                binding?.edtShortView?.setHint(null)
                binding?.edtShortView?.removeMark()
            }
            var text = section?.answerText?.toString()
            // Date answers are stored as yyyy-MM-dd and shown in the pattern for their validation
            // type. A null answer is converted from an empty string.
            if (AppParams.ValidationType.getDateTypes().contains(section?.validation)) {
                text = DateParser.convertDateStringToDateStringWithOtherPattern(
                    text ?: "", "yyyy-MM-dd",
                    AppParams.ValidationType.getDateFormat(section?.validation)
                )
            }
            binding?.edtShortView?.setText(text)
        } catch (e: Exception) {
            DebugLog.d("VALIDATION_MARK_ERROR", e.message ?: "")
        }
        binding?.tvShortViewTitle?.text = section?.sectionName
        // The sensitive notice is filled only when isSensitiveTrue is exactly true; null or false
        // hides it.
        if (section?.isSensitiveTrue == true) {
            Util.checkNullSetText(binding?.tvShortViewBy, section.textSeenSensitive(context))
        } else {
            binding?.tvShortViewBy?.gone()
        }
    }

    override fun initListener() {
        binding?.edtShortView?.addTextChangedListener(object : CustomTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Order matters: validate first so isError is current. Then store the answer,
                // recompute isChange, and notify last so the listener sees all three updated.
                val value = s?.toString() ?: ""
                checkError(value)
                section?.answerText = value
                // With no section, isChange evaluates to false.
                section?.isChange = section != null && section?.isChange(section?.originAnswer) ?: false
                sectionListener?.onDataChanged(section)
            }
        })
    }

    /**
     * With no argument, the item's current answerText is validated instead. Returns true when
     * validationField yields a non-empty message, which is then shown below the field.
     */
    private fun checkError(newAnswerText : String? = null): Boolean {
        val errorValidation = section?.validationField(context, newAnswerText ?: section?.answerText.toString())
        val hasError = StringUtils.isNotEmpty(errorValidation)
        if (hasError) {
            section?.isError = true
            binding?.tvShortViewError?.visible()
            binding?.tvShortViewError?.text = errorValidation
        } else {
            section?.isError = false
            binding?.tvShortViewError?.gone()
        }
        return hasError
    }
}

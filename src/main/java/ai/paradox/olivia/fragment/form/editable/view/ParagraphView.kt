/*
 * A form field for free-text paragraph answers: updateView fills the title, an optional
 * sensitivity notice and the editor from an Item, and initListener attaches a watcher that
 * validates every edit. On each text change, checkError sets the item's error flag and shows or
 * hides the error label. Text that fails validation is not stored; the item keeps its original
 * answer instead. The item's change flag is then recomputed against that original answer and the
 * section listener is notified.
 */
package ai.paradox.olivia.fragment.form.editable.view

import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.CustomTextWatcher
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.databinding.ItemParagraphViewBinding
import ai.paradox.olivia.fragment.form.editable.view.base.BaseEditableFormView
import ai.paradox.olivia.model.form.Item
import ai.paradox.olivia.utils.Util
import android.content.Context
import android.text.Editable
import android.view.LayoutInflater
import android.view.MotionEvent
import org.apache.commons.lang.StringUtils

class ParagraphView(context: Context) : BaseEditableFormView<ItemParagraphViewBinding>(context) {

    override val viewBinding: ItemParagraphViewBinding
        get() = ItemParagraphViewBinding.inflate(LayoutInflater.from(context), this, true)

    override val tvLastEdit: TextViewCustomView?
        get() = binding?.tvLastEdit

    override fun initListener() {
        binding?.apply {
            edtParagraphView.addTextChangedListener(object : CustomTextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    val answer = text?.toString() ?: ""
                    val error = checkError(answer)
                    // When validation fails, answerText falls back to originAnswer, so invalid
                    // text lives only in the editor and never reaches the section.
                    section?.answerText = if (error) section?.originAnswer else answer
                    section?.let {
                        // isChange compares the stored answer with originAnswer; when section is
                        // null the flag is left untouched.
                        it.isChange = section?.let { itSection ->
                            itSection.isChange(section?.originAnswer)
                        } ?: false
                    }
                    sectionListener?.onDataChanged(section)
                }
            })
        }
    }

    private fun checkError(answerText: String? = null): Boolean {
        val error =
            section?.validationField(
                context, answerText ?: section?.answerText.toString()
            )
        // Any non-empty message from validationField counts as an error; a null or empty message
        // means the answer is valid.
        return StringUtils.isNotEmpty(error).also {
            if (it) {
                section?.isError = true
                binding?.tvParagraphViewError?.visible()
                binding?.tvParagraphViewError?.text = error
            } else {
                section?.isError = false
                binding?.tvParagraphViewError?.gone()
            }
        }
    }

    override fun updateView(section: Item?) {
        if (section?.isSensitiveTrue == true) {
            Util.checkNullSetText(binding?.tvParagraphViewBy, section.textSeenSensitive(context))
        } else {
            binding?.tvParagraphViewBy?.gone()
        }
        binding?.tvParagraphViewTitle?.text = section?.sectionName
        // If the watcher is already attached, this setText triggers it, so loading a section also
        // validates it and notifies the listener.
        binding?.edtParagraphView?.setText(section?.answerText?.toString() ?: "")

        // The parent is asked not to intercept touches, so drags scroll inside the editor instead
        // of the enclosing list; a scroll event releases that hold and is consumed, while other
        // events return false so the editor handles them normally.
        binding?.edtParagraphView?.setOnTouchListener { view, event ->
            view?.parent?.requestDisallowInterceptTouchEvent(true)
            if (event.action == MotionEvent.ACTION_SCROLL) {
                view?.parent?.requestDisallowInterceptTouchEvent(false)
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }
    }


}

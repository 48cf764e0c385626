/*
 * A form field whose answer is chosen from a list shown in a popup. Tapping the value opens
 * SelectPopupFragment with the section's listBody, after each option is marked selected if its
 * name matches a current selection, ignoring case. When the popup returns an answer string, the
 * section's answer, change flag and error flag are updated, the value is redrawn and the section
 * listener is notified; cancelling only re-runs the required check. setText shows the selections
 * joined by commas and, after layout, replaces a cut-off tail with a count of the hidden names.
 */
package ai.paradox.olivia.fragment.form.editable.view

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.databinding.ItemSelectViewBinding
import ai.paradox.olivia.fragment.form.editable.view.base.BaseEditableFormView
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.form.Item
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import org.apache.commons.lang.StringUtils

class SelectView(context: Context) : BaseEditableFormView<ItemSelectViewBinding>(context) {


    override val viewBinding: ItemSelectViewBinding
        get() = ItemSelectViewBinding.inflate(LayoutInflater.from(context), this, true)

    override val tvLastEdit: TextViewCustomView?
        get() = binding?.tvLastEdit

    override fun initListener() {
        binding?.tvSelectViewValue?.onClick {
            showSelectPopup()
        }
    }

    private fun showSelectPopup() {
        val listBody = section?.listBody
        // Selection flags are rebuilt from getListSelect on every open, so the popup reflects the
        // section's current answer rather than the state left by an earlier popup.
        listBody?.forEach { item ->
            item.isSelected = section?.getListSelect()?.any { it.name?.equals(item.name, true) == true }
                ?: false
        }
        SelectPopupFragment.newInstance(listBody, section?.selectType, section?.isDropDown == true)
            .apply { addSelectListener(object : SelectPopupFragment.SelectListener {
                override fun itemSelect(answer: String) {
                    section?.answerText = answer
                    section?.let {
                        it.isChange = section?.let { itSection ->
                            itSection.isChange(section?.originAnswer)
                        } ?: false
                    }
                    // checkError both updates the error label and returns the flag that is stored
                    // on the section.
                    section?.isError = checkError(section)
                    setText(section?.getListSelect())
                    sectionListener?.onDataChanged(section)
                }

                override fun cancel() {
                    checkError(section)
                }

            }) }.showPopupByDevice(context as? FragmentActivity, this@SelectView.binding?.tvSelectViewValue)
    }


    override fun updateView(section: Item?) {
        if (section?.isSensitiveTrue == true) {
            Util.checkNullSetText(binding?.tvSelectViewBy, section.textSeenSensitive(context))
        } else {
            binding?.tvSelectViewBy?.gone()
        }
        binding?.tvSelectView?.text = section?.sectionName
        setText(this.section?.getListSelect())
    }

    private fun setText(selected: List<CommonObject>?) {
        // A null list leaves the current text as it is; an empty list shows the select placeholder
        // instead.
        if (selected == null) {
            return
        }
        var s = WordUtils.join(selected.map { it.name ?: "" }, ", ").trim()
        binding?.tvSelectViewValue?.text = s.ifEmpty { context.string(R.string.select) }
        // Once laid out, replace the ellipsized tail with a count of the hidden items
        binding?.tvSelectViewValue?.post {
            try {
                val stringEndIndex = binding?.tvSelectViewValue?.layout?.getEllipsisStart(0) ?: 0
                // Example: for names A, B, C, D with the ellipsis starting at offset 7, s becomes
                // "A, B, C". That gives 3 visible names out of 4, so the suffix is "...+1". Its 5
                // characters are cut from s to make room, and the label reads "A, ...+1".
                s = s.subSequence(0, stringEndIndex).toString()
                val list = s.split(", ").filter { it.isNotEmpty() }
                val differSize = list.size
                val endText =
                    if (selected.size > 1 && differSize < selected.size) {
                        "...+${selected.size - differSize}"
                    } else ""
                if (StringUtils.isNotEmpty(endText)) {
                    s = s.substring(0, s.length - endText.length)
                    binding?.tvSelectViewValue?.text = "%s %s".formatString(s, endText)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun checkError(component: Item?): Boolean {
        // The error appears only for a required field with nothing selected; optional fields never
        // show it.
        val showError = (component?.getListSelect() ?: ArrayList()).isEmpty() &&
                component?.isRequired() == true
        if (showError) {
            binding?.tvSelectViewError?.visible()
            binding?.tvSelectViewError?.text = context.string(R.string.this_field_is_required)
        } else {
            binding?.tvSelectViewError?.gone()
        }
        return showError
    }

}

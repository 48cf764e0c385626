/*
 * Builds the controls used to pick answers for a form item and writes the choice back into the
 * item. updateSelectView fills a vertical container with one inflated row per option. Multi-select
 * items get checkboxes and single-select items get radio buttons, and each click updates
 * item.answerText and then calls onDataChanged. showDropdownSelectPopup marks which body entries
 * are already selected and opens a popup from the source view's activity. setValueText falls back
 * to a default string when the answer is empty.
 */
package ai.paradox.olivia.helper.form

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.ItemSelectBinding
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity

object SelectViewHelper {
    @StringRes
    private val defaultValueResId = R.string.select
    fun updateSelectView(item: Item?, valueView: LinearLayout?, onDataChanged: () -> Unit) {
        valueView?.orientation = LinearLayout.VERTICAL
        val answer = item?.getListSelected()
        // listSelected keeps the multi-select picks in click order; listRbSelect holds every radio
        // button so one click can uncheck the others.
        val listSelected = arrayListOf<String>()
        val listRbSelect = arrayListOf<RadioButton>()
        // Clearing first lets repeated calls rebuild the rows from the item's current answer
        // instead of adding duplicate rows.
        valueView?.removeAllViews()
        val isMultiSelect = item?.isMultiSelect() ?: false
        item?.options?.forEach {
            valueView?.context?.let { context ->
                val itemSelectBinding = ItemSelectBinding.inflate(LayoutInflater.from(context), null, false).apply {
                    tvSelectName.text = it
                    llSelect.background = null
                    llSelect.setPadding(0, 0, 0, 0)
                    cbSelect.setVisible(isMultiSelect)
                    rbSelect.setVisible(!isMultiSelect)
                }
                // In single-select mode this variable holds the radio button. Both buttons expose
                // isChecked and toggle, so the same code drives either kind.
                val cbSelect = if (isMultiSelect) itemSelectBinding.cbSelect else itemSelectBinding.rbSelect
                if (isMultiSelect) {
                    cbSelect.isChecked = answer?.contains(it) ?: false
                    if (cbSelect.isChecked) listSelected.add(it)

                    itemSelectBinding.root.onClick {
                        cbSelect.toggle()
                        if (cbSelect.isChecked) {
                            listSelected.add(it)
                        } else {
                            listSelected.remove(it)
                        }

                        // With options A, B, C and A checked at the start, clicking C gives "A,
                        // C". Unchecking A then gives "C".
                        item.answerText = listSelected.joinToString(", ")
                        onDataChanged.invoke()
                    }
                } else {
                    cbSelect.isChecked = item.answerText == it
                    itemSelectBinding.root.onClick {
                        // Clicking the radio button that is already selected does nothing, so a
                        // single-select answer cannot be cleared here.
                        if (cbSelect.isChecked) return@onClick
                        listRbSelect.forEach {
                            it.isChecked = false
                        }
                        cbSelect.isChecked = true
                        item.answerText = it
                        onDataChanged.invoke()
                    }
                    listRbSelect.add(itemSelectBinding.rbSelect)
                }
                ViewUtil.addView(valueView, itemSelectBinding.root)
            }
        }
    }

    fun showDropdownSelectPopup(
        item: Item?,
        sourceView: View?,
        selectListener: SelectPopupFragment.SelectListener?,
    ) {
        Util.hideKeyboard(sourceView)
        // Names are compared ignoring case. An entry is marked selected when any selected entry
        // has a matching name, and every other entry is reset to unselected.
        item?.getListBody()?.forEach { commonObj ->
            commonObj.isSelected =
                item.getListSelect().any { it.name?.equals(commonObj.name, true) == true }
        }
        (SelectPopupFragment.newInstance(item?.getListBody(), item?.selectType ?: SelectType.values().firstOrNull()))
            .also { popup ->
                popup.addSelectListener(selectListener)
            }
            .showPopupByDevice(
                (sourceView?.context as? FragmentActivity),
                sourceView
            )
    }

    fun setValueText(valueView: TextView?, answer: String) {
        // An empty answer shows the default select string resource instead of blank text.
        if (answer.isEmpty()) {
            valueView?.setText(defaultValueResId)
        } else {
            valueView?.setText(answer)
        }

    }
}

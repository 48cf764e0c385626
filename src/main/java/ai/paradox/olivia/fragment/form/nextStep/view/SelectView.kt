/*
 * Shows a single select-type question inflated into this view. updateView hands the section and
 * its llValues container to SelectViewHelper, whose callback reports each change to
 * sectionListener.onDataChanged with that same section.
 */
package ai.paradox.olivia.fragment.form.nextStep.view

import ai.paradox.olivia.databinding.ItemRadioUserFormBinding
import ai.paradox.olivia.fragment.form.nextStep.view.base.BaseUserFormView
import ai.paradox.olivia.helper.form.SelectViewHelper
import ai.paradox.olivia.model.formllx.Item

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

class SelectView(context: Context) : BaseUserFormView<ItemRadioUserFormBinding>(context) {
    private val titleView: TextView? = binding?.tvTitle

    override fun getTitleView(): TextView? {
        return titleView
    }

    override fun getViewBinding(): ItemRadioUserFormBinding {
        return ItemRadioUserFormBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun updateView(section: Item?) {
        SelectViewHelper.updateSelectView(section, binding?.llValues) {
            sectionListener?.onDataChanged(section)
        }
    }
}

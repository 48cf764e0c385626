/*
 * Base for editable form fields. It fixes the item type to Item and the listener to
 * EditableFormFieldListener on top of BaseFormView. After the base setup it sets the root's end
 * margin from a dimension resource.
 */
package ai.paradox.olivia.fragment.form.editable.view.base

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.getDimenRes
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.fragment.form.base.BaseFormView
import ai.paradox.olivia.fragment.form.nextStep.listener.LoadDynamicLookupListener
import ai.paradox.olivia.model.form.Item

import android.content.Context

import androidx.viewbinding.ViewBinding

abstract class BaseEditableFormView<VBinding : ViewBinding>(context: Context) :
    BaseFormView<Item, BaseEditableFormView.EditableFormFieldListener, VBinding>(context) {

    override fun initView() {
        // The base setup runs before the root's layout params are adjusted.
        super.initView()
        binding?.root?.postLayoutParams {
            it.marginEnd = context.getDimenRes(R.dimen.uf_item_margin_horizontal).toInt()
        }
    }

    /**
     * The listener an editable field reports to. It adds copy and edit requests to the base field
     * events and dynamic lookup loading.
     */
    interface EditableFormFieldListener : BaseFormView.FormFieldListener<Item>,
        LoadDynamicLookupListener {
        fun copy(title: String, content: String)
        fun editForm(item: Item?)
    }
}

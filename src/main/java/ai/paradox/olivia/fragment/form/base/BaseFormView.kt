/*
 * Base for form item views: it holds the current model item and its listener, and leaves drawing
 * to the subclass through updateView. setComponentValue must be called to give the view data, and
 * it stores the item before drawing it. initView makes the view fill the width when it sits inside
 * a RecyclerView.
 */
package ai.paradox.olivia.fragment.form.base

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.custom.CustomLinerLayout
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.model.form.base.BaseFormItemModel
import ai.paradox.olivia.utils.Util
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseFormView<T : BaseFormItemModel, Listener : BaseFormView.FormFieldListener<T>, VBinding : ViewBinding>(
    context: Context
) : CustomLinerLayout<VBinding>(context) {

    var section: T? = null
        private set
    var sectionListener: Listener? = null
        protected set
    protected open val tvLastEdit: TextViewCustomView? = null

    override fun initView() {
        // Stretch the item to the full width of the list
        (layoutParams as? RecyclerView.LayoutParams)?.run {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // Assigning layoutParams back, rather than only changing width, is what makes the view
            // take the new width; parents other than RecyclerView are left untouched.
            layoutParams = this
        }
    }

    open fun setComponentValue(section: T?) {
        // The item is stored first, so code in updateView that reads section sees the new value.
        this.section = section
        updateView(section)
    }

    fun setFormSectionListener(sectionListener: Listener?) {
        this.sectionListener = sectionListener
    }

    protected abstract fun updateView(section: T?)

    fun updateLastEdit(section: BaseFormItemModel?) {
        // tvLastEdit is null unless a subclass overrides it.
        Util.checkNullSetText(tvLastEdit, section?.getLastEditInfo(context))
    }

    interface FormFieldListener<T> : BaseAdapter.ItemEventListener<T> {
        fun onDataChanged(section: T?)
    }

    override fun initListener() {
        //ignore
    }
}

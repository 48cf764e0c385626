/*
 * Base for form fields bound to an Item section. setComponentValue sets the title, lets
 * BaseFormView apply the section, then runs checkError with the section's saved focus state.
 * handleError chooses one of three looks: error, focused or normal. It ends the first-focus grace
 * period, and then either stores a new focus state or records isError and calls
 * sectionListener.onDataChanged. UserFormSectionListener lists what a host provides: tasks, place
 * search, fillable forms, documents and uploads.
 */
package ai.paradox.olivia.fragment.form.nextStep.view.base

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.fragment.form.base.BaseFormView
import ai.paradox.olivia.fragment.form.nextStep.listener.LoadDynamicLookupListener
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.model.formllx.Task

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.viewbinding.ViewBinding

abstract class BaseUserFormView<VBinding : ViewBinding>(context: Context) :
    BaseFormView<Item, BaseUserFormView.UserFormSectionListener, VBinding>(context) {

    /**
     * Subclasses can override this border, which is used only in the normal, unfocused, error-free
     * look.
     */
    @DrawableRes
    protected open val bgBorderNormalResId: Int = R.drawable.bg_border_normal

    override fun setComponentValue(section: Item?) {
        getTitleView()?.text = section?.getTitle()
        super.setComponentValue(section)
        // Runs last, after the base class has applied the section, using the focus state saved in
        // the section.
        checkError(section?.hasFocus)
    }

    protected abstract fun getTitleView(): TextView?


    protected open fun checkError(hasFocus: Boolean?): Boolean = false

    /**
     * Example: while isFirstFocus is true, an empty required field that gains focus gets the focus
     * look, not the error look. Calling with hasFocus null shows the error at once.
     */
    protected open fun handleError(
        isError: Boolean,
        valueView: View?,
        containerView: View?,
        tvError: TextView?,
        errorView: View?,
        hasFocus: Boolean? = false,
        errorMessage: String? = null
    ) {
        // While the field still has its first focus, errors are not shown yet
        if ((hasFocus == null || section?.isFirstFocus == false) && isError) {
            valueView?.setBackgroundResource(R.drawable.bg_error_item)
            containerView?.setBackgroundResource(R.drawable.bg_error_layout)
            tvError?.text = errorMessage ?: context.string(R.string.this_field_is_required)
            errorView?.visible()
        } else if (hasFocus == true) {
            valueView?.setBackgroundResource(R.drawable.bg_border_focus_item)
            containerView?.setBackgroundResource(R.drawable.bg_background_focus_layout)
            errorView?.gone()

            section?.isFirstFocus = false
        } else {
            valueView?.setBackgroundResource(bgBorderNormalResId)
            containerView?.setBackgroundResource(R.color.colorWhite)
            errorView?.gone()
        }
        // A null focus means a value change, and that also ends the first-focus grace period.
        if (hasFocus == null) {
            section?.isFirstFocus = false
        }
        // When focus changes to true or false, only the new focus is stored; isError and
        // onDataChanged are skipped on that call. With unchanged or null focus, the error is
        // recorded and the listener is told.
        if (section?.hasFocus != hasFocus && hasFocus != null) {
            section?.hasFocus = hasFocus
        } else {
            section?.isError = isError
            sectionListener?.onDataChanged(section)
        }
    }

    /**
     * Interface to listen data or help create form controls
     * from item view
     */
    interface UserFormSectionListener : BaseFormView.FormFieldListener<Item>,
        LoadDynamicLookupListener {

        /**
         * Besides the methods of the inherited listeners, hosts implement these to open other
         * screens; several pass back a String? result through a callback.
         */
        fun onTaskChanged(task: Task?)
        fun onShowGooglePlaceAutoCompleteFragment(countryCode: String, callback: (String?) -> Unit)
        fun onShowFillableForm(section: Item?, fileName: String?, callback: (String?) -> Unit)
        fun onShowDocumentWithURL(url: String)
        fun removeResponse(fileName: String?, callback: () -> Unit)
        fun onUploadDocument(section: Item?, imageTypes: Array<String>, callback: (String?) -> Unit)
        fun onCloseUploadDocument(section: Item?, callback: (String?) -> Unit)
        fun doneIMEOption()
    }
}

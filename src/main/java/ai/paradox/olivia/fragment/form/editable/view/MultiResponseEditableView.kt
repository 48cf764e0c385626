/*
 * Gives the multi-response item view an editable-form form: the parent's layout is reused, while
 * the title, spacing and error row are restyled with tablet or phone placement. checkError ties
 * validation to the UI, showing the error row and disabling the add-another-response control while
 * data is invalid. The nested UserFormListener lets an editable-form host receive user-form
 * section callbacks, turning formllx items into form model items by a JSON round trip.
 */
package ai.paradox.olivia.fragment.form.editable.view

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTablet
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.setPaddingSymmetric
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.fragment.form.nextStep.view.MultiResponseItemView
import ai.paradox.olivia.fragment.form.editable.view.base.BaseEditableFormView
import ai.paradox.olivia.fragment.form.nextStep.view.base.BaseUserFormView
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.form.base.BaseFormItemModel
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.model.formllx.Task
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.model.form.Item as FormItem
import android.content.Context
import android.graphics.Typeface

class MultiResponseEditableView(context: Context) : MultiResponseItemView(context) {

    override fun updateView(section: Item?) {
        super.updateView(section)

        binding?.tvTitle?.text = section?.name
    }

    /**
     * The result depends only on section.existDataInValid(), and a null section counts as valid.
     */
    override fun checkError(hasFocus: Boolean?): Boolean {
        val hasError = section?.existDataInValid() ?: false
        getItemError()?.llErrorView?.setVisible(hasError)

        // Shown only when the section allows another response, and disabled while any response is
        // invalid, so no new response can be added on top of bad data.
        binding?.itemAddAnotherResponse?.root?.apply {
            setVisible(section?.showAddAnotherResponse() == true)
            enable(!hasError)
        }

        section?.isError = hasError

        sectionListener?.onDataChanged(section)
        return hasError
    }

    override fun initView() {
        super.initView()

        val isTablet = context.isTablet()

        binding?.tvTitle?.run {
            typeface = Typeface.createFromAsset(context.assets, "fonts/OpenSans-Regular.ttf")
            // On tablets the title gets a fixed 150dp width and the list below an 8dp start
            // margin; phones keep the parent's title width and a zero margin.
            postLayoutParams {
                it.marginStart = 0
                if (isTablet) {
                    it.width = 150.getDp()
                }
            }
        }

        binding?.llContainer?.setPaddingSymmetric(vertical = 4f)

        binding?.rvMultiResponseItem?.postLayoutParams {
            it.marginStart = if (isTablet) 8.getDp() else 0
        }

        // The error row gets a generic required-field message with its icon hidden; checkError
        // only toggles its visibility.
        getItemError()?.run {
            tvErrorMessage.text = context.string(R.string.this_field_is_required)
            imgError.gone()
        }
    }

    /**
     * initView and checkError both go through this, so they always target the same error view for
     * the device type.
     */
    private fun getItemError() =
        if (context.isTablet()) binding?.itemRightErrorMessage else binding?.layoutError

    /**
     * The section listener of an editable form: item, data and lookup calls go to the editable
     * listener, items turned back into its form item through their JSON; a response is removed at
     * once; the upload, fillable form and place calls of the user form have nothing to do here.
     */
    interface UserFormListener : BaseUserFormView.UserFormSectionListener {
        /**
         * The forwarding target; when it returns null, every forwarded call is dropped.
         */
        fun getEditableListener(): BaseEditableFormView.EditableFormFieldListener?

        override fun onItemClick(item: Item, position: Int) {
            // If the JSON round trip gives null, the click is not forwarded at all.
            JsonUtil.fromJson(item.toJson(), FormItem::class.java)?.let { getEditableListener()?.onItemClick(it, position) }
        }
        override fun onDataChanged(section: Item?) {
            // Unlike onItemClick, a null result is still forwarded as null.
            getEditableListener()?.onDataChanged(JsonUtil.fromJson(section?.toJson(), FormItem::class.java))
        }
        override fun loadLookupLocationData(query: String, page: Int, item: BaseFormItemModel?, update: (List<ListArea>, List<ListArea>) -> Unit) { getEditableListener()?.loadLookupLocationData(query, page, item, update) }
        override fun loadLookupUserData(query: String, page: Int, item: BaseFormItemModel?, update: (List<Interviewer>, List<Interviewer>) -> Unit) { getEditableListener()?.loadLookupUserData(query, page, item, update) }
        /**
         * The callback runs straight away without touching any file.
         */
        override fun removeResponse(fileName: String?, callback: () -> Unit) = callback()
        /**
         * These handlers never invoke the callbacks they receive.
         */
        override fun onTaskChanged(task: Task?) {}
        override fun onShowGooglePlaceAutoCompleteFragment(countryCode: String, callback: (String?) -> Unit) {}
        override fun onShowFillableForm(section: Item?, fileName: String?, callback: (String?) -> Unit) {}
        override fun onShowDocumentWithURL(url: String) {}
        override fun onUploadDocument(section: Item?, imageTypes: Array<String>, callback: (String?) -> Unit) {}
        override fun onCloseUploadDocument(section: Item?, callback: (String?) -> Unit) {}
        override fun doneIMEOption() {}
    }
}

/*
 * Displays a list of form items, choosing one editable view per item from the item's flags and
 * binding the item into it through one of three holder classes. getItemViewType maps each item to
 * a FormFieldType ordinal, and onCreateViewHolder turns that ordinal back into a view and a
 * holder. Every holder forwards edits to the adapter's itemEventListener when it is an
 * EditableFormFieldListener. updateData removes display-text and resume-upload items before they
 * reach the list, and updateItem swaps one edited item back in place.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.FormFieldType.*
import ai.paradox.olivia.fragment.form.editable.view.CountrySelectedView
import ai.paradox.olivia.fragment.form.editable.view.DateView
import ai.paradox.olivia.fragment.form.editable.view.FormSection
import ai.paradox.olivia.fragment.form.editable.view.MultiResponseEditableView
import ai.paradox.olivia.fragment.form.editable.view.ParagraphView
import ai.paradox.olivia.fragment.form.editable.view.SelectView
import ai.paradox.olivia.fragment.form.editable.view.ShortView
import ai.paradox.olivia.fragment.form.editable.view.base.BaseEditableFormView
import ai.paradox.olivia.fragment.form.editable.view.base.BaseEditableFormView.EditableFormFieldListener
import ai.paradox.olivia.model.form.Item

import android.view.ViewGroup

class ItemAdapter : BaseAdapter<Item>() {

    /**
     * The first matching check wins, so order matters: an editing item that is both an
     * employment-history range and a date gets EMPLOYMENT_HISTORY. A non-editing item is always
     * NOT_EDITING whatever its other flags, and an editing item that matches no flag falls back to
     * NOT_EDITING too.
     */
    override fun getItemViewType(position: Int): Int {
        val item = dataList[position]
        return when {
            !item.isEditing -> NOT_EDITING.ordinal
            item.isEmploymentHistoryDateRange -> EMPLOYMENT_HISTORY.ordinal
            item.isDate -> DATE_VIEW.ordinal
            item.isDropDown || item.isRadio || item.isCheckbox ->
                SELECT_VIEW.ordinal
            item.isShort -> SHORT_VIEW.ordinal
            item.isParagraph() -> PARAGRAPH_VIEW.ordinal
            item.isCountrySelected -> COUNTRY_SELECTED_VIEW.ordinal
            item.isLookupUser() -> LOOKUP_USER_VIEW.ordinal
            item.isLookupLocation() -> LOOKUP_LOCATION_VIEW.ordinal
            else -> NOT_EDITING.ordinal
        }
    }

    /**
     * Both lookup types share MultiResponseEditableView. EMPLOYMENT_HISTORY and DATE_VIEW both use
     * DateView, but only EMPLOYMENT_HISTORY gets DateFieldViewHolder and its date-change listener.
     * An unknown type falls back to FormSection.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == LOOKUP_USER_VIEW.ordinal || viewType == LOOKUP_LOCATION_VIEW.ordinal) {
            val itemView = MultiResponseEditableView(parent.context)
            return MultiResponseViewHolder(itemView)
        }
        if (viewType == EMPLOYMENT_HISTORY.ordinal) {
            return DateFieldViewHolder(DateView(parent.context))
        }
        val itemView = when (viewType) {
            NOT_EDITING.ordinal -> FormSection(parent.context)
            DATE_VIEW.ordinal -> DateView(parent.context)
            SELECT_VIEW.ordinal -> SelectView(parent.context)
            SHORT_VIEW.ordinal -> ShortView(parent.context)
            PARAGRAPH_VIEW.ordinal -> ParagraphView(parent.context)
            COUNTRY_SELECTED_VIEW.ordinal -> CountrySelectedView(parent.context)
            else -> FormSection(parent.context)
        }

        return FormFieldHolder(itemView)
    }

    // Display-text and resume-upload items are not shown as editable fields
    override fun updateData(list: List<Item>?, isReload: Boolean) {
        // A null list is passed on as null; otherwise the filtered copy is a new mutable list.
        super.updateData(list?.filter { !it.isDisplayText() && !it.isResumeUpload
        }?.toMutableList(), isReload)
    }

    /**
     * Open so DateFieldViewHolder can extend it. The listener cast yields null when
     * itemEventListener is not an EditableFormFieldListener.
     */
    open inner class FormFieldHolder(private val formFiled: BaseEditableFormView<*>) : BaseViewHolder(formFiled) {
        override fun bind(data: Item) {
            formFiled.apply {
                setComponentValue(data)
                updateLastEdit(data)
                setFormSectionListener(itemEventListener as? EditableFormFieldListener)
            }
        }
    }

    inner class MultiResponseViewHolder(private val multiResponseView: MultiResponseEditableView) :
        BaseViewHolder(multiResponseView) {

        /**
         * Delegates to the holder, so the adapter's current itemEventListener is read on each call
         * rather than once at creation.
         */
        private val userFormListener = object : MultiResponseEditableView.UserFormListener {

            override fun getEditableListener() = this@MultiResponseViewHolder.getEditableListener()

        }

        private fun getEditableListener() = itemEventListener as? EditableFormFieldListener

        override fun bind(data: Item) {
            // The converted user-form item, not the raw Item, is what both setComponentValue and
            // updateLastEdit receive.
            val item = data.toUserFormItem()
            multiResponseView.setComponentValue(item)
            multiResponseView.updateLastEdit(item)
            multiResponseView.setFormSectionListener(userFormListener)
        }

    }

    inner class DateFieldViewHolder(private val dateView: DateView) : FormFieldHolder(dateView) {

        fun checkError() {
            dateView.errorDateTime()
        }

        private val dateViewListener = object : DateView.DateViewListener {

            // The error state is checked after each date change.
            override fun onDateChange(item: Item?) {
                checkError()
            }
        }

        /**
         * super.bind runs first so the value and form listener are set before the date listener is
         * attached.
         */
        override fun bind(data: Item) {
            super.bind(data)
            dateView.setDateViewListener(dateViewListener)
        }
    }

    /**
     * Replaces the first entry for which uniqueItem matches the incoming item (it; the lambda's
     * item is the list entry) and refreshes only that row. Returns false for a null item or when
     * nothing matches.
     */
    fun updateItem(item: Item?): Boolean {
        item?.let {
            dataList.forEachIndexed { index, item ->
                if (it.uniqueItem(item)) {
                    dataList[index] = it
                    notifyItemChanged(index)
                    return true
                }
            }
        }
        return false
    }

}

/*
 * Builds the list of form questions, picking one row view per item and passing each the item and
 * the adapter's event listener when it binds. getItemViewType maps an Item to a code, and
 * onCreateViewHolder turns that code into a view. Address rows also get the country list saved by
 * updateDataWithCountry. They add or remove repeated responses by editing dataList in place and
 * sending the matching insert, remove and change notices. They also keep the add-another button of
 * every visible response to the same question in step with whether all of those responses are
 * valid.
 */
package ai.paradox.olivia.adapter.userForm

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.hideKeyBoard
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.fragment.form.nextStep.view.AddressView
import ai.paradox.olivia.fragment.form.nextStep.view.DateView
import ai.paradox.olivia.fragment.form.nextStep.view.DocI9ItemView
import ai.paradox.olivia.fragment.form.nextStep.view.DocUploadView
import ai.paradox.olivia.fragment.form.nextStep.view.DocView
import ai.paradox.olivia.fragment.form.nextStep.view.DropdownSelectView
import ai.paradox.olivia.fragment.form.nextStep.view.EditView
import ai.paradox.olivia.fragment.form.nextStep.view.LookupLocationView
import ai.paradox.olivia.fragment.form.nextStep.view.LookupUserView
import ai.paradox.olivia.fragment.form.nextStep.view.MultiResponseItemView
import ai.paradox.olivia.fragment.form.nextStep.view.SelectView
import ai.paradox.olivia.fragment.form.nextStep.view.base.BaseUserFormView
import ai.paradox.olivia.model.Country
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.JsonUtil
import android.view.View
import android.view.ViewGroup

class ItemUserFormAdapter : BaseAdapter<Item>() {

    var taskUserFormHolder: TaskUserFormAdapter.TaskUserFormHolder? = null
    /**
     * Countries handed to each AddressView on bind; null until updateDataWithCountry runs.
     */
    private var countries: List<Country>? = null

    /**
     * A hidden item always gets the empty type first. Date items, edit-text items, and
     * multi-response items that are neither address nor document upload all share the
     * MULTI_RESPONSE type, so one MultiResponseItemView serves them. Any other item uses its own
     * userFormType, which onCreateViewHolder reads as a SectionForm ordinal.
     */
    override fun getItemViewType(position: Int): Int {
        val item = dataList[position]
        // hidden items get an empty placeholder view
        if (item.isViewHidden)
            // Enum ordinals start at zero, so -100 can never clash with a real SectionForm type.
            return -100
        if (item.isDateSelection() ||
            item.isEditText() ||
            (!item.isAddress() &&
                !item.isDocUpload() &&
                item.isMultiResponse())
        ) {
            return AppParams.SectionForm.MULTI_RESPONSE.ordinal
        }

        return item.userFormType
    }

    /**
     * Countries are stored before the list update, so address rows bound during that refresh
     * already see them.
     */
    fun updateDataWithCountry(list: List<Item>?, countries: List<Country>?, isReload: Boolean = true) {
        this.countries = countries
        super.updateData(list, isReload)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == -100) {
            // A bare View with no content holds the hidden item's slot, so adapter positions still
            // match dataList indexes.
            return EmptyViewHolder(View(parent.context))
        }
        if (viewType == AppParams.SectionForm.ADDRESS.ordinal) {
            return AddressViewHolder(AddressView(parent.context))
        }
        val itemFormView: BaseUserFormView<*> = when (viewType) {
            AppParams.SectionForm.RADIO.ordinal -> SelectView(parent.context)
            AppParams.SectionForm.SPINNER.ordinal -> DropdownSelectView(parent.context)
            AppParams.SectionForm.DATE.ordinal -> DateView(parent.context)
            AppParams.SectionForm.TEXT.ordinal -> DocUploadView(parent.context)
            AppParams.SectionForm.DOCUMENT_UPLOAD.ordinal -> DocUploadView(parent.context)
            AppParams.SectionForm.DOC.ordinal -> DocView(parent.context)
            AppParams.SectionForm.DOC_I9.ordinal -> DocI9ItemView(parent.context)
            AppParams.SectionForm.LOOKUP_USER.ordinal -> LookupUserView(parent.context)
            AppParams.SectionForm.LOOKUP_LOCATION.ordinal -> LookupLocationView(parent.context)
            AppParams.SectionForm.MULTI_RESPONSE.ordinal -> MultiResponseItemView(parent.context)
            else -> EditView(parent.context)
        }

        return ItemUserFormHolder(itemFormView)
    }

    /**
     * Open so AddressViewHolder can reuse its bind and its listener lookup.
     */
    open inner class ItemUserFormHolder(private val itemFormView: BaseUserFormView<*>) :
        BaseAdapter<Item>.BaseViewHolder(itemFormView) {

        override fun bind(data: Item) {
            itemFormView.setComponentValue(data)
            // Set again on every bind, so a recycled view picks up whatever listener the adapter
            // holds at that moment.
            itemFormView.setFormSectionListener(itemUserFormListener)
        }

        /**
         * Null unless the adapter's itemEventListener also implements UserFormSectionListener,
         * which is why callers use safe calls.
         */
        protected val itemUserFormListener: BaseUserFormView.UserFormSectionListener?
            get() {
                val listener = this@ItemUserFormAdapter.itemEventListener
                if (listener is BaseUserFormView.UserFormSectionListener)
                    return listener
                return null
            }
    }

    inner class AddressViewHolder(private val addressView: AddressView) :
        ItemUserFormHolder(addressView), AddressView.AddressItemListener {

        init {
            addressView.setAddressItemListener(this)
        }

        override fun bind(data: Item) {
            // Countries go in before super.bind, so setComponentValue runs with the list already
            // in place.
            addressView.setCountriesData(this@ItemUserFormAdapter.countries)
            super.bind(data)
        }

        override fun addAnotherResponse() {
            itemView.hideKeyBoard()
            // For a response at layout position 4 the next slot is 5. If item 5 has the same id
            // and is hidden, it is filled and redrawn instead of a new copy being inserted.
            val nextPosition = layoutPosition + 1
            if (dataItem.id == nextDataItem?.id && nextDataItem?.isViewHidden == true) {
                // already add more response slot don't need to create another
                nextDataItem?.setMultiResponseData(dataItem)
                notifyItemChanged(nextPosition)
            } else {
                // A JSON round trip makes a separate Item object. If parsing gives null, the
                // method returns before any list change or notification.
                val item = JsonUtil.fromJson<Item>(dataItem.toJson()) ?: return
                item.setMultiResponseData(dataItem)
                this@ItemUserFormAdapter.dataList.add(nextPosition, item)
                this@ItemUserFormAdapter.notifyItemInserted(nextPosition)
            }
            // The current row is redrawn too, and the listener hears of the change only after the
            // list has been updated.
            notifyItemChanged(layoutPosition)
            itemUserFormListener?.onDataChanged(dataItem)
        }

        override fun removeResponse() {
            // The list changes only inside the callback given to the listener, so nothing is
            // removed unless the listener invokes it.
            itemUserFormListener?.removeResponse(dataItem.multiName.orEmpty()) {
                // drop this response and refresh the remaining responses of the same question
                val position = layoutPosition
                val removedItem = this@ItemUserFormAdapter.dataList.removeAt(position)
                this@ItemUserFormAdapter.notifyItemRemoved(position)
                // Remaining rows with the removed id are redrawn in questionIndex order. indexOf
                // matches by equality, so among equal items it finds the first.
                this@ItemUserFormAdapter.dataList.filter { it.id == removedItem.id }
                    .sortedWith(QuestionIndexComparator())
                    .forEach {
                        this@ItemUserFormAdapter.notifyItemChanged(
                            this@ItemUserFormAdapter.dataList.indexOf(it)
                        )
                    }
            }
        }

        override fun onAddressDataChanged() {
            // Pairs each list index with its item and keeps only visible rows that share this
            // item's id, meaning every shown response to the same question.
            val items = this@ItemUserFormAdapter.dataList.withIndex().associateBy(
                keySelector = { it.index },
                valueTransform = { it.value })
                .filter { it.value.id == dataItem.id && !it.value.isViewHidden.isTrue() }
            // One invalid response disables the button on all of them. For example, three
            // responses with one invalid give false for each row.
            val isAllValid = items.values.none { it.isDataInvalid() }
            items.keys.forEach { index ->
                when (index) {
                    layoutPosition -> {
                        updateAddAnotherResButtonState(isAllValid)
                    }
                    else -> {
                        // findViewHolderForLayoutPosition gives null for rows that are not laid
                        // out, so those rows are skipped.
                        val holder =
                            this@ItemUserFormAdapter.recyclerView?.findViewHolderForLayoutPosition(
                                index
                            )
                        if (holder is AddressViewHolder) {
                            holder.updateAddAnotherResButtonState(isAllValid)
                        }
                    }
                }
            }
        }

        fun updateAddAnotherResButtonState(isEnable: Boolean) {
            addressView.updateAddAnotherResButtonState(isEnable)
        }
    }

}

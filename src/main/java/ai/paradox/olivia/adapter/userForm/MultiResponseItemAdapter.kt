/*
 * Renders the repeated answers of one multi-response form question as a list, picking each row's
 * layout from the Item's userFormType: a document-upload row, or a shared content row that hosts a
 * text, date, dropdown, option-list, user-lookup or location-lookup child view. Every content
 * holder extends MultiResViewHolder, whose final bind sets spacing, the close icon and an optional
 * confirmation field, then runs bindChild, bindConfirmChild and checkError in that order. User
 * edits are written straight into the bound Item (answerText or confirmAnswerText) and reported
 * through the listener interfaces, which the host supplies as itemEventListener. Lookup rows fetch
 * their choices through the listener and show them in a popup.
 */
package ai.paradox.olivia.adapter.userForm

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.lookup.LookupLocationAdapter
import ai.paradox.olivia.adapter.lookup.LookupUserAdapter
import ai.paradox.olivia.adapter.lookup.base.BaseLookupAdapter
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.addTextChangedWithTagNullListener
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.setDoneEditorActionListener
import ai.paradox.olivia.common.extensions.setInVisible
import ai.paradox.olivia.common.extensions.setPaddingOnly
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.custom.DateSelectionCustomView
import ai.paradox.olivia.custom.MarkedEditTextCustomView
import ai.paradox.olivia.custom.SelectCustomView
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.databinding.ItemDocUploadBinding
import ai.paradox.olivia.databinding.ItemMultiResponseContentViewBinding
import ai.paradox.olivia.fragment.form.nextStep.listener.DynamicLookupDataSource
import ai.paradox.olivia.fragment.form.nextStep.listener.LoadDynamicLookupListener
import ai.paradox.olivia.helper.form.DateViewHelper
import ai.paradox.olivia.helper.form.DynamicLookupViewHelper
import ai.paradox.olivia.helper.form.EditViewHelper
import ai.paradox.olivia.helper.form.SelectViewHelper
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.utils.AppParams.SectionForm
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.ViewUtil

import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * mineTypes is shown as-is as the text of every document-upload row and is not used by any other
 * row type.
 */
class MultiResponseItemAdapter(
    var mineTypes: String? = null
) : BaseAdapter<Item>() {

    /**
     * View types are SectionForm ordinals, so userFormType must hold ordinal values. Upload rows
     * get their own binding, and all other known types share one content binding. Any unmatched
     * type, including -1, gets an EmptyViewHolder over a bare View.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == SectionForm.DOCUMENT_UPLOAD.ordinal) {
            val binding = ItemDocUploadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MultiDocUploadViewHolder(binding)
        } else {
            val binding =
                ItemMultiResponseContentViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            when (viewType) {
                SectionForm.EDIT.ordinal, SectionForm.EDIT_PARAGRAPH.ordinal -> MultiEditableViewHolder(
                    binding
                )

                SectionForm.DATE.ordinal -> MultiDateViewHolder(binding)
                SectionForm.SPINNER.ordinal -> MultiDropdownSelectViewHolder(binding)
                SectionForm.RADIO.ordinal -> MultiSelectViewHolder(binding)
                // sections for user forms
                SectionForm.LOOKUP_USER.ordinal -> MultiLookupUserViewHolder(binding)
                SectionForm.LOOKUP_LOCATION.ordinal -> MultiLookupLocationViewHolder(binding)
                else -> EmptyViewHolder(View(parent.context))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Returns -1 when the position is out of range or userFormType is null; no ordinal is
        // negative, so such rows become empty holders.
        return dataList.getOrNull(position)?.userFormType ?: -1
    }

    interface MultiResItemListener : BaseAdapter.ItemEventListener<Item> {
        /**
         * Called with the row's position when the user deletes a response row, from either the
         * close icon or the upload row's delete icon.
         */
        fun removeResponse(item: Item, position: Int)
    }

    interface MultiEditableListener : MultiResItemListener, LoadDynamicLookupListener {
        fun onDataChanged(item: Item)
        /**
         * Given an empty default so that content-row hosts only need to handle data changes,
         * removal and lookup loading.
         */
        override fun onItemClick(item: Item, position: Int) {}
    }

    interface MultiDocUploadListener : MultiResItemListener {
        /**
         * Receives the raw upload binding so the host fills the whole upload row itself; a null
         * listener leaves the row showing only the types text.
         */
        fun setDocUpload(item: Item?, itemBinding: ItemDocUploadBinding?)
    }

    abstract inner class MultiResViewHolder<T : View>(private val binding: ItemMultiResponseContentViewBinding) :
        BaseViewHolder(binding.root) {

        init {
            // layoutPosition is read at click time, so it gives the row's current place even after
            // earlier rows were removed. Nothing happens if the host does not implement
            // MultiResItemListener.
            binding.imgClose.onClick {
                (itemEventListener as? MultiResItemListener)?.removeResponse(dataItem, layoutPosition)
            }
        }

        protected val multiEditableListener: MultiEditableListener?
            get() = itemEventListener as? MultiEditableListener

        private var valueViewCache: T? = null

        /**
         * The child view is built on first access and then reused. Subclass init blocks touch it
         * early to attach listeners, so the same instance is the one later added to flContent.
         */
        protected val valueView: T?
            get() = valueViewCache ?: getChildView().also { valueViewCache = it }

        private var confirmValueViewCache: T? = null

        /**
         * A separate cache, so the confirmation field is a second, independent instance of the
         * same view type.
         */
        protected val confirmValueView: T?
            get() = confirmValueViewCache ?: getChildView().also { confirmValueViewCache = it }

        protected abstract fun getChildView(): T

        final override fun bind(data: Item) {
            // start process
            val isFirstItem = layoutPosition == 0
            // hasConfirmation only toggles visibility. The confirm view is created and added to
            // flConfirmContent either way.
            val hasConfirmation = data.hasConfirmation.isTrue() // answer confirmation
            // start layout
            binding.llContainer.setPaddingOnly(top = if (isFirstItem) 0f else 16f)
            // prepare content layout
            binding.flContent.run {
                // Holders are recycled, so the child is added only on the first bind; later binds
                // find one child and reuse it.
                if (childCount == 0) {
                    ViewUtil.addView(this, valueView)
                }
            }
            // prepare confirm layout
            binding.flConfirmContent.run {
                setVisible(hasConfirmation)
                if (childCount == 0) {
                    ViewUtil.addView(this, confirmValueView)
                }
            }
            // view line
            binding.topViewLine.setVisible(!isFirstItem && hasConfirmation)
            // close icon
            binding.imgClose.setInVisible(!isFirstItem)
            // bind child views
            bindChild(data)
            bindConfirmChild(data)
            // Runs last, so backgrounds reflect the values just bound by bindChild and
            // bindConfirmChild.
            checkError()
        }

        protected abstract fun bindChild(data: Item)

        protected open fun bindConfirmChild(data: Item) {}

        /**
         * Falls back to false when no item is bound.
         */
        protected open fun isDataInvalid(): Boolean = safeDataItem?.isDataInvalid() == true

        open fun checkError() {
            val safeDataItem = safeDataItem ?: return
            // An error border appears only when the value is invalid, isFirstMultiDataChanged is
            // false and showResponseError is true. For example, an invalid answer with
            // showResponseError false still gets the normal border. The confirm view turns red
            // whenever isAnswerConfirmed is false, even while its container is hidden.
            valueView?.setBackgroundResource(if (!isDataInvalid() || safeDataItem.isFirstMultiDataChanged || !safeDataItem.showResponseError) R.drawable.bg_border_normal else R.drawable.bg_error_item)
            confirmValueView?.setBackgroundResource(if (safeDataItem.isAnswerConfirmed()) R.drawable.bg_border_normal else R.drawable.bg_error_item)
        }

    }

    //region=```````````````````````````````````````Dynamic Holder```````````````````````````````````````
    abstract inner class MultiDynamicLookupViewHolder<T : Parcelable>(
        @DrawableRes
        private val iconResId: Int,
        @StringRes
        private val searchHintResId: Int,
        private val binding: ItemMultiResponseContentViewBinding
    ) : MultiResViewHolder<SelectCustomView>(binding), DynamicLookupDataSource<T> {

        private var currentData: T? = null

        init {
            // prepare listener
            valueView?.textView?.onClick { getData("", 1, ::showLookupPopup) }
            // The drop-down icon works as a clear button. updateAnswer shows it only while a value
            // is present.
            valueView?.dropDownIcon?.onClick { removeData() }
        }

        /**
         * Clears the stored answer first, then resets the view to the empty search state,
         * re-checks errors and notifies the host, in that order.
         */
        private fun removeData() {
            dataItem.answerText = null
            updateAnswer(null)
            checkError()
            this.multiEditableListener?.onDataChanged(dataItem)
        }

        /**
         * With null, the clear icon is hidden, the text is set from getLookupName(null) and the
         * prefix falls back to the search icon.
         */
        protected fun updateAnswer(newData: T?) {
            currentData = newData
            val hasData = newData != null
            valueView?.apply {
                dropDownIcon?.setVisible(hasData)
                textView?.text = getLookupName(newData)
                prefixIcon?.setImageResource(if (hasData) iconResId else R.drawable.ic_search)
            }
        }

        /**
         * Lookup rows never mark their value as invalid, so checkError only ever colours their
         * confirm view.
         */
        override fun isDataInvalid(): Boolean = false

        override fun getChildView(): SelectCustomView = SelectCustomView(itemContext, null)

        /**
         * The chosen object itself, not a string, is stored in answerText. The parse methods turn
         * it back into a typed value through their non-string branch.
         */
        protected fun showLookupPopup(results: List<T>, selectedList: List<T>) {
            DynamicLookupViewHelper.showLookupPopup(
                valueView,
                searchHintResId,
                results,
                selectedList,
                this
            ) { selected ->
                dataItem.answerText = selected
                updateAnswer(selected)
                checkError()
                multiEditableListener?.onDataChanged(dataItem)
            }
        }

        override fun bindChild(data: Item) {
            // Lookup rows always show the delete image on the close icon; base bind still hides it
            // on the first row.
            binding.imgClose.setImageResource(R.drawable.ic_delete)
            // prepare lookup item
            DynamicLookupViewHelper.updateLookupView(valueView, searchHintResId)
            // bind data
            updateAnswer(parseDataFromAnswerText(data.answerText))
            // adjust content height by form type
            binding.flContent.postLayoutParams {
                // Editable form types get a 45dp row and others 40dp. The height is applied
                // through postLayoutParams rather than during bind.
                it.height = if (data.isEditableFormType) 45.dp else 40.dp
            }
        }

    }

    inner class MultiLookupUserViewHolder(binding: ItemMultiResponseContentViewBinding) :
        MultiDynamicLookupViewHolder<Interviewer>(
            iconResId = R.drawable.ic_person, searchHintResId = R.string.search_name, binding
        ) {

        override fun getLookupName(item: Interviewer?): String? = item?.contact?.name

        /**
         * A JsonElement or String answer goes straight to Gson. Any other object, such as an
         * Interviewer stored by the popup or a map from parsed form data, is re-serialized with
         * JsonUtil and parsed again. Any exception is logged and gives null, so the row shows the
         * empty search state.
         */
        override fun parseDataFromAnswerText(answer: Any?): Interviewer? {
            if (answer != null) {
                try {
                    return when (answer) {
                        is JsonElement -> Gson().fromJson(answer, Interviewer::class.java)
                        is String -> Gson().fromJson(answer, Interviewer::class.java)
                        else -> Gson().fromJson(JsonUtil.toJson(answer), Interviewer::class.java)
                    }
                } catch (ex: Exception) {
                    DebugLog.d("ERROR", ex.message ?: "")
                }
            }
            return null
        }

        override fun getLookupAdapter(): BaseLookupAdapter<Interviewer> = LookupUserAdapter()

        override fun getData(
            query: String,
            page: Int,
            update: (results: List<Interviewer>, selectedList: List<Interviewer>) -> Unit
        ) {
            // Loading is delegated to the host. Without a MultiEditableListener the update
            // callback is never called and no popup opens.
            multiEditableListener?.loadLookupUserData(
                query = query,
                page = page,
                item = dataItem,
                update = update
            )
        }

    }

    inner class MultiLookupLocationViewHolder(binding: ItemMultiResponseContentViewBinding) :
        MultiDynamicLookupViewHolder<ListArea>(
            iconResId = R.drawable.location_tree_view,
            searchHintResId = R.string.search_location,
            binding
        ) {

        /**
         * The row text for a location is its locationAddress; null when no location is set.
         */
        override fun getLookupName(item: ListArea?): String? = item?.locationAddress

        /**
         * Follows the same three-branch parse as the user holder, using ListArea, and returns null
         * on any failure.
         */
        override fun parseDataFromAnswerText(answer: Any?): ListArea? {
            if (answer != null) {
                try {
                    return when (answer) {
                        is JsonElement -> Gson().fromJson(answer, ListArea::class.java)
                        is String -> Gson().fromJson(answer, ListArea::class.java)
                        else -> Gson().fromJson(JsonUtil.toJson(answer), ListArea::class.java)
                    }
                } catch (ex: Exception) {
                    DebugLog.d("ERROR", ex.message ?: "")
                }
            }
            return null
        }

        override fun getLookupAdapter(): BaseLookupAdapter<ListArea> = LookupLocationAdapter()

        override fun getData(
            query: String,
            page: Int,
            update: (results: List<ListArea>, selectedList: List<ListArea>) -> Unit
        ) {
            // Same delegation as user lookup, via the host's location loader; dataItem tells the
            // host which question is asking.
            multiEditableListener?.loadLookupLocationData(
                query = query,
                page = page,
                item = dataItem,
                update = update
            )
        }

    }

    //endregion=```````````````````````````````````````Dynamic Holder```````````````````````````````````````

    inner class MultiDateViewHolder(binding: ItemMultiResponseContentViewBinding) :
        MultiResViewHolder<DateSelectionCustomView>(binding) {

        init {
            // A null text is passed on as an empty string, so clearing the field clears the
            // answer.
            valueView?.valueView?.addTextChangedWithTagNullListener { handleTextChanged(it ?: "") }
            confirmValueView?.valueView?.addTextChangedWithTagNullListener {
                // The confirmation text is stored raw, without date conversion, and is not
                // reported through onDataChanged; only its error border is refreshed.
                dataItem.confirmAnswerText = it
                checkError()
            }
            valueView?.iconView?.onClick {
                // Both pickers set the text, so the text listeners above store the picked date.
                DateViewHelper.showDateSelectionPopup(itemContext, safeDataItem, valueView?.valueView) {}
            }
            // The confirm picker writes into the confirm field, so its text listener stores
            // confirmAnswerText.
            confirmValueView?.iconView?.onClick {
                DateViewHelper.showDateSelectionPopup(itemContext, safeDataItem, confirmValueView?.valueView) {}
            }
            valueView?.valueView?.setDoneEditorActionListener()
            confirmValueView?.valueView?.setDoneEditorActionListener()
        }

        override fun bindChild(data: Item) {
            DateViewHelper.updateDateView(
                item = data, valueView = valueView?.valueView
            )
            checkError()
        }

        override fun bindConfirmChild(data: Item) {
            // bind confirm view only
            DateViewHelper.updateDateView(
                item = data, valueView = confirmValueView?.valueView, isConfirmField = true
            )
            // Set after updateDateView, so this hint is the one shown on the confirmation date
            // field.
            confirmValueView?.valueView?.hint = itemContext.string(R.string.confirm_your_answer)
        }

        override fun getChildView(): DateSelectionCustomView {
            return DateSelectionCustomView(itemContext)
        }

        private fun handleTextChanged(text: String) {
            // store the answer as yyyy-MM-dd, or the raw text when it can't be converted
            val dateFormat = safeDataItem?.dateFormat ?: ""
            dataItem.answerText =
                DateParser.convertDateStringToDateStringWithOtherPattern(text, dateFormat, "yyyy-MM-dd") ?: text
            // The answer is stored before notifying and checking, so both see the new value.
            multiEditableListener?.onDataChanged(dataItem)
            checkError()
        }
    }

    inner class MultiDropdownSelectViewHolder(binding: ItemMultiResponseContentViewBinding) :
        MultiResViewHolder<SelectCustomView>(binding) {
        override fun getChildView(): SelectCustomView {
            return SelectCustomView(itemContext, null)
        }

        override fun bindChild(data: Item) {
            valueView?.textView?.also {
                // A null answer is shown as an empty string; any non-string answer is shown
                // through toString.
                SelectViewHelper.setValueText(
                    valueView = it,
                    answer = data.answerText?.toString() ?: ""
                )
                // Forces 16sp on every bind, whatever size the helper or view set.
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
        }

        /**
         * On selection the answer is stored, then bindChild redraws the text from it, then the
         * host is notified and errors are re-checked.
         */
        private val selectPopupListener = object : SelectPopupFragment.SelectListener {
            override fun itemSelect(answer: String) {
                dataItem.answerText = answer
                bindChild(dataItem)
                multiEditableListener?.onDataChanged(dataItem)
                checkError()
            }
        }

        init {
            // The popup is given the current dataItem each time it opens, so a recycled holder
            // opens for its newly bound row.
            valueView?.onClick { SelectViewHelper.showDropdownSelectPopup(dataItem, valueView, selectPopupListener) }
        }
    }

    inner class MultiSelectViewHolder(private val binding: ItemMultiResponseContentViewBinding) :
        MultiResViewHolder<LinearLayout>(binding) {
        override fun getChildView(): LinearLayout {
            return LinearLayout(itemContext)
        }

        override fun bindChild(data: Item) {
            // Option lists vary in length, so this row wraps its content instead of using a fixed
            // height like the other rows.
            binding.flContent.postLayoutParams {
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // The helper gets a callback that always reports the bound dataItem, so any change it
            // makes reaches the host.
            SelectViewHelper.updateSelectView(
                item = data, valueView = valueView, onDataChanged = { multiEditableListener?.onDataChanged(dataItem) }
            )
        }

        /**
         * Neither the value nor the confirm view ever gets an error background in this row type.
         */
        override fun checkError() {
            // no need check error
        }
    }

    inner class MultiEditableViewHolder(private val binding: ItemMultiResponseContentViewBinding) :
        MultiResViewHolder<MarkedEditTextCustomView>(binding) {
        override fun getChildView(): MarkedEditTextCustomView {
            return MarkedEditTextCustomView(itemView.context)
        }

        override fun bindChild(data: Item) {
            // bind main view
            EditViewHelper.updateEditView(
                data = dataItem, valueView = valueView
            )
            // Each bind resets the height to 40dp before checking for a paragraph, so a recycled
            // paragraph row does not keep 100dp.
            binding.flContent.postLayoutParams { layoutParams ->
                layoutParams.height = 40.dp
                if (data.isParagraph()) {
                    layoutParams.height = 100.dp
                }
            }
        }

        override fun bindConfirmChild(data: Item) {
            // bind confirm view only
            EditViewHelper.updateEditView(
                data = dataItem, valueView = confirmValueView, isConfirmField = true
            )
            confirmValueView?.hint = itemContext.string(R.string.confirm_your_answer)
        }

        init {
            // Every text change overwrites answerText, notifies the host and refreshes the error
            // border.
            valueView?.addTextChangedWithTagNullListener {
                dataItem.answerText = it
                multiEditableListener?.onDataChanged(dataItem)
                checkError()
            }
            confirmValueView?.addTextChangedWithTagNullListener {
                // Confirmation edits are kept locally and not sent through onDataChanged; only the
                // error border is refreshed.
                dataItem.confirmAnswerText = it
                checkError()
            }
            valueView?.setDoneEditorActionListener()
            confirmValueView?.setDoneEditorActionListener()
        }

        override fun isDataInvalid(): Boolean {
            // Any non-empty validation result for the current answer marks the field invalid. A
            // null answer is passed as null rather than as an empty string.
            return dataItem.validationField(itemContext, dataItem.answerText?.toString()).isNotEmpty()
        }
    }

    /**
     * Does not extend MultiResViewHolder, so it has no confirmation field, spacing rule or error
     * check, and its delete icon shows on every row, including the first.
     */
    inner class MultiDocUploadViewHolder(private val binding: ItemDocUploadBinding) :
        BaseViewHolder(binding.root) {

        private val multiDocUploadListener: MultiDocUploadListener?
            get() = itemEventListener as? MultiDocUploadListener

        override fun bind(data: Item) {
            // A null mineTypes shows empty text.
            binding.tvMineTypes.text = mineTypes
            // All upload content beyond the types text comes from the host listener.
            multiDocUploadListener?.setDocUpload(data, binding)
        }

        init {
            // The position is read at click time, as with the close icon in content rows.
            binding.ivDelete.onClick { multiDocUploadListener?.removeResponse(dataItem, layoutPosition) }
        }
    }
}

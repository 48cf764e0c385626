/*
 * Shows a repeating form section whose responses are listed in a RecyclerView, validates them
 * together, and lets the user add or remove responses. updateView gives the adapter the section's
 * multiResponseList. Adding copies the section through JSON, clears the copy and appends it to
 * both section.anotherResponses and the adapter, while removing deletes it from both. Each change
 * clears the section's multi-data-changed flag and reruns checkError, which drives the error
 * banner and the add-another button.
 */
package ai.paradox.olivia.fragment.form.nextStep.view

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.userForm.MultiResponseItemAdapter
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.databinding.ItemMultiResponseViewUserFormBinding
import ai.paradox.olivia.fragment.form.nextStep.listener.LoadDynamicLookupListener
import ai.paradox.olivia.fragment.form.nextStep.view.base.BaseUserFormView
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.form.base.BaseFormItemModel
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.JsonElement

open class MultiResponseItemView(context: Context) :
    BaseUserFormView<ItemMultiResponseViewUserFormBinding>(context),
    MultiResponseItemAdapter.MultiEditableListener,
    LoadDynamicLookupListener {

    private val titleView: TextView? = binding?.tvTitle

    override fun getTitleView(): TextView? {
        return titleView
    }

    override val tvLastEdit: TextViewCustomView?
        get() = binding?.tvLastEdit

    override fun getViewBinding(): ItemMultiResponseViewUserFormBinding {
        return ItemMultiResponseViewUserFormBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private var multiAdapter: MultiResponseItemAdapter? = null

    override fun updateView(section: Item?) {
        // Reuses the adapter already attached to the RecyclerView if there is one, so repeated
        // updateView calls keep a single adapter instance.
        multiAdapter = binding?.rvMultiResponseItem?.adapter as? MultiResponseItemAdapter
            ?: MultiResponseItemAdapter()
        multiAdapter?.setItemListener(this)
        multiAdapter?.updateData(section?.multiResponseList ?: ArrayList())
        binding?.rvMultiResponseItem?.adapter = multiAdapter

        Util.checkNullSetText(binding?.tvViewBy, section?.textSeenSensitive(context))
        checkError(null)
    }

    /**
     * Dynamic lookup items are removed locally at once. Other items first go to sectionListener
     * with their multiName, and the local removal runs only in its callback, so nothing is removed
     * while sectionListener is null.
     */
    override fun removeResponse(item: Item, position: Int) {
        if (item.isDynamicLookup()) {
            removeResponse(position)
        } else {
            sectionListener?.removeResponse(item.multiName){
                removeResponse(position)
            }
        }
    }

    override fun onDataChanged(item: Item) {
        section?.setMultiDataChanged(false)

        checkError(null)
    }

    override fun loadLookupUserData(
        query: String,
        page: Int,
        item: BaseFormItemModel?,
        update: (users: List<Interviewer>, parents: List<Interviewer>) -> Unit
    ) {
        // Passes this view's section, not the item argument, up to the listener.
        sectionListener?.loadLookupUserData(query, page, section, update)
    }

    override fun loadLookupLocationData(
        query: String,
        page: Int,
        item: BaseFormItemModel?,
        update: (locations: List<ListArea>, parents: List<ListArea>) -> Unit
    ) {
        sectionListener?.loadLookupLocationData(query, page, section, update)
    }

    /**
     * Returns true only when getErrorMessage finds a message; an unconfirmed answer shows the
     * values_do_not_match banner but returns false. No error is shown while
     * section.isFirstMultiDataChanged is set.
     */
    override fun checkError(hasFocus: Boolean?): Boolean {
        return section?.let { section ->
            val error = getErrorMessage(section)
            val hasError = error.isNotEmpty()
            val isConfirmed = section.isAllAnswerConfirmed()
            val isShowError = (hasError || !isConfirmed) && !section.isFirstMultiDataChanged

            handleError(
                isError = isShowError,
                valueView = null,
                containerView = binding?.llContainer,
                tvError = binding?.layoutError?.tvErrorMessage,
                errorView = binding?.layoutError?.llErrorView,
                errorMessage = if (hasError) error else if (!isConfirmed) context.string(R.string.values_do_not_match) else null
            )

            binding?.itemAddAnotherResponse?.root?.run {
                setVisible(section.showAddAnotherResponse())
                // While an error exists, adding another response stays enabled only for dynamic
                // lookup sections.
                enable(if (hasError) {
                    section.isDynamicLookup()
                } else true)
            }

            // trigger check items error if section has future.date.validation too
            if (section.isFutureDateValidationType()) {
                // Only holders currently laid out are found; off-screen positions give null and
                // are skipped.
                multiAdapter?.list?.indices?.forEach {
                    val holder = binding?.rvMultiResponseItem?.findViewHolderForLayoutPosition(it)
                    (holder as? MultiResponseItemAdapter.MultiResViewHolder<*>)?.checkError()
                }
            }

            hasError
        } ?: false
    }

    /**
     * A date or text field whose validation returns a message other than the required-field one
     * returns it at once. The required-field message is only remembered, so later items can still
     * supply a more specific error. A required, empty item of any other kind returns emptyMessage
     * immediately. An empty list yields an empty string.
     */
    private fun getErrorMessage(section: Item): String {
        val data = multiAdapter?.list ?: emptyList()
        val emptyMessage = if (section.isDynamicLookup()) {
            context.string(R.string.this_field_is_required)
        } else {
            context.string(R.string.all_fields_required)
        }

        var errorMessage = ""

        data.forEach {
            val fieldText = it.answerText?.toString() ?: ""

            if (it.isDateSelection() || it.isEditText()) {
                val result = it.validationField(context, fieldText)
                if (result.isNotEmpty()) {
                    if (result.equals(emptyMessage, false)) {
                        errorMessage = result
                    } else {
                        return result
                    }
                }
            } else if (it.isAnswerRequiredEmpty()) {
                return emptyMessage
            }
        }

        return errorMessage
    }

    private fun addAnotherResponse() {
        // Any parse exception is logged and yields null, in which case nothing is added.
        val newResponse: Item? = section?.toJson()?.let {
            try {
                if ((it as Any) is JsonElement) Gson().fromJson(
                    it as JsonElement,
                    Item::class.java
                ) else Gson().fromJson(it, Item::class.java)
            } catch (e: java.lang.Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
        }
        newResponse?.apply {
            clearAnswer()
            isNewResponse = true
        }?.apply {
            // The new response gets one more than the section's highest questionIndex, for example
            // 3 after a maximum of 2, or 1 when section is null.
            questionIndex = (section?.getMaxQuestionIndex() ?: 0) + 1
            section?.anotherResponses?.add(this)
            multiAdapter?.addMore(this)
            section?.setMultiDataChanged(false)
            checkError(null)
        }
    }

    private fun removeResponse(position: Int) {
        // Adapter positions run one ahead of anotherResponses indexes, so position 1 removes
        // anotherResponses[0]; position must be at least 1.
        section?.anotherResponses?.removeAt(position - 1)

        multiAdapter?.dataListRemoveAt(position)
        section?.setMultiDataChanged(false)

        checkError(null)
    }

    override fun initListener() {
        super.initListener()
        binding?.itemAddAnotherResponse?.root?.onClick {
            addAnotherResponse()
        }
    }
}

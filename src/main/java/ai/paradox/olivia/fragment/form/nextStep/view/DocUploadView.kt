/*
 * A form view that lets the user attach one document to a form item and, for multi-response items,
 * further documents held in section.anotherResponses and shown by a MultiResponseItemAdapter.
 * updateView fills the title, description and allowed-extension text and binds the adapter, and
 * initListener wires the upload, delete and add-another clicks. Uploads and removals go through
 * sectionListener callbacks, and local item data and views change only inside those callbacks. The
 * main slot is drawn from section, and extra rows are drawn by the adapter from the same list that
 * add, remove and delete edit. Errors are checked only for the item whose questionIndex equals the
 * section's maximum.
 */
package ai.paradox.olivia.fragment.form.nextStep.view

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.userForm.MultiResponseItemAdapter
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.mimeType
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setImageResourceSafe
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemDocUploadBinding
import ai.paradox.olivia.databinding.ItemDocUploadUserFormBinding
import ai.paradox.olivia.fragment.form.nextStep.view.base.BaseUserFormView
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.PermissionUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View.OnTouchListener
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.JsonElement

@SuppressLint("ViewConstructor")
open class DocUploadView(context: Context) :
    BaseUserFormView<ItemDocUploadUserFormBinding>(context),
    MultiResponseItemAdapter.MultiDocUploadListener {

    override val viewBinding: ItemDocUploadUserFormBinding
        get() = ItemDocUploadUserFormBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Feeds both the extension text shown to the user and the MIME types handed to the file
     * picker; subclasses can narrow or widen it.
     */
    protected open val supportTypes = arrayOf(
        WordUtils.FileExtension.CSV,
        WordUtils.FileExtension.CSV_1,
        WordUtils.FileExtension.CSV_COMMA_SEPARATED_VALUES,
        WordUtils.FileExtension.XLSX,
        WordUtils.FileExtension.DOC,
        WordUtils.FileExtension.DOCX,
        WordUtils.FileExtension.PDF,
        WordUtils.FileExtension.PPTX,
        WordUtils.FileExtension.PNG,
        WordUtils.FileExtension.JPEG,
        WordUtils.FileExtension.JPG
    )

    override fun getTitleView(): TextView? = binding?.tvTitle
    override val bgBorderNormalResId = R.drawable.bg_border_attachment
    var multiResAdapter: MultiResponseItemAdapter? = null

    override fun updateView(section: Item?) {
        getTitleView()?.text = section?.name
        // Each type becomes a dotted extension such as ".pdf", repeated extensions are dropped,
        // and the rest are joined with ", ".
        val supportExtensionTypeList =
            supportTypes.map { type -> ".${type.value}" }.distinct().joinToString(", ")
        binding?.itemDocUpload?.tvMineTypes?.text = supportExtensionTypeList
        ViewUtil.setTextViewHTML(
            binding?.tvDescription,
            "${section?.body ?: ""}",
            section?.isRequired() == true
        )
        // The upload area is hidden only when a non-null section has the TEXT form type; a null
        // section still shows it.
        binding?.itemDocUpload?.llDocumentUpload?.setVisible(
            !(section != null && section.userFormType == AppParams.SectionForm.TEXT.ordinal)
        )
        setDocUpload(section, binding?.itemDocUpload)
        // An adapter already on the RecyclerView is reused, so it keeps the extension text it was
        // built with; a new one is created only on first bind.
        multiResAdapter = ((binding?.rvMultiResDocUpload?.adapter as? MultiResponseItemAdapter)
            ?: MultiResponseItemAdapter(
                supportExtensionTypeList
            ))
            .apply {
                updateData(section?.anotherResponses)
                setItemListener(this@DocUploadView)
            }
        binding?.rvMultiResDocUpload?.adapter = multiResAdapter
    }

    override fun initListener() {
        binding?.itemDocUpload?.run {
            llDocumentUpload.onClick {
                uploadDocument()
            }
            ivDelete.onClick {
                onDeleteFileUploadedListener()
            }
        }
        binding?.itemAddAnotherResponse?.tvAddAnotherResponse?.onClick {
            addAnotherResponse()
        }
        binding?.tvDescription?.setOnTouchListener(instructionTextTouchListener)
    }

    // Keeps touches in the description while its text overflows the visible lines
    private val instructionTextTouchListener = OnTouchListener { v, _ ->
        v?.parent?.requestDisallowInterceptTouchEvent(
            binding?.tvDescription?.let {
                // True only when the text has more lines than it may show, so the parent stops
                // intercepting and the description can scroll.
                it.lineCount > it.maxLines
            } ?: false
        )
        false
    }

    override fun onItemClick(item: Item, position: Int) {
        // Only an empty response row opens the picker; taps on rows that already hold a file are
        // ignored.
        if (item.answerText?.toString().isNullOrBlank()) {
            uploadDocument(item)
        }
    }

    override fun removeResponse(item: Item, position: Int) {
        // An empty row is dropped as soon as the listener confirms; a row with a file first needs
        // the upload closed through onCloseUploadDocument.
        sectionListener?.removeResponse(item.multiName) {
            if (item.answerText?.toString().isNullOrBlank()) removeDocUploadAt(position)
            else {
                sectionListener?.onCloseUploadDocument(item) {
                    removeDocUploadAt(position)
                }
            }
        }
    }


    override fun setDocUpload(item: Item?, itemBinding: ItemDocUploadBinding?) {
        // answerText is parsed as JSON, and the presence of origin_file_name is what marks the
        // slot as uploaded.
        val docObj = JsonUtil.convertStringToJSONObject(item?.answerText?.toString())
        if (docObj?.has("origin_file_name") == true) {
            setDocUploaded(
                Util.runCatchError(showLog = true) { docObj.getString("origin_file_name") },
                itemBinding
            )
        } else resetUploadView(item, itemBinding)
        // Only the item with the highest questionIndex is error-checked, with 1 used when the
        // section gives none.
        if (item?.questionIndex == (section?.getMaxQuestionIndex() ?: 1)) {
            checkError(item, itemBinding)
        }
    }

    private fun checkError(item: Item?, itemBinding: ItemDocUploadBinding?) {
        // The error shows only for invalid data while isFirstMultiDataChanged is false; the
        // upload, delete and add paths set the multi-data flag false before redrawing.
        val showError = item?.isDataInvalid() == true && item.isFirstMultiDataChanged == false
        handleError(
            showError,
            valueView = itemBinding?.llDocumentUpload,
            containerView = binding?.llContainer,
            tvError = binding?.layoutError?.tvErrorMessage,
            errorView = binding?.layoutError?.llErrorView,
            errorMessage = context.string(R.string.all_fields_required)
        )
        binding?.itemAddAnotherResponse?.tvAddAnotherResponse?.run {
            setVisible(section?.showAddAnotherResponse() ?: false)
            // The add-another button stays disabled while the current item is invalid, so a new
            // row cannot be added before this one is filled.
            enable(item?.isDataInvalid() != true)
        }
    }

    internal fun addAnotherResponse() {
        // Copies the section through a JSON round trip; the type check picks the Gson overload,
        // and any failure is logged and yields null, so no row is added.
        val addAnotherResponseItem = section?.toJson()?.let {
            try {
                if ((it as Any) is JsonElement) Gson().fromJson(
                    it as JsonElement,
                    Item::class.java
                ) else Gson().fromJson(
                    it,
                    Item::class.java
                )
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
        }
        addAnotherResponseItem?.run {
            clearAnswer()
            isNewResponse = true
            // New rows count up from the last response, for example last index 3 gives 4; with no
            // responses the base 1 gives 2.
            questionIndex = ((section?.anotherResponses
                ?.lastOrNull()?.questionIndex ?: 1) + 1)
            // A fresh row starts flagged as an error until a file is chosen.
            isError = true
            section?.setMultiDataChanged(false)
            multiResAdapter?.addMore(this)
        }
    }

    internal fun removeDocUploadAt(position: Int) {
        section?.setMultiDataChanged(false)
        multiResAdapter?.dataListRemoveAt(position)
        // When no extra responses remain, the main slot becomes the last item and is re-checked;
        // otherwise the adapter's last row is refreshed.
        if (section?.anotherResponses.isNullOrEmpty()) {
            checkError(section, binding?.itemDocUpload)
        } else multiResAdapter?.notifyItemLastChanged()
    }

    private fun uploadDocument(item: Item? = section) {
        // The context must be an Activity for this cast; the picker is not opened while
        // isRequirePermission returns true.
        if (PermissionUtil
                .isRequirePermission(
                    context as Activity,
                    arrayOf(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    ),
                    0
                )
        ) return
        sectionListener?.onUploadDocument(
            item,
            supportTypes.map { it.mimeType }.toTypedArray()
        ) {
            item?.answerText = it
            section?.setMultiDataChanged(false)
            if (item?.isMultiAnswer() == true) {
                // Adapter rows start at questionIndex 2, so index 2 maps to row 0 and index 4 to
                // row 2.
                multiResAdapter?.notifyItemChanged(
                    (item.questionIndex ?: 1) - 2
                )
            } else {
                setDocUpload(item, binding?.itemDocUpload)
            }
        }
    }

    internal fun closeUploadDocument() {
        sectionListener?.onCloseUploadDocument(section) {
            // The answer is cleared before the view is reset and re-checked, so checkError sees
            // the empty item.
            section?.answerText = ""
            section?.setMultiDataChanged(false)
            resetUploadView(section, binding?.itemDocUpload)
            checkError(section, binding?.itemDocUpload)
        }
    }

    internal fun onDeleteFileUploadedListener() {
        // For multi-response sections, deleting the main file pulls later responses forward
        // instead of leaving the first slot empty.
        section?.takeIf { it.isMultiResponse() }?.also { currentItem ->
            var currentLastEvaluated = currentItem
            sectionListener?.removeResponse(currentItem.multiName) {
                // If anotherResponses is not a MutableList, an empty list is used and the delete
                // falls through to closing the main upload.
                val currentMultiItemList = (currentLastEvaluated
                    .anotherResponses as? MutableList<Item>) ?: mutableListOf()

                if (currentMultiItemList.isEmpty()) {
                    closeUploadDocument()
                } else {
                    sectionListener?.onCloseUploadDocument(currentLastEvaluated) {
                        section?.setMultiDataChanged(false)

                        // Move every response's data up one slot, then drop the last slot
                        currentMultiItemList.forEach {
                            // currentLastEvaluated walks the list, so each swap pairs an item with
                            // the one after it and the list is edited in place.
                            currentLastEvaluated?.swapData(it)
                            currentLastEvaluated = it
                        }

                        // After the shift, the last slot holds the data that was swapped out of
                        // its neighbour, so dropping it shortens the list by one.
                        currentMultiItemList.removeLastOrNull()

                        // The main slot is redrawn from the shifted section data, and the adapter
                        // then receives the shortened list.
                        setDocUpload(section, binding?.itemDocUpload)
                        multiResAdapter?.updateData(currentMultiItemList)
                    }
                }
            }
        } ?: run { closeUploadDocument() }
    }

    protected open fun setDocUploaded(fileName: String?, itemBinding: ItemDocUploadBinding?) {
        itemBinding?.tvFileUpload?.text = fileName
        itemBinding?.ivFileUpload?.setImageResourceSafe(R.drawable.ic_document_upload)
        // Disabling the upload area blocks a second pick until the file is deleted and
        // resetUploadView enables it again.
        itemBinding?.llDocumentUpload?.isEnabled = false
        itemBinding?.ivDelete?.visible()
        itemBinding?.tvMineTypes?.gone()
    }

    protected open fun resetUploadView(item: Item?, itemBinding: ItemDocUploadBinding?) {
        itemBinding?.tvFileUpload?.text =
            context.string(R.string.drag_a_file_here_or_click_to_browse)
        itemBinding?.ivFileUpload?.setImageResource(R.drawable.ic_upload)
        itemBinding?.llDocumentUpload?.isEnabled = true
        // In the empty state the delete icon is shown only for multi-answer items, where it
        // removes the row itself.
        itemBinding?.ivDelete?.setVisible(item?.isMultiAnswer() ?: false)
        itemBinding?.tvMineTypes?.visible()
    }
}

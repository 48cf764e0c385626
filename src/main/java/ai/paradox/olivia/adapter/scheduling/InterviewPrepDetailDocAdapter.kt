/*
 * A drag-reorderable RecyclerView adapter that edits a list of Content items, each with a title, a
 * description and one attached document. Each row writes title and description edits straight into
 * its dataList item and reports them through onDataChanged. File picking is handed to the
 * listener's uploadFile with the accepted MIME types, and its callback stores the file URL, name
 * and MIME type on the item and rebinds the row. Dragging and removing rows rewrite the order
 * field of the items. isValidateCheck must be set before rows are bound for the missing-file error
 * to appear.
 */
package ai.paradox.olivia.adapter.scheduling

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseDragAdapter
import ai.paradox.olivia.common.extensions.addTextChangedWithTagNullListener
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.getMaxLength
import ai.paradox.olivia.common.extensions.getMimeType
import ai.paradox.olivia.common.extensions.handleOnFocusChange
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setWrapWidthEditText
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemSchedulingPrepDetailDocBinding
import ai.paradox.olivia.model.interviewnew.prepinterview.Content
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.WordUtils.FileExtension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import org.apache.commons.lang.StringUtils

class InterviewPrepDetailDocAdapter : BaseDragAdapter<Content>() {
    /**
     * Receives onDataChanged after every edit, move or removal, and handles the upload requests.
     */
    var itvPrepDetailDocListener: ItvPrepDetailDocListener? = null
    /**
     * Called with the adapter position of a removed row, after notifyItemRemoved and before the
     * orders are shifted.
     */
    private var removeContentCallBack: ((Int) -> Unit)? = null
    /**
     * When true, bind marks rows without a fileUrl as errors; a change only shows on rows bound
     * afterwards.
     */
    var isValidateCheck: Boolean = false

    /**
     * Used twice: the hint text applies distinct to the extension strings, while the MIME types
     * passed to uploadFile are not deduplicated.
     */
    private val supportTypes = arrayOf(
        FileExtension.CSV, FileExtension.CSV_1, FileExtension.CSV_COMMA_SEPARATED_VALUES, FileExtension.XLS,
        FileExtension.XLSX, FileExtension.DOC, FileExtension.DOCX, FileExtension.PDF,
        FileExtension.PPT, FileExtension.PPTX, FileExtension.PNG, FileExtension.JPG, FileExtension.JPEG
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return InterviewPrepDetailDocViewHolder(
            ItemSchedulingPrepDetailDocBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * After the base class moves the item, each order is rewritten from its new index, so moving
     * the third of three items to the top gives it order 1 and the other two orders 2 and 3.
     */
    override fun onMove(fromPosition: Int, toPosition: Int) {
        super.onMove(fromPosition, toPosition)
        // Renumber the order of all items, starting at 1
        dataList.forEachIndexed { index, value ->
            value.order = (index + 1).toLong()
        }
        itvPrepDetailDocListener?.onDataChanged()
    }

    inner class InterviewPrepDetailDocViewHolder(val binding: ItemSchedulingPrepDetailDocBinding) :
        BaseDragViewHolder(binding.root) {
        init {
            // This icon clears only the attached file, while imgPrepDetailDocMore removes the
            // whole row.
            binding.layoutPrepDetailDocContent.imgItemHireNext.onClick {
                removeDocument()
            }

            binding.layoutPrepDetailDocContent.root.onClick {
                uploadFile()
            }

            binding.imgPrepDetailDocMore.onClick {
                removeContent()
            }

            binding.edtPrepDetailTitle.addTextChangedWithTagNullListener {
                // Looks up the item by layoutPosition at the moment of the edit, so the change
                // lands on the row's current item even after drags.
                val data = dataList[layoutPosition]
                data.apply {
                    name = it
                }
                binding.edtPrepDetailTitle.setWrapWidthEditText(R.string.add_title_optional)
                itvPrepDetailDocListener?.onDataChanged()
            }

            binding.edtPrepDetailDes.addTextChangedWithTagNullListener {
                val data = dataList[layoutPosition]
                data.apply {
                    description = it
                }
                binding.tvPrepDetailDesCount.text =
                    binding.edtPrepDetailDes.getMaxLength()?.minus(it?.length ?: 0)?.toString()
                itvPrepDetailDocListener?.onDataChanged()
            }

            binding.edtPrepDetailTitle.handleOnFocusChange()
        }

        override fun bind(data: Content) {
            binding.edtPrepDetailTitle.apply {
                setText(data.name)
                setWrapWidthEditText(R.string.add_title_optional)
                // Clearing keyListener stops keyboard input into the title field on each bind.
                keyListener = null
            }
            binding.edtPrepDetailDes.setText(data.description)
            binding.layoutPrepDetailDocContent.apply {
                // A non-empty fileUrl shows the attached state with the file name and a remove
                // button; otherwise the row shows the browse prompt listing the supported
                // extensions.
                if (StringUtils.isNotEmpty(data.fileUrl)) {
                    imgHireTabIcon.setImageResource(R.drawable.ic_document_upload)
                    ActivityUtil.fillColorImageView(
                        itemView.context,
                        imgHireTabIcon,
                        R.color.colorMenuInbox
                    )
                    tvItemHireTabDes.gone()
                    tvItemHireTabName.text = data.fileName ?: ""
                    imgItemHireNext.setImageResource(R.drawable.remove)
                    imgItemHireNext.visible()
                } else {
                    imgHireTabIcon.setImageResource(R.drawable.ic_upload)
                    tvItemHireTabDes.visible()
                    tvItemHireTabDes.setTextSize(12f)
                    imgItemHireNext.gone()
                    tvItemHireTabName.setText(R.string.tap_to_browse)
                    tvItemHireTabDes.text = "${
                        ActivityUtil.getString(
                            itemView.context,
                            R.string.supported_file_types
                        )
                    } ${
                        supportTypes.map {
                            ".${it.value}"
                        }.distinct().joinToString(", ")
                    }"
                    // Lets the extension list wrap over as many lines as it needs.
                    tvItemHireTabDes.maxLines = Int.MAX_VALUE
                }
            }
            // Runs on every bind so the error state follows isValidateCheck and the current
            // fileUrl.
            checkErrorDocumentUpload(data.fileUrl)
        }

        override fun setAlphaView(alpha: Float) {
            // Only the content area fades while the row is dragged.
            binding.rlDocContent.alpha = alpha
        }

        fun removeDocument() {
            val position = layoutPosition
            val data = dataList[position]
            data.apply {
                // Empty strings rather than null; bind and uploadFile treat both as no file.
                fileUrl = ""
                fileName = ""
            }
            notifyItemChanged(position)
            itvPrepDetailDocListener?.onDataChanged()
        }

        fun removeContent() {
            try {
                val position = layoutPosition
                // An invalid layoutPosition makes removeAt throw, which the catch below only logs.
                val content = dataList.removeAt(position)
                notifyItemRemoved(position)
                removeContentCallBack?.invoke(position)
                // Shift the order of the items that came after the removed one
                dataList.filter { (it.order ?: 0L) > (content.order ?: 0L) }
                    .forEach { item ->
                        item.order = item.order?.minus(1)
                    }
                // With orders 1, 2, 3, 4 and order 2 removed, the rest are now 1, 2, 3; items with
                // a null order keep it null.
                itvPrepDetailDocListener?.onDataChanged()
            } catch (ex: Exception) {
                DebugLog.d("REMOVE_CONTENT_ERROR", ex.message ?: "")
            }
        }

        fun uploadFile() {
            val position = layoutPosition
            val data = dataList[position]

            // Taps are ignored while a file is attached; removeDocument must clear it first.
            if (StringUtils.isNotEmpty(data.fileUrl)) {
                return
            }
            // The callback captures the item itself, so it updates the same item even if rows move
            // before it returns, then rebinds at the holder's current position.
            itvPrepDetailDocListener?.uploadFile(
                supportTypes.map {
                    it.getMimeType()
                }.toTypedArray(),
                binding.layoutPrepDetailDocContent.imgItemHireNext
            ) { file, name, mime ->
                data.fileUrl = file
                data.fileName = name
                data.mimeType = mime
                notifyItemChanged(layoutPosition)
                itvPrepDetailDocListener?.onDataChanged()
            }
        }

        private fun checkErrorDocumentUpload(file: String?) {
            // The error shows only when validation is on and the file is null or empty.
            if (isValidateCheck && file.isNullOrEmpty()) {
                binding.tvPrepDetailDocError.visible()
                binding.layoutPrepDetailDocContent.llHireTabRoot.setBackgroundResource(R.drawable.bg_border_red_radius_8)
            } else {
                binding.tvPrepDetailDocError.gone()
                binding.layoutPrepDetailDocContent.llHireTabRoot.setBackgroundResource(R.drawable.bg_border_white_radius_8)
            }
        }
    }

    fun setRemoveContentCallBack(callBack: (Int) -> Unit) {
        this.removeContentCallBack = callBack
    }

    /**
     * Adds file picking to the base listener, which supplies onDataChanged.
     */
    interface ItvPrepDetailDocListener :
        InterviewPrepDetailAdapter.ItvPrepDetailListener {
        /**
         * nodeView receives the row's remove icon view.
         */
        fun uploadFile(
            mimeTypes: Array<String>,
            nodeView: View?,
            callBack: (file: String?, name: String?, mime: String?) -> Unit
        )
    }
}

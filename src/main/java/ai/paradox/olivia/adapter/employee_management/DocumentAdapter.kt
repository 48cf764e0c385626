/*
 * Renders a list of BaseCommonModel rows as document entries, section titles or a centred
 * candidate-document button. It picks the holder by matching each item's bType against
 * Employee.ElDocumentType ordinals. Document rows add a coloured label to uploaded documents, then
 * pick one of three action states from the document's status, its fillability, its manager status
 * and the adapter-wide isShowActions flag. Taps on the overflow dot or the complete label are
 * passed to DocumentListener, which is lateinit and must be assigned before the first tap.
 */
package ai.paradox.olivia.adapter.employee_management

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.Employee
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.setMargins
import ai.paradox.olivia.common.extensions.setPaddingAll
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.databinding.ItemDocumentBinding
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.model.el_management.document.ElDocument

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

class DocumentAdapter: BaseAdapter<BaseCommonModel>() {
    lateinit var documentListener: DocumentListener
    /**
     * Read only during bind, so a change reaches only rows that are bound again afterwards.
     */
    var isShowActions: Boolean = false
    override fun getItemViewType(position: Int): Int {
        // A null bType falls back to 0. A value equal to neither the TITLE nor the
        // VIEW_CANDIDATE_DOCUMENT ordinal gets a DocumentViewHolder in onCreateViewHolder.
        return dataList[position].bType ?: 0
    }
    inner class DocumentViewHolder(val binding: ItemDocumentBinding): BaseViewHolder(binding.root) {
        init {
            // The handlers look up the item at tap time through bindingAdapterPosition instead of
            // capturing it in bind, so the listener receives the item currently in that row.
            binding.imgDotMore.onClickReturnView { view ->
                documentListener.onOptionClick(dataList[bindingAdapterPosition], view)
            }
            binding.tvComplete.onClick {
                documentListener.onCompleteClick(dataList[bindingAdapterPosition], bindingAdapterPosition)
            }
        }
        override fun bind(data: BaseCommonModel) {
            binding.tvDes.text = data.bDescription
            // A non-ElDocument item arrives here as null, which leaves the name null and skips the
            // incomplete state.
            setStatusDocument(data as? ElDocument)
        }
        private fun setStatusDocument(document: ElDocument?) {
            binding.tvName.text = if (document?.documentType == Employee.CandidateDocumentTypes.DOCUMENT_UPLOAD.value) {
                // Uploaded documents get a coloured "uploaded" label after the name
                SpannedString(SpannableStringBuilder().also {
                    it.append(document.bName)
                    // Two spaces separate the name from the label.
                    it.append("  ")
                    val uploaded = itemContext.string(R.string.uploaded_document)
                    val uploadedLabel = SpannableString(uploaded)
                    // The span runs from 0 to the label's length, so only the label is coloured
                    // and the name keeps the default colour. The builder is then copied into an
                    // immutable SpannedString.
                    uploadedLabel.setSpan(
                        ForegroundColorSpan(itemContext.color(R.color.colorNoChat)),
                        0,
                        uploaded.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    it.append(uploadedLabel)
                })
            } else {
                document?.bName
            }
            // A fillable document with an incomplete status takes precedence over isShowActions.
            // Every branch sets all three of lnIncomplete, imgDotMore and tvComplete, so a
            // recycled row never keeps the previous item's state.
            if (document?.status == Employee.ElDocumentStatus.INCOMPLETE.value && document.isFillable.isTrue()) {
                binding.tvStatus.text = itemContext.string(R.string.incomplete)
                binding.lnIncomplete.visible()
                binding.imgDotMore.gone()
                binding.tvComplete.gone()
            } else if (isShowActions) {
                // managerStatus goes through toString and toIntSafe before the comparison. A
                // manager-incomplete document offers the Complete action; any other result shows
                // the overflow dot instead.
                val isManagerIncomplete = document?.managerStatus?.toString()?.toIntSafe() == Employee.ElManagerDocumentStatus.INCOMPLETE.value
                if (isManagerIncomplete) {
                    binding.tvComplete.text = itemContext.string(R.string.complete)
                    binding.tvComplete.visible()
                    binding.imgDotMore.gone()
                } else {
                    binding.imgDotMore.visible()
                    binding.tvComplete.gone()
                }
                binding.lnIncomplete.gone()
            } else {
                binding.lnIncomplete.gone()
                binding.imgDotMore.gone()
                binding.tvComplete.gone()
            }
        }
    }
    inner class TitleViewHolder(private val textView: TextViewSemiBoldCustomView): BaseViewHolder(textView) {
        override fun bind(data: BaseCommonModel) {
            textView.apply {
                setTextColor(itemContext.color(R.color.colorText))
                // Colour, size and top padding are applied in bind because the view is built in
                // code without a layout.
                textSize = 14f
                setPadding(0, 15.dp, 0, 0)
                text = data.bName
            }
        }
    }
    inner class ViewCandidateDocumentViewHolder(private val textView: TextViewSemiBoldCustomView): BaseViewHolder(textView) {
        override fun bind(data: BaseCommonModel) {
            textView.apply {
                setTextColor(itemContext.color(R.color.colorText))
                textSize = 14f
                // The padding of 12 and the top margin of 15 are passed as plain numbers to the
                // extensions, unlike the 15.dp used for titles.
                setPaddingAll(12)
                text = data.bName
                gravity = Gravity.CENTER
                background = ContextCompat.getDrawable(itemContext, R.drawable.bg_border_f8f8f8_radius_48)
                setMargins(0f, 15f, 0f, 0f)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            // View types are enum ordinals, so reordering Employee.ElDocumentType changes which
            // holder each bType value maps to.
            Employee.ElDocumentType.TITLE.ordinal -> TitleViewHolder(TextViewSemiBoldCustomView(parent.context))
            Employee.ElDocumentType.VIEW_CANDIDATE_DOCUMENT.ordinal -> ViewCandidateDocumentViewHolder(TextViewSemiBoldCustomView(parent.context))
            else -> DocumentViewHolder(ItemDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
    interface DocumentListener {
        fun onOptionClick(item: BaseCommonModel, sourceView: View)

        fun onCompleteClick(item: BaseCommonModel, position: Int)
    }
}

/*
 * Backs an editable list of interview-prep sections, one row per Section, where each row shows a
 * position number and the section name plus a resume label, a nested document list or a note
 * editor, chosen by section type. Text edits are written straight back into dataList, and each
 * change calls ItvPrepDetailListener.onDataChanged. The row's popup menu moves sections up or down
 * or deletes them after a confirmation dialog. The add button appends empty document entries until
 * a section holds ten. isValidateCheck decides whether blank names and notes are styled as errors,
 * and it is checked again each time a row binds or its text changes.
 */
package ai.paradox.olivia.adapter.scheduling

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.extensions.DrawableExtension.setFilterColor
import ai.paradox.olivia.common.extensions.addTextChangedWithTagNullListener
import ai.paradox.olivia.common.extensions.getRightDrawable
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.handleOnFocusChange
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.setWrapWidthEditText
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemSchedulingPrepDetailBinding
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.model.interviewnew.prepinterview.Content
import ai.paradox.olivia.model.interviewnew.prepinterview.Section
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.PopupMenuUtils

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import java.util.Collections

class InterviewPrepDetailAdapter : BaseAdapter<Section>() {
    
    /**
     * When true, a blank name or note is drawn as an error. It is also copied into each nested
     * document adapter when a document row binds, and addNewNotes sets it back to false.
     */
    var isValidateCheck = false
    /**
     * The same object is also cast to the nested document listener type at bind time, so it gets
     * document callbacks only if it implements that interface too.
     */
    internal var itvPrepDetailListener: ItvPrepDetailListener? = null

    inner class InterviewPrepDetailViewHolder(val binding: ItemSchedulingPrepDetailBinding) :
        BaseViewHolder(binding.root) {

        /**
         * These listeners are set once per view holder and outlive rebinding, so they look up
         * dataList[layoutPosition] when the event fires rather than holding on to a Section.
         */
        init {
            binding.imgPrepDetailAction.onClick {
                showAction(binding.imgPrepDetailAction)
            }

            binding.layoutPrepDetailAdd.root.onClick {
                addMoreDocument()
            }

            // Each name edit updates the Section at the current position and then refreshes the
            // error tint.
            binding.edtPrepDetailName.addTextChangedWithTagNullListener { text ->
                dataList[layoutPosition].name = text
                binding.edtPrepDetailName.setWrapWidthEditText(R.string.add_note_title)
                checkErrorPrepName()
                itvPrepDetailListener?.onDataChanged()
            }
            // Note edits are stored through setNoteContent, and the error state is checked against
            // the new text.
            binding.itemPrepDetailNote.edtPrepDetailNote.addTextChangedWithTagNullListener { text ->
                dataList[layoutPosition].setNoteContent(text)
                checkErrorNoteContent(text)
                itvPrepDetailListener?.onDataChanged()
            }
            binding.edtPrepDetailName.handleOnFocusChange()
        }

        override fun bind(data: Section) {
            // The number comes from the position, not from Section.order, so a row shows "3" at
            // index 2 and must be rebound after any move or delete for its number to change.
            binding.tvPrepDetailNumber.text = (layoutPosition + 1).toString()
            binding.edtPrepDetailName.apply {
                setText(data.name)
                setWrapWidthEditText(R.string.add_note_title)
                // With keyListener cleared, the name field takes no keyboard input once it is
                // bound.
                keyListener = null
            }
            checkErrorPrepName()

            // A section matching none of the three types binds only the header, and its
            // type-specific views keep whatever visibility the recycled view last had.
            when {
                data.isResume() -> {
                    bindResumeData()
                }

                data.isDocumentReview() -> {
                    bindDocumentReviewData(data)
                }

                data.isNotes() -> {
                    bindNoteData(data)
                }
            }
        }

        /**
         * Order is kept 1-based by position. Moving index 2 up to index 1 sets the moved item's
         * order to 2 and the other item's order to 3 before the swap. Rebinding both rows from the
         * lower index refreshes their numbers. Callers must pass indices within dataList, which
         * the menu ensures by disabling the out-of-range moves.
         */
        fun swapItem(fromPosition: Int, toPosition: Int) {
            dataList[fromPosition].order = toPosition + 1
            dataList[toPosition].order = fromPosition + 1
            Collections.swap(dataList, fromPosition, toPosition) // Swap local list
            notifyItemMoved(fromPosition, toPosition)
            notifyItemRangeChanged(minOf(fromPosition, toPosition), 2)
        }

        /**
         * The section is captured when the menu opens, but the move and delete actions read
         * layoutPosition when the item is clicked.
         */
        private fun showAction(actionIcon: ImageView) {
            val section = dataList[layoutPosition]
            val menuListener = object : PopupMenuUtils.PopupMenuListener {
                override fun itemClick(id: MenuItem) {
                    when (id.itemId) {
                        Scheduling.EditCandidatePrepAction.MOVE_UP.menuId -> {
                            swapItem(
                                fromPosition = layoutPosition,
                                toPosition = layoutPosition - 1
                            )
                        }

                        Scheduling.EditCandidatePrepAction.MOVE_DOWN.menuId -> {
                            swapItem(
                                fromPosition = layoutPosition,
                                toPosition = layoutPosition + 1
                            )
                        }

                        Scheduling.EditCandidatePrepAction.DELETE.menuId -> {
                            val dialogNotSave = ConfirmDialogNotSaveFragment.newInstance(
                                title = ActivityUtil.getString(
                                    context = itemView.context,
                                    resourceId = if (section.isDocumentReview()) R.string.delete_all_documents else R.string.delete_this_note
                                ),
                                message = ActivityUtil.getString(
                                    context = itemView.context,
                                    resourceId = if (section.isDocumentReview()) R.string.are_you_sure_you_want_to_delete_all_of_the_documents_in_this_interview_prep else R.string.are_you_sure_you_want_to_delete_this_note_in_this_interview_prep
                                ),
                                cancelString = ActivityUtil.getString(
                                    context = itemView.context,
                                    resourceId = R.string.cancel
                                ),
                                okString = ActivityUtil.getString(
                                    context = itemView.context,
                                    resourceId = R.string.delete
                                )
                            )
                            // Deletion happens only on confirmation, and cancelling does nothing.
                            dialogNotSave.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
                                override fun actionYes() {
                                    // The position is read again at confirmation time, so the row
                                    // removed is the one shown there now.
                                    val position = layoutPosition
                                    dataList.removeAt(position)
                                    notifyItemRemoved(position)
                                    // Every row after the removed one is rebound, so its displayed
                                    // number drops by one.
                                    notifyItemRangeChanged(position, dataList.size - position)
                                    itvPrepDetailListener?.onDataChanged()
                                }

                                override fun actionNo() {}
                            })
                            (itemView.context as? FragmentActivity)?.let {
                                // The dialog is shown only when the row's context is a
                                // FragmentActivity; in any other context the delete choice does
                                // nothing.
                                dialogNotSave.show(it.supportFragmentManager, "")
                            }
                        }
                    }
                }
            }
            // Move up is disabled on the first row and move down on the last. For delete, a notes
            // section with null contents is still deletable because it is not document review, a
            // document section with 0 entries hides delete, and a document section with 2 entries
            // shows it.
            PopupMenuUtils.showPopupMenu(
                itemView.context, actionIcon, R.menu.action_edit_candidate_prep, menuListener, initPopupView = {
                    it.findItem(R.id.actionDeleteAllDocuments)?.let { actionDeleteAllDocuments ->
                        if (section.isNotes()) {
                            // On note sections the delete-all-documents item is given the
                            // single-note title.
                            actionDeleteAllDocuments.setTitle(R.string.delete_note)
                        }
                    }
                    it.findItem(Scheduling.EditCandidatePrepAction.MOVE_UP.menuId)?.isEnabled =
                        layoutPosition != 0
                    it.findItem(Scheduling.EditCandidatePrepAction.MOVE_DOWN.menuId)?.isEnabled =
                        layoutPosition != dataList.lastIndex
                    // Resume sections and empty document sections can't be deleted
                    it.findItem(Scheduling.EditCandidatePrepAction.DELETE.menuId)?.isVisible =
                        !section.isResume() && (section.contents?.size?.let { size -> size > 0 } ?: false || !section.isDocumentReview())
                }
            )
        }

        /**
         * Appends only to document-review sections. The new entry's order is size + 1, so 3
         * documents give order 4. If contents is null, or is not a MutableList, nothing is added.
         */
        private fun addMoreDocument() {
            val section = dataList[layoutPosition]
            if (!section.isDocumentReview()) return
            val content = Content().apply {
                order = section.contents?.run { size + 1 }?.toLong()
                type = Section.SectionType.DOCUMENT_REVIEW.value
            }
            (section.contents as? MutableList<Content>)?.add(content)

            // The button is rechecked first, so adding the tenth document hides it.
            updateAddDocumentButtonState()
            section.contents?.lastIndex?.let {
                (binding.rvPrepDetailContent.adapter as? InterviewPrepDetailDocAdapter)?.apply {
                    // This sets the nested adapter's own flag, so the new blank document is not
                    // marked as an error.
                    isValidateCheck = false
                    notifyItemInserted(it)
                }
                itvPrepDetailListener?.onDataChanged()
            }
        }

        /**
         * Resume rows show only the resume label.
         */
        private fun bindResumeData() = binding.run {
            layoutPrepDetailAdd.root.gone()
            itemPrepDetailNote.root.gone()
            rvPrepDetailContent.gone()

            tvPrepDetailResume.visible()
        }

        /**
         * The add row is reused as an "Add document" button, with its extra icon and description
         * hidden.
         */
        private fun bindDocumentReviewData(data: Section) = binding.run {
            tvPrepDetailResume.gone()
            itemPrepDetailNote.root.gone()

            layoutPrepDetailAdd.run {
                imgItemHireNext.gone()
                tvItemHireTabDes.gone()
                imgHireTabIcon.setImageResource(R.drawable.ic_add_transparent)
                tvItemHireTabName.setText(R.string.add_document)
            }

            updateAddDocumentButtonState()

            // A null contents is replaced by an empty ArrayList so that addMoreDocument has a
            // mutable list to append to.
            data.contents = data.contents ?: arrayListOf()
            rvPrepDetailContent.apply {
                // A new nested adapter is built on every bind and takes this adapter's current
                // validation flag and listener.
                adapter = InterviewPrepDetailDocAdapter().also {
                    it.isValidateCheck = this@InterviewPrepDetailAdapter.isValidateCheck
                    it.updateData(data.contents, false)
                    it.itvPrepDetailDocListener = this@InterviewPrepDetailAdapter.itvPrepDetailListener as? InterviewPrepDetailDocAdapter.ItvPrepDetailDocListener
                    // When the nested adapter removes a document, the add button is re-evaluated,
                    // so it reappears once the count drops below ten.
                    it.setRemoveContentCallBack {
                        updateAddDocumentButtonState()
                    }
                }
                visible()
            }
        }

        /**
         * For example, 9 entries keep the add button visible, 10 hide it, and a null contents
         * counts as 0.
         */
        private fun updateAddDocumentButtonState() = binding.run {
            val maxNumber = 10
            layoutPrepDetailAdd.root.setVisible((dataList[layoutPosition].contents?.size ?: 0) < maxNumber)
        }

        private fun bindNoteData(data: Section) = binding.run {
            // Makes sure a note section has one NOTES content before its text is bound into the
            // editor.
            if (data.contents.isNullOrEmpty()) {
                data.contents = arrayListOf(
                    Content().apply {
                        type = Section.SectionType.NOTES.value
                    }
                )
            }
            tvPrepDetailResume.gone()
            layoutPrepDetailAdd.root.gone()
            rvPrepDetailContent.gone()

            itemPrepDetailNote.run {
                root.visible()
                edtPrepDetailNote.setText(data.noteContent)
                checkErrorNoteContent(data.noteContent)
            }
        }

        /**
         * The name's right drawable gets the error tint only while validation is on and the name
         * is blank; otherwise it gets the normal tint.
         */
        private fun checkErrorPrepName() {
            val colorCheckError = ImageUtil.getColor(itemView.context, R.color.colorError)
            val colorNoError = ImageUtil.getColor(itemView.context, R.color.colorNoChat)
            binding.edtPrepDetailName.apply {
                if (isValidateCheck && text.isNullOrBlank()) {
                    getRightDrawable()?.setFilterColor(colorCheckError)
                } else {
                    getRightDrawable()?.setFilterColor(colorNoError)
                }
            }
        }

        /**
         * Toggles the error label and the bordered background together, so the two always agree.
         */
        private fun checkErrorNoteContent(text: String?) {
            if (isValidateCheck && text.isNullOrBlank()) {
                binding.itemPrepDetailNote.tvPrepDetailNoteError.visible()
                binding.itemPrepDetailNote.edtPrepDetailNote.background = ImageUtil.getDrawable(itemView.context, R.drawable.bg_border_normal_error)
            } else {
                binding.itemPrepDetailNote.tvPrepDetailNoteError.gone()
                binding.itemPrepDetailNote.edtPrepDetailNote.background = ImageUtil.getDrawable(itemView.context, R.drawable.bg_border_normal)
            }
        }

    }

    /**
     * Rebinding runs the error checks again, so errors appear only if isValidateCheck is already
     * true when these rows bind.
     */
    fun notifyErrorItems(errorItemPositions: MutableList<Int>) {
        errorItemPositions.forEach {
            notifyItemChanged(it)
        }
    }

    /**
     * The new note section gets order size + 1, so with 4 sections it gets 5, and it starts with
     * one empty NOTES content.
     */
    fun addNewNotes() {
        val section = Section().apply {
            type = Section.SectionType.NOTES.value
            order = dataList.size + 1
            contents = arrayListOf(
                Content().apply {
                    type = Section.SectionType.NOTES.value
                }
            )
        }
        if (dataList.add(section)) {
            // Validation is switched off so the new blank note is not flagged, which also clears
            // error styling on any other row that rebinds.
            isValidateCheck = false
            notifyItemInserted(dataList.lastIndex)
            itvPrepDetailListener?.onDataChanged()
        }
    }

    interface ItvPrepDetailListener {
        fun onDataChanged()
    }

    fun setItvPrepDetailListener(itvPrepDetailListener: ItvPrepDetailListener?) {
        this.itvPrepDetailListener = itvPrepDetailListener
    }

    /**
     * The row layout is inflated without attaching it to the parent, leaving RecyclerView to
     * attach it.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding = ItemSchedulingPrepDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InterviewPrepDetailViewHolder(binding)
    }
}
